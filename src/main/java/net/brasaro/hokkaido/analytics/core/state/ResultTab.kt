/*
 * Result list tab recorded on tap, load and initial-response events.
 */
package net.brasaro.hokkaido.analytics.core.state

enum class ResultTab { BEST, CHEAPEST, FASTEST }
