/*
 * Declares one parameterless method with no return value for implementers.
 */
package net.brasaro.hokkaido.contract.results.callbacks

interface ResultsCallback {
    fun onDone()
}
