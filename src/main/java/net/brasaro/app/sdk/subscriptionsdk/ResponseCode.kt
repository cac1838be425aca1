/*
 * Names the HTTP status codes the subscription service can fail with.
 */
package net.brasaro.app.sdk.subscriptionsdk

enum class ResponseCode constructor(val code: Int) {

    MALFORMED_REQUEST(400),
    NOT_FOUND(404),
    TYPE_CONFLICT(409),
    PRECONDITION_FAILED(412),
    VALIDATION_FAILED(422),
    SERVER_ERROR(500),
    UNKNOWN_ERROR(-1);

    companion object {
        /**
         * For example, 404 gives NOT_FOUND, while 401 matches no entry and falls back to
         * UNKNOWN_ERROR.
         */
        fun fromCode(findValue: Int): ResponseCode = try {
            values().first { it.code == findValue }
        } catch (e: NoSuchElementException) {
            UNKNOWN_ERROR
        }
    }

}
