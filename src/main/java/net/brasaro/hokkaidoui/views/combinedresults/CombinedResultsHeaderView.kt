/*
 * Header row that inflates a layout holding a title, a subtitle and a filter button, and exposes
 * setters for their text, visibility and click action. The child views are looked up lazily on
 * first use, so the inflation in init has to happen first.
 */
package net.brasaro.hokkaidoui.views.combinedresults

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaidoui.R

class CombinedResultsHeaderView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStylesAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStylesAttr) {

    private val headerTitle: BpkText by lazy {
        findViewById<BpkText>(R.id.header_title)!!
    }

    private val subTitleLabel: BpkText by lazy {
        findViewById<BpkText>(R.id.header_subtitle)!!
    }

    private val filter: BpkText by lazy {
        findViewById<BpkText>(R.id.filter_button)!!
    }

    init {
        ViewGroup.inflate(context, R.layout.hokkaido_combined_result_header, this)
    }

    fun setFilterVisible(value: Boolean) {
        setFilterShown(value)
    }

    private fun setFilterShown(showFilters: Boolean) {
        filter.visibility = if (showFilters) View.VISIBLE else View.GONE
    }

    fun setTitles(title: String, subTitle: String = "") {
        headerTitle.setText(title)
        subTitleLabel.setText(subTitle)
        // An empty subtitle, which is the default, collapses its label with GONE so it takes no
        // layout space.
        subTitleLabel.visibility = if (subTitle.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setFilterAction(action: () -> Unit) {
        // This replaces any earlier listener, and the lambda runs on each click of the filter.
        filter.setOnClickListener(FilterClickListener(action))
    }
}
