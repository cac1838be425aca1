/*
 * Exposes the inner map, so lookups can walk through nested wrappers.
 */
package net.brasaro.shell.coreanalytics.contextbuilding.wrapper

interface AnalyticsContextWrapper {
    val context: MutableMap<String, Any?>
}
