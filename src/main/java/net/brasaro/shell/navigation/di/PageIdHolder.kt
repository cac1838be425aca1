/*
 * Exposes a read-only FragmentPageId on whatever implements this interface.
 */
package net.brasaro.shell.navigation.di

interface PageIdHolder {
    val pageId: FragmentPageId
}
