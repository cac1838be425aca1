/*
 * Stores the passenger picker result and sets isGroupsave from that same result's groupsave
 * switch, so both fields change together in one build. The result must be non-null, because
 * isGroupsaveSwitchOn is read from it when the action runs.
 */
package net.brasaro.app.presentation.rails.dayview.viewmodel.action;

import net.brasaro.app.presentation.rails.dayview.RailPassengerPickerResult;
import net.brasaro.app.presentation.rails.dayview.viewmodel.RailsActivityViewModel;

public class RailPassengerPickerApplyTappedAction implements RailsDayViewViewModelAction {

    private RailPassengerPickerResult railPassengerPickerResult;

    public RailPassengerPickerApplyTappedAction(RailPassengerPickerResult railPassengerPickerResult) {
        this.railPassengerPickerResult = railPassengerPickerResult;
    }

    @Override
    public RailsActivityViewModel modifyViewModel(RailsActivityViewModel oldViewModel) {
        RailsActivityViewModel.Builder builder = oldViewModel.toBuilder();
        builder.passengerPickerResult(railPassengerPickerResult).isGroupsave(railPassengerPickerResult.isGroupsaveSwitchOn());
        return builder.build();
    }
}
