/*
 * An error state with no fields that reports a fixed message through getErrorMessage. Nothing is
 * stored, so the parcelled form is empty and every instance behaves the same.
 */
package net.brasaro.shell.deeplinking.entity.parameterstate;

import android.os.Parcel;

public class MacroResolutionFailed extends ParameterResolutionErrorState {

    public static final Creator<MacroResolutionFailed> CREATOR = new Creator<MacroResolutionFailed>() {
        @Override
        public MacroResolutionFailed createFromParcel(final Parcel in) {
            return new MacroResolutionFailed(in);
        }

        @Override
        public MacroResolutionFailed[] newArray(final int size) {
            return new MacroResolutionFailed[size];
        }
    };

    public MacroResolutionFailed() {

    }

    /**
     * Reads nothing, to match writeToParcel. If a field is ever added, both methods must write and
     * read it in the same order.
     */
    private MacroResolutionFailed(final Parcel in) {

    }

    @Override
    public String getErrorMessage() {
        return "Macro generation has failed";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

    }
}
