/*
 * Adds XML text keys and click analytics to a BpkButton. Each constructor that takes an attribute
 * set calls readAttributes, which stores textKey and has a ViewAnalyticsDataProvider pull the
 * analytics name from the same attributes. Assigning textKey always runs refreshText, which copies
 * the key string into the button's text. The setAnalytics* methods only forward to that provider,
 * getDataProvider hands it out through ProviderView, and every click listener is wrapped with it
 * before the parent stores it.
 */
package net.brasaro.shell.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import net.brasaro.backpack.button.BpkButton
import net.brasaro.shell.contract.R
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener

/**
 * A BpkButton extended with the ability to set its text in xml through the textKey attribute
 */
@Deprecated("Use BpkButton", ReplaceWith("BpkButton", "net.brasaro.backpack.button.BpkButton"))
class GoBpkButton : BpkButton, Refreshable, ProviderView {

    /**
     * Every assignment, including null, triggers refreshText. A null value leaves the current text
     * unchanged.
     */
    var textKey: String? = null
        set(value) {
            field = value
            refreshText()
        }

    /**
     * Kotlin runs this initializer after the super call and before any constructor body, so the
     * provider already exists when readAttributes uses it.
     */
    private val analyticsDataProvider: ViewAnalyticsDataProvider = ViewAnalyticsDataProvider(this)

    /**
     * This constructor never calls readAttributes, so textKey stays null and no analytics name is
     * extracted.
     */
    constructor(context: Context, type: BpkButton.Type) : super(context,type)

    /**
     * Delegates with a null attribute set, so readAttributes still runs, but on no XML attributes.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        readAttributes(context, attributeSet)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, type: BpkButton.Type) : super(context, attrs,defStyle,type) {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        val styledAttributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.LocalizedFontableView, 0, 0)
        // Recycling in finally hands the TypedArray back even if reading a value throws.
        try {
            textKey = styledAttributes.getString(R.styleable.LocalizedFontableView_textKey)
            analyticsDataProvider.extractAnalyticsName(attributeSet, context)
        } finally {
            styledAttributes.recycle()
        }
    }

    override fun refreshText() {
        // Does nothing in the layout editor preview, where isInEditMode is true, and does nothing
        // when there is no key.
        if (textKey != null && !isInEditMode) {
            super.setText(textKey)
        }
    }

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
        // Any listener, null included, goes through AnalyticsOnClickListener.wrap with this view's
        // provider, so later callers cannot bypass the analytics wrapper.
        super.setOnClickListener(AnalyticsOnClickListener.wrap(onClickListener, analyticsDataProvider, null))
    }
}
