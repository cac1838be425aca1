/*
 * Builds the booking card section that offers watch, save and share rows. Construction inflates
 * the layout, looks up each row and its image, sets the texts, and wires row clicks to an optional
 * ActionsListener. setActionsState decides whether the card shows and which one row is visible.
 * onSelected and changeWatched only refresh the heart and star images. A remote config flag can
 * swap the watch star for a black-tinted Lottie animation.
 */
package net.brasaro.go.bookingdetails.view.booking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import net.brasaro.app.presentation.widget.LottieSwitchView;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.dayview.DayViewDependencies;
import net.brasaro.go.flights.multiticket.listener.OnSelectionListener;
import net.brasaro.shell.callbacks.ServiceLocator;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.util.ui.DrawableUtils;

public class BookingActionsView extends LinearLayout implements OnSelectionListener {

    TextView titleView;

    LinearLayout watchLayout;

    TextView watchDescription;

    LinearLayout saveLayout;
    TextView saveLabel;
    TextView saveDescription;
    LinearLayout shareLayout;
    TextView shareLabel;
    TextView shareDescription;

    LottieSwitchView watchedImage;
    LottieSwitchView savedImage;

    /**
     * Assigned only outside edit mode, from the service locator, so it stays null in layout
     * previews.
     */
    ACGConfigurationRepository configRepository;


    /**
     * Null until setActionsListener is called; row taps are silently ignored while it is null.
     */
    private ActionsListener actionsListener;
    /**
     * Each constant holds four View visibility flags that setActionsState applies in this order:
     * the whole card, then the watch, save and share rows. Every constant except HIDDEN makes the
     * card visible with exactly one row shown. HIDDEN collapses the card and all three rows.
     */
    public enum ActionsState {
        HIDDEN(View.GONE, View.GONE, View.GONE, View.GONE),
        WATCH(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
        SAVE(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE),
        SHARE(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);

        private final int rootVisibility;
        private final int watchVisibility;
        private final int saveVisibility;
        private final int shareVisibility;

        ActionsState(int rootVisibility, int watchVisibility, int saveVisibility, int shareVisibility) {
            this.rootVisibility = rootVisibility;
            this.watchVisibility = watchVisibility;
            this.saveVisibility = saveVisibility;
            this.shareVisibility = shareVisibility;
        }
    }

    /**
     * Each callback receives the row layout that was tapped, not this whole view.
     */
    public interface ActionsListener {
        void onWatchClick(View view);
        void onSaveClick(View view);
        void onShareClick(View view);
    }


    public BookingActionsView(Context context) {
        super(context);
        initView();
    }

    public BookingActionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookingActionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @SuppressLint("RestrictedApi")
    private void initView() {
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, so rootView is this view and every lookup below searches the inflated
        // rows.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.card_booking_v2_actions, this);
        setOrientation(VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.default_padding);
        setPaddingRelative(0, padding, 0, padding);

        this.titleView = rootView.findViewById(R.id.booking_actions_title);

        this.watchLayout = rootView.findViewById(R.id.watch);
        TextView watchLabel = rootView.findViewById(R.id.watch_label);
        this.watchDescription = rootView.findViewById(R.id.watch_description);

        this.saveLayout = rootView.findViewById(R.id.save);
        this.saveLabel = rootView.findViewById(R.id.save_label);
        this.saveDescription = rootView.findViewById(R.id.save_description);

        this.shareLayout = rootView.findViewById(R.id.share);
        this.shareLabel = rootView.findViewById(R.id.share_label);
        this.shareDescription = rootView.findViewById(R.id.share_description);

        watchedImage = rootView.findViewById(R.id.watchedImageView);
        savedImage = rootView.findViewById(R.id.savedImageView);

        // The service locator lookup and the config repository need the running app, so previews
        // skip them and show the layout's default texts; click listeners are still wired below.
        if (!isInEditMode()) {
            DayViewDependencies dependencies = (DayViewDependencies) ServiceLocator.lookup(getContext().getApplicationContext());
            configRepository = dependencies.getConfigurationManager();
            // When the flag is on, the star animation replaces the layout's image. KeyPath "**"
            // matches every layer, and a MULTIPLY filter with black tints the whole animation
            // black.
            boolean isLottieEnabled = configRepository.getBoolean(R.string.lottie_watched_icon);
            if(isLottieEnabled){
                watchedImage.setAnimation("lottie/star.json");
                watchedImage.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY)));
            }

            this.titleView.setText(getContext().getString(R.string.key_booking_notreadyyetlabel));

            this.watchDescription.setText(getContext().getString(R.string.key_booking_watchflightdescription));

            this.saveLabel.setText(getContext().getString(R.string.key_trips_label_saveflights_secondary_cta_title));
            this.saveDescription.setText(getContext().getString(R.string.key_trips_label_saveflights_secondary_cta_subtitle));

            this.shareLabel.setText(getContext().getString(R.string.key_booking_share));
            this.shareDescription.setText(getContext().getString(R.string.key_booking_sharedescription));

        }

        // Click listeners
        watchLayout.setOnClickListener(this::onWatchClicked);

        // Every row forwards through a private method that reads actionsListener at tap time, so a
        // listener set after construction still receives clicks.
        saveLayout.setOnClickListener(this::onSaveClicked);

        shareLayout.setOnClickListener(this::onShareClicked);

    }

    private void onWatchClicked(View view) {
        if (actionsListener != null) {
            actionsListener.onWatchClick(view);
        }
    }

    private void onSaveClicked(View view) {
        if (actionsListener != null) {
            actionsListener.onSaveClick(view);
        }
    }

    private void onShareClicked(View view) {
        if (actionsListener != null) {
            actionsListener.onShareClick(view);
        }
    }

    /**
     * Shows a filled heart when selected and an outline heart otherwise, both tinted with the
     * primary text colour; no row visibility or text changes.
     */
    @Override
    public void onSelected(boolean isSelected) {
        savedImage.setImageDrawable(DrawableUtils.getTintedDrawable(
                getContext(),
                isSelected ? R.drawable.bpk_heart : R.drawable.bpk_heart__outline,
                R.color.bpkTextPrimary));
    }


    /**
     * Shows whether the flight is watched on the watch row's star.
     */
    public void changeWatched(boolean isWatched) {
        // Only the star switch state changes; the label, description and row visibility stay as
        // they are.
        watchedImage.setChecked(isWatched);
    }

    public void setActionsListener(ActionsListener listener) {
        this.actionsListener = listener;
    }

    public void setActionsState(ActionsState actionsState) {
        // Rows are updated even when the card becomes GONE, so a later switch to a visible state
        // already shows the right row. The null checks skip any row the layout did not provide.
        setVisibility(actionsState.rootVisibility);
        if (shareLayout != null) {
            shareLayout.setVisibility(actionsState.shareVisibility);
        }
        if (saveLayout != null) {
            saveLayout.setVisibility(actionsState.saveVisibility);
        }
        if (watchLayout != null) {
            watchLayout.setVisibility(actionsState.watchVisibility);
        }
    }
}
