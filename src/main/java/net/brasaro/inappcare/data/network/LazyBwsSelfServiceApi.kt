package net.brasaro.inappcare.data.network

import retrofit2.Retrofit

/**
 * Lazy BwsSelfServiceApi.
 *
 * @param retrofit used to instantiate the api
 */
class LazyBwsSelfServiceApi(retrofit: Retrofit) : BwsSelfServiceApi {

    /**
     * Retrofit creates the proxy on first call, not at construction; later calls reuse it.
     */
    private val lazyApi = lazy { retrofit.create(BwsSelfServiceApi::class.java) }
    private val api by lazyApi

    override fun checkAnonymousBooking(
            url: String
    ) = api.checkAnonymousBooking(url)
}
