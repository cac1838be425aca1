package net.brasaro.inappcare.data.network

import retrofit2.Retrofit

/**
 * Lazy LeifengApi.
 *
 * @param retrofit used to instantiate the api
 */
class LazyLeifengApi(retrofit: Retrofit) : LeifengApi {

  /**
   * The proxy is created on the first call and then reused, not built at construction.
   */
  private val lazyApi = lazy { retrofit.create(LeifengApi::class.java) }
  private val api by lazyApi

  override fun check(
    url: String
  ) = api.check(url)

  override fun getTripId(
          url: String
  ) = api.getTripId(url)

}
