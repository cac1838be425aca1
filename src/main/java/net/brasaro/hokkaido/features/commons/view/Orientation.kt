/*
 * The two layout directions: horizontal or vertical.
 */
package net.brasaro.hokkaido.features.commons.view

enum class Orientation {
    HORIZONTAL, VERTICAL
}
