/*
 * Platform number picker whose internal text field gets the app's font and primary text colour as
 * soon as the picker adds it as a child. Each of the three addView overloads styles the child, so
 * the styling holds whichever one the platform uses.
 */
package net.brasaro.carhire.dayview.userinterface.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.carhire.R;

public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        styleEditText(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        styleEditText(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        styleEditText(child);
    }

    /**
     * Only EditText children are restyled; the picker's other children are left as they are. The
     * font comes from BpkText with the size argument 2 at normal weight.
     */
    private void styleEditText(View child) {
        if (child instanceof EditText) {
            EditText editText = (EditText) child;
            editText.setTypeface(BpkText.getFont(getContext(), 2, BpkText.Weight.NORMAL).getTypeface());
            editText.setTextColor(ContextCompat.getColor(getContext(), R.color.bpkTextPrimary));
        }
    }
}
