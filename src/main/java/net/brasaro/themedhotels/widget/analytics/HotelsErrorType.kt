/*
 * Lists hotel loading outcomes, and HotelsRepository sets UNSET on successful results and
 * EMPTY_LIST when no hotels come back.
 */
package net.brasaro.themedhotels.widget.analytics

enum class HotelsErrorType {

    FAILED_TO_PARSE_RESPONSE,
    CONNECTION_TIMEOUT,
    EMPTY_LIST,
    SERVICE_UNAVAILABLE,
    NOT_SUCCESSFUL_STATUS_CODE,
    INTERNET_CONNECTION_NOT_AVAILABLE,
    GENERIC_ERROR,
    UNSET

}
