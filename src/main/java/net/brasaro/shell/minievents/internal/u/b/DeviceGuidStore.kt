package net.brasaro.shell.minievents.internal.u.b

import android.content.SharedPreferences
import net.brasaro.shell.util.string.UUIDGenerator

/**
 * Store class for the device's GUID. Generates it and persists it when needed, and provides it when
 * possible.
 */
internal class DeviceGuidStore(
        private val sharedPreferences: SharedPreferences,
        private val deviceUUIDGenerator: UUIDGenerator
) {

    private val guidKey = "device_guid"

    /**
     * @return device GUID. Will generate and store one if needed
     */
    fun getDeviceGuid(): String {
        // A missing key gives null, so the first call creates and saves a GUID and later calls
        // reuse it.
        return sharedPreferences.getString(guidKey, null) ?: generateAndStoreGuid()
    }

    private fun generateAndStoreGuid(): String {
        val guid = deviceUUIDGenerator.generate()
        // apply() writes in the background, but the returned GUID is usable at once.
        sharedPreferences.edit().putString(guidKey, guid).apply()
        return guid
    }
}
