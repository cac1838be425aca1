/*
 * Marks the outbound field as being edited by setting its input string to "" and the inbound one
 * to null. If outbound editing is already active, the typed text is kept.
 */
package net.brasaro.app.presentation.rails.dayview.viewmodel.action;

import net.brasaro.app.presentation.rails.dayview.viewmodel.RailsActivityViewModel;

public class OutboundInputFieldTappedAction implements RailsDayViewViewModelAction {
    @Override
    public RailsActivityViewModel modifyViewModel(RailsActivityViewModel oldViewModel) {
        if (oldViewModel.getOutboundInputString() == null) {
            return oldViewModel.toBuilder().outboundInputString("").inboundInputString(null).build();
        }

        return oldViewModel;
    }
}
