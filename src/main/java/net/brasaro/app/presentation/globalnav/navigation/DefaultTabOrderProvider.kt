/*
 * Builds a tab order once, when the object is constructed, from two configuration flags, and maps
 * tab IDs to positions and back over it.
 */
package net.brasaro.app.presentation.globalnav.navigation

import net.brasaro.go.R
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.navigation.globalnav.activity.TabOrderProvider

class DefaultTabOrderProvider(acgConfigurationRepository: ACGConfigurationRepository) : TabOrderProvider {

    /**
     * With both flags on, the order is 0, 1, 4, 2, 3. With both flags off, it is 0, 1, 2.
     */
    private val tabOrder: LinkedHashSet<Int> = LinkedHashSet<Int>().apply {
        add(0)
        add(1)
        if (acgConfigurationRepository.getBoolean(R.string.my_travel)) {
            add(4)
        }

        add(2)
        if (acgConfigurationRepository.getBoolean(R.string.react_native_playground)) {
            add(3)

        }
    }

    override fun getTabCount(): Int {
        return tabOrder.size
    }

    /**
     * An unknown ID gives index 0.
     */
    override fun getTabIndex(tabId: Int): Int {
        return tabOrder.indexOf(tabId).takeIf { it != -1 } ?: 0
    }

    /**
     * An out-of-range index gives ID 0, which is the first tab.
     */
    override fun getTabId(tabIndex: Int): Int {
        return tabOrder.elementAtOrElse(tabIndex) { 0 }
    }

}
