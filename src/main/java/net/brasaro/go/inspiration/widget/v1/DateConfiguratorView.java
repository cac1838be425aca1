/*
 * Frame that inflates the date-selector layout, keeps references to its text and holder views, and
 * exposes taps on the date text as an Observable. Every constructor runs initViews, so the fields
 * are set before any public method is called.
 */
package net.brasaro.go.inspiration.widget.v1;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import net.brasaro.go.R;

public class DateConfiguratorView extends FrameLayout {

    TextView dateText;
    View dateHolder;

    Observable<Object> dateClicks;

    public DateConfiguratorView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_date_configurator, this);
        dateText = (TextView) findViewById(R.id.configurator_dates);
        dateHolder = findViewById(R.id.configurator_dates_holder);
        // In the layout editor no click stream is created, so getDateClickObservable returns null
        // there.
        if (!isInEditMode()) {
            // throttleFirst passes the first tap and drops any further taps within the next
            // second.
            dateClicks = RxView.clicks(dateText).throttleFirst(1, TimeUnit.SECONDS);
        }
    }

    public void setDateText(CharSequence dateText) {
        // Null or empty text is ignored, and the previous text stays in place.
        if (!TextUtils.isEmpty(dateText)) {
            this.dateText.setText(dateText);
        }
    }

    public Observable<Object> getDateClickObservable() {
        return dateClicks;
    }

    public DateConfiguratorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public DateConfiguratorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
