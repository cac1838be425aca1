/*
 * Holds display-ready review fields. expanded is mutable and declared outside the constructor, so
 * equals, hashCode and copy ignore it.
 */
package net.brasaro.app.presentation.topic.viewmodel

data class ReviewRow(
        val userName: String,
        val userImageUrl: String,
        val proBadge: String?,
        val description: String,
        val localText: String?,
        val rating: Float,
        val date: String,
        val tribes: List<String>
) {
    var expanded: Boolean = false
}
