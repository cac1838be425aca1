/*
 * Holds one review's fields; the private id still counts in data-class equality and toString.
 */
package net.brasaro.app.entity.topic

data class Review(
        private val id: String,
        val user: User,
        val description: String,
        val isLocal: Boolean,
        val travelUnit: String,
        val rating: Float,
        val date: String,
        val tribes: List<String>
)
