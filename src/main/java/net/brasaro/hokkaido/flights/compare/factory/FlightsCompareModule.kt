/*
 * Supplies the compare screen's caches, adapter plugin registry and service client, each created
 * from a dependency passed to its provider method. The caches are built on tracked sets of strings
 * and messages, the registry receives the message and eco header delegates, and the service client
 * comes from the shared Retrofit instance.
 */
package net.brasaro.hokkaido.flights.compare.factory

import dagger.Module
import dagger.Provides
import net.brasaro.hokkaido.contract.features.flights.compare.models.Message
import net.brasaro.hokkaido.searchparams.TrackedSet
import net.brasaro.hokkaido.plugins.PluginRegistry
import net.brasaro.hokkaido.eco.header.EcoHeaderDelegate
import net.brasaro.hokkaido.eco.header.EcoHeaderStateCache
import net.brasaro.hokkaido.messages.cache.MessageCache
import net.brasaro.hokkaido.messages.cache.MessageViewDelegate
import net.brasaro.hokkaido.features.commons.view.ViewType
import net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ViewTypeRegistry
import net.brasaro.hokkaido.features.flights.compare.model.network.FlightsCompareRadarServiceClient
import net.brasaro.hokkaidoui.model.MessageUiModel
import retrofit2.Retrofit

/**
 * This module contains factories for dependencies used by the flights compare screen.
 */
@Module
abstract class FlightsCompareModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideSessionCache(cacheProvider: TrackedSet<String>): EcoHeaderStateCache = EcoHeaderStateCache(cacheProvider)

        @JvmStatic
        @Provides
        fun provideMessagesCache(cacheProvider: TrackedSet<Message>): MessageCache = MessageCache(cacheProvider)

        @JvmStatic
        @Provides
        fun provideMessageAdapterPlugin(
            messagePlugin: MessageViewDelegate,
            ecoPlugin: EcoHeaderDelegate,
            viewTypeProvider: ViewTypeRegistry
        ): PluginRegistry {
            val registry = PluginRegistry(viewTypeProvider)
            // The message delegate is registered by UI model class, while the eco header delegate
            // is tied to the Flights view type.
            registry.addExtraPlugin(messagePlugin, MessageUiModel::class)
            registry.addPlugin(ecoPlugin, ViewType.Flights)
            return registry
        }

        @JvmStatic
        @Provides
        fun provideRadarServiceClient(retrofit: Retrofit): FlightsCompareRadarServiceClient =
            retrofit.create(FlightsCompareRadarServiceClient::class.java)
    }
}
