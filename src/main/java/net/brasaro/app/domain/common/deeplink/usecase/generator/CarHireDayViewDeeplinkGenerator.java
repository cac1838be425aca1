/*
 * Turns car hire search form data into a day-view deep link under the carhiredayview authority.
 * appendParams reads the form from the navigation parameter and adds the pick-up place, a driver
 * age band, pick-up and drop-off times, and a same or different drop-off variant. Each optional
 * value is skipped when it is null. When the form itself is null, this class adds nothing, though
 * the base class still appends its creator marker.
 */
package net.brasaro.app.domain.common.deeplink.usecase.generator;

import android.net.Uri;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import net.brasaro.app.entity.carhire.dayview.CarHireDayViewNavigationParam;
import net.brasaro.carhire.platform.core.viewmodel.CarHireLocation;
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData;

public class CarHireDayViewDeeplinkGenerator extends BaseDeeplinkGenerator<CarHireDayViewNavigationParam> {

    private static final String CAR_HIRE_DAY_VIEW_AUTHORITY = "carhiredayview";

    private static final String PARAM_PICK_UP_PLACE = "pickupplace";
    private static final String PARAM_PICK_UP_PLACE_NAME = "pickupplacename";
    private static final String PARAM_DROP_OFF_PLACE = "dropoffplace";
    private static final String PARAM_DROP_OFF_PLACE_NAME = "dropoffplacename";
    private static final String PARAM_PICK_UP_TIME = "pickuptime";
    private static final String PARAM_DROP_OFF_TIME = "dropofftime";
    private static final String PARAM_DRIVERS_AGE = "driversage";
    private static final String PARAM_VARIANT = "variant";

    public static final String VARIANT_DIFFERENT_DROP_OFF = "differentdropoff";

    private static final String SAME_DROP_OFF_VARIANT = "samedropoff";

    private static final String DRIVER_AGE_21_OR_OVER = "21";
    private static final String DRIVER_AGE_OVER_25 = "over25";

    /**
     * Formats the form's date-times as twelve digits, year down to minute, with no separators.
     */
    private DateTimeFormatter utcDateTimeFormat = DateTimeFormatter.ofPattern("yyyyMMddHHmm");

    @Override
    void appendParams(Uri.Builder builder, CarHireDayViewNavigationParam param) {
        CarHireSearchFormData formData = param.getSearchFormData();
        // Without form data there is nothing to encode, so the link holds only the authority and
        // the creator marker.
        if (formData == null) return;

        CarHireLocation pickUpPlace = formData.getPickUpPlace();

        if (pickUpPlace != null) {
            String pickUpPlaceId = pickUpPlace.getId();
            // The place name is sent only together with a non-null id; a name whose place has no
            // id is dropped.
            if (pickUpPlaceId != null) {
                builder.appendQueryParameter(PARAM_PICK_UP_PLACE, pickUpPlaceId);

                String pickUpPlaceName = pickUpPlace.getName();
                if (pickUpPlaceName != null) {
                    builder.appendQueryParameter(PARAM_PICK_UP_PLACE_NAME, pickUpPlaceName);
                }
            }
        }

        // driversage is always present with one of two bands: over25 when the form flags the
        // driver as over twenty-five, and 21 in every other case.
        if (formData.isDriverAgeOverTwentyFive()) {
            builder.appendQueryParameter(PARAM_DRIVERS_AGE, DRIVER_AGE_OVER_25);
        } else {
            builder.appendQueryParameter(PARAM_DRIVERS_AGE, DRIVER_AGE_21_OR_OVER);
        }

        // Times are written as twelve digits: four for the year, then two each for month, day,
        // hour and minute. For example, a time of 9:05 ends in 0905.
        LocalDateTime pickUpDate = formData.getPickUpDate();
        if (pickUpDate != null) {
            builder.appendQueryParameter(PARAM_PICK_UP_TIME, utcDateTimeFormat.format(pickUpDate));
        }

        LocalDateTime dropOffDate = formData.getDropOffDate();
        if (dropOffDate != null) {
            builder.appendQueryParameter(PARAM_DROP_OFF_TIME, utcDateTimeFormat.format(dropOffDate));
        }

        // Every link carries a variant. It is differentdropoff when the form has separate
        // locations and samedropoff otherwise. Drop-off place parameters are written only in the
        // first case, even if the form holds a drop-off place.
        if (!formData.isSingleLocation()) {
            builder.appendQueryParameter(PARAM_VARIANT, VARIANT_DIFFERENT_DROP_OFF);
            CarHireLocation dropOffPlace = formData.getDropOffPlace();

            if (dropOffPlace != null) {
                // As with pick-up, the drop-off name is added only when the drop-off id is
                // non-null.
                String dropOffPlaceId = dropOffPlace.getId();
                if (dropOffPlaceId != null) {
                    builder.appendQueryParameter(PARAM_DROP_OFF_PLACE, dropOffPlaceId);

                    String dropOffPlaceName = dropOffPlace.getName();
                    if (dropOffPlaceName != null) {
                        builder.appendQueryParameter(PARAM_DROP_OFF_PLACE_NAME, dropOffPlaceName);
                    }
                }
            }
        } else {
            builder.appendQueryParameter(PARAM_VARIANT, SAME_DROP_OFF_VARIANT);
        }
    }

    @Override
    public String getName() {
        return CAR_HIRE_DAY_VIEW_AUTHORITY;
    }

}
