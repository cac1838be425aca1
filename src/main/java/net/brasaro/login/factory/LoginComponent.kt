/*
 * Names the login steps an error can come from, each with the short name that toString returns for
 * error reports.
 */
package net.brasaro.login.factory

enum class LoginComponent(private val componentName: String) {
    EMAIL_LOOKUP("EmailLookup"),
    EMAIL_LOGIN("SignIn"),
    EMAIL_REGISTER("SignUp"),
    GOOGLE_LOGIN("GoogleLogin"),
    FACEBOOK_LOGIN("FacebookLogin"),
    OTP_LOGIN("PasswordlessLogin"),
    SEND_OTP("SendOTP");

    override fun toString(): String {
        return componentName
    }
}
