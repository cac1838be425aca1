package net.brasaro.shell.ui.activity

/**
 * A host activity that can hide and bring back its system bars for a full-screen page.
 */
interface ShellActivity {
    fun enterFullScreen(animate: Boolean)

    fun exitFullScreen(animate: Boolean)
}
