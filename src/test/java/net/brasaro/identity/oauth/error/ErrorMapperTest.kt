/*
 * Feeds ErrorMapper HTTP 400 responses carrying JSON error bodies, and the auth library's
 * exceptions, then checks the IdentityErrorCode and the message or cause of each result.
 * fromResponse reads the body's name, code and description, trying the name before the code.
 * fromThrowable maps an AuthorizationException by its code and falls back to its error key. It
 * unwraps an OAuthException and treats any other throwable as Unknown.
 */
package net.brasaro.identity.oauth.error

import java.io.IOException
import net.brasaro.identity.oauth.OAuthException
import net.brasaro.identity.utils.error.IdentityErrorCode
import net.openid.appauth.AuthorizationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * How failed identity calls become error codes: HTTP error bodies of the identity service (name
 * first, then code) and the auth library's exceptions of the token flows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErrorMapperTest {

    /**
     * Every response is a 400 from the token endpoint, and only the body varies; null builds a
     * response with no body at all.
     */
    private fun response(body: String?): Response {
        val builder = Response.Builder()
            .request(Request.Builder().url("https://gateway.travelsearch.example/identity/oauth/token").build())
            .protocol(Protocol.HTTP_1_1)
            .code(400)
            .message("Bad Request")
        if (body != null) {
            builder.body(body.toResponseBody("application/json".toMediaType()))
        }
        return builder.build()
    }

    @Test
    fun `error body is matched on its name before its code`() {
        // The name maps to PasswordStrength even though the code "user_exists" alone would give
        // UserAlreadyExists, which shows the name is checked first.
        val exception = ErrorMapper.fromResponse(
            response("""{"name":"PasswordStrengthError","code":"user_exists","description":"too weak"}""")
        )

        assertEquals(IdentityErrorCode.PasswordStrength, exception.code)
        assertEquals("too weak", exception.message)
    }

    @Test
    fun `error body without a known name is matched on its code`() {
        // "BadRequestError" matches no known name, so the code decides; the extra statusCode field
        // does not stop the body from being read.
        val exception = ErrorMapper.fromResponse(
            response("""{"name":"BadRequestError","code":"user_exists","description":"The user already exists.","statusCode":400}""")
        )

        assertEquals(IdentityErrorCode.UserAlreadyExists, exception.code)
        assertEquals("The user already exists.", exception.message)
    }

    @Test
    fun `description sent as an object is kept as text`() {
        // The description here is an object rather than a string, and it is kept as its map's text
        // form "{rules=[dictionary]}", so the message is still set.
        val exception = ErrorMapper.fromResponse(
            response("""{"name":"PasswordDictionaryError","code":"invalid_password","description":{"rules":["dictionary"]}}""")
        )

        assertEquals(IdentityErrorCode.PasswordBlacklisted, exception.code)
        assertEquals("{rules=[dictionary]}", exception.message)
    }

    @Test
    fun `unknown code or no body gives Unknown`() {
        assertEquals(
            IdentityErrorCode.Unknown,
            ErrorMapper.fromResponse(response("""{"code":"something_new","description":"x"}""")).code
        )
        // A missing body gives Unknown rather than an exception, unlike a body that is not JSON.
        assertEquals(IdentityErrorCode.Unknown, ErrorMapper.fromResponse(response(null)).code)
    }

    @Test(expected = IOException::class)
    fun `body that is not json is an IOException`() {
        // The parser fails on the HTML body, and the IOException leaves fromResponse uncaught, so
        // callers have to handle it.
        ErrorMapper.fromResponse(response("<html>busy</html>"))
    }

    @Test
    fun `auth library errors of the token flow map by their code`() {
        // The user-cancelled and the program-cancelled flows both map to the same cancelled code.
        assertEquals(
            IdentityErrorCode.UserAuthorizationFlowCancelled,
            ErrorMapper.fromThrowable(AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW).code
        )
        assertEquals(
            IdentityErrorCode.UserAuthorizationFlowCancelled,
            ErrorMapper.fromThrowable(AuthorizationException.GeneralErrors.PROGRAM_CANCELED_AUTH_FLOW).code
        )
        assertEquals(
            IdentityErrorCode.NetworkError,
            ErrorMapper.fromThrowable(AuthorizationException.GeneralErrors.NETWORK_ERROR).code
        )
        assertEquals(
            IdentityErrorCode.ServerError,
            ErrorMapper.fromThrowable(AuthorizationException.GeneralErrors.SERVER_ERROR).code
        )
        assertEquals(
            IdentityErrorCode.InvalidCredentials,
            ErrorMapper.fromThrowable(AuthorizationException.TokenRequestErrors.INVALID_GRANT).code
        )
        assertEquals(
            IdentityErrorCode.InvalidRequest,
            ErrorMapper.fromThrowable(AuthorizationException.TokenRequestErrors.INVALID_REQUEST).code
        )
    }

    @Test
    fun `auth library error without a known code maps by its error key`() {
        // OTHER carries no code the mapper knows, so the error key "mfa_required" decides and
        // gives MFARequired.
        val exception = AuthorizationException.fromOAuthTemplate(
            AuthorizationException.TokenRequestErrors.OTHER, "mfa_required", "Multifactor authentication required", null
        )

        assertEquals(IdentityErrorCode.MFARequired, ErrorMapper.fromThrowable(exception).code)
    }

    @Test
    fun `wrapped auth library error is unwrapped and the wrapper kept as cause`() {
        val wrapper = OAuthException(AuthorizationException.GeneralErrors.NETWORK_ERROR)

        val exception = ErrorMapper.fromThrowable(wrapper)

        assertEquals(IdentityErrorCode.NetworkError, exception.code)
        // The cause is the OAuthException wrapper itself, not the AuthorizationException inside
        // it.
        assertSame(wrapper, exception.cause)
    }

    @Test
    fun `any other throwable is Unknown with it as cause`() {
        val failure = IOException("connection reset")

        val exception = ErrorMapper.fromThrowable(failure)

        assertEquals(IdentityErrorCode.Unknown, exception.code)
        // The original throwable is kept as the cause, so its message and stack trace are not
        // lost.
        assertSame(failure, exception.cause)
    }
}
