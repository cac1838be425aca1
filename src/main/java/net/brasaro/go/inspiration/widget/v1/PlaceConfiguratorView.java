/*
 * Frame holding origin and destination text fields plus a swap control, inflated from its layout
 * by every constructor. Taps on the two text views are exposed as separate Observables, and
 * setters change the displayed names. hideSwapControls hides the destination holder together with
 * the swap holder, leaving only the origin field visible.
 */
package net.brasaro.go.inspiration.widget.v1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import net.brasaro.go.R;

public class PlaceConfiguratorView extends FrameLayout {

    TextView originText;
    TextView destinationText;
    View originHolder;
    View destinationHolder;
    View swapHolder;

    Observable<Object> originClicks;
    Observable<Object> destinationClicks;

    public PlaceConfiguratorView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_place_configurator, this);
        originText = (TextView) findViewById(R.id.configurator_origin);
        destinationText = (TextView) findViewById(R.id.configurator_destination);
        originHolder = findViewById(R.id.configurator_origin_holder);
        destinationHolder = findViewById(R.id.configurator_destination_holder);
        swapHolder = findViewById(R.id.swap_image_holder);
        // Streams are created only outside the layout editor, so in the editor both click getters
        // return null.
        if (!isInEditMode()) {
            // Unlike the date selector, these streams are not throttled, so every rapid tap emits.
            originClicks = RxView.clicks(originText);
            destinationClicks = RxView.clicks(destinationText);
        }
    }

    public void hideSwapControls() {
        // GONE, unlike INVISIBLE, also releases the views' layout space.
        destinationHolder.setVisibility(GONE);
        swapHolder.setVisibility(GONE);
    }

    public Observable<Object> getDestinationClicks() {
        return destinationClicks;
    }

    public Observable<Object> getOriginClicks() {
        return originClicks;
    }

    public void setDestinationText(String destinationText) {
        // The text is set as given, including empty text, unlike DateConfiguratorView.setDateText,
        // which ignores empty input.
        this.destinationText.setText(destinationText);
    }

    public void setOriginText(String originText) {
        this.originText.setText(originText);
    }

    public PlaceConfiguratorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PlaceConfiguratorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
