/*
 * Shows the account sign-in fragment as a standalone screen and reports a successful sign-in back
 * to the caller. onCreate places the fragment in the content container, and onResume hides its
 * settings button once the fragment's view exists. A registration request opens the profile screen
 * for a result. A login success, whether from the fragment's callback or from a returned result
 * code of 201, sets this activity's result to 207 and finishes.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.entity.profile.ProfileNavigationParam;
import net.brasaro.go.R;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.ActivityComponent;
import net.brasaro.go.core.tid.TidForceStart;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.fragment.identity.AccountFragment;
import net.brasaro.go.profile.listener.AccountListener;

public class RailsLoginActivity extends GoActivityBase implements AccountListener {

    NavigationHelper navigationHelper;

    AccountFragment accountFragment;

    @Override
    protected Object createViewScopedComponent(CoreComponent rootComponent) {
        return buildComponent(rootComponent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rails_log_in);
        accountFragment = AccountFragment.newInstanceBasicForIdentityActivity(R.color.white, false);
        // commitAllowingStateLoss lets the replace go ahead even after state has been saved, at
        // the cost of the transaction being lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().setTransition(4099).replace(R.id.activityContent, accountFragment, "accountFragment").commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Hides the settings button on the sign-in screen
        if (accountFragment != null) {
            // The fragment's view or the button can be null, for example before the view is
            // created, so each step is checked and the button stays visible in that case.
            View view = accountFragment.getView();
            if (view != null) {
                TextView settingsButton = (TextView) view.findViewById(R.id.settingsButton);

                if (settingsButton != null) {
                    settingsButton.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void inject() {
        buildComponent(getRootComponent()).inject(this);
    }

    protected RailsLoginComponent buildComponent(CoreComponent rootComponent) {
        // The root component must be a FlightsPlatformComponent, or the cast throws
        // ClassCastException.
        return RailsLoginComponentBuilder.builder().flightsPlatformComponent((FlightsPlatformComponent) rootComponent).build();
    }

    @Override
    public void onRegisterRequested() {
        if (!isFinishing() && accountFragment != null) {
            // Skipped while finishing or when there is no fragment; request code 207 is passed
            // together with TidForceStart.Registration.
            navigationHelper.openProfileForResult(accountFragment, new ProfileNavigationParam(TidForceStart.Registration, true), 207);
        }
    }

    @Override
    public void onLoginSuccess() {
        setResult(207);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any returned result with code 201 counts as a
        // successful login.
        if (resultCode == 201) {
            onLoginSuccess();
        }
    }

    @Override
    protected String getNavigationName() {
        return null;
    }

    @Override
    public void onLogoutSuccess() {
        // Stub
    }

    @Override
    public void onAccountDismissed() {
    }

    interface RailsLoginComponent extends ActivityComponent<RailsLoginActivity> {
    }
}
