/*
 * Parcelable state with no fields for a parameter that is not a macro, extending the non-error
 * state type.
 */
package net.brasaro.app.entity.common.deeplink.parameterstate;

import android.os.Parcel;
import android.os.Parcelable;

public class NotMacroState extends ParameterResolutionState {

    public NotMacroState() { }

    private NotMacroState(Parcel in) { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { }

    public static final Parcelable.Creator<NotMacroState> CREATOR = new Parcelable.Creator<NotMacroState>() {
        @Override
        public NotMacroState createFromParcel(Parcel in) {
            return new NotMacroState(in);
        }

        @Override
        public NotMacroState[] newArray(int size) {
            return new NotMacroState[size];
        }
    };
}
