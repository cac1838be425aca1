/*
 * Holds the login card layout and its sparkle button, both looked up by id once when the holder is
 * built, and exposes them so its owner can configure them; a missing id throws at construction.
 */
package net.brasaro.trips.presentation.adapter

import android.view.View
import net.brasaro.shell.ui.view.GoBpkButton
import net.brasaro.shell.ui.view.GoConstraintLayout
import net.brasaro.trips.R

class LoginCardViewHolder(view: View) : TripsBaseViewHolder(view) {
    private val rootView: View = view
    private val loginCard: GoConstraintLayout = view.findViewById(R.id.login_card)!!
    private val sparkleButton: GoBpkButton = view.findViewById(R.id.button_azure_sparkle)!!
    fun getLoginCard(): GoConstraintLayout = loginCard
    fun getSparkleButton(): GoBpkButton = sparkleButton
}
