/*
 * Has the given Retrofit instance generate an implementation of the radar client interface,
 * through a companion function needing no factory instance.
 */
package net.brasaro.hokkaido.di.search.network

import net.brasaro.hokkaido.features.core.combinedresults.widget.model.network.CombinedResultsRadarServiceClient
import retrofit2.Retrofit

abstract class RadarServiceFactory {
    companion object {
        fun createRadarService(retrofit: Retrofit): CombinedResultsRadarServiceClient =
            retrofit.create(CombinedResultsRadarServiceClient::class.java)
    }
}
