/*
 * Each moveTo and lineTo is both applied to the Path and recorded; writeToParcel writes the step
 * count and then each step's kind, x and y, and the Parcel constructor replays them through the
 * same overrides, so a rebuilt path records its steps again and can itself be written.
 */
package net.brasaro.go.platform.flights.screenshare.annotation.drawing.base;

import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A Path that keeps its moveTo/lineTo steps, so it can be written to a Parcel and rebuilt the same.
 */
public class ParcelablePath extends Path implements Parcelable {

    public static final Parcelable.Creator<ParcelablePath> CREATOR = new Parcelable.Creator<ParcelablePath>() {
        @Override
        public ParcelablePath createFromParcel(Parcel in) {
            return new ParcelablePath(in);
        }

        @Override
        public ParcelablePath[] newArray(int size) {
            return new ParcelablePath[size];
        }
    };

    private static final int MOVE = 0;
    private static final int LINE = 1;

    // Each step is its kind followed by its x and y.
    private final List<float[]> steps = new ArrayList<>();

    public ParcelablePath() {
        super();
    }

    protected ParcelablePath(Parcel in) {
        super();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            int kind = in.readInt();
            float x = in.readFloat();
            float y = in.readFloat();
            // Any kind other than MOVE is replayed as a line.
            if (kind == MOVE) {
                moveTo(x, y);
            } else {
                lineTo(x, y);
            }
        }
    }

    @Override
    public void moveTo(float x, float y) {
        steps.add(new float[]{MOVE, x, y});
        super.moveTo(x, y);
    }

    @Override
    public void lineTo(float x, float y) {
        steps.add(new float[]{LINE, x, y});
        super.lineTo(x, y);
    }

    @Override
    public void reset() {
        // Clearing the steps keeps a reused path from writing strokes it no longer draws.
        steps.clear();
        super.reset();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(steps.size());
        for (float[] step : steps) {
            // The kind is held as a float in the step array, so it is cast back to the int that
            // the Parcel constructor reads.
            dest.writeInt((int) step[0]);
            dest.writeFloat(step[1]);
            dest.writeFloat(step[2]);
        }
    }
}
