/*
 * Builds the ordered list of rows shown for a day's flight results. Itineraries come first, then a
 * timetable row at its widget index, at most one clear-filters, clear-cabin-class or
 * clear-passengers prompt, and a Cuba warning at the top. When nothing has been added and no
 * search is active, the list becomes 100 loading placeholders instead. Otherwise, ad rows at
 * configured positions and the remaining widgets, each passed through any state handler registered
 * for its type, go with their positions to the WidgetMerger, which interleaves them with the rows.
 * The order of these steps fixes the indices each later insert sees.
 */
package net.brasaro.go.dayview.util;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.dayview.advs.AdvsWidgetStateRegistry;
import net.brasaro.go.dayview.advs.widgets.timetable.TimetableWidget;
import net.brasaro.go.dayview.pojo.DayViewClearCabinClassHolder;
import net.brasaro.go.dayview.pojo.DayViewClearFiltersHolder;
import net.brasaro.go.dayview.pojo.DayViewClearPassengersHolder;
import net.brasaro.go.dayview.pojo.LoadingPlaceholder;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.dayview.pojo.DayviewAd;
import net.brasaro.go.dayview.pojo.DayviewTimetable;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.model.timetable.TimetableWidgetDescriptor;
import net.brasaro.go.platform.flights.parameter.PassengerConfig;
import net.brasaro.go.platform.list.pojo.CubanWarning;
import net.brasaro.go.sdk.flightssdk.internal.util.AdvsWidgetStateHandlers;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.advs.WidgetBase;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class DayviewResultsConverter {

    private final PassengerConfigurationProvider passengerConfigurationProvider;
    private final LocalizationManager localizationManager;
    /**
     * Row indices for ads; only values from 1 up to one below the built list's size are used.
     */
    private final List<Integer> adPositions;
    private final CubanWarningVisibilityUtil cubanWarningVisibilityUtil;
    private final WidgetMerger widgetMerger;
    private final AdvsWidgetStateRegistry stateRegistry;

    public DayviewResultsConverter(PassengerConfigurationProvider passengerConfigurationProvider,
                                   LocalizationManager localizationManager,
                                   List<Integer> adPositions,
                                   CubanWarningVisibilityUtil cubanWarningVisibilityUtil,
                                   WidgetMerger widgetMerger,
                                   AdvsWidgetStateRegistry stateRegistry) {
        this.passengerConfigurationProvider = passengerConfigurationProvider;
        this.localizationManager = localizationManager;
        this.adPositions = adPositions;
        this.cubanWarningVisibilityUtil = cubanWarningVisibilityUtil;
        this.widgetMerger = widgetMerger;
        this.stateRegistry = stateRegistry;
    }

    /**
     * originalSize is the count before filtering and is compared with the collection's size to
     * detect hidden results; the returned list mixes itineraries, holders, widgets and ads as
     * plain Objects.
     */
    public List<Object> convertToResultList(Collection<DayViewItinerary> itinerariesCollection,
                                            TimetableWidgetDescriptor timetableWidgetDescriptor,
                                            List<WidgetBase> allWidgets,
                                            boolean isSearchActive,
                                            int originalSize,
                                            Place originPlace, Place destinationPlace,
                                            CabinClass cabinClass) {

        List<Object> itinerariesAndHolders = new ArrayList<>();
        itinerariesAndHolders.addAll(itinerariesCollection);

        // Runs first, so the timetable's inline index counts only itineraries; the returned list
        // no longer holds the timetable widget, so it is not injected twice.
        List<WidgetBase> advsWidgets = addTimetableWidget(timetableWidgetDescriptor, allWidgets, itinerariesAndHolders);

        // At most one prompt is added, checked in this order. Example: 10 results filtered down to
        // 7 give a clear-filters row, while 0 results in an active search with a non-economy cabin
        // give the cabin prompt ahead of the passenger one.
        if (isClearFiltersShown(originalSize, itinerariesCollection.size())) {
            itinerariesAndHolders.add(newClearFiltersItem(itinerariesCollection, originalSize));
        } else if (isClearCabinClassShown(isSearchActive, originalSize, cabinClass)) {
            itinerariesAndHolders.add(newClearCabinClassItem());
        } else if (isClearPassengersShown(isSearchActive, originalSize)) {
            itinerariesAndHolders.add(newClearPassengerItem());
        }
        // Runs after the prompts because the warning needs at least one row already present; it
        // then goes to index 0 and shifts every row down by one.
        addCubanWidget(originPlace, destinationPlace, itinerariesAndHolders);

        // An empty list here means no itinerary, timetable row or prompt. Placeholders replace it
        // only before a search starts, while an active search with nothing found still goes on to
        // merging.
        if (itinerariesAndHolders.size() == 0 && !isSearchActive) {
            // search's not started yet, add placeholders instead
            itinerariesAndHolders.addAll(generateDummyContentForTheList());
        } else {
            // The size is taken after the warning and prompts are added, so ad positions are
            // checked against the full row count.
            int listSize = itinerariesAndHolders.size();
            List<WidgetMerger.Widget> itemsToAddToResults = new ArrayList<>();

            // add ads
            itemsToAddToResults.addAll(getAdInjections(originPlace, destinationPlace, cabinClass, listSize));

            // apply advs state handlers
            itemsToAddToResults.addAll(getAdvsInjections(advsWidgets));

            // Widget positions count the rows before insertion: a widget at 3 is placed after
            // three rows, ahead of the row that was at index 3, and positions past the end are
            // appended.
            itinerariesAndHolders = widgetMerger.merge(itinerariesAndHolders, itemsToAddToResults);
        }
        return itinerariesAndHolders;
    }

    private List<WidgetBase> addTimetableWidget(TimetableWidgetDescriptor timetableWidgetDescriptor,
                                                List<WidgetBase> allWidgets,
                                                List<Object> itinerariesAndHolders) {
        // Only the first TimetableWidget in allWidgets is taken; any further ones stay in the
        // returned list.
        Optional<WidgetBase> timetableWidget = Iterables.tryFind(allWidgets, new Predicate<WidgetBase>() {
            @Override
            public boolean apply(WidgetBase widget) {
                return widget instanceof TimetableWidget;
            }
        });

        if (timetableWidget.isPresent()) {
            int index = timetableWidget.get().getInlineWidgetIndex();
            // Without a descriptor no row is inserted, but the widget is still dropped from the
            // returned list.
            if (timetableWidgetDescriptor != null) {
                // ArrayList.add at an index beyond the current size throws
                // IndexOutOfBoundsException, so the inline index must not exceed the number of
                // itineraries.
                itinerariesAndHolders.add(index,
                        newTimetableItem(index, timetableWidgetDescriptor,
                                timetableWidget.get().getId(),
                                timetableWidget.get().getType(),
                                timetableWidget.get().getAnalyticsProperties()));
            }

            List<WidgetBase> updatedWidgets = new ArrayList<>();
            updatedWidgets.addAll(allWidgets);
            updatedWidgets.remove(timetableWidget.get());
            return updatedWidgets;
        }

        return allWidgets;
    }

    private List<WidgetMerger.Widget> getAdvsInjections(List<WidgetBase> allWidgets) {
        List<WidgetMerger.Widget> advsWidgets = new ArrayList<>();
        for (WidgetBase widgetBase : allWidgets) {
            // Handlers are looked up by the widget's type. A handler's overrideModel result
            // replaces the widget, while types without a handler pass through unchanged; both keep
            // the original inline index.
            AdvsWidgetStateHandlers.WidgetStateHandler stateHandler = stateRegistry.getStateHandlerForType(widgetBase.getType());
            if (stateHandler != null) {
                WidgetBase advsWidget = stateHandler.overrideModel(widgetBase);
                advsWidgets.add(new WidgetMerger.Widget(widgetBase.getInlineWidgetIndex(), advsWidget));
            } else {
                advsWidgets.add(new WidgetMerger.Widget(widgetBase.getInlineWidgetIndex(), widgetBase));
            }
        }
        return advsWidgets;
    }

    private List<WidgetMerger.Widget> getAdInjections(Place originPlace, Place destinationPlace, CabinClass cabinClass, int listSize) {
        List<WidgetMerger.Widget> widgets = new ArrayList<>();
        for (int position : adPositions) {
            // Position 0 is skipped, as is any position at or past listSize; with listSize 5,
            // positions 0, 5 and 8 are dropped while 1 through 4 are kept.
            if (position > 0 && position < listSize) {
                widgets.add(new WidgetMerger.Widget(position,
                        new DayviewAd(String.valueOf(position), originPlace, destinationPlace, cabinClass)));
            }
        }
        return widgets;
    }

    private void addCubanWidget(Place originPlace, Place destinationPlace, List<Object> itinerariesAndHolders) {
        if (shouldDisplayCubanWarning(originPlace, destinationPlace, itinerariesAndHolders, 0)) {
            itinerariesAndHolders.add(0, newCubanWarningItem());
        }
    }

    private DayviewTimetable newTimetableItem(int position, TimetableWidgetDescriptor descriptor, String sectionId, String
                                              widgetType, Map<String, Object> analyticsProperties) {
    	return new DayviewTimetable(position, widgetType, sectionId, analyticsProperties, descriptor);

    }

    private CubanWarning newCubanWarningItem() {
        return new CubanWarning();
    }

    /**
     * Besides the visibility check, this requires more than resultsTotalCount rows; it is called
     * with 0, so an empty list never gets the warning.
     */
    private boolean shouldDisplayCubanWarning(Place originPlace, Place destinationPlace,
                                              List<Object> itinerariesAndHolders, int resultsTotalCount) {
        return cubanWarningVisibilityUtil.isCubanWarningDisplayed(originPlace, destinationPlace)
                && itinerariesAndHolders.size() > resultsTotalCount;
    }

    private DayViewClearPassengersHolder newClearPassengerItem() {
        return new DayViewClearPassengersHolder(
                localizationManager.getLocalizedString(R.string.dayview_clearpassengersdesc),
                localizationManager.getLocalizedString(R.string.dayview_clearpassengersbutton));
    }

    private DayViewClearCabinClassHolder newClearCabinClassItem() {
        return new DayViewClearCabinClassHolder(
                localizationManager.getLocalizedString(R.string.dayview_clearcabinclassdesc),
                localizationManager.getLocalizedString(R.string.dayview_clearcabinclassbutton));
    }

    private DayViewClearFiltersHolder newClearFiltersItem(Collection<DayViewItinerary>
                                                                  itinerariesCollection, int originalSize) {
        return new DayViewClearFiltersHolder(
                localizationManager.getLocalizedString(R.string.dayview_resulthiddenbyfilters, originalSize -
                        itinerariesCollection.size()),
                localizationManager.getLocalizedString(R.string.filter_clearallfilterscaps));
    }

    private List<LoadingPlaceholder> generateDummyContentForTheList() {
        List<LoadingPlaceholder> dummies = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            dummies.add(new LoadingPlaceholder());
        }
        return dummies;
    }

    private boolean isClearCabinClassShown(boolean isSearchActive, int originalSize, CabinClass cabinClass) {
        // Shown only when an active search returned nothing at all and the cabin is not economy,
        // which includes a null cabin class.
        return originalSize == 0 && isSearchActive && cabinClass != CabinClass.ECONOMY;
    }

    private boolean isClearPassengersShown(boolean isSearchActive, int originalSize) {
        PassengerConfig config = passengerConfigurationProvider.getPassengerConfig();
        // Any configuration other than exactly one adult, no children and no infants counts as
        // changed passengers; e.g. two adults with an empty active search shows the prompt.
        return originalSize == 0 && isSearchActive && (config.getAdults() != 1 || config.getChildren() != 0 ||
                config.getInfants() != 0);
    }

    public AdvsWidgetStateRegistry getStateRegistry() {
        return stateRegistry;
    }

    private boolean isClearFiltersShown(int originalSize, int filteredSize) {
        // Requires a nonzero original count larger than the filtered count, so filtering down to
        // zero still qualifies, while an empty original result never does.
        boolean shouldBeShown = originalSize != 0 && originalSize > filteredSize;
        return shouldBeShown;
    }
}
