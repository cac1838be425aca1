package net.brasaro.app.entity.postcardgallery

import net.brasaro.app.entity.topic.Postcard

/**
 * What the postcard gallery opens with: the page's share link, its postcards, the one shown first,
 * the analytics name's string resource and the place the postcards show.
 */
data class PostcardGalleryNavigationParam(
    val shareLink: String,
    val postcards: List<Postcard>,
    val position: Int,
    val analyticsId: Int = 0,
    val placeId: String? = null,
    val placeType: String? = null
)
