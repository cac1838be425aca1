package net.brasaro.hokkaido.features.commons.view

/**
 * verticalPosition uses the same scroll coordinates as scrollInitialPosition; position is passed
 * on to listeners.
 */
data class ViewData(val position: Int, val verticalPosition: Int, val height: Int)
