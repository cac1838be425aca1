/*
 * Picks an image URL for a place: its own imageUrl when set, otherwise one of five fixed
 * placeholder images. The placeholder is chosen from the place id, so the same id always gets the
 * same placeholder.
 */
package net.brasaro.go.platform.flights.util

import android.net.Uri
import net.brasaro.shell.placedb.model.DbPlaceDto

class ImageLoadingUtil {

    fun imageUrlFor(place: DbPlaceDto?): String =
         when {
            place == null -> placeholderUrls[0]
            place.imageUrl == null -> placeholderUrlFor(place.id ?: "")
            else -> place.imageUrl!!
        }

    /**
     * The place's best image, or the first placeholder when it has none.
     */
    fun getPlaceImageUri(bestImage: String?): Uri = Uri.parse(bestImage ?: placeholderUrls[0])

    /**
     * hashCode may be negative and % keeps the sign, so abs brings the index into 0..4; for
     * example, a hash of -7 gives -7 % 5 = -2, which becomes index 2.
     */
    private fun placeholderUrlFor(placeId: String): String =
            placeholderUrls[Math.abs(placeId.hashCode() % placeholderUrls.size)]

    companion object {
        private val placeholderUrls = arrayOf(
                "https://content.images.example/fbaf1390d797ec604ef9ff9ea895d9e7/blurry-placeholder-001.jpg",
                "https://content.images.example/77b3e7164518886ace1aa1d4ec0d13fe/blurry-placeholder-002.jpg",
                "https://content.images.example/2c94887c6728026566df31680aaf620c/blurry-placeholder-003.jpg",
                "https://content.images.example/999c38aa047037491dc88951704860c2/blurry-placeholder-004.jpg",
                "https://content.images.example/6a403d76784b21c29bca201c8f224763/blurry-placeholder-005.jpg")
    }
}
