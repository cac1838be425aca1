/*
 * Builds the top of the hotel details page: the name and stars from the arguments, a horizontal
 * image gallery with a page indicator, and a customer-rating block that forwards taps to the
 * mediator. onAttach gets the mediator from the host. onCreate injects dependencies and creates
 * the adapter over hotelImageViewModels and the timeout presenter. onCreateView builds the views,
 * restores the indicator text, applies the arguments and only then calls presenter.takeView.
 * onHotelDetailsData refreshes the images and the rating. Tapping an image starts GalleryActivity
 * with a copy of the image list.
 */
package net.brasaro.go.attachments.hotels.details.userinterface.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.app.presentation.hotels.common.view.StarsTextView;
import net.brasaro.go.R;
import net.brasaro.go.attachments.hotels.details.di.HotelsAttachmentDetailsComponent;
import net.brasaro.go.attachments.hotels.details.di.HotelsDetailsComponentProvider;
import net.brasaro.go.attachments.hotels.details.userinterface.adapter.DetailsHeaderImageAdapter;
import net.brasaro.go.attachments.hotels.details.userinterface.helper.ReviewsHelper;
import net.brasaro.go.attachments.hotels.details.userinterface.interfaces.HotelDetailsDataListener;
import net.brasaro.go.attachments.hotels.details.userinterface.listener.HotelDetailsMediator;
import net.brasaro.go.attachments.hotels.details.userinterface.view.cell.HotelDetailsImageCell;
import net.brasaro.go.attachments.hotels.gallery.ui.activity.GalleryActivity;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelsBaseTimeOutFragment;
import net.brasaro.go.attachments.hotels.platform.UI.view.ClippingTextView;
import net.brasaro.go.attachments.hotels.platform.core.util.HotelsTransformerUtil;
import net.brasaro.go.attachments.hotels.platform.presenter.HotelsBaseTimeOutPresenterImpl;
import net.brasaro.go.sdk.hotelssdk.model.prices.HotelDetailsViewModel;
import net.brasaro.go.sdk.hotelssdk.model.prices.HotelImageViewModel;
import net.brasaro.carhire.accessibility.RatingColors;
import net.brasaro.go.util.GoDrawableUtil;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.core.presenter.base.RealWatchdog;

public class HotelHotelDetailsHeaderFragment extends HotelsBaseTimeOutFragment implements HotelDetailsDataListener {
    public static final String TAG = "HotelHotelDetailsHeaderFragment";
    private static final String KEY_NAME = "hotelName";
    private static final String KEY_STARS = "hotelStars";
    private static final String KEY_GALLERY_PAGE_INDICATOR_TEXT = "gallery_page_indicator_text";
    CommaProvider commaProvider;
    protected HotelDetailsMediator hotelDetailsMediator;
    private DetailsHeaderImageAdapter adapter;
    /**
     * The adapter receives this same list instance in onCreate, so it is updated in place with
     * clear and addAll. Assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<HotelImageViewModel> hotelImageViewModels = new ArrayList<>();

    private StarsTextView hotelStars;

    private TextView ratingValue;
    private TextView ratingDesc;
    private ClippingTextView ratingCount;
    private ViewGroup valueHolder;
    private GoTextView hotelName;
    private TextView galleryPageIndicator;

    private View root;

    private LinearLayoutManager layoutManager;

    /**
     * The adapter's cells report the tapped image position here, and it is passed on to
     * GalleryActivity.
     */
    private HotelDetailsImageCell.GalleryClickListener galleryClickListener = new HotelDetailsImageCell.GalleryClickListener() {
        @Override
        public void onGalleryItemClicked(int imagePosition) {
            goToGalleryActivity(imagePosition);
        }
    };

