/*
 * Maps between tab ids and tab positions, and reports how many tabs exist.
 */
package net.brasaro.shell.navigation.globalnav.activity

interface TabOrderProvider {
    fun getTabIndex(tabId: Int): Int
    fun getTabId(tabIndex: Int): Int
    fun getTabCount(): Int
}
