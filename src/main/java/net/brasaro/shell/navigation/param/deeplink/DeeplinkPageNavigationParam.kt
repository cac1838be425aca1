/*
 * Carries a deeplink Uri through a Parcel together with a deferred flag, the provider and source
 * enums, optional raw link text and a long deferredEnd. writeToParcel and
 * DeeplinkPageNavigationParamCreator.createFromParcel must walk these six fields in the same
 * order, because a Parcel stores values by position, not by name.
 */
package net.brasaro.shell.navigation.param.deeplink

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkSource

class DeeplinkPageNavigationParam(
    val deeplinkUri: Uri,
    val isDeferred: Boolean,
    val deeplinkProviderType: DeeplinkProvider2,
    val deeplinkSourceType: DeeplinkSource,
    val originalDeeplink: String?,
    val deferredEnd: Long
) : DeeplinkParam() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(deeplinkUri, flags)
        // True is stored as 1 and false as 0; the reader treats any non-zero int as true.
        dest.writeInt(if (isDeferred) 1 else 0)
        // Both enums are stored by name, so renaming a DeeplinkProvider2 or DeeplinkSource
        // constant makes valueOf throw IllegalArgumentException for a parcel written before the
        // rename.
        dest.writeString(deeplinkProviderType.name)
        dest.writeString(deeplinkSourceType.name)
        // This is the only nullable field; readString returns null for it, so it needs no presence
        // flag, unlike the enum names, which the reader asserts are non-null.
        dest.writeString(originalDeeplink)
        dest.writeLong(deferredEnd)
    }

    class DeeplinkPageNavigationParamCreator : Parcelable.Creator<DeeplinkPageNavigationParam> {

        override fun createFromParcel(source: Parcel): DeeplinkPageNavigationParam {
            return DeeplinkPageNavigationParam(
                source.readParcelable<Uri>(DeeplinkPageNavigationParam::class.java.classLoader)!!,
                source.readInt() != 0,
                DeeplinkProvider2.valueOf(source.readString()!!),
                DeeplinkSource.valueOf(source.readString()!!),
                source.readString(),
                source.readLong()
            )
        }

        override fun newArray(size: Int): Array<DeeplinkPageNavigationParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeeplinkPageNavigationParam> = DeeplinkPageNavigationParamCreator()
    }
}
