/*
 * Adds XML text keys, a fixed Backpack font and click analytics to a BpkCheckbox. The
 * @JvmOverloads constructor's init block reads the attributes and always assigns textKey, even
 * when it is null. That assignment runs refreshText, so the font is applied during construction.
 * The setAnalytics* methods and the overridden setOnClickListener share one
 * ViewAnalyticsDataProvider.
 */
package net.brasaro.shell.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlin.jvm.JvmOverloads
import net.brasaro.backpack.checkbox.BpkCheckbox
import net.brasaro.backpack.text.BpkText
import net.brasaro.shell.contract.R
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener

/**
 * A BpkCheckbox extended with the ability to set its text in xml through the textKey attribute
 */
@Deprecated("Use BpkCheckbox", ReplaceWith("BpkCheckbox", "net.brasaro.backpack.checkbox.BpkCheckbox"))
class GoBpkCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : BpkCheckbox(context, attrs, defStyle), Refreshable, ProviderView {

    /**
     * Any assignment calls refreshText, which reapplies the font even when the value is null.
     */
    var textKey: String? = null
        set(value) {
            field = value
            refreshText()
        }

    private val analyticsDataProvider: ViewAnalyticsDataProvider = ViewAnalyticsDataProvider(this)

    /**
     * Placed after the provider declaration because initializers run in source order and
     * readAttributes uses the provider.
     */
    init {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        val styledAttributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.LocalizedFontableView, 0, 0)
        try {
            textKey = styledAttributes.getString(R.styleable.LocalizedFontableView_textKey)
            analyticsDataProvider.extractAnalyticsName(attributeSet, context)
        } finally {
            // Recycling in finally frees the TypedArray even if getString or name extraction
            // throws.
            styledAttributes.recycle()
        }
    }

    override fun refreshText() {
        // The text step is skipped in edit mode or when there is no key. The font line below still
        // runs in both cases.
        if (textKey != null && !isInEditMode) {
            super.setText(textKey)
        }
        // Apply the Backpack text appearance
        BpkText.getFont(context, 2, BpkText.Weight.NORMAL).applyTo(this)
    }

    /**
     * Gives ProviderView callers the provider that the setters below configure.
     */
    override fun getDataProvider(): ViewAnalyticsDataProvider = analyticsDataProvider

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
        // The listener, even null, is wrapped with this view's provider before reaching the
        // parent.
        super.setOnClickListener(AnalyticsOnClickListener.wrap(onClickListener, analyticsDataProvider, null))
    }
}
