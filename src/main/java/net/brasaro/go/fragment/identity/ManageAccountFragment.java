/*
 * Shows the account-management page in a WebView. The URL and cookie arrive as arguments, and
 * onCreate copies them into fields. onCreateView sets up the toolbar and calls initWebView, which
 * enables JavaScript, hides the progress overlay once a page finishes, writes the cookie for the
 * URL's host and then loads the URL. Up navigation goes to the host's BackAndUpNavigator, and the
 * action bar title is set again on each resume.
 */
package net.brasaro.go.fragment.identity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.MalformedURLException;
import java.net.URL;

import net.brasaro.go.R;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.fragment.callback.BackAndUpNavigator;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.utilities.SLOG;
import net.brasaro.utilities.UiUtil;

public class ManageAccountFragment extends GoFragmentBase {

    WebView manageAccountWebView;
    View progressBarHolder;

    /**
     * Resolved in onAttach; the toolbar click checks it for null before use.
     */
    private BackAndUpNavigator backAndUpNavigator;

    /**
     * Read in onCreate; used both as the page to load and as the source of the cookie's domain.
     */
    private String url;
    private String cookie;

    /**
     * Name of the cookie written for the page's host; its value is the cookie argument.
     */
    public final String COOKIE_KEY = "ssaccounts";

    public static ManageAccountFragment newInstance(String url, String cookie) {
        ManageAccountFragment fragment = new ManageAccountFragment();
        Bundle args = new Bundle();
        args.putString("extra_url", url);
        args.putString("extra_cookie", cookie);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        backAndUpNavigator = getFragmentListener(context, BackAndUpNavigator.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ManageAccountFragmentComponent) getViewScopedComponent()).inject(this);

        // Without arguments, url and cookie stay null.
        if(getArguments() != null) {
            url = getArguments().getString("extra_url");
            cookie = getArguments().getString("extra_cookie");
        }
    }

    @Override
    public int getDefaultTabId() {
        return 2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_account, container, false);
        manageAccountWebView = view.findViewById(R.id.manage_account_web_view);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);

        Toolbar toolbar = view.findViewById(R.id.manage_toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            if(backAndUpNavigator != null) {
                backAndUpNavigator.onUpNavigation();
            }
            }
        });
        toolbar.setNavigationIcon(R.drawable.ic_navigation_back_black_24dp);
        // The cast requires a GoActivityBase host. In full-bleed mode the top padding and the
        // height both grow by the system bar size; for example, a 56-pixel toolbar with a 24-pixel
        // bar becomes 80 pixels tall with 24 more pixels of top padding.
        if (((GoActivityBase) getActivity()).isFullBleed()) {
            int systemBarSize = UiUtil.getSystemBarSize(getContext());
            toolbar.setPaddingRelative(toolbar.getPaddingStart(), toolbar.getPaddingTop() + systemBarSize, toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            layoutParams.height = layoutParams.height + systemBarSize;
            toolbar.setLayoutParams(layoutParams);
        }

        // Relies on url from onCreate and on the views found above.
        initWebView();

        return view;
    }

    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();

        if (getActivity() instanceof AppCompatActivity) {
            final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

            if (actionBar != null) {
                actionBar.setTitle(localizationManager.getLocalizedString(R.string.navdrawer_manageaccount));
                actionBar.setHomeAsUpIndicator(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_navigation_back_light_24dp));
            }
        }
    }

    /**
     * Cookies are synced before loadUrl so the first request can carry the cookie.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        manageAccountWebView.getSettings().setJavaScriptEnabled(true);
        manageAccountWebView.setWebViewClient(new WebViewClient() {

            // Hides the overlay when any page finishes; this code never shows it again on later
            // navigations.
            public void onPageFinished(WebView view, String url) {
                if (progressBarHolder != null) {
                    progressBarHolder.setVisibility(View.INVISIBLE);
                }
          }
        });

        syncCookies();

        manageAccountWebView.loadUrl(url);
    }

    @SuppressLint("ObsoleteSdkInt")
    private void syncCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        final String cookieValue = this.cookie;
        try {
            URL host = new URL(url);
            String domain = host.getHost();
            String cookieString = COOKIE_KEY + "=" + cookieValue;
            cookieManager.setCookie(domain, cookieString);
            SLOG.d("ManageAccountFragment", "host=" + domain);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // Below Lollipop, CookieSyncManager persists the cookies; from Lollipop on,
        // CookieManager.flush() does it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(getActivity()).sync();
        } else {
            cookieManager.flush();
        }
    }

    /**
     * No module is added; the component is built from the app component alone.
     */
    @Override
    protected ManageAccountFragmentComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponent) {
        return DaggerManageAccountFragment_ManageAccountFragmentComponent.builder()
                .appComponent(((AppComponent) coreComponent))
                .build();
    }

    public interface ManageAccountFragmentComponent extends FragmentComponent<ManageAccountFragment> {
    }
}
