/*
 * Holds a fare policy's label with integer icon and color values.
 */
package net.brasaro.hokkaidoui.model

data class FarePolicyUiModel(
    val icon: Int,
    val color: Int,
    val label: String
)
