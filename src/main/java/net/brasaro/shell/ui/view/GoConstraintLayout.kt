/*
 * A deprecated ConstraintLayout that carries an analytics provider. At construction the provider
 * reads its analytics name from the inflation attributes; the setters then forward identity and
 * context values to it, and any click listener is wrapped with it before reaching the layout.
 * getDataProvider exposes that same provider for analytics context building.
 */
package net.brasaro.shell.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import net.brasaro.shell.contract.R
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener

@Deprecated("Use ConstraintLayout", replaceWith = ReplaceWith("ConstraintLayout", "androidx.constraintlayout.widget.ConstraintLayout"))
class GoConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ProviderView {
    /**
     * Declared above the init block so it is already built when init calls extractAnalyticsName,
     * since Kotlin runs initializers in declaration order.
     */
    private val analyticsProvider: ViewAnalyticsDataProvider = ViewAnalyticsDataProvider(this)

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0)
        try {
            // The name is read from the raw attribute set, not from the TypedArray.
            analyticsProvider.extractAnalyticsName(attrs, context)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Typed as the wider AnalyticsDataProvider, while the other views here return
     * ViewAnalyticsDataProvider.
     */
    override fun getDataProvider(): AnalyticsDataProvider = analyticsProvider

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

    /**
     * A null listener is handed to wrap as well, so clearing the listener installs whatever wrap
     * returns.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(AnalyticsOnClickListener.wrap(listener, analyticsProvider, null))
    }
}
