/*
 * Restyles the platform number picker. Each child added through any addView overload goes to
 * updateView, which sets the size, color and font of an EditText child and recolors the selection
 * divider. The divider is a private field of the platform class reached by reflection. If that
 * access fails, the error is logged with high severity and swallowed, and the picker keeps its
 * default divider.
 */
package net.brasaro.go.attachment.carhire.dayview.userinterface.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.lang.reflect.Field;

import net.brasaro.go.R;
import net.brasaro.go.attachment.carhire.platform.core.analytics.CarHireErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.go.util.FontUtil;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;

/**
 * Number picker with text styling.
 */
public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overriding all three overloads means a child is restyled whichever overload adds it.
     */
    @Override
    public void addView(View child) {
        super.addView(child);
        updateView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }

    /*
     * Utility method that changes the default fonts, font size and divider color of the NumberPicker.
     */
    private void updateView(View view) {
        if (view instanceof EditText) {
            EditText numberPicker = ((EditText) view);
            // 17 is in scaled pixels, so the size follows the user's font size setting.
            numberPicker.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            numberPicker.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_primary));
            FontUtil.setCustomFont(numberPicker, getContext(), R.font.roboto_regular);
        }
        try {
            // Runs for every added child, not only the EditText, so the divider color is applied
            // again each time.
            setDividerColor();
        } catch (Exception ex) {
            CarHireErrorEvent.create(ex, AppErrorType.CarHireVerticalError, "NumberPicker")
                    .withSeverity(ErrorSeverity.High)
                    .log();
            ex.printStackTrace();
        }
    }

    /**
     * Utility method used to get access to the Field of the Divider Drawable via reflection, and
     * set it to the desired blue color.
     */
    private void setDividerColor() throws IllegalAccessException, NoSuchFieldException, ClassNotFoundException {
        // Class.forName targets the platform class because getDeclaredField only sees fields
        // declared on that exact class, not on this subclass.
        Field selectionDivider = Class.forName("android.widget.NumberPicker").getDeclaredField("mSelectionDivider");
        selectionDivider.setAccessible(true);
        Drawable dividerDrawable = (Drawable) selectionDivider.get(this);
        // SRC_ATOP paints the color over the drawable's opaque pixels, so the divider keeps its
        // shape.
        dividerDrawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.blue_500), PorterDuff.Mode.SRC_ATOP);
        selectionDivider.set(this, dividerDrawable);
        dividerDrawable.invalidateSelf();
        // postInvalidate requests a redraw so the recolored divider appears.
        postInvalidate();
    }
}
