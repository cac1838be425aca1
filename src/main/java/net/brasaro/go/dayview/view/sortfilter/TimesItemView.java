/*
 * A filter row for one leg of a trip, with two 25-step seekbars: one for the earliest departure
 * hour and one for the latest arrival hour. Each bar has a place title and a time label.
 * setTimeItems fills the titles through the place name manager, moves both bars and refreshes the
 * labels. After that, dragging updates the labels live, and when a drag ends the registered
 * OnTimeChangedListener gets the leg index and both times in minutes from midnight. Step 24 on
 * either bar stands for no limit and is reported as null.
 */
package net.brasaro.go.dayview.view.sortfilter;

import android.content.Context;
import android.os.Build;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.R;
import net.brasaro.shell.ui.view.GoLinearLayout;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.go.util.DateTimeUtils;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class TimesItemView extends GoLinearLayout {
    SeekBar arriveSeek;
    TextView arriveText;
    SeekBar leaveSeek;
    TextView leaveText;
    /**
     * leavedValue and arriveValue hold the time labels, while leaveText and arriveText hold the
     * place titles.
     */
    TextView leavedValue;
    TextView arriveValue;
    OnTimeChangedListener onTimeChangedListener;
    /**
     * Passed back unchanged in each time change callback; it is null until setLegIndex is called.
     */
    Integer leg;
    LocalizationManager localizationManager;
    /**
     * Handed to every place name localization request this view makes.
     */
    private final List<PlaceNameManager.PlaceNameCallbacks> placeChangeHandlers = new ArrayList<>();

    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
            /**
             * Title of leave and arrival in the view are binded to seekbar changes.
             */
            if (!fromUser) {
                // Changes made in code are skipped because setTimeItems refreshes both labels
                // itself right after setting progress.
                return;
            }

            if (seekbar.getId() == leaveSeek.getId()) {
                setLeaveTitleTextBasedOnProgress();
            } else if (seekbar.getId() == arriveSeek.getId()) {
                setArrivalTitleTextBasedOnProgress();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekbar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekbar) {
            /**
             * The user stopped sliding a seekbar, so the listener gets notified.
             */
            if (seekbar.getId() == leaveSeek.getId() ||
                    seekbar.getId() == arriveSeek.getId()) {
                // Fires only when a drag ends and sends both bars' current values, so dragging one
                // bar also resends the other bar's value.
                if (onTimeChangedListener != null) {
                    onTimeChangedListener.onTimeChanged(
                            leg,
                            convertLeaveProgressToMins(leaveSeek.getProgress()),
                            convertArrivalProgressToMins(arriveSeek.getProgress())
                    );
                }
            }
        }
    };


    public TimesItemView(Context context) {
        super(context);
        initViews();
    }

    public void setLegIndex(Integer leg) {
        this.leg = leg;
    }

    public void setTimeItems(
            final Place leavePlace,
            final Place arrivePlace,
            Integer leaveMinsFromMidnight,
            Integer arriveMinsFromMidnight) {

        /**
         * Set place name into the Time Item view.
         */
        if (leavePlace != null) {
            // The Consumer writes the name of the Place it receives into the title, while the
            // Action uses leavePlace's own name; both do nothing if leaveText is null.
            SystemServiceUtil.getPlaceNameManager(getContext()).localize(
                    leavePlace,
                    new PlaceNameManager.PlaceNameCallbacks(
                            null,
                            null,
                            new Consumer<Place>() {
                                @Override
                                public void accept(Place place) {
                                    if (leaveText != null) {
                                        leaveText.setText(localizationManager.getLocalizedString(R.string.filter_leave, place.getName()));
                                    }
                                }
                            },
                            new Action() {
                                @Override
                                public void run() {
                                    if (leaveText != null) {
                                        leaveText.setText(localizationManager.getLocalizedString(R.string.filter_leave, leavePlace.getName()));
                                    }
                                }
                            },
                            placeChangeHandlers));
        }

        // Same as the leave title, using the arrive string and arrivePlace.
        if (arrivePlace != null) {
            SystemServiceUtil.getPlaceNameManager(getContext()).localize(
                    arrivePlace,
                    new PlaceNameManager.PlaceNameCallbacks(
                            null,
                            null,
                            new Consumer<Place>() {
                                @Override
                                public void accept(Place place) {
                                    if (arriveText != null) {
                                        arriveText.setText(localizationManager.getLocalizedString(R.string.filter_arrive, place.getName()));
                                    }
                                }
                            },
                            new Action() {
                                @Override
                                public void run() {
                                    if (arriveText != null) {
                                        arriveText.setText(localizationManager.getLocalizedString(R.string.filter_arrive, arrivePlace.getName()));
                                    }
                                }
                            },
                            placeChangeHandlers));
        }

        /**
         * Sets the seekbar progress and the time texts
         */
        leaveSeek.setProgress(convertLeaveMinsToProgress(leaveMinsFromMidnight));
        // Each label is set after its setProgress call because the label reads the bar's progress
        // back rather than the input minutes.
        setLeaveTitleTextBasedOnProgress();
        arriveSeek.setProgress(convertArrivalMinsToProgress(arriveMinsFromMidnight));
        setArrivalTitleTextBasedOnProgress();
    }

    public void setOnTimeChangedListener(OnTimeChangedListener onTimeChangedListener) {
        this.onTimeChangedListener = onTimeChangedListener;
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's views to this LinearLayout.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_filter_time_item, this);

        setOrientation(LinearLayout.VERTICAL);

        leaveSeek = v.findViewById(R.id.leaveSeekbar);
        leavedValue = v.findViewById(R.id.leave_value);
        leaveText = v.findViewById(R.id.leave_text);
        arriveSeek = v.findViewById(R.id.arriveSeekbar);
        arriveValue = v.findViewById(R.id.arrive_value);
        arriveText = v.findViewById(R.id.arrive_text);
        // Fetched before initSeekbars, so the label methods already have it once the listeners can
        // fire.
        localizationManager = SystemServiceUtil.getLocalizationManager(getContext());
        initSeekbars();
    }

    private void initSeekbars() {
        // flip the seekbar so that the increasing of value is from right to left
        leaveSeek.setRotationY(180);
        // 24 hours max
        leaveSeek.setMax(24);
        arriveSeek.setMax(24);

        leaveSeek.setOnSeekBarChangeListener(onSeekBarChangeListener);
        arriveSeek.setOnSeekBarChangeListener(onSeekBarChangeListener);

        // Only the leave bar, the rotated one, gets the replacement drawable, and only on API
        // level 24.
        if (Build.VERSION.SDK_INT == 24) {
            leaveSeek.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.horizontal_seekbar_drawable));
        }

    }

    /**
     * Step p below 24 means before hour p+1: p = 0 gives 60, p = 17 gives 1080 (18:00), p = 23
     * gives 1440; p = 24 gives null for any time.
     */
    private Integer convertArrivalProgressToMins(int progress) {
        if (progress < 24) {
            return (progress + 1) * 60;
        }

        return null;
    }

    /**
     * The result is computed from the leave bar's current progress, and the argument is only
     * compared with 24; step p gives 23 - p hours, so p = 0 gives 1380 (23:00), p = 17 gives 360
     * (06:00) and p = 23 gives 0.
     */
    private Integer convertLeaveProgressToMins(int progress) {
        if (progress < 24) {
            return (24 - (leaveSeek.getProgress() + 1)) * 60;
        }

        return null;
    }

    /**
     * Inverse of convertArrivalProgressToMins for whole hours: 1080 gives 17, and null gives 24,
     * the any time step; minutes are truncated to the hour, so 1110 also gives 17.
     */
    private int convertArrivalMinsToProgress(Integer mins) {
        boolean isReset = mins == null;
        if (isReset) {
            return 24;
        }

        return mins / 60 - 1;
    }

    /**
     * Inverse of the leave conversion: 360 gives 24 - 6 - 1 = 17, and null gives 24.
     */
    private int convertLeaveMinsToProgress(Integer mins) {
        boolean isReset = mins == null;
        if (isReset) {
            return 24;
        }

        return 24 - (mins / 60) - 1;
    }

    /**
     * Shows an after-time label for a limited step, or the any time string at step 24.
     */
    private void setLeaveTitleTextBasedOnProgress() {
        Integer mins = convertLeaveProgressToMins(leaveSeek.getProgress());
        if (mins != null) {
            leavedValue.setText(
                    localizationManager.getLocalizedString(
                            R.string.filter_aftertime,
                            localizationManager.getLocalizedTime(DateTimeUtils.minuteToDate(mins))));
        } else {
            leavedValue.setText(
                    localizationManager.getLocalizedString(
                            R.string.common_anytime));
        }
    }

    private void setArrivalTitleTextBasedOnProgress() {
        Integer mins = convertArrivalProgressToMins(arriveSeek.getProgress());
        if (mins != null) {
            arriveValue.setText(
                    localizationManager.getLocalizedString(
                            R.string.filter_beforetime,
                            localizationManager.getLocalizedTime(DateTimeUtils.minuteToDate(mins))));
        } else {
            arriveValue.setText(
                    localizationManager.getLocalizedString(
                            R.string.common_anytime));
        }
    }

    /**
     * leaveMins or arriveMins is null when that bar sits at its no limit step.
     */
    public interface OnTimeChangedListener {
        void onTimeChanged(Integer leg, Integer leaveMins, Integer arriveMins);
    }
}
