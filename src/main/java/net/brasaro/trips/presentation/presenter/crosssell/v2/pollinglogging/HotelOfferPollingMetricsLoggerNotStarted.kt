/*
 * Thrown when results reach the polling metrics logger before start.
 */
package net.brasaro.trips.presentation.presenter.crosssell.v2.pollinglogging

class HotelOfferPollingMetricsLoggerNotStarted : Exception()
