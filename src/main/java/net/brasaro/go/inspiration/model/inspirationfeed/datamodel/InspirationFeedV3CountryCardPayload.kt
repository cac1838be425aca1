/*
 * Carries the data for one country card: link, image URL, country id and name, and a price
 * template. Currency and price are nullable, so a card can arrive without a price.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.datamodel

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
class InspirationFeedV3CountryCardPayload(
    @JsonProperty("Href") val href: String,
    @JsonProperty("CurrencyId") val currencyId: String?,
    @JsonProperty("Price") val price: Double?,
    @JsonProperty("ImageUrl") val imageUrl: String,
    @JsonProperty("CountryId") val countryId: String,
    @JsonProperty("CountryName") val countryName: String,
    @JsonProperty("PriceTemplate") val priceTemplate: String
) : InspirationFeedV3Payload
