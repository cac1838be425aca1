/*
 * A ParameterResolutionState with no fields and no error message; only its type tells it apart,
 * and parcelling it writes and reads nothing.
 */
package net.brasaro.shell.deeplinking.entity.parameterstate;

import android.os.Parcel;

public class NotMacroState extends ParameterResolutionState {
    public static final Creator<NotMacroState> CREATOR = new Creator<NotMacroState>() {
        @Override
        public NotMacroState createFromParcel(final Parcel in) {
            return new NotMacroState(in);
        }

        @Override
        public NotMacroState[] newArray(final int size) {
            return new NotMacroState[size];
        }
    };

    public NotMacroState() {

    }

    private NotMacroState(final Parcel in) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Left empty because the class has no fields; the private Parcel constructor reads nothing to
     * match.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

    }
}
