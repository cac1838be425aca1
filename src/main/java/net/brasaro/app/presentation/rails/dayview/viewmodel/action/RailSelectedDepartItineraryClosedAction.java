/*
 * Rebuilds the displayed list after the chosen departure itinerary is closed, using the list
 * result already stored in the view model. Outbound itineraries are paired with return packages by
 * the use case. The view model then gets the new items, with scrolling turned on and no selected
 * departure itinerary.
 */
package net.brasaro.app.presentation.rails.dayview.viewmodel.action;

import java.util.ArrayList;

import net.brasaro.app.domain.rails.dayviewusecase.RailSetPackagesForReturnOutboundItinerariesUseCase;
import net.brasaro.app.entity.rails.dayview.RailListItineraryEntity;
import net.brasaro.app.entity.rails.dayview.RailListResultEntity;
import net.brasaro.app.presentation.rails.dayview.activity.RailListEarlierLaterType;
import net.brasaro.app.presentation.rails.dayview.viewmodel.RailsActivityViewModel;

public class RailSelectedDepartItineraryClosedAction implements RailsDayViewViewModelAction {

    @Override
    public RailsActivityViewModel modifyViewModel(RailsActivityViewModel oldViewModel) {
        RailListResultEntity listResult= oldViewModel.getListResult();
        ArrayList<Object> list= new ArrayList<>();
        ArrayList<RailListItineraryEntity> outboundItincity = new ArrayList<>();
        // Without stored itineraries the item list stays empty, but the selection is still cleared
        // below.
        if (listResult != null && listResult.getItineraries() != null && !listResult.getItineraries().isEmpty()) {
            list.add(new RailListEarlierLaterType(0));
            //Outbound
            for (RailListItineraryEntity info : listResult.getItineraries()) {
                // Type matching ignores case, so "Outbound" and "OUTBOUND" are both collected.
                // Each itinerary must have a non-null type.
                if (info.getItineraryType().equalsIgnoreCase("outbound"))
                    outboundItincity.add(info);
            }
            RailSetPackagesForReturnOutboundItinerariesUseCase rspfroiuc = new RailSetPackagesForReturnOutboundItinerariesUseCase();
            ArrayList<RailListItineraryEntity> returnPackages = rspfroiuc.setReturnPackagesForOutBoundtinerary(outboundItincity, null, listResult);
            if (returnPackages != null) {
                list.addAll(rspfroiuc.setShorter(rspfroiuc.setCheaper(returnPackages)));
                list.add(new RailListEarlierLaterType(1));
            } else {
                list = new ArrayList<>();
            }
        }
        return oldViewModel.toBuilder().listResult(listResult).listItems(list).isListScrollable(true).selectedDepartureIntinerary(null).build();
    }
}
