/*
 * Enumerates two sort orders, TRENDING and GENERAL, whose declaration order gives them ordinals 0
 * and 1.
 */
package net.brasaro.app.params.sort.order

enum class SortOrder {
    TRENDING,
    GENERAL
}
