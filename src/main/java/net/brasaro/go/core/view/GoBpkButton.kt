/*
 * Shows a button whose label comes from a localization key given in XML and reports its clicks to
 * analytics. The constructor reads the textKey attribute and the analytics name from the attribute
 * set, then sets the label through the localization manager; updateText can be called again later
 * to refresh it. Every click listener set on it is wrapped so the shared ViewAnalyticsDataProvider
 * goes with each click, and the setters feed ids, name and extension data into that same provider.
 */
package net.brasaro.go.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import net.brasaro.backpack.button.BpkButton
import net.brasaro.go.R
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener
import net.brasaro.go.util.SystemServiceUtil
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider

/**
 * Button whose text is looked up from a localization key.
 */
class GoBpkButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BpkButton(context, attrs, defStyleAttr), LocalizedTextPresenterView, ProviderView {

    /**
     * Declared above init so it already exists when applyAttributes writes the analytics name into
     * it, since properties initialize in source order.
     */
    private val dataProvider = ViewAnalyticsDataProvider(this)

    override fun getDataProvider(): AnalyticsDataProvider = dataProvider
    private var textKey: String? = null

    init {
        applyAttributes(context, attrs)
    }

    private fun setTextKey(text: String?) {
        this.textKey = text
        updateText()
    }

    override fun updateText() {
        // Without a key the text BpkButton took from its own attributes stays, and in the layout
        // editor the localization lookup is skipped.
        if (textKey != null && !isInEditMode) {
            super.setText(SystemServiceUtil.getLocalizationManager(context).getLocalizedString(textKey!!))
        }
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0)
        try {
            setTextKey(a.getString(R.styleable.LocalizedFontableView_textKey))
            dataProvider.extractAnalyticsName(attrs, context)
        } finally {
            a.recycle()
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
