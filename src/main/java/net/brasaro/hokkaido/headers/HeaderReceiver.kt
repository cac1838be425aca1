/*
 * Function type that consumes a response's headers, each name mapped to all of its values.
 */
package net.brasaro.hokkaido.headers

interface HeaderReceiver : (Map<String, List<String>>) -> Unit
