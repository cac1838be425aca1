/*
 * Abstracts where the search guid is recorded (put) and read (get).
 */
package net.brasaro.hokkaido.analytics.events

import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEvent

interface SearchGuidProvider {
    fun get(): String
    fun put(event: GrapplerEvent)
}
