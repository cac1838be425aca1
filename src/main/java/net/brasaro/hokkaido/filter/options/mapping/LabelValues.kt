/*
 * Formatted filter label and whether the filter differs from its default.
 */
package net.brasaro.hokkaido.filter.options.mapping

data class LabelValues(val label: String, val hasChanged: Boolean)
