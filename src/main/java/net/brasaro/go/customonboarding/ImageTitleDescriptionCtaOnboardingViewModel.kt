/*
 * Carries the four texts of an image, title, description and call-to-action onboarding card and
 * moves them through a Parcel.
 */
package net.brasaro.go.customonboarding

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ImageTitleDescriptionCtaOnboardingViewModel(
    val imageUrl: String,
    val title: String,
    val description: String,
    val ctaText: String
) : CustomOnboardingViewModel {
    override val type: OnboardingType = OnboardingType.IMAGE_TITLE_DESCRIPTION_CTA

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel: imageUrl, title, description,
     * then ctaText.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(ctaText)
    }

    private class ImageTitleCtaViewModelCreator : Parcelable.Creator<ImageTitleDescriptionCtaOnboardingViewModel> {
        /**
         * Reads the strings back in write order. The !! asserts each one is non-null, which holds
         * for parcels written above because every field is non-null.
         */
        override fun createFromParcel(parcel: Parcel) = ImageTitleDescriptionCtaOnboardingViewModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ImageTitleDescriptionCtaOnboardingViewModel?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, as Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTitleDescriptionCtaOnboardingViewModel> = ImageTitleCtaViewModelCreator()
    }
}
