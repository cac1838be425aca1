/*
 * Keeps one TimesItemView per editable leg in timesHolder; setLegs adds or removes rows at the end
 * to match the leg count, then binds each row to its leg and arrival bounds. Time changes from any
 * row go straight to the TimesViewCallback. setDuration turns minute bounds into whole-hour seek
 * bar steps. The seek bar reports a new maximum in minutes, or null for any duration, only when a
 * drag ends on a different step.
 */
package net.brasaro.go.dayview.view.sortfilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import net.brasaro.backpack.spinner.BpkSpinner;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg;
import net.brasaro.flights.legacy.dayview.R;

/**
 * Filter panel with one TimesItemView per leg and a maximum-duration seek bar. Progress counts
 * whole hours above minHours. The top position, anyDurationProgress, means any duration.
 */
public class TimesView extends LinearLayout {

    BpkSpinner durationSpinner;
    RelativeLayout durationHolder;
    SeekBar durationSeekBar;
    TextView durationValue;

    LinearLayout timesHolder;

    TimesViewCallback callback;
    /**
     * These defaults stand until setDuration gets both bounds. progress holds the last step that
     * was set or reported, so a drag that ends on the same step sends nothing.
     */
    int maxHours = 1;
    int minHours = 0;
    int progress = 1;
    int anyDurationProgress = 1;

    public TimesView(Context context) {
        super(context);
        initViews();
    }

    public TimesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TimesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_filter_times, this);
        setOrientation(VERTICAL);

        durationHolder = root.findViewById(R.id.duration_holder);
        durationSpinner = root.findViewById(R.id.durationLoader);
        durationSeekBar = root.findViewById(R.id.durationSeekbar);
        durationValue = root.findViewById(R.id.filter_duration_value);

        timesHolder = root.findViewById(R.id.timesItemHolderView);
    }

    private TimesItemView createTimeFilter() {
        TimesItemView view = new TimesItemView(getContext());
        view.setOnTimeChangedListener(timeChangedListener);
        return view;
    }

    private String getDurationLabel() {
        return getContext().getString(R.string.key_label_dayview_filters_any_duration);
    }

    /**
     * One listener is shared by every row; changes are forwarded unchanged and dropped while no
     * callback is set.
     */
    TimesItemView.OnTimeChangedListener timeChangedListener = new TimesItemView.OnTimeChangedListener() {
        @Override
        public void onTimeChanged(Integer leaveTime, Integer arrivalTime, Integer maxDuration) {
            if (callback != null) {
                callback.onTimesChanged(leaveTime, arrivalTime, maxDuration);
            }
        }
    };

    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The local progress shadows the field. The top step shows the any-duration label, and
            // other steps show whole hours, since (progress + minHours) * 60 / 60 equals progress
            // + minHours; for example, minHours 2 and step 3 show 5.
            if (progress == anyDurationProgress) {
                durationValue.setText(getDurationLabel());
            } else {
                durationValue.setText(getContext().getString(
                        R.string.key_common_formatdurationhouronly,
                        String.valueOf(((progress + minHours) * 60) / 60)));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            // The stored step is updated only when a callback is set and the step has changed.
            // Steps at or above the top step map to null and others to minutes; for example,
            // minHours 2 and step 3 give 300.
            if (callback != null && TimesView.this.progress != progress) {
                TimesView.this.progress = progress;
                callback.onDurationChanged(progress >= anyDurationProgress ? null : (progress + minHours) * 60);
            }
        }
    };

    /**
     * Adds or removes TimesItemViews at the end until there are numberOfLegs. numberOfViews must
     * equal the current child count.
     */
    public void adjustLegCount(int numberOfLegs, int numberOfViews) {
        if (numberOfViews > numberOfLegs) {
            for (int i = 0; i < numberOfViews - numberOfLegs; i++) {
                // Rows are removed from the end: with 5 views and 3 legs, index 4 goes first, then
                // index 3.
                timesHolder.removeViewAt(numberOfViews - i - 1);
            }
        } else if (numberOfViews < numberOfLegs) {
            for (int i = 0; i < numberOfLegs - numberOfViews; i++) {
                timesHolder.addView(createTimeFilter());
            }
        }
    }

    /**
     * If a bound is missing, the old hour range is kept, and both views are hidden when
     * hideOnEmpty is set. With both bounds, max is floored and min rounded up to hours: min 95 and
     * max 600 give minHours 2, maxHours 10 and 8 steps, where step 8 means any duration.
     */
    public void setDuration(Integer min, Integer max, Integer value, boolean hideOnEmpty) {
        if (hideOnEmpty && (max == null || min == null)) {
            durationSpinner.setVisibility(View.GONE);
            durationHolder.setVisibility(View.GONE);
        } else if (max != null && min != null) {
            maxHours = (max / 60);
            minHours = (int) Math.ceil(min.intValue() / 60d);
            anyDurationProgress = maxHours - minHours;

            durationSeekBar.setMax(anyDurationProgress);
            durationSeekBar.setOnSeekBarChangeListener(seekBarListener);

            durationSpinner.setVisibility(View.GONE);
            durationHolder.setVisibility(View.VISIBLE);
        }

        // value is in minutes and floored to hours: 330 with minHours 2 gives step 3. SeekBar
        // clamps a step outside 0..max.
        if (value != null) {
            progress = (value / 60) - minHours;
        } else {
            progress = anyDurationProgress;
        }
        durationSeekBar.setProgress(progress);

        // Reads the bar's own progress, so a value clamped to the top step shows the any-duration
        // label.
        if (durationSeekBar.getProgress() == anyDurationProgress || value == null) {
            durationValue.setText(getDurationLabel());
        } else {
            durationValue.setText(getContext().getString(
                    R.string.key_common_formatdurationhouronly,
                    String.valueOf(value / 60)));
        }
    }

    public void setLegs(List<SearchConfigLeg> editableLegs, Map<Integer, Integer> minArrivalMap, Map<Integer, Integer> maxArrivalMap) {
        // The child count is read before any change, as adjustLegCount requires.
        final int previousNumberOfViews = timesHolder.getChildCount();
        final int numberOfLegs = editableLegs.size();

        if (previousNumberOfViews != numberOfLegs) {
            adjustLegCount(numberOfLegs, previousNumberOfViews);
        }

        bindLegs(editableLegs, minArrivalMap, maxArrivalMap);
    }

    public void bindLegs(List<SearchConfigLeg> editableLegs, Map<Integer, Integer> minArrivalMap, Map<Integer, Integer> maxArrivalMap) {
        // Loops over rows, not over the list, so editableLegs needs at least as many entries as
        // there are rows. A leg index absent from a map passes null to the row.
        for (int i = 0; i < timesHolder.getChildCount(); i++) {
            SearchConfigLeg leg = editableLegs.get(i);
            TimesItemView selector = (TimesItemView) timesHolder.getChildAt(i);
            selector.setLegIndex(i);
            selector.setTimeItems(leg.getOrigin(), leg.getDestination(), minArrivalMap.get(i), maxArrivalMap.get(i));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The seek bar listener is attached again only when setDuration gets both bounds.
        durationSeekBar.setOnSeekBarChangeListener(null);
        super.onDetachedFromWindow();
    }

    public void setTimesViewCallback(TimesViewCallback callback) {
        this.callback = callback;
    }

    public interface TimesViewCallback {
        void onTimesChanged(Integer leaveTime, Integer arrivalTime, Integer maxDuration);

        void onDurationChanged(Integer minutes);
    }

}
