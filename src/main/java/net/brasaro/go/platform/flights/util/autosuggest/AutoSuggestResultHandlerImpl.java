/*
 * Turns the raw origin and destination results of the two suggest managers into ordered display
 * rows and hands them to one AutoSuggestCallback. The constructor builds an origin listener and a
 * destination listener, primes the manager or managers chosen by the AutoSuggestType with the
 * places of the leg at legIndex, and registers the listeners on them. Later, setQuery and
 * onLocationSelected feed the managers, whose replies come back through those listeners as rows,
 * while onPlaceSelected stores a chosen place as recent. Rows built while no AutoSuggestCallback
 * is set are dropped, not queued.
 */
package net.brasaro.go.platform.flights.util.autosuggest;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.brasaro.autosuggestcontract.AutoSuggestType;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.R;
import net.brasaro.go.autosuggest.PlaceSelection2;
import net.brasaro.go.autosuggest.visitor.AutoSuggestVisitable;
import net.brasaro.go.autosuggest.visitor.RecentSearchVisitor;
import net.brasaro.go.model.placeholder.NearbyItem;
import net.brasaro.go.model.placeholder.Placeholder;
import net.brasaro.go.model.placeholder.RecentItem;
import net.brasaro.go.model.placeholder.TextValue;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.location.LocationEnabledChecker;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public class AutoSuggestResultHandlerImpl implements AutoSuggestResultHandler {

    private final OriginAutoSuggestManager originManager;
    private final DestinationAutoSuggestManager destinationManager;
    private final SchedulerProvider schedulerProvider;
    private final RecentPlacesDataHandler recentPlacesHandler;

    /**
     * Receives every built row list; it stays null until setCallback, and each listener checks it
     * before forwarding.
     */
    private AutoSuggestCallback callback;

    /**
     * legIndex must index an existing active leg of searchConfig, because every type branch below
     * reads that leg's origin and destination. The listeners keep searchConfig and legIndex and
     * read them again on each result rather than copying them.
     */
    public AutoSuggestResultHandlerImpl(final SearchConfig searchConfig,
                                        final Integer legIndex,
                                        AutoSuggestType type,
                                        final StringResources stringResources,
                                        OriginAutoSuggestManager originManager,
                                        DestinationAutoSuggestManager destinationManager,
                                        RecentPlacesDataHandler recentPlacesHandler,
                                        SchedulerProvider schedulerProvider) {
        this.originManager = originManager;
        this.destinationManager = destinationManager;
        this.recentPlacesHandler = recentPlacesHandler;
        this.schedulerProvider = schedulerProvider;

        OriginSuggestCallback originSuggestCallback = new OriginSuggestCallback() {
            @Override
            public void onNearbyResults(List<Place> recents, List<NearbyPlace> nearby) {
                // Outside multi-city the order is a Placeholder row, then the nearby heading and
                // rows, then the recent-origins heading and rows; an empty list adds no heading.
                List<Object> items = new ArrayList<>();
                if (searchConfig.isMultiCity()) {
                    items.addAll(buildMultiCityResults(recents, nearby));
                } else {
                    items.add(new Placeholder());
                    addNearbyItems(nearby, items);
                    addRecentItems(recents, items);
                }

                if (callback != null) {
                    callback.onOriginResults(items);
                }
            }

            @Override
            public void onSuggestionResults(List<AutoSuggestVisitable> autosuggestions, List<Place> recents) {
                List<Object> items = new ArrayList<>();
                for (AutoSuggestVisitable place : autosuggestions) {
                    // indexOf returns the first equal element, so equal suggestions share the
                    // index of the earliest one.
                    int index = autosuggestions.indexOf(place);
                    RecentSearchVisitor selectedPlace = new RecentSearchVisitor();
                    // The visitor gets the origin manager's current query and recent places with
                    // the position, and whatever it produces becomes the row.
                    place.visitRecent(selectedPlace, originManager.getQuery(), originManager.getRecentPlaces(), index);
                    items.add(selectedPlace.getResult());
                }
                // Recent origins follow the suggestions under their own heading.
                addRecentItems(recents, items);

                if (callback != null) {
                    callback.onOriginResults(items);
                }
            }

            @Override
            public void onError(Throwable error) {
                // Origin failures are tagged ORIGIN whatever type this handler was built with.
                if (callback != null) {
                    callback.onError(error, AutoSuggestType.ORIGIN);
                }
            }

            private List<Object> buildMultiCityResults(List<Place> recents, List<NearbyPlace> nearby) {
                List<Object> items = new ArrayList<>();
                if (legIndex == 0) { // show nearby places first when it is the first leg
                    items.add(new Placeholder());
                    addNearbyItems(nearby, items);
                } else if (legIndex >= 1) {
                    // For later legs the previous leg's destination, when it has an id, heads the
                    // list as a recent row; for example, legIndex 2 shows the destination of leg
                    // 1. A negative legIndex matches neither branch and adds only the recents.
                    Place destination = searchConfig.getActiveLegs().get(legIndex - 1).getDestination();
                    if (destination != null && destination.getId() != null) {
                        RecentItem recentItem = new RecentItem(searchConfig.getActiveLegs().get(legIndex - 1).getDestination(), R.drawable.bpk_recent_searches);
                        items.add(recentItem);
                    }
                }
                addRecentItems(recents, items);
                return items;
            }

            private void addNearbyItems(List<NearbyPlace> nearby, List<Object> items) {
                // No heading is added when there are no nearby places.
                if (nearby.size() > 0) {
                    TextValue nearbyHeading = new TextValue(stringResources.getString(R.string.key_autosuggest_nearbyplaces));
                    items.add(nearbyHeading);
                    for (NearbyPlace place : nearby) {
                        final int icon;
                        // Double.MIN_VALUE is the smallest positive double, so only a distance of
                        // zero or below gets the use-location icon.
                        if (place.getDistanceValue() < Double.MIN_VALUE) {
                            icon = R.drawable.bpk_use_location;
                        } else {
                            // Any other nearby place gets the recent icon if it is among the
                            // origin manager's recent places, or icon 0.
                            icon = recentIconFor(place.getPlace(), originManager.getRecentPlaces());
                        }
                        items.add(new NearbyItem(place, icon));
                    }
                }
            }

            private void addRecentItems(List<Place> recents, List<Object> items) {
                // An empty recent list adds neither heading nor rows.
                if (recents.size() > 0) {
                    TextValue recentHeading = new TextValue(stringResources.getString(R.string.key_autosuggest_recentorigins));
                    items.add(recentHeading);
                    for (Place place : recents) {
                        RecentItem recentItem = new RecentItem(place, R.drawable.bpk_recent_searches);
                        items.add(recentItem);
                    }
                }
            }
        };


        DestinationSuggestCallback destinationSuggestCallback = new DestinationSuggestCallback() {
            @Override
            public void onError(SkyException skyException) {
                if (callback != null) {
                    callback.onError(skyException, AutoSuggestType.DESTINATION);
                }
            }

            @Override
            public void onDestinationResults(Place everywhere, List<AutoSuggestVisitable> items, List<Place> recents) {
                List<Object> recentBasedItems = new ArrayList<>();
                // The multi-city shortcut applies only when there are no suggestions; with
                // suggestions a multi-city leg gets the same rows as any other search.
                if (searchConfig.isMultiCity() && items.size() == 0) {
                    // for multi-city leg fields without suggestions, only show recent destinations
                    recentBasedItems.addAll(buildRecentDestinationResults(recents));
                } else {
                    // When the manager supplies an everywhere place, it comes before all
                    // suggestions as a PlaceSelection2 with the world icon.
                    if (everywhere != null) {
                        PlaceSelection2 placeSelection = new PlaceSelection2("", everywhere, R.drawable.bpk_world__amer, -1);
                        recentBasedItems.add(placeSelection);
                    }
                    for (AutoSuggestVisitable place : items) {
                        // As on the origin side, the index is that of the first equal element, and
                        // the visitor uses the destination manager's query and recents.
                        int index = items.indexOf(place);
                        RecentSearchVisitor selectedPlace = new RecentSearchVisitor();
                        place.visitRecent(selectedPlace, destinationManager.getQuery(), destinationManager.getRecentPlaces(), index);
                        recentBasedItems.add(selectedPlace.getResult());
                    }

                    // Recent destinations come last under their own heading.
                    addRecentDestinations(recents, recentBasedItems);
                }

                if (callback != null) {
                    callback.onDestinationResults(recentBasedItems);
                }
            }

            @Override
            public void onRecentDestinations(Place everywhere, List<Place> recents) {
                List<Object> recentBasedItems = new ArrayList<>();
                if (searchConfig.isMultiCity()) {
                    // for multi-city leg fields, only show recent destinations
                    recentBasedItems.addAll(buildRecentDestinationResults(recents));
                } else {
                    // With an empty query the manager always passes an everywhere place, so this
                    // row normally leads the list.
                    if (everywhere != null) {
                        PlaceSelection2 placeSelection = new PlaceSelection2("", everywhere, R.drawable.bpk_world__amer, -1);
                        recentBasedItems.add(placeSelection);
                    }
                    addRecentDestinations(recents, recentBasedItems);
                }
                if (callback != null) {
                    callback.onDestinationResults(recentBasedItems);
                }
            }

            private List<Object> buildRecentDestinationResults(List<Place> recents) {
                List<Object> recentBasedItems = new ArrayList<>();
                // From the second leg on, the first leg's origin heads the list when it has an id;
                // for example, legIndex 3 still shows leg 0's origin, not leg 2's.
                if (legIndex >= 1) {
                    Place origin = searchConfig.getActiveLegs().get(0).getOrigin();
                    if (origin != null && origin.getId() != null) {
                        RecentItem recentItem = new RecentItem(origin, R.drawable.bpk_recent_searches);
                        recentBasedItems.add(recentItem);
                    }
                }

                addRecentDestinations(recents, recentBasedItems);

                return recentBasedItems;
            }

            private void addRecentDestinations(List<Place> recents, List<Object> items) {
                if (recents.size() > 0) {
                    TextValue recentHeading = new TextValue(stringResources.getString(R.string.key_autosuggest_recentdestinations));
                    items.add(recentHeading);
                    for (Place place : recents) {
                        RecentItem recentItem = new RecentItem(place, R.drawable.bpk_recent_searches);
                        items.add(recentItem);
                    }
                }
            }
        };

        // ORIGIN and DESTINATION prime one manager each, ORIGIN_ONBOARDING uses
        // setOnboardingPlaces instead of setLegPlaces, and any other type primes both managers
        // with the same leg.
        if (type == AutoSuggestType.ORIGIN) {
            originManager.setLegPlaces(searchConfig.getActiveLegs().get(legIndex).getOrigin(),
                    searchConfig.getActiveLegs().get(legIndex).getDestination());
            originManager.setCallback(originSuggestCallback);
        } else if (type == AutoSuggestType.ORIGIN_ONBOARDING) {
            originManager.setOnboardingPlaces(searchConfig.getActiveLegs().get(legIndex).getOrigin(),
                    searchConfig.getActiveLegs().get(legIndex).getDestination());
            originManager.setCallback(originSuggestCallback);
        } else if (type == AutoSuggestType.DESTINATION) {
            // For the destination manager, setLegPlaces also starts an asynchronous recent-places
            // load that ends in publishResults, which does nothing while that manager has no
            // callback.
            destinationManager.setLegPlaces(searchConfig.getActiveLegs().get(legIndex).getOrigin(),
                    searchConfig.getActiveLegs().get(legIndex).getDestination());
            destinationManager.setCallback(destinationSuggestCallback);
        } else {
            // update both managers
            originManager.setLegPlaces(searchConfig.getActiveLegs().get(legIndex).getOrigin(),
                    searchConfig.getActiveLegs().get(legIndex).getDestination());
            originManager.setCallback(originSuggestCallback);

            destinationManager.setLegPlaces(searchConfig.getActiveLegs().get(legIndex).getOrigin(),
                    searchConfig.getActiveLegs().get(legIndex).getDestination());
            destinationManager.setCallback(destinationSuggestCallback);
        }
    }

    /**
     * Returns the recent-searches icon when some recent place with a non-null id has the same id
     * as place, and 0 otherwise; a place whose id is null never matches, because equals(null) is
     * false.
     */
    private int recentIconFor(final Place place, final List<Place> recentPlaces) {
        Place placeRecent = CollectionsKt.firstOrNull(recentPlaces, p -> p != null && p.getId() != null && p.getId().equals(place.getId()));
        return placeRecent != null ? R.drawable.bpk_recent_searches : 0;
    }

    @Override
    public void onPlaceSelected(Place place, AutoSuggestType autoSuggestType) {
        // ANYWHERE places are never stored as recent. The save runs on the IO scheduler, and both
        // its result and any error are ignored, so the caller learns nothing of a failure.
        if (place.getType() != PlaceType.ANYWHERE) {
            recentPlacesHandler.saveRecentPlace(place, autoSuggestType)
                    .subscribeOn(schedulerProvider.getIoScheduler())
                    .observeOn(schedulerProvider.getMainScheduler())
                    .subscribe(places -> { }, throwable -> { });
        }
    }

    @Override
    public void onLocationSelected(LocationEnabledChecker locationChecker) {
        // Only the origin manager takes the location checker.
        originManager.setLocation(locationChecker);
    }

    @Override
    public void setQuery(String query, AutoSuggestType autoSuggestType) {
        // DESTINATION goes to the destination manager; ORIGIN, ORIGIN_ONBOARDING and any other
        // type go to the origin manager.
        if (autoSuggestType == AutoSuggestType.DESTINATION) {
            destinationManager.setQuery(query);
        } else {
            originManager.setQuery(query);
        }
    }

    @Override
    public void setCallback(AutoSuggestCallback callback) {
        // Replaces any earlier callback; passing null stops forwarding, because every listener
        // checks for null.
        this.callback = callback;
    }
}
