/*
 * Carries four fragment transaction animation resource ids and implements Parcelable by hand, so
 * they can travel in a Bundle. FragmentControllerImpl applies them in the order enter, exit,
 * pop-enter, pop-exit.
 */
package net.brasaro.shell.navigation.globalnav.activity

import android.os.Parcel
import android.os.Parcelable

data class TransactionAnimations(
    val enterAnimRes: Int,
    val exitAnimRes: Int,
    val popEnterAnimRes: Int,
    val popExitAnimRes: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(enterAnimRes)
        parcel.writeInt(exitAnimRes)
        parcel.writeInt(popEnterAnimRes)
        parcel.writeInt(popExitAnimRes)
    }

    class TransactionAnimationsCreator : Parcelable.Creator<TransactionAnimations> {
        /**
         * Reads the ints in exactly the order writeToParcel wrote them. Changing one order without
         * the other would swap animations silently.
         */
        override fun createFromParcel(parcel: Parcel): TransactionAnimations {
            return TransactionAnimations(
                parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TransactionAnimations?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionAnimations> = TransactionAnimationsCreator()
    }
}
