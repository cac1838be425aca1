/*
 * Dialog for choosing a guest count and a room count with two spinners, keeping the room count no
 * higher than the guest count. A caller fills in the starting values with setUpParams; onCreate
 * reads them from the arguments or, after recreation, from saved state, and onLayoutInflated wires
 * the spinners so each selection updates the current values. Apply compares the chosen numbers
 * with the initial ones and either notifies the parent fragment or activity and reports analytics,
 * or reports an unchanged apply; closing without apply reports a closed event. Subclasses only
 * supply the three analytics hooks.
 */
package net.brasaro.go.attachments.hotels.platform.UI.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

import net.brasaro.go.R;
import net.brasaro.go.attachments.hotels.platform.UI.adapter.GuestAndRoomsAdapter;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelDialogFragmentBase;

public abstract class GuestAndRoomsPickerDialog extends HotelDialogFragmentBase {
    /**
     * Implemented by a parent fragment or the hosting activity; onDestroy calls the second method
     * without a null check.
     */
    public interface GuestAndRoomsPickerDialogCallback {
        void onGuestAndRoomsChanged(int newGuestsNumber, int newRoomsNumber);

        void onDestroyGuestAndRoomsDialogCalled();
    }

    public static final String TAG = "GuestAndRoomsPickerDialog";

    public static final String KEY_CURRENT_GUESTS_NUMBER = "KEY_CURRENT_GUESTS_NUMBER";
    public static final String KEY_CURRENT_ROOMS_NUMBER = "KEY_CURRENT_ROOMS_NUMBER";
    public static final String KEY_INIT_GUESTS_NUMBER = "KEY_INIT_GUESTS_NUMBER";
    public static final String KEY_INIT_ROOMS_NUMBER = "KEY_INIT_ROOMS_NUMBER";

    private Spinner guestsSpinner;
    private Spinner roomsSpinner;

    private GuestAndRoomsPickerDialogCallback callback;

    /**
     * The current values follow the spinners and feed the room-versus-guest checks; the init
     * values keep what setUpParams was given, so apply can tell whether anything changed.
     */
    private int currentGuestNumber;
    private int currentRoomsNumber;
    private int initGuestNumber;
    private int initRoomsNumber;
    /**
     * Set just before dismissing on apply, so onDismiss skips the closed event.
     */
    private boolean isApplyPressed = false;

