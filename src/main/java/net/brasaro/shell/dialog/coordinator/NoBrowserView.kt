/*
 * A passive view contract that receives already-resolved strings for the dialog's title, message
 * and buttons.
 */
package net.brasaro.shell.dialog.coordinator

interface NoBrowserView {
    fun setTitle(title: CharSequence)
    fun setMessage(message: CharSequence)
    fun setPositiveButton(buttonText: CharSequence)
    fun setNegativeButton(buttonText: CharSequence)
}