    /**
     * Name and stars go into the arguments, so they are still there when the fragment is
     * recreated, and onCreateView applies them.
     */
    public static HotelHotelDetailsHeaderFragment newInstance(String hotelName, double stars) {
        HotelHotelDetailsHeaderFragment fragment = new HotelHotelDetailsHeaderFragment();
        Bundle args = new Bundle();
        args.putString(KEY_NAME, hotelName);
        args.putDouble(KEY_STARS, stars);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The mediator is resolved from the host context. The rating block's click handler needs
        // it.
        hotelDetailsMediator = getFragmentListener(context, HotelDetailsMediator.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HotelsAttachmentDetailsComponent) getViewScopedComponent()).inject(this);
        // Created once per fragment instance, before any view exists. onCreateView attaches it to
        // the gallery.
        adapter = new DetailsHeaderImageAdapter(getActivity(), hotelImageViewModels, galleryClickListener);
        // The presenter is created here but attached to this view only at the end of onCreateView.
        presenter = new HotelsBaseTimeOutPresenterImpl(new RealWatchdog());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_detail_header, container, false);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        RecyclerView gallery = (RecyclerView) root.findViewById(R.id.gallery);
        gallery.setLayoutManager(layoutManager);
        gallery.setHasFixedSize(true);
        galleryPageIndicator = (TextView) root.findViewById(R.id.galleryPageIndicator);
        // The indicator text is recomputed only on scroll, so without the saved string it would be
        // blank after recreation until the user scrolls.
        if (savedInstanceState != null) {
            galleryPageIndicator.setText(savedInstanceState.getString(KEY_GALLERY_PAGE_INDICATOR_TEXT, ""));
        }
        gallery.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // If the indicator is GONE, the first scroll event makes it visible.
                if (galleryPageIndicator != null) {
                    if (galleryPageIndicator.getVisibility() == View.GONE) {
                        galleryPageIndicator.setVisibility(View.VISIBLE);
                    }
                    // Shows position plus one, then the comma provider's separator, then the
                    // total, with numbers in the localization locale. If layoutManager.findFirstVisibleItemPosition() gives 2
                    // and there are 5 images, the text is "3", separator, "5".
                    galleryPageIndicator.setText(String.format("%s%s%s",
                            String.format(localizationManager.getLocale(), "%d", layoutManager.findFirstVisibleItemPosition() + 1),
                            commaProvider.getComma(),
                            String.format(localizationManager.getLocale(), "%d", hotelImageViewModels.size())));
                }
            }
        });
        gallery.setAdapter(adapter);
        hotelName = (GoTextView) root.findViewById(R.id.hotelName);
        hotelStars = (StarsTextView) root.findViewById(R.id.hotelStars);
        ratingValue = (TextView) root.findViewById(R.id.ratingValue);
        ratingDesc = (TextView) root.findViewById(R.id.ratingSum);
        ratingCount = (ClippingTextView) root.findViewById(R.id.reviewCountText);
        valueHolder = (ViewGroup) root.findViewById(R.id.valueHolder);
        valueHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the rating block only notifies the mediator; this fragment does not open
                // reviews itself.
                hotelDetailsMediator.onReviewsTapped();
            }
        });

        // Runs after hotelName and hotelStars are found, because onHotelDayViewData skips views
        // that are still null.
        if (getArguments() != null) {
            onHotelDayViewData(getArguments().getString(KEY_NAME), getArguments().getDouble(KEY_STARS));
        }
        // Called after every view is set up, so the presenter sees a finished view.
        presenter.takeView(this);
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (galleryPageIndicator != null) {
            // Saves the displayed indicator text, which onCreateView reads back.
            bundle.putString(KEY_GALLERY_PAGE_INDICATOR_TEXT, galleryPageIndicator.getText().toString());
        }
    }

    /**
     * The null checks let this be called before onCreateView, in which case nothing changes.
     */
    public void onHotelDayViewData(String name, double stars) {
        if (hotelName != null) {
            hotelName.setText(name);
        }
        if (hotelStars != null) {
            // The cast truncates, so 3.5 stars shows as 3.
            hotelStars.setStars((int) stars);
        }
    }

    @Override
    public void onHotelDetailsData(HotelDetailsViewModel hotelDetailsViewModel, boolean timedOut) {
        if (timedOut) {
            // A timeout only updates the presenter's timeout handler; the data is still shown
            // below.
            presenter.updateTimeoutHandler();
        }
        // An empty image list leaves the images from any earlier delivery in place.
        if (!hotelDetailsViewModel.getImages().isEmpty()) {
            populateList(hotelDetailsViewModel.getImages());
        }
        // The rating block shows only when reviews exist and the rating is above zero. A null
        // rating or 0 hides it.
        if (hotelDetailsViewModel.getReviews() != null && hotelDetailsViewModel.getReviews().getCustomerRating() != null 
                && hotelDetailsViewModel.getReviews().getCustomerRating() > 0) {
            valueHolder.setVisibility(View.VISIBLE);
            float ratingValueFloat = hotelDetailsViewModel.getReviews().getCustomerRating();
            // One color from the rating value is used for both the value and the description, and
            // the icon is built from the same value.
            int color = RatingColors.getRatingColor(valueHolder.getContext(), ratingValueFloat);
            ratingValue.setTextColor(color);
            ratingDesc.setTextColor(color);
            ratingValue.setText(HotelsTransformerUtil.transformDoubleToUI(ratingValueFloat, localizationManager));
            ratingDesc.setText(hotelDetailsViewModel.getReviews().getCustomerRatingDesc());
            ratingValue.setCompoundDrawablesRelativeWithIntrinsicBounds(GoDrawableUtil.getColouredRatingIcon(getContext(), ratingValueFloat), null, null, null);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("(");
            // The review-count text is wrapped in parentheses, for example "(" + text + ")".
            spannableStringBuilder.append(ReviewsHelper.getBasedOnReviewsText(localizationManager, hotelDetailsViewModel.getReviews().getReviewCount()));
            spannableStringBuilder.append(")");
            ratingCount.setText(spannableStringBuilder);
        } else {
            valueHolder.setVisibility(View.GONE);
        }
    }

    private void populateList(List<HotelImageViewModel> images) {
        hotelImageViewModels.clear();
        hotelImageViewModels.addAll(images);
        adapter.notifyDataSetChanged();
    }

    public int getHeight() {
        // root is set in onCreateView, and View.getHeight returns 0 until the view has been laid
        // out.
        return root.getHeight();
    }

    private void goToGalleryActivity(int pos) {
        Intent intent = new Intent();
        intent.setClass(getContext(), GalleryActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP is added to the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ImagePosition", pos);
        // Passes a copy of the list, so a later populateList call does not change what was handed
        // over. The extra is stored as a Serializable ArrayList.
        intent.putExtra("ImageModels", new ArrayList<>(hotelImageViewModels));
        getActivity().startActivity(intent);
    }

    @Override
    protected HotelsAttachmentDetailsComponent createViewScopedComponent(ShellAppComponent shellAppComponent, ActivityComponentBase activityComponentBase) {
        return HotelsDetailsComponentProvider.getHotelsAttachmentDetailsComponent();
    }
}
