/*
 * Declares a single stateless view state object that carries no data.
 */
package net.brasaro.login.presentation.viewstate

object DefaultViewState
