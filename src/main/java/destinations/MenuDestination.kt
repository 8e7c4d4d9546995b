package destinations

/** The drawer's destinations in the content area: the dilemma list (0) and the trash (1). */
enum class MenuDestination { VALSATRO, TRASH }
