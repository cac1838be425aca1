package net.brasaro.go.sdk.hotelssdk.internal.session;

/**
 * State shared by the polls of one hotels search: the service's last_update mark of the previous
 * answer, which later polls send back so that only changes are returned.
 */
public class HotelsGeneralSession {

    private long lastUpdated;
    private boolean firstPoll = true;

    /**
     * True until an answer has been received, so the first poll asks for the full result.
     */
    public boolean isFirstPoll() {
        return firstPoll;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
        this.firstPoll = false;
    }
}
