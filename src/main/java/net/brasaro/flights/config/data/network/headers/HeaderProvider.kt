/*
 * A header source: a function returning one name and value pair.
 */
package net.brasaro.flights.config.data.network.headers

interface HeaderProvider : () -> Pair<String, String>
