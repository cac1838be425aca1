/*
 * Supplies the current time in milliseconds; implementations decide the source.
 */
package net.brasaro.shell.util.datetime

interface Clock {
    fun nowMillis(): Long
}
