/*
 * Turns a list-results response into display items. Each itinerary first gets the railcard flag
 * and the passenger count. The earlier/later list type code and the response's lastResponse flag
 * then choose the branch: nomalAction builds the normal list, and for types 9 or 10 with a
 * selected departure, inboundEarlierLaterAction hands off to the return-on-depart action. Cases
 * that match no branch set an empty item list.
 */
package net.brasaro.app.presentation.rails.dayview.viewmodel.action;

import java.util.ArrayList;

import net.brasaro.app.domain.rails.dayviewusecase.RailSetPackagesForReturnOutboundItinerariesUseCase;
import net.brasaro.app.entity.rails.dayview.RailListItineraryEntity;
import net.brasaro.app.entity.rails.dayview.RailListResultEntity;
import net.brasaro.app.presentation.rails.dayview.activity.RailListEarlierLaterType;
import net.brasaro.app.presentation.rails.dayview.viewmodel.RailsActivityViewModel;
import net.brasaro.go.util.ListUtil;

public class RailsListResultsReceivedAction implements RailsDayViewViewModelAction {

    private RailListResultEntity listResults;
    private RailListEarlierLaterType earlierLaterType;
    private RailListItineraryEntity selectedDeptIntinerary;
    private boolean hasRailcard;

    public RailsListResultsReceivedAction(RailListEarlierLaterType earlierLaterType, RailListResultEntity listResults, RailListItineraryEntity selectedDeptIntinerary, boolean hasRailcard) {
        this.listResults = listResults;
        this.selectedDeptIntinerary = selectedDeptIntinerary;
        this.earlierLaterType = earlierLaterType;
        this.hasRailcard = hasRailcard;
    }

    @Override
    public RailsActivityViewModel modifyViewModel(RailsActivityViewModel oldViewModel) {
        // The passenger count is adults plus children, parsed from the picker strings; for
        // example, "2" and "1" give 3. With no picker result, the count is 1.
        int passengerCount = oldViewModel.getPassengerPickerResult() != null ? (Integer.parseInt(oldViewModel.getPassengerPickerResult().getAdultsNum()) + Integer.parseInt(oldViewModel.getPassengerPickerResult().getChildrenNum())) : 1;

        ArrayList<Object> list = new ArrayList<>();
        if (listResults != null && !ListUtil.isEmpty(listResults.getItineraries())) {
            for (int i = 0; i < listResults.getItineraries().size(); i++) {
                RailListItineraryEntity modifiedItinerary = listResults.getItineraries().get(i).toBuilder().hasRailCard(hasRailcard).passengerCount(passengerCount).build();
                // Entries are replaced inside the response's own itinerary list, so that list must
                // support set, and every later step sees the updated copies.
                listResults.getItineraries().set(i, modifiedItinerary);
            }
        }
        // Processing goes on when the response has itineraries, or when it is empty and the type
        // is not 11. A null response, or an empty one with type 11, gives an empty item list.
        if (listResults != null && (!ListUtil.isEmpty(listResults.getItineraries()) || earlierLaterType.getListType() != 11)) {
            if (listResults != null && !ListUtil.isEmpty(listResults.getItineraries()) && listResults.getLastResponse() != null && !listResults.getLastResponse()) {
                list.add(new RailListEarlierLaterType(0));
                if (earlierLaterType.getListType() == 9 || earlierLaterType.getListType() == 10) {
                    if (selectedDeptIntinerary != null)
                        return inboundEarlierLaterAction(false, oldViewModel, list, listResults);
                    else
                        return nomalAction(false, oldViewModel, list, listResults);
                } else {
                    return nomalAction(false, oldViewModel, list, listResults);
                }
            } else if (listResults != null && Boolean.TRUE.equals(listResults.getLastResponse()) && earlierLaterType.getListType() != 11 || earlierLaterType.getListType() != 11 && (listResults == null || ListUtil.isEmpty(listResults.getItineraries()))) {
                if (earlierLaterType.getListType() == 9 || earlierLaterType.getListType() == 8) {

                    // The list is empty at this point, so inserting at index 0 just makes this
                    // marker the first item: code 5 for types 8 and 9, and code 0 otherwise.
                    list.add(0, new RailListEarlierLaterType(5));
                } else {
                    list.add(0, new RailListEarlierLaterType(0));

                }
                if (earlierLaterType.getListType() == 9 || earlierLaterType.getListType() == 10) {
                    if (selectedDeptIntinerary != null)
                        return inboundEarlierLaterAction(false, oldViewModel, list, oldViewModel.getListResult());
                    else {
                        return nomalAction(true, oldViewModel, list, oldViewModel.getListResult());
                    }
                } else {
                    return nomalAction(true, oldViewModel, list, oldViewModel.getListResult());
                }
            } else {
                // Example: a response that has itineraries but a null lastResponse matches neither
                // branch, so the items become empty and listResult keeps its stored value.
                return oldViewModel.toBuilder().listItems(list).build();
            }
        } else {
            return oldViewModel.toBuilder().listItems(list).build();
        }
    }

