package net.brasaro.go.sdk.hotelssdk.internal.util.modelconverter.prices;

import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import net.brasaro.go.sdk.common.parser.JacksonJsonParser;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.PricesDto;

import org.junit.Test;

/**
 * A hotel prices answer that finds no hotel gives an empty result.
 */
public class PricesConverterImplTest {

    @Test
    public void answerWithNoHotelGivesEmptyResult() throws Exception {
        PricesDto dto = new JacksonJsonParser().readValue(new ByteArrayInputStream(
                "{\"result\":{\"hotels_prices\":[],\"price_execution_status\":\"COMPLETE\"}}".getBytes(StandardCharsets.UTF_8)),
                PricesDto.class);

        assertNull(new PricesConverterImpl(null, null).convertToPricesResult(dto).getHotelDetailsViewModel());
    }
}
