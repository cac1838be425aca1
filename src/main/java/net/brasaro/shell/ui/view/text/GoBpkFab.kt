/*
 * Adds analytics to BpkFab by exposing a ViewAnalyticsDataProvider bound to this view through
 * ProviderView. The provider gets its data from XML attributes at inflation and from the setters
 * at runtime. Each click listener passes through AnalyticsOnClickListener.wrap with that provider.
 * The content description comes from the textKey attribute and ignores null.
 */
package net.brasaro.shell.ui.view.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlin.ReplaceWith
import net.brasaro.backpack.fab.BpkFab
import net.brasaro.shell.contract.R
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener

@Deprecated("Use BpkFab", replaceWith = ReplaceWith("BpkFab", "net.brasaro.backpack.fab.BpkFab"))
class GoBpkFab : BpkFab, ProviderView {

    /**
     * Kotlin runs property initialisers before secondary constructor bodies, so readAttributes
     * always sees this provider set.
     */
    private val analyticsProvider: ViewAnalyticsDataProvider = ViewAnalyticsDataProvider(this)
    override fun getDataProvider(): AnalyticsDataProvider {
        return analyticsProvider
    }

    /**
     * With no AttributeSet, neither the analytics name nor the content description is read here.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        // The TypedArray is read with no default style and must be recycled, which is why the
        // finally block is there.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0)
        try {
            // The name is taken from the raw AttributeSet, not from the TypedArray above.
            analyticsProvider.extractAnalyticsName(attrs, context)

            // getString gives null when textKey is absent, and the override below ignores null, so
            // the description is left unchanged.
            val textAttr = a.getString(R.styleable.LocalizedFontableView_textKey)
            contentDescription = textAttr
        } finally {
            a.recycle()
        }
    }

    /**
     * Sets the extension data provider of the underlying [ViewAnalyticsDataProvider].
     *
     * @param extensionDataProvider the custom provider for the View's analytics data
     */
    fun setAnalyticsContextProvider(extensionDataProvider: ExtensionDataProvider) {
        analyticsProvider.setExtensionDataProvider(extensionDataProvider)
    }

    /**
     * Shortcut to access the underlying [ViewAnalyticsDataProvider]
     */
    fun setAnalyticsId(analyticsId: Int) {
        analyticsProvider.setSelfId(analyticsId)
    }

    /**
     * Shortcut to access the underlying [ViewAnalyticsDataProvider]
     */
    fun setAnalyticsName(analyticsName: String) {
        analyticsProvider.setName(analyticsName)
    }

    /**
     * Shortcut to access the underlying [ViewAnalyticsDataProvider]
     */
    fun setAnalyticsParentId(analyticsParentId: Int) {
        analyticsProvider.setParentId(analyticsParentId)
    }

    /**
     * A null value, or rendering in the layout editor, leaves the current description in place.
     * Otherwise a String copy of the text is stored.
     */
    override fun setContentDescription(contentDescription: CharSequence?) {
        if (contentDescription != null && !isInEditMode) {
            super.setContentDescription(contentDescription.toString())
        }
    }

    /**
     * Any listener, null included, goes through wrap together with the provider before BpkFab
     * receives it.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(AnalyticsOnClickListener.wrap(l, analyticsProvider, null))
    }
}
