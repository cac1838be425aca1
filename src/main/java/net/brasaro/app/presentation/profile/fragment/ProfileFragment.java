/*
 * Hosts the profile and sign-in screen. It picks a child fragment for one content container
 * (logged-in view, account chooser, registration, native login, email confirmation or manage
 * account) from the force-start state in the presenter's view model, and it relays the children's
 * callbacks. The force-start value and one-shot flag travel in the arguments bundle from
 * newInstance to createViewScopedComponent, which puts them in the module that builds the
 * presenter. The presenter is injected in onCreate, attached in onStartVirtual and detached in
 * onStopVirtual. It learns of login, logout and registration results through three
 * PublishSubjects.
 */
package net.brasaro.app.presentation.profile.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.brasaro.app.di.profile.ProfileFragmentModule;
import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.entity.profile.ManageAccountNavigationParam;
import net.brasaro.app.entity.profile.ProfileNavigationParam;
import net.brasaro.app.presentation.globalnav.activity.listener.SmartLockActivityListener;
import net.brasaro.app.presentation.profile.presenter.ProfileFragmentPresenter;
import net.brasaro.app.presentation.profile.viewmodel.ProfileFragmentViewModel;
import net.brasaro.app.presentation.smartlock.SmartLockEmailConsumer;
import net.brasaro.go.R;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.fragment.callback.BackAndUpNavigator;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;
import net.brasaro.go.core.tid.TidForceStart;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.fragment.dialog.EmailConfirmationFragment;
import net.brasaro.go.fragment.identity.AccountFragment;
import net.brasaro.go.fragment.identity.LoggedInFragment;
import net.brasaro.go.fragment.identity.NativeLoginFragment;
import net.brasaro.go.fragment.identity.RegistrationFragment;
import net.brasaro.go.listener.identity.LoginFragmentTransactionListener;
import net.brasaro.utilities.SLOG;
import net.brasaro.utilities.UiUtil;

import rx.subjects.PublishSubject;

