/*
 * Immutable icon-resource and message pair shown as one popup detail row.
 */
package net.brasaro.go.analytics.core.handler.popup

data class AdditionalData(val icon: Int, val message: String)
