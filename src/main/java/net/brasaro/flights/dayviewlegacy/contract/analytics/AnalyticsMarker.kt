/*
 * Declares an empty interface with no members, so it serves only as a type tag.
 */
package net.brasaro.flights.dayviewlegacy.contract.analytics

interface AnalyticsMarker
