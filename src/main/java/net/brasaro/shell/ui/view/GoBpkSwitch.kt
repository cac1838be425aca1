package net.brasaro.shell.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import kotlin.jvm.JvmOverloads
import net.brasaro.backpack.toggle.BpkSwitch
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnCheckedChangeListener

/**
 * A BpkSwitch that reports its checked-state changes to analytics, like GoSwitch does for the
 * plain switch.
 */
class GoBpkSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BpkSwitch(context, attrs, defStyle), ProviderView {

    private val analyticsDataProvider: ViewAnalyticsDataProvider = ViewAnalyticsDataProvider(this)

    init {
        analyticsDataProvider.extractAnalyticsName(attrs, context)
    }

    override fun getDataProvider(): ViewAnalyticsDataProvider = analyticsDataProvider

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // Every listener is wrapped, so each change carries this view's analytics data.
        super.setOnCheckedChangeListener(AnalyticsOnCheckedChangeListener.wrap(listener, analyticsDataProvider))
    }
}
