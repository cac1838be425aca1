/*
 * Builds a hotels day-view deep link from the accommodation configuration and price type in the
 * navigation parameter. Place name and id are added only when non-empty, and check-in and
 * check-out only when non-null. Guest and room counts are always written whenever a configuration
 * exists. The price representation is added in every case, even when the configuration is null.
 */
package net.brasaro.app.domain.common.deeplink.usecase.generator;

import android.net.Uri;
import android.text.TextUtils;

import java.text.SimpleDateFormat;

import net.brasaro.app.entity.hotels.dayview.HotelsDayViewNavigationParam;
import net.brasaro.go.core.util.CoreUtil;

public class HotelsDayViewDeeplinkGenerator extends BaseDeeplinkGenerator<HotelsDayViewNavigationParam> {

    private static final String HOTELS_DAY_VIEW_AUTHORITY = "hotelsdayview";
    private static final String PARAM_CHECK_IN_DATE = "checkindate";
    private static final String PARAM_CHECK_OUT_DATE = "checkoutdate";
    private static final String PARAM_GUESTS = "guests";
    private static final String PARAM_ROOMS = "rooms";
    private static final String PARAM_PLACE_NAME = "placename";
    private static final String PARAM_PRICE_TYPE = "pricerepresentation";

    /**
     * Dates are formatted as eight digits: four for the year, then two each for month and day. The
     * formatter comes from CoreUtil.
     */
    private SimpleDateFormat utcYearMonthDayDate = CoreUtil.createUtcDateFormatter("yyyyMMdd");
    private static final String PARAM_PLACE_ID = "placeid";

    @Override
    void appendParams(Uri.Builder builder, HotelsDayViewNavigationParam param) {
        if (param.getAccommodationConfig() != null) {
            // TextUtils.isEmpty treats both null and an empty string as empty, so neither produces
            // a placename or placeid parameter.
            if (!TextUtils.isEmpty(param.getAccommodationConfig().getQuery())) {
                builder.appendQueryParameter(PARAM_PLACE_NAME, param.getAccommodationConfig().getQuery());
            }

            if (!TextUtils.isEmpty(param.getAccommodationConfig().getQueryId())) {
                builder.appendQueryParameter(PARAM_PLACE_ID, param.getAccommodationConfig().getQueryId());
            }

            if (param.getAccommodationConfig().getCheckIn() != null) {
                builder.appendQueryParameter(PARAM_CHECK_IN_DATE, utcYearMonthDayDate.format(param.getAccommodationConfig().getCheckIn()));
            }

            if (param.getAccommodationConfig().getCheckOut() != null) {
                builder.appendQueryParameter(PARAM_CHECK_OUT_DATE, utcYearMonthDayDate.format(param.getAccommodationConfig().getCheckOut()));
            }

            // Counts are written as plain decimal strings, so a count of zero still appears in the
            // link.
            builder.appendQueryParameter(PARAM_GUESTS, String.valueOf(param.getAccommodationConfig().getGuestsNumber()));
            builder.appendQueryParameter(PARAM_ROOMS, String.valueOf(param.getAccommodationConfig().getRoomsNumber()));
        }

        // This read sits outside the configuration check, so pricerepresentation is added whether
        // or not a configuration is present.
        builder.appendQueryParameter(PARAM_PRICE_TYPE, param.getPriceType().getPriceRepresentation());
    }

    @Override
    public String getName() {
        return HOTELS_DAY_VIEW_AUTHORITY;
    }
}
