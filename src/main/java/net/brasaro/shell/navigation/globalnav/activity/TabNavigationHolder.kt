package net.brasaro.shell.navigation.globalnav.activity

/**
 * A mutable holder for a tab navigator and tab ordering; both fields are null until assigned.
 */
class TabNavigationHolder(
    var tabHistoryTrackingFragmentNavigator: TabHistoryNavigator? = null,
    var tabOrderProvider: TabOrderProvider? = null
)
