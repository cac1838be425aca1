/*
 * Normalizes strings so that map keys match regardless of case and surrounding whitespace.
 * Locale.ROOT keeps the lowercasing independent of the device language.
 */
package net.brasaro.shell.di2

import java.util.Locale

fun String.lowerCaseAndTrim(): String {
    return lowercase(Locale.ROOT).trim()
}
