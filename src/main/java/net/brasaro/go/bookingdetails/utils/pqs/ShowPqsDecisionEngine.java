/*
 * Holds one survey session at a time: start records the itinerary, booking item, start time,
 * session duration, sampled flag and extras (as strings), and the other methods read that record.
 * getDecision and getElapsedSeconds measure wall-clock time since start. createParams builds the
 * survey fragment's parameters from the same record, and clearState drops it. saveState and
 * restoreState carry the record through an Android Bundle as a Parcelable under one shared key, so
 * a recreated screen keeps the original start time. Until start or a successful restore, the
 * getters return null and getDecision returns 3.
 */
package net.brasaro.go.bookingdetails.utils.pqs;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.brasaro.go.bookingdetails.fragment.PQSBookingExperienceSurveyFragmentParams;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

public class ShowPqsDecisionEngine {

    /**
     * Null means no session; start replaces it whole and clearState resets it.
     */
    private ShowPqsDecisionEngineState state = null;

    void clearState() {
        this.state = null;
    }

    // 3 when nothing was started, 2 when fewer than 15 seconds have passed, 1 otherwise.
    int getDecision() {
        if (state == null) {
            return 3;
        }

        // Unboxing is safe here because state was checked above. Seconds are truncated, so 14,999
        // ms counts as 14 and still gives 2.
        if (getElapsedSeconds() < 15L) {
            return 2;
        }

        return 1;
    }

    Long getElapsedSeconds() {
        if (state == null) {
            return null;
        }
        // Uses wall-clock time, so a change to the device clock between start and this call shifts
        // the result.
        long elapsedInMilliseconds = System.currentTimeMillis() - state.timestamp;
        return TimeUnit.MILLISECONDS.toSeconds(elapsedInMilliseconds);
    }

    Map<String, String> getExtras() {
        if (state != null) {
            // Returns the stored map itself, so changes made by the caller alter the state that
            // gets parceled later.
            return state.extras;
        } else {
            return null;
        }
    }

    PQSBookingExperienceSurveyFragmentParams getParams() {
        return createParams(false);
    }

    /**
     * Passes the start timestamp, the stored session duration and the milliseconds elapsed since
     * start, measured at this call; getParams is the same call with shown set to false.
     */
    PQSBookingExperienceSurveyFragmentParams createParams(boolean shown) {
        if (state != null) {

            long sessionDurationMillis = System.currentTimeMillis() - state.timestamp;
            return new PQSBookingExperienceSurveyFragmentParams(
                state.itinerary,
                state.bookingItem,
                state.timestamp,
                state.sessionDuration,
                sessionDurationMillis,
                shown);
        }
        return null;
    }

    /**
     * Writes nothing when no session exists, so a later restoreState leaves the engine's current
     * state as it is.
     */
    public void saveState(Bundle outState) {
        if (outState == null) {
            return;
        }

        if (state != null) {
            outState.putParcelable("ShowPqsDecisionEngine", state);
        }
    }

    public void start(ItineraryV3 itinerary, BookingItemV3 bookingItemV3, Long sessionDuration, boolean sampled, Map<String, Object> extras) {
        // Takes the start time now; calling start again discards the previous session and its
        // timer.
        state = new ShowPqsDecisionEngineState(itinerary, bookingItemV3, System.currentTimeMillis(), sessionDuration, sampled, toStringMap(extras));
    }

    /**
     * Keeps each value's toString form, so a null map or a null value throws NullPointerException
     * here; start needs both to be non-null.
     */
    private Map<String, String> toStringMap(Map<String, Object> objectMap) {
        Map<String, String> stringMap = new HashMap<>();
        for (Map.Entry<String, Object> entry : objectMap.entrySet()) {
            stringMap.put(entry.getKey(), entry.getValue().toString());
        }

        return stringMap;
    }

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }

        // The key must match the one used in saveState.
        ShowPqsDecisionEngineState recoveredState = savedInstanceState.getParcelable("ShowPqsDecisionEngine");
        if (recoveredState != null) {
            state = recoveredState;
        }
    }

    /**
     * Immutable snapshot of one session. Its Parcel layout is set by writeToParcel, and the Parcel
     * constructor must read it back in the same order.
     */
    private static class ShowPqsDecisionEngineState implements Parcelable {

        final long timestamp;
        final ItineraryV3 itinerary;
        final BookingItemV3 bookingItem;
        final Long sessionDuration;
        final boolean sampled;
        final Map<String, String> extras;

        ShowPqsDecisionEngineState(ItineraryV3 itinerary, BookingItemV3 bookingItem, long timestamp, Long sessionDuration, boolean sampled, Map<String, String> extras) {
            this.timestamp = timestamp;
            this.itinerary = itinerary;
            this.bookingItem = bookingItem;
            this.sessionDuration = sessionDuration;
            this.sampled = sampled;
            this.extras = extras;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.bookingItem, flags);
            dest.writeParcelable(this.itinerary, flags);
            dest.writeLong(this.timestamp);
            // writeValue lets a null session duration round-trip, which writeLong could not.
            dest.writeValue(this.sessionDuration);
            // The boolean is stored as a byte, 1 for true and 0 for false; the reader treats any
            // non-zero byte as true.
            dest.writeByte(sampled ? (byte) 1 : (byte) 0);
            // The count goes first so the reader knows how many key-value string pairs follow.
            dest.writeInt(extras.size());
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them; reordering either side
         * misreads every later field.
         */
        ShowPqsDecisionEngineState(Parcel in) {
            this.bookingItem = in.readParcelable(BookingItemV3.class.getClassLoader());
            this.itinerary = in.readParcelable(ItineraryV3.class.getClassLoader());
            this.timestamp = in.readLong();
            this.sessionDuration = (Long) in.readValue(Long.class.getClassLoader());
            this.sampled = in.readByte() != 0;

            int n = in.readInt();
            this.extras = new HashMap<>(n);
            for (int i = 0; i < n; ++i) {
                extras.put(in.readString(), in.readString());
            }
        }

        /**
         * Bundle.getParcelable rebuilds the state through this creator.
         */
        public static final Parcelable.Creator<ShowPqsDecisionEngineState> CREATOR = new Parcelable.Creator<ShowPqsDecisionEngineState>() {
            @Override
            public ShowPqsDecisionEngineState createFromParcel(Parcel source) {
                return new ShowPqsDecisionEngineState(source);
            }

            @Override
            public ShowPqsDecisionEngineState[] newArray(int size) {
                return new ShowPqsDecisionEngineState[size];
            }
        };
    }

}
