/*
 * Exception tagged with an NIDErrorCodes value, whose equals and hashCode use only that code, so
 * instances with different messages or causes compare equal.
 */
package net.brasaro.nid.entity

class NIDException(val code: NIDErrorCodes, override val message: String? = null, override val cause: Throwable? = null)
    : Exception(message, cause) {

    /**
     * If no message is given, it defaults to the code's enum name.
     */
    constructor(code: NIDErrorCodes) : this(code, code.name)
    constructor(code: NIDErrorCodes, cause: Throwable) : this(code, code.name, cause)
    constructor(code: NIDErrorCodes, message: String) : this(code, message, null)

    override fun equals(other: Any?): Boolean {
        if (other !is NIDException) {
            return false
        }

        return other.code == this.code
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

}
