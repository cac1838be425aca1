/*
 * Function type for one request header: it returns a name-value pair, or null to skip.
 */
package net.brasaro.hokkaido.headers

interface HeaderProvider : () -> Pair<String, String>?
