/*
 * Adds XML text keys, a Backpack font and click analytics to an AppCompatRadioButton. Each
 * constructor ends with initialize, which calls refreshText. The constructors that take attributes
 * first call readAttributes, whose textKey assignment already runs refreshText once, so those
 * paths refresh twice. Unlike the other views, refreshText applies the font before the text and
 * does not check isInEditMode.
 */
package net.brasaro.shell.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import net.brasaro.backpack.text.BpkText
import net.brasaro.shell.contract.R
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener

/**
 * A [androidx.appcompat.widget.AppCompatRadioButton] extended with the ability to set its text in xml through the textKey attribute
 */
@Deprecated("Use RadioButton", ReplaceWith("RadioButton", "android.widget.RadioButton"))
class GoBpkRadioButton : AppCompatRadioButton, Refreshable, ProviderView {

    /**
     * Any assignment calls refreshText, so the font is reapplied. A null key keeps the existing
     * text.
     */
    var textKey: String? = null
        set(value) {
            field = value
            refreshText()
        }

    /**
     * Kotlin initializes this after the super call and before each constructor body, so
     * readAttributes can use it.
     */
    private val analyticsDataProvider: ViewAnalyticsDataProvider = ViewAnalyticsDataProvider(this)

    /**
     * Reads no attributes, so textKey stays null. initialize still applies the font.
     */
    constructor(context: Context) : super(context) {
        initialize()
    }

    /**
     * Takes a non-null AttributeSet, unlike the other views' constructors.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        readAttributes(context, attributeSet)
        initialize()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        readAttributes(context, attributeSet)
        initialize()
    }

    private fun initialize() {
        // Ensures the font is applied even on the context-only constructor path, where textKey is
        // never assigned.
        refreshText()
    }

    private fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        val styledAttributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.LocalizedFontableView, 0, 0)
        try {
            textKey = styledAttributes.getString(R.styleable.LocalizedFontableView_textKey)
            analyticsDataProvider.extractAnalyticsName(attributeSet, context)
        } finally {
            // Recycled in finally so the TypedArray is released whether or not reading succeeds.
            styledAttributes.recycle()
        }
    }

    override fun refreshText() {
        // Apply the Backpack text appearance
        BpkText.getFont(context, 2, BpkText.Weight.NORMAL).applyTo(this)

        // Runs in the editor preview too. The raw key string becomes the text through the text
        // property.
        if (textKey != null) {
            text = textKey
        }
    }

    /**
     * Returns the provider typed as the AnalyticsDataProvider interface.
     */
    override fun getDataProvider(): AnalyticsDataProvider = analyticsDataProvider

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
        // Every listener, null included, is wrapped with this button's analytics provider.
        super.setOnClickListener(AnalyticsOnClickListener.wrap(onClickListener, analyticsDataProvider, null))
    }
}
