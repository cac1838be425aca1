package net.brasaro.inappcare.data.entity

/**
 * Entity that can be converted to a model.
 */
interface BaseEntity<T> {
    /**
     * Maps a parsed response onto its domain type T.
     */
    fun toModel(): T
}
