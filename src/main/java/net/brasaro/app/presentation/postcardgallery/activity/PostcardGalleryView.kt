/*
 * The contract the gallery adapter calls to toggle system UI and to share postcards.
 */
package net.brasaro.app.presentation.postcardgallery.activity

import net.brasaro.app.entity.topic.Postcard

interface PostcardGalleryView {
    fun isNavigationVisible() : Boolean
    fun showSystemUI()
    fun hideSystemUI()
    fun sharePostcard(postcard: Postcard)
}
