/*
 * A generic one-way conversion from a value of type F to a value of type T.
 */
package net.brasaro.carhire.deeplink

interface Transformer<F, T> {
    fun transform(value: F): T
}
