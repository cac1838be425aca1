/*
 * Pairs a private id with a public name; equality compares both.
 */
package net.brasaro.app.entity.topic

data class Cuisine(
        private val id: String,
        val name: String
)
