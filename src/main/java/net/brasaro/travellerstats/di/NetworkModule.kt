/*
 * Builds the network stack for the traveller stats service. An OkHttp client with auth and meta
 * interceptors and a Jackson mapper feed a Retrofit instance, and the service interface is created
 * from that Retrofit. Each provider takes the output of an earlier one, so the client and mapper
 * must exist before Retrofit, and Retrofit must exist before the service.
 */
package net.brasaro.travellerstats.di

import net.brasaro.shell.config.local.serverUrl
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.Module
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor
import net.brasaro.travellerstats.network.AuthHeaderInterceptor
import net.brasaro.travellerstats.network.TravellerStatsService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

abstract class NetworkModule {

    companion object {
        fun provideOkHttpClient(
            httpClientBuilderFactory: HttpClientBuilderFactory,
            skyscannerMetaInterceptor: SkyscannerInterceptor,
            tokenInterceptor: AuthHeaderInterceptor
        ): OkHttpClient = httpClientBuilderFactory.create()
            .addInterceptor(tokenInterceptor)
            .addInterceptor(skyscannerMetaInterceptor)
            .build()

        fun provideObjectMapper(threeTenModule: Module): ObjectMapper = ObjectMapper()
            .registerModule(KotlinModule())
            .registerModule(threeTenModule)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        fun provideRetrofit(
            retrofitBuilder: Retrofit.Builder,
            okHttpClient: OkHttpClient,
            objectMapper: ObjectMapper,
        ): Retrofit = retrofitBuilder
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .baseUrl(serverUrl("https://www.travel.example"))
            .client(okHttpClient)
            .build()

        fun provideTravellerStatsService(retrofit: Retrofit): TravellerStatsService =
            retrofit.create(TravellerStatsService::class.java)
    }
}
