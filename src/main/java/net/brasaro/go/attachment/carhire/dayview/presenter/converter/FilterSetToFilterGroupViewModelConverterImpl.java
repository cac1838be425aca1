/*
 * Builds the filter screen's eight groups from the available values (the range) and the current
 * choice (the selection), one group view model per category. Each group turns every range value
 * into an item with a localized label, an applied flag and a position, leaves out values it cannot
 * label, and sorts the items. An item is applied when its group's selection is absent or contains
 * the value, so absent reads as all checked and an empty set as none checked. The group ids and
 * item ids set here are the ones FilterGroupViewModelToFilterValueSetConverterImpl switches on and
 * parses when an item is toggled.
 */
package net.brasaro.go.attachment.carhire.dayview.presenter.converter;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.attachment.carhire.dayview.pojo.FilterGroupItemViewModel;
import net.brasaro.go.attachment.carhire.dayview.pojo.FilterGroupViewModel;
import net.brasaro.go.attachment.carhire.platform.core.util.FilterOrders;
import net.brasaro.go.attachment.carhire.platform.core.util.TranslationDictionary;
import net.brasaro.go.attachment.carhire.platform.filter.AdditionalFeatures;
import net.brasaro.go.attachment.carhire.platform.filter.FilterValueRange;
import net.brasaro.go.attachment.carhire.platform.filter.FilterValueSet;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.SLOG;

public class FilterSetToFilterGroupViewModelConverterImpl implements FilterSetToFilterGroupViewModelConverter {

    /**
     * Turns both item label resource ids and group title resource ids into display text.
     */
    private final LocalizationManager localizationManager;
    private static final String LOG_TAG = "FilterSetToFilterGroupViewModelConverterImpl";

    public FilterSetToFilterGroupViewModelConverterImpl(LocalizationManager localizationManager) {
        this.localizationManager = localizationManager;
    }

    /**
     * The order of groups in the returned list is fixed here: car class, doors, pick-up type,
     * additional features, fuel policy, rating, transmission, provider. FilterOrders only orders
     * items inside a group.
     */
    @Override
    public List<FilterGroupViewModel> convertToFilterGroupViewModel(FilterValueRange filterValueRange, FilterValueSet selectedFilterValueSet) {
        List<FilterGroupViewModel> filterGroupViewModels = new ArrayList<>();
        filterGroupViewModels.add(convertCarClassToGroupViewModel(filterValueRange.getCarClasses(), selectedFilterValueSet.getCarClasses()));
        filterGroupViewModels.add(convertNumberOfDoorsToGroupViewModel(filterValueRange.getNumberOfDoors(), selectedFilterValueSet.getNumberOfDoors()));
        filterGroupViewModels.add(convertCarPickupTypesToGroupViewModel(filterValueRange.getPickUpTypes(), selectedFilterValueSet.getPickUpTypes()));
        filterGroupViewModels.add(convertAdditionalFeaturessToGroupViewModel(filterValueRange.getAdditionalFeatures(), selectedFilterValueSet.getAdditionalFeatures()));
        filterGroupViewModels.add(convertFuelPolicyToGroupViewModel(filterValueRange.getFuelPolicies(), selectedFilterValueSet.getFuelPolicies()));
        filterGroupViewModels.add(convertStarsToGroupViewModel(filterValueRange.getStars(), selectedFilterValueSet.getStars()));
        filterGroupViewModels.add(convertTransmissionsToGroupViewModel(filterValueRange.getTransmissions(), selectedFilterValueSet.getTransmissions()));
        // Providers also take the id-to-name map, because their labels come from the poll data
        // rather than from TranslationDictionary.
        filterGroupViewModels.add(convertProviderNamesToGroupViewModel(filterValueRange.getProviders(), selectedFilterValueSet.getProviders(), filterValueRange.getProvidersNamesMap()));

        return filterGroupViewModels;
    }

