/*
 * Lets a data-layer object convert itself into a model of type T.
 */
package net.brasaro.trips.data.entity

interface BaseEntity<T> {
    fun toModel(): T
}
