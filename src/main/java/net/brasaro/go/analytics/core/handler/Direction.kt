/*
 * Chooses whether place lookups read the To* or From* context keys.
 */
package net.brasaro.go.analytics.core.handler

enum class Direction { TO, FROM }
