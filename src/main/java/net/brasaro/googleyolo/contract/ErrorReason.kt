/*
 * Failure causes carried by GoogleYoloResult.Error and written into logged error entries.
 */
package net.brasaro.googleyolo.contract

enum class ErrorReason {
    GOOGLE_SIGN_FAILED,
    GOOGLE_YOLO_CANNOT_BE_SHOWN,
    REQUIREMENTS_NOT_MET,
    PASSWORD_SIGN_IN_FAILED,
    NO_ACCOUNTS_FOUND,
    NETWORK_ERROR,
    UNKNOWN_ERROR
}
