/*
 * Copies an immersive in-app message into a plain model that the overlay view is built from. The
 * model holds the header, the text, the image URL, an overlay style chosen from that URL, and one
 * button model per message button.
 */
package net.brasaro.shell.enummaps

import com.appboy.models.InAppMessageImmersiveBase
import net.brasaro.backpack.overlay.BpkOverlay

class BpkInAppMessage internal constructor(inAppMessage: InAppMessageImmersiveBase) {
  internal var style: BpkOverlay.OverlayType
  internal val imageUrl: String
  internal val header: String
  internal val message: String
  internal val buttons: List<BpkMessageButton>

  init {
    // An empty image URL gives the ALERT style; any other URL gives FLARE.
    this.style = styleForImageUrl(inAppMessage.imageUrl)
    this.imageUrl = inAppMessage.imageUrl
    this.header = inAppMessage.header
    this.message = inAppMessage.message
    this.buttons = mapButtons(inAppMessage.messageButtons)
  }
}
