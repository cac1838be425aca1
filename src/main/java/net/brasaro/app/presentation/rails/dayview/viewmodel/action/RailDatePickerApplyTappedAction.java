/*
 * Copies the outbound and return dates from the date picker wrapper into the view model's two date
 * picker fields and leaves all other state as it is. The wrapper must be non-null, since both of
 * its getters are called when the action runs.
 */
package net.brasaro.app.presentation.rails.dayview.viewmodel.action;

import net.brasaro.app.entity.rails.dayview.RailReturnDateWraper;
import net.brasaro.app.presentation.rails.dayview.viewmodel.RailsActivityViewModel;

public class RailDatePickerApplyTappedAction implements RailsDayViewViewModelAction {

    private RailReturnDateWraper railDatePickerResult;

    public RailDatePickerApplyTappedAction(RailReturnDateWraper railDatePickerResult) {
        this.railDatePickerResult = railDatePickerResult;
    }

    @Override
    public RailsActivityViewModel modifyViewModel(RailsActivityViewModel oldViewModel) {
        RailsActivityViewModel.Builder builder = oldViewModel.toBuilder();

        builder.outBoundDatePickerResult(railDatePickerResult.getOutBoundDate())
                .returnDatePickerResult(railDatePickerResult.getReturnDate());

        return builder.build();
    }
}
