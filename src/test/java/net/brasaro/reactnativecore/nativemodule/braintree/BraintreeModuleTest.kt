package net.brasaro.reactnativecore.nativemodule.braintree

import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The card bridge's refusals, with its methods called as the React Native bridge calls them: no card number and cvv, no api token, no screen to
 * run on, and an api token that is neither a tokenization key nor a client token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BraintreeModuleTest {

    private val context = ReactApplicationContext(RuntimeEnvironment.getApplication())
    // Built as the core module's providers build them (ReactNativeCoreModule is not in the build yet).
    private val module = PromiseResultListener().let { listener ->
        BraintreeModule(context, ThreeDSecureFlow(BraintreeClientProvider(), CardTokenizer, listener), listener)
    }

    @Test
    fun `tokenizing refuses missing card details, a missing token, no screen and a malformed token`() {
        assertEquals("CARD_NUMBER_AND_CVV_ARE_EMPTY", rejection { module.tokenizeCard(null, "", "sandbox_key", it) })
        assertEquals("API_TOKEN_IS_EMPTY", rejection { module.tokenizeCard("4111111111111111", "123", null, it) })
        assertEquals("CURRENT_ACTIVITY_NULL", rejection { module.tokenizeCard("4111111111111111", "123", "sandbox_key", it) })

        module.initialize()
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get()
        context.onHostResume(screen)
        assertEquals("BRAINTREE_FRAGMENT_EXCEPTION", rejection { module.tokenizeCard("4111111111111111", "123", "not a token", it) })
    }

    /** The code the promise handed to [call] is rejected with (null when it is resolved or left pending). */
    private fun rejection(call: (Promise) -> Unit): String? {
        var code: String? = null
        call(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Promise::class.java)) { _, method, args ->
            if (method.name == "reject") code = args[0] as? String
            null
        } as Promise)
        return code
    }
}
