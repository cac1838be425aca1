/*
 * Hosts a WebView that loads an auth-handoff page whose URL comes from the launching intent's
 * navigation parameter. The view model drives a fixed sequence: setUpWebView asks it to load
 * bridges, the LoadBridges state registers each handler as a JavaScript interface and then asks
 * for the URL, and the LoadUrl state loads the page. A separate event stream finishes the activity
 * when it emits BridgeTarget.Default, as does the toolbar Up button.
 */
package net.brasaro.identity.authhandoffwebview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import net.brasaro.identity.authhandoffwebview.viewmodel.AuthHandoffState
import net.brasaro.identity.authhandoffwebview.viewmodel.AuthHandoffViewModel
import net.brasaro.identity.di.IdentityDependencies
import net.brasaro.shell.R
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.bridge.BridgeHandler
import net.brasaro.shell.bridge.BridgeName
import net.brasaro.shell.bridge.BridgeTarget
import net.brasaro.shell.callbacks.Callback
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.navigation.param.nid.AuthHandoffWebViewNavigationParam
import net.brasaro.shell.util.live.SingleLiveEvent

/**
 * The Activity which hosts and loads an auth-handoff web page
 * and lets the user complete action which needs authentication
 */
class AuthHandoffWebViewActivity : GoActivityBase() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventLiveData: SingleLiveEvent<BridgeTarget>

    private lateinit var webView: WebView

    /**
     * Built on first access, so viewModelFactory must already be injected by then; the first
     * access is the observe call in onCreate.
     */
    private val viewModel: AuthHandoffViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuthHandoffViewModel::class.java)
    }

    override fun getNavigationName(): String {
        return "AuthHandoffWebViewActivity"
    }

    /**
     * Reads the navigation URL from the intent while building the component, so an intent lacking
     * KEY_NAVIGATION_PARAM throws here through the non-null assertion in getNavigationUrl; launch
     * with createIntent.
     */
    override fun <C : Any?, CApp : AppComponent?> createDaggerComponent(appComponent: CApp): C {
        return DaggerAuthHandoffWebViewComponent.builder()
                .setComponent(appComponent as IdentityDependencies)
                .setNavigationUrl(getNavigationUrl())
                .build()
                as C
    }

    override fun initialize() {
        getComponent<Component>().accept(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_handoff_web_view)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        window.statusBarColor = ContextCompat.getColor(this, R.color.bpkPrimary)

        webView = findViewById<WebView>(R.id.auth_handoff_webview)!!

        // Both observers are attached before setUpWebView calls loadBridges, which starts the
        // state sequence handled by renderViewState.
        viewModel.stateLiveData.observe(this, Observer(this::renderViewState))
        eventLiveData.observe(this, Observer(::handleEvent))

        setUpWebView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun handleEvent(event: BridgeTarget?) {
        when (event) {
            BridgeTarget.Default -> finish()
            else -> {}
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        // This flag applies to every WebView in the process, so content debugging stays off
        // app-wide, not just for this view.
        WebView.setWebContentsDebuggingEnabled(false)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.setSupportMultipleWindows(true)

        // Keeps the platform's default agent and adds one space-separated token to its end.
        webView.settings.userAgentString = webView.settings.userAgentString + " " + "ExampleApp"

        // forceDark exists only from API 29 (Q), so older devices, and devices in light mode, keep
        // the page's own colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isDarkMode()) {
            webView.settings.forceDark = WebSettings.FORCE_DARK_ON
        }

        // The toolbar shows the page title as its title and each newly started URL as its
        // subtitle.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                supportActionBar?.subtitle = url
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                supportActionBar?.title = title
            }
        }

        viewModel.loadBridges()
    }

    /**
     * Masks uiMode down to its night bits, so only an explicit night setting counts;
     * UI_MODE_NIGHT_NO or UNDEFINED give false.
     */
    private fun isDarkMode() = (resources.configuration.uiMode
            and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    @SuppressLint("JavascriptInterface")
    private fun addJavascriptBridges(bridges: Map<BridgeName, BridgeHandler>) {
        // Interfaces are registered before the URL is requested because an injected object only
        // becomes visible to page scripts after the next page load.
        bridges.forEach { webView.addJavascriptInterface(it.value, it.key.bridgeName) }
        viewModel.loadAuthHandoffUrl()
    }

    private fun renderViewState(viewState: AuthHandoffState) {
        when (viewState) {
            // no rendering is needed for the initial state
            AuthHandoffState.Initial -> { }

            is AuthHandoffState.LoadBridges -> addJavascriptBridges(viewState.bridges)
            is AuthHandoffState.LoadUrl -> webView.loadUrl(viewState.url)
        }
    }

    private fun getNavigationUrl(): String {
        val navParam = intent.getParcelableExtra<AuthHandoffWebViewNavigationParam>(KEY_NAVIGATION_PARAM)!!
        return navParam.url
    }

    companion object {
        private const val KEY_NAVIGATION_PARAM = "KEY_NAVIGATION_PARAM"

        /**
         * Puts the navigation parameter under the same key that getNavigationUrl reads back.
         */
        @JvmStatic fun createIntent(context: Context,
                                    navigationParam: AuthHandoffWebViewNavigationParam): Intent {
            return Intent(context, AuthHandoffWebViewActivity::class.java).apply {
                putExtra(KEY_NAVIGATION_PARAM, navigationParam)
            }
        }
    }

    /**
     * Builder contract for the injection component; createDaggerComponent supplies both the
     * dependencies and the navigation URL before calling build.
     */
    interface Component : Callback<AuthHandoffWebViewActivity> {
        interface Builder {
            fun setComponent(dependencies: IdentityDependencies): Builder
            fun setNavigationUrl(url: String): Builder
            fun build(): Component
        }
    }
}
