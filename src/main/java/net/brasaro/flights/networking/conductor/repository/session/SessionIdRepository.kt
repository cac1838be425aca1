/*
 * Lets stored session ids be discarded without callers depending on how they are held.
 */
package net.brasaro.flights.networking.conductor.repository.session

interface SessionIdRepository {
    fun clear()
}
