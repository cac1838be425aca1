/*
 * Enumerates the two distance units KM and MI.
 */
package net.brasaro.travellerstats.network

enum class DistanceUnit2 {
    KM,
    MI
}
