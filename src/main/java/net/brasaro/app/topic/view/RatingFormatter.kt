/*
 * Formats a rating so that exactly 10 shows as "10", not "10.0".
 */
package net.brasaro.app.topic.view

fun formatRating(rating: Float): String {
    return if (rating == 10F) "10" else rating.toString()
}
