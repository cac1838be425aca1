/*
 * Stops filter panel with three checkboxes for direct, one-stop and two-or-more-stop flights, each
 * labelled with its count. applyFilters is the entry point: it sets the checks without notifying,
 * refreshes the labels and works out which boxes may be toggled. A user toggle reports all three
 * states to the StopsCallback and then reruns the enabled-state rule, which stops the user from
 * unchecking the last checked option that has flights.
 */
package net.brasaro.go.dayview.view.sortfilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.brasaro.flights.legacy.dayview.R;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;

public class StopsView extends LinearLayout implements StopsFilterView {

    CheckBox directCheckBox;
    CheckBox oneStopCheckBox;
    CheckBox twoStopsCheckBox;

    StopsCallback stopsCallback;
    FilterSummaryFormatter formatter;

    /**
     * Each flag is true when its count from the last applyFilters call was non-null and non-zero.
     * A box without flights is forced to checked and stays disabled.
     */
    private boolean directEnabled, oneStopEnabled, twoStopsEnabled;

    public StopsView(Context context) {
        super(context);
        initViews();
    }


    public StopsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public StopsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View root = LayoutInflater.from(getContext()).inflate(getLayout(), this);
        directCheckBox = root.findViewById(R.id.filter_direct);
        oneStopCheckBox = root.findViewById(R.id.filter_1stop);
        twoStopsCheckBox = root.findViewById(R.id.filter_2stops);

        formatter = new FilterSummaryFormatter(getContext(), ComponentAccessorKt.fromView(this).getComponent().getCurrencyFormatter());
    }

    /**
     * One listener serves all three boxes and is attached only in setCheckedSilently, so toggles
     * made before the first applyFilters call are not reported. Each argument is null when its box
     * is checked and Boolean false when it is unchecked.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            Boolean notChecked = false;
            if (stopsCallback != null) {
                stopsCallback.onStopsChanged(
                        directCheckBox.isChecked() ? null : notChecked,
                        oneStopCheckBox.isChecked() ? null : notChecked,
                        twoStopsCheckBox.isChecked() ? null : notChecked);
            }
            updateEnabledStates();
        }
    };

    /**
     * Counts the boxes that are both checked and have flights. With exactly one, every checked box
     * is disabled, so that last option cannot be unchecked; otherwise each box is enabled only if
     * it has flights. Example: direct and one-stop have flights; unchecking direct leaves a count
     * of one, so one-stop and two-stop are disabled.
     */
    private void updateEnabledStates() {
        int enabledTotals = 0;

        if (directCheckBox.isChecked() && directEnabled) {
            enabledTotals += 1;
        }
        if (oneStopCheckBox.isChecked() && oneStopEnabled) {
            enabledTotals += 1;
        }
        if (twoStopsCheckBox.isChecked() && twoStopsEnabled) {
            enabledTotals += 1;
        }

        if (enabledTotals == 1) {
            directCheckBox.setEnabled(!directCheckBox.isChecked());
            oneStopCheckBox.setEnabled(!oneStopCheckBox.isChecked());
            twoStopsCheckBox.setEnabled(!twoStopsCheckBox.isChecked());
        } else {
            directCheckBox.setEnabled(directEnabled);
            oneStopCheckBox.setEnabled(oneStopEnabled);
            twoStopsCheckBox.setEnabled(twoStopsEnabled);
        }
    }

    private void updateLabels(Double directFlights, Double oneStopFlights, Double moreThanOneStopFlights) {
        setLabel(directCheckBox, R.string.key_filter_directflights, directFlights);
        setLabel(oneStopCheckBox, R.string.key_common_stops_1, oneStopFlights);
        setLabel(twoStopsCheckBox, R.string.key_common_stops_2plus, moreThanOneStopFlights);
    }

    /**
     * BufferType.SPANNABLE keeps any spans that the formatter's summary carries.
     */
    private void setLabel(CheckBox checkBox, int labelId, Double count) {
        CharSequence label = formatter.buildFilterSummary(labelId, count);
        checkBox.setText(label, TextView.BufferType.SPANNABLE);
    }

    /**
     * The listener is removed while the three states are set, so these programmatic changes do not
     * call onStopsChanged, and it is attached again afterwards.
     */
    private void setCheckedSilently(boolean direct, boolean oneStop, boolean moreThanOneStop) {
        directCheckBox.setOnCheckedChangeListener(null);
        oneStopCheckBox.setOnCheckedChangeListener(null);
        twoStopsCheckBox.setOnCheckedChangeListener(null);

        directCheckBox.setChecked(direct);
        oneStopCheckBox.setChecked(oneStop);
        twoStopsCheckBox.setChecked(moreThanOneStop);

        directCheckBox.setOnCheckedChangeListener(checkedListener);
        oneStopCheckBox.setOnCheckedChangeListener(checkedListener);
        twoStopsCheckBox.setOnCheckedChangeListener(checkedListener);
    }

    @Override
    public void applyFilters(boolean direct, boolean oneStop, boolean moreThanOneStop, Double directFlights, Double oneStopFlights, Double moreThanOneStopFlights) {
        directEnabled = directFlights != null && directFlights != 0;
        oneStopEnabled = oneStopFlights != null && oneStopFlights != 0;
        twoStopsEnabled = moreThanOneStopFlights != null && moreThanOneStopFlights != 0;

        // Options without flights are always checked, so the listener reports null for them.
        // Example: a moreThanOneStopFlights of 0 makes moreThanOneStop true even if false was
        // passed.
        direct = direct || !directEnabled;
        oneStop = oneStop || !oneStopEnabled;
        moreThanOneStop = moreThanOneStop || !twoStopsEnabled;

        // Checks must be set first because updateEnabledStates reads them.
        setCheckedSilently(direct, oneStop, moreThanOneStop);
        updateLabels(directFlights, oneStopFlights, moreThanOneStopFlights);
        updateEnabledStates();
    }

    /**
     * Called from initViews during construction, before any subclass fields are set. The layout it
     * returns must contain the three checkbox ids.
     */
    int getLayout() {
        return R.layout.view_filter_stops;
    }

    @Override
    public void setStopsCallback(StopsCallback callback) {
        stopsCallback = callback;
    }

}
