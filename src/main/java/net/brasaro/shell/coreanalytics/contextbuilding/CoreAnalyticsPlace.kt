/*
 * Pairs a place id with a name, and both are non-null strings.
 */
package net.brasaro.shell.coreanalytics.contextbuilding

data class CoreAnalyticsPlace(val id: String, val name: String)
