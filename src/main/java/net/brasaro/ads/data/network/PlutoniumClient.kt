/*
 * Retrofit contract that POSTs a PlutoniumRequestDto as JSON to the relative destination-widgets
 * path and emits the parsed response once through an RxJava Single, which also carries any error.
 */
package net.brasaro.ads.data.network

import io.reactivex.Single
import net.brasaro.ads.data.network.dto.PlutoniumDestinationWidgetsResponseDto
import net.brasaro.ads.data.network.dto.PlutoniumRequestDto
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PlutoniumClient {

    @Headers("Content-Type: application/json")
    @POST("destination-widgets")
    fun getDestinationWidgets(@Body plutoniumRequestDto: PlutoniumRequestDto): Single<PlutoniumDestinationWidgetsResponseDto>

}
