package net.brasaro.app.presentation.globalnav.activity.bottombar

/**
 * A screen with a bottom tab bar that the screens it hosts can slide in and out.
 */
interface BottomBarHost {
    fun showBottomBar()

    fun hideBottomBar()
}
