/*
 * Feeds hand-written v3 pricing JSON through a plain Jackson ObjectMapper into
 * PriceListResultV3Dto, then through PricingModelV3ConverterImpl, and checks the converted price
 * list. Each test supplies only the fields its rule reads, so the other lists in the answer are
 * absent.
 */
package net.brasaro.go.sdk.flightssdk.internal.util

import com.fasterxml.jackson.databind.ObjectMapper
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.PriceListResultV3Dto
import net.brasaro.go.sdk.flightssdk.model.conductor.plugins.cancellation.BookingItemPolicyRule
import net.brasaro.shell.localization.manager.model.CultureSettings
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A v3 pricing response as the price list shows it: legs without both times are left out, and a
 * booking item's fare policy keeps its change and its cancellation rule apart.
 */
class PricingModelV3ConverterImplTest {

    /**
     * One converter serves both tests. It is built for UK English prices in GBP, with empty
     * strings and null for its other arguments.
     */
    private val converter = PricingModelV3ConverterImpl(CultureSettings("UK", "en-GB", "GBP"), "", "", null)

    private fun convert(json: String) =
        converter.convertToPriceListResultModel(ObjectMapper().readValue(json, PriceListResultV3Dto::class.java), "", 0)

    @Test
    fun `a leg with no departure time is left out`() {
        // L1 has an arrival but no departure, and L2 has both. Both legs join the same places 1
        // and 2, so the missing time is the only difference between them.
        val result = convert("""{"itineraries":[{"id":"it","leg_ids":["L1","L2"]}],
            "places":[{"id":1,"alt_id":"LHR","type":"Airport"},{"id":2,"alt_id":"BCN","type":"Airport"}],"legs":[
            {"id":"L1","origin_place_id":1,"destination_place_id":2,"arrival":"2024-05-01T12:00:00"},
            {"id":"L2","origin_place_id":1,"destination_place_id":2,"departure":"2024-05-08T10:00:00","arrival":"2024-05-08T12:00:00"}]}""")

        assertEquals(listOf("L2"), result.itineraries.single().legs.map { it.id })
    }

    @Test
    fun `a booking item's cancellation rule comes from the cancellation policy`() {
        // The fare policy plugin reaches the booking item through the key i1, which is the item's
        // opaque_id. Changes and cancellation get different prices and flags, so mixing the two up
        // fails the assertions.
        val result = convert("""{"itineraries":[{"id":"it","pricing_options":[{"items":[{"opaque_id":"i1","url":"/b"}]}]}],
            "plugins":[{"@type":"type.googleapis.com/farepolicy.FarePolicyResponse","pricing_items":{"i1":{
            "changes":{"price":20.0,"allowed":true},"cancellation":{"price":80.0,"allowed":false}}}}]}""")

        val policy = result.itineraries.single().pricingOptions.single().bookingItems.single().bookingItemPolicy!!
        assertEquals(BookingItemPolicyRule(20.0, true), policy.changes)
        assertEquals(BookingItemPolicyRule(80.0, false), policy.cancellation)
    }
}
