/*
 * Value holding one fare product's attributes, pricing options and optional lowest price.
 */
package net.brasaro.flights.config.entity

data class DalneVan(
        val fareProductId: String,
        val name: String,
        val details: List<FareAttribute>,
        val pricingOptions: List<PricingOption>,
        val minimumPrice: Double? = null
)
