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
import net.brasaro.go.dagger.LegacyAppComponent
import net.brasaro.identity.nid.presenter.AuthenticatedWebViewPresenter
import net.brasaro.identity.nid.presenter.AuthenticatedWebViewPresenterModule
import net.brasaro.identity.ui.view.AuthenticatedWebViewView
import net.brasaro.shell.di.AppComponent
import net.brasaro.shell.di.injection.Injector
import net.brasaro.shell.navigation.param.nid.AuthenticatedWebViewNavigationParam
import net.brasaro.shell.ui.activity.BaseActivity

class AuthenticatedWebViewActivity : BaseActivity(), AuthenticatedWebViewView {

    @Inject lateinit var presenter: AuthenticatedWebViewPresenter

    private val chromeClient: AuthenticatedWebViewChromeClient = AuthenticatedWebViewChromeClient()

    private inner class AuthenticatedWebViewChromeClient : WebChromeClient() {

        override fun onReceivedTitle(view: WebView, title: String) {
            supportActionBar?.b(title)
        }

        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            return false
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        WebView.setWebContentsDebuggingEnabled(false)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.setSupportMultipleWindows(true)
        webView.settings.userAgentString = webView.settings.userAgentString + " Skyscanner"
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                supportActionBar?.a(url)
            }
        }
        webView.webChromeClient = chromeClient
        webView.addJavascriptInterface(this, "JavascriptEvaluatedListener")
    }

    private val isShareable: Boolean
        get() = (intent.getParcelableExtra("KEY_NAVIGATION_PARAM") as AuthenticatedWebViewNavigationParam).isShareable

    private val url: String
        get() = (intent.getParcelableExtra("KEY_NAVIGATION_PARAM") as AuthenticatedWebViewNavigationParam).url

    private fun shareText(text: String) {
        ShareCompat.IntentBuilder
                .from(this)
                .a("text/plain")
                .a(text as CharSequence)
                .c()
    }

    override fun loadDataWithBaseUrl(html: String, url: String) {
        webView.loadDataWithBaseURL(url, html, "text/html", "utf-8", null)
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
        supportActionBar?.d(true)
        setUpWebView()
        presenter.takeView(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        return if (isShareable) {
            menuInflater.inflate(R.menu.menu_share, menu)
            true
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            finish()
            return true
        }

        if (id == R.id.menuShare) {
            presenter.onShareClicked()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    @JavascriptInterface
    fun onJavascriptEvaluated() {
        webView.post { presenter.onJavascriptEvaluated() }
    }

    override fun injectDependencies() {
        (activityComponent() as ActivityInjector).inject(this)
    }

    override fun <C : Any, CApp : AppComponent?> createActivityComponent(component: CApp): C {
        return DaggerAuthenticatedWebViewActivity_ActivityInjector.builder()
                .legacyAppComponent(component as LegacyAppComponent)
                .authenticatedWebViewPresenterModule(AuthenticatedWebViewPresenterModule(url))
                .build() as C
    }

    override fun navigationName(): String = "AuthenticatedWebView"

    interface ActivityInjector : Injector<AuthenticatedWebViewActivity>

    companion object {

        @JvmStatic
        fun createIntent(context: Context, navigationParam: AuthenticatedWebViewNavigationParam): Intent =
            Intent(context, AuthenticatedWebViewActivity::class.java)
                .also {
                    it.putExtra("KEY_NAVIGATION_PARAM", navigationParam)
                }
    }
}
