/*
 * A ParameterResolutionState with no fields, so its class alone carries its meaning. Writing it to
 * a Parcel writes nothing, and the Parcel constructor reads nothing back.
 */
package net.brasaro.shell.deeplinking.entity.parameterstate;

import android.os.Parcel;

public class ConstantFoundState extends ParameterResolutionState {
    
    /**
     * Android rebuilds Parcelable objects through a public static CREATOR field. The unqualified
     * Creator resolves because it is a nested type inherited from Parcelable.
     */
    public static final Creator<ConstantFoundState> CREATOR = new Creator<ConstantFoundState>() {
        @Override
        public ConstantFoundState createFromParcel(final Parcel in) {
            return new ConstantFoundState(in);
        }

        @Override
        public ConstantFoundState[] newArray(final int size) {
            return new ConstantFoundState[size];
        }
    };
    
    public ConstantFoundState() {
        
    }

    private ConstantFoundState(final Parcel in) {
        
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

    }

}
