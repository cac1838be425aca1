package net.brasaro.hokkaidoui.model

/**
 * Base of the models shown as pills in the search header: each carries the text it shows.
 */
abstract class ContentUiModel(open val content: String)
