/*
 * Fieldless Parcelable state marking a parameter resolved as a macro, extending the non-error
 * state type.
 */
package net.brasaro.app.entity.common.deeplink.parameterstate;

import android.os.Parcel;
import android.os.Parcelable;

public class MacroFoundState extends ParameterResolutionState {

    public MacroFoundState() { }

    private MacroFoundState(Parcel in) { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { }

    public static final Parcelable.Creator<MacroFoundState> CREATOR = new Parcelable.Creator<MacroFoundState>() {
        @Override
        public MacroFoundState createFromParcel(Parcel in) {
            return new MacroFoundState(in);
        }

        @Override
        public MacroFoundState[] newArray(int size) {
            return new MacroFoundState[size];
        }
    };
}
