/*
 * Validates a car hire search form by delegating to CarHireSearchConfigs, and copies its places,
 * dates and driver age into a CarHireSearchConfig.
 */
package net.brasaro.carhire.platform.core.util;

import net.brasaro.carhire.domain.model.CarHireSearchConfigs;
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData;
import net.brasaro.go.sdk.carhiresdk.internal.clients.model.CarHireSearchConfig;

/**
 * Checks a car hire search form and turns it into the config the car hire search client takes.
 */
public class CarHireSearchFormUtil {

    /**
     * Validity is decided entirely by CarHireSearchConfigs.isValid; nothing is checked here.
     */
    public static boolean isFilled(CarHireSearchFormData searchForm) {
        return CarHireSearchConfigs.isValid(searchForm);
    }

    /**
     * A single-location form sends the pick-up place at both ends; missing places send null ids
     * and names.
     */
    public static CarHireSearchConfig getSearchConfigFromSearchForm(CarHireSearchFormData searchForm) {
        // Read once, then used for each of the three drop-off arguments. With a single-location
        // form, any drop-off place that is set is ignored, and the pick-up id, name and airport
        // flag fill both ends. An airport flag is false when its place is null. Dates and driver
        // age pass through unchecked.
        boolean single = searchForm.isSingleLocation();
        return new CarHireSearchConfig(
                searchForm.getPickUpPlace() != null ? searchForm.getPickUpPlace().getId() : null,
                single ? (searchForm.getPickUpPlace() != null ? searchForm.getPickUpPlace().getId() : null)
                        : (searchForm.getDropOffPlace() != null ? searchForm.getDropOffPlace().getId() : null),
                searchForm.getPickUpPlace() != null ? searchForm.getPickUpPlace().getName() : null,
                single ? (searchForm.getPickUpPlace() != null ? searchForm.getPickUpPlace().getName() : null)
                        : (searchForm.getDropOffPlace() != null ? searchForm.getDropOffPlace().getName() : null),
                searchForm.getPickUpPlace() != null && searchForm.getPickUpPlace().getAirport(),
                single ? searchForm.getPickUpPlace() != null && searchForm.getPickUpPlace().getAirport()
                        : searchForm.getDropOffPlace() != null && searchForm.getDropOffPlace().getAirport(),
                searchForm.getPickUpDate(),
                searchForm.getDropOffDate(),
                searchForm.getDriverAge());
    }
}
