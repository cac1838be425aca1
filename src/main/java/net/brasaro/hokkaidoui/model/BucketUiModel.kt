/*
 * Bucket text passed to ContentUiModel, with a nullable selection flag and an all-filters flag.
 */
package net.brasaro.hokkaidoui.model

data class BucketUiModel(
    override val content: String,
    val selected: Boolean? = false,
    val isAllFilters: Boolean = false
) : ContentUiModel(content)
