package net.brasaro.app.presentation.hotels.details.presenter;

import android.content.Context;
import android.os.Bundle;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.presentation.hotels.details.fragment.HotelsReviewsPopUpView;
import net.brasaro.app.presentation.hotels.details.viewmodel.HotelsReviewsPopUpViewModel;
import net.brasaro.app.presentation.hotels.details.viewmodel.ReviewGuestTypeViewModel;
import net.brasaro.app.presentation.hotels.details.viewmodel.ReviewViewModel;
import net.brasaro.go.R;
import net.brasaro.go.attachments.hotels.platform.core.util.HotelsTransformerUtil;
import net.brasaro.go.core.presenter.base.AbstractPresenterBase;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.go.sdk.hotelssdk.model.prices.ReviewItemViewModel;
import net.brasaro.go.sdk.hotelssdk.model.prices.ReviewsViewModel;
import net.brasaro.go.util.GoColorUtil;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

/**
 * Builds the reviews pop-up model on the computation scheduler, then caches it and hands it to the
 * view on the main thread. Category reviews with a positive score are turned into rows of quoted
 * snippets, a formatted score and a rating color, sorted by title. Guest type shares are parsed
 * from strings and sorted from highest to lowest. Once built, the model is kept across view
 * changes and through the Bundle, so a later onTakeView shows it without building it again.
 * onDropView cancels a build that is still running.
 */
public class HotelsReviewsPopUpFragmentPresenter extends AbstractPresenterBase<HotelsReviewsPopUpView> {

    private static final String HOTELS_REVIEWS_POP_UP_VIEW_MODEL_KEY = "HotelsReviewsPopUpViewModelKey";

    private final ReviewsViewModel reviewsViewModel;
    /**
     * Maps each guest type label to its share as a decimal string. Entries whose value starts with
     * "0." are dropped when the model is built.
     */
    private final Map<String, String> guestTypes;
    private Context context;
    private LocalizationManager localizationManager;
    private SchedulerProvider schedulerProvider;
    private CommaProvider commaProvider;
    /**
     * Null until the first build finishes or a saved state restores it, and onTakeView uses that
     * to decide whether to build.
     */
    private HotelsReviewsPopUpViewModel reviewsPopUpViewModel;
    private Subscription reviewsSubscription;
    private Collator reviewCollator;

    /**
     * Sorts ascending by percentage, and the build reverses it to put the largest share first.
     */
    private Ordering<ReviewGuestTypeViewModel> guestTypeOrdering = new Ordering<ReviewGuestTypeViewModel>() {
        @Override
        public int compare(ReviewGuestTypeViewModel o1, ReviewGuestTypeViewModel o2) {
            return Double.compare(o1.getPercentage(), o2.getPercentage());
        }
    };

    /**
     * Compares titles with the locale collator at PRIMARY strength. Titles that differ only in
     * case or accents therefore sort as equal.
     */
    private Ordering<ReviewViewModel> reviewViewModelOrdering = new Ordering<ReviewViewModel>() {
        @Override
        public int compare(ReviewViewModel left, ReviewViewModel right) {

            return reviewCollator.compare(left.getReviewTitle(), right.getReviewTitle());
        }
    };

    public HotelsReviewsPopUpFragmentPresenter(ReviewsViewModel reviewsViewModel, Map<String, String> guestTypes, Context context, LocalizationManager localizationManager, SchedulerProvider schedulerProvider, CommaProvider commaProvider) {
        this.reviewsViewModel = reviewsViewModel;
        this.guestTypes = guestTypes;
        this.context = context;
        this.localizationManager = localizationManager;
        this.schedulerProvider = schedulerProvider;
        this.commaProvider = commaProvider;

        // Takes the collator from the app's native locale, so the sorting of review titles follows
        // that language's rules.
        reviewCollator = Collator.getInstance(this.localizationManager.getNativeLocale());
        reviewCollator.setStrength(Collator.PRIMARY);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Only the built model is saved. The source reviews and guest types come back through the
        // constructor.
        bundle.putParcelable(HOTELS_REVIEWS_POP_UP_VIEW_MODEL_KEY, reviewsPopUpViewModel);
    }

    @Override
    public void onLoadInstanceState(Bundle bundle) {
        if (bundle != null) {
            reviewsPopUpViewModel = bundle.getParcelable(HOTELS_REVIEWS_POP_UP_VIEW_MODEL_KEY);
        }
    }

