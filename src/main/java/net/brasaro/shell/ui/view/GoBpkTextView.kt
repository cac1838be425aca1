/*
 * A deprecated, subclassable text view that shows the string from its textKey attribute and
 * reports clicks through an analytics provider. Outside the layout editor, the init block creates
 * the provider, reads textKey through the property setter, which shows it via refreshText, and
 * lets the provider read its analytics name from the attributes. The analytics setters forward to
 * the provider, and click listeners are wrapped with it.
 */
package net.brasaro.shell.ui.view

import android.content.Context
import android.util.AttributeSet
import net.brasaro.backpack.text.BpkText
import net.brasaro.shell.contract.R
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener

@Deprecated("Use BpkText", replaceWith = ReplaceWith("BpkText", "net.brasaro.backpack.text.BpkText"))
open class GoBpkTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BpkText(context, attrs, defStyleAttr), Refreshable, ProviderView {
    /**
     * Assigned only when not in edit mode, so the analytics setters, setOnClickListener and
     * getDataProvider need a view created outside the layout editor.
     */
    private lateinit var viewDataProvider: ViewAnalyticsDataProvider

    /**
     * Assigning it from code refreshes the text at once; setting null keeps whatever text is
     * already shown.
     */
    var textKey: String? = null
        set(value) {
            field = value
            refreshText()
        }

    init {
        if (!isInEditMode) {
            viewDataProvider = ViewAnalyticsDataProvider(this)
            // Unlike the other views here, this passes the constructor's defStyleAttr, so a
            // default style can supply textKey.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, defStyleAttr, 0)
            try {
                textKey = typedArray.getString(R.styleable.LocalizedFontableView_textKey)
                viewDataProvider.extractAnalyticsName(attrs, context)
            } finally {
                typedArray.recycle()
            }
        }
    }

    override fun refreshText() {
        textKey?.let {
            if (!isInEditMode) {
                text = it
            }
        }
    }

    fun setAnalyticsContextProvider(extensionDataProvider: ExtensionDataProvider) {
        viewDataProvider.setExtensionDataProvider(extensionDataProvider)
    }

    fun setAnalyticsId(analyticsId: Int) {
        viewDataProvider.selfId = analyticsId
    }

    fun setAnalyticsName(analyticsName: String) {
        viewDataProvider.name = analyticsName
    }

    fun setAnalyticsParentId(analyticsParentId: Int) {
        viewDataProvider.parentId = analyticsParentId
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(AnalyticsOnClickListener.wrap(listener, viewDataProvider, null))
    }

    override fun getDataProvider(): ViewAnalyticsDataProvider = viewDataProvider
}
