/*
 * Card view that reports its clicks to analytics and starts with no padding and not focused. The
 * constructor reads the analytics name from the XML attributes into a ViewAnalyticsDataProvider.
 * Every click listener set later is wrapped so that provider goes with each click, and the setters
 * fill in its ids, name and extension data.
 */
package net.brasaro.go.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import net.brasaro.backpack.card.BpkCardView
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider
import net.brasaro.go.R

open class GoBpkCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BpkCardView(context, attrs, defStyleAttr), ProviderView {
    /**
     * Must stay above init, because applyAttributes writes the analytics name into it during
     * construction.
     */
    private val dataProvider = ViewAnalyticsDataProvider(this)

    override fun getDataProvider(): AnalyticsDataProvider = dataProvider

    init {
        applyAttributes(context, attrs)
        // These run after BpkCardView's constructor, so they override any padding or focus state
        // it applied from XML.
        isPadded = false
        isFocused = false
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0)
        try {
            dataProvider.extractAnalyticsName(attrs, context)
            dataProvider.extractAnalyticsName(attrs, context)
        } finally {
            a.recycle()
        }
    }

    fun setAnalyticsId(analyticsId: Int) {
        dataProvider.setSelfId(analyticsId)
    }

    fun setAnalyticsParentId(analyticsParentId: Int) {
        dataProvider.setParentId(analyticsParentId)
    }

    fun setAnalyticsName(analyticsName: String) {
        dataProvider.name = analyticsName
    }

    fun setAnalyticsContextProvider(extensionDataProvider: ExtensionDataProvider) {
        dataProvider.setExtensionDataProvider(extensionDataProvider)
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener(AnalyticsOnClickListener.wrap(listener, dataProvider, null))
    }
}