    /**
     * Each item id is the raw class key, which is the value the toggle converter adds to or
     * removes from the selection.
     */
    private FilterGroupViewModel convertCarClassToGroupViewModel(ImmutableSet<String> carClassRange, Optional<ImmutableSet<String>> carClassSelection) {
        Map<String, FilterGroupItemViewModel> carClassItemsMap = new HashMap<>();
        for (String key : carClassRange) {
            Integer localizedStringKey = TranslationDictionary.sCarCategory.get(key);
            // Values without a dictionary entry are logged and left out of the group, so they
            // cannot be toggled even though they are in the range.
            if (localizedStringKey == null) {
                SLOG.e(LOG_TAG, key + " is not found");
                continue;
            }
            // Position is the value's index in FilterOrders.sCarCategory; a value not listed there
            // gets -1 and so sorts ahead of every listed one.
            int order = getOrderIndex(FilterOrders.sCarCategory, key);
            // Applied is true for every item when the selection is absent; otherwise it is true
            // only for keys the selection contains.
            FilterGroupItemViewModel item = new FilterGroupItemViewModel(key, localizationManager.getLocalizedString(localizedStringKey), !carClassSelection.isPresent() || carClassSelection.get().contains(key), order);
            carClassItemsMap.put(key, item);
        }
        // HashMap iteration order is unspecified, so the entries are copied into a list and sorted
        // before being handed to the view model.
        List<Map.Entry<String, FilterGroupItemViewModel>> carClassList = new ArrayList(carClassItemsMap.entrySet());
        orderElementsByOrderNumber(carClassList);

        FilterGroupViewModel viewModel = new FilterGroupViewModel("cls", localizationManager.getLocalizedString(R.string.carhire_filter_carclass), carClassList);
        return viewModel;
    }

    /**
     * Item ids are the enum constant names, so the toggle converter can turn them back with
     * AdditionalFeatures.valueOf.
     */
    private FilterGroupViewModel convertAdditionalFeaturessToGroupViewModel(ImmutableSet<AdditionalFeatures> additionalFeaturesRange, Optional<ImmutableSet<AdditionalFeatures>> additionalFeaturesSelection) {
        Map<String, FilterGroupItemViewModel> additionalFeaturesItemMap = new HashMap<>();
        for (AdditionalFeatures additionalFeatures : additionalFeaturesRange) {
            Integer localizedStringKey = TranslationDictionary.sAdditionalFeatures.get(additionalFeatures);
            if (localizedStringKey == null) {
                SLOG.e(LOG_TAG, additionalFeatures + " is not found");
                continue;
            }
            int order = getOrderIndex(FilterOrders.sAdditionalFeatures, additionalFeatures);
            FilterGroupItemViewModel item = new FilterGroupItemViewModel(additionalFeatures.name(), localizationManager.getLocalizedString(localizedStringKey), !additionalFeaturesSelection.isPresent() || additionalFeaturesSelection.get().contains(additionalFeatures), order);
            additionalFeaturesItemMap.put(additionalFeatures.name(), item);
        }
        List<Map.Entry<String, FilterGroupItemViewModel>> additionalFeaturesList = new ArrayList(additionalFeaturesItemMap.entrySet());
        orderElementsByOrderNumber(additionalFeaturesList);

        FilterGroupViewModel viewModel = new FilterGroupViewModel("adds", localizationManager.getLocalizedString(R.string.carhire_filter_additionalfeatures), additionalFeaturesList);
        return viewModel;
    }

    /**
     * Door values are labelled and ordered through the sCarType dictionary and order array, using
     * the same skip, order and applied steps as the class group.
     */
    private FilterGroupViewModel convertNumberOfDoorsToGroupViewModel(ImmutableSet<String> numberOfDoorsRange, Optional<ImmutableSet<String>> numberOfDoorsSelection) {
        Map<String, FilterGroupItemViewModel> numberOfDoorsItemMap = new HashMap<>();
        for (String key : numberOfDoorsRange) {
            Integer localizedStringKey = TranslationDictionary.sCarType.get(key);
            if (localizedStringKey == null) {
                SLOG.e(LOG_TAG, key + " is not found");
                continue;
            }
            int order = getOrderIndex(FilterOrders.sCarType, key);
            FilterGroupItemViewModel item = new FilterGroupItemViewModel(key, localizationManager.getLocalizedString(localizedStringKey), !numberOfDoorsSelection.isPresent() || numberOfDoorsSelection.get().contains(key), order);
            numberOfDoorsItemMap.put(key, item);
        }
        List<Map.Entry<String, FilterGroupItemViewModel>> numberOfDoorsList = new ArrayList(numberOfDoorsItemMap.entrySet());
        orderElementsByOrderNumber(numberOfDoorsList);

        FilterGroupViewModel viewModel = new FilterGroupViewModel("doors", localizationManager.getLocalizedString(R.string.carhire_filter_cartype), numberOfDoorsList);
        return viewModel;
    }

