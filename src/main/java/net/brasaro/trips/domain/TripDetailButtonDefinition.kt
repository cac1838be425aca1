/*
 * Pairs a button's display text with its TripDetailButtonType; compared by identity.
 */
package net.brasaro.trips.domain

class TripDetailButtonDefinition constructor(
    val text: String,
    val buttonType: TripDetailButtonType,
)
