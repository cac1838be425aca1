/*
 * Declares an empty repository interface and an empty implementation of it.
 */
package net.brasaro.inappcare.domain.repository

interface Placeholder {
    class PlaceholderImpl : Placeholder
}
