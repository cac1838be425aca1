/*
 * Creates a new Location on each call, for callers to fill in.
 */
package net.brasaro.app.presentation.common.util

import android.location.Location

class LocationFactory {
    fun create() = Location("")
}
