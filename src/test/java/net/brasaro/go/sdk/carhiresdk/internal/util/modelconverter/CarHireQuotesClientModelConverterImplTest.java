/*
 * Parses a quotes answer with JacksonJsonParser and converts it with
 * CarHireQuotesClientModelConverterImpl into a CarHireQueryResult, then checks the extras of its
 * single quote. The quote's adds block sets free_cancel and unlim_mlg to true and add_drvrs to 0,
 * and has no other keys. So the two named extras must read true and the four other flags checked
 * must read false. A converter that carried one key's value into another flag would fail here.
 */
package net.brasaro.go.sdk.carhiresdk.internal.util.modelconverter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import net.brasaro.go.sdk.carhiresdk.CarHireServiceConfig;
import net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes.CarHireQueryResultDto;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Additions;
import net.brasaro.go.sdk.carhiresdk.model.quotes.CarHireQueryResult;
import net.brasaro.go.sdk.common.parser.JacksonJsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The car hire quotes answer turned into the SDK model that the day view lists and filters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarHireQuotesClientModelConverterImplTest {

    private static final String ANSWER = "{"
            + "\"query\":{\"driver_age\":30,\"currency\":\"GBP\",\"channel\":\"goandroid\",\"dropoff_date\":\"2027-03-05\","
            + "\"language\":\"en-GB\",\"pickup_date\":\"2027-03-01\",\"country\":\"GB\"},"
            + "\"quotes\":[{\"score\":8.5,\"price\":120.5,\"prv_id\":\"p1\",\"group\":\"g1\",\"sipp\":\"ECMR\",\"vndr\":\"Vendor\","
            + "\"pu\":\"LHR\",\"pu_rn_id\":1,\"do\":\"LHR\",\"do_rn_id\":1,\"dplnk\":\"/go?x=1\",\"bags\":2,"
            + "\"adds\":{\"free_cancel\":true,\"unlim_mlg\":true,\"add_drvrs\":0}}],"
            + "\"providers\":{\"p1\":{\"fb_enabled\":false,\"in_progress\":false,\"logo\":\"http://img/p1.png\","
            + "\"optimised_for_mobile\":true,\"provider_name\":\"Provider One\",\"rating\":4.2,\"reviews\":10}},"
            + "\"groups\":{\"g1\":{\"ac\":true,\"car_name\":\"Small car\",\"cls\":\"economy\",\"doors\":\"4\",\"img\":\"http://img/g1.png\","
            + "\"max_bags\":2,\"max_score\":8.5,\"max_seats\":5,\"mean_price\":120.5,\"min_price\":120.5,\"quotes_count\":1,\"trans\":\"manual\"}},"
            + "\"quotes_count\":1,\"groups_count\":1}";

    @Test
    public void eachExtraOfAQuoteKeepsItsOwnFlag() throws Exception {
        // Reads the answer from its UTF-8 bytes into a CarHireQueryResultDto.
        CarHireQueryResultDto dto = new JacksonJsonParser().readValue(
                new ByteArrayInputStream(ANSWER.getBytes(StandardCharsets.UTF_8)), CarHireQueryResultDto.class);

        CarHireQueryResult result = new CarHireQuotesClientModelConverterImpl(
                new CarHireServiceConfig(false, "app", "https://example.test/")).convertToCarHireQueryResultModel(dto);

        // The answer has one group holding one quote, so index 0 at both levels reaches that
        // quote.
        Additions additions = result.getGroups().get(0).getQuotes().get(0).getAdditions();
        assertTrue(additions.isFreeCancellation());
        assertTrue(additions.isUnlimitedMileage());
        assertFalse(additions.isFreeBreakdownAssist());
        assertFalse(additions.isFreeCollisionDamageWaiver());
        assertFalse(additions.isThirdPartyCover());
        // An add_drvrs value of 0 reads as no additional drivers.
        assertFalse(additions.hasAdditionalDrivers());
    }
}
