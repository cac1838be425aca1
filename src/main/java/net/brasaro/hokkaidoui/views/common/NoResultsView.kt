/*
 * Inflates a fixed layout into a ConstraintLayout and fills its title, subtitle, button and image
 * from resource ids. The button stays hidden until setOnActionClick supplies a handler, so
 * populate alone sets its text without showing it.
 */
package net.brasaro.hokkaidoui.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import net.brasaro.backpack.button.BpkButton
import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaidoui.R

class NoResultsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Resolved lazily on first access, which comes after init has inflated the layout; the !! throws
   * if the layout lacks the id.
   */
  private val titleView: BpkText by lazy { findViewById<BpkText>(R.id.title)!! }
  private val subtitleView: BpkText by lazy { findViewById<BpkText>(R.id.subtitle)!! }
  private val actionView: BpkButton by lazy { findViewById<BpkButton>(R.id.action)!! }
  private val imageView: ImageView by lazy { findViewById<ImageView>(R.id.image)!! }

  init {
    inflate(context, R.layout.hokkaido_view_no_results, this)

    actionView.visibility = View.GONE
  }

  fun populate(title: Int, subtitle: Int, action: Int, image: Int, imageSize: ImageSize = ImageSize.BASE) {
    visibility = View.VISIBLE

    titleView.text = context.getString(title)
    subtitleView.text = context.getString(subtitle)
    actionView.text = context.getString(action)
    imageView.setImageResource(image)
    // Scales only the drawn image, not its layout bounds: SM draws it at 70% size.
    imageView.scaleX = imageSize.scale
    imageView.scaleY = imageSize.scale
  }

  /**
   * Each call replaces the previous listener.
   */
  fun setOnActionClick(action: () -> Unit) {
    actionView.visibility = View.VISIBLE
    actionView.setOnClickListener(ActionClickListener(action))
  }

  private class ActionClickListener(
    private val action: () -> Unit
  ) : OnClickListener {

    override fun onClick(v: View?) {
      action()
    }
  }

  enum class ImageSize(val scale: Float) {
    SM(0.7f),
    BASE(1f),
  }
}
