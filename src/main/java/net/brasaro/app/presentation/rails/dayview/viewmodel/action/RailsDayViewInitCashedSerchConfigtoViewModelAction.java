/*
 * Restores a cached search configuration into the view model: the location names, the outbound and
 * return date picker results, and the passenger counts. Only these fields are set, so the input
 * strings and list items are kept.
 */
package net.brasaro.app.presentation.rails.dayview.viewmodel.action;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.entity.rails.dayview.RailDatePickerResult;
import net.brasaro.app.presentation.rails.dayview.RailPassengerPickerResult;
import net.brasaro.app.presentation.rails.dayview.viewmodel.RailsActivityViewModel;

public class RailsDayViewInitCashedSerchConfigtoViewModelAction implements RailsDayViewViewModelAction {


    private RailsListServiceParameter railsListServiceParameter;

    public RailsDayViewInitCashedSerchConfigtoViewModelAction(RailsListServiceParameter railsListServiceParameter) {
        this.railsListServiceParameter = railsListServiceParameter;
    }

    @Override
    public RailsActivityViewModel modifyViewModel(RailsActivityViewModel oldViewModel) {
        RailsActivityViewModel.Builder builder = oldViewModel.toBuilder();
        builder.outboundString(railsListServiceParameter.getDeptLocationName()).inboundString(railsListServiceParameter.getDestLocationName());

        // The outbound picker needs both a date and a start time. If either one is null, the field
        // is set to null rather than left as it was.
        builder.outBoundDatePickerResult((railsListServiceParameter.getDeptDate() != null && railsListServiceParameter.getDeptTimeStart() != null)
                ? new RailDatePickerResult(railsListServiceParameter.getDeptDate(), railsListServiceParameter.getDeptTimeStart()) : null);

        RailDatePickerResult retDatePickerResult = null;
        // Open return takes precedence over a stored return date-time. With neither one, the
        // return picker is cleared.
        if (railsListServiceParameter.isOpenReturn()) {
            retDatePickerResult = new RailDatePickerResult(true);
        } else if (railsListServiceParameter.getReturnDateTimeStart() != null) {
            retDatePickerResult = new RailDatePickerResult(railsListServiceParameter.getReturnDateTimeStart());
        }

        builder.returnDatePickerResult(retDatePickerResult);


        // The counts are turned into strings; for example, 2 adults and 0 children become "2" and
        // "0". The list-results action later parses these back with Integer.parseInt and gets a
        // passenger count of 2.
        builder.passengerPickerResult(new RailPassengerPickerResult(String.valueOf(railsListServiceParameter.getAdultNum()), String.valueOf(railsListServiceParameter.getChildNum()), false));
        return builder.build();
    }
}
