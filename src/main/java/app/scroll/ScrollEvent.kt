package app.scroll

/** Whether the list's add button should show after a scroll. */
class ScrollEvent(@JvmField val visible: Boolean)
