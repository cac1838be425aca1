/*
 * Builds the Retrofit implementation of BranchGeneratorService against a fixed base address. It
 * adds RxJava2 call adaptation and Jackson conversion, and runs on an HTTP client built from the
 * given factory. The base address is passed through serverUrl before use.
 */
package net.brasaro.shell.deeplinking.domain.branchlinkgenerator

import net.brasaro.shell.config.local.serverUrl
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

class BranchGeneratorServiceFactory {
    fun createService(httpClientBuilderFactory: HttpClientBuilderFactory, retrofitBuilder: Retrofit.Builder): BranchGeneratorService {
        val httpClientBuilder = httpClientBuilderFactory.create()

        // The supplied Retrofit.Builder is configured in place, so a caller reusing that builder
        // afterwards keeps these settings.
        val retrofit: Retrofit = retrofitBuilder
                .baseUrl(serverUrl(BRANCH_GENERATOR_BASE_URL))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create())
                .client(httpClientBuilder.build())
                .build()

        return retrofit.create(BranchGeneratorService::class.java)
    }

    companion object {
        /**
         * Retrofit rejects a base URL that does not end in a slash, so the trailing slash must
         * stay.
         */
        private const val BRANCH_GENERATOR_BASE_URL = "https://www.travelapp.example/g/branchgenerator/"
    }
}
