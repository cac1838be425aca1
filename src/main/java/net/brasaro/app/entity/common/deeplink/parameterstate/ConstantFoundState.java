/*
 * Parcelable resolution state with no fields, extending ParameterResolutionState rather than the
 * error state type.
 */
package net.brasaro.app.entity.common.deeplink.parameterstate;

import android.os.Parcel;
import android.os.Parcelable;

public class ConstantFoundState extends ParameterResolutionState {

    public ConstantFoundState() { }

    private ConstantFoundState(Parcel in) { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { }

    public static final Parcelable.Creator<ConstantFoundState> CREATOR = new Parcelable.Creator<ConstantFoundState>() {
        @Override
        public ConstantFoundState createFromParcel(Parcel in) {
            return new ConstantFoundState(in);
        }

        @Override
        public ConstantFoundState[] newArray(int size) {
            return new ConstantFoundState[size];
        }
    };
}
