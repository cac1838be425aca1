/*
 * Builds PricesDto from small hand-written answers with JacksonJsonParser and runs them through
 * PricesConverterImpl. The converter is built with null for both arguments, so the paths tested
 * here must not touch them.
 */
package net.brasaro.go.sdk.hotelssdk.internal.util.modelconverter.prices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import net.brasaro.go.sdk.common.parser.JacksonJsonParser;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.PricesDto;
import net.brasaro.go.sdk.hotelssdk.model.prices.HotelDetailsViewModel;

import org.junit.Test;

/**
 * A hotel prices answer that finds no hotel gives an empty result; the room offers are read from
 * the hotel's price servings.
 */
public class PricesConverterImplTest {

    @Test
    public void answerWithNoHotelGivesEmptyResult() throws Exception {
        PricesDto dto = new JacksonJsonParser().readValue(new ByteArrayInputStream(
                "{\"result\":{\"hotels_prices\":[],\"price_execution_status\":\"COMPLETE\"}}".getBytes(StandardCharsets.UTF_8)),
                PricesDto.class);

        // An empty hotels_prices list leaves no hotel to describe, so the details view model is
        // null.
        assertNull(new PricesConverterImpl(null, null).convertToPricesResult(dto).getHotelDetailsViewModel());
    }

    @Test
    public void servingWithoutRealtimePriceStillGivesItsOffer() throws Exception {
        // There are two servings. The first has a realtime price of 120.0 and no room offers, and
        // the second has only a provider number.
        PricesDto dto = new JacksonJsonParser().readValue(new ByteArrayInputStream(
                ("{\"result\":{\"hotels_prices\":[{\"price_info\":{\"price_serving\":["
                        + "{\"provider_name\":1,\"realtime_price\":{\"price\":120.0,\"price_per_room_night\":60.0,\"currency\":\"GBP\",\"room_offers\":[]}},"
                        + "{\"provider_name\":2}]}}]}}").getBytes(StandardCharsets.UTF_8)),
                PricesDto.class);
        HotelDetailsViewModel model = new HotelDetailsViewModel();

        new PricesConverterImpl(null, null).updateRoomOptions(dto, model);

        // Both servings yield an offer, so a serving without realtime_price is not skipped. The
        // first offer keeps its price, read back as a float.
        assertEquals(2, model.getRoomOfferViewModels().size());
        assertEquals(120.0f, model.getRoomOfferViewModels().get(0).getPrice(), 0f);
    }
}
