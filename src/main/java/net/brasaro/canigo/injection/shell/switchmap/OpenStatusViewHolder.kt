/*
 * Binds an open-status row: it shows the region name plus a colored status icon whose content
 * description names the same restriction level. The imports alias the OpenStatus values to
 * restriction levels, so OPEN maps to low, PARTIALLY_OPEN to moderate, CLOSED to major and UNKNOWN
 * to unknown. The icon lookup and the label lookup both switch on these aliases, so the icon and
 * label for a status always match.
 */
package net.brasaro.canigo.injection.shell.switchmap

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import net.brasaro.canigo.R
import net.brasaro.canigo.entity.OpenStatus
import net.brasaro.canigo.entity.OpenStatus.OPEN as LOW_RESTRICTIONS
import net.brasaro.canigo.entity.OpenStatus.CLOSED as MAJOR_RESTRICTIONS
import net.brasaro.canigo.entity.OpenStatus.PARTIALLY_OPEN as MODERATE_RESTRICTIONS
import net.brasaro.canigo.entity.OpenStatus.UNKNOWN as UNKNOWN_RESTRICTIONS
import net.brasaro.canigo.injection.shell.factory.RestrictionModel

class OpenStatusViewHolder(
    view: View
) : RestrictionViewHolder(view) {

    override fun bind(model: RestrictionModel) {
        rootView.findViewById<TextView>(R.id.regionName)!!.text = model.name
        rootView.findViewById<ImageView>(R.id.regionStatus)!!.apply {
            setImageDrawable(
                createStatusIcon(rootView.context, model.status)
            )
            // Accessibility services read this label, because the icon alone shows the status only
            // by shape and color.
            contentDescription = rootView.context.getString(getStatusLabel(model.status))
        }
    }

    /**
     * Returns a string resource id. The when is an exhaustive expression, so a new OpenStatus
     * value will not compile until it gets a branch here.
     */
    private fun getStatusLabel(status: OpenStatus): Int {
        return when (status) {
            LOW_RESTRICTIONS -> R.string.key_label_appcovidmap_low_restrictions
            MODERATE_RESTRICTIONS -> R.string.key_label_appcovidmap_moderate_restrictions
            MAJOR_RESTRICTIONS -> R.string.key_label_appcovidmap_major_restrictions
            UNKNOWN_RESTRICTIONS -> R.string.key_label_appcovidmap_unknown_restrictions
        }
    }

    /**
     * Loads the status glyph and tints it with that level's color. If the drawable can't be
     * loaded, the result is null and setImageDrawable clears the icon.
     */
    private fun createStatusIcon(
        context: Context,
        status: OpenStatus
    ): Drawable? {
        return when (status) {
            LOW_RESTRICTIONS -> {
                // ?.apply tints the drawable only when loading succeeded, and it still returns the
                // drawable itself.
                AppCompatResources.getDrawable(context, R.drawable.bpk_tick_circle)
                    ?.apply {
                        setTint(ContextCompat.getColor(context, R.color.icon_low_restriction_color))
                    }
            }
            MODERATE_RESTRICTIONS -> {
                AppCompatResources.getDrawable(context, R.drawable.bpk_exclamation_circle)
                    ?.apply {
                        setTint(
                            ContextCompat.getColor(
                                context,
                                R.color.icon_moderate_restriction_color
                            )
                        )
                    }
            }
            MAJOR_RESTRICTIONS -> {
                AppCompatResources.getDrawable(context, R.drawable.bpk_close_circle)
                    ?.apply {
                        setTint(ContextCompat.getColor(context, R.color.icon_major_restriction_color))
                    }
            }
            UNKNOWN_RESTRICTIONS -> {
                AppCompatResources.getDrawable(context, R.drawable.bpk_help_circle)
                    ?.apply {
                        setTint(
                            ContextCompat.getColor(
                                context,
                                R.color.icon_unknown_restriction_color
                            )
                        )
                    }
            }
        }
    }
}
