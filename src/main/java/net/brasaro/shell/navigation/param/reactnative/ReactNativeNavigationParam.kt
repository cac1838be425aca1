/*
 * Parcelable description of a screen to open by component name, with a Bundle of initial
 * parameters and enter and exit transition values. writeToParcel and the creator must keep the
 * same field order: name, bundle, then two ints. @JvmOverloads lets Java callers omit the trailing
 * defaulted arguments.
 */
package net.brasaro.shell.navigation.param.reactnative

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * The transitions default to -1 and initialParams defaults to a new empty Bundle.
 */
class ReactNativeNavigationParam @JvmOverloads constructor(
        val mainComponentName: String,
        val initialParams: Bundle = Bundle(),
        val enterTransition: Int = -1,
        val exitTransition: Int = -1
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mainComponentName)
        dest.writeBundle(initialParams)
        dest.writeInt(enterTransition)
        dest.writeInt(exitTransition)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReactNativeNavigationParam) return false
        if (mainComponentName != other.mainComponentName) return false
        if (initialParams != other.initialParams) return false
        if (enterTransition != other.enterTransition) return false
        if (exitTransition != other.exitTransition) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination: a name hash of 1 with the other three terms at 0
        // gives 1·31³ = 29791.
        var result = mainComponentName.hashCode()
        result = 31 * result + initialParams.hashCode()
        result = 31 * result + enterTransition
        result = 31 * result + exitTransition
        return result
    }

    override fun toString(): String {
        return "ReactNativeNavigationParam(mainComponentName=$mainComponentName, initialParams=$initialParams, enterTransition=$enterTransition, exitTransition=$exitTransition)"
    }

    class ReactNativeNavigationParamCreator : Parcelable.Creator<ReactNativeNavigationParam> {
        override fun createFromParcel(source: Parcel): ReactNativeNavigationParam {
            // Reads the fields back in write order; the !! calls throw if the name or the bundle
            // comes back null.
            return ReactNativeNavigationParam(source.readString()!!, source.readBundle()!!, source.readInt(), source.readInt())
        }

        override fun newArray(size: Int): Array<ReactNativeNavigationParam?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReactNativeNavigationParam> = ReactNativeNavigationParamCreator()
    }
}