    /**
     * Current and initial values start out equal. Returns this so the call can be chained after
     * construction; call it before the dialog is shown, since it replaces the arguments bundle.
     */
    public GuestAndRoomsPickerDialog setUpParams(int guestsNumber, int roomsNumber) {
        Bundle args = new Bundle();
        args.putInt(KEY_CURRENT_GUESTS_NUMBER, guestsNumber);
        args.putInt(KEY_CURRENT_ROOMS_NUMBER, roomsNumber);
        args.putInt(KEY_INIT_GUESTS_NUMBER, guestsNumber);
        args.putInt(KEY_INIT_ROOMS_NUMBER, roomsNumber);
        setArguments(args);
        return this;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A parent fragment takes precedence over the activity; if neither implements the
        // interface, the callback stays null.
        if (getParentFragment() instanceof GuestAndRoomsPickerDialogCallback) {
            this.callback = (GuestAndRoomsPickerDialogCallback) getParentFragment();
        } else if (getActivity() instanceof GuestAndRoomsPickerDialogCallback) {
            this.callback = (GuestAndRoomsPickerDialogCallback) getActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // First creation reads the arguments; recreation reads the state saved below, which
        // includes any spinner changes made so far.
        if (savedInstanceState == null) {
            currentGuestNumber = args.getInt(KEY_CURRENT_GUESTS_NUMBER);
            currentRoomsNumber = args.getInt(KEY_CURRENT_ROOMS_NUMBER);
            initGuestNumber = args.getInt(KEY_INIT_GUESTS_NUMBER);
            initRoomsNumber = args.getInt(KEY_INIT_ROOMS_NUMBER);
        } else {
            currentGuestNumber = savedInstanceState.getInt(KEY_CURRENT_GUESTS_NUMBER);
            currentRoomsNumber = savedInstanceState.getInt(KEY_CURRENT_ROOMS_NUMBER);
            initGuestNumber = savedInstanceState.getInt(KEY_INIT_GUESTS_NUMBER);
            initRoomsNumber = savedInstanceState.getInt(KEY_INIT_ROOMS_NUMBER);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_GUESTS_NUMBER, currentGuestNumber);
        outState.putInt(KEY_CURRENT_ROOMS_NUMBER, currentRoomsNumber);
        outState.putInt(KEY_INIT_GUESTS_NUMBER, initGuestNumber);
        outState.putInt(KEY_INIT_ROOMS_NUMBER, initRoomsNumber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        callback.onDestroyGuestAndRoomsDialogCalled();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Dismiss can happen in many cases so this solution is valid as long as we know that when apply is pressed
        // them this dismiss will happen as well but then isApplyPressed is true so there is no way to report this event twice
        if (isApplyPressed) return;
        sendClosedAnalyticsEvent();
    }

    @Override
    @SuppressLint("InflateParams")
    protected View getInflatedView() {
        // No parent is given because the view is handed to the dialog builder instead of being
        // attached here.
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_guest_and_rooms_picker, null);
    }

    @Override
    public void onLayoutInflated(View inflatedView) {
        TextView guestsNumberPickerLabel = inflatedView.findViewById(R.id.guestsNumberPickerLabel);
        guestsNumberPickerLabel.setText(localizationManager.getLocalizedString("LABEL_MOST_POPULAR_WIDGET_GuestsAndRoomsDialog_Guests_Label"));

        TextView roomsNumberPickerLabel = inflatedView.findViewById(R.id.roomsNumberPickerLabel);
        roomsNumberPickerLabel.setText(localizationManager.getLocalizedString("LABEL_MOST_POPULAR_WIDGET_GuestsAndRoomsDialog_Rooms_Label"));

        guestsSpinner = inflatedView.findViewById(R.id.guestsPicker);
        guestsSpinner.setAdapter(new GuestAndRoomsAdapter(getActivity(), GuestAndRoomsAdapter.GuestAndRoomsType.GUESTS));
        // Spinner positions start at zero while counts start at one, so a count of 2 selects
        // position 1.
        guestsSpinner.setSelection(getPositionByNumber(currentGuestNumber), true);
        guestsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Runs the guest change through the rule that rooms may not exceed guests.
                updateNewGuestsNumber(getNumberByPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        roomsSpinner = inflatedView.findViewById(R.id.roomsPicker);
        roomsSpinner.setAdapter(new GuestAndRoomsAdapter(getActivity(), GuestAndRoomsAdapter.GuestAndRoomsType.ROOMS));
        roomsSpinner.setSelection(getPositionByNumber(currentRoomsNumber), true);
        roomsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                updateNewRoomsNumber(getNumberByPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
    }

    @Override
    protected void setDialogDetails(MaterialDialog.Builder builder) {
        Bundle arguments = getArguments();
        // When the key is absent, getBoolean returns false, which gives the light theme.
        boolean isDarkTheme = arguments.getBoolean("dark_theme");

        // With autoDismiss off, the buttons do not close the dialog by themselves, so the button
        // callbacks call dismiss.
        builder.theme(isDarkTheme ? Theme.DARK : Theme.LIGHT)
                .title(localizationManager.getLocalizedString("LABEL_MOST_POPULAR_WIDGET_GuestsAndRoom_Label"))
                .positiveText(localizationManager.getLocalizedString("LABEL_COMMON_Apply"))
                .positiveColor(ContextCompat.getColor(getContext(), R.color.bpkBlue500))
                .negativeText(localizationManager.getLocalizedString("LABEL_COMMON_Cancel"))
                .negativeColor(ContextCompat.getColor(getContext(), R.color.bpkBlue500))
                .autoDismiss(false);
    }

    @Override
    protected MaterialDialog.ButtonCallback setDialogButtonCallback() {
        return new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                super.onPositive(dialog);
                // Reads the spinners directly rather than the current fields, converting each
                // position back to a count.
                confirmNewGuestAndRooms(getNumberByPosition(guestsSpinner.getSelectedItemPosition()),
                        getNumberByPosition(roomsSpinner.getSelectedItemPosition()));
            }

            @Override
            public void onNegative(MaterialDialog dialog) {
                super.onNegative(dialog);
                dismiss();
            }
        };
    }

    private void confirmNewGuestAndRooms(int guestNumber, int roomNumber) {
        // Dismissing happens only when the fragment is shown as a dialog; the flag is set first so
        // the resulting onDismiss skips the closed event.
        if (getShowsDialog()) {
            setIsApplyPressedTrue();
            dismiss();
        }
        // If values did not change do not notify parent
        if (!checkIfGuestsOrRoomsNumberHaveChanged(guestNumber, roomNumber)) {
            // Changes are judged against the initial values, not the previous selection: with an
            // initial 2 guests and 1 room, choosing 3 guests and then going back to 2 still counts
            // as unchanged.
            sendApplyTappedWithoutModificationAnalyticsEvent();
        } else {
            sendOnDatesChangedEvent(guestNumber, roomNumber);
        }
    }

    private void setIsApplyPressedTrue() {
        isApplyPressed = true;
    }

    /**
     * True when either count differs from its initial value.
     */
    private boolean checkIfGuestsOrRoomsNumberHaveChanged(int guestNumber, int roomNumber) {
        return initGuestNumber != guestNumber || initRoomsNumber != roomNumber;
    }

    /**
     * The callback is optional here, but the apply analytics event is sent either way.
     */
    private void sendOnDatesChangedEvent(int guestNumber, int roomNumber) {
        if (callback != null) {
            callback.onGuestAndRoomsChanged(guestNumber, roomNumber);
        }
        sendApplyTappedAnalyticsEvent(guestNumber, roomNumber);
    }

    /**
     * Example: with 3 guests and 3 rooms, choosing 2 guests gives 2 < 3, so both counts become 2
     * and the rooms spinner moves to position 1; otherwise only the guest count changes.
     */
    private void updateNewGuestsNumber(int currentGuestNumber) {
        if (isEqualizationNeededBecauseOfTooLowGuestNumber(currentGuestNumber)) {
            equalizeValues(currentGuestNumber);
        } else {
            this.currentGuestNumber = currentGuestNumber;
        }
    }

    private boolean isEqualizationNeededBecauseOfTooLowGuestNumber(int currentGuestNumber) {
        return currentGuestNumber < currentRoomsNumber;
    }

    /**
     * Example: with 2 guests and 1 room, choosing 4 rooms gives 4 > 2, so both counts become 4 and
     * the guests spinner moves to position 3; otherwise only the room count changes.
     */
    private void updateNewRoomsNumber(int currentRoomsNumber) {
        if (isEqualizationNeededBecauseOfTooHighRoomNumber(currentRoomsNumber)) {
            equalizeValues(currentRoomsNumber);
        } else {
            this.currentRoomsNumber = currentRoomsNumber;
        }
    }

    private boolean isEqualizationNeededBecauseOfTooHighRoomNumber(int currentRoomsNumber) {
        return currentRoomsNumber > currentGuestNumber;
    }

    /**
     * Sets both counts to the given number and moves both spinners to match. If the spinners then
     * report these selections, the counts are already equal, so neither check fires again.
     */
    private void equalizeValues(int currentGuestNumber) {
        this.currentGuestNumber = currentGuestNumber;
        this.currentRoomsNumber = currentGuestNumber;
        roomsSpinner.setSelection(getPositionByNumber(currentGuestNumber));
        guestsSpinner.setSelection(getPositionByNumber(currentGuestNumber));
    }

    /**
     * Position 0 maps to a count of 1; getPositionByNumber does the reverse.
     */
    private int getNumberByPosition(int position) {
        return position + 1;
    }

    private int getPositionByNumber(int number) {
        return number - 1;
    }

    /**
     * Sent from onDismiss when the dialog closes without apply.
     */
    protected abstract void sendClosedAnalyticsEvent();

    /**
     * Sent on apply when both counts match their initial values.
     */
    protected abstract void sendApplyTappedWithoutModificationAnalyticsEvent();

    /**
     * Sent on apply with the new counts, after the callback, if there is one, has been told.
     */
    protected abstract void sendApplyTappedAnalyticsEvent(int guestNumber, int roomNumber);
}
