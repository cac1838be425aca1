/*
 * Image view that overlays freehand strokes and movable touch entities, including at most one
 * tracked text entity, on top of its image. While interactionMode is -1, touches go straight to
 * the plain image view. Once draw mode is on, each ACTION_DOWN is offered to the
 * MultiTouchController first: a true result starts an entity move (mode 1), and false starts a new
 * DrawPath stroke (mode 0). The controller calls back through the MultiTouchObjectCanvas methods
 * at the end to hit-test entities, read their positions and write them back. onDraw paints the
 * image, then the strokes, then the entities, and reports undo availability to the listener.
 */
package net.brasaro.go.platform.flights.screenshare.annotation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;

import net.brasaro.go.R;
import net.brasaro.go.platform.flights.screenshare.annotation.drawing.DrawPath;
import net.brasaro.go.platform.flights.screenshare.annotation.drawing.base.DrawObject;
import net.brasaro.go.platform.flights.screenshare.annotation.multitouch.TextEntity;
import net.brasaro.go.platform.flights.screenshare.annotation.multitouch.base.MultiTouchController;
import net.brasaro.go.platform.flights.screenshare.annotation.multitouch.base.MultiTouchEntity;
import net.brasaro.go.util.FontUtil;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.utilities.UiUtil;

public class DrawImageView extends AppCompatImageView implements
        MultiTouchController.MultiTouchObjectCanvas<MultiTouchEntity> {

    /**
     * onDraw fires after every repaint with whether a stroke can be undone. onDrawAdded fires when
     * a new stroke starts. onTouchEntityClicked fires on a short tap on the selected entity.
     */
    public interface DrawImageViewListener {
        void onDraw(boolean canUndo);

        void onDrawAdded();

        void onTouchEntityClicked(MultiTouchEntity click);
    }

    private DrawObject drawObject;
    private DrawImageViewListener viewListener;

    private ArrayList<DrawObject> drawableList = new ArrayList<>();
    private ArrayList<MultiTouchEntity> touchObjectList = new ArrayList<>();
    private TextEntity textEntity;


    /**
     * Shared with every DrawPath and used by invalidateDraw as the bounds to repaint.
     */
    private RectF dirtyRect = new RectF();

    private int lineColor = Color.BLACK;
    private int textColor = Color.BLACK;
    private float lineSize = UiUtil.dpToPx(6, getContext());
    /**
     * -1 passes touches to the image view, 0 means the current gesture draws a stroke, and 1 means
     * it moves an entity. Each ACTION_DOWN chooses between 0 and 1 again.
     */
    private int interactionMode = -1;

    private MultiTouchController.PointInfo currTouchPoint = new MultiTouchController.PointInfo();

    private MultiTouchController<MultiTouchEntity> multiTouchController;
    private long clickStartTime;
    private float clickX;
    private float clickY;
    private boolean clickStayedWithinDistance;


    public DrawImageView(Context context) {
        super(context);
        multiTouchController = new MultiTouchController(this);
    }

    public DrawImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        multiTouchController = new MultiTouchController(this);
    }

    public DrawImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        multiTouchController = new MultiTouchController(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A failure drawing the underlying image is logged instead of thrown, so the strokes and
        // entities below are still painted.
        try {
            super.onDraw(canvas);
        } catch (Throwable thr) {
            ErrorEvent.create(thr, CoreErrorType.GeneralError, "DrawImageView")
                    .withDescription("Could not draw Screenshot to Annotation panel - most likely it has been recycled")
                    .log();
        }

        for (int i = 0; i < drawableList.size(); i++) {
            drawableList.get(i).draw(canvas);
        }
        // Entities are drawn after strokes, so they sit on top. Later list entries cover earlier
        // ones.
        for (int i = 0; i < touchObjectList.size(); i++) {
            touchObjectList.get(i).draw(canvas);
            if (touchObjectList.get(i) instanceof TextEntity) {
                // This re-links textEntity to the list's text entity, which matters after
                // loadState swaps the lists. If there are several, the last one wins.
                textEntity = (TextEntity) touchObjectList.get(i);
            }
        }
        if (viewListener != null) {
            viewListener.onDraw(isCanUndo());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = false;
        if (interactionMode == -1) {
            return super.onTouchEvent(event);
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ret = multiTouchController.onTouchEvent(event);
            interactionMode = ret ? 1 : 0;

            clickStartTime = System.currentTimeMillis();
            clickX = event.getX();
            clickY = event.getY();
            clickStayedWithinDistance = true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (clickStayedWithinDistance) {
                // The flag only stays true while every move stays within 15 dp of the down point.
                // Once it is false, it stays false until the next ACTION_DOWN.
                clickStayedWithinDistance = distance(clickX, clickY, event.getX(), event.getY()) <= 15;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            long timeDiff = System.currentTimeMillis() - clickStartTime;
            MultiTouchEntity selectedObject = multiTouchController.getSelectedObject();
            // A tap counts only in entity mode, when it lasts under 200 ms, has not drifted past
            // 15 dp, and has a selected object and a listener. For example, lifting after 150 ms
            // with 10 dp of drift triggers onTouchEntityClicked.
            if (interactionMode == 1 && timeDiff < 200 && selectedObject != null && viewListener != null && clickStayedWithinDistance) {
                viewListener.onTouchEntityClicked(selectedObject);
            }
        }

        if (interactionMode == 0) {
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                // Later stroke events go to the current stroke. The null check covers events that
                // arrive before any stroke exists.
                ret = drawObject != null && drawObject.onTouch(event);
            } else if (interactionMode == 0) {
                // Each stroke captures the current lineSize and lineColor, so changing them later
                // only affects strokes started afterwards.
                drawObject = new DrawPath(dirtyRect, lineSize, lineColor);
                drawableList.add(drawObject);
                if (viewListener != null) {
                    viewListener.onDrawAdded();
                }
                ret = drawObject.onTouch(event);
            }
            invalidateDraw();
        } else {
            // In mode 1 the ACTION_DOWN has already returned true, so the short-circuit stops it
            // being fed to the controller twice. Every later event reaches the controller.
            ret = ret || multiTouchController.onTouchEvent(event);
        }

        return ret;
    }

    /**
     * Removes only the newest stroke; text and other entities are left as they are.
     */
    public void undo() {
        if (!drawableList.isEmpty()) {
            drawableList.remove(drawableList.size() - 1);
            invalidateDraw();
        }
    }

    public void saveState(Bundle bundle) {
        // putParcelableArrayList requires the DrawObject and MultiTouchEntity elements to be
        // Parcelable. loadState reads these same four keys back.
        bundle.putParcelableArrayList("drawings", drawableList);
        bundle.putParcelableArrayList("objects", touchObjectList);
        bundle.putInt("line_color", lineColor);
        bundle.putInt("text_color", textColor);
    }

    public void loadState(Bundle bundle) {
        if (null != bundle) {
            // textEntity is not reset here. The next onDraw re-links it to the text entity in the
            // restored list.
            drawableList = bundle.getParcelableArrayList("drawings");
            touchObjectList = bundle.getParcelableArrayList("objects");
            lineColor = bundle.getInt("line_color");
            textColor = bundle.getInt("text_color");
        }
    }

    //Setters/Getters
    public void addText(Context context, final String text) {
        // If there is no entity yet, empty text does nothing and other text creates one in
        // textColor and appends it. If there is an entity, it is removed, then re-appended on top
        // with the new text, or dropped when the text is empty.
        boolean isTextEmpty = TextUtils.isEmpty(text);

        if (textEntity == null) {
            if (isTextEmpty) {
                return;
            }

            Resources resources = context.getResources();
            textEntity = new TextEntity(resources, text, textColor, FontUtil.getFont(getContext(), R.font.roboto_black));
            touchObjectList.add(textEntity);

        } else {
            touchObjectList.remove(textEntity);
            if (!isTextEmpty) {
                textEntity.setText(text);
                touchObjectList.add(textEntity);
            } else {
                textEntity = null;
            }
        }

        // load runs on whatever entity is now last in the list, placing it at the view's centre.
        invalidateAddObject(context);
    }

    public String getText() {
        // Returns "" rather than null when no text entity exists.
        return textEntity != null ? textEntity.getText() : "";
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setDrawImageViewListener(DrawImageViewListener listener) {
        this.viewListener = listener;
    }

    public void setLineSize(float size) {
        this.lineSize = size;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    /**
     * Unlike the line color, this recolors the existing text entity straight away and repaints.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        if (textEntity != null) {
            textEntity.setColor(textColor);
            invalidateDraw();
        }
    }

    public void setDrawMode() {
        this.interactionMode = 0;
    }

    public void setImageViewMode() {
        this.interactionMode = -1;
    }

    public boolean isCanUndo() {
        return !drawableList.isEmpty();
    }

    public boolean isCleared() {
        return touchObjectList.isEmpty() && drawableList.isEmpty();
    }

    private void invalidateDraw() {
        // Repaints only the stroke's dirty rectangle, widened by the padding on each side.
        invalidate((int) (dirtyRect.left - getPaddingStart()),
                (int) (dirtyRect.top - getPaddingTop()),
                (int) (dirtyRect.right + getPaddingEnd()),
                (int) (dirtyRect.bottom + getPaddingBottom()));
    }

    private void invalidateAddObject(Context context) {
        // Integer division happens before the float conversion, so a width of 301 gives a centre
        // of 150.0.
        final float cX = getWidth() / 2;
        final float cY = getHeight() / 2;

        if (!touchObjectList.isEmpty()) {
            touchObjectList.get(touchObjectList.size() - 1).load(context, cX, cY);
        }
        invalidate();
    }

    private float distance(float x0, float y0, float x1, float y1) {
        float dx = x0 - x1;
        float dy = y0 - y1;
        // Converting the pixel distance to dp keeps the 15-unit tap threshold independent of
        // screen density. For example, dx 30 and dy 40 give 50 px, which is 25 dp at density 2.
        return UiUtil.pxToDp((float) Math.sqrt(dx * dx + dy * dy), getContext());
    }

    // MultiTouchController methods
    public MultiTouchEntity getDraggableObjectAtPoint(MultiTouchController.PointInfo touchPoint) {
        float x = touchPoint.getX();
        float y = touchPoint.getY();
        // Scanning from the end returns the topmost (last drawn) entity under the point.
        for (int i = touchObjectList.size() - 1; i >= 0; i--) {
            MultiTouchEntity mObj = touchObjectList.get(i);
            if (mObj.containsPoint(x, y)) {
                return mObj;
            }
        }
        return null;
    }

    public void getPositionAndScale(MultiTouchEntity obj, MultiTouchController.PositionAndScale objPosAndScaleOut) {
        // The uniform scale passed on is the mean of the two axis scales: scaleX 1.0 and scaleY
        // 2.0 give 1.5.
        objPosAndScaleOut.set(obj.getCenterX(), obj.getCenterY(),
                true, (obj.getScaleX() + obj.getScaleY()) / 2.0f,
                true, obj.getScaleX(), obj.getScaleY(), true, obj.getAngle());
    }

    public boolean setPositionAndScale(MultiTouchEntity obj, MultiTouchController.PositionAndScale newImgPosAndScale, MultiTouchController.PointInfo touchPoint) {
        currTouchPoint.set(touchPoint);

        // The view repaints only when the entity accepts the new position.
        boolean ok = obj.setPos(newImgPosAndScale);
        if (ok) {
            invalidate();
        }
        return ok;
    }

    public void selectObject(MultiTouchEntity obj, MultiTouchController.PointInfo touchPoint) {
        currTouchPoint.set(touchPoint);
        if (obj != null) {
            // Moving the selected entity to the end brings it to the front for both drawing and
            // hit-testing.
            touchObjectList.remove(obj);
            touchObjectList.add(obj);
        }
        invalidate();
    }

    @Override
    public boolean pointInObjectGrabArea(MultiTouchController.PointInfo touchPoint, MultiTouchEntity obj) {
        // Always reports no grab area for any point.
        return false;
    }
}
