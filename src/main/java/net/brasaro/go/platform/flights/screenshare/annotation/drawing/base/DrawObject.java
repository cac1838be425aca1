/*
 * Base for drawable annotation objects. It holds the dirty rectangle and a paint that subclasses
 * share, records where a gesture went down, and passes every event with its coordinates to the
 * subclass's onTouchEvent. Its Parcel fields are written before any subclass fields, so subclasses
 * must call super first in both writeToParcel and the Parcel constructor.
 */
package net.brasaro.go.platform.flights.screenshare.annotation.drawing.base;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;

public abstract class DrawObject implements Parcelable {

    protected RectF rect;
    protected Paint paint;
    private float lastTouchX;
    private float lastTouchY;

    public DrawObject(RectF rect) {
        this.rect = rect;
    }

    protected abstract boolean onTouchEvent(MotionEvent event, float touchX, float touchY);

    public abstract void draw(Canvas canvas);

    public boolean onTouch(MotionEvent event) {
        final float eventX = event.getX();
        final float eventY = event.getY();

        // Only a down event moves this anchor, so cleanDirtyRegion always measures from the start
        // of the current gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchX = eventX;
            lastTouchY = eventY;
        }

        return onTouchEvent(event, eventX, eventY);
    }

    protected void cleanDirtyRegion(float touchX, float touchY) {
        // Adds a margin of 2 on each side around the box spanned by the anchor and the given
        // point.
        rect.left = Math.min(lastTouchX, touchX) - 2;
        rect.right = Math.max(lastTouchX, touchX) + 2;
        rect.top = Math.min(lastTouchY, touchY) - 2;
        rect.bottom = Math.max(lastTouchY, touchY) + 2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(rect, flags);
        dest.writeFloat(lastTouchX);
        dest.writeFloat(lastTouchY);
    }

    protected DrawObject(Parcel in) {
        rect = in.readParcelable(RectF.class.getClassLoader());
        lastTouchX = in.readFloat();
        lastTouchY = in.readFloat();
    }
}
