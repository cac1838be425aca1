/*
 * Holds a multi-selection question: its id, a cap on how many items may be chosen (4 when
 * omitted), the item list, and the CTA state shown with it. writeToParcel emits the id, the cap,
 * the item count, each item in order, then the nested CTA. The private Parcel constructor reads
 * them back in exactly that order and hands items and the CTA to their own CREATORs.
 */
package net.brasaro.ugc.presentation.adapter.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class UgcMultiSelectionViewModel(val id: String,
                                      val maxSelectableItems: Int = DEFAULT_MAX_SELECTABLE_ITEMS,
                                      val items: List<Item>,
                                      val ctaViewModel: UgcCtaViewModel) : Parcelable {

    /**
     * The count is read first and also sizes the list. With a count of 3, three Item reads happen
     * before the CTA is read, so a wrong count would shift every later field.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt().let { count ->
                ArrayList<Item>(count).apply {
                    for (i in 0 until count) {
                        this.add(Item.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            UgcCtaViewModel.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(maxSelectableItems)

        // The size goes ahead of the items so the reader knows how many to read. An empty list
        // writes 0 and no items.
        parcel.writeInt(items.size)
        for(item in items) {
            item.writeToParcel(parcel, 0)
        }

        ctaViewModel.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * One selectable option. isActive defaults to true and, like isSelected, travels as a 1 or 0
     * int in that fixed position after key and text.
     */
    data class Item(val key: String,
                    val text: String,
                    val isSelected: Boolean,
                    val isActive: Boolean = true) : Parcelable {

        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            parcel.writeString(text)
            parcel.writeInt(if (isSelected) 1 else 0)
            parcel.writeInt(if (isActive) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UgcMultiSelectionViewModel> {
        private const val DEFAULT_MAX_SELECTABLE_ITEMS = 4

        override fun createFromParcel(parcel: Parcel): UgcMultiSelectionViewModel {
            return UgcMultiSelectionViewModel(parcel)
        }

        override fun newArray(size: Int): Array<UgcMultiSelectionViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