    @Override
    public void onTakeView() {
        // A cached or restored model skips the build. It is only handed to the view.
        if (reviewsPopUpViewModel == null) {
            // Emits one null item through the map so that the whole build runs on the computation
            // scheduler and not on the caller's thread.
            reviewsSubscription = Observable.<Void>just(null)
                    .map(new Func1<Void, HotelsReviewsPopUpViewModel>() {
                        @Override
                        public HotelsReviewsPopUpViewModel call(Void aVoid) {
                            // A null or empty review list gives an empty list. Otherwise the code
                            // drops null items and items with a score of zero or below, converts
                            // the rest to row models, and returns a sorted copy.
                            List<ReviewViewModel> reviews = reviewsViewModel.getReviewItems() == null || reviewsViewModel.getReviewItems().isEmpty() ? new ArrayList<ReviewViewModel>(0) :
                                    Lists.newArrayList(reviewViewModelOrdering.sortedCopy(
                                            Iterables.transform(Iterables.filter(reviewsViewModel.getReviewItems(), new Predicate<ReviewItemViewModel>() {
                                                @Override
                                                public boolean apply(ReviewItemViewModel reviewItem) {
                                                    return reviewItem != null
                                                            && reviewItem.getScore() > 0;

                                                }

                                            }), new Function<ReviewItemViewModel, ReviewViewModel>() {
                                                @Override
                                                public ReviewViewModel apply(ReviewItemViewModel reviewViewItem) {
                                                    StringBuilder stringBuilder = new StringBuilder();

                                                    // Each snippet is wrapped in U+201C and U+201D marks and joined
                                                    // with the provider's comma. No separator follows
                                                    // the last snippet.
                                                    for (int index = 0; index < reviewViewItem.getSnippets().size(); index++) {
                                                        stringBuilder.append("\u201c").append(reviewViewItem.getSnippets().get(index)).append("\u201d");
                                                        if (index < reviewViewItem.getSnippets().size() - 1) {
                                                            stringBuilder.append(commaProvider.getCommaWithSpace());
                                                        }
                                                    }
                                                    // The raw score is divided by 10, and this value is
                                                    // used both for the displayed number and for the
                                                    // rating color.
                                                    float scoreOutOfTen = reviewViewItem.getScore() / 10;

                                                    // Scores of 9.95 and above are displayed using a fixed value of 10.01
                                                    return new ReviewViewModel(reviewViewItem.getCategory(), stringBuilder.toString(),
                                                            scoreOutOfTen < 9.95 ?
                                                                    HotelsTransformerUtil.transformFloatToUI(scoreOutOfTen, localizationManager)
                                                                    : HotelsTransformerUtil.transformFloatToUI(10.01f, localizationManager),
                                                            GoColorUtil.getEndColorForRating(context, scoreOutOfTen));
                                                }
                                            })));

                            // Null or empty guest types give an empty list. Otherwise the entries
                            // are filtered, parsed, and sorted with the largest share first.
                            List<ReviewGuestTypeViewModel> reviewGuestTypes = guestTypes == null || guestTypes.isEmpty() ? new ArrayList<ReviewGuestTypeViewModel>(0) :
                                    Lists.newArrayList(guestTypeOrdering.reverse().sortedCopy(
                                            Iterables.transform(Iterables.filter(guestTypes.entrySet(), new Predicate<Map.Entry<String, String>>() {
                                                @Override
                                                public boolean apply(Map.Entry<String, String> input) {

                                                    return input != null && !input.getValue().startsWith("0.");
                                                }
                                            }), new Function<Map.Entry<String, String>, ReviewGuestTypeViewModel>() {
                                                @Override
                                                public ReviewGuestTypeViewModel apply(Map.Entry<String, String> input) {
                                                    // The string value is parsed as a double. Rounding
                                                    // to zero decimals with a percent sign turns 42.6
                                                    // into "43%".
                                                    double percentage = Double.parseDouble(input.getValue());
                                                    return new ReviewGuestTypeViewModel(input.getKey(), percentage,
                                                            String.format(localizationManager.getNativeLocale(), "%.0f%%", percentage));
                                                }
                                            })));

                            // A rating of zero or below shows "-" instead of a number, and the
                            // color helper still receives the raw rating.
                            float customerRating = reviewsViewModel.getCustomerRating();
                            // Joins the rating description, the provider's comma and a localized
                            // count. A count of exactly 1 uses the singular string, and 0 or any
                            // other count uses the plural form.
                            String graphReviewCount = reviewsViewModel.getCustomerRatingDesc() +
                                    commaProvider.getCommaWithSpace() +
                                    localizationManager.getLocalizedString(
                                            reviewsViewModel.getReviewCount() != 1 ?
                                                    R.string.label_details_categoryreviews_short :
                                                    R.string.label_details_categoryreviews_one_short, reviewsViewModel.getReviewCount());

                            // The same count text fills both the subtitle position and the later
                            // graph text position.
                            return new HotelsReviewsPopUpViewModel(
                                    localizationManager.getLocalizedString(R.string.label_details_reviews),
                                    graphReviewCount,
                                    reviewGuestTypes,
                                    reviews,
                                    customerRating > 0 ? HotelsTransformerUtil.transformFloatToUI(1f * customerRating, localizationManager) : "-",
                                    graphReviewCount,
                                    GoColorUtil.getEndColorForRating(context, customerRating));

                        }
                    })
                    .subscribeOn(rx.schedulers.Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect))
                    .observeOn(rx.schedulers.Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                    .subscribe(new GoSubscriber<HotelsReviewsPopUpViewModel>() {
                        @Override
                        public void onNext(HotelsReviewsPopUpViewModel reviewsPopUpViewModel) {
                            // Caches the model before showing it, so that a view change or a save
                            // after this point reuses it.
                            HotelsReviewsPopUpFragmentPresenter.this.reviewsPopUpViewModel = reviewsPopUpViewModel;
                            displayUI(reviewsPopUpViewModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed build is only logged. The model stays null, so the next
                            // onTakeView tries the build again.
                            ErrorEvent.create(e, AppErrorType.HotelsVerticalError, HotelsReviewsPopUpFragmentPresenter.class.getSimpleName()).log();
                        }
                    });
        } else {
            displayUI(reviewsPopUpViewModel);
        }
    }

    @Override
    public void onDropView() {
        // Cancelling drops a build still in progress. The reference is cleared, and a model that
        // was already cached is kept.
        if (reviewsSubscription != null) {
            reviewsSubscription.unsubscribe();
            reviewsSubscription = null;
        }
    }

    private void displayUI(HotelsReviewsPopUpViewModel reviewsPopUpViewModel) {
        // Results that arrive while no view is attached are not shown, and the cached model is
        // displayed on the next onTakeView.
        if (view != null) {
            view.display(reviewsPopUpViewModel);
        }
    }
}
