/*
 * Pairs a timestamp string with a code, using reference equality.
 */
package net.brasaro.app.domain.mytravel

class TimeAndPlace(val timestamp: String, val code: String)
