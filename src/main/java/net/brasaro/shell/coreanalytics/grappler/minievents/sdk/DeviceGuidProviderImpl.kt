/*
 * Returns a stable device guid. On the first read it generates a random UUID and saves it in
 * SharedPreferences.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

import android.content.SharedPreferences

import androidx.core.content.edit

import java.util.UUID

class DeviceGuidProviderImpl internal constructor(
    private val sharedPreferences: SharedPreferences
) : DeviceGuidProvider {

    private val KEY = "device_guid"

    override val deviceGuid: String get() {
        return sharedPreferences.getString(KEY, null) ?: newGuid()
    }

    private fun newGuid(): String {
        val generatedGuid: String = UUID.randomUUID().toString()
        // The core-ktx edit applies asynchronously by default, so the guid is returned before the
        // write reaches disk.
        sharedPreferences.edit { putString(KEY, generatedGuid) }
        return generatedGuid
    }
}
