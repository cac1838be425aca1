/*
 * Maps a failure to analytics error labels using the HTTP status of a Retrofit HttpException. Any
 * other throwable, or any status not listed, counts as unknown. Both functions group the status
 * codes the same way: one returns a string for dispatcher context and one returns a schema enum
 * for mini events. Change both together so the two streams agree.
 */
package net.brasaro.inappcare.analytics

import net.brasaro.schemas.AnonymousBookingReown
import retrofit2.HttpException

object ErrorMapper {
    @JvmStatic
    fun toErrorCode(e: Throwable): String {
        return if (e is HttpException) {
            when (e.code()) {
                400 -> "ParameterError"
                // Example: a 533 response gives "InvalidJWTToken", the same as 401.
                401, 533 -> "InvalidJWTToken"
                500, 530 -> "InternalError"
                else -> "Unknown"
            }
        } else {
            "Unknown"
        }
    }

    @JvmStatic
    fun toErrorType(e: Throwable): AnonymousBookingReown.ErrorType {
        return if (e is HttpException) {
            when (e.code()) {
                400 -> AnonymousBookingReown.ErrorType.PARAMETER_ERROR
                401, 533 -> AnonymousBookingReown.ErrorType.INVALID_JWT_TOKEN
                500, 530 -> AnonymousBookingReown.ErrorType.INTERNAL_ERROR
                else -> AnonymousBookingReown.ErrorType.UNSET_ERROR_TYPE
            }
        } else {
            AnonymousBookingReown.ErrorType.UNSET_ERROR_TYPE
        }
    }
}
