/*
 * Exposes a current-time reading in milliseconds as a Long property.
 */
package net.brasaro.shell.util.datetime

interface CurrentMillisProvider {
    val currentMillis: Long
}
