/*
 * Shorthand for building a WeakReferenceProperty from a value that may be null.
 */
package net.brasaro.util.kotlin

/**
 * T must be non-null, but the argument itself may be null.
 */
inline fun <T : Any> weak(type: T?) = WeakReferenceProperty<T>(type)
