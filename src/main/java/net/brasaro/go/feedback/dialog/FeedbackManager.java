/*
 * Adds booking-load recording and feedback suppression to a navigation handler item.
 */
package net.brasaro.go.feedback.dialog;

import net.brasaro.shell.navigation.globalnav.activity.handlers.NavigationHandler;

public interface FeedbackManager extends NavigationHandler.HandlerItem {
    void recordBookingLoaded();
    void suppressFeedback();
}
