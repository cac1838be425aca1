package net.brasaro.go.platform.flights.screenshare.annotation.multitouch.base;

import android.view.MotionEvent;

/**
 * Turns touch events into moves of one object of a canvas: one finger drags it, two fingers also
 * scale and turn it. The canvas finds the object under the first finger and applies each new
 * position.
 */
public class MultiTouchController<T> {

    /**
     * What the controller works on: the canvas holding the objects.
     */
    public interface MultiTouchObjectCanvas<T> {

        /**
         * The object under the point, or null when there is none.
         */
        T getDraggableObjectAtPoint(PointInfo touchPoint);

        void getPositionAndScale(T obj, PositionAndScale objPosAndScaleOut);

        boolean setPositionAndScale(T obj, PositionAndScale newObjPosAndScale, PointInfo touchPoint);

        /**
         * Called with the object picked at the start of a gesture, and with null when it ends.
         */
        void selectObject(T obj, PointInfo touchPoint);

        boolean pointInObjectGrabArea(PointInfo touchPoint, T obj);
    }

    /**
     * The fingers of one touch event: the first one, or the midpoint of the first two, with their
     * span and the angle between them.
     */
    public static class PointInfo {
        private int numPoints;
        private float x;
        private float y;
        private float dx;
        private float dy;
        private boolean isDown;
        private int action;

        void set(MotionEvent event) {
            action = event.getActionMasked();
            numPoints = Math.min(event.getPointerCount(), 2);
            isDown = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
            if (numPoints == 2) {
                float x0 = event.getX(0);
                float y0 = event.getY(0);
                float x1 = event.getX(1);
                float y1 = event.getY(1);
                x = (x0 + x1) / 2;
                y = (y0 + y1) / 2;
                dx = x1 - x0;
                dy = y1 - y0;
            } else {
                x = event.getX();
                y = event.getY();
                dx = 0;
                dy = 0;
            }
        }

        public void set(PointInfo other) {
            numPoints = other.numPoints;
            x = other.x;
            y = other.y;
            dx = other.dx;
            dy = other.dy;
            isDown = other.isDown;
            action = other.action;
        }

        public boolean isMultiTouch() {
            return numPoints >= 2;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getMultiTouchDiameter() {
            return isMultiTouch() ? (float) Math.sqrt(dx * dx + dy * dy) : 0f;
        }

        public float getMultiTouchAngle() {
            return isMultiTouch() ? (float) Math.atan2(dy, dx) : 0f;
        }

        public int getNumTouchPoints() {
            return numPoints;
        }

        public boolean isDown() {
            return isDown;
        }

        public int getAction() {
            return action;
        }
    }

    /**
     * Where an object is: the centre offset, a uniform scale, separate x and y scales and an angle
     * in radians, each with whether it takes part in updates.
     */
    public static class PositionAndScale {
        private float xOff;
        private float yOff;
        private float scale;
        private float scaleX;
        private float scaleY;
        private float angle;
        private boolean updateScale;
        private boolean updateScaleXY;
        private boolean updateAngle;

        public void set(float xOff, float yOff, boolean updateScale, float scale, boolean updateScaleXY,
                        float scaleX, float scaleY, boolean updateAngle, float angle) {
            this.xOff = xOff;
            this.yOff = yOff;
            this.updateScale = updateScale;
            this.scale = scale == 0.0f ? 1.0f : scale;
            this.updateScaleXY = updateScaleXY;
            this.scaleX = scaleX == 0.0f ? 1.0f : scaleX;
            this.scaleY = scaleY == 0.0f ? 1.0f : scaleY;
            this.updateAngle = updateAngle;
            this.angle = angle;
        }

        public float getXOff() {
            return xOff;
        }

        public float getYOff() {
            return yOff;
        }

        public float getScale() {
            return !updateScale ? 1.0f : scale;
        }

        public float getScaleX() {
            return !updateScaleXY ? 1.0f : scaleX;
        }

        public float getScaleY() {
            return !updateScaleXY ? 1.0f : scaleY;
        }

        public float getAngle() {
            return !updateAngle ? 0.0f : angle;
        }

        public boolean isUpdateScaleXY() {
            return updateScaleXY;
        }
    }

    // A pinch narrower than this is too unsteady to scale by.
    private static final float MIN_MULTITOUCH_SEPARATION = 30f;

    private final MultiTouchObjectCanvas<T> objectCanvas;
    private final PointInfo currPt = new PointInfo();
    private final PointInfo prevPt = new PointInfo();
    private final PositionAndScale startPosAndScale = new PositionAndScale();
    private final PositionAndScale newPosAndScale = new PositionAndScale();
    private T selectedObject;

    // The gesture at its start (or at the last change of finger count), to move relative to.
    private float startX;
    private float startY;
    private float startDiameter;
    private float startAngle;

    public MultiTouchController(MultiTouchObjectCanvas<T> objectCanvas) {
        this.objectCanvas = objectCanvas;
    }

    public T getSelectedObject() {
        return selectedObject;
    }

    /**
     * Handles one touch event; true while a gesture moves an object.
     */
    public boolean onTouchEvent(MotionEvent event) {
        prevPt.set(currPt);
        currPt.set(event);
        int action = currPt.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            selectedObject = objectCanvas.getDraggableObjectAtPoint(currPt);
            if (selectedObject == null) {
                return false;
            }
            objectCanvas.selectObject(selectedObject, currPt);
            anchor();
            return true;
        }

        if (selectedObject == null) {
            return false;
        }

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            objectCanvas.selectObject(null, currPt);
            // The object stays readable after the gesture, so a tap on it can be told apart.
            return true;
        }

        if (currPt.getNumTouchPoints() != prevPt.getNumTouchPoints()
                || action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            // A finger came or went: carry on from where the object is now.
            anchor();
            return true;
        }

        if (action == MotionEvent.ACTION_MOVE) {
            float x = startPosAndScale.getXOff() + (currPt.getX() - startX);
            float y = startPosAndScale.getYOff() + (currPt.getY() - startY);
            float factor = 1.0f;
            float angle = startPosAndScale.getAngle();
            if (currPt.isMultiTouch() && startDiameter >= MIN_MULTITOUCH_SEPARATION
                    && currPt.getMultiTouchDiameter() >= MIN_MULTITOUCH_SEPARATION) {
                factor = currPt.getMultiTouchDiameter() / startDiameter;
                angle += currPt.getMultiTouchAngle() - startAngle;
            }
            newPosAndScale.set(x, y, true, startPosAndScale.getScale() * factor, true,
                    startPosAndScale.getScaleX() * factor, startPosAndScale.getScaleY() * factor, true, angle);
            objectCanvas.setPositionAndScale(selectedObject, newPosAndScale, currPt);
        }
        return true;
    }

    private void anchor() {
        objectCanvas.getPositionAndScale(selectedObject, startPosAndScale);
        startX = currPt.getX();
        startY = currPt.getY();
        startDiameter = currPt.getMultiTouchDiameter();
        startAngle = currPt.getMultiTouchAngle();
    }
}
