package net.brasaro.go.attachments.hotels.platform.core.dayviewinit

import android.os.Parcel
import android.util.Base64
import net.brasaro.app.presentation.hotels.dayview.mapper.HotelsDayViewInitialConfigMapper
import net.brasaro.app.presentation.hotels.dayview.viewmodel.HotelsDayViewInitialConfigStorageModel
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig
import net.brasaro.shell.persistence.sharedpref.storage.Storage

/**
 * Keeps the hotels day view's last search (the config a hotels search or link saved) in storage, as
 * its storage model, for the next hotels day view to start from.
 */
class HotelsDayViewInitialSearchConfigHandler(
    private val storage: Storage<String>,
    private val mapper: HotelsDayViewInitialConfigMapper
) {
    /** The saved search, or null when none is saved or what is saved cannot be read. */
    fun loadAccommodationConfig(): AccommodationConfig? {
        val saved = storage.get() ?: return null
        val parcel = Parcel.obtain()
        return try {
            val bytes = Base64.decode(saved, Base64.NO_WRAP)
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            mapper.toConfig(HotelsDayViewInitialConfigStorageModel.CREATOR.createFromParcel(parcel))
        } catch (e: RuntimeException) {
            null
        } finally {
            parcel.recycle()
        }
    }

    fun saveAccommodationConfig(config: AccommodationConfig) {
        val parcel = Parcel.obtain()
        try {
            mapper.toStorageModel(config).writeToParcel(parcel, 0)
            storage.set(Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP))
        } finally {
            parcel.recycle()
        }
    }
}
