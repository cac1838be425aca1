package net.brasaro.flights.partners.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import selbeno.model.PartnerItem

/**
 * Items are the same partner when their ids match; the new item is the change payload that
 * PartnersAdapter binds.
 */
class PartnerItemDiffCallback : DiffUtil.ItemCallback<PartnerItem>() {

    override fun areItemsTheSame(oldItem: PartnerItem, newItem: PartnerItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PartnerItem, newItem: PartnerItem): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: PartnerItem, newItem: PartnerItem): Any = newItem
}
