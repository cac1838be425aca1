/*
 * Builds priced outbound itineraries from a rail list response, then marks the cheapest and the
 * shortest ones. setReturnPackagesForOutBoundtinerary indexes packages by fare id and gives each
 * itinerary one package per combination whose outbound id matches it. In that package the first
 * fare id is the outbound package and the second is attached as its inbound package. It sorts
 * those packages and appends a copy of the itinerary whose bestPrice comes from the first package.
 * setCheaper and setShorter then rank such a list and flag one or two leading itineraries, unless
 * the top three are tied.
 */
package net.brasaro.app.domain.rails.dayviewusecase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brasaro.app.data.rails.dayview.list.mapper.RailListPackagePriceComparator;
import net.brasaro.app.entity.rails.dayview.ItinerarieCombinationEntity;
import net.brasaro.app.entity.rails.dayview.RailListItineraryEntity;
import net.brasaro.app.entity.rails.dayview.RailListPackageEntity;
import net.brasaro.app.entity.rails.dayview.RailListResultEntity;
import net.brasaro.go.util.ListUtil;

public class RailSetPackagesForReturnOutboundItinerariesUseCase {

    public ArrayList<RailListItineraryEntity> setReturnPackagesForOutBoundtinerary(
            ArrayList<RailListItineraryEntity> copyOfAllItineraries,
            ArrayList<RailListItineraryEntity> result,
            RailListResultEntity responseEntity) {
        // With no combinations, result is returned unchanged, and this includes a null result.
        if ((responseEntity.getItinerarieCombinations() != null)
                && (responseEntity.getItinerarieCombinations().size() > 0)) {
            // New itineraries are appended after any already in result; duplicates are not
            // checked.
            if (result == null) {
                result = new ArrayList<>();
            }
            HashMap<String, List<RailListPackageEntity>> packagesByItinerary = new HashMap<>();
            Map<String, RailListPackageEntity> packagesByFareId = new HashMap<>();
            if (!ListUtil.isEmpty(responseEntity.getPackages())) {
                for (RailListPackageEntity railListPackageEntity : responseEntity.getPackages()) {
                    // If two packages share a fare id, the later one replaces the earlier.
                    packagesByFareId.put(railListPackageEntity.getPackageFareId(), railListPackageEntity);
                }
            }

            for (RailListItineraryEntity railListItineraryEntity : copyOfAllItineraries) {
                // Every combination is checked against every itinerary, so the work grows with
                // itineraries times combinations.
                for (ItinerarieCombinationEntity combination : responseEntity.getItinerarieCombinations()) {
                    if (combination.getOutboundItineraryId().equalsIgnoreCase(railListItineraryEntity.getItineraryId())) {
                        RailListPackageEntity railListPackageEntity = getRailListPackageEntity(packagesByFareId, combination);
                        // An itinerary gets a map entry as soon as one combination matches, even
                        // if no package was built for it; it then ends up with an empty list and
                        // is skipped below.
                        if (!packagesByItinerary.containsKey(railListItineraryEntity.getItineraryId())) {
                            List<RailListPackageEntity> railListPackages = new ArrayList<>();
                            packagesByItinerary.put(railListItineraryEntity.getItineraryId(), railListPackages);
                        }
                        if (railListPackageEntity != null) {
                            packagesByItinerary.get(railListItineraryEntity.getItineraryId()).add(railListPackageEntity);
                        }
                    }
                }
            }
            for (RailListItineraryEntity railListItineraryEntity : copyOfAllItineraries) {
                if (!packagesByItinerary.containsKey(railListItineraryEntity.getItineraryId())) {
                    continue;
                }
                // toBuilder produces a new entity, so the itineraries in copyOfAllItineraries are
                // not modified.
                RailListItineraryEntity rItinerary = railListItineraryEntity.toBuilder()
                        .packages(sortPackages(packagesByItinerary.get(railListItineraryEntity.getItineraryId())))
                        .build();
                // The price comes only from the first package after sorting with
                // RailListPackagePriceComparator.
                if (!ListUtil.isEmpty(rItinerary.getPackages()) && rItinerary.getPackages().get(0) != null) {
                    double price;
                    if (rItinerary.getPackages().get(0).getInBoundPackage() == null) {
                        price = rItinerary.getPackages().get(0).getPackagePrice();
                    } else {
                        // Adds the inbound price when one is attached; for example, an outbound
                        // package at 20.0 with an inbound one at 15.5 gives bestPrice 35.5.
                        price = rItinerary.getPackages().get(0).getInBoundPackage().getPackagePrice() + rItinerary.getPackages().get(0).getPackagePrice();
                    }
                    result.add(rItinerary.toBuilder().bestPrice(price).build());
                }
            }
        }
        return result;
    }


    /**
     * Only the first two fare ids are used and any further ones are ignored. An empty fare-id list
     * yields null, which the caller skips. A first fare id missing from packagesByFareId throws
     * NullPointerException at cloneSelf.
     */
    private RailListPackageEntity getRailListPackageEntity(Map<String, RailListPackageEntity> packagesByFareId, ItinerarieCombinationEntity combination) {
        RailListPackageEntity railListPackageEntity = null;
        if (combination.getPackagesFareIds().size() > 0) {
            for (int i = 0; i < combination.getPackagesFareIds().size(); i++) {
                if (i == 0) {
                    // Cloned so that attaching an inbound package does not alter the shared entry
                    // in packagesByFareId, which other combinations may also use.
                    railListPackageEntity = packagesByFareId.get(combination.getPackagesFareIds().get(i)).cloneSelf();
                }
                if (i == 1) {
                    // The second package is attached as it is, without cloning.
                    railListPackageEntity.setInBoundPackage(packagesByFareId.get(combination.getPackagesFareIds().get(i)));
                }
            }
        }
        return railListPackageEntity;
    }

