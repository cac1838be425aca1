/*
 * Header pill text passed to ContentUiModel, tagged with a HeaderPillType and a highlight flag.
 */
package net.brasaro.hokkaidoui.model

data class HeaderPillUiModel(
    override val content: String,
    val type: HeaderPillType,
    val isHighlighted: Boolean = false
) : ContentUiModel(content)
