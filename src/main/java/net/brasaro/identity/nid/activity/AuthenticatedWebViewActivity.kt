/*
 * Shows a web page in a WebView inside the app, with an injected AuthPresenter deciding what to
 * load through the AuthView callbacks. The navigation param stored in the launch intent supplies
 * two things: the starting URL, which goes into the presenter module when the Dagger component is
 * built, and whether the share menu appears. onCreate sets the layout and configures the WebView
 * before it attaches the presenter, so anything the presenter does on attach finds a ready
 * WebView. Page titles and URLs are shown in the action bar, and page scripts can call back into
 * the activity through a JavaScript bridge.
 */
package net.brasaro.identity.nid.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.Menu
import android.view.MenuItem
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.ShareCompat

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.activity_authenticated_web_view.webView

import net.brasaro.go.R
import net.brasaro.nid.presenter.AuthPresenter
import net.brasaro.nid.presenter.PresenterModule
import net.brasaro.nid.view.AuthView
import net.brasaro.shell.di.ShellAppComponent
import net.brasaro.shell.di.dagger.ViewScopedComponent
import net.brasaro.shell.navigation.param.nid.AuthenticatedWebViewNavigationParam
import net.brasaro.shell.ui.base.BaseActivity

class AuthenticatedWebViewActivity : BaseActivity(), AuthView {

    @Inject lateinit var presenter: AuthPresenter

    /**
     * Created once per activity. Because it is an inner class, it can write to this activity's
     * action bar.
     */
    private val chromeClient: AuthenticatedWebViewChromeClient = AuthenticatedWebViewChromeClient()

    private inner class AuthenticatedWebViewChromeClient : WebChromeClient() {

        override fun onReceivedTitle(view: WebView, title: String) {
            supportActionBar?.title = title
        }

        // Returning false declines every request to open a new window, so links that target a new
        // window do not open one.
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            return false
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        // This is a static call, so it turns off remote debugging of WebView contents for the
        // whole process.
        WebView.setWebContentsDebuggingEnabled(false)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.setSupportMultipleWindows(true)
        // Keeps the default user agent and appends a fixed token to it.
        webView.settings.userAgentString = webView.settings.userAgentString + " Skyscanner"
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                supportActionBar?.subtitle = url
            }
        }
        webView.webChromeClient = chromeClient
        // Exposes this activity to page scripts under this name. Scripts can call only methods
        // marked @JavascriptInterface, here onJavascriptEvaluated.
        webView.addJavascriptInterface(this, "JavascriptEvaluatedListener")
    }

    /**
     * Read from the intent on every access. The !! throws if the activity was started without the
     * extra, so launch it through createIntent.
     */
    private val isShareable: Boolean
        get() = intent.getParcelableExtra<AuthenticatedWebViewNavigationParam>("KEY_NAVIGATION_PARAM")!!.isShareVisible

    private val url: String
        get() = intent.getParcelableExtra<AuthenticatedWebViewNavigationParam>("KEY_NAVIGATION_PARAM")!!.url

    private fun shareText(text: String) {
        ShareCompat.IntentBuilder
                .from(this)
                .setType("text/plain")
                .setText(text)
                .startChooser()
    }

    override fun showHtml(html: String, baseUrl: String) {
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null)
    }

    override fun shareUrl() {
        shareText(url)
    }

    override fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_authenticated_web_view)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpWebView()
        // Attached last, once the WebView is fully configured.
        presenter.attachView(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        // Inflates the share menu only when the param allows sharing; otherwise the base class
        // decides.
        return if (isShareable) {
            menuInflater.inflate(R.menu.menu_share, menu)
            true
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The up arrow enabled in onCreate closes this screen.
        if (id == android.R.id.home) {
            finish()
            return true
        }

        if (id == R.id.menuShare) {
            // The presenter handles the click; shareUrl is the callback that shares the launch URL
            // as plain text.
            presenter.onShareClicked()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    @JavascriptInterface
    fun onJavascriptEvaluated() {
        // Bridge calls arrive on a WebView background thread, so the work is posted to the UI
        // thread before it reaches the presenter.
        webView.post { presenter.onJavascriptEvaluated() }
    }

    override fun inject() {
        getViewScopedComponent<ActivityInjector>().inject(this)
    }

    /**
     * Reads url from the intent, so the navigation param must already be present when the
     * component is created.
     */
    override fun <C : Any, CApp : ShellAppComponent> createViewScopedComponent(component: CApp): C {
        return DaggerAuthenticatedWebViewActivity_ActivityInjector.builder()
                .legacyAppComponent(component)
                .authenticatedWebViewPresenterModule(PresenterModule(url))
                .build() as C
    }

    override fun getNavigationName(): String = "AuthenticatedWebView"

    interface ActivityInjector : ViewScopedComponent<AuthenticatedWebViewActivity>

    companion object {

        @JvmStatic
        fun createIntent(context: Context, navigationParam: AuthenticatedWebViewNavigationParam): Intent =
            Intent(context, AuthenticatedWebViewActivity::class.java)
                .also {
                    // Stored under the same key that the url and isShareable getters read.
                    it.putExtra("KEY_NAVIGATION_PARAM", navigationParam)
                }
    }
}
