/*
 * Retrofit endpoints for the user's display name and for place reviews, with paths relative to the
 * base URL. Each review call names the place by three query values: type, id and id schema. Calls
 * returning Response<Void> emit for any HTTP status, while getUser and getReview signal an error
 * on a non-2xx status.
 */
package net.brasaro.ugc.data

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UgcService {

    /**
     * Wire strings for the two kinds of place id, so pass value rather than the enum name.
     */
    enum class PlaceType2(val value: String) {
        TripId("trip_id"),
        DdbId("ddbid")
    }

    @POST("api/v1/user/name")
    fun upsertUser(@Body upsertUser: UpsertUserDto): Single<Response<Void>>

    @GET("api/v1/user/name")
    fun getUser(): Single<UserDto>

    @POST("api/v1/review")
    fun upsertReview(@Query("place_type") placeType: String, @Query("place_id") placeId: String, @Query("place_id_schema") placeIdSchema: String, @Body reviewUpsertDto: ReviewUpsertDto): Single<Response<Void>>

    @DELETE("api/v1/review")
    fun deleteReview(@Query("place_type") placeType: String, @Query("place_id") placeId: String, @Query("place_id_schema") placeIdSchema: String): Single<Response<Void>>

    @GET("api/v1/review")
    fun getReview(@Query("place_type") placeType: String, @Query("place_id") placeId: String, @Query("place_id_schema") placeIdSchema: String): Single<ReviewResultDto>

    @GET("api/v1/review/image/uploadtoken")
    fun uploadImageToken(@Query("place_type") placeType: String, @Query("place_id") placeId: String, @Query("place_id_schema") placeIdSchema: String): Single<ImageUploadResultDto>
}