public class ProfileFragment extends GoFragmentBase implements ProfileView, SmartLockEmailConsumer, 
        BackAndUpNavigator, ErrorDialogFragment.ErrorDialogCallback, 
        LoggedInFragment.LoggedInFragmentTransactionListener, RegistrationFragment.RegistrationFragmentTransactionListener, LoginFragmentTransactionListener {

    ProfileFragmentPresenter presenter;

    NavigationHelper navigationHelper;

    BackAndUpNavigator backAndUpNavigator;
    SmartLockActivityListener smartLockActivityListener;
    private PublishSubject<Void> loginSubject;
    private PublishSubject<Integer> resultSubject;
    private PublishSubject<Void> logoutSubject;

    /**
     * Stores the enum ordinal rather than the enum, and createViewScopedComponent indexes
     * TidForceStart.values() with it. Reordering the enum constants would therefore change which
     * state a saved bundle maps back to.
     */
    public static ProfileFragment newInstance(TidForceStart tidForceStart, boolean isOneShot) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putInt("BUNDLE_KEY_FORCE_START", tidForceStart.ordinal());
        args.putBoolean("BUNDLE_KEY_ONESHOT", isOneShot);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Both listeners come from the host through the base-class helper. Every use of
        // smartLockActivityListener below checks it for null first, so a host that lacks it only
        // loses the SmartLock features.
        backAndUpNavigator = getFragmentListener(context, BackAndUpNavigator.class);
        smartLockActivityListener = getFragmentListener(context, SmartLockActivityListener.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ProfileFragmentComponent) getViewScopedComponent()).inject(this);

        // The subjects are created right after injection and before onStartVirtual hands this view
        // to the presenter, so the three getters below never give the presenter null.
        loginSubject = PublishSubject.create();
        logoutSubject = PublishSubject.create();
        resultSubject = PublishSubject.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        final GoActivityBase activity = (GoActivityBase) getActivity();
        // In a full-bleed activity the root gets a top margin equal to the system bar size, and
        // its other margins are set to 0.
        final boolean isFullBleed = activity.isFullBleed();

        if (isFullBleed) {
            final ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
            UiUtil.setMargin((ViewGroup.MarginLayoutParams) layoutParams, 0, UiUtil.getSystemBarSize(getContext()), 0, 0);
            rootView.setLayoutParams(layoutParams);
        }

        // The presenter restores its saved state here, before onStartVirtual gives it the view.
        presenter.onLoadInstanceState(savedInstanceState);
        return rootView;
    }

    @Override
    public void onStartVirtual() {
        super.onStartVirtual();
        // takeView runs before onViewCreated so the presenter already holds this view when
        // onViewCreated runs. onStopVirtual undoes the steps in reverse order, dropping the view
        // first.
        presenter.takeView(this);
        presenter.onViewCreated();
    }

    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();
        sendDeeplinkCheckPoint(this.presenter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSaveInstanceState(outState);
    }

    @Override
    protected void onStopVirtual() {
        super.onStopVirtual();
        presenter.dropView(this);
        presenter.onStopVirtual();
    }


    @Override
    protected int getNameId() {
        return R.string.analytics_name_screen_identity;
    }

    @Override
    protected String getNavigationName() {
        return getName();
    }

    @Override
    public int getDefaultTabId() {
        return 2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 207 is the one onShowRegistrationScreen uses, so that result reaches the
        // presenter through resultSubject. Any other result is passed to whichever child fragment
        // occupies the content container, if there is one.
        if (requestCode == 207) {
            resultSubject.onNext(resultCode);
        } else {
            Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragmentContent);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void display(ProfileFragmentViewModel viewModel) {
        // SmartLock is told to resolve even without a password only when the screen opens on
        // native login or registration, the two forms that onSmartLockEmailRetrieved fills with an
        // email.
        TidForceStart forceStart = viewModel.getState();

        if (smartLockActivityListener != null) {
            smartLockActivityListener.setForceResolveEvenWithoutPassword(
                    forceStart == TidForceStart.NativeLogin || forceStart == TidForceStart.Registration);
        }

        Fragment contentFragment = getChildFragmentManager().findFragmentById(R.id.fragmentContent);

        // A child is added only when the container is empty, so repeated display calls don't stack
        // fragments. With force-start None the choice depends on login state, and GoogleLogin and
        // FacebookLogin both pass the state on to AccountFragment. A value not matched below adds
        // nothing.
        if (contentFragment == null) {
            if (forceStart == TidForceStart.None) {
                if (viewModel.isLoggedIn()) {
                    addFragment(LoggedInFragment.newInstance(), "LoggedInFragment");
                } else {
                    addFragment(AccountFragment.newInstanceBasicForIdentityActivity(R.color.white, true),
                            "AccountFragment");
                }
            } else if (forceStart == TidForceStart.Registration) {
                addFragment(RegistrationFragment.newInstance(), "RegistrationFragment");
            } else if (forceStart == TidForceStart.NativeLogin) {
                addFragment(NativeLoginFragment.newInstance(), "NativeLoginFragment");
            } else if (forceStart == TidForceStart.EmailConfirmation) {
                addFragment(EmailConfirmationFragment.newInstance(), "EmailConfirmationFragment");
            } else if (forceStart == TidForceStart.GoogleLogin) {
                addFragment(AccountFragment.newInstanceForIdentityActivity(forceStart), "AccountFragment");
            } else if (forceStart == TidForceStart.FacebookLogin) {
                addFragment(AccountFragment.newInstanceForIdentityActivity(forceStart), "AccountFragment");
            } else if (forceStart == TidForceStart.ManageAccount) {
                addFragment(LoggedInFragment.newInstanceForManageAccount(), "LoggedInFragment");
            }
        } else {
            // When a child already exists, a logged-in model while the account chooser is still
            // showing counts as a completed login and is emitted on loginSubject, just as the
            // onLoginSuccess callback does.
            if (viewModel.isLoggedIn() && contentFragment instanceof AccountFragment) {
                loginSubject.onNext(null);
            }
        }
    }

    @Override
    public rx.Observable<Void> getLoginSuccess() {
        return loginSubject;
    }

    @Override
    public rx.Observable<Void> getLogout() {
        return logoutSubject;
    }

    @Override
    public rx.Observable<Integer> getResultSubject() {
        return resultSubject;
    }

    @Override
    public void sendCredentialsToSmartLock(String correctEmail) {
        if (smartLockActivityListener != null) {
            smartLockActivityListener.saveCredentialsToSmartLock(correctEmail);
        }
    }

    @Override
    public void navigateToAccountPage() {
        // Pops the child back stack when it can. Only with an empty stack is the account chooser
        // put in place, and with no back-stack entry.
        boolean wentBack = onBackNavigation();
        if (!wentBack) {
            replaceFragment(AccountFragment
                    .newInstanceBasicForIdentityActivity(R.color.white, true), "AccountFragment", false);
        }
    }

    @Override
    public void navigateToLoggedinPage() {
        replaceFragment(LoggedInFragment.newInstance(), "LoggedInFragment", false);
    }

    @Override
    public void setResultAndClose(int resultCode, String userId) {
        // getActivity returns null once the fragment is detached; in that case the result and the
        // close are skipped.
        Activity currentActivity = getActivity();
        if (currentActivity != null) {
            Intent data = new Intent();
            data.putExtra("userid", userId);

            currentActivity.setResult(resultCode, data);
            currentActivity.finish();
        }
    }

    private boolean hasFragmentWithTag(String tag) {
        return getChildFragmentManager().findFragmentByTag(tag) != null;
    }

    private void replaceFragment(Fragment fragment, String tag, boolean addToBackStack) {
        // Every call in this class passes false, so these swaps add no back-stack entry for
        // onBackNavigation to pop.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction().replace(R.id.fragmentContent, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    private void addFragment(Fragment fragment, String tag) {
        getChildFragmentManager().beginTransaction().add(R.id.fragmentContent, fragment, tag).commit();
    }

    @Override
    public void onSmartLockEmailRetrieved(String email) {
        SLOG.d("AnalyticsDataProvider", "onSmartLockEmailRetrieved " + email);
        // Looks children up by the tags used in addFragment and replaceFragment. Neither, either
        // or both forms may be present, and each one found gets the email.
        Fragment registrationFragment = getChildFragmentManager().findFragmentByTag("RegistrationFragment");
        Fragment nativeLoginFragment = getChildFragmentManager().findFragmentByTag("NativeLoginFragment");
        if (registrationFragment != null && registrationFragment instanceof RegistrationFragment) {
            ((RegistrationFragment) registrationFragment).setEmailText(email);

        }
        if (nativeLoginFragment != null && nativeLoginFragment instanceof NativeLoginFragment) {
            ((NativeLoginFragment) nativeLoginFragment).setEmailText(email);
        }
    }

    @Override
    public void onShowRegistrationScreen() {
        SLOG.i("AnalyticsDataProvider", "onShowRegistrationScreen");
        // Registration opens as a separate screen for a result with request code 207, which
        // onActivityResult routes to resultSubject.
        navigationHelper.navigateToRegistrationForResult(this, new ProfileNavigationParam(TidForceStart.Registration, true), 207);
    }

    @Override
    public void onLoginSuccess() {
        SLOG.i("AnalyticsDataProvider", "onLoginSuccess");
        loginSubject.onNext(null);
    }

    @Override
    public void onErrorAcknowledge(String tag) {
        // Only the invalid third-party credentials dialog leads on to registration; every other
        // tag does nothing.
        if (tag.equals("INVALID_THIRDPARTY_CREDENTIALS_DIALOG")) {
            onShowRegistrationScreen();
        }
    }

    @Override
    public void onShowSettingsScreen() {
        SLOG.i("AnalyticsDataProvider", "onShowSettingsScreen");
        navigationHelper.navigateToSettings(getContext());
    }

    @Override
    public void onLogOut() {
        SLOG.i("AnalyticsDataProvider", "onLogOut");
        // SmartLock auto sign-in is switched off before the logout is emitted to the presenter.
        if (smartLockActivityListener != null) {
            smartLockActivityListener.disableSmartLockAutoSignIn();
        }
        logoutSubject.onNext(null);
    }

    @Override
    public void onEndRegisterShowLoginScreen(String email) {
        SLOG.i("AnalyticsDataProvider", "onEndRegisterShowLoginScreen");
        // If a native login form is already showing it is kept as it is, and the email passed in
        // is not applied to it.
        if (!hasFragmentWithTag("NativeLoginFragment")) {
            replaceFragment(NativeLoginFragment.newInstance(email), "NativeLoginFragment", false);
        }
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onClose() {
        SLOG.i("AnalyticsDataProvider", "onClose");
        // Close first unwinds the child back stack; the activity finishes only when there is
        // nothing to pop.
        if (!onBackNavigation()) {
            getActivity().finish();
        }
    }

    @Override
    public void onErrorCancel(String tag) {
    }

    @Override
    public void showManageAccount(String name, String email) {
        SLOG.i("AnalyticsDataProvider", "showManageAccount " + name + " // " + email);
        navigationHelper.navigateToManageAccount(getContext(), new ManageAccountNavigationParam(name, email));
    }

    @Override
    public boolean onBackNavigation() {
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onUpNavigation() {
        return onBackNavigation();
    }

    @Override
    protected ProfileFragmentComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponent) {
        // Reads back the ordinal and flag that newInstance wrote, so the fragment has to be
        // created through newInstance for its arguments to exist.
        return DaggerProfileFragment_ProfileFragmentComponent.builder()
                .appComponent((AppComponent) coreComponent)
                .profileFragmentModule(new ProfileFragmentModule(
                        TidForceStart.values()[getArguments().getInt("BUNDLE_KEY_FORCE_START")],
                        getArguments().getBoolean("BUNDLE_KEY_ONESHOT")))
                .build();
    }

    /**
     * The type onCreate casts the view-scoped component to before calling inject; the Dagger
     * component class for the profile fragment implements it.
     */
    interface ProfileFragmentComponent extends FragmentComponent<ProfileFragment> {

    }
}
