/*
 * A deprecated chip that takes its text from the textKey attribute and reports clicks through an
 * analytics provider. The constructor reads the LocalizedFontableView attributes once, storing
 * textKey and showing it through refreshText, and lets the provider pull its analytics name from
 * the same attribute set. The analytics setters only forward values to that provider, and any
 * listener passed to setOnClickListener is wrapped with it.
 */
package net.brasaro.shell.ui.view

import android.content.Context
import android.util.AttributeSet
import net.brasaro.shell.contract.R
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener

@Deprecated("Use BpkChip", replaceWith = ReplaceWith("BpkChip", "net.brasaro.backpack.chip.BpkChip"))
class GoBpkChip : net.brasaro.backpack.chip.BpkChip, Refreshable, ProviderView {
    private var textKey: String? = null
    /**
     * Built in a property initializer, which Kotlin runs before the secondary constructor body, so
     * the provider already exists when readAttributes calls extractAnalyticsName.
     */
    private val analyticsProvider: ViewAnalyticsDataProvider = ViewAnalyticsDataProvider(this)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Both default style arguments are 0, so the defStyleAttr given to the constructor plays
        // no part in finding textKey.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0)
        try {
            setTextKey(typedArray.getString(R.styleable.LocalizedFontableView_textKey))
            analyticsProvider.extractAnalyticsName(attrs, context)
        } finally {
            // Recycling in finally releases the TypedArray even if reading the key or extracting
            // the name throws.
            typedArray.recycle()
        }
    }

    private fun setTextKey(textKey: String?) {
        this.textKey = textKey
        // Applying at once makes the chip show the key as soon as it is stored; a null key leaves
        // the current text alone.
        refreshText()
    }

    /**
     * The stored key string itself becomes the chip's text, with no lookup; in the layout editor
     * the inflated text is kept.
     */
    override fun refreshText() {
        textKey?.let {
            if (!isInEditMode) {
                super.setText(it)
            }
        }
    }

    fun setAnalyticsContextProvider(extensionDataProvider: ExtensionDataProvider) {
        analyticsProvider.setExtensionDataProvider(extensionDataProvider)
    }

    fun setAnalyticsId(analyticsId: Int) {
        analyticsProvider.selfId = analyticsId
    }

    fun setAnalyticsName(analyticsName: String) {
        analyticsProvider.name = analyticsName
    }

    fun setAnalyticsParentId(analyticsParentId: Int) {
        analyticsProvider.parentId = analyticsParentId
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        val wrappedListener = AnalyticsOnClickListener.wrap(listener, analyticsProvider, null)
        // A lambda is always installed, even for a null listener, so the view becomes clickable.
        // toggle() runs before the wrapped listener on every click.
        super.setOnClickListener {
            toggle()
            wrappedListener.onClick(it)
        }
    }

    /**
     * Returns the same provider that the setters and the click wrapper use.
     */
    override fun getDataProvider(): ViewAnalyticsDataProvider = analyticsProvider
}
