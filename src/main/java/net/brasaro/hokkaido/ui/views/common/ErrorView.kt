/*
 * Inflates an error layout into this ConstraintLayout and fills in its title, subtitle, image and
 * action button. The child views are looked up lazily, so the first lookup happens in init, after
 * inflation. The button stays hidden until setButtonAction gives it a click action. showError
 * makes the whole view visible and sets its texts from string resources, and each argument has a
 * default.
 */
package net.brasaro.hokkaido.ui.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import net.brasaro.hokkaido.R
import net.brasaro.shell.ui.view.GoBpkButton
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoImageView

class ErrorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so that findViewById runs only after init has inflated the layout into this view.
     */
    private val title: GoBpkTextView by lazy {
        findViewById<GoBpkTextView>(R.id.title)
    }
    private val subtitle: GoBpkTextView by lazy {
        findViewById<GoBpkTextView>(R.id.subtitle)
    }
    private val button: GoBpkButton by lazy {
        findViewById<GoBpkButton>(R.id.button)
    }
    private val image: GoImageView by lazy {
        findViewById<GoImageView>(R.id.image)
    }

    init {
        inflate(context, R.layout.hokkaido_view_error, this)

        // The button is hidden by default, and only setButtonAction shows it.
        button.visibility = View.GONE
    }

    fun setButtonAction(action: () -> Unit) {
        button.visibility = View.VISIBLE
        button.setOnClickListener(ErrorActionListener(action))
    }

    fun showError(
            @StringRes titleRes: Int = R.string.key_hdb_something_went_wrong,
            @StringRes subtitleRes: Int = R.string.key_dayview_resulterrornetworkdetailed,
            imageHidden: Boolean = false,
            @StringRes buttonTextRes: Int = R.string.key_bws_chat_trysendingagain
    ) {
        visibility = View.VISIBLE
        this.title.text = context.getString(titleRes)
        this.subtitle.text = context.getString(subtitleRes)
        image.visibility = if (imageHidden) View.GONE else View.VISIBLE
        // This only sets the label, so the button stays hidden unless setButtonAction was called
        // at some point.
        button.setTextKey(resources.getString(buttonTextRes))
    }
}
