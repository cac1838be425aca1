package net.brasaro.go.dayview.view

/**
 * Implemented by the host of the day view search header; the header calls reset once it has laid
 * out its toolbar again.
 */
interface SearchHeaderContainer {
    fun reset()
}
