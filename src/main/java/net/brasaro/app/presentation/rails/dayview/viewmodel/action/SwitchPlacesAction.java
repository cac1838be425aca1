/*
 * Swaps the outbound and inbound strings of the view model, turning a null on either side into an
 * empty string, so neither field comes back null.
 */
package net.brasaro.app.presentation.rails.dayview.viewmodel.action;

import net.brasaro.app.presentation.rails.dayview.viewmodel.RailsActivityViewModel;

public class SwitchPlacesAction implements RailsDayViewViewModelAction {
    @Override
    public RailsActivityViewModel modifyViewModel(RailsActivityViewModel oldModel) {
        String temp = oldModel.getOutboundString();
        String temp2 = oldModel.getInboundString();


        return oldModel.toBuilder()
                .outboundString(temp2 == null ? "" : temp2)
                .inboundString(temp == null ? "" : temp)
                .build();
    }
}
