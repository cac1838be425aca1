/*
 * Maps SDK message data to the overlay style and button types. Each public function forwards to a
 * private helper.
 */
package net.brasaro.shell.enummaps

import com.appboy.models.MessageButton
import net.brasaro.backpack.overlay.BpkOverlay
import net.brasaro.backpack.button.BpkButton

internal fun styleForImageUrl(imageUrl: String): BpkOverlay.OverlayType {
    return resolveStyle(imageUrl)
}

internal fun mapButtons(buttons: List<MessageButton>): List<BpkMessageButton> {
    return toButtonModels(buttons)
}

/**
 * "" gives ALERT; a non-empty URL such as "a.png" gives FLARE.
 */
private fun resolveStyle(imageUrl: String) = if (imageUrl.isEmpty()) BpkOverlay.OverlayType.ALERT else BpkOverlay.OverlayType.FLARE

private fun toButtonModels(buttons: List<MessageButton>): List<BpkMessageButton> {
    val buttonStyles = mutableListOf<BpkMessageButton>()
    if (buttons.isNotEmpty()) {
        // Only the first button is Primary. With three buttons the types are Primary, Secondary,
        // Secondary. An empty list gives an empty result.
        var style = BpkButton.Type.Primary
        buttons.forEach {
            buttonStyles.add(BpkMessageButton(style, it.text))
            style = BpkButton.Type.Secondary
        }
    }
    return buttonStyles
}
