/*
 * Fieldless Parcelable state for a missing optional parameter; it extends
 * ParameterResolutionState, not the error state type, so its type does not mark it as an error.
 */
package net.brasaro.app.entity.common.deeplink.parameterstate;

import android.os.Parcel;
import android.os.Parcelable;

public class OptionalParameterMissingState extends ParameterResolutionState {

    public OptionalParameterMissingState() { }

    private OptionalParameterMissingState(Parcel in) { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { }

    public static final Parcelable.Creator<OptionalParameterMissingState> CREATOR = new Parcelable.Creator<OptionalParameterMissingState>() {
        @Override
        public OptionalParameterMissingState createFromParcel(Parcel in) {
            return new OptionalParameterMissingState(in);
        }

        @Override
        public OptionalParameterMissingState[] newArray(int size) {
            return new OptionalParameterMissingState[size];
        }
    };
}
