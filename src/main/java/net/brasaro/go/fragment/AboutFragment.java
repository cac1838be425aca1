/*
 * Builds the About screen: a toolbar installed as the host activity's action bar, the installed
 * app version, and rows that open help, store rating, social pages, terms of use and privacy
 * policy. Dependencies are injected in onCreate from a view-scoped component that
 * createViewScopedComponent assembles from the core and activity components. That means they are
 * in place before onCreateView wires the click listeners that use them. Each row's listener hands
 * off to a small handler that builds an ACTION_VIEW intent from a URL and starts it; the two
 * social rows log an analytics event first.
 */
package net.brasaro.go.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import net.brasaro.go.R;
import net.brasaro.go.activity.AboutActivity;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.share.SocialUrlProvider;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.util.NavigationUtil;
import net.brasaro.shell.util.ui.DebouncedClickListener;

public class AboutFragment extends GoFragmentBase {
    View rootView;
    Toolbar activityToolbar;
    TextView aboutVersion;

    /**
     * Supplies the help and social page URLs. Injection sets it in onCreate, before any click can
     * reach the handlers.
     */
    @Inject
    SocialUrlProvider shareProvider;

    /**
     * Records the social-page click events in onFacebookClick and onTwitterClick.
     */
    @Inject
    FacebookAnalyticsHelper facebookAnalytics;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first. The cast then requires the view-scoped component to be the
        // AboutFragmentComponent that createViewScopedComponent returns. Injecting here fills
        // shareProvider, facebookAnalytics and base-class fields such as localizationManager, all
        // of which onCreateView and the click handlers read.
        super.onCreate(savedInstanceState);
        ((AboutFragmentComponent) getViewScopedComponent()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view and the framework adds it
        // to the container.
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_about, container, false);
        // The toolbar id is resolved from a different package's R class than the rest of this
        // layout's ids.
        activityToolbar = (Toolbar) rootView.findViewById(com.tianxun.android.zh.R.id.activityToolbar);
        activityToolbar.setNavigationIcon(R.drawable.ic_navigation_back_light_24dp);
        aboutVersion = (TextView) rootView.findViewById(R.id.about_version);

        // Each row gets its own DebouncedClickListener whose onDebouncedClick calls the matching
        // handler below.
        rootView.findViewById(R.id.about_help).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                onHelpClick();
            }
        });
        rootView.findViewById(R.id.about_rate).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onRateClick();
            }
        });
        rootView.findViewById(R.id.about_face).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onFacebookClick();
            }
        });
        rootView.findViewById(R.id.about_twit).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onTwitterClick();
            }
        });

        // Loads the provider icon drawable into its image view through Glide, using the fragment's
        // context, which is attached while the view is being created.
        Glide.with(getContext())
                .load(R.drawable.ic_trustyou)
                .into((ImageView) rootView.findViewById(R.id.imageProviderIcon));

        rootView.findViewById(R.id.about_terms).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Passes the injected localizationManager so NavigationUtil can open the terms of
                // use for the current locale settings.
                NavigationUtil.navigateToTermsOfUse(getContext(), localizationManager);
            }
        });
        rootView.findViewById(R.id.about_privacy).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                NavigationUtil.navigateToPrivacyPolicy(getContext(), localizationManager);
            }
        });

        // The cast requires the host to be a GoActivityBase. Installing the toolbar as the support
        // action bar lets the navigation icon set above show as the home-as-up button.
        GoActivityBase activity = (GoActivityBase) getActivity();
        activity.setSupportActionBar(activityToolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        // getSupportActionBar may return null, so the up options are set only when an action bar
        // exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Customise version text
        PackageInfo info;
        try {
            // Reads versionName of this app's own package; the flags value 0 asks for no extra
            // data. The same name fills both the visible text and the accessibility description.
            // For example, versionName "5.2" shows "5.2" and passes "5.2" as the single argument
            // to the localized description string. If the lookup fails, the version view keeps its
            // layout text and the exception is only printed.
            info = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            aboutVersion.setText(info.versionName);
            aboutVersion.setContentDescription(localizationManager.getLocalizedString(R.string.accessibility_about_description_version, new String[]{info.versionName}));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    void onHelpClick() {
        // Opens the help URL from shareProvider. This handler has no fallback intent.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(shareProvider.getHelpUrl())));
    }

    void onRateClick() {
        // Tries the store app's market: URI first. If no activity can handle it,
        // ActivityNotFoundException sends the user to the web page for the same package id
        // instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "net.brasaro.android.main")));
        } catch (ActivityNotFoundException exception) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "net.brasaro.android.main")));
        }
    }

    void onFacebookClick() {
        // The event is logged before startActivity, so it is recorded whether or not the page then
        // opens.
        facebookAnalytics.logEvent("skyscanner_on_facebook");
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(shareProvider.getFacebookUrl())));
    }

    void onTwitterClick() {
        facebookAnalytics.logEvent("skyscanner_on_twitter");
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(shareProvider.getTwitterUrl())));
    }

    @Override
    protected AboutFragmentComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponent) {
        return DaggerAboutFragment_AboutFragmentComponent.builder()
                .flightsPlatformComponent((FlightsPlatformComponent) coreComponent)
                .aboutActivityComponent((AboutActivity.AboutActivityComponent) activityComponent)
                .build();
    }

    /**
     * Narrows FragmentComponent to AboutFragment so onCreate can call inject with this fragment.
     */
    interface AboutFragmentComponent extends FragmentComponent<AboutFragment> {
        @Override
        void inject(AboutFragment instance);
    }

    @Override
    public String getName() {
        // Supplies the analytics screen name from string resources. It needs the fragment to be
        // attached so that getContext is not null.
        return getContext().getString(R.string.analytics_about_screen);
    }
}
