/*
 * A pill placed at a position on screen, as listed in ScreenConfigurationEvent. Two pills are
 * equal only when both the placement item and the position match.
 */
package net.brasaro.hokkaido.contract.analytics

class Pill(val type: PillPlacementItem, val position: Int) {
    override fun equals(other: Any?): Boolean {
        return this === other ||
            (other is Pill && type == other.type && position == other.position)
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // The position is added as a raw Int. For example, a type hash of 1 and position 3 give 31
        // + 3 = 34.
        result = 31 * result + position
        return result
    }

    override fun toString(): String {
        return "Pill(type=$type, position=$position)"
    }
}
