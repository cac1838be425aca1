/*
 * Declares one callback to run when navigation has completed.
 */
package net.brasaro.shell.navigation.di

interface ActivityCallback {
    fun onNavigationComplete()
}
