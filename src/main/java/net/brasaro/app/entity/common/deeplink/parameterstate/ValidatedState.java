/*
 * Fieldless Parcelable state for a parameter that passed validation, extending the non-error state
 * type.
 */
package net.brasaro.app.entity.common.deeplink.parameterstate;

import android.os.Parcel;
import android.os.Parcelable;

public class ValidatedState extends ParameterResolutionState {

    public ValidatedState() { }

    private ValidatedState(Parcel in) { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { }

    public static final Parcelable.Creator<ValidatedState> CREATOR = new Parcelable.Creator<ValidatedState>() {
        @Override
        public ValidatedState createFromParcel(Parcel in) {
            return new ValidatedState(in);
        }

        @Override
        public ValidatedState[] newArray(int size) {
            return new ValidatedState[size];
        }
    };
}
