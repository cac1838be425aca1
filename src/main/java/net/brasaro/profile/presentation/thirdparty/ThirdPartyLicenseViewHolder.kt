/*
 * Shows one license row that expands on tap to reveal its license URL and license file. bind
 * stores the license, collapses the detail section and fills the texts. The click handler set in
 * init only toggles once a license has been bound. The divider above the name depends on the
 * adapter position.
 */
package net.brasaro.profile.presentation.thirdparty

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.backpack.text.BpkText
import net.brasaro.profile.R
import net.brasaro.profile.presentation.view.profileitem.ProfileItemRow

class ThirdPartyLicenseViewHolder(private val view: View, private val listener: ThirdPartyLinkListener) : RecyclerView.ViewHolder(view) {
    private var expanded = false
    private var license: ThirdPartyLicenseDto? = null

    init {
        // Toggles the license details once a license is bound
        view.setOnClickListener {
            license?.run {
                expanded = !expanded
                updateChildVisibility()
            }
        }
    }

    private fun bindText(view: BpkText, data: String) {
        // An empty string hides the view instead of leaving a blank line.
        if (data.isEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = data
            view.visibility = View.VISIBLE
        }
    }

    private fun setLinkClickListener(linkView: BpkText) {
        linkView.setOnClickListener {
            val link = linkView.text
            // Reads the link from the view text at click time, so it follows whatever bind last
            // set.
            if (!link.isNullOrEmpty()) {
                listener.onLinkClick(linkView.text as String)
            }
        }
    }

    private fun updateChildVisibility() {
        if (expanded) {
            view.findViewById<LinearLayout>(R.id.childView)!!.visibility = View.VISIBLE
            // Rows after the first get a top divider while expanded; the first row keeps the
            // DIVIDER_NONE set in bind.
            if (adapterPosition != 0) {
                view.findViewById<ProfileItemRow>(R.id.moduleName)!!
                        .setDividerType(ProfileItemRow.Companion.DividerType.DIVIDER_TOP)
            }
        } else if (!expanded) {
            view.findViewById<LinearLayout>(R.id.childView)!!.visibility = View.GONE
        }
    }

    fun bind(data: ThirdPartyLicenseDto) {
        license = data
        // Only position 0 gets DIVIDER_NONE here; other positions keep the divider their row
        // already has.
        if (adapterPosition == 0) {
            view.findViewById<ProfileItemRow>(R.id.moduleName)!!
                    .setDividerType(ProfileItemRow.Companion.DividerType.DIVIDER_NONE)
        }
        view.findViewById<LinearLayout>(R.id.childView)!!.visibility = View.GONE
        view.findViewById<ProfileItemRow>(R.id.moduleName)!!.setLabel(data.moduleName)

        // A null moduleLicenseUrl skips both setting the text and setting the click listener on
        // that view.
        data.moduleLicenseUrl?.run {
            bindText(view.findViewById<BpkText>(R.id.moduleLicenseUrl)!!, this)
            setLinkClickListener(view.findViewById<BpkText>(R.id.moduleLicenseUrl)!!)
        }

        data.moduleLicenseFile?.run {
            bindText(view.findViewById<BpkText>(R.id.moduleLicenseFile)!!, this)
        }
    }
}
