/*
 * Hosts a WebView for an auth handoff page whose URL arrives in the launching intent.
 * createViewScopedComponent reads that URL to build the module for the injected presenter, and the
 * presenter is exposed to page script. Once onCreate has configured the WebView, the presenter is
 * attached and can ask the activity to load a URL. The action bar follows the page's title and
 * current URL.
 */
package net.brasaro.identity.nid.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.graphics.Bitmap
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import javax.inject.Inject
import net.brasaro.identity.di.AuthHandoffModule
import net.brasaro.identity.ui.view.AuthHandoffWebViewView
import net.brasaro.identity.nid.presenter.AuthHandoffWebViewPresenter
import net.brasaro.shell.R
import net.brasaro.shell.di.ShellAppComponent
import net.brasaro.shell.di.dagger.ViewScopedComponent
import net.brasaro.shell.navigation.param.nid.AuthHandoffWebViewNavigationParam
import net.brasaro.shell.ui.base.BaseActivity

class AuthHandoffWebViewActivity : BaseActivity(), AuthHandoffWebViewView {

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            navigationParam: AuthHandoffWebViewNavigationParam
        ): Intent =
            Intent(context, AuthHandoffWebViewActivity::class.java).apply {
                // getNavigationUrl reads this same key back, so both must stay equal.
                putExtra("KEY_NAVIGATION_PARAM", navigationParam)
            }
    }

    @Inject
    lateinit var presenter: AuthHandoffWebViewPresenter

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        WebView.setWebContentsDebuggingEnabled(false)
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportMultipleWindows(true)
            // append the app's marker to the user agent
            userAgentString += " Skyscanner"
        }

        // Each page start shows its URL as the action bar subtitle.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                supportActionBar?.subtitle = url
            }
        }

        // The action bar title follows the page title.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                supportActionBar?.title = title
            }
        }

        // Page script can reach the presenter through the global object authHandoffBridge.
        webView.addJavascriptInterface(presenter, "authHandoffBridge")
    }

    private fun getNavigationUrl(): String {
        // Throws if the intent lacks the navigation param, for example when the activity was
        // started without createIntent.
        val navigationParam = intent.getParcelableExtra<AuthHandoffWebViewNavigationParam>("KEY_NAVIGATION_PARAM")!!

        return navigationParam.url
    }

    @Suppress("OverridingDeprecatedMember")
    override fun applyOverrideConfiguration(configuration: Configuration?) {
        // On API 21 to 25, when this activity's uiMode equals the application's, the override
        // configuration is dropped and the superclass is not called.
        if (Build.VERSION.SDK_INT in 21..25 &&
            resources.configuration.uiMode == applicationContext.resources.configuration.uiMode
        ) {
            return
        }
        super.applyOverrideConfiguration(configuration)
    }

    override fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_handoff_web_view)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        window.statusBarColor = ContextCompat.getColor(this, R.color.bpkPrimary)

        webView = findViewById<WebView>(R.id.auth_handoff_webview)!!
        configureWebView()

        // Attaching comes after webView is assigned and configured; loadUrl on the lateinit field
        // before that would throw UninitializedPropertyAccessException.
        presenter.attachView(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow enabled in onCreate just closes the activity.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun inject() {
        getViewScopedComponent<ActivityComponent>().inject(this)
    }

    override fun getNavigationName() = "AuthHandoffWebViewActivity"

    /**
     * Builds the component that injects this activity, passing the URL from the intent into
     * AuthHandoffModule; the cast to C is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <C : Any, CApp : ShellAppComponent> createViewScopedComponent(appComponent: CApp): C =
        DaggerAuthHandoffComponent.builder()
            .appComponent(appComponent)
            .authHandoffModule(AuthHandoffModule(getNavigationUrl()))
            .build() as C

    interface ActivityComponent : ViewScopedComponent<AuthHandoffWebViewActivity>
}
