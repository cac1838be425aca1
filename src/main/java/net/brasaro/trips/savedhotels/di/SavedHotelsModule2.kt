/*
 * Builds the saved-hotel event logger around a given mini-events logger, and the saved-hotels
 * network service from a Retrofit instance; each Retrofit create call returns a new service
 * object.
 */
package net.brasaro.trips.savedhotels.di

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.trips.savedhotels.data.network.VoyagerSavedHotelsService
import net.brasaro.trips.savedhotels.model.SavedHotelEventLogger
import retrofit2.Retrofit

class SavedHotelsModule2 {

    fun provideSavedHotelEventLogger(miniEventsLogger: MiniEventsLogger): SavedHotelEventLogger = SavedHotelEventLogger(miniEventsLogger)

    fun provideVoyagerSavedHotelsService(retrofit: Retrofit): VoyagerSavedHotelsService = retrofit.create(VoyagerSavedHotelsService::class.java)

}
