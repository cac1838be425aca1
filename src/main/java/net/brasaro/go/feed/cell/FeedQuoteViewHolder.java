/*
 * Shows a destination card with a title, a subtitle and an image loaded through Glide, and reports
 * the image load outcome on a replay subject. bind resets the subject, card state, height,
 * transition name and texts, then starts the load. The Glide listener pushes at most one success
 * or one error into the subject, which the presenter reads after bind. The card's analytics
 * provider calls fillAnalytics, which reads the quote and context captured by the latest bind.
 */
package net.brasaro.go.feed.cell;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import io.reactivex.subjects.ReplaySubject;

import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.inspiration.actions.DestinationAction;
import net.brasaro.go.inspiration.resources.InspirationFeedResource;
import net.brasaro.go.inspiration.resources.ResourceLoadFailure;
import net.brasaro.go.inspiration.resources.ResourceLoadSuccess;
import net.brasaro.go.inspiration.presenter.ViewHeightHolder;
import net.brasaro.go.glide.GlideRequestManagers;
import net.brasaro.go.inspiration.cell.exception.QuoteCellLoadingException;
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationQuote;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.ui.view.GoCardView;

class FeedQuoteViewHolder extends ViewHeightHolder {

    private GoCardView rootCard;

    private TextView titleText;
    private TextView subtitleText;

    private ImageView image;
    private View shader;

    private InspirationQuote searchParams;
    private Map<String, Object> analyticsData;

    /**
     * Replaced on every bind, so a caller must fetch it after bind to observe the current image.
     */
    private ReplaySubject<ResourceLoadSuccess> imageLoadSubject = ReplaySubject.create(1);


    FeedQuoteViewHolder(View itemView) {
        super(itemView);
        this.rootCard = itemView.findViewById(R.id.flexible_root);
        this.titleText = itemView.findViewById(R.id.flexible_dest_title);
        this.subtitleText = itemView.findViewById(R.id.flexible_dest_subtitle);
        this.image = itemView.findViewById(R.id.flexible_dest_image);
        this.shader = itemView.findViewById(R.id.flexible_dest_shader);

        // The provider reads this holder's fields when analytics are gathered, so it reflects
        // whichever item was bound last.
        this.rootCard.setAnalyticsContextProvider(new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> context) {
                fillAnalytics(context);
            }
        });
    }

    /**
     * dimmed only toggles clickability. The shader's visibility is written only when it differs
     * from the current value.
     */
    private void setCardState(boolean dimmed, int shaderVisibility) {
        if (dimmed) {
            rootCard.setClickable(false);
        } else {
            rootCard.setClickable(true);
        }

        if (shader.getVisibility() != shaderVisibility)
            shader.setVisibility(shaderVisibility);
    }


    public void bind(final DestinationAction data) {
        imageLoadSubject = ReplaySubject.create(1);
        searchParams = data.getDataModel().getQuote();
        analyticsData = data.getAnalyticsContext();
        // Every bind resets the card to undimmed and clickable, with the shader shown.
        setCardState(false, View.VISIBLE);
        applyHeight(rootCard, data.getDataModel().getHeight());

        // Built from both place ids, so origin o and destination d give "o_d_image", and cards for
        // the same route share a name.
        ViewCompat.setTransitionName(rootCard, searchParams.getOriginPlaceId() + "_" + searchParams.getDestinationPlaceId()
                + "_image");

        titleText.setText(data.getTitle());
        titleText.setSingleLine(false);
        subtitleText.setText(data.getSubtitle());

        try {

            // The placeholder colour is set as a default request option, so it shows while the
            // image loads.
            GlideRequestManagers.INSTANCE.with(view.getContext())
                    .setDefaultRequestOptions(new RequestOptions().placeholder(net.brasaro.go.R.color.black_op_12))
                    .load(data.getDataModel().getImageUrl())
                    .listener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            InspirationFeedResource resourceInfo = new InspirationFeedResource(data.getDestinationPlaceId(), (String) model);
                            // The flag is true for any source other than the network, such as a
                            // cache.
                            ResourceLoadSuccess success = new ResourceLoadSuccess(resourceInfo, dataSource != DataSource.REMOTE);
                            // Pushes nothing once the subject has completed, so a repeated ready
                            // callback does not emit twice.
                            if (!imageLoadSubject.hasComplete()) {
                                imageLoadSubject.onNext(success);
                                imageLoadSubject.onComplete();
                            }
                            // Returning false lets Glide still put the drawable into the image
                            // view.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            ResourceLoadFailure failure = new ResourceLoadFailure((new InspirationFeedResource(data.getDestinationPlaceId(), (String) model)));
                            if (!imageLoadSubject.hasComplete() && !imageLoadSubject.hasThrowable()) {
                                // The failure travels inside the exception so FeedQuotePresenter
                                // can recover it and count it in its batch.
                                imageLoadSubject.onError(new QuoteCellLoadingException(e, failure));
                            }
                            return false;
                        }
                    }).into(image);

        } catch (Exception ex) {
            // If building or starting the request throws, the image view gets the placeholder
            // colour instead, and the subject receives nothing for this bind.
            GlideRequestManagers.INSTANCE.with(view.getContext())
                    .load(R.color.black_op_12)
                    .into(image);
        }

    }

    public void fillAnalytics(Map<String, Object> context) {
        context.put("SelectedItemDepatureDate", searchParams.getOutboundDate());
        context.put("SelectedItemReturnDate", searchParams.getInboundDate());
        context.put("SelectedItemOriginPlace", searchParams.getOriginPlaceId());
        context.put("SelectedItemDestinationPlace", searchParams.getDestinationPlaceId());
        // Added last, so entries from the item's analytics context replace the four keys above
        // when they clash.
        context.putAll(analyticsData);
    }


    io.reactivex.subjects.ReplaySubject<ResourceLoadSuccess> getLoadSubject() {
        return imageLoadSubject;
    }

    void release(){

    }
}
