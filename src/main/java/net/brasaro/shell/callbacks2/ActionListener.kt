/*
 * Callback contract that receives the dialog fragment where an action happened.
 */
package net.brasaro.shell.callbacks2

import net.brasaro.shell.dialog.coordinator.NoBrowserDialogFragment

interface ActionListener {
  fun onAction(parentDialog: NoBrowserDialogFragment)
}
