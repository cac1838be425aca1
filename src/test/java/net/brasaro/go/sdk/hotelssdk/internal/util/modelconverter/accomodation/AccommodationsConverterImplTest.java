/*
 * Parses one fixed hotels search answer with the SDK's JacksonJsonParser into AccommodationsDto,
 * converts it with AccommodationsConverterImpl and checks the result. The answer holds two rows
 * that take opposite branches. Hotel Sol is available, rated and priced, and has two images.
 * Hostel Luna has no stars, no prices and no images, and sits exactly on the centre coordinate.
 * Each test converts anew, so the tests share no state.
 */
package net.brasaro.go.sdk.hotelssdk.internal.util.modelconverter.accomodation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import net.brasaro.go.sdk.common.parser.JacksonJsonParser;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.AccommodationsDto;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.Accommodation;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.AccommodationsResult;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.Filter;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.enums.AccommodationType;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.enums.BucketSpecifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the hotels search answer to the hotels shown: parsing with the SDK's parser, then the
 * mapping rules (stars, rating scale, buckets, distance from the centre, image order, providers,
 * filters and counts).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccommodationsConverterImplTest {

    /**
     * Coordinates are longitude then latitude. The pivot's centre is 2.17, 41.38, Sol is 0.01 off
     * on both axes, and Luna lies on the centre. The total, available and unavailable counts are
     * 10, 6 and 3, which do not add up, so the stats must copy each figure rather than derive one
     * from the others.
     */
    private static final String ANSWER = "{\"result\":{"
            + "\"price_update_execution_status\":\"COMPLETE\",\"hotel_image_domain\":\"img.example\","
            + "\"provider_info\":[{\"provider_id\":7,\"name\":\"Partner\"}],"
            + "\"render_info\":{\"filters\":{\"HOTEL_AMENITY_WIFI\":3,\"ACCOMODATION_TYPE_HOTEL\":9},"
            + "\"literals\":{\"HOTEL_AMENITY_WIFI\":\"Wi-Fi\",\"ACCOMODATION_TYPE_HOTEL\":\"Hotel\"}},"
            + "\"pivot_entities\":[{\"sort\":\"city-center\",\"name\":\"Barcelona\",\"ccoord\":[2.17,41.38]}],"
            + "\"rows\":["
            + "{\"name\":\"Hotel Sol\",\"amenity_filter\":[3,9],\"stars\":3,\"relevance\":0.9,\"id\":101,\"chain_id\":\"c1\","
            + "\"customer_rating\":4.2,\"customer_rating_desc\":\"Very good\",\"coord\":[2.18,41.39],\"tag\":\"NORMAL\","
            + "\"price_infos\":[{\"provider_id\":7,\"price\":300.0,\"price_per_room_night\":100.0,\"cancellation_code\":1,"
            + "\"cancellation\":\"Free cancellation\"}],"
            + "\"all_images\":{\"/images/101/a\":{\"order\":2,\"mc.jpg\":[640,480]},\"/images/101/b\":{\"order\":1,\"mc.jpg\":[320,240]}}},"
            + "{\"name\":\"Hostel Luna\",\"amenity_filter\":[],\"stars\":0,\"relevance\":0.5,\"id\":102,\"chain_id\":\"c2\","
            + "\"customer_rating\":3.0,\"customer_rating_desc\":\"Good\",\"coord\":[2.17,41.38],\"tag\":\"NOT_AVAILABLE\","
            + "\"price_infos\":[],\"all_images\":{}}],"
            + "\"branding_info\":{},"
            + "\"filters\":{\"price\":{\"id\":\"price\",\"name\":\"Price\",\"values\":["
            + "{\"id\":\"1\",\"count\":4,\"min_price\":\"50\",\"max_price\":\"100\",\"display\":\"50-100\",\"display_en\":\"50-100\"},"
            + "{\"id\":\"2\",\"count\":2,\"min_price\":\">100\",\"display\":\"100+\",\"display_en\":\"100+\"}],"
            + "\"selected_values\":[\"1\"]}},"
            + "\"last_update\":12345,\"total_results\":10,\"total_available\":6,\"total_unavailable\":3}}";

    /**
     * Reads ANSWER from UTF-8 bytes through the same parser the SDK uses, so the DTOs' JSON
     * property names are covered as well as the converter.
     */
    private AccommodationsResult convert() throws Exception {
        AccommodationsDto dto = new JacksonJsonParser().readValue(
                new ByteArrayInputStream(ANSWER.getBytes(StandardCharsets.UTF_8)), AccommodationsDto.class);
        return new AccommodationsConverterImpl().convertToAccommodationsResult(dto);
    }

    @Test
    public void mapsEachHotelWithStarsRatingBucketAndDistanceFromTheCentre() throws Exception {
        AccommodationsResult result = convert();

        // The result key is the name of the pivot entity, Barcelona.
        assertEquals("Barcelona", result.getKey());
        assertEquals(2, result.getAccommodations().size());

        Accommodation sol = result.getAccommodations().get(0);
        assertEquals(101, sol.getId());
        assertEquals("Hotel Sol", sol.getName());
        // A stars value of 3 becomes the star character repeated three times.
        assertEquals("\u2605\u2605\u2605", sol.getStarsText());
        // The service rates out of 5; the app shows it out of 10.
        assertEquals(8.4, sol.getCustomerRating(), 1e-6);
        assertEquals(BucketSpecifier.NORMAL, sol.getBucketSpecifier());
        assertEquals(AccommodationType.CITY_CENTER, sol.getType());
        // 0.01 degrees of latitude and longitude at 41 degrees north is about 1.39 km.
        assertEquals(1390, sol.getDistanceFromCenter(), 15);

        Accommodation luna = result.getAccommodations().get(1);
        // Luna's tag NOT_AVAILABLE maps to the bucket of the same name. Its price_infos list is
        // empty, so its price is null rather than an empty price.
        assertEquals(BucketSpecifier.NOT_AVAILABLE, luna.getBucketSpecifier());
        // Luna's coordinate equals the centre, so its distance is exactly zero.
        assertEquals(0, luna.getDistanceFromCenter(), 1e-6);
        assertNull(luna.getPrice());
    }

    @Test
    public void pricesNameTheirProviderAndImagesFollowTheServiceOrder() throws Exception {
        Accommodation sol = convert().getAccommodations().get(0);

        // The row's price names provider 7, and the name Partner comes from provider_info. The
        // price and the per-night price are carried over unchanged.
        assertEquals("Partner", sol.getPrice().getProvider());
        assertEquals(300.0, sol.getPrice().getPrice(), 1e-6);
        assertEquals(100.0, sol.getPrice().getPricePerNight(), 1e-6);

        assertEquals(2, sol.getImageLinks().size());
        // Images are sorted by their order field, not by the map's key order. /images/101/b has
        // order 1, so it comes first.
        assertEquals(1, sol.getImageLinks().get(0).getPosition());
        // The URL joins https, the hotel_image_domain, the image key and the size key mc.jpg with
        // no separator. The width is the first number of that size's pair.
        assertEquals("https://img.example/images/101/bmc.jpg", sol.getImageLinks().get(0).getNormal().getUrl());
        assertEquals(320, sol.getImageLinks().get(0).getNormal().getWidth());
        assertEquals(2, sol.getImageLinks().get(1).getPosition());
    }

    @Test
    public void filtersKeepTheSelectionAndCountsSplitAvailableFromUnavailable() throws Exception {
        AccommodationsResult result = convert();

        // The price filter's values keep the answer's order. Id 1 is listed in selected_values and
        // id 2 is not.
        Filter first = result.getFilters().get("price").getFilters().get(0);
        Filter second = result.getFilters().get("price").getFilters().get(1);
        assertEquals("Price", result.getFilters().get("price").getTitle());
        assertTrue(first.isSelected());
        assertEquals("50", first.getMinPrice());
        assertEquals("100", first.getMaxPrice());
        assertFalse(second.isSelected());
        // The second value has no max_price, so its maximum stays null.
        assertNull(second.getMaxPrice());

        // The three counts come straight from total_results, total_available and
        // total_unavailable.
        assertEquals(10, result.getStats().getTotalCount());
        assertEquals(6, result.getStats().getPrimaryCount());
        assertEquals(3, result.getStats().getSecondaryCount());
    }
}
