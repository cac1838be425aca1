/*
 * Marks the inbound field as being edited by setting its input string to "" and the outbound one
 * to null. If inbound editing is already active, the typed text is kept.
 */
package net.brasaro.app.presentation.rails.dayview.viewmodel.action;

import net.brasaro.app.presentation.rails.dayview.viewmodel.RailsActivityViewModel;

public class InboundInputFieldTappedAction implements RailsDayViewViewModelAction {
    @Override
    public RailsActivityViewModel modifyViewModel(RailsActivityViewModel oldViewModel) {
        if (oldViewModel.getInboundInputString() == null) {
            return oldViewModel.toBuilder().outboundInputString(null).inboundInputString("").build();
        }

        return oldViewModel;
    }
}