    /**
     * Same steps, through the sFuelPolicy tables.
     */
    private FilterGroupViewModel convertFuelPolicyToGroupViewModel(ImmutableSet<String> fuelPolicyRange, Optional<ImmutableSet<String>> fuelPolicySelection) {
        Map<String, FilterGroupItemViewModel> fuelPolicyItemMap = new HashMap<>();
        for (String key : fuelPolicyRange) {
            Integer localizedStringKey = TranslationDictionary.sFuelPolicy.get(key);
            if (localizedStringKey == null) {
                SLOG.e(LOG_TAG, key + " is not found");
                continue;
            }
            int order = getOrderIndex(FilterOrders.sFuelPolicy, key);
            FilterGroupItemViewModel item = new FilterGroupItemViewModel(key, localizationManager.getLocalizedString(localizedStringKey), !fuelPolicySelection.isPresent() || fuelPolicySelection.get().contains(key), order);
            fuelPolicyItemMap.put(key, item);
        }
        List<Map.Entry<String, FilterGroupItemViewModel>> fuelPolicyList = new ArrayList(fuelPolicyItemMap.entrySet());
        orderElementsByOrderNumber(fuelPolicyList);

        FilterGroupViewModel viewModel = new FilterGroupViewModel("fuel_pol", localizationManager.getLocalizedString(R.string.carhire_filter_fuelpolicy), fuelPolicyList);
        return viewModel;
    }

    /**
     * Same steps, through the sPickUpType tables.
     */
    private FilterGroupViewModel convertCarPickupTypesToGroupViewModel(ImmutableSet<String> pickupTypeRange, Optional<ImmutableSet<String>> pickupTypeSelection) {
        Map<String, FilterGroupItemViewModel> pickupTypeItemMap = new HashMap<>();
        for (String key : pickupTypeRange) {
            Integer localizedStringKey = TranslationDictionary.sPickUpType.get(key);
            if (localizedStringKey == null) {
                SLOG.e(LOG_TAG, key + " is not found");
                continue;
            }
            int order = getOrderIndex(FilterOrders.sPickUpType, key);
            FilterGroupItemViewModel item = new FilterGroupItemViewModel(key, localizationManager.getLocalizedString(localizedStringKey), !pickupTypeSelection.isPresent() || pickupTypeSelection.get().contains(key), order);
            pickupTypeItemMap.put(key, item);
        }
        List<Map.Entry<String, FilterGroupItemViewModel>> pickupTypeList = new ArrayList(pickupTypeItemMap.entrySet());
        orderElementsByOrderNumber(pickupTypeList);


        FilterGroupViewModel viewModel = new FilterGroupViewModel("pickup_type", localizationManager.getLocalizedString(R.string.carhire_filter_pickuptype), pickupTypeList);
        return viewModel;
    }


    /**
     * Builds the provider group: each id in the range is labelled with its name from
     * providerIdNameMap, and that name is used as the shown text directly rather than as a
     * resource key.
     */
    private FilterGroupViewModel convertProviderNamesToGroupViewModel(ImmutableSet<String> ratingRange, Optional<ImmutableSet<String>> ratingSelection, ImmutableMap<String, String> providerIdNameMap) {
        Map<String, FilterGroupItemViewModel> ratingItemMap = new HashMap<>();
        for (String star : ratingRange) {
            String localizedStringKey = providerIdNameMap.get(star);
            // Ids without a name are skipped without the log line the other groups write.
            if (localizedStringKey == null) {
                continue;
            }
            // Order is a constant 0 because these items are sorted by name instead.
            FilterGroupItemViewModel item = new FilterGroupItemViewModel(star, localizedStringKey, !ratingSelection.isPresent() || ratingSelection.get().contains(star), 0);
            ratingItemMap.put(star, item);
        }
        List<Map.Entry<String, FilterGroupItemViewModel>> ratingList = new ArrayList(ratingItemMap.entrySet());
        // String.compareTo compares char values, so the sort is case-sensitive: "Beta" sorts
        // before "alpha" because 'B' is below 'a'.
        orderElementsByName(ratingList);

        FilterGroupViewModel viewModel = new FilterGroupViewModel("provider_name", localizationManager.getLocalizedString(R.string.carhire_filter_providername), ratingList);
        return viewModel;
    }

