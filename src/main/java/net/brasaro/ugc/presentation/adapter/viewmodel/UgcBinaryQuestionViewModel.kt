/*
 * Carries one yes/no question with its chosen answer and lets Android write it into a Parcel and
 * rebuild it. Writing and reading must keep the same order: id, question text, then the answer's
 * enum name.
 */
package net.brasaro.ugc.presentation.adapter.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class UgcBinaryQuestionViewModel(val id: String,
                                      val questionText: String,
                                      val selected: BinaryQuestionAnswer) : Parcelable {

    enum class BinaryQuestionAnswer {
        POSITIVE, NEGATIVE
    }

    /**
     * Reading throws if a string comes back null or if the answer name matches no enum constant,
     * so the parcel must have been produced by writeToParcel.
     */
    @Suppress("UNUSED")
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            BinaryQuestionAnswer.valueOf(parcel.readString()!!))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(questionText)
        parcel.writeString(selected.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UgcBinaryQuestionViewModel> {
        override fun createFromParcel(parcel: Parcel): UgcBinaryQuestionViewModel {
            return UgcBinaryQuestionViewModel(parcel)
        }

        override fun newArray(size: Int): Array<UgcBinaryQuestionViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
