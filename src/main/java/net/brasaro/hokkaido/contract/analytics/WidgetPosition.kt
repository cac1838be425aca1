/*
 * Pairs a widget type with its position.
 */
package net.brasaro.hokkaido.contract.analytics

data class WidgetPosition(val type: WidgetType, val position: Int)
