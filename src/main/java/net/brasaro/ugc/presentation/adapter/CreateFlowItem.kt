/*
 * Wraps each kind of create-flow view model in a sealed, parcelable list item whose id comes from
 * the wrapped model, and adds one fixed invisible item. The base writeToParcel writes only the
 * wrapped model's own fields, with no marker for the subtype. A reader must therefore already know
 * which subtype's CREATOR to call. That CREATOR rebuilds the view model from the parcel and wraps
 * it again.
 */
package net.brasaro.ugc.presentation.adapter

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import net.brasaro.ugc.presentation.adapter.viewmodel.UgcBinaryQuestionViewModel
import net.brasaro.ugc.presentation.adapter.viewmodel.UgcMultiSelectionViewModel
import net.brasaro.ugc.presentation.adapter.viewmodel.UgcPhotoUploadViewModel
import net.brasaro.ugc.presentation.adapter.viewmodel.UgcStarRatingViewModel
import net.brasaro.ugc.presentation.adapter.viewmodel.UgcTextInputViewModel

@Keep
sealed class CreateFlowItem(val id: String) : Parcelable {
    @Keep
    data class PhotoUpload(val viewModel: UgcPhotoUploadViewModel) : CreateFlowItem(viewModel.id) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PhotoUpload> = object : Parcelable.Creator<PhotoUpload> {
                // Hands reading to the view model's own CREATOR, which mirrors the base
                // writeToParcel's call to viewModel.writeToParcel.
                override fun createFromParcel(parcel: Parcel) =
                    PhotoUpload(UgcPhotoUploadViewModel.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int) = arrayOfNulls<PhotoUpload>(size)
            }
        }
    }

    @Keep
    data class BinaryQuestion(val viewModel: UgcBinaryQuestionViewModel) : CreateFlowItem(viewModel.id) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BinaryQuestion> = object : Parcelable.Creator<BinaryQuestion> {
                override fun createFromParcel(parcel: Parcel) =
                    BinaryQuestion(UgcBinaryQuestionViewModel.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int) = arrayOfNulls<BinaryQuestion>(size)
            }
        }
    }

    @Keep
    data class MultiSelection(val viewModel: UgcMultiSelectionViewModel) : CreateFlowItem(viewModel.id) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MultiSelection> = object : Parcelable.Creator<MultiSelection> {
                override fun createFromParcel(parcel: Parcel) =
                    MultiSelection(UgcMultiSelectionViewModel.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int) = arrayOfNulls<MultiSelection>(size)
            }
        }
    }

    @Keep
    data class TextInput(val viewModel: UgcTextInputViewModel) : CreateFlowItem(viewModel.id) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TextInput> = object : Parcelable.Creator<TextInput> {
                // Unlike the other subtypes, this gets the view model's creator through the
                // kotlinx.parcelize parcelableCreator lookup rather than a CREATOR field.
                override fun createFromParcel(parcel: Parcel) =
                    TextInput(kotlinx.parcelize.parcelableCreator<UgcTextInputViewModel>().createFromParcel(parcel))

                override fun newArray(size: Int) = arrayOfNulls<TextInput>(size)
            }
        }
    }

    @Keep
    data class StarRating(val viewModel: UgcStarRatingViewModel) : CreateFlowItem(viewModel.id) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StarRating> = object : Parcelable.Creator<StarRating> {
                override fun createFromParcel(parcel: Parcel) =
                    StarRating(UgcStarRatingViewModel.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int) = arrayOfNulls<StarRating>(size)
            }
        }
    }

    @Keep
    object InvisibleItem : CreateFlowItem("invisible") {
        @JvmField
        val CREATOR: Parcelable.Creator<InvisibleItem> = object : Parcelable.Creator<InvisibleItem> {
            // Returns null when the stored int is 0 and the singleton otherwise. writeToParcel
            // writes 1, so a parcel written by this class yields InvisibleItem.
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() == 0) null else InvisibleItem

            override fun newArray(size: Int) = arrayOfNulls<InvisibleItem>(size)
        }

        /**
         * Identity equality is enough because only this one object instance exists. The constant
         * hashCode of 0 stays consistent with it.
         */
        override fun equals(other: Any?): Boolean = other === this

        override fun hashCode(): Int = 0
    }

    /**
     * Declared abstract so every subtype has to supply equals and hashCode. The data classes
     * generate them from viewModel, and InvisibleItem defines its own.
     */
    abstract override fun equals(other: Any?): Boolean

    abstract override fun hashCode(): Int

    override fun describeContents() = 0

    /**
     * Passes 0 as flags to each view model whatever flags arrive here, and writes no subtype
     * marker. InvisibleItem writes only the int 1, which its CREATOR maps back to the singleton.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (this) {
            is InvisibleItem -> parcel.writeInt(1)
            is PhotoUpload -> this.viewModel.writeToParcel(parcel, 0)
            is BinaryQuestion -> this.viewModel.writeToParcel(parcel, 0)
            is MultiSelection -> this.viewModel.writeToParcel(parcel, 0)
            is TextInput -> this.viewModel.writeToParcel(parcel, 0)
            is StarRating -> this.viewModel.writeToParcel(parcel, 0)
        }
    }
}
