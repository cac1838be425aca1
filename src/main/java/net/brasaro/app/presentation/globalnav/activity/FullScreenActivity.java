/*
 * Hosts one fragment full screen in R.id.activityContent, chosen from the launching intent's
 * extras, and routes back, up and key events to it or to a lazily built ReactFragmentDelegate.
 * createIntent packs the extras that onCreate later hands to CreationParamUtil. The delegate
 * exists only after getReactFragmentDelegate is first called, so the resume, pause, destroy and
 * key-up hooks skip it while it is null. Back, up and the React default-back callback all go
 * through onBackPressed, which offers the event to the hosted fragment first.
 */
package net.brasaro.app.presentation.globalnav.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import javax.inject.Inject;

import net.brasaro.app.di.reactnative.ReactFragmentDelegateFactory;
import net.brasaro.app.di.reactnative.ReactFragmentHostModule;
import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.presentation.globalnav.navigation.CreationParamUtil;
import net.brasaro.app.presentation.globalnav.navigation.FragmentCreationParam;
import net.brasaro.app.presentation.globalnav.navigation.FragmentNavigator;
import net.brasaro.app.presentation.reactnative.fragment.ReactFragmentDelegate;
import net.brasaro.app.presentation.reactnative.fragment.ReactFragmentDelegateProvider;
import net.brasaro.go.R;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.core.dagger.ActivityComponent;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.fragment.callback.BackAndUpNavigator;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.fragment.OnboardingFragment;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;

public class FullScreenActivity extends GoActivityBase implements DefaultHardwareBackBtnHandler, ReactFragmentDelegateProvider, BackAndUpNavigator {

    @Inject
    FragmentNavigator fragmentNavigator;

    @Inject
    NavigationHelper navigationHelper;

    @Inject
    protected AppsFlyerHelper appsFlyerHelper;

    @Inject
    ReactFragmentDelegateFactory reactFragmentDelegateFactory;

    /**
     * Stays null until getReactFragmentDelegate runs; an activity whose content never asks for it
     * never creates one.
     */
    private ReactFragmentDelegate reactFragmentDelegate;

    /**
     * activityClass lets subclasses reuse the same extras; fragmentParam is stored as an int
     * extra, and onCreate later passes the whole extras bundle to CreationParamUtil.
     */
    public static <T extends FullScreenActivity> Intent createIntent(Context context,
                                                                     Parcelable navigationParam,
                                                                     int fragmentParam,
                                                                     Class<T> activityClass) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("navigationParam", navigationParam);
        intent.putExtra("fragmentParam", fragmentParam);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no window background, the layout has to paint the whole screen itself.
        getWindow().setBackgroundDrawable(null);
        // Keeps the keyboard hidden on entry, and pans rather than resizes the window when it does
        // open.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (isFullBleed()) {
            // Lets the layout draw behind the status bar while keeping insets stable as system
            // bars show or hide.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // isFullBleed is already true on API 20, but setStatusBarColor exists only from
            // LOLLIPOP (21), so this guard still matters there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_color));
            }
        }
        setContentView(R.layout.activity_fullscreen);

        // After recreation the fragment manager restores the existing fragment, so adding one here
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentCreationParam fragmentParams = CreationParamUtil.toFragmentCreationParam(getIntent().getExtras());
            // When the extras yield no param, the default screen is shown rather than an empty
            // container.
            if (fragmentParams == null) {
                fragmentParams = FragmentCreationParam.getDefault();
            }
            addFragment(fragmentNavigator.newFragmentInstance(fragmentParams), R.id.activityContent, null);
        }
    }

    @Override
    public void onBackPressed() {
        // The hosted fragment gets the first chance; default back handling runs only when it
        // declines or is not a BackAndUpNavigator.
        if (!handleChildBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (reactFragmentDelegate != null) {
            reactFragmentDelegate.onActivityResume();
        }
    }

    @Override
    protected void onPause() {
        // The delegate is paused and destroyed before super, the reverse of onResume, where super
        // runs first.
        if (reactFragmentDelegate != null) {
            reactFragmentDelegate.onActivityPause();
        }

        super.onPause();

    }

    @Override
    public void onDestroy() {
        if (reactFragmentDelegate != null) {
            reactFragmentDelegate.onActivityDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // If the delegate consumes the key, super.onKeyUp is never called.
        return (reactFragmentDelegate != null && reactFragmentDelegate.onKeyUp(keyCode, event)) ||
                super.onKeyUp(keyCode, event);
    }


    @Override
    public void invokeDefaultOnBackPressed() {
        onBackPressed();
    }

    @Override
    protected void inject() {
        ((FullScreenActivityComponent) getViewScopedComponent()).inject(this);
    }

    @Override
    @SuppressLint("ObsoleteSdkInt")
    public boolean isFullBleed() {
        // Example: API 19 (KITKAT) gives false, so onCreate keeps the default window layout there;
        // API 20 and up give true.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT;
    }

    @Override
    public boolean onBackNavigation() {
        onBackPressed();
        return false;
    }

    @Override
    public boolean onUpNavigation() {
        onBackPressed();
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forward the onboarding result to the first onboarding fragment
        if (requestCode == 8002) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager != null) {
                for (Fragment fragment : fragmentManager.getFragments()) {
                    if (fragment instanceof OnboardingFragment) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                        break;
                    }
                }
            }
        }
    }

    protected boolean handleChildBackPress() {
        // Only the fragment now in R.id.activityContent is asked; if none is there, the instanceof
        // check fails and the result is false.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activityContent);
        return fragment instanceof BackAndUpNavigator && ((BackAndUpNavigator) fragment).onBackNavigation();
    }

    @Override
    public ReactFragmentDelegate getReactFragmentDelegate() {
        // Created on first request; every later call returns the same instance.
        if (reactFragmentDelegate == null) {
            reactFragmentDelegate = reactFragmentDelegateFactory.create(this);
        }
        return reactFragmentDelegate;
    }

    @Override
    protected FullScreenActivityComponent createViewScopedComponent(CoreComponent parentComponent) {
        // The parent must really be an AppComponent, or the cast throws ClassCastException; each
        // activity gets its own ReactFragmentHostModule.
        return DaggerFullScreenActivity_FullScreenActivityComponent.builder()
                .appComponent((AppComponent) parentComponent)
                .reactFragmentHostModule(new ReactFragmentHostModule())
                .build();
    }

    @Override
    protected String getNavigationName() {
        return null;
    }

    /**
     * Target type for inject(); it adds nothing beyond ActivityComponent for FullScreenActivity.
     */
    interface FullScreenActivityComponent extends ActivityComponent<FullScreenActivity> { }
}
