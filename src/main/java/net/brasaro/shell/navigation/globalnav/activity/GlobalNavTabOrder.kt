/*
 * Builds one tab order at construction from configuration values and answers lookups against it.
 * Tabs 1 and 0 swap places when the explore value is "C", tab 4 needs trips and tab 3 needs the
 * playground flag.
 */
package net.brasaro.shell.navigation.globalnav.activity

import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

class GlobalNavTabOrder(acgConfigurationRepository: ACGConfigurationRepository) : TabOrderProvider {

    // Tab ids in display order; the position in this set is the tab index.
    private val tabIds = linkedSetOf<Int>().apply {
        when (acgConfigurationRepository.getString(R.string.config_explore_home_screen)) {
            "C" -> {
                add(1)
                add(0)
            }
            else -> {
                add(0)
                add(1)
            }
        }

        if (acgConfigurationRepository.getBoolean(R.string.config_trips)) {
            add(4)
        }

        add(2)

        if (acgConfigurationRepository.getBoolean(R.string.react_native_playground)) {
            add(3)
        }
    }

    /**
     * With "C", trips on and playground off the order is 1,0,4,2, so id 2 gives 3; an unknown id
     * gives -1, read as 0.
     */
    override fun getTabIndex(tabId: Int) = tabIds.indexOf(tabId).takeIf { it != -1 } ?: 0

    /**
     * A negative or too-large index returns id 0.
     */
    override fun getTabId(tabIndex: Int) = tabIds.elementAtOrElse(tabIndex) { 0 }

    override fun getTabCount() = tabIds.size

}
