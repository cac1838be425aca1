package net.brasaro.explore.palette

/**
 * A sealed class representing a ViewState holding a list of colors
 */
sealed class PaletteState {
    /**
     * An empty list is valid and is the initial view state.
     */
    data class Populated(
        val colors: List<Int>
    ) : PaletteState()
}
