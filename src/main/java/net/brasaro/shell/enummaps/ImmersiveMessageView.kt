/*
 * An invisible View that stands in for the SDK's immersive message view and shows the message in a
 * separate overlay dialog. bindMessage must run first: it builds the overlay, loads the image,
 * adds the buttons and logs the default action. Attaching the view to a window then shows the
 * overlay, and detaching dismisses it. Each button's touch listener calls the dismiss or accept
 * callback.
 */
package net.brasaro.shell.enummaps

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.view.WindowInsetsCompat
import com.appboy.ui.inappmessage.IInAppMessageImmersiveView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import net.brasaro.backpack.overlay.BpkOverlay
import net.brasaro.backpack.button.BpkButton
import net.brasaro.shell.brazeevents.BrazeActionLogger

internal class ImmersiveMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr), IInAppMessageImmersiveView {

  /**
   * Set only by bindMessage. Attaching the view before binding throws an
   * UninitializedPropertyAccessException.
   */
  private lateinit var dialog: BpkOverlay
  /**
   * Filled by addButtons in message order. The list is handed to the SDK as the button views.
   */
  private val buttonViews = mutableListOf<View>()

  /**
   * Ignores numButtons and returns whatever addButtons built, which is empty when the message has
   * no buttons.
   */
  override fun getMessageButtonViews(numButtons: Int): List<View> {
    return buttonViews
  }

  fun setupDirectionalNavigation(numButtons: Int) = Unit

  /**
   * Each call returns a new, unattached View.
   */
  override fun getMessageClickableView() = View(context)

  override fun getMessageCloseButtonView() = View(context)

  override fun applyWindowInsets(insets: WindowInsetsCompat) = Unit

  override fun hasAppliedWindowInsets() = false

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    dialog.show()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // The check avoids dismissing an overlay that is already closed, for example after the user
    // closed it.
    if (dialog.isShowing) {
      dialog.dismiss()
    }
  }

  private fun loadImage(context: Context, imageUrl: String, imageView: ImageView) {
    // fitCenter scales the image to fit inside the ImageView while keeping its aspect ratio.
    Glide.with(context)
      .load(imageUrl)
      .apply(RequestOptions().fitCenter())
      .into(imageView)
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun addButtons(alertDialog: BpkOverlay, messageButtons: List<BpkMessageButton>, onDismissDialog: () -> Unit, onAcceptDialog: () -> Unit, context: Context) {
    if (messageButtons.isNotEmpty()) {
      messageButtons.forEachIndexed { index, buttonModel ->
        val button = BpkButton(context, buttonModel.buttonType)
        when (buttonModel.buttonType) {
          // The action runs on ACTION_UP, once per tap. Returning false leaves the event
          // unconsumed, so the button's own click handling still runs.
          BpkButton.Type.Secondary -> button.setOnTouchListener { _, event -> if (event.actionMasked == MotionEvent.ACTION_UP) onDismissDialog(); false }
          BpkButton.Type.Primary -> button.setOnTouchListener { _, event -> if (event.actionMasked == MotionEvent.ACTION_UP) onAcceptDialog(); false }
          else -> Unit
        }
        // The view id is the button's position in the message, for example 0 for the first button.
        button.id = index
        buttonViews.add(index, button)
        button.text = buttonModel.text
        alertDialog.addActionButton(button)
      }
    }
  }

  fun bindMessage(bpkInAppMessage: BpkInAppMessage, onDismissDialog: () -> Unit, onAcceptDialog: () -> Unit, inAppMessageLogger: BrazeActionLogger) {
    // A new overlay is built on every bind, using the style chosen from the image URL.
    dialog = BpkOverlay(context, bpkInAppMessage.style)
    dialog.setTitle(bpkInAppMessage.header)
    dialog.setDescription(bpkInAppMessage.message)

    val imageView = dialog.imageView

    // No load is started when the URL is empty or when the overlay style gives no ImageView.
    if (bpkInAppMessage.imageUrl.isNotEmpty() && imageView != null) {
      loadImage(dialog.context, bpkInAppMessage.imageUrl, imageView)
    }
    if (bpkInAppMessage.buttons.isNotEmpty()) {
      addButtons(dialog, bpkInAppMessage.buttons, onDismissDialog, onAcceptDialog, dialog.context)
    }

    // Logged once per bind, when the view is built, not when the user acts.
    inAppMessageLogger.logDefaultAction()
  }
}
