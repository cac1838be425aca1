/*
 * Declares an exception with no message or cause, so it can be told apart only by its type.
 */
package net.brasaro.app.presentation.mytravel.presenter.crosssell.v2.pollinglogging

class HotelOfferPollingMetricsLoggerNotStarted : Exception()
