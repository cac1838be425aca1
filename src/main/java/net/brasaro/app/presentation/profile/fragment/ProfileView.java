/*
 * Contract between the profile presenter and its screen: the screen renders a view model, exposes
 * login-success, logout and result events as observables, and carries out navigation, result and
 * credential-saving requests.
 */
package net.brasaro.app.presentation.profile.fragment;

import net.brasaro.app.presentation.profile.viewmodel.ProfileFragmentViewModel;

import rx.Observable;

public interface ProfileView {
    void display(ProfileFragmentViewModel viewModel);

    Observable<Void> getLoginSuccess();

    Observable<Void> getLogout();

    void navigateToAccountPage();

    void navigateToLoggedinPage();

    Observable<Integer> getResultSubject();

    void setResultAndClose(int loginSuccess, String userId);

    void sendCredentialsToSmartLock(String userEmail);
}
