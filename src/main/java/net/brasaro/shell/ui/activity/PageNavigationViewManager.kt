package net.brasaro.shell.ui.activity

/**
 * Implemented by a host activity that owns the page navigation (the bottom navigation and the
 * status bar). Screens cast their activity to this to hide the navigation while they are shown and
 * bring it back when they stop. The callers name the same two operations in several ways, so each
 * show call has a hide partner.
 */
interface PageNavigationViewManager {
    fun showPageNavigation()

    fun hidePageNavigation()

    fun showNavigationView()

    fun hideNavigationView()

    fun showNavigation()

    fun hideNavigation()

    fun showNavigationBar()

    /**
     * The onboarding screen turns the global navigation on when its page starts and off again
     * when it stops.
     */
    fun enableGlobalNav()

    fun disableGlobalNav()

    /**
     * Lets the content draw under the status bar; undone by undoMakeStatusBarTransparent.
     */
    fun makeStatusBarTransparent()

    fun undoMakeStatusBarTransparent()
}
