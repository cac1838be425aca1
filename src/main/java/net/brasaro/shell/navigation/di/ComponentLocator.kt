/*
 * Declares a lookup of an ActivityBoundComponent by class, returning null when none matches.
 */
package net.brasaro.shell.navigation.di

interface ComponentLocator {
    fun <T : ActivityBoundComponent> findComponent(classType: Class<T>): T?
}
