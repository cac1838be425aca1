/*
 * Plain value holder for a user's id, name, image URL and pro flag.
 */
package net.brasaro.app.entity.topic

data class User(val id: String, val name: String, val imageUrl: String, val isPro: Boolean)
