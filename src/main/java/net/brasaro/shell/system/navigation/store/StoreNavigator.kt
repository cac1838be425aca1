/*
 * Marker type for external navigators that target an app store.
 */
package net.brasaro.shell.system.navigation.store

import net.brasaro.shell.system.navigation.ExternalNavigator

interface StoreNavigator : ExternalNavigator
