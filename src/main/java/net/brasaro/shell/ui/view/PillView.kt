package net.brasaro.shell.ui.view

import android.content.Context
import android.util.AttributeSet
import net.brasaro.backpack.chip.BpkChip
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener

/**
 * A selectable pill (a backpack chip) that can be greyed out; its taps are logged under its analytics name.
 */
class PillView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BpkChip(context, attrs, defStyleAttr), ProviderView {
    private val analyticsProvider = ViewAnalyticsDataProvider(this)

    /**
     * The chip's disabled flag; JVM names of its own so they don't clash with the chip's setDisabled.
     */
    var isDisabled: Boolean
        @JvmName("isPillDisabled") get() = disabled
        @JvmName("setPillDisabled") set(value) { disabled = value }

    var analyticsName: String?
        get() = analyticsProvider.name
        set(value) { analyticsProvider.setName(value) }

    var analyticsContextProvider: ExtensionDataProvider? = null
        set(value) {
            field = value
            analyticsProvider.setExtensionDataProvider(value)
        }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(AnalyticsOnClickListener.wrap(listener, analyticsProvider, null))
    }

    override fun getDataProvider(): ViewAnalyticsDataProvider = analyticsProvider
}
