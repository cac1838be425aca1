/*
 * Holds the views of one quote card and loads its image with Glide, reporting the outcome on a
 * subject created fresh for each bind. A success carries the resource and whether it came from a
 * non-remote source; a failure is an error wrapping a QuoteCellLoadingException. The card root
 * asks the holder for analytics context, which adds the bound quote's dates and places plus the
 * model's analytics map. Both the subject and the context rely on fields set in bindViewHolder, so
 * they are meaningful only after a bind.
 */
package net.brasaro.go.inspiration.cell.inspirationfeed;

import android.graphics.drawable.Drawable;
import androidx.core.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.core.view.GoCardView;
import net.brasaro.go.inspiration.cell.BaseTopDealsViewHolder;
import net.brasaro.go.inspiration.cell.exception.QuoteCellLoadingException;
import net.brasaro.go.inspiration.model.inspirationfeed.analytics.InspirationFeedResource;
import net.brasaro.go.inspiration.model.inspirationfeed.analytics.ResourceLoadSuccess;
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedItemQuoteQuote;
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedQuoteV2ViewModel;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;

import rx.subjects.ReplaySubject;

class InspirationFeedQuoteV2CellViewHolder extends BaseTopDealsViewHolder {
    private GoCardView root;
    private TextView destinationCity;
    private TextView subtitle;
    private ImageView image;
    private View shader;

    /**
     * This emits one success and then completes, or it ends with an error.
     */
    private ReplaySubject<ResourceLoadSuccess> imageLoadedStateSubject = ReplaySubject.create(1);
    /**
     * Both of these are set on bind and read by fillContext.
     */
    private Map<String,Object> analyticsContext;
    private InspirationFeedItemQuoteQuote dataModel;

    InspirationFeedQuoteV2CellViewHolder(View view) {
        super(view);
        root = view.findViewById(R.id.flexible_root);
        destinationCity = view.findViewById(R.id.flexible_dest_title);
        subtitle = view.findViewById(R.id.flexible_dest_subtitle);
        image = view.findViewById(R.id.flexible_dest_image);
        shader = view.findViewById(R.id.flexible_dest_shader);
        // The provider delegates to fillContext, so it reads whatever is bound at the moment it is
        // asked, not the state at construction.
        root.setAnalyticsContextProvider(new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> parentContext) {
                InspirationFeedQuoteV2CellViewHolder.this.fillContext(parentContext);
            }
        });
    }

    public void bindViewHolder(final InspirationFeedQuoteV2ViewModel model) {
        // A new subject is created first, so the presenter, which subscribes after this method
        // returns, listens to the subject for this load.
        imageLoadedStateSubject = ReplaySubject.create(1);
        dataModel = model.getDataModel().getQuote();
        analyticsContext = model.getAnalyticsContext();
        // Passing false makes the root clickable and ensures the shader is visible.
        setViewVisibility(false, View.VISIBLE);

        setHeight(root, model.getDataModel().getHeight());

        // The transition name joins the origin and destination place ids with the suffix image.
        // For example, ids A and B give A_B_image.
        ViewCompat.setTransitionName(root,
                dataModel.getOriginPlaceId() + "_" +
                        dataModel.getDestinationPlaceId() + "_" +
                        "image");

        destinationCity.setText(model.getTitle());
        // Titles may wrap onto several lines.
        destinationCity.setSingleLine(false);
        subtitle.setText(model.getSubtitle());
        try {
            Glide.with(view.getContext())
                    .setDefaultRequestOptions(new RequestOptions()
                            .placeholder(R.color.div_dark))
                    .load(model.getDataModel().getImageUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object imageIdCandidate, Target<Drawable> target, boolean isFirstResource) {
                            // The model Glide reports is cast to String, so the image URL given to
                            // load must be a String.
                            net.brasaro.go.inspiration.resources.ResourceLoadFailure failure = new net.brasaro.go.inspiration.resources.ResourceLoadFailure(new net.brasaro.go.inspiration.resources.InspirationFeedResource(model.getDestinationPlaceId(), (String)imageIdCandidate));
                            imageLoadedStateSubject.onError(new QuoteCellLoadingException(e, failure));
                            // Returning false lets Glide carry on with its usual handling of the
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object imageIdCandidate, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            InspirationFeedResource feedResource = new InspirationFeedResource(model.getDestinationPlaceId(), (String) imageIdCandidate);
                            // The second argument is true for any data source other than REMOTE,
                            // such as a memory or disk cache.
                            ResourceLoadSuccess loadSuccess = new ResourceLoadSuccess(feedResource, (dataSource != DataSource.REMOTE));
                            imageLoadedStateSubject.onNext(loadSuccess);
                            imageLoadedStateSubject.onCompleted();
                            return false;
                        }
                    })
                    .into(image);
        } catch (Exception ex) {
            Glide.with(view.getContext())
                    .load(R.color.div_dark)
                    .into(image);
        }
    }

    public void fillContext(Map<String, Object> parentContext) {
        // These four keys are written first, and putAll comes last, so an analytics context entry
        // with the same key replaces them.
        parentContext.put("SelectedItemDepatureDate", dataModel.getOutboundDate());
        parentContext.put("SelectedItemReturnDate", dataModel.getInboundDate());
        parentContext.put("SelectedItemOriginPlace", dataModel.getOriginPlaceId());
        parentContext.put("SelectedItemDestinationPlace", dataModel.getDestinationPlaceId());
        parentContext.putAll(analyticsContext);
    }

    /**
     * Nothing is released here, since each bind replaces the subject and fields itself.
     */
    void unBindViewHolder() {

    }

    ReplaySubject<ResourceLoadSuccess> getImageLoadedStateSubject() {
        return imageLoadedStateSubject;
    }

    /**
     * A true value makes the root non-clickable. The shader's visibility is written only when it
     * differs.
     */
    private void setViewVisibility(boolean isVisible, int visibility) {
        if (isVisible) {
            root.setClickable(false);
        } else {
            root.setClickable(true);
        }
        if (shader.getVisibility() != visibility) {
            shader.setVisibility(visibility);
        }
    }
}
