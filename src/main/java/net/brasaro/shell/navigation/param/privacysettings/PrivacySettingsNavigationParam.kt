/*
 * Carries which flow opened the privacy settings screen, one of three sources, across an Android
 * Parcel. The enum constant is the whole state: it is written as its name and rebuilt with
 * valueOf, and equals, hashCode and toString all derive from it.
 */
package net.brasaro.shell.navigation.param.privacysettings

import android.os.Parcel
import android.os.Parcelable

class PrivacySettingsNavigationParam(val source: PrivacySettingsSource) : Parcelable {

    enum class PrivacySettingsSource {
        ONBOARDING,
        RECONSENT,
        SETTING
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant's name is stored, so renaming a constant stops older parcels from
        // reading back.
        dest.writeString(source.name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivacySettingsNavigationParam) return false
        if (source != other.source) return false
        return true
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }

    override fun toString(): String {
        return "PrivacySettingsNavigationParam(source=$source)"
    }

    class PrivacySettingsNavigationParamCreator : Parcelable.Creator<PrivacySettingsNavigationParam> {
        override fun newArray(size: Int): Array<PrivacySettingsNavigationParam?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(`in`: Parcel): PrivacySettingsNavigationParam {
            // Throws if the string is null (through !!) or matches no constant, for example
            // "SETTINGS" instead of "SETTING".
            return PrivacySettingsNavigationParam(PrivacySettingsSource.valueOf(`in`.readString()!!))
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivacySettingsNavigationParam> = PrivacySettingsNavigationParamCreator()
    }
}
