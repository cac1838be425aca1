/*
 * Error screen contract whose only own action is returning to the timeline.
 */
package net.brasaro.app.presentation.mytravel.view

interface MyTravelErrorFragmentView : MyTravelBaseView {
    fun navigateToTimeline()
}
