/*
 * Holds one constant, a departure days offset of 7 typed as Long.
 */
package net.brasaro.spacetravel.entity

class SpaceTravelEntity {
    val departureDaysOffset = 7L
}
