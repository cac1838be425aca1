/*
 * Returns a device id kept in shared preferences, and creates and stores a random UUID the first
 * time it is asked for.
 */
package net.brasaro.shell.coreanalytics.grapplersdk.minievents

import android.content.SharedPreferences
import java.util.UUID

/**
 * Provides a persistent GUID which is utilised to identify devices.
 */
class DeviceGuidProvider internal constructor(private val sharedPreferences: SharedPreferences) {

    private val KEY = "device_guid"

    fun getDeviceGuid(): String {
        return if (sharedPreferences.contains(KEY)) {
            sharedPreferences.getString(KEY, null)!!
        } else {
            UUID.randomUUID()
                    .toString()
                    .also {
                        // apply() saves in the background, so the new UUID is returned without
                        // waiting for the write.
                        sharedPreferences
                                .edit()
                                .putString(KEY, it)
                                .apply()
                    }
        }
    }
}
