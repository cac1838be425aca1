/*
 * Turns hotel day-view navigation parameters into deeplink query parameters, appending only the
 * fields that are present, and names the link hotelsdayview.
 */
package net.brasaro.shell.deeplinking.domain.usecase.generator;

import android.net.Uri;
import android.text.TextUtils;

import net.brasaro.app.entity.hotels.dayview.HotelsDayViewNavigationParam;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.AbstractDeeplinkGenerator;

import org.threeten.bp.format.DateTimeFormatter;

public class HotelsDayViewDeeplinkGenerator extends AbstractDeeplinkGenerator<HotelsDayViewNavigationParam> {

    /**
     * Renders dates as eight digits, year then month then day with no separators, for both the
     * check-in and check-out values.
     */
    private DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd");

    @Override
    protected void addParameters(Uri.Builder uriBuilder, HotelsDayViewNavigationParam parameters) {
        // With no accommodation config, only the price representation is added, and place, dates,
        // guests and rooms are all skipped.
        if (parameters.getAccommodationConfig()!= null) {
            // TextUtils.isEmpty treats null and the empty string alike, so neither one produces a
            // blank placename.
            if (!TextUtils.isEmpty(parameters.getAccommodationConfig().getQuery())) {
                uriBuilder.appendQueryParameter("placename", parameters.getAccommodationConfig().getQuery());
            }
            if (!TextUtils.isEmpty(parameters.getAccommodationConfig().getQueryId())) {
                uriBuilder.appendQueryParameter("placeid", parameters.getAccommodationConfig().getQueryId());
            }
            if (parameters.getAccommodationConfig().getCheckIn() != null) {
                uriBuilder.appendQueryParameter("checkindate", dateFormatter.format(parameters.getAccommodationConfig().getCheckIn()));
            }
            if (parameters.getAccommodationConfig().getCheckOut() != null) {
                uriBuilder.appendQueryParameter("checkoutdate", dateFormatter.format(parameters.getAccommodationConfig().getCheckOut()));
            }

            // Guests and rooms are appended whenever the config exists, as plain decimal strings,
            // even when a count is zero.
            uriBuilder.appendQueryParameter("guests", String.valueOf(parameters.getAccommodationConfig().getGuestsNumber()));
            uriBuilder.appendQueryParameter("rooms", String.valueOf(parameters.getAccommodationConfig().getRoomsNumber()));
        }
        // Added in every case, outside the config check.
        uriBuilder.appendQueryParameter("pricerepresentation", parameters.getPriceType().getPriceRepresentation());
    }

    @Override
    public String getName() {
        return "hotelsdayview";
    }
}
