/*
 * Module-internal holder of four read-only format strings for distance units.
 */
package net.brasaro.shell.localization.manager.model

internal class DistanceUnitFormats(
    val kmFormat: String,
    val kmsFormat: String,
    val mileFormat: String,
    val milesFormat: String
)
