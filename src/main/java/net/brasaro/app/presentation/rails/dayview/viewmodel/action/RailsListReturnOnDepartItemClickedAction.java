/*
 * Builds the return-leg list shown after an outbound itinerary is picked in the day view.
 * modifyViewModel indexes the result's itineraries by id and packages by fare id. It then walks
 * the combinations whose outbound id matches the clicked itinerary and collects each matching
 * inbound itinerary once, together with the packages its combinations point to. Each collected row
 * gets its packages sorted and a best price taken from the first package, then is ordered by
 * departure time and passed through setCheaper and setShorter. The rows sit between a header and a
 * footer, and the clicked itinerary is recorded as the selected departure.
 */
package net.brasaro.app.presentation.rails.dayview.viewmodel.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brasaro.app.data.rails.dayview.list.mapper.RailListPackagePriceComparator;
import net.brasaro.app.domain.rails.dayviewusecase.RailSetPackagesForReturnOutboundItinerariesUseCase;
import net.brasaro.app.entity.rails.dayview.ItinerarieCombinationEntity;
import net.brasaro.app.entity.rails.dayview.RailListItineraryEntity;
import net.brasaro.app.entity.rails.dayview.RailListPackageEntity;
import net.brasaro.app.entity.rails.dayview.RailListResultEntity;
import net.brasaro.app.presentation.rails.dayview.activity.RailListEarlierLaterType;
import net.brasaro.app.presentation.rails.dayview.viewmodel.RailsActivityViewModel;
import net.brasaro.go.util.ListUtil;

public class RailsListReturnOnDepartItemClickedAction implements RailsDayViewViewModelAction {

    /**
     * Compared, ignoring case, with each combination's outbound id, and set as the departure
     * itinerary of every return row.
     */
    private RailListItineraryEntity clickedItinerary;
    private boolean isLastResult = false;
    private RailListEarlierLaterType earlierLaterType;

    public RailsListReturnOnDepartItemClickedAction(RailListItineraryEntity inboundItinerary, boolean isLastResult) {
        this.isLastResult = isLastResult;
        this.clickedItinerary = inboundItinerary;
    }

    /**
     * Only this constructor sets earlierLaterType; with the public one it stays null, so the
     * header is always type 0 and the footer type 1.
     */
    RailsListReturnOnDepartItemClickedAction(RailListItineraryEntity inboundItinerary, boolean isLastResult, RailListEarlierLaterType earlierLaterType) {
        this.isLastResult = isLastResult;
        this.clickedItinerary = inboundItinerary;
        this.earlierLaterType = earlierLaterType;
    }

