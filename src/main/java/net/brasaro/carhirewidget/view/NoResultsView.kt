/*
 * Custom layout that inflates its own children on construction and immediately starts loading a
 * fixed remote illustration through Glide. setPlace later fills in the message text.
 */
package net.brasaro.carhirewidget.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import net.brasaro.carhire.R
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoImageView

/**
 * A view displaying a descriptive message and illustration if there are no car hire results.
 */
class NoResultsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflation must come before loadIllustration, whose findViewById with !! throws if the
        // image child is missing.
        ViewGroup.inflate(context, R.layout.carhirewidget_view_no_results, this)
        loadIllustration()
    }

    private fun loadIllustration() {
        Glide
            .with(context)
            .load(IMAGES_URL + ILLUSTRATION_URL)
            .into(findViewById<GoImageView>(R.id.image)!!)
    }

    /**
     * Replaces every "{{city}}" token literally; a string without the token is shown unchanged.
     */
    fun setPlace(placeName: String) {
        val message = context.getString(R.string.key_ktxtch_combined_results_carhire_v1)
            .replace("{{city}}", placeName)
        findViewById<GoBpkTextView>(R.id.message)!!.text = message
    }

    companion object {
        private const val IMAGES_URL = "https://logos.cdn.example/images/"
        private const val ILLUSTRATION_URL = "carhire/cs/empty-view-car.png"
    }

}
