/*
 * Screen-share params for a destination screen, carrying a DestinationNavigationParam.
 */
package net.brasaro.go.platform.flights.screenshare.model;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.app.entity.destination.DestinationNavigationParam;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;

public class DestinationScreenShareParams extends BaseScreenShareParams {

    private final DestinationNavigationParam navigationParam;

    /**
     * Keeps the given object as is; despite the parameter name, it is a
     * DestinationNavigationParam, not a SearchConfig.
     */
    public DestinationScreenShareParams(DestinationNavigationParam searchConfig) {
        navigationParam = searchConfig;
    }

    public ClassLoader getClassLoader() {
        return DestinationScreenShareParams.class.getClassLoader();
    }

    /**
     * After the base screenshot path, calls the navigation param's own writeToParcel directly, so
     * no Parcelable class header is written.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        navigationParam.writeToParcel(out, flags);
    }

    public DestinationNavigationParam getNavigationParam() {
        return navigationParam;
    }

    /**
     * Reads the screenshot path first, then a SearchConfig through readParcelable, and wraps that
     * in a new DestinationNavigationParam.
     */
    private DestinationScreenShareParams(Parcel in) {
        super(in);
        navigationParam = new DestinationNavigationParam((SearchConfig) in.readParcelable(SearchConfig.class.getClassLoader()));
    }

    public static final Parcelable.Creator<DestinationScreenShareParams> CREATOR = new Parcelable.Creator<DestinationScreenShareParams>() {
        public DestinationScreenShareParams createFromParcel(Parcel in) {
            return new DestinationScreenShareParams(in);
        }

        public DestinationScreenShareParams[] newArray(int size) {
            return new DestinationScreenShareParams[size];
        }
    };
}
