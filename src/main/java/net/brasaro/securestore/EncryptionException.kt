/*
 * Runtime exception whose message is the failure reason's name, with the underlying cause wrapped
 * inside.
 */
package net.brasaro.securestore

class EncryptionException(reason: FailureReason, innerException: Throwable) : RuntimeException(reason.name, innerException) {
    enum class FailureReason {
        DECRYPTION_FAILED,
        ENCRYPTION_FAILED,
        KEY_LOADING_FAILED,
        KEY_DELETION_FAILED,
        KEY_GENERATION_FAILED
    }
}