    @Override
    public RailsActivityViewModel modifyViewModel(RailsActivityViewModel oldModel) {
        final ArrayList<Object> viewModelItems = new ArrayList<>();

        RailListResultEntity listResultEntity = oldModel.getListResult();
        // When nothing can be matched, the old model comes back as is, with no header, footer or
        // selected departure added.
        if (listResultEntity == null
                || ListUtil.isEmpty(listResultEntity.getItineraries())
                || ListUtil.isEmpty(listResultEntity.getPackages())
                || ListUtil.isEmpty(listResultEntity.getItinerarieCombinations())) {
            return oldModel;
        }
        List<RailListItineraryEntity> itineraries = listResultEntity.getItineraries();
        List<RailListPackageEntity> packages = listResultEntity.getPackages();

        //Maps the itineraries to their ids
        Map<String, RailListItineraryEntity> itinerariesMap = new HashMap<>();
        for (RailListItineraryEntity itinerary : itineraries) {
            itinerariesMap.put(itinerary.getItineraryId(), itinerary);
        }
        //maps the packages to their ids
        Map<String, RailListPackageEntity> packagesMap = new HashMap<>();
        // Combinations refer to packages by fare id; as with the itinerary map above, a duplicate
        // id keeps the entry that comes last in the list.
        for (RailListPackageEntity thisPackage : packages) {
            packagesMap.put(thisPackage.getPackageFareId(), thisPackage);
        }

        RailListEarlierLaterType header;
        // Because of the short-circuit, earlierLaterType is read only when isLastResult is true
        // and earlierLaterType is set.
        if (isLastResult && earlierLaterType != null && earlierLaterType.getListType() == 9) {
            header = new RailListEarlierLaterType(5);
        } else {
            header = new RailListEarlierLaterType(0);
        }
        viewModelItems.add(header);

        final List<RailListItineraryEntity> inboundItineraries = new ArrayList<>();
        final List<String> inboundItineraryIds = new ArrayList<>();
        HashMap<String, List<RailListPackageEntity>> itineraryToPackageMap = new HashMap<>();

        for (ItinerarieCombinationEntity combination : listResultEntity.getItinerarieCombinations()) {
            // A combination whose inbound id is not in itinerariesMap is skipped without error,
            // even when its outbound id matches.
            if (combination.getOutboundItineraryId().equalsIgnoreCase(clickedItinerary.getItineraryId()) && itinerariesMap.get(combination.getInboundItineraryId()) != null) {
                //This combination corresponds to the currently selected departure itinerary - so lets collect up the inbound itinerary id for this combination
                RailListItineraryEntity thisItinerary = itinerariesMap.get(combination.getInboundItineraryId());
                thisItinerary = thisItinerary.toBuilder()
                        .departureItinerary(clickedItinerary)
                        .build();

                RailListPackageEntity thisPackage = getRailListPackageEntity(packagesMap, combination);

                // A list is created even when the combination yields no package, so every
                // collected id has an entry and the lookup in the pricing loop never returns null.
                if (!itineraryToPackageMap.containsKey(thisItinerary.getItineraryId())) {
                    itineraryToPackageMap.put(thisItinerary.getItineraryId(), new ArrayList<>());
                }
                if (thisPackage != null) {
                    itineraryToPackageMap.get(thisItinerary.getItineraryId()).add(thisPackage);
                }

                // Several combinations can name the same inbound id, for example two with
                // different fare ids. Their packages all go into one list, but only the row built
                // from the first of them is kept.
                if (!inboundItineraryIds.contains(thisItinerary.getItineraryId())) {
                    //each inbound itinerary is listed only once
                    inboundItineraries.add(thisItinerary);
                    inboundItineraryIds.add(thisItinerary.getItineraryId());
                }
            }
        }

        //sets the best price
        ArrayList<RailListItineraryEntity> bestPriceAppliedItineraries = new ArrayList<>();
        final RailSetPackagesForReturnOutboundItinerariesUseCase railSetPackagesForReturnOutboundItinerariesUseCaseCancelUseCase = new RailSetPackagesForReturnOutboundItinerariesUseCase();
        for (RailListItineraryEntity outboundItinerary : inboundItineraries) {
            List<RailListPackageEntity> packageList = itineraryToPackageMap.get(outboundItinerary.getItineraryId());
            outboundItinerary = outboundItinerary.toBuilder()
                    .packages(sortPackages(packageList))
                    .build();

            // A row whose combinations produced no package, or whose first sorted entry is null,
            // is left out of the list entirely.
            if (ListUtil.isEmpty(outboundItinerary.getPackages()) || outboundItinerary.getPackages().get(0) == null) {
                continue;
            }

            // When the first package has an inbound part, the two prices are added: 40.0 plus 25.0
            // gives 65.0. Without an inbound part the best price is just 40.0.
            final double bestPrice = (outboundItinerary.getPackages().get(0).getInBoundPackage() == null) ? outboundItinerary.getPackages().get(0).getPackagePrice() : outboundItinerary.getPackages().get(0).getInBoundPackage().getPackagePrice() + outboundItinerary.getPackages().get(0).getPackagePrice();
            bestPriceAppliedItineraries.add(outboundItinerary.toBuilder().bestPrice(bestPrice).build());
        }


        // Rows are sorted by departure time first, then given to setCheaper, and its result to
        // setShorter; the list setShorter returns is what follows the header.
        viewModelItems.addAll(railSetPackagesForReturnOutboundItinerariesUseCaseCancelUseCase.setShorter(railSetPackagesForReturnOutboundItinerariesUseCaseCancelUseCase.setCheaper(sortItinerarysByDepartTime(bestPriceAppliedItineraries))));

        RailListEarlierLaterType footer;
        // Footer type 6 appears only for the last result whose list type is already 6; otherwise
        // the footer is type 1.
        if (isLastResult && earlierLaterType != null && earlierLaterType.getListType() == 6) {
            footer = new RailListEarlierLaterType(6);
        } else {
            footer = new RailListEarlierLaterType(1);
        }
        viewModelItems.add(footer);

        return oldModel.toBuilder()
                .listItems(viewModelItems)
                .isListScrollable(true)
                .selectedDepartureIntinerary(clickedItinerary)
                .build();

    }

    /**
     * Sorts a copy in ascending getDeptDateTime order, so the argument is left as it was;
     * Collections.sort is stable, so rows with equal times keep their incoming order.
     */
    private ArrayList<RailListItineraryEntity> sortItinerarysByDepartTime(ArrayList<RailListItineraryEntity> bestPriceAppliedItineraries) {
        ArrayList<RailListItineraryEntity> itineraryArrayList = new ArrayList<>();
        itineraryArrayList.addAll(bestPriceAppliedItineraries);
        Collections.sort(itineraryArrayList, new Comparator<RailListItineraryEntity>() {
            @Override
            public int compare(RailListItineraryEntity lhs, RailListItineraryEntity rhs) {
                return lhs.getDeptDateTime().compareTo(rhs.getDeptDateTime());
            }
        });
        return itineraryArrayList;
    }

    /**
     * Returns null when the combination lists no fare ids. The first fare id gives a package
     * through cloneSelf, and the second, if present, is attached to it as the inbound package;
     * that inbound package is null when the id is not in packagesMap. Any further ids are ignored.
     * A first id missing from packagesMap makes cloneSelf be called on null and throw
     * NullPointerException.
     */
    private RailListPackageEntity getRailListPackageEntity(Map<String, RailListPackageEntity> packagesMap, ItinerarieCombinationEntity combination) {
        //If we can identify this combination as valid for this results collection, then we go ahead and build a RailListPackageEntity object
        RailListPackageEntity thisPackage = null;

        if (combination.getPackagesFareIds().size() > 0) {

            for (int i = 0; i < combination.getPackagesFareIds().size(); i++) {
                if (i == 0) {
                    thisPackage = packagesMap.get(combination.getPackagesFareIds().get(i)).cloneSelf();
                }
                if (i == 1) {
                    thisPackage.setInBoundPackage(packagesMap.get(combination.getPackagesFareIds().get(i)));
                }
            }
        }
        return thisPackage;
    }

    /**
     * Sorts a copy with RailListPackagePriceComparator, so the list held in itineraryToPackageMap
     * keeps its order.
     */
    private List<RailListPackageEntity> sortPackages(List<RailListPackageEntity> packages) {
        List<RailListPackageEntity> pList = new ArrayList<>();
        pList.addAll(packages);
        Collections.sort(pList, new RailListPackagePriceComparator());
        return pList;
    }
}
