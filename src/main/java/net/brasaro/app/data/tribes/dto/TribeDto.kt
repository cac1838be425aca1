/*
 * Describes one tribe: id, full and short names, icon string and a review-only flag.
 */
package net.brasaro.app.data.tribes.dto

data class TribeDto(val id: String, val fullName: String, val shortName: String, val icon: String, val forReviewOnly: Boolean)
