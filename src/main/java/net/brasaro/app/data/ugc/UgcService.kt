/*
 * Declares the Retrofit endpoints for a user's name and for reviews of a place, each returning an
 * RxJava Single. Each review call identifies the place by the same three query parameters:
 * place_type, place_id and place_id_schema. Write calls return Response<Void>, so callers read
 * only the HTTP status.
 */
package net.brasaro.app.data.ugc

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Single

interface UgcService {

    /**
     * apiId is the string to pass as place_id_schema, naming how place_id is to be read.
     */
    enum class PlaceIdSchema(val apiId: String) {
        TripId("trip_id"),
        DdbId("ddbid")
    }

    @GET("api/v1/user/name")
    fun getUser(): Single<UserDto>

    @POST("api/v1/user/name")
    fun upsertUser(@Body upsertUser: UpsertUserDto): Single<Response<Void>>

    @GET("api/v1/review")
    fun getReview(@Query("place_type") placeType: String, @Query("place_id") placeId: String, @Query("place_id_schema") placeIdSchema: String): Single<ReviewResultDto>

    @DELETE("api/v1/review")
    fun deleteReview(@Query("place_type") placeType: String, @Query("place_id") placeId: String, @Query("place_id_schema") placeIdSchema: String): Single<Response<Void>>

    @POST("api/v1/review")
    fun upsertReview(@Query("place_type") placeType: String, @Query("place_id") placeId: String, @Query("place_id_schema") placeIdSchema: String, @Body reviewUpsertDto: ReviewUpsertDto): Single<Response<Void>>

    @GET("api/v1/review/image/uploadtoken")
    fun uploadImageToken(@Query("place_type") placeType: String, @Query("place_id") placeId: String, @Query("place_id_schema") placeIdSchema: String): Single<ImageUploadResultDto>
}
