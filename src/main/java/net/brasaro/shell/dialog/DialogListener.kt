/*
 * Names DialogFragmentListener under this package without adding members.
 */
package net.brasaro.shell.dialog

import net.brasaro.shell.dialog.alert.DialogFragmentListener

public interface DialogListener : DialogFragmentListener
