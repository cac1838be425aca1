/*
 * Groups play and stay categories, each as a map by key, a sorted list and a list of top entries.
 */
package net.brasaro.app.explore.category

data class CategoryData (
    val allPlay: Map<String, Category> = mutableMapOf(),
    var allPlaySorted: List<Category> = mutableListOf(),
    val topPlay: List<String> = mutableListOf(),
    val allStay: Map<String, Category> = mutableMapOf(),
    var allStaySorted: List<Category> = mutableListOf(),
    val topStay: List<String> = mutableListOf(),
)
