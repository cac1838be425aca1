/*
 * Loads a URL into a JavaScript-enabled WebView, sending request headers chosen by the subclass,
 * and hides a progress overlay once a page finishes. onCreate reads the URL, stops early if it is
 * empty, then inflates the layout, finds the views, starts the load and lets the subclass set up
 * the toolbar. The URL is carried across recreation under BUNDLE_URL_KEY.
 */
package net.brasaro.app.presentation.rails.wap.activity;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

import net.brasaro.go.R;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.core.view.GoFrameLayout;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.util.StringUtil;

public abstract class RailsWapBaseActivity extends GoActivityBase {

    protected static final String BUNDLE_URL_KEY = "bundle_url_key";
    protected Toolbar toolbar;
    protected GoTextView title;
    protected WebView webView;
    protected GoFrameLayout progressBarHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url;
        // A fresh start takes the URL from the launch intent; a recreated activity takes it from
        // the saved state.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            url = extras.getString(BUNDLE_URL_KEY);
        } else {
            url = savedInstanceState.getString(BUNDLE_URL_KEY);
        }
        // Finishing before setContentView leaves every view null and skips setUpToolbar, so
        // subclasses never see a half-built screen.
        if (StringUtil.isEmpty(url)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_rails_wap_view);
        initViews();
        initWebView(url);
        setUpToolbar();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The URL is read from the launching intent each time it is saved, so every recreation
        // restores the same value it started with.
        outState.putString(BUNDLE_URL_KEY, getIntent().getStringExtra(BUNDLE_URL_KEY));
    }

    private void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        title = (GoTextView) findViewById(R.id.toolbarTitle);
        webView = (WebView) findViewById(R.id.webview);
        progressBarHolder = (GoFrameLayout) findViewById(R.id.progressBarHolder);
    }

    private void initWebView(String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The null check keeps the callback from failing when the layout lacks the
                // progress holder.
                if (progressBarHolder != null) {
                    progressBarHolder.setVisibility(View.INVISIBLE);
                }
            }
        });
        // The subclass's headers go with the initial request; for the ticket restrictions screen
        // they are the injected map.
        webView.loadUrl(url, getHeaders());
    }

    protected abstract HashMap<String, String> getHeaders();

    protected abstract void setUpToolbar();
}
