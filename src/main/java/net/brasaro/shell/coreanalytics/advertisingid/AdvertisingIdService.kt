package net.brasaro.shell.coreanalytics.advertisingid

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Reads the device's advertising id from Google Play services. The read blocks, so it must run off
 * the main thread; AdvertisingIdRepositoryImpl calls it on the IO dispatcher.
 */
class AdvertisingIdService(private val context: Context) {

    /**
     * Null when the user has limited ad tracking, so the id is then not passed on.
     */
    fun fetchAdvertisingId(): String? {
        val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
        return if (info.isLimitAdTrackingEnabled) null else info.id
    }
}
