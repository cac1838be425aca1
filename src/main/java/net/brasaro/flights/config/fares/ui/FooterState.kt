/*
 * Holds the texts, price, providers text and button state the fare footer shows, plus a loading
 * flag.
 */
package net.brasaro.flights.config.fares.ui

data class FooterState(val fareNameText: CharSequence,
                       val priceTitleText: CharSequence,
                       val buttonState: FareButtonState,
                       val priceText: String,
                       val providersText: String,
                       val loading: Boolean)
