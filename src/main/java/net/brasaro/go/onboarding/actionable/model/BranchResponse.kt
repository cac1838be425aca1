/*
 * Models what the deep-link resolver emits as a sealed Parcelable type: a link without custom
 * onboarding, no link, or a link carrying a CustomOnboardingViewModel. The two stateless cases are
 * singletons with private constructors. Each writes a marker int of 1, and its creator returns the
 * shared instance when that int is nonzero, so unparceling creates no new objects. The third case
 * parcels its view model with writeParcelable and reads it back using this class's class loader.
 */
package net.brasaro.go.onboarding.actionable.model

import android.os.Parcel
import android.os.Parcelable

import net.brasaro.go.customonboarding.CustomOnboardingViewModel

sealed class BranchResponse : Parcelable {

    class WithDeeplink private constructor() : BranchResponse() {

        companion object {
            /**
             * The resolver emits this object, and the creator returns it, so an unparceled value
             * is this same instance.
             */
            val instance = WithDeeplink()

            @JvmField
            val CREATOR: Parcelable.Creator<WithDeeplink> = WithDeeplinkCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The marker carries no data; it only gives the creator something to read.
            parcel.writeInt(1)
        }

        class WithDeeplinkCreator : Parcelable.Creator<WithDeeplink> {
            /**
             * Returns null only when the marker is 0, which writeToParcel never writes.
             */
            override fun createFromParcel(`in`: Parcel): WithDeeplink? = if (`in`.readInt() != 0) WithDeeplink.instance else null

            override fun newArray(size: Int): Array<WithDeeplink?> = arrayOfNulls(size)

        }

    }

    class NoDeeplink private constructor() : BranchResponse() {

        companion object {
            val instance = NoDeeplink()

            @JvmField
            val CREATOR: Parcelable.Creator<NoDeeplink> = NoDeeplinkCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class NoDeeplinkCreator : Parcelable.Creator<NoDeeplink> {
            /**
             * Same marker scheme as WithDeeplink: a nonzero int yields the singleton and zero
             * yields null.
             */
            override fun createFromParcel(`in`: Parcel): NoDeeplink? = if (`in`.readInt() != 0) NoDeeplink.instance else null

            override fun newArray(size: Int): Array<NoDeeplink?> = arrayOfNulls(size)

        }

    }

    data class WithCustomOnboardingDeeplink(val viewModel: CustomOnboardingViewModel) : BranchResponse() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The view model writes its own fields, so its CREATOR must be findable when this
            // object is read back.
            parcel.writeParcelable(viewModel, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<WithCustomOnboardingDeeplink> = WithCustomOnboardingDeeplinkCreator()
        }

        class WithCustomOnboardingDeeplinkCreator : Parcelable.Creator<WithCustomOnboardingDeeplink> {
            override fun createFromParcel(`in`: Parcel): WithCustomOnboardingDeeplink {
                // This class's class loader is passed so the view model's CREATOR can be resolved;
                // if no value is read, the !! below throws.
                val modelParcelable = `in`.readParcelable<CustomOnboardingViewModel>(WithCustomOnboardingDeeplink::class.java.classLoader)

                return WithCustomOnboardingDeeplink(modelParcelable!!)
            }

            override fun newArray(size: Int): Array<WithCustomOnboardingDeeplink?> = arrayOfNulls(size)
        }

    }

}
