/*
 * Parcelable error state with no fields for a missing required parameter, reporting a fixed
 * description.
 */
package net.brasaro.app.entity.common.deeplink.parameterstate;

import android.os.Parcel;
import android.os.Parcelable;

public class RequiredParameterMissingState extends ParameterResolutionErrorState {

    public RequiredParameterMissingState() { }

    private RequiredParameterMissingState(Parcel in) { }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}

    public static final Parcelable.Creator<RequiredParameterMissingState> CREATOR = new Parcelable.Creator<RequiredParameterMissingState>() {
        @Override
        public RequiredParameterMissingState createFromParcel(Parcel in) {
            return new RequiredParameterMissingState(in);
        }

        @Override
        public RequiredParameterMissingState[] newArray(int size) {
            return new RequiredParameterMissingState[size];
        }
    };

    @Override
    public String getDescription() {
        // Constant message, identical for every instance since the class holds no data.
        return "Required parameter is missing";
    }
}
