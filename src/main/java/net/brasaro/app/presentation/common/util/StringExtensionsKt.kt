/*
 * Returns the text before the first space, so "ab cd" gives "ab"; a string without a space is
 * returned whole.
 */
@file:JvmName("StringExtensionsKt")

package net.brasaro.app.presentation.common.util

val String.firstName: String
    get() = indexOf(' ').let {
        if (it > -1) substring(0, it) else this
    }
