/*
 * Pairs one tribe record with a Long relevance score, compared by both.
 */
package net.brasaro.app.data.topic.dto

data class TribeScoreDto(
    val tribe: TribeDto,
    val relevanceScore: Long
)
