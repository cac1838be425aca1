/*
 * Adapter that binds each license to a ThirdPartyLicenseViewHolder, with every holder sharing one
 * link listener.
 */
package net.brasaro.profile.presentation.thirdparty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.profile.R

class ThirdPartyLicenseAdapter(private val listener: ThirdPartyLinkListener) : RecyclerView.Adapter<ThirdPartyLicenseViewHolder>() {
    private var licenses: List<ThirdPartyLicenseDto> = emptyList()

    override fun getItemCount(): Int = licenses.size

    override fun onBindViewHolder(holder: ThirdPartyLicenseViewHolder, position: Int) {
        holder.bind(licenses[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThirdPartyLicenseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_third_party, parent, false)
        return ThirdPartyLicenseViewHolder(view, listener)
    }

    /**
     * Replaces the whole list by reference and redraws every row; an empty list shows no rows.
     */
    fun setLicenses(value: List<ThirdPartyLicenseDto>) {
        licenses = value
        notifyDataSetChanged()
    }
}
