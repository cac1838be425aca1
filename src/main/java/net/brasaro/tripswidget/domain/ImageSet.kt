/*
 * Wraps the URL of one image belonging to a trip.
 */
package net.brasaro.tripswidget.domain

data class ImageSet(val url: String)
