/*
 * ConstraintLayout that sends analytics data along with its clicks. It reads nothing from XML
 * attributes, so the ids, name and extension data of its ViewAnalyticsDataProvider come only from
 * the setters. Every listener passed to setOnClickListener is wrapped with that provider before it
 * reaches ConstraintLayout.
 */
package net.brasaro.go.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider

/**
 * ConstraintLayout which provides analytics data for its clicks.
 */
class GoConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), ProviderView {

    private val analyticsDataProvider = ViewAnalyticsDataProvider(this)

    override fun getDataProvider(): AnalyticsDataProvider = analyticsDataProvider

    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener(AnalyticsOnClickListener.wrap(listener, analyticsDataProvider, null))
    }

    /**
     * Each analytics setter only updates the shared provider and leaves the listener already set
     * untouched, so they can be called before or after setOnClickListener.
     */
    fun setAnalyticsId(analyticsId: Int) {
        analyticsDataProvider.setSelfId(analyticsId)
    }

    fun setAnalyticsParentId(analyticsParentId: Int) {
        analyticsDataProvider.setParentId(analyticsParentId)
    }

    fun setAnalyticsName(analyticsName: String) {
        analyticsDataProvider.name = analyticsName
    }

    fun setAnalyticsContextProvider(extensionDataProvider: ExtensionDataProvider) {
        analyticsDataProvider.setExtensionDataProvider(extensionDataProvider)
    }
}
