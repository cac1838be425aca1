/*
 * One fare feature with its kind, title, polarity and notes.
 */
package net.brasaro.flights.config.entity

data class FareAttribute(
        val type: FareAttributeType,
        val title: String,
        val isPositive: Boolean,
        val additionalInfo: List<String>)
