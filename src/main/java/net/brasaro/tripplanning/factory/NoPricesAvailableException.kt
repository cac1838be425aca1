/*
 * Thrown when a price calendar cannot be produced; it extends Throwable directly.
 */
package net.brasaro.tripplanning.factory

class NoPricesAvailableException : Throwable("No prices available")
