/*
 * Error state carrying a fixed message for a failed type check. It keeps no detail about the value
 * or the expected type, so all instances are interchangeable.
 */
package net.brasaro.shell.deeplinking.entity.parameterstate;

import android.os.Parcel;

public class TypeValidationFailedState extends ParameterResolutionErrorState {

    public static final Creator<TypeValidationFailedState> CREATOR = new Creator<TypeValidationFailedState>() {
        @Override
        public TypeValidationFailedState createFromParcel(final Parcel in) {
            return new TypeValidationFailedState(in);
        }

        @Override
        public TypeValidationFailedState[] newArray(final int size) {
            return new TypeValidationFailedState[size];
        }
    };

    public TypeValidationFailedState() {
    }

    private TypeValidationFailedState(final Parcel in) {
    }

    @Override
    public String getErrorMessage() {
        return "Type validation has failed";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, to match the private constructor that reads nothing. Any field added later
     * must be written here and read there in the same order.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

    }

}
