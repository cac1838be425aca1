/*
 * Success state for a parameter that passed validation. It extends ParameterResolutionState
 * without an error message and holds no data, so parcelling writes and reads nothing.
 */
package net.brasaro.shell.deeplinking.entity.parameterstate;

import android.os.Parcel;

public class ValidatedState extends ParameterResolutionState {

    public static final Creator<ValidatedState> CREATOR = new Creator<ValidatedState>() {
        @Override
        public ValidatedState createFromParcel(final Parcel in) {
            return new ValidatedState(in);
        }

        @Override
        public ValidatedState[] newArray(final int size) {
            return new ValidatedState[size];
        }
    };

    public ValidatedState() {
    }

    private ValidatedState(final Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

    }
}
