package net.brasaro.go.platform.flights.screenshare.annotation.multitouch.base;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item on the annotation panel that can be dragged, scaled and rotated with the fingers. It keeps
 * its centre, scale and angle (radians) and the bounds they give for its width and height.
 */
public abstract class MultiTouchEntity implements Parcelable {

    protected boolean firstLoad = true;

    protected int width;
    protected int height;

    protected float centerX;
    protected float centerY;
    protected float scaleX = 1.0f;
    protected float scaleY = 1.0f;
    protected float angle;

    protected float minX;
    protected float maxX;
    protected float minY;
    protected float maxY;

    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 5.0f;

    public MultiTouchEntity() {
    }

    protected MultiTouchEntity(Parcel in) {
        firstLoad = in.readByte() != 0;
        width = in.readInt();
        height = in.readInt();
        centerX = in.readFloat();
        centerY = in.readFloat();
        scaleX = in.readFloat();
        scaleY = in.readFloat();
        angle = in.readFloat();
        minX = in.readFloat();
        maxX = in.readFloat();
        minY = in.readFloat();
        maxY = in.readFloat();
    }

    public abstract void draw(Canvas canvas);

    /**
     * Prepares what is drawn; the first load places the entity at the given centre.
     */
    public abstract void load(Context context, float relativeCenterX, float relativeCenterY);

    /**
     * How far above its bounds a touch still hits the entity, as a part of its height.
     */
    protected float getTopHitAreaIncreasePercentage() {
        return 0f;
    }

    /**
     * How far below its bounds a touch still hits the entity, as a part of its height.
     */
    protected float getBottomHitAreaIncreasePercentage() {
        return 0f;
    }

    public boolean setPos(MultiTouchController.PositionAndScale newImgPosAndScale) {
        float newScaleX = newImgPosAndScale.isUpdateScaleXY() ? newImgPosAndScale.getScaleX() : newImgPosAndScale.getScale();
        float newScaleY = newImgPosAndScale.isUpdateScaleXY() ? newImgPosAndScale.getScaleY() : newImgPosAndScale.getScale();
        return setPos(newImgPosAndScale.getXOff(), newImgPosAndScale.getYOff(), newScaleX, newScaleY,
                newImgPosAndScale.getAngle());
    }

    /**
     * Moves the entity; a scale outside 0.5 to 5 is refused and leaves it unchanged.
     */
    protected boolean setPos(float centerX, float centerY, float scaleX, float scaleY, float angle) {
        if (scaleX < MIN_SCALE || scaleX > MAX_SCALE || scaleY < MIN_SCALE || scaleY > MAX_SCALE) {
            return false;
        }
        float ws = (width / 2f) * scaleX;
        float hs = (height / 2f) * scaleY;
        this.minX = centerX - ws;
        this.minY = centerY - hs;
        this.maxX = centerX + ws;
        this.maxY = centerY + hs;
        this.centerX = centerX;
        this.centerY = centerY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.angle = angle;
        return true;
    }

    /**
     * Whether the point falls in the entity's bounds, turned by its angle, with the extra hit area
     * above and below.
     */
    public boolean containsPoint(float touchX, float touchY) {
        // Turns the point back by the entity's angle around its centre, so the unrotated bounds apply.
        double cos = Math.cos(-angle);
        double sin = Math.sin(-angle);
        float dx = touchX - centerX;
        float dy = touchY - centerY;
        float x = (float) (centerX + dx * cos - dy * sin);
        float y = (float) (centerY + dx * sin + dy * cos);
        float h = maxY - minY;
        float top = minY - h * getTopHitAreaIncreasePercentage();
        float bottom = maxY + h * getBottomHitAreaIncreasePercentage();
        return x >= minX && x <= maxX && y >= top && y <= bottom;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getAngle() {
        return angle;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Subclasses append their own fields after these, and read them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (firstLoad ? 1 : 0));
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeFloat(centerX);
        dest.writeFloat(centerY);
        dest.writeFloat(scaleX);
        dest.writeFloat(scaleY);
        dest.writeFloat(angle);
        dest.writeFloat(minX);
        dest.writeFloat(maxX);
        dest.writeFloat(minY);
        dest.writeFloat(maxY);
    }
}
