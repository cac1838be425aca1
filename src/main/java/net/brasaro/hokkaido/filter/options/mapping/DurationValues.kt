/*
 * Selected duration plus its bounds, used as input to DurationToLabelMapper.
 */
package net.brasaro.hokkaido.filter.options.mapping

data class DurationValues(val selected: Int, val minimum: Int, val maximum: Int)
