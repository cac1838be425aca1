package net.brasaro.app.presentation.postcardgallery.activity

import net.brasaro.app.entity.topic.Postcard

/**
 * What the gallery's pages ask of the postcard gallery screen.
 */
interface PostcardGalleryContract {
    fun isSystemUiVisible(): Boolean
    fun showSystemUI()
    fun hideSystemUI()
    fun sharePostcard(postcard: Postcard)
    fun reportPhoto(postcard: Postcard)
    fun flagTopicReview(postcard: Postcard)
    fun flagPlaceTopicReview(postcard: Postcard)
}
