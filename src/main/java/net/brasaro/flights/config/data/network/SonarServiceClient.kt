/*
 * Retrofit endpoints for the booking-details service; each POST sends the session id header and a
 * SonarRequestDto, and returns an RxJava Single with one SonarResponseDto.
 */
package net.brasaro.flights.config.data.network

import io.reactivex.Single
import net.brasaro.flights.config.data.dto.SonarRequestDto
import net.brasaro.flights.config.data.dto.SonarResponseDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SonarServiceClient {
    @POST("v2/booking/details/")
    fun createItineraryConfigSession(@Header("x-skyscanner-fps-sessionid") sessionId: String, @Body requestDto: SonarRequestDto): Single<SonarResponseDto>

    /**
     * Same header and body type, sent to the poll path.
     */
    @POST("v2/booking/details/poll/")
    fun pollItineraryConfig(@Header("x-skyscanner-fps-sessionid") sessionId: String, @Body requestDto: SonarRequestDto): Single<SonarResponseDto>
}
