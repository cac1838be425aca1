/*
 * Parcelable error state carrying the name of the validator that rejected a parameter, which
 * getDescription appends to a fixed message.
 */
package net.brasaro.app.entity.common.deeplink.parameterstate;

import android.os.Parcel;
import android.os.Parcelable;

public class ValidationFailedState extends ParameterResolutionErrorState {

    private String validatorName;
    public ValidationFailedState(String validatorName) {
        this.validatorName = validatorName;
    }

    @Override
    public String getDescription() {
        // A null name ends the text with "null" through Java string concatenation.
        return "Parameter validation has failed: " + validatorName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only field written; the Parcel constructor reads it back from the same position, and
        // Parcel string methods carry null through unchanged.
        dest.writeString(this.validatorName);
    }

    private ValidationFailedState(Parcel in) {
        this.validatorName = in.readString();
    }

    public static final Parcelable.Creator<ValidationFailedState> CREATOR = new Parcelable.Creator<ValidationFailedState>() {
        @Override
        public ValidationFailedState createFromParcel(Parcel source) {
            return new ValidationFailedState(source);
        }

        @Override
        public ValidationFailedState[] newArray(int size) {
            return new ValidationFailedState[size];
        }
    };
}
