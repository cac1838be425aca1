/*
 * Hosts an AccountFragment as a login screen that is started for a result, and finishes with
 * result code 207 once login succeeds. Success arrives either through the fragment's
 * closeWithSuccess callback or as result code 201 from the profile screen opened for registration.
 * Fields are injected through a component built from the root component, which must be a
 * FlightsPlatformComponent.
 */
package net.brasaro.app.presentation.reactnative.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.entity.profile.ProfileNavigationParam;
import net.brasaro.go.R;
import net.brasaro.go.core.tid.TidForceStart;
import net.brasaro.go.fragment.identity.AccountFragment;
import net.brasaro.go.listener.account.AccountFragmentListener;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ViewScopedComponent;
import net.brasaro.shell.ui.base.BaseActivity;

public class ReactNativeLoginBridgeActivity extends BaseActivity implements AccountFragmentListener {


    @Inject
    NavigationHelper navigationHelper;

    /**
     * Created in onCreate, so null before then; onResume and navigateToRegistration check it
     * before use.
     */
    AccountFragment accountFragment;

    @Override
    protected Object createViewScopedComponent(ShellAppComponent rootComponent) {
        return createActivityComponent(rootComponent);
    }

    @Override
    protected String getNavigationName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_react_native_bridge_log_in);

        accountFragment = AccountFragment.newInstanceBasicForIdentityActivity(R.color.white, false);
        // commitAllowingStateLoss lets the replace go through even after state has been saved, but
        // then the transaction is lost if the activity is restored from that state.
        getSupportFragmentManager().beginTransaction()
                .setTransition(4099)
                .replace(R.id.activityContent, accountFragment, "accountFragment")
                .commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The settings button is hidden on every resume; each step is null-checked because the
        // fragment's view may not exist yet or may lack that button.
        if (accountFragment != null) {
            View fragmentView = accountFragment.getView();
            if (fragmentView != null) {
                TextView settingsButton = (TextView) fragmentView.findViewById(R.id.settingsButton);
                if (settingsButton != null) {
                    settingsButton.setVisibility(View.GONE);
                }
            }
        }
    }

    interface ReactNativeLoginBridgeInjectorFactory extends ViewScopedComponent<ReactNativeLoginBridgeActivity> {
    }

    @Override
    protected void inject() {
        // The root component must be a FlightsPlatformComponent, or the cast in createActivityComponent
        // throws ClassCastException.
        ReactNativeLoginBridgeInjectorFactory injectorFactory = createActivityComponent(getRootComponent());
        injectorFactory.inject(this);
    }

    protected ReactNativeLoginBridgeInjectorFactory createActivityComponent(ShellAppComponent rootComponent) {
        return DaggerReactNativeScreenComponent.builder()
                .flightsComponent((FlightsPlatformComponent) rootComponent)
                .build();
    }

    @Override
    public void onAccountLoaded() {

    }

    @Override
    public void navigateToRegistration() {
        // Skipped while finishing or before the fragment exists; the profile screen is requested
        // through accountFragment with request code 207.
        if (!isFinishing() && accountFragment != null) {
            navigationHelper.showProfileForResult(accountFragment,
                    new ProfileNavigationParam(TidForceStart.Registration, true),
                    207);
        }
    }

    @Override
    public void onLoginCancelled() {

    }

    @Override
    public void onRegistrationCancelled() {

    }

    @Override
    public void closeWithSuccess() {
        // 207 is the result code LoginBridge checks, along with its own request code, to resolve
        // its promise true.
        setResult(207);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so a 201 from any request ends the screen with success;
        // other codes leave it open.
        if (resultCode == 201) {
            closeWithSuccess();
        }
    }
}
