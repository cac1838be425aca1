/*
 * A BackAndUpNavigator whose back and up handlers both return false.
 */
package net.brasaro.go.core.fragment.callback

class EmptyBackAndUpNavigator : BackAndUpNavigator {

    override fun onBackNavigation() = false

    override fun onUpNavigation() = false
}
