/*
 * Provides overridable factory hooks for networking setup. One hook returns an
 * HttpClientBuilderFactory configured with the given customizer; the other returns a fresh
 * Retrofit.Builder on each call. Subclasses can replace either hook.
 */
package net.brasaro.shell.networking.client

import net.brasaro.shell.customizer.HttpClientCustomizer
import net.brasaro.shell.networking.factory.ConfiguredHttpClientBuilderFactory
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import retrofit2.Retrofit

open class NetworkModule {

    protected open fun createHttpClientBuilderFactory(httpClientConfigurator: HttpClientCustomizer):
        HttpClientBuilderFactory = ConfiguredHttpClientBuilderFactory(httpClientConfigurator)

    protected open fun createRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()
}
