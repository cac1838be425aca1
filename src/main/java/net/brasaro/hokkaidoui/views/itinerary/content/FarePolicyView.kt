/*
 * Displays one fare policy as a text label with an icon on the start side. The icon is tinted with
 * the policy's colour and made square, with each side equal to the base spacing dimension. bind
 * builds a new icon on every call.
 */
package net.brasaro.hokkaidoui.views.itinerary.content

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.model.FarePolicyUiModel
import net.brasaro.shell.util.ui.DrawableUtils

class FarePolicyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?=null,
    defStylesAttr: Int = 0
): LinearLayout(context,attributeSet,defStylesAttr) {
    init {
        inflate(context, R.layout.hokkaido_fare_policy_view,this)
    }

    private fun createFarePolicyIcon(data: FarePolicyUiModel): Drawable {
        val icon = DrawableUtils.getTintedDrawable(context, data.icon, data.color)
        // setCompoundDrawablesRelative draws the drawable with its current bounds instead of its
        // intrinsic size. Without this call the icon could end up with empty bounds.
        icon.setBounds(0,0,
            resources.getDimensionPixelSize(R.dimen.bpkSpacingBase),
            resources.getDimensionPixelSize(R.dimen.bpkSpacingBase))
        return icon
    }

    fun bind(data: FarePolicyUiModel) {
        findViewById<BpkText>(R.id.farePolicyLabel)!!.apply {
            text = data.label
            // The relative start slot puts the icon on the left in left-to-right layouts and on
            // the right in right-to-left layouts.
            setCompoundDrawablesRelative(createFarePolicyIcon(data), null, null, null)
        }
    }
}
