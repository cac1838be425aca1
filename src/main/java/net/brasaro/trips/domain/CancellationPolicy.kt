/*
 * Cancellation policy built from a type, optional body and localised text.
 */
package net.brasaro.trips.domain

class CancellationPolicy(
  type: String,
  body: String?,
  localisedText: String
)
