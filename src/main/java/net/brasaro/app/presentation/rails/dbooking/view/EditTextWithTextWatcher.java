/*
 * EditText that watches its own text and forwards each change to one optional listener, passing
 * itself as the first argument so a single listener can serve several fields and tell them apart.
 */
package net.brasaro.app.presentation.rails.dbooking.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import net.brasaro.shell.ui.view.GoEditText;

public class EditTextWithTextWatcher extends GoEditText implements TextWatcher {

    private TextWatcherWithView textWatcherWithView;

    public interface TextWatcherWithView {
        void beforeTextChanged(EditText editText, CharSequence s, int start, int count, int after);

        void onTextChanged(EditText editText, CharSequence s, int start, int before, int count);

        void afterTextChanged(EditText editText, Editable s);
    }

    public EditTextWithTextWatcher(Context context) {
        super(context);
        init();
    }

    public EditTextWithTextWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithTextWatcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so forwarding is in place however the view is created,
     * including from XML.
     */
    private void init() {
        this.addTextChangedListener(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Until a listener is set, changes are simply not forwarded.
        if (this.textWatcherWithView != null) {
            this.textWatcherWithView.beforeTextChanged(this, s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (this.textWatcherWithView != null) {
            this.textWatcherWithView.onTextChanged(this, s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.textWatcherWithView != null) {
            this.textWatcherWithView.afterTextChanged(this, s);
        }
    }

    /**
     * Only one listener is held: a second call replaces the first, and passing null stops
     * forwarding.
     */
    public void addTextWatcherWithView(TextWatcherWithView textWatcherWithView) {
        this.textWatcherWithView = textWatcherWithView;
    }
}
