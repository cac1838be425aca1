/*
 * Pairs a button's text with the button type picked for it.
 */
package net.brasaro.shell.enummaps

import net.brasaro.backpack.button.BpkButton

internal class BpkMessageButton(val buttonType: BpkButton.Type, val text: String)
