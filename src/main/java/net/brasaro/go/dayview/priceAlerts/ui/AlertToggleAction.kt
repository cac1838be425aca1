/*
 * An empty marker class that PriceAlertsPresenter passes to its click listener whenever the
 * price-alert switch is toggled.
 */
package net.brasaro.go.dayview.priceAlerts.ui

class AlertToggleAction
