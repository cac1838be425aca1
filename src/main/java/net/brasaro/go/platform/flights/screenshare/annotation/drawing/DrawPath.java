/*
 * Records a freehand stroke as a path built from touch events and draws it with a round-capped
 * stroke paint. A down event starts a subpath with moveTo. Each move or up event resets the dirty
 * rectangle through the base class, then appends every batched historical point and the current
 * point through lineTo. moveTo and lineTo share the last move and last line coordinates to drop
 * repeated points. Path, stroke width and color are parceled after the base fields, and the paint
 * is built lazily on the first draw or touch.
 */
package net.brasaro.go.platform.flights.screenshare.annotation.drawing;

import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;

import net.brasaro.go.platform.flights.screenshare.annotation.drawing.base.DrawObject;
import net.brasaro.go.platform.flights.screenshare.annotation.drawing.base.ParcelablePath;

public class DrawPath extends DrawObject {

    /**
     * Rebuilds instances through the protected Parcel constructor, which reads fields in the same
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<DrawPath> CREATOR = new Parcelable.Creator<DrawPath>() {
        @Override
        public DrawPath createFromParcel(Parcel in) {
            return new DrawPath(in);
        }

        @Override
        public DrawPath[] newArray(int size) {
            return new DrawPath[size];
        }
    };

    private ParcelablePath path;
    private float size;
    private int color;

    /**
     * Where the current subpath began; lineTo sets this to null, so only the first line of a
     * subpath is compared against it.
     */
    private Float lastMoveX = null;
    private Float lastMoveY = null;

    /**
     * Last point appended by lineTo; null right after a moveTo, so a new subpath never drops its
     * first point as a repeat.
     */
    private Float lastLineX = null;
    private Float lastLineY = null;

    public DrawPath(RectF rect, float size, int color) {
        super(rect);
        this.path = new ParcelablePath();
        this.size = size;
        this.color = color;
    }

    protected DrawPath(Parcel in) {
        super(in);
        path = in.readParcelable(ParcelablePath.class.getClassLoader());
        size = in.readFloat();
        color = in.readInt();
    }

    @Override
    public void draw(Canvas canvas) {
        initPaint();
        int restoreCount = canvas.save();
        canvas.drawPath(path, paint);
        canvas.restoreToCount(restoreCount);
    }

    @Override
    protected boolean onTouchEvent(MotionEvent event, float touchX, float touchY) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initPaint();
                moveTo(touchX, touchY);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:

                // Sets rect to span the down point and this point, and the loop then widens it for
                // each historical point; for example, down at (10,20) and move at (30,5) give left
                // 8, right 32, top 3 and bottom 22 before the loop.
                cleanDirtyRegion(touchX, touchY);

                final int pathLength = event.getHistorySize();

                //Add historical points to the path
                for (int i = 0; i < pathLength; i++) {
                    final float historicalX = event.getHistoricalX(i);
                    final float historicalY = event.getHistoricalY(i);
                    if (historicalX < rect.left) {
                        rect.left = historicalX;
                    } else if (historicalX > rect.right) {
                        rect.right = historicalX;
                    }
                    if (historicalY < rect.top) {
                        rect.top = historicalY;
                    } else if (historicalY > rect.bottom) {
                        rect.bottom = historicalY;
                    }

                    lineTo(historicalX, historicalY);
                }

                //Add current point to path
                lineTo(touchX, touchY);

                return true;
            default:
                return false;
        }
    }

    private void lineTo(float toX, float toY) {

        //Check if moving to exactly the same location as move. If so increase x by 0.1
        boolean sameAsMove = lastMoveX != null && lastMoveY != null && Math.abs(lastMoveX - toX) < 0.001 && Math.abs(lastMoveY - toY) < 0.001;

        // A point within 0.001 of the previous line point on both axes adds nothing, so it is
        // skipped.
        if (lastLineX != null && lastLineY != null && Math.abs(lastLineX - toX) < 0.001 && Math.abs(lastLineY - toY) < 0.001) {
            return;
        }

        //delete moveTo infos
        lastMoveX = null;
        lastMoveY = null;

        lastLineX = toX;
        lastLineY = toY;

        // The 0.1 nudge means that a tap, whose first line point equals its move point, never
        // makes a zero-length segment, so the round cap still paints a dot.
        path.lineTo(sameAsMove ? toX + 0.1f : toX, toY);
    }

    private void moveTo(float toX, float toY) {

        if (lastMoveX != null && lastMoveY != null && Math.abs(lastMoveX - toX) < 0.001 && Math.abs(lastMoveY - toY) < 0.001) {
            return;
        }

        lastLineX = null;
        lastLineY = null;

        lastMoveX = toX;
        lastMoveY = toY;
        path.moveTo(toX, toY);
    }

    private void initPaint() {
        if (paint == null) {
            paint = new Paint();
            paint.setDither(true);
            paint.setAntiAlias(true);
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(size);
            // Rounds path corners with half the stroke width; for example, width 8 gives radius 4.
            paint.setPathEffect(new CornerPathEffect(size / 2));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(path, flags);
        dest.writeFloat(size);
        dest.writeInt(color);
    }
}
