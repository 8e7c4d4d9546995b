package apptheme

/**
 * Holds the theme state that the activity and the settings share.
 */
class AppThemeHolder
