/*
 * Applies a batch of auto-suggest results, but only while a location field is being edited, which
 * these actions mark by a non-null outbound or inbound input string. The results are checked
 * against the view model state when modifyViewModel runs, not when the action was created.
 */
package net.brasaro.app.presentation.rails.dayview.viewmodel.action;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.app.entity.rails.RailsAutoSuggestResult;
import net.brasaro.app.presentation.rails.dayview.viewmodel.RailsActivityViewModel;

public class AutoSuggestResultsReceivedAction implements RailsDayViewViewModelAction {

    private List<RailsAutoSuggestResult> autoSuggestResults;

    public AutoSuggestResultsReceivedAction(List<RailsAutoSuggestResult> autoSuggestResults) {
        this.autoSuggestResults = autoSuggestResults;
    }

    @Override
    public RailsActivityViewModel modifyViewModel(RailsActivityViewModel oldViewModel) {
        // Results arriving when neither field is being edited are dropped. Suggestions and input
        // strings are cleared instead; the list result is kept.
        if (oldViewModel.getOutboundInputString() == null && oldViewModel.getInboundInputString() == null) {
            RailsActivityViewModel.Builder builder = oldViewModel.toBuilder();
            builder.outboundInputString(null)
                    .inboundInputString(null)
                    .autoSuggestResults(new ArrayList<>());
            return builder.build();
        }
        // The input strings are left as they are, so the typed text and the active field both
        // survive the update.
        RailsActivityViewModel.Builder builder = oldViewModel.toBuilder();
        builder.autoSuggestResults(autoSuggestResults);
        return builder.build();
    }
}
