/*
 * A fixed set of restriction ids for which the details effect asks for no map bottom padding.
 */
package net.brasaro.canigo.injection.screen.factory

object RestrictionIds {
    val ids = listOf("29475334", "29475436", "29475146")
}
