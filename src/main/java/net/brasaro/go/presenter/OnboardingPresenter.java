/*
 * Presenter contract for the onboarding fragment: page navigation events, a visibility hook, and
 * the close, login and register outcomes that end the flow.
 */
package net.brasaro.go.presenter;

import net.brasaro.go.core.presenter.base.FragmentPresenterBase;
import net.brasaro.go.fragment.OnboardingFragment;

public interface OnboardingPresenter extends FragmentPresenterBase<OnboardingFragment> {

    void onFinishClicked();

    void onNextClicked();

    void onPageSelected(int position);

    void onClose();

    void onLoginSuccess();

    void onViewVisible();

    void onRegisterSuccess();
}
