/*
 * Tracks the current onboarding page and ends the flow. The page index lives in pagePosition, is
 * saved to and restored from the Mortar bundle, and is updated on next, page-selected and
 * visibility events. Every finishing event funnels into closeOnboarding, which cancels any pending
 * relogin and finishes the view.
 */
package net.brasaro.go.presenter;

import android.os.Bundle;

import mortar.MortarScope;

import net.brasaro.go.core.mortar.FragmentPresenter;
import net.brasaro.go.fragment.OnboardingFragment;
import net.brasaro.nid.entity.NIDRelogin;

public class OnboardingPresenterImpl extends FragmentPresenter<OnboardingFragment> implements OnboardingPresenter {

    /**
     * Page index the view jumps to when a relogin is needed.
     */
    private static final int REGISTER_PAGE_POSITION = 2;
    private static final String PAGE_POSITION_KEY = "pageposition";

    private NIDRelogin reloginUseCase;
    private int pagePosition;

    public OnboardingPresenterImpl(NIDRelogin reloginUseCase) {
        this.reloginUseCase = reloginUseCase;
    }

    @Override
    protected void onEnterScope(MortarScope scope) {
        super.onEnterScope(scope);
    }

    @Override
    protected void onSave(Bundle outState) {
        super.onSave(outState);
        outState.putInt(PAGE_POSITION_KEY, pagePosition);
    }

    @Override
    protected void onLoad(Bundle savedState) {
        super.onLoad(savedState);
        if (savedState != null && savedState.containsKey(PAGE_POSITION_KEY)) {
            pagePosition = savedState.getInt(PAGE_POSITION_KEY);
        }
    }

    @Override
    public void onViewVisible() {
        // When a relogin is needed the view jumps to the register page first; pagePosition is then
        // read back from the view, replacing any value restored in onLoad.
        if (reloginUseCase.needsRelogin()) {
            getView().setPagePosition(REGISTER_PAGE_POSITION);
        }
        pagePosition = getView().getPagePosition();
    }

    @Override
    public void onLoginSuccess() {
        closeOnboarding();
    }

    @Override
    public void onClose() {
        closeOnboarding();
    }

    @Override
    public void onRegisterSuccess() {
        closeOnboarding();
    }

    @Override
    public void onFinishClicked() {
        closeOnboarding();
    }

    @Override
    public void onNextClicked() {
        if (getView() != null) {
            // Advances from the page the view currently shows rather than the stored field, e.g.
            // page 0 becomes 1.
            pagePosition = getView().getPagePosition() + 1;
            getView().setPagePosition(pagePosition);
        }
    }

    @Override
    public void onPageSelected(int position) {
        pagePosition = position;
    }

    private void closeOnboarding() {
        // With no view attached nothing happens, including the relogin cancel.
        if (getView() != null) {
            reloginUseCase.cancelRelogin();
            getView().finish();
        }
    }
}