    /**
     * Collects the outbound itineraries, asks the use case for return packages, and passes them
     * through setCheaper and then setShorter. It adds tail marker code 6 only for type 7 when
     * isEnd is true, and code 1 otherwise. listResults must be non-null.
     */
    private RailsActivityViewModel nomalAction(boolean isEnd, RailsActivityViewModel oldViewModel, ArrayList<Object> list, RailListResultEntity listResults) {
        ArrayList<RailListItineraryEntity> outboundItincity = new ArrayList<>();
        if (listResults.getItineraries() != null) {
            for (RailListItineraryEntity info : listResults.getItineraries()) {
                if (info.getItineraryType().equalsIgnoreCase("outbound"))
                    outboundItincity.add(info);
            }
        }
        RailSetPackagesForReturnOutboundItinerariesUseCase rspfroiuc = new RailSetPackagesForReturnOutboundItinerariesUseCase();
        ArrayList<RailListItineraryEntity> returnPackages = rspfroiuc.setReturnPackagesForOutBoundtinerary(outboundItincity, null, listResults);
        // A null or empty package list falls back to the plain outbound itineraries.
        list.addAll(rspfroiuc.setShorter(rspfroiuc.setCheaper((returnPackages != null && returnPackages.size() > 0) ? returnPackages : outboundItincity)));
        if (earlierLaterType.getListType() == 7 && isEnd) {
            list.add(new RailListEarlierLaterType(6));
        } else {
            list.add(new RailListEarlierLaterType(1));
        }
        return oldViewModel.toBuilder().listResult(listResults).listItems(list).isListScrollable(true).build();
    }


    /**
     * Looks for the itinerary whose departure and arrival date-time strings match the selected
     * departure, ignoring case. If several match, the last one is kept.
     */
    private RailsActivityViewModel inboundEarlierLaterAction(boolean isEnd, RailsActivityViewModel oldViewModel, ArrayList<Object> list, RailListResultEntity listResults) {
        RailListItineraryEntity currentIntenity = null;
        for (RailListItineraryEntity info : listResults.getItineraries()) {
            if (info.getDeptDateTime().equalsIgnoreCase(selectedDeptIntinerary.getDeptDateTime()) && info.getArrDateTime().equalsIgnoreCase(selectedDeptIntinerary.getArrDateTime())) {
                currentIntenity = info;
            }
        }

        // If there is no match, the search repeats once on the stored result with isEnd set to
        // true. If that also has no match, the normal list is built.
        if (currentIntenity == null) {
            if (isEnd || oldViewModel.getListResult() == null) {
                return nomalAction(isEnd, oldViewModel, list, listResults);
            }
            return inboundEarlierLaterAction(true, oldViewModel, list, oldViewModel.getListResult());
        } else  {
            // The match is passed to the return-on-depart action, which runs on a view model whose
            // listResult is the result that was searched.
            return new RailsListReturnOnDepartItemClickedAction(currentIntenity, isEnd, earlierLaterType).modifyViewModel(oldViewModel.toBuilder().listResult(listResults).build());
        }
    }
}
