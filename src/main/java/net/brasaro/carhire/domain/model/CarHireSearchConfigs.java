/*
 * Supplies default dates, validity checks and change detection for car-hire search form data.
 * Defaults are taken from the system clock each time they are requested. isValid chains presence,
 * date and location checks, and isSearchChanged compares two forms field by field, taking the
 * single-location switch into account.
 */
package net.brasaro.carhire.domain.model;

import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import java.util.Objects;

public class CarHireSearchConfigs {


    /**
     * Three days from today at 10:00, so together with the default pick-up the default rental
     * spans two days. LocalDate.now uses the system default time zone.
     */
    public static LocalDateTime defaultDropOffDateTime() {
        return LocalDateTime.of(
                LocalDate.now().plusDays(3L),
                LocalTime.of(10, 0));
    }

    /**
     * Tomorrow at 10:00 by the device clock.
     */
    public static LocalDateTime defaultPickUpDateTime() {
        return LocalDateTime.of(
                LocalDate.now().plusDays(1L),
                LocalTime.of(10, 0));
    }

    private static boolean hasPickUpAndDropOffDates(CarHireSearchFormData config) {
        return config.getPickUpDate() != null && config.getDropOffDate() != null;
    }

    public static boolean isValid(CarHireSearchFormData config) {
        // Short-circuits left to right, so a null config returns false before any getter is called
        // on it.
        return isConfigPresent(config) && hasPickUpAndDropOffDates(config) && hasValidLocations(config);
    }

    private static boolean hasValidLocations(CarHireSearchFormData config) {
        boolean hasValidPickUpPlace = hasValidPickUpPlace(config);
        boolean hasValidDropOffPlace = hasValidDropOffPlace(config);
        // With a single location the drop-off place is ignored, even though it was checked above.
        if (config.isSingleLocation()) {
            return hasValidPickUpPlace;
        }
        return hasValidPickUpPlace && hasValidDropOffPlace;
    }

    public static boolean isSearchChanged(CarHireSearchFormData of, CarHireSearchFormData from) {
        // Despite its name, this flag also covers the pick-up place and the driver-age choice.
        boolean hasModifiedDate = !(Objects.equals(of.getPickUpPlace(), from.getPickUpPlace())
                && Objects.equals(of.getPickUpDate(), from.getPickUpDate())
                && Objects.equals(of.getDropOffDate(), from.getDropOffDate())
                && of.isDriverAgeOverTwentyFive() == from.isDriverAgeOverTwentyFive());

        // Toggling single location counts as a change on its own. Otherwise the drop-off place
        // matters only when both forms use separate locations, so two single-location forms that
        // differ only in drop-off place give false.
        if (of.isSingleLocation() != from.isSingleLocation()) {
            return true;
        }
        if (!of.isSingleLocation()) {
            return hasModifiedDate || !Objects.equals(of.getDropOffPlace(), from.getDropOffPlace());
        }
        return hasModifiedDate;
    }

    public static boolean hasValidDropOffPlace(CarHireSearchFormData config) {
        return config.getDropOffPlace() != null
                && config.getDropOffPlace().getId() != null
                && !config.getDropOffPlace().getId().isEmpty()
                && config.getDropOffPlace().getName() != null
                && !config.getDropOffPlace().getName().isEmpty();
    }

    /**
     * A place counts only when it exists and both its id and name are non-null and non-empty.
     */
    public static boolean hasValidPickUpPlace(CarHireSearchFormData config) {
        return config.getPickUpPlace() != null
                && config.getPickUpPlace().getId() != null
                && !config.getPickUpPlace().getId().isEmpty()
                && config.getPickUpPlace().getName() != null
                && !config.getPickUpPlace().getName().isEmpty();
    }

    public static CarHireSearchFormData createDefaultConfig() {
        return new CarHireSearchFormData(
                CarHireSearchConfigs.defaultPickUpDateTime(),
                CarHireSearchConfigs.defaultDropOffDateTime());
    }

    private static boolean isConfigPresent(CarHireSearchFormData config) {
        return config != null;
    }
}
