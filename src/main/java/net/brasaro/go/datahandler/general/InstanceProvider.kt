/*
 * Wraps one fixed value as a Provider, and get() always returns that same instance.
 */
package net.brasaro.go.datahandler.general

import javax.inject.Provider

class InstanceProvider<T>(private val instance: T) : Provider<T> {
    override fun get(): T = instance
}
