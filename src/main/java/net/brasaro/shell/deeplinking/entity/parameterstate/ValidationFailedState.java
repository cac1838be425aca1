/*
 * Error state that, unlike the other error states here, keeps a detail string and appends it to a
 * fixed prefix in getErrorMessage. The detail is the only value written to and read from a Parcel.
 */
package net.brasaro.shell.deeplinking.entity.parameterstate;

import android.os.Parcel;

public class ValidationFailedState extends ParameterResolutionErrorState {

    public static final Creator<ValidationFailedState> CREATOR = new Creator<ValidationFailedState>() {
        @Override
        public ValidationFailedState createFromParcel(final Parcel in) {
            return new ValidationFailedState(in);
        }

        @Override
        public ValidationFailedState[] newArray(final int size) {
            return new ValidationFailedState[size];
        }
    };

	private String detail;

    @Override
    public String getErrorMessage() {
        // With detail "too long" this returns "Parameter validation has failed: too long"; a null
        // detail yields the text null after the colon.
        return "Parameter validation has failed: " + detail;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(detail);
    }

    public ValidationFailedState(final String detail) {
        this.detail = detail;
    }

    /**
     * Reads the single string that writeToParcel wrote. readString returns null when null was
     * written, so a null detail survives the round trip.
     */
    private ValidationFailedState(final Parcel in) {
        detail = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
