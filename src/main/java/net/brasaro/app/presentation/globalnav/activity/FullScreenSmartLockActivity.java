/*
 * Ties a SmartLockPresenter to the activity lifecycle. inject takes the presenter from
 * AppComponent. Every setContentView overload hands the activity to it as context. onStart
 * attaches and starts it with the two display flags, onStop detaches it, and saved state and
 * activity results are passed through to it. The presenter drives the screen through the
 * SmartLockView setters and finishWithResult. Outcomes arrive in onSmartLockResult, which notifies
 * the tagged login fragments on success and passes the status to the content fragment in every
 * case.
 */
package net.brasaro.app.presentation.globalnav.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.app.presentation.globalnav.activity.smartlock.SmartLockView;
import net.brasaro.app.presentation.smartlock.SmartLockPresenter;
import net.brasaro.go.R;
import net.brasaro.go.core.fragment.callback.LoginCallback;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.travellerid.core.SmartLockCallback;
import net.brasaro.travellerid.core.SmartLockResponse;
import net.brasaro.travellerid.core.model.SmartLockStatus;

/**
 * This is an activity that uses full screen as well as optionally shows the Smart Lock for Passwords.
 */
public class FullScreenSmartLockActivity extends FullScreenActivity implements SmartLockView, SmartLockCallback {
    /**
     * Assigned in inject(); every lifecycle override below dereferences it, so it has to be set
     * before onCreate reaches the restore call.
     */
    protected SmartLockPresenter presenter;

    /**
     * The flags are read only in onStart, so a setter call takes effect at the next start. By
     * default, saving credentials is offered and the account chooser is not.
     */
    private boolean showSaveCredentials = true;
    private boolean showAccountChooser = false;

    // Tags of the fragments notified as login listeners when the user signs in.
    public static final List<String> fragmentTagsToNotify = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void inject() {
        super.inject();
        presenter = ((AppComponent) getRootComponent()).smartLockPresenter();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload re-points the presenter at this activity once the content view exists.
        presenter.setContext(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        presenter.setContext(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        presenter.setContext(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.attach(this);
        // attach comes before start so the presenter has its view when it starts.
        presenter.start(showSaveCredentials, showAccountChooser);
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.detach();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSaveInstanceState(outState);
        // The bundle is logged after the presenter has added its state, so the logged size
        // includes that state.
        bundleSizeLogger.logBundleSize(getClass().getSimpleName(), outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSmartLockDismissed() {
        presenter.onDismissed();
    }

    @Override
    public void onSignInError(String error) {
        // The error text is not used; the response is to request credentials again with a null
        // argument.
        presenter.requestCredentials(null);
    }

    @Override
    public void setShowSaveCredentials(boolean shouldShow) {
        showSaveCredentials = shouldShow;
    }

    @Override
    public void setShowAccountChooser(boolean shouldShow) {
        showAccountChooser = shouldShow;
    }

    @Override
    public void finishWithResult(int resultCode, Intent intent) {
        // Only records the result; the activity is not finished here.
        setResult(resultCode, intent);
    }

    @Override
    public void onSmartLockResult(SmartLockResponse response) {
        // Tracks the status name, or null when the response or its status is missing.
        presenter.trackResult(response != null && response.getStatus() != null ? response.getStatus().name() : null);

        if (response != null && response.getStatus() == SmartLockStatus.Success) {
            // Only a Success status reaches the tagged fragments, and only those implementing
            // LoginCallback are called; tags with no matching fragment are skipped.
            for(String tag : fragmentTagsToNotify)
            {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
                if(fragment != null && fragment instanceof LoginCallback)
                {
                    ((LoginCallback)fragment).onLoggedIn();
                }
            }
        }

        // The fragment in activityContent is told of every outcome, receiving Unrecognised when
        // the response is null.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activityContent);
        if (fragment != null && fragment instanceof SmartLockResultListener) {
            ((SmartLockResultListener) fragment).onLoginResult(response != null ? response.getStatus() : SmartLockStatus.Unrecognised);
        }
    }

    /**
     * Implemented by the content fragment to receive each Smart Lock status, including failures.
     */
    public interface SmartLockResultListener {
        void onLoginResult(SmartLockStatus result);
    }

    /**
     * Implemented by a hosted page that wants to hear of a Smart Lock login.
     */
    public interface SmartLockCallback {
        void onSmartLockLoginSuccess(net.brasaro.travellerid.core.errors.AuthenticationLoginError error);
    }
}
