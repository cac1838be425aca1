/*
 * Writes a car hire search into day-view deep link query parameters, using the names
 * CarHireDayViewDeeplinkUseCase reads back: place ids and names, driver age, pick-up and drop-off
 * times, and a variant flag. Each place name is written only when that place has an id, and
 * drop-off place values are written only when drop-off differs from pick-up.
 */
package net.brasaro.carhire.deeplink;

import android.net.Uri;

import net.brasaro.carhire.platform.core.viewmodel.CarHireLocation;
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.AbstractDeeplinkGenerator;
import net.brasaro.shell.navigation.param.carhire.CarHireDayViewNavigationParam;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class CarHireDayViewUriBuilder extends AbstractDeeplinkGenerator<CarHireDayViewNavigationParam> {

    /**
     * Gives twelve digits: year, month, day, hour and minute with no separators.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmm");

    @Override
    public String getName() {
        return "carhiredayview";
    }

    @Override
    protected void addParameters(Uri.Builder builder, CarHireDayViewNavigationParam param) {
        CarHireSearchFormData searchConfig = CarHireSearchFormData.from(param.getCarHireSearchData());
        // With no search data nothing is appended, so the link carries no query parameters from
        // this builder.
        if (searchConfig == null) {
            return;
        }

        CarHireLocation pickUp = searchConfig.getPickUpPlace();
        if (pickUp != null) {
            String pickUpId = pickUp.getId();
            if (pickUpId != null) {
                builder.appendQueryParameter("pickupplace", pickUpId);
                String pickUpName = pickUp.getName();
                if (pickUpName != null) {
                    builder.appendQueryParameter("pickupplacename", pickUpName);
                }
            }
        }

        // The reader treats "over25" as over 25. "21" parses to 21, which is below 25, so the flag
        // reads back as false.
        if (searchConfig.isDriverAgeOverTwentyFive()) {
            builder.appendQueryParameter("driversage", "over25");
        } else {
            builder.appendQueryParameter("driversage", "21");
        }

        LocalDateTime pickUpDate = searchConfig.getPickUpDate();
        if (pickUpDate != null) {
            builder.appendQueryParameter("pickuptime", pickUpDate.format(this.dateTimeFormatter));
        }

        LocalDateTime dropOffDate = searchConfig.getDropOffDate();
        if (dropOffDate != null) {
            builder.appendQueryParameter("dropofftime", dropOffDate.format(this.dateTimeFormatter));
        }

        // The variant is always written, either differentdropoff or samedropoff.
        if (!searchConfig.isSingleLocation()) {
            builder.appendQueryParameter("variant", "differentdropoff");
            CarHireLocation dropOff = searchConfig.getDropOffPlace();
            if (dropOff != null) {
                String dropOffId = dropOff.getId();
                if (dropOffId != null) {
                    builder.appendQueryParameter("dropoffplace", dropOffId);
                    String dropOffName = dropOff.getName();
                    if (dropOffName != null) {
                        builder.appendQueryParameter("dropoffplacename", dropOffName);
                    }
                }
            }
        } else {
            builder.appendQueryParameter("variant", "samedropoff");
        }
    }
}
