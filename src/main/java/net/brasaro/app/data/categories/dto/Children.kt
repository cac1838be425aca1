/*
 * Carries the id and name of one child entry within a category.
 */
package net.brasaro.app.data.categories.dto

data class Children(val id: String, val name: String)
