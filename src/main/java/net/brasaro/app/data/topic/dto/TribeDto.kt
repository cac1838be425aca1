/*
 * Immutable tribe record whose equality and copies cover all six fields.
 */
package net.brasaro.app.data.topic.dto

data class TribeDto(
    val id: String,
    val fullName: String,
    val shortName: String,
    val member: Boolean,
    val forReviewOnly: Boolean,
    val icon: String
)
