package net.brasaro.identity.utils.error

/**
 * An identity failure with its [code]; the message, when given, is the service's description.
 */
class IdentityException @JvmOverloads constructor(
    val code: IdentityErrorCode,
    message: String? = null,
    cause: Throwable? = null
) : Exception(message ?: code.name, cause) {
    constructor(code: IdentityErrorCode, cause: Throwable?) : this(code, cause?.message, cause)
}
