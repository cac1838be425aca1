/*
 * Exposes one shared LocationFactory instance as a top-level value.
 */
@file:JvmName("LocationFactoryKt")

package net.brasaro.app.presentation.common.util

val locationFactory = LocationFactory()
