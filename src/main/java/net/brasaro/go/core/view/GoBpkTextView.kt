/*
 * Text view whose text is looked up from a localization key in XML and whose clicks carry
 * analytics data. Construction reads textKey and the analytics name from the attributes, passing
 * defStyleAttr so a theme style can supply them, then sets the localized text. updateText can be
 * called again to refresh the text. Click listeners are wrapped with the shared
 * ViewAnalyticsDataProvider, which the setters fill with ids, name and extension data.
 */
package net.brasaro.go.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import net.brasaro.backpack.text.BpkText
import net.brasaro.go.R
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener
import net.brasaro.go.util.SystemServiceUtil
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider

/**
 * TextView whose text is looked up from a localization key.
 */
open class GoBpkTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BpkText(context, attrs, defStyleAttr), LocalizedTextPresenterView, ProviderView {
    /**
     * Declared before init because init writes the analytics name into it, and properties
     * initialize in source order.
     */
    private val dataProvider = ViewAnalyticsDataProvider(this)

    override fun getDataProvider(): AnalyticsDataProvider = dataProvider
    private var textKey: String? = null

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, defStyleAttr, 0)
        try {
            setTextKey(a.getString(R.styleable.LocalizedFontableView_textKey))
            dataProvider.extractAnalyticsName(attrs, context)
        } finally {
            a.recycle()
        }
    }

    private fun setTextKey(text: String?) {
        this.textKey = text
        updateText()
    }

    override fun updateText() {
        // With no key, the text BpkText set from XML stays; in the layout editor the lookup is
        // skipped entirely.
        if (textKey != null && !isInEditMode) {
            this.text = SystemServiceUtil.getLocalizationManager(context).getLocalizedString(textKey!!)
        }
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener(AnalyticsOnClickListener.wrap(listener, dataProvider, null))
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
}
