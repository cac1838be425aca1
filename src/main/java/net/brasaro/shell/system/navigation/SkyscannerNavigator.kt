package net.brasaro.shell.system.navigation

/**
 * The app's outside navigation as one binding: the store, browser and home page routes of
 * [HomeNavigator] and [ExternalNavigator]. NavigationRouter is the implementation.
 */
interface SkyscannerNavigator : HomeNavigator
