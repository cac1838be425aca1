/*
 * Error state for a required parameter that was absent. Unlike OptionalParameterMissingState, it
 * extends ParameterResolutionErrorState, so callers can read a fixed message from getErrorMessage.
 * It has no fields and parcels to nothing.
 */
package net.brasaro.shell.deeplinking.entity.parameterstate;

import android.os.Parcel;

public class RequiredParameterMissingState extends ParameterResolutionErrorState {

    public static final Creator<RequiredParameterMissingState> CREATOR = new Creator<RequiredParameterMissingState>() {
        @Override
        public RequiredParameterMissingState createFromParcel(final Parcel in) {
            return new RequiredParameterMissingState(in);
        }

        @Override
        public RequiredParameterMissingState[] newArray(final int size) {
            return new RequiredParameterMissingState[size];
        }
    };

    public RequiredParameterMissingState() {

    }

    private RequiredParameterMissingState(final Parcel in) {

    }

    /**
     * The message is constant and names no parameter, because the state keeps no reference to
     * which parameter was missing.
     */
    @Override
    public String getErrorMessage() {
        return "Required parameter is missing";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

    }

}
