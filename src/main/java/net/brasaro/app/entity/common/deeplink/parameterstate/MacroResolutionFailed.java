/*
 * Parcelable error state with no fields, whose description is a fixed message saying macro
 * generation failed.
 */
package net.brasaro.app.entity.common.deeplink.parameterstate;

import android.os.Parcel;
import android.os.Parcelable;

public class MacroResolutionFailed extends ParameterResolutionErrorState {

    public MacroResolutionFailed() { }

    private MacroResolutionFailed(Parcel in) { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { }

    public static final Parcelable.Creator<MacroResolutionFailed> CREATOR = new Parcelable.Creator<MacroResolutionFailed>() {
        @Override
        public MacroResolutionFailed createFromParcel(Parcel in) {
            return new MacroResolutionFailed(in);
        }

        @Override
        public MacroResolutionFailed[] newArray(int size) {
            return new MacroResolutionFailed[size];
        }
    };

    @Override
    public String getDescription() {
        // Fixed text, so every instance reports the same description.
        return "Macro generation has failed";
    }
}
