package net.brasaro.app.entity.topic

/**
 * Defaults apply only to ratings, review fields, flags, hours and website; all other fields must
 * be passed.
 */
data class Topic(
    val id: String,
    val type: String,
    val name: String,
    val imageUrl: String,
    val userAvgRating: Float = 3f,
    val userAvgRating10: Float = 6f,
    val reviewCount: Int = 0,
    val reviewText: String? = null,
    val starRating: StarRating? = null,
    val address: String,
    val lat: Double,
    val lng: Double,
    val phone: String,
    val description: String,
    val localFavorite: Boolean = false,
    val openNow: Boolean? = null,
    val hours: String? = null,
    val userPriceRange: Int,
    val url: String,
    val postcards: List<Postcard>,
    val topTribes: List<TopTribe>,
    val categories: List<Category>,
    val reviews: List<Review>,
    val website: String? = null,
    val businessHours: BusinessHours? = null,
    val cuisines: List<Cuisine> = emptyList(),
    val menuUrl: String? = null
) {
    /** Metres from the user, set by the topic presenter when it has a location fix. */
    var distance: Float? = null

    /** The more info screen shows the menu and the business hours. */
    fun hasMoreInfo() = menuUrl != null || businessHours != null

    /**
     * Empty; lets extensions be declared on Topic.Companion.
     */
    companion object
}
