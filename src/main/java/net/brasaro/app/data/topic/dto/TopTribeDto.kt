package net.brasaro.app.data.topic.dto

/**
 * Describes one tribe by id, full and short names, icon, a Long relevance score, and overall and
 * scaled Int percentages.
 */
data class TopTribeDto(
        val id: String,
        val fullName: String,
        val shortName: String,
        val icon: String,
        val relevanceScore: Long,
        val overallPercentage: Int,
        val scaledPercentage: Int)
