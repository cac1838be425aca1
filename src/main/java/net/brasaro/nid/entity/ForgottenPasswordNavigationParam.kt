/*
 * Carries an email address between screens as a Parcelable and exposes it as a Bundle under the
 * key email.
 */
package net.brasaro.nid.entity

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class ForgottenPasswordNavigationParam(private val email: String) : Parcelable {

    /**
     * Reads the single string written by writeToParcel, and a null value throws through the
     * non-null assertion.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun toInitialProps(): Bundle {
        val p = Bundle()
        p.putString("email", email)

        return p
    }

    companion object {
        /**
         * Android finds the creator through a static CREATOR field, which JvmField provides.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ForgottenPasswordNavigationParam> {
            override fun createFromParcel(parcel: Parcel): ForgottenPasswordNavigationParam {
                return ForgottenPasswordNavigationParam(parcel)
            }

            override fun newArray(size: Int): Array<ForgottenPasswordNavigationParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
