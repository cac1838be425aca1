/*
 * Exposes one shared UriFactory instance as a top-level value.
 */
@file:JvmName("UriFactoryKt")

package net.brasaro.app.presentation.common.util

val uriFactory = UriFactory()