    /**
     * Each star value becomes an item whose id is its decimal string: 4 gives "4", which the
     * toggle converter parses back with Integer.valueOf.
     */
    private FilterGroupViewModel convertStarsToGroupViewModel(ImmutableSet<Integer> ratingRange, Optional<ImmutableSet<Integer>> ratingSelection) {
        Map<String, FilterGroupItemViewModel> ratingItemMap = new HashMap<>();
        for (int star : ratingRange) {
            Integer localizedStringKey = TranslationDictionary.sProviderRating.get(star);
            // star is boxed back to Integer here, and indexOf matches it by equals against the
            // rating order array.
            int order = getOrderIndex(FilterOrders.sProviderRating, star);
            FilterGroupItemViewModel item = new FilterGroupItemViewModel(Integer.toString(star), localizationManager.getLocalizedString(localizedStringKey), !ratingSelection.isPresent() || ratingSelection.get().contains(star), order);
            ratingItemMap.put(Integer.toString(star), item);
        }
        // Same copy and sort as the other groups, since the map's iteration order is unspecified.
        List<Map.Entry<String, FilterGroupItemViewModel>> ratingList = new ArrayList(ratingItemMap.entrySet());
        orderElementsByOrderNumber(ratingList);

        FilterGroupViewModel viewModel = new FilterGroupViewModel("rating", localizationManager.getLocalizedString(R.string.carhire_filter_providerrating), ratingList);
        return viewModel;
    }

    /**
     * Same steps as the class group, through the sTransmissions tables, with the lowercased
     * transmission string as the item id.
     */
    private FilterGroupViewModel convertTransmissionsToGroupViewModel(ImmutableSet<String> transmissionsRange, Optional<ImmutableSet<String>> transmissionsSelection) {
        Map<String, FilterGroupItemViewModel> transmissionItemMap = new HashMap<>();
        for (String transmission : transmissionsRange) {
            Integer localizedStringKey = TranslationDictionary.sTransmissions.get(transmission);
            if (localizedStringKey == null) {
                SLOG.e(LOG_TAG, transmission + " is not found");
                continue;
            }
            int order = getOrderIndex(FilterOrders.sTransmissions, transmission);
            FilterGroupItemViewModel item = new FilterGroupItemViewModel(transmission, localizationManager.getLocalizedString(localizedStringKey), !transmissionsSelection.isPresent() || transmissionsSelection.get().contains(transmission), order);
            transmissionItemMap.put(transmission, item);
        }
        List<Map.Entry<String, FilterGroupItemViewModel>> transmissionList = new ArrayList(transmissionItemMap.entrySet());
        orderElementsByOrderNumber(transmissionList);

        FilterGroupViewModel viewModel = new FilterGroupViewModel("trans", localizationManager.getLocalizedString(R.string.carhire_filter_transmission), transmissionList);
        return viewModel;
    }

    /**
     * Sorts the list in place by each item's order. Collections.sort is stable, so items with
     * equal order, such as several unlisted values at -1, keep the order they had in the list.
     */
    public static void orderElementsByOrderNumber(List<Map.Entry<String, FilterGroupItemViewModel>> listToOrder) {
        Collections.sort(listToOrder, new Comparator<Map.Entry<String, FilterGroupItemViewModel>>() {
            @Override
            public int compare(Map.Entry<String, FilterGroupItemViewModel> lhs, Map.Entry<String, FilterGroupItemViewModel> rhs) {
                return lhs.getValue().getOrder().compareTo(rhs.getValue().getOrder());
            }
        });
    }

    /**
     * Sorts in place by shown name; the provider group uses this because its items all share order
     * 0.
     */
    public static void orderElementsByName(List<Map.Entry<String, FilterGroupItemViewModel>> listToOrder) {
        Collections.sort(listToOrder, new Comparator<Map.Entry<String, FilterGroupItemViewModel>>() {
            @Override
            public int compare(Map.Entry<String, FilterGroupItemViewModel> lhs, Map.Entry<String, FilterGroupItemViewModel> rhs) {
                return lhs.getValue().getName().compareTo(rhs.getValue().getName());
            }
        });
    }

    /**
     * Linear search with equals that returns the first index of key, or -1 when it is absent.
     * Example: an array {"x", "y"} gives 1 for "y" and -1 for "z".
     */
    private <T> int getOrderIndex(T[] orderArray, T key) {
        return Arrays.asList(orderArray).indexOf(key);
    }
}
