/*
 * Adds XML text keys and click analytics to a BpkButtonLink through one @JvmOverloads constructor.
 * The init block parses the attributes, storing textKey, whose setter immediately calls
 * refreshText, and giving the analytics name to the ViewAnalyticsDataProvider. The setAnalytics*
 * methods configure that same provider, and setOnClickListener wraps each listener with it.
 */
package net.brasaro.shell.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlin.jvm.JvmOverloads
import net.brasaro.backpack.button.BpkButtonLink
import net.brasaro.shell.contract.R
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener

/**
 * A BpkButtonLink extended with the ability to set its text in xml through the textKey attribute
 */
@Deprecated("Use BpkButtonLink", ReplaceWith("BpkButtonLink", "net.brasaro.backpack.button.BpkButtonLink"))
class GoBpkButtonLink @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : BpkButtonLink(context, attrs, defStyle), Refreshable, ProviderView {

    /**
     * Assigning any value, null included, calls refreshText. Null keeps whatever text the view
     * already has.
     */
    var textKey: String? = null
        set(value) {
            field = value
            refreshText()
        }

    private val analyticsDataProvider: ViewAnalyticsDataProvider = ViewAnalyticsDataProvider(this)

    /**
     * Must stay below the analyticsDataProvider declaration: Kotlin runs initializers and init
     * blocks in source order, and readAttributes needs the provider.
     */
    init {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        // The TypedArray is recycled in finally so it is released even when a read throws.
        val styledAttributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.LocalizedFontableView, 0, 0)
        try {
            textKey = styledAttributes.getString(R.styleable.LocalizedFontableView_textKey)
            analyticsDataProvider.extractAnalyticsName(attributeSet, context)
        } finally {
            styledAttributes.recycle()
        }
    }

    override fun refreshText() {
        // Skipped in the editor preview. When it runs, the key string itself becomes the text.
        if (textKey != null && !isInEditMode) {
            super.setText(textKey)
        }
    }

    /**
     * Exposes the provider typed only as the AnalyticsDataProvider interface.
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
        // Wrapping happens for every listener, including null, so analytics sits between the
        // parent and the caller's handler.
        super.setOnClickListener(AnalyticsOnClickListener.wrap(onClickListener, analyticsDataProvider, null))
    }
}