    /**
     * Sorts a copy, so the caller's list keeps its order.
     */
    public List<RailListPackageEntity> sortPackages(List<RailListPackageEntity> toBeSorted) {
        //Duplicate List to sort it
        List<RailListPackageEntity> sortedPackages = new ArrayList<>();
        sortedPackages.addAll(toBeSorted);
        Collections.sort(sortedPackages, new RailListPackagePriceComparator());
        return sortedPackages;
    }

    /**
     * Acts only on lists of three or more. After an ascending sort by bestPrice exactly one branch
     * applies. If the top three are equal, nothing is flagged. A unique minimum flags that one
     * itinerary. A tie for the lowest price below the third flags both. For example, prices 30,
     * 30, 45 flag the two at 30, while 30, 30, 30, 45 flag none.
     */
    public ArrayList<RailListItineraryEntity> setCheaper(ArrayList<RailListItineraryEntity> finalContainer) {
        if (finalContainer != null && finalContainer.size() > 2) {
            List<RailListItineraryEntity> sortedList = new ArrayList<>();
            sortedList.addAll(finalContainer);
            Collections.sort(sortedList, new Comparator<RailListItineraryEntity>() {
                @Override
                public int compare(RailListItineraryEntity o1, RailListItineraryEntity o2) {
                    return Double.compare(o1.getBestPrice(), o2.getBestPrice());
                }
            });
            // The prices are compared with exact double equality.
            if (sortedList.get(0).getBestPrice() == sortedList.get(1).getBestPrice()
                    && sortedList.get(1).getBestPrice() == sortedList.get(2).getBestPrice()) {
                return finalContainer;
            } else if (sortedList.get(0).getBestPrice() < sortedList.get(1).getBestPrice()) {
                String id = sortedList.get(0).getItineraryId();
                // finalContainer is changed in place with flagged copies, matching ids
                // case-insensitively; the loop stops at the first match.
                for (int i = 0; i < finalContainer.size(); i++) {
                    RailListItineraryEntity item = finalContainer.get(i);
                    if (item.getItineraryId().equalsIgnoreCase(id)) {
                        RailListItineraryEntity newItem = item.toBuilder().cheaperItinerary(true).build();
                        finalContainer.set(i, newItem);
                        return finalContainer;
                    }
                }
            } else if (sortedList.get(0).getBestPrice() == sortedList.get(1).getBestPrice()
                    && sortedList.get(1).getBestPrice() < sortedList.get(2).getBestPrice()) {
                String id1 = sortedList.get(0).getItineraryId();
                String id2 = sortedList.get(1).getItineraryId();
                // Without an early return, every item whose id matches either tied id is flagged.
                for (int i = 0; i < finalContainer.size(); i++) {
                    RailListItineraryEntity item1 = finalContainer.get(i);
                    if (item1.getItineraryId().equalsIgnoreCase(id1) || item1.getItineraryId().equalsIgnoreCase(id2)) {
                        RailListItineraryEntity newItem = item1.toBuilder().cheaperItinerary(true).build();
                        finalContainer.set(i, newItem);
                    }
                }
            }
            return finalContainer;
        }
        return finalContainer;
    }


    /**
     * Mirrors setCheaper using the int duration. For example, durations 95, 120, 120 flag only the
     * 95 itinerary, and 95, 95, 120 flag both at 95.
     */
    public ArrayList<RailListItineraryEntity> setShorter(ArrayList<RailListItineraryEntity> finalContainer) {
        if (finalContainer != null && finalContainer.size() > 2) {
            List<RailListItineraryEntity> sortedList = new ArrayList<>();
            sortedList.addAll(finalContainer);
            Collections.sort(sortedList, new Comparator<RailListItineraryEntity>() {
                @Override
                public int compare(RailListItineraryEntity o1, RailListItineraryEntity o2) {
                    return Integer.compare(o1.getDuration(), o2.getDuration());
                }
            });
            if (sortedList.get(0).getDuration() == sortedList.get(1).getDuration()
                    && sortedList.get(1).getDuration() == sortedList.get(2).getDuration()) {
                return finalContainer;
            } else if (sortedList.get(0).getDuration() < sortedList.get(1).getDuration()) {
                String id = sortedList.get(0).getItineraryId();
                for (int i = 0; i < finalContainer.size(); i++) {
                    RailListItineraryEntity item = finalContainer.get(i);
                    // Only the first item whose id matches the unique shortest is replaced before
                    // returning.
                    if (item.getItineraryId().equalsIgnoreCase(id)) {
                        RailListItineraryEntity newItem = item.toBuilder().shorterItinerary(true).build();
                        finalContainer.set(i, newItem);
                        return finalContainer;
                    }
                }
            } else if (sortedList.get(0).getDuration() == sortedList.get(1).getDuration()
                    && sortedList.get(1).getDuration() < sortedList.get(2).getDuration()) {
                String id1 = sortedList.get(0).getItineraryId();
                String id2 = sortedList.get(1).getItineraryId();
                for (int i = 0; i < finalContainer.size(); i++) {
                    RailListItineraryEntity item1 = finalContainer.get(i);
                    if (item1.getItineraryId().equalsIgnoreCase(id1) || item1.getItineraryId().equalsIgnoreCase(id2)) {
                        RailListItineraryEntity newItem = item1.toBuilder().shorterItinerary(true).build();
                        finalContainer.set(i, newItem);
                    }
                }
            }
            return finalContainer;
        }
        return finalContainer;
    }
}
