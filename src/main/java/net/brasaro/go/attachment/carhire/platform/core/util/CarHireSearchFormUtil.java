/*
 * Static helpers around CarHireSearchFormData. They check whether a form is complete enough to
 * search, convert it into a CarHireSearchConfig, detect whether two forms differ, and build a
 * default form whose dates fall at 10:00 UTC one and three days after today. isSingleLocation
 * decides throughout whether the drop-off place matters.
 */
package net.brasaro.go.attachment.carhire.platform.core.util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import net.brasaro.go.attachment.carhire.platform.core.viewmodel.CarHireSearchFormData;
import net.brasaro.go.sdk.carhiresdk.internal.clients.model.CarHireSearchConfig;
import net.brasaro.go.util.DateTimeUtils;
import net.brasaro.shell.util.daterange.DateConversions;

public class CarHireSearchFormUtil {
    public static boolean isCarHireSearchFormFilledOut(CarHireSearchFormData searchForm) {

        // The null check runs first, and && stops there, so the date and location checks never
        // receive a null form.
        return isCarHireSearchFormSetUp(searchForm) && isCarHireSearchFormDatesFilledOut(searchForm) && isCarHireSearchFormLocationsFilledOut(searchForm);

    }

    private static boolean isCarHireSearchFormDatesFilledOut(CarHireSearchFormData searchForm) {
        return searchForm.getPickUpDate() != null && searchForm.getDropOffDate() != null;
    }

    private static boolean isCarHireSearchFormLocationsFilledOut(CarHireSearchFormData searchForm) {
        boolean arePickUpPlaceFieldsFilled = isPickUpPlaceValid(searchForm);
        boolean areDropOffPlaceFieldsFilled = isDropOffPlaceValid(searchForm);

        // A single-location form needs only a valid pick-up place; its drop-off place is not
        // checked and may be null.
        if (searchForm.isSingleLocation()) {
            return arePickUpPlaceFieldsFilled;

        } else {
            return arePickUpPlaceFieldsFilled && areDropOffPlaceFieldsFilled;
        }
    }

    public static boolean isPickUpPlaceValid(CarHireSearchFormData searchForm) {
        // A place counts as valid only when it is non-null and both its id and name are non-null
        // and non-empty; an empty string fails just like null.
        return searchForm.getPickUpPlace() != null &&
                searchForm.getPickUpPlace().getId() != null && !searchForm.getPickUpPlace().getId().isEmpty() &&
                searchForm.getPickUpPlace().getName() != null && !searchForm.getPickUpPlace().getName().isEmpty();
    }

    public static boolean isDropOffPlaceValid(CarHireSearchFormData searchForm) {
        return searchForm.getDropOffPlace() != null &&
                searchForm.getDropOffPlace().getId() != null && !searchForm.getDropOffPlace().getId().isEmpty() &&
                searchForm.getDropOffPlace().getName() != null && !searchForm.getDropOffPlace().getName().isEmpty();
    }

    public static CarHireSearchConfig getCarHireSearchConfigFromSearchForm(CarHireSearchFormData searchForm) {

        // Driver age is sent as 30 when over twenty-five, otherwise 21. The places of this form carry
        // no airport flag; the dates go as their UTC wall-clock times.
        if (searchForm.isSingleLocation()) {
            // In single-location mode the pick-up place's id and name are passed again where the
            // other branch passes the drop-off place, so the drop-off place is never read. A
            // missing pick-up place gives null ids and names rather than an exception.
            return new CarHireSearchConfig(
                    searchForm.getPickUpPlace() != null ? searchForm.getPickUpPlace().getId() : null,
                    searchForm.getPickUpPlace() != null ? searchForm.getPickUpPlace().getId() : null,
                    searchForm.getPickUpPlace() != null ? searchForm.getPickUpPlace().getName() : null,
                    searchForm.getPickUpPlace() != null ? searchForm.getPickUpPlace().getName() : null,
                    false, false,
                    DateConversions.toLocalDateTime(searchForm.getPickUpDate()),
                    DateConversions.toLocalDateTime(searchForm.getDropOffDate()),
                    searchForm.isDriverAgeOverTwentyFive() ? 30 : 21);

        } else {
            return new CarHireSearchConfig(
                    searchForm.getPickUpPlace() != null ? searchForm.getPickUpPlace().getId() : null,
                    searchForm.getDropOffPlace() != null ? searchForm.getDropOffPlace().getId() : null,
                    searchForm.getPickUpPlace() != null ? searchForm.getPickUpPlace().getName() : null,
                    searchForm.getDropOffPlace() != null ? searchForm.getDropOffPlace().getName() : null,
                    false, false,
                    DateConversions.toLocalDateTime(searchForm.getPickUpDate()),
                    DateConversions.toLocalDateTime(searchForm.getDropOffDate()),
                    searchForm.isDriverAgeOverTwentyFive() ? 30 : 21);
        }
    }

    public static boolean isDifferentOnes(CarHireSearchFormData lhs, CarHireSearchFormData rhs) {
        // Places and dates are compared by reference, not by value. A form copied with
        // CarHireSearchFormData's copy constructor shares the same objects and counts as
        // unchanged, while a separately built Date for the same instant counts as a change.
        boolean isMinorChangeInSearchForm = lhs.getPickUpPlace() != rhs.getPickUpPlace()
                || lhs.getPickUpDate() != rhs.getPickUpDate()
                || lhs.getDropOffDate() != rhs.getDropOffDate()
                || lhs.isDriverAgeOverTwentyFive() != rhs.isDriverAgeOverTwentyFive();

        // The drop-off place is compared only when at least one form is multi-location. The
        // isSingleLocation flag itself is not compared, so only the other fields decide the
        // result.
        if (!lhs.isSingleLocation() || !rhs.isSingleLocation()) {
            return isMinorChangeInSearchForm || lhs.getDropOffPlace() != rhs.getDropOffPlace();
        } else {
            return isMinorChangeInSearchForm;
        }
    }

    private static Date getTodayDate10OClock() {
        // Starts from the current moment in UTC and replaces only the time of day with
        // 10:00:00.000, so today's UTC calendar date is kept.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date getDefaultPickUpDate() {
        // Example: when the current time is 23:30 UTC, this yields 10:00 UTC on the following UTC
        // day, and the default drop-off date falls two days after that.
        return DateTimeUtils.addDays(getTodayDate10OClock(), 1);
    }

    public static Date getDefaultDropOffDate() {
        return DateTimeUtils.addDays(getTodayDate10OClock(), 3);
    }

    public static CarHireSearchFormData newDefaultCarHireSearchFormData() {
        // Through the two-date constructor the form has no places, the driver marked as over
        // twenty-five, and single location set.
        return new CarHireSearchFormData(getDefaultPickUpDate(), getDefaultDropOffDate());
    }

    private static boolean isCarHireSearchFormSetUp(CarHireSearchFormData searchForm) {
        // Only null counts as not set up; a form whose fields are all null still passes this
        // check.
        return searchForm != null;
    }
}
