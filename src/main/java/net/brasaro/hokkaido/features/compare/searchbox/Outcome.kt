/*
 * The two results the search box can end with: dismissed or confirmed.
 */
package net.brasaro.hokkaido.features.compare.searchbox

sealed class Outcome {
    object Dismissed : Outcome()
    object Confirmed : Outcome()
}
