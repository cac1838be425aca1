/*
 * Holds a photo-upload step: its id, a cap on photos that defaults to 5, an editing flag, the
 * photos with their upload states, and the CTA state. writeToParcel and the private Parcel
 * constructor share one fixed order: id, cap, editing flag as an int, photo count, each photo,
 * then the nested CTA. Photo and the CTA each write and read their own fields through their
 * CREATORs.
 */
package net.brasaro.ugc.presentation.adapter.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class UgcPhotoUploadViewModel(val id: String,
                                   val maxSelectableItems: Int = DEFAULT_MAX_SELECTABLE_ITEMS,
                                   val isEditing: Boolean,
                                   val photos: List<Photo>,
                                   val ctaViewModel: UgcCtaViewModel) : Parcelable {

    /**
     * The photo count read here decides how many Photo records are consumed before the CTA. With a
     * count of 2, two Photo reads follow.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt().let { count ->
                ArrayList<Photo>(count).apply {
                    for (i in 0 until count) {
                        this.add(Photo.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            UgcCtaViewModel.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(maxSelectableItems)
        parcel.writeInt(if (isEditing) 1 else 0)

        parcel.writeInt(photos.size)
        for(photo in photos) {
            photo.writeToParcel(parcel, 0)
        }

        ctaViewModel.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Upload progress for each photo. It is parcelled by enum name, so renaming a constant breaks
     * the reading of parcels written under the old name.
     */
    enum class UploadState {
        LOCAL, UPLOAD_PENDING, UPLOADED, FAILED
    }

    data class Photo(val id: String,
                     val url: String,
                     val mimeType: String? = null,
                     val state: UploadState) : Parcelable {

        /**
         * mimeType is read without a null check because it may be null, while id, url and state
         * must be present.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                UploadState.valueOf(parcel.readString()!!)) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(url)
            parcel.writeString(mimeType)
            parcel.writeString(state.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Photo> {
            override fun createFromParcel(parcel: Parcel): Photo {
                return Photo(parcel)
            }

            override fun newArray(size: Int): Array<Photo?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UgcPhotoUploadViewModel> {
        private const val DEFAULT_MAX_SELECTABLE_ITEMS = 5

        override fun createFromParcel(parcel: Parcel): UgcPhotoUploadViewModel {
            return UgcPhotoUploadViewModel(parcel)
        }

        override fun newArray(size: Int): Array<UgcPhotoUploadViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
