/*
 * Holds one cached estimated price and an optional direct-flight flag.
 */
package net.brasaro.go.platform.flights.datahandler.localestimatedprice.pricecache

data class EstimatedPriceRecord(val price: Double, val isDirect: Boolean?)
