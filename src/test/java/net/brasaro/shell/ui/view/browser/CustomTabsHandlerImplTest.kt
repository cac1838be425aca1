/*
 * Checks CustomTabsHandlerImpl with default config and a BrowserNavigator that records each URL it
 * is asked to open and answers browserAvailable. Plain URLs, GET forms and POST forms each end in
 * a startExternalBrowser call whose URL the tests read back.
 */
package net.brasaro.shell.ui.view.browser

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import net.brasaro.shell.system.navigation.BrowserNavigator
import net.brasaro.shell.ui.view.webview.form.FormParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Where the custom tabs handler sends a url: with no browser offering custom tabs (as here) every
 * url goes to the external browser, GET forms become query strings and other forms an
 * auto-submitting page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomTabsHandlerImplTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<String>()
    /**
     * What the navigator reports; set to false to make a launch fail.
     */
    private var browserAvailable = true

    private val browserNavigator = object : BrowserNavigator {
        override fun startExternalBrowser(context: Context?, url: String, modifyIntentBeforeLaunching: (intent: Intent) -> Unit): Boolean {
            opened += url
            return browserAvailable
        }
    }

    private val handler = CustomTabsHandlerImpl(CustomTabsConfig(), browserNavigator)

    @Test
    fun withoutCustomTabsUrlsGoToTheExternalBrowserAndItsAnswerIsReturned() {
        assertFalse(handler.supportsCustomTabs(context))

        assertTrue(handler.openUrl(context, "https://www.example.com/flights"))
        browserAvailable = false
        // The navigator's false is passed through, yet the URL was still handed over, as the list
        // shows.
        assertFalse(handler.openUrl(context, "https://www.example.com/hotels"))

        assertEquals(listOf("https://www.example.com/flights", "https://www.example.com/hotels"), opened)
    }

    @Test
    fun missingContextOrUrlOpensNothing() {
        // A null context, or a null or empty URL, returns false before the navigator is called, so
        // nothing is recorded.
        assertFalse(handler.openUrl(null, "https://www.example.com"))
        assertFalse(handler.openUrl(context, null))
        assertFalse(handler.openUrl(context, ""))
        assertFalse(handler.supportsCustomTabs(null))
        assertTrue(opened.isEmpty())
    }

    @Test
    fun getFormIsOpenedWithItsFieldsAsQueryParameters() {
        // The action already carries a query and linkedMapOf keeps field order; "a b" checks that
        // a space survives encoding.
        val form = FormParam("https://book.example.com/start?src=app", linkedMapOf("car" to "a b", "days" to "3"), "GET", "application/x-www-form-urlencoded")

        assertTrue(handler.openFormRedirect(context, form))

        val uri = Uri.parse(opened.single())
        assertEquals("book.example.com", uri.host)
        // The existing src parameter is kept and the fields are added beside it, each decoding to
        // its original value.
        assertEquals("app", uri.getQueryParameter("src"))
        assertEquals("a b", uri.getQueryParameter("car"))
        assertEquals("3", uri.getQueryParameter("days"))
    }

    @Test
    fun postFormIsOpenedAsAPageThatSubmitsTheEscapedFields() {
        // The value holds a quote and angle brackets, which must be escaped to stay inside the
        // HTML attribute.
        val form = FormParam("https://book.example.com/redirect", linkedMapOf("token" to "x\"<y>"), "POST", "application/x-www-form-urlencoded")

        assertTrue(handler.openFormRedirect(context, form))

        val url = opened.single()
        val prefix = "data:text/html;base64,"
        assertTrue(url.startsWith(prefix))
        // After the data URL prefix the page is Base64 without line breaks.
        val page = String(Base64.decode(url.removePrefix(prefix), Base64.NO_WRAP))
        assertTrue(page.contains("action=\"https://book.example.com/redirect\""))
        assertTrue(page.contains("method=\"POST\""))
        // The quote and brackets arrive as the entities &quot;, &lt; and &gt;.
        assertTrue(page.contains("name=\"token\" value=\"x&quot;&lt;y&gt;\""))
        // The page submits its first form by itself.
        assertTrue(page.contains("document.forms[0].submit()"))
    }
}
