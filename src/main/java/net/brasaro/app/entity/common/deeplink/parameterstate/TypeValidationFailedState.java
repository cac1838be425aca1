/*
 * Parcelable error state without fields for a parameter whose type check failed; getDescription
 * returns fixed text.
 */
package net.brasaro.app.entity.common.deeplink.parameterstate;

import android.os.Parcel;
import android.os.Parcelable;

public class TypeValidationFailedState extends ParameterResolutionErrorState {

    public TypeValidationFailedState() { }

    private TypeValidationFailedState(Parcel in) { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { }

    public static final Parcelable.Creator<TypeValidationFailedState> CREATOR = new Parcelable.Creator<TypeValidationFailedState>() {
        @Override
        public TypeValidationFailedState createFromParcel(Parcel in) {
            return new TypeValidationFailedState(in);
        }

        @Override
        public TypeValidationFailedState[] newArray(int size) {
            return new TypeValidationFailedState[size];
        }
    };

    @Override
    public String getDescription() {
        // Same string for every instance, as there is no field to include.
        return "Type validation has failed";
    }
}
