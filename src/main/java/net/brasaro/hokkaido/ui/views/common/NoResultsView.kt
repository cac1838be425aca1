/*
 * Inflates a no-results layout into this ConstraintLayout, with a title, subtitle, image and
 * new-search button. The child views are found lazily once init has inflated the layout, and the
 * !! makes a missing id fail with a NullPointerException on first use. The search button stays
 * hidden until setSearchAction supplies its click action. showResults makes the view visible, sets
 * both texts and scales the image.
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

class NoResultsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val title: GoBpkTextView by lazy {
        findViewById<GoBpkTextView>(R.id.title)!!
    }
    private val subtitle: GoBpkTextView by lazy {
        findViewById<GoBpkTextView>(R.id.subtitle)!!
    }
    private val searchButton: GoBpkButton by lazy {
        findViewById<GoBpkButton>(R.id.newSearchButton)!!
    }
    private val image: GoImageView by lazy {
        findViewById<GoImageView>(R.id.image)!!
    }

    init {
        inflate(context, R.layout.hokkaido_view_no_results, this)

        searchButton.visibility = View.GONE
    }

    fun setSearchAction(action: () -> Unit) {
        searchButton.visibility = View.VISIBLE
        searchButton.setOnClickListener(NoResultsActionListener(action))
    }

    fun showResults(
            @StringRes titleRes: Int,
            @StringRes subtitleRes: Int,
            imageSize: ImageSize = ImageSize.BASE
    ) {
        visibility = View.VISIBLE
        this.title.text = context.getString(titleRes)
        this.subtitle.text = context.getString(subtitleRes)
        // Both axes get the same factor, so SM draws the image at 70% of its laid-out size without
        // changing the space it takes up.
        this.image.scaleX = imageSize.scale
        this.image.scaleY = imageSize.scale
    }

    @Suppress("unused")
    enum class ImageSize(val scale: Float) {
        SM(0.7f),
        BASE(1f)
    }

}
