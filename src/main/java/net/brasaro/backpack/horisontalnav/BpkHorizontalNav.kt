package net.brasaro.backpack.horisontalnav

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import net.brasaro.backpack.R

/**
 * A row of tabs with the selected one marked in the primary colour.
 */
open class BpkHorizontalNav @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    init {
        val primary = ContextCompat.getColor(context, R.color.bpkPrimary)
        setSelectedTabIndicatorColor(primary)
        setTabTextColors(ContextCompat.getColor(context, R.color.bpkTextSecondary), primary)
        setBackgroundColor(ContextCompat.getColor(context, R.color.bpkWhite))
    }

    /**
     * Adds a short label (such as "new") after the title of the tab at that position. Posted, so
     * a tab still being configured has been added by the time it runs.
     */
    fun setTabLabel(position: Int, label: String) {
        post { getTabAt(position)?.let { it.text = "${it.text} $label" } }
    }
}
