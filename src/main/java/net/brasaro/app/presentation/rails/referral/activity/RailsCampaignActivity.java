/*
 * Hosts the React Native screen "TrainsReferralShareScreen" and wires it to a presenter that acts
 * through this activity as a ReferralView. In onCreate it restores presenter state and, if a React
 * context already exists, passes that context's EventModule to the presenter. The presenter is
 * attached on every onResume and released in onDestroy before the base teardown. The Dagger
 * component is built from the root CoreComponent, which must be a FlightsPlatformComponent.
 */
package net.brasaro.app.presentation.rails.referral.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.facebook.react.bridge.ReactContext;

import javax.inject.Inject;

import net.brasaro.app.di.modules.ReferralModule;
import net.brasaro.app.presentation.reactnative.activity.ReactNativeBaseActivity;
import net.brasaro.app.presentation.reactnative.nativemodule.EventModule;
import net.brasaro.app.presentation.rails.referral.presenter.RailsCampaignPresenter;
import net.brasaro.go.R;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;

/**
 *  React Native Rails Campaign Activity
 */
public class RailsCampaignActivity extends ReactNativeBaseActivity implements ReferralView {


    interface ActivityComponent extends net.brasaro.go.core.dagger.ActivityComponent<RailsCampaignActivity> {
    }

    @Override
    protected Object createViewScopedComponent(CoreComponent coreComponent) {
        // buildComponent runs a fresh builder on each call, so this component is separate from the
        // one used by inject().
        return buildComponent(coreComponent);
    }

    @Inject
    RailsCampaignPresenter presenter;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, RailsCampaignActivity.class);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The current React context can be null if the React instance has not yet created it, and
        // in that case no EventModule is handed over here.
        ReactContext reactContext = getReactDelegate().getReactInstanceManager().getCurrentReactContext();
        if (reactContext != null) {
            attachReactContext(reactContext);
        }

        // Saved state takes precedence over intent extras. An intent from createIntent carries no
        // extras, so getExtras() returns null on a first launch.
        if (savedInstanceState != null) {
            presenter.restoreState(savedInstanceState);
        } else {
            presenter.restoreState(getIntent().getExtras());
        }
    }


    @Override
    protected void attachReactContext(ReactContext reactContext) {
        EventModule eventModule = reactContext.getNativeModule(EventModule.class);
        presenter.setEventModule(eventModule);
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getScreenName() {
        return "TrainsReferralShareScreen";
    }

    @Override
    public String getReactComponentName() {
        // React Native mounts the JS component registered under this name, which is the same
        // string as the screen name.
        return getScreenName();
    }

    @Override
    protected String getNavigationName() {
        return "TrainsReferralShareScreen";
    }


    @Override
    protected void onResume() {
        super.onResume();
        // attachView runs on every resume, not just once after creation.
        presenter.attachView(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(). It gives no enter animation for the next screen and slides
        // this one out with exit_to_bottom.
        overridePendingTransition(0, R.anim.exit_to_bottom);
    }

    @Override
    public void onDestroy() {
        presenter.release();
        super.onDestroy();
    }

    @Override
    protected void inject() {
        buildComponent(getRootComponent()).inject(this);
    }

    protected ActivityComponent buildComponent(CoreComponent coreComponent) {
        return DaggerReferralComponent.builder()
                .referralModule(new ReferralModule())
                .coreComponent((FlightsPlatformComponent) coreComponent)
                .build();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void share(Intent intent) {
        // A null intent, or an activity already finishing, starts nothing. Otherwise the chooser
        // is shown with a null title.
        if(intent != null && !isFinishing()) {
            startActivity(Intent.createChooser(intent, null));
        }
    }

}
