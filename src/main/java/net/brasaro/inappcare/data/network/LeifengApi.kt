/*
 * Declares two Retrofit GET calls taking caller-built URLs, each emitting one parsed entity
 * through a Single.
 */
package net.brasaro.inappcare.data.network

import io.reactivex.Single
import net.brasaro.inappcare.data.entity.GetTripIdEntity
import net.brasaro.inappcare.data.entity.LeifengCheckEntity
import retrofit2.http.GET
import retrofit2.http.Url

interface LeifengApi {

  companion object {
    val baseUrl = "https://www.travel.example/g/leifeng/v1/"
  }

  @GET
  fun check(
          @Url url: String
  ): Single<LeifengCheckEntity>

  @GET
  fun getTripId(
          @Url url: String
  ): Single<GetTripIdEntity>

}
