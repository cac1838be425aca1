/*
 * Builds the route header for an aggregated item: it inflates a layout chosen by the subclass,
 * then shows the origin and destination names and an optional background image. In setData, each
 * Place goes through PlaceNameManager.forceLocalizedPlace with a PlaceChangeHandler. The handler's
 * Action1 writes whatever Place it receives, and its Action0 falls back to the Place originally
 * passed in. Every handler gets the same placeChangeHandlers list. init runs from every
 * constructor, so the managers and child views are ready before setData can be called.
 */
package net.brasaro.go.platform.flights.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.R;
import net.brasaro.shell.ui.view.GoRelativeLayout;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedHeader;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.functions.Action0;
import rx.functions.Action1;

public abstract class AggregatedHeaderBase extends GoRelativeLayout {
    TextView origin;
    TextView destination;
    View planeIcon;
    ImageView backgroundImageView;
    PlaceNameManager placeNameManager;
    LocalizationManager localizationManager;

    /**
     * The one list handed to every PlaceChangeHandler built in setData, both origin and
     * destination and across repeated calls. Nothing in this class clears it.
     */
    private final List<PlaceNameManager.PlaceChangeHandler> placeChangeHandlers = new ArrayList<>();

    public AggregatedHeaderBase(Context context) {
        super(context);
        init();
    }

    public AggregatedHeaderBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AggregatedHeaderBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from init inside the base constructor, before any subclass field initialisers have
     * run, so it must return a constant rather than read subclass state. The layout should contain
     * origin, destination, planeIcon and backgroundImageView ids.
     */
    protected abstract int getLayoutRes();

    public void setData(final AggregatedHeader header) {
        // These locals shadow the TextView fields of the same names, which is why the callbacks
        // below reach the views through AggregatedHeaderBase.this.
        final Place origin = header.getOrigin();
        final Place destination = header.getDestination();
        // Origin text includes the "from" label (formatWithFromLabel with true). Destination text
        // further down uses the name alone.
        placeNameManager.forceLocalizedPlace(origin, new PlaceNameManager.PlaceChangeHandler(null, null, new Action1<Place>() {
            @Override
            public void call(Place place) {
                // The view can be null when the subclass layout lacks an origin id, so text is
                // written only when it exists.
                if (AggregatedHeaderBase.this.origin != null) {
                    AggregatedHeaderBase.this.origin.setText(PlaceFormatter.formatWithFromLabel(place, localizationManager, true));
                }
            }
        }, new Action0() {
            @Override
            public void call() {
                if (AggregatedHeaderBase.this.origin != null) {
                    // Uses the captured, unlocalized Place from the header, not the one a callback
                    // would supply.
                    AggregatedHeaderBase.this.origin.setText(PlaceFormatter.formatWithFromLabel(origin, localizationManager, true));
                }
            }
        }, placeChangeHandlers));
        placeNameManager.forceLocalizedPlace(destination, new PlaceNameManager.PlaceChangeHandler(null, null, new Action1<Place>() {
            @Override
            public void call(Place place) {
                if (AggregatedHeaderBase.this.destination != null) {
                    AggregatedHeaderBase.this.destination.setText(PlaceFormatter.formatNameOnly(place, localizationManager));
                }
            }
        }, new Action0() {
            @Override
            public void call() {
                if (AggregatedHeaderBase.this.destination != null) {
                    AggregatedHeaderBase.this.destination.setText(PlaceFormatter.formatNameOnly(destination, localizationManager));
                }
            }
        }, placeChangeHandlers));

        // With no URL, Glide is not called at all and the image view is left untouched.
        if (header.getImageUrl() != null) {
            try {
                Glide.with(getContext())
                        .load(header.getImageUrl())
                        .into(backgroundImageView);
            } catch (Exception ex) {
                // image loading failures are ignored
            }
        }
    }

    private void init() {
        localizationManager = SystemServiceUtil.getLocalizationManager(getContext());
        placeNameManager = SystemServiceUtil.getPlaceNameManager(getContext());

        // Inflating with this as root attaches the layout directly to this view, so v is this view
        // itself.
        View v = LayoutInflater.from(getContext()).inflate(getLayoutRes(), this);
        planeIcon = v.findViewById(R.id.planeIcon);
        origin = (TextView) v.findViewById(R.id.origin);
        destination = (TextView) v.findViewById(R.id.destination);
        backgroundImageView = (ImageView) v.findViewById(R.id.backgroundImageView);
    }
}
