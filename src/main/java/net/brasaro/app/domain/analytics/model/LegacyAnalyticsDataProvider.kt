/*
 * Base AnalyticsDataProvider that contributes nothing: every getter returns null, fillContext
 * leaves the map untouched, and resolveParent finds no parent. Because the class is open, a
 * subclass can override only the members it needs.
 */
package net.brasaro.app.domain.analytics.model

import android.view.View

import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper

open class LegacyAnalyticsDataProvider : AnalyticsDataProvider {
    override fun getName(): String? {
        return null
    }

    override fun getSelfId(): Int? {
        return null
    }

    override fun getParentId(): Int? {
        return null
    }

    override fun getRootView(): View? {
        return null
    }

    override fun fillContext(context: Map<String, Any>) {}

    /**
     * Returns null whatever the pool holds, so no parent is ever chosen here.
     */
    override fun resolveParent(pool: Iterable<WeakTreeItemWrapper>): WeakTreeItemWrapper? {
        return null
    }
}
