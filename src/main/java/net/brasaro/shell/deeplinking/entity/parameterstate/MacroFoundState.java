/*
 * A stateless ParameterResolutionState whose meaning lies in its type alone. A parcel round trip
 * moves no data, because writeToParcel and the Parcel constructor both do nothing.
 */
package net.brasaro.shell.deeplinking.entity.parameterstate;

import android.os.Parcel;

public class MacroFoundState extends ParameterResolutionState {
    public static final Creator<MacroFoundState> CREATOR = new Creator<MacroFoundState>() {
        @Override
        public MacroFoundState createFromParcel(final Parcel in) {
            return new MacroFoundState(in);
        }

        @Override
        public MacroFoundState[] newArray(final int size) {
            return new MacroFoundState[size];
        }
    };

    public MacroFoundState() {
        
    }
    
    private MacroFoundState(final Parcel in) {
        
    }

    /**
     * Returning zero tells Android the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

    }
}
