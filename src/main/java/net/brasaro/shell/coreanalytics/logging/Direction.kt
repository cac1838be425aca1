/*
 * Picks whether place lookups read the destination (TO) or origin (FROM) fields.
 */
package net.brasaro.shell.coreanalytics.logging

enum class Direction {
    TO, FROM
}
