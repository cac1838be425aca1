/*
 * Common base for the dialog item subtypes, requiring each one to expose a title.
 */
package net.brasaro.trips.data.entity

abstract class TripAdditionItemBaseEntity : TripAdditionItemEntity {
    abstract val title: String
}
