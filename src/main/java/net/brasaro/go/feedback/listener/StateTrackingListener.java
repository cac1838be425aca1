package net.brasaro.go.feedback.listener;

import net.brasaro.go.showcase.Showcase;
import net.brasaro.go.showcase.core.ShowcaseListener;
import net.brasaro.pricealerts.tracking.PriceAlertTracker;

/**
 * A simple listener that sets the showcase state in a stateholder.
 * It contains the logic about what state the showcase needs to be once it is displayed or dismissed
 */
public class StateTrackingListener implements ShowcaseListener {

    private final ShowcaseListener delegate;
    private final PriceAlertTracker stateHolder;

    /**
     * The delegate may be null; the state holder is always updated either way.
     */
    public StateTrackingListener(ShowcaseListener delegate, PriceAlertTracker tracker) {

        this.delegate = delegate;
        stateHolder = tracker;
    }

    @Override
    public void onDismissed(Showcase showcase) {
        // The state is recorded before the delegate is called, so the tracker sees the dismissal
        // even if the delegate throws.
        stateHolder.onOnboardingStateChanged(PriceAlertTracker.OnboardingState.DISMISSED);

        if (delegate != null) {
            delegate.onDismissed(showcase);
        }
    }

    @Override
    public void onDisplayed(Showcase showcase) {
        stateHolder.onOnboardingStateChanged(PriceAlertTracker.OnboardingState.DISPLAYED);

        if (delegate != null) {
            delegate.onDisplayed(showcase);
        }
    }
}
