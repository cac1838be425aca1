/*
 * Closes auto-suggest editing by setting both input strings to null and the suggestion list to
 * empty. When nothing is open (both strings null and no results), it returns the same instance
 * instead of building a new one, and getAutoSuggestResults must be non-null.
 */
package net.brasaro.app.presentation.rails.dayview.viewmodel.action;

import java.util.ArrayList;

import net.brasaro.app.presentation.rails.dayview.viewmodel.RailsActivityViewModel;

public class AutoSuggestCloseTappedAction implements RailsDayViewViewModelAction {
    @Override
    public RailsActivityViewModel modifyViewModel(RailsActivityViewModel oldViewModel) {
        if (oldViewModel.getInboundInputString() == null && oldViewModel.getOutboundInputString() == null && oldViewModel.getAutoSuggestResults().isEmpty()) {
            return oldViewModel;
        }

        RailsActivityViewModel.Builder builder = oldViewModel.toBuilder();
        builder.outboundInputString(null)
                .inboundInputString(null)
                .autoSuggestResults(new ArrayList<>());

        return builder.build();
    }
}
