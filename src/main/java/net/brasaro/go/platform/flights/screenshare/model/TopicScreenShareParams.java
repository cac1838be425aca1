/*
 * Screen-share params for a topic screen, holding a TopicNavigationParam.
 */
package net.brasaro.go.platform.flights.screenshare.model;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.shell.navigation.param.destination.TopicNavigationParam;

public class TopicScreenShareParams extends BaseScreenShareParams {

    private final TopicNavigationParam navigationParam;

    public TopicScreenShareParams(TopicNavigationParam topicNavigationParam) {
        navigationParam = topicNavigationParam;
    }

    public ClassLoader getClassLoader() {
        return TopicScreenShareParams.class.getClassLoader();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        navigationParam.writeToParcel(out, flags);
    }

    public TopicNavigationParam getNavigationParam() {
        return navigationParam;
    }

    private TopicScreenShareParams(Parcel in) {
        super(in);
        // After the base path, reads two strings in order and passes them, first then second, to
        // the TopicNavigationParam constructor; any change to what TopicNavigationParam writes
        // must be matched here.
        navigationParam = new TopicNavigationParam(in.readString(), in.readString());
    }

    public static final Parcelable.Creator<TopicScreenShareParams> CREATOR = new Parcelable.Creator<TopicScreenShareParams>() {
        public TopicScreenShareParams createFromParcel(Parcel in) {
            return new TopicScreenShareParams(in);
        }

        public TopicScreenShareParams[] newArray(int size) {
            return new TopicScreenShareParams[size];
        }
    };
}
