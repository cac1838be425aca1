/*
 * Header for the combined results list, with a title and a subtitle. init inflates the layout, and
 * both label fields are lazy lookups that resolve on first use, which must come after inflation or
 * the non-null assertion throws.
 */
package net.brasaro.hokkaido.ui.views.combinedresults

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import net.brasaro.hokkaido.R
import net.brasaro.shell.ui.view.GoBpkTextView

/**
 * View header of the list
 */
class CombinedResultsHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStylesAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStylesAttr) {
    private val headerTitle: GoBpkTextView by lazy { findViewById<GoBpkTextView>(R.id.header_title)!! }
    private val subTitleLabel: GoBpkTextView by lazy { findViewById<GoBpkTextView>(R.id.header_subtitle)!! }

    init {
        ConstraintLayout.inflate(context, R.layout.hokkaido_combined_result_header, this)
    }

    /**
     * Called with only a title, it shows the loading string as the subtitle as a placeholder.
     */
    fun setTitles(title: String, subTitle: String = context.getString(R.string.loading)) {
        headerTitle.text = title
        subTitleLabel.text = subTitle
    }
}
