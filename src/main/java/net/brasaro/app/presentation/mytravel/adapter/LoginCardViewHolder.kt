package net.brasaro.app.presentation.mytravel.adapter

import android.view.View
import android.widget.ImageView
import net.brasaro.go.core.view.GoFrameLayout
import net.brasaro.trips.R

/**
 * The login card row of the older my-travel home list: the whole card, its background image and its action.
 */
class LoginCardViewHolder(view: View) : HomeViewHolder(view) {
    val layout: GoFrameLayout = view.findViewById(R.id.mytravel_login_card)!!
    val backgroundView: ImageView = view.findViewById(R.id.mytravel_login_card_background)!!
    val actionView: View = view.findViewById(R.id.mytravel_login_card_action)!!
}
