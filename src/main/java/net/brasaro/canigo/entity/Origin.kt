/*
 * Holds an origin's id, name and separate Skyscanner identifier, all non-null.
 */
package net.brasaro.canigo.entity

data class Origin(
    val id: String,
    /**
     * Represents Skyscanner id
     */
    val skyscannerId: String,
    val name: String
)
