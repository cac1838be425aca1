/*
 * Holds one media item with its attribution details, orientation, topic and type.
 */
package net.brasaro.app.data.topic.dto

/**
 * Only ipad and isLandscape are non-null; every other field, id included, may be null.
 */
data class MediaDto(val id: String?,
                    val attributionUsername: String?,
                    val attributionUrl: String?,
                    val attributionUrlHost: String?,
                    val attributionName: String?,
                    val isLandscape: Boolean,
                    val topic: String?,
                    val ipad: String,
                    val mediaType: String?)
