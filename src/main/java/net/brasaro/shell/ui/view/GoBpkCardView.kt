/*
 * Gives a BpkCardView click analytics and makes it start unpadded and unfocused. The init block
 * first lets the ViewAnalyticsDataProvider read the analytics name from the XML attributes, then
 * clears isPadded and isFocused. The setAnalytics* methods and getDataProvider all work on that
 * one provider. The class is open, so subclasses inherit the wrapped setOnClickListener.
 */
package net.brasaro.shell.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlin.jvm.JvmOverloads
import net.brasaro.backpack.card.BpkCardView
import net.brasaro.shell.contract.R
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener

@Deprecated("Use BpkCardView", ReplaceWith("BpkCardView", "net.brasaro.backpack.card.BpkCardView"))
open class GoBpkCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : BpkCardView(context, attrs, defStyle), ProviderView {

    /**
     * Declared before the init block so that it is initialized when readAttributes runs.
     */
    private val analyticsDataProvider: ViewAnalyticsDataProvider = ViewAnalyticsDataProvider(this)

    init {
        readAttributes(context, attrs)
        // These assignments run after the parent constructor, so they replace whatever padding and
        // focus state it set.
        isPadded = false
        isFocused = false
    }

    private fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        val styledAttributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.LocalizedFontableView, 0, 0)
        try {
            analyticsDataProvider.extractAnalyticsName(attributeSet, context)
            analyticsDataProvider.extractAnalyticsName(attributeSet, context)
        } finally {
            styledAttributes.recycle()
        }
    }

    fun setAnalyticsContextProvider(extensionDataProvider: ExtensionDataProvider) {
        analyticsDataProvider.setExtensionDataProvider(extensionDataProvider)
    }

    fun setAnalyticsId(analyticsId: Int) {
        analyticsDataProvider.setSelfId(analyticsId)
    }

    fun setAnalyticsName(analyticsName: String) {
        analyticsDataProvider.setName(analyticsName)
    }

    fun setAnalyticsParentId(analyticsParentId: Int) {
        analyticsDataProvider.setParentId(analyticsParentId)
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        // Each listener, null included, is wrapped with this card's provider before the parent
        // stores it.
        super.setOnClickListener(AnalyticsOnClickListener.wrap(onClickListener, analyticsDataProvider, null))
    }

    /**
     * Returns the same provider instance the setAnalytics* methods modify.
     */
    override fun getDataProvider(): ViewAnalyticsDataProvider = analyticsDataProvider
}
