package net.brasaro.shell.ui.activity

/**
 * An activity told when the positive button of a dialog it shows is pressed; the action names what
 * the button stands for.
 */
interface ActivityDialogCallback {
    fun onPositiveDialogButtonClicked(action: String)
}
