/*
 * Lets onboarding pages show or hide their moving logo on request.
 */
package net.brasaro.go.fragment.onboarding;

public interface OnboardingFragmentDelegate {

    void showMovingLogo();

    void hideMovingLogo();
}
