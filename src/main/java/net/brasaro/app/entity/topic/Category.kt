/*
 * Pairs a category id with its name as an immutable value compared by both fields.
 */
package net.brasaro.app.entity.topic

data class Category(val id: String, val name: String)
