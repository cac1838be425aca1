/*
 * Channels a one-time password can be sent through, each with its string value.
 */
package net.brasaro.identity

enum class OtpChannel (val value: String) {
    EMAIL("email"),
    SMS("sms")
}
