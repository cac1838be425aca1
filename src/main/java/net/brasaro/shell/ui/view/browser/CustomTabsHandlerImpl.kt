/*
 * All of this handler's state lives in config: the custom-tabs browser package, the service
 * connection and the client. bind connects to that browser's service and warms it up, and unbind
 * releases it; both decide what to do by whether a connection is stored. openUrl tries a custom
 * tab first and otherwise hands the url to browserNavigator. openFormRedirect turns a form into a
 * url, as query parameters for GET or as a self-submitting page in a data url, and then goes
 * through openUrl.
 */
package net.brasaro.shell.ui.view.browser

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import net.brasaro.shell.system.navigation.BrowserNavigator
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler
import net.brasaro.shell.ui.view.webview.form.FormParam

/**
 * Opens urls in a custom tab of the browser that offers them, and falls back to the external
 * browser through [browserNavigator] when none does or the tab cannot be started.
 */
class CustomTabsHandlerImpl(
    private val config: CustomTabsConfig,
    private val browserNavigator: BrowserNavigator
) : CustomTabsHandler {

    override fun bind(activity: Activity) {
        // Already bound (or binding): nothing to do until unbind.
        if (config.connection != null) return
        // No browser offers custom tabs, so the handler stays unbound and openUrl later falls back
        // to the plain browser.
        val packageName = findPackage(activity) ?: return

        val connection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                // The client is kept only while the service is connected; onServiceDisconnected
                // and unbind both clear it.
                config.client = client
                client.warmup(0L)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                config.client = null
            }
        }
        // A failed bind stores no connection, so a later bind call tries again.
        if (CustomTabsClient.bindCustomTabsService(activity, packageName, connection)) {
            config.connection = connection
        }
    }

    override fun unbind(activity: Activity) {
        val connection = config.connection ?: return
        try {
            activity.unbindService(connection)
        } catch (e: IllegalArgumentException) {
            // The service was not bound (any more); the state is reset below all the same.
        } finally {
            // Cleared in finally, so the next bind starts afresh even when unbinding threw.
            config.connection = null
            config.client = null
        }
    }

    override fun supportsCustomTabs(context: Context?): Boolean {
        return context != null && findPackage(context) != null
    }

    override fun openUrl(context: Context?, url: String?): Boolean {
        if (context == null || url.isNullOrEmpty()) return false

        // supportsCustomTabs runs findPackage, which fills config.packageName, so setPackage below
        // gets the browser that was found.
        if (supportsCustomTabs(context)) {
            val customTabsIntent = config.intentFactory(context)
            customTabsIntent.intent.setPackage(config.packageName)
            // A context that is not an activity has no task to put the tab in, so Android needs
            // FLAG_ACTIVITY_NEW_TASK to start it.
            if (context !is Activity) {
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                customTabsIntent.launchUrl(context, Uri.parse(url))
                return true
            } catch (e: ActivityNotFoundException) {
                // The browser went away since it was found: use the plain browser below.
            }
        }
        // Reached when no browser offers custom tabs or the tab failed to launch; the navigator's
        // result becomes openUrl's result.
        return browserNavigator.startExternalBrowser(context, url)
    }

    override fun openFormRedirect(context: Context?, formParam: FormParam): Boolean {
        // The method is compared ignoring case, so "get" also takes this path. For example, data
        // {a=1, b=2} is appended as ?a=1&b=2, with each key and value encoded by
        // appendQueryParameter.
        if (formParam.method.equals("GET", ignoreCase = true)) {
            val uri = Uri.parse(formParam.url).buildUpon()
            formParam.data.forEach { (key, value) -> uri.appendQueryParameter(key, value) }
            return openUrl(context, uri.build().toString())
        }
        // Other methods: a page that submits the form as soon as it loads.
        val page = buildAutoSubmitPage(formParam)
        // NO_WRAP keeps the base64 free of line breaks inside the url; toByteArray encodes the
        // page as UTF-8.
        val dataUrl = "data:text/html;base64," + Base64.encodeToString(page.toByteArray(), Base64.NO_WRAP)
        return openUrl(context, dataUrl)
    }

    private fun findPackage(context: Context): String? {
        // A found package is cached. A null result is stored too, but let skips it, so the lookup
        // runs again on the next call.
        config.packageName?.let { return it }
        val packageName = CustomTabsClient.getPackageName(context, null)
        config.packageName = packageName
        return packageName
    }

    private fun buildAutoSubmitPage(formParam: FormParam): String {
        val fields = formParam.data.entries.joinToString("") { (key, value) ->
            "<input type=\"hidden\" name=\"${escape(key)}\" value=\"${escape(value)}\"/>"
        }
        // Every value is HTML-escaped, so quotes or angle brackets in keys, values, url or method
        // cannot break out of their attributes. The onload handler submits forms[0], which is the
        // only form on the page.
        return "<html><body onload=\"document.forms[0].submit()\">" +
            "<form action=\"${escape(formParam.url)}\" method=\"${escape(formParam.method)}\" " +
            "enctype=\"${escape(formParam.contentType)}\">$fields</form></body></html>"
    }

    /**
     * htmlEncode replaces characters such as quotes, ampersands and angle brackets with entities;
     * for example, a"b becomes a&quot;b.
     */
    private fun escape(text: String): String = TextUtils.htmlEncode(text)
}
