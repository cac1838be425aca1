/*
 * A state with no fields for an optional parameter that was absent. It extends
 * ParameterResolutionState directly rather than ParameterResolutionErrorState, so it exposes no
 * error message. It parcels to nothing.
 */
package net.brasaro.shell.deeplinking.entity.parameterstate;

import android.os.Parcel;

public class OptionalParameterMissingState extends ParameterResolutionState {

    /**
     * CREATOR is what Android uses to rebuild this state from a Parcel; newArray only allocates an
     * array of the requested size.
     */
    public static final Creator<OptionalParameterMissingState> CREATOR = new Creator<OptionalParameterMissingState>() {
        @Override
        public OptionalParameterMissingState createFromParcel(final Parcel in) {
            return new OptionalParameterMissingState(in);
        }

        @Override
        public OptionalParameterMissingState[] newArray(final int size) {
            return new OptionalParameterMissingState[size];
        }
    };

    public OptionalParameterMissingState() {

    }

    private OptionalParameterMissingState(final Parcel in) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

    }

}
