package net.brasaro.exploretrips.widget.contract

import androidx.fragment.app.Fragment

/**
 * Interface that enables to get an instance
 * of a widget fragment
 */
interface WidgetFragmentFactory {
    /**
     * @return A widget instance
     */
    fun create(): Fragment
}
