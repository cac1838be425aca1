package net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.service

import io.reactivex.Single
import net.brasaro.app.datalayer.explore.home.feed.inspirationgroups.remote.dto.ExploreInspirationGroupsDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The explore home's inspiration groups for a market, currency and locale, as its repository asks
 * for them (the raw response is kept for its request URL).
 */
interface ExploreInspirationGroupsService {
    @GET("explore-home/v1/groups")
    fun getInspirationGroups(
        @Query("market") market: String,
        @Query("currency") currency: String,
        @Query("locale") locale: String
    ): Single<Response<ExploreInspirationGroupsDto>>
}
