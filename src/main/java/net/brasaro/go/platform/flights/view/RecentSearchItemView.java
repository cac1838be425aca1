/*
 * Base card for a recent search that shows origin and destination names over a destination image.
 * Construction fetches the string, config, place-name and comma services and inflates the layout
 * that the subclass names in getLayoutRes. setData asks the place-name manager to localize both
 * places, writing the formatted names through callbacks. It loads the image with Glide and falls
 * back to a configured image when there is no URI or loading fails.
 */
package net.brasaro.go.platform.flights.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.go.R;
import net.brasaro.go.flights.search.model.PlaceUriPair;
import net.brasaro.go.formatting.ServiceLocator;
import net.brasaro.go.glide.GlideRequestManagers;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.ui.view.GoBpkCardView;

public abstract class RecentSearchItemView extends GoBpkCardView {

    /**
     * Shared by every PlaceNameCallbacks this view creates, each of which receives it as its last
     * argument.
     */
    private final List<PlaceNameManager.PlaceNameCallbacks> pendingRequests = new ArrayList<>();
    TextView originView;
    TextView destinationView;
    ImageView backgroundImage;
    StringResources stringResources;
    ACGConfigurationRepository configRepository;
    PlaceNameManager placeNameManager;
    CommaProvider commaProvider;

    public RecentSearchItemView(Context context) {
        super(context);
        bindViews();
    }

    public RecentSearchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public RecentSearchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    /**
     * The configured image value, used directly as the Glide load model.
     */
    private String getFallbackImage() {
        return configRepository.getString(R.string.config_explore_home_everywhere_image);
    }

    private void bindViews() {
        stringResources = ComponentAccessorKt.fromView(this)
                .getComponent()
                .getStringResources();

        // These services come from the ServiceLocator, unlike the string resources, which are
        // taken from the view's component.
        configRepository = ServiceLocator.getAcgConfigurationRepository(getContext());

        placeNameManager = ServiceLocator.getPlaceNameManager(getContext());
        commaProvider = ServiceLocator.getCommaProvider(getContext());

        // Runs during construction, so getLayoutRes is called before any subclass field
        // initializers run.
        View view = LayoutInflater.from(getContext()).inflate(getLayoutRes(), this);

        // findViewById returns null when the layout lacks an id, which is why every update method
        // checks its view.
        originView = view.findViewById(R.id.origin);
        destinationView = view.findViewById(R.id.destination);
        backgroundImage = view.findViewById(R.id.backgroundImageView);

    }

    protected abstract int getLayoutRes();

    /**
     * Origin names use the full formatPlace form; destination names below use the short name.
     */
    private void updateOriginName(final Place place) throws Exception {
        if (originView != null) {
            originView.setText(PlaceFormatter.formatPlace(place, stringResources, true, commaProvider));
        }
    }

    /**
     * Takes the Place captured in setData, whereas updateOriginName takes the one the manager
     * passes back.
     */
    private void updateOriginFallback(Place place) throws Exception {
        if (originView != null) {
            originView.setText(PlaceFormatter.formatPlace(place, stringResources, true, commaProvider));
        }
    }

    private void updateDestinationName(final Place place) throws Exception {
        if (destinationView != null) {
            destinationView.setText(PlaceFormatter.formatPlaceShortName(place, stringResources));
        }
    }

    private void updateDestinationFallback(Place place) throws Exception {
        if (destinationView != null) {

            destinationView.setText(PlaceFormatter.formatPlaceShortName(place, stringResources));
        }
    }

    private RequestBuilder<Drawable> loadFallbackImage() {
        return GlideRequestManagers.INSTANCE.with(getContext())
                .load(getFallbackImage())
                .centerCrop();
    }

    public void setData(final PlaceUriPair data) {
        Place originPlace = data.getOrigin();
        final Place destinationPlace = data.getDestination();

        // Each place gets its own callbacks: the name updater receives a Place from the manager,
        // while the fallback lambda passes the original Place.
        placeNameManager.localize(originPlace, new PlaceNameManager.PlaceNameCallbacks(null, null, this::updateOriginName,
                () -> this.updateOriginFallback(originPlace),
                pendingRequests));

        placeNameManager.localize(destinationPlace, new PlaceNameManager.PlaceNameCallbacks(null, null, this::updateDestinationName,
                () -> this.updateDestinationFallback(destinationPlace),
                pendingRequests));

        //load destination image
        try {
            // With a URI, the placeholder shows while the image loads and the fallback request is
            // chained as the error image; without a URI, the fallback loads directly.
            if (data.getUri() != null) {
                ((RequestBuilder) ((RequestBuilder) GlideRequestManagers.INSTANCE.with(getContext())
                        .load(data.getUri())
                        .placeholder(R.drawable.bg_city_detail_placeholder))
                        .centerCrop())
                        .error(loadFallbackImage())
                        .into(backgroundImage);
            } else {
                loadFallbackImage().into(backgroundImage);
            }
        } catch (Exception ex) {
            //swallow but try fallbackimage
            try {
                // A second failure is dropped as well, so no exception from image loading leaves
                // setData.
                loadFallbackImage().into(backgroundImage);
            } catch (Exception internalEx) {
                //swallow failsafe
            }
        }
    }

}
