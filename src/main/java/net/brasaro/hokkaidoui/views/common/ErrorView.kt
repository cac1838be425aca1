/*
 * Error panel that inflates a layout with a title, subtitle, image and button, and keeps the
 * button hidden until an action is attached. showError fills in string resources and makes the
 * panel visible, and setButtonAction reveals the button and wires its click to the given lambda.
 */
package net.brasaro.hokkaidoui.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import net.brasaro.backpack.button.BpkButton
import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaidoui.R

class ErrorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val title: BpkText by lazy {
        findViewById<BpkText>(R.id.title)!!
    }

    private val subtitle: BpkText by lazy {
        findViewById<BpkText>(R.id.subtitle)!!
    }

    private val button: BpkButton by lazy {
        findViewById<BpkButton>(R.id.button)!!
    }

    private val image: ImageView by lazy {
        findViewById<ImageView>(R.id.image)!!
    }

    init {
        ViewGroup.inflate(context, R.layout.hokkaido_view_error, this)
        // The button stays hidden when only showError is called, and only setButtonAction shows
        // it.
        button.visibility = View.GONE
    }

    fun showError(@StringRes title: Int = R.string.key_hdb_something_went_wrong,
                  @StringRes subtitle: Int = R.string.key_dayview_resulterrornetworkdetailed,
                  hideImage: Boolean = false, @StringRes buttonText: Int =  R.string.key_bws_chat_trysendingagain) {
        visibility = View.VISIBLE
        this.title.text = context.getString(title)
        this.subtitle.text = context.getString(subtitle)
        // Passing hideImage true collapses the image, and the default false shows it again after
        // an earlier hide.
        image.visibility = if (hideImage) View.GONE else View.VISIBLE
        // The button text is set even while the button is hidden, so a later setButtonAction shows
        // the latest label.
        button.text = resources.getString(buttonText)
    }

    fun setButtonAction(action: () -> Unit) {
        button.visibility = View.VISIBLE
        button.setOnClickListener(RetryClickListener(action))
    }
}
