/*
 * Shows web content inside an activity whose action bar displays the page title and current URL,
 * while a presenter decides what to load (a URL, or HTML with a base URL) and when to share. The
 * presenter comes from a view-scoped component built with the URL from the launch intent's
 * navigation parameter. That same parameter also supplies the shared URL and whether the share
 * menu appears. onCreate configures the WebView before attaching the view, and a JavaScript bridge
 * passes page callbacks back to the presenter on the UI thread.
 */
package net.brasaro.nid.activity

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
import kotlinx.android.synthetic.main.activity_authenticated_web_view.webView
import net.brasaro.go.R
import net.brasaro.nid.presenter.AuthPresenter
import net.brasaro.nid.presenter.PresenterModule
import net.brasaro.nid.view.AuthView
import net.brasaro.shell.di.ShellAppComponent
import net.brasaro.shell.di.dagger.ViewScopedComponent
import net.brasaro.shell.navigation.param.nid.AuthenticatedWebViewNavigationParam
import net.brasaro.shell.ui.base.BaseActivity

/**
 * Authenticated Web View Activity
 *
 * This is a very simple and conservative implementation of WebView
 * Limitations:
 * - there is no back button, no history walking
 * - opening new tabs is not permitted
 */
class AuthenticatedWebViewActivity : BaseActivity(), AuthView {

    /**
     * Puts the page title on the action bar and refuses new windows: returning false from
     * onCreateWindow means no window was created, so window.open or target=_blank requests open
     * nothing.
     */
    private val chromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            supportActionBar?.title = title;
        }

        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            return false
        }
    }

    /**
     * Set by inject() through the component; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: AuthPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authenticated_web_view)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The WebView is configured before attachView, so any load the presenter starts on attach
        // reaches a ready view.
        initWebView()
        presenter.attachView(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The share item is inflated only when the navigation parameter's isShareVisible is true;
        // otherwise the default menu handling applies.
        return if (isShareEnabled) {
            menuInflater.inflate(R.menu.menu_share, menu)
            true
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        WebView.setWebContentsDebuggingEnabled(false)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // With multiple windows enabled, new-window requests go to chromeClient.onCreateWindow,
        // which declines them, instead of replacing the current page.
        webView.settings.setSupportMultipleWindows(true)
        // Appends to the WebView's existing user agent rather than replacing it.
        webView.settings.userAgentString += " Skyscanner"
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                supportActionBar?.subtitle = url
            }
        }
        webView.webChromeClient = chromeClient
        // Page scripts can call this activity's @JavascriptInterface methods under this name;
        // onJavascriptEvaluated is the only one.
        webView.addJavascriptInterface(this, "JavascriptEvaluatedListener")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow closes the activity; it does not walk back through WebView history.
            android.R.id.home -> {
                finish()
                true
            }
            R.id.menuShare -> {
                presenter.onShareClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Shares the URL from the launch parameter, not the page currently shown.
     */
    override fun shareUrl() {
        shareText(url)
    }

    private fun shareText(url: String) {
        ShareCompat.IntentBuilder
                .from(this)
                .setType("text/plain")
                .setText(url)
                .startChooser()
    }

    override fun inject() {
        getViewScopedComponent<ComponentInjector>().inject(this)
    }

    override fun showHtml(html: String, baseUrl: String) {
        // Relative links in the HTML resolve against baseUrl; the null history URL means no
        // explicit history entry is supplied.
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null);
    }

    @JavascriptInterface
    fun onJavascriptEvaluated() {
        // JavaScript interface calls arrive on a WebView background thread, so the presenter call
        // is posted to the UI thread.
        webView.post {
            presenter.onJavascriptEvaluated()
        }
    }

    interface ComponentInjector : ViewScopedComponent<AuthenticatedWebViewActivity>
    companion object {
        @JvmStatic
        fun createIntent(context: Context, navigationParam: AuthenticatedWebViewNavigationParam): Intent {
            // This key must match the one read by url and isShareEnabled.
            return Intent(context, AuthenticatedWebViewActivity::class.java).apply {
                putExtra("KEY_NAVIGATION_PARAM", navigationParam)
            }
        }
    }

    override fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    private val url: String
        get() {
            // The extra is re-read on every access, and !! throws if the activity was started
            // without it.
            val navigationParam = intent.getParcelableExtra<AuthenticatedWebViewNavigationParam>("KEY_NAVIGATION_PARAM")
            return navigationParam!!.url
        }

    private val isShareEnabled: Boolean
        get() {
            val navigationParam = intent.getParcelableExtra<AuthenticatedWebViewNavigationParam>("KEY_NAVIGATION_PARAM")
            return navigationParam!!.isShareVisible
        }

    override fun <C : Any, CApp : ShellAppComponent> createViewScopedComponent(shellAppComponent: CApp): C {
        // PresenterModule(url) hands the launch URL to the presenter; the cast is unchecked, so
        // the caller's C must match the built component.
        val componentBuilder = ComponentBuilderFactory.create()
        @Suppress("UNCHECKED_CAST")
        return componentBuilder
                .appComponent(shellAppComponent)
                .presenterModule(PresenterModule(url))
                .build() as C
    }

    override fun getNavigationName(): String = "AuthenticatedWebView"
}
