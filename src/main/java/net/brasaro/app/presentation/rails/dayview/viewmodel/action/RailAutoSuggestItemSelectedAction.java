/*
 * Applies a chosen suggestion to the field being edited. The location name goes into the inbound
 * or outbound string, that field's input string becomes null to end editing, and the suggestions
 * are cleared. With no field being edited, the view model is returned unchanged.
 */
package net.brasaro.app.presentation.rails.dayview.viewmodel.action;

import java.util.ArrayList;

import net.brasaro.app.entity.rails.RailsAutoSuggestResult;
import net.brasaro.app.presentation.rails.dayview.viewmodel.RailsActivityViewModel;

public class RailAutoSuggestItemSelectedAction implements RailsDayViewViewModelAction {

    private RailsAutoSuggestResult railsAutoSuggestResult;

    public RailAutoSuggestItemSelectedAction(RailsAutoSuggestResult railsAutoSuggestResult) {
        this.railsAutoSuggestResult = railsAutoSuggestResult;
    }

    @Override
    public RailsActivityViewModel modifyViewModel(RailsActivityViewModel oldViewModel) {

        if (oldViewModel.getOutboundInputString() == null && oldViewModel.getInboundInputString() == null) {
            return oldViewModel;
        }

        RailsActivityViewModel.Builder builder = oldViewModel.toBuilder().autoSuggestResults(new ArrayList<>());

        // A null outbound input means the inbound field is the active one. If both input strings
        // were non-null, the outbound branch wins.
        if (oldViewModel.getOutboundInputString() == null) {
            return builder.inboundInputString(null)
                    .inboundString(railsAutoSuggestResult.getLocationName())
                    .build();
        } else {
            return builder.outboundInputString(null)
                    .outboundString(railsAutoSuggestResult.getLocationName())
                    .build();
        }

    }
}
