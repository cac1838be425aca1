/*
 * Shows a trip price and a "via partner" label, and forwards taps on the price to a subject
 * supplied by the caller after logging an analytics event. initViews inflates the layout and
 * fetches the localization manager. bindData fills both texts and subscribes to the price's click
 * stream. onDetachedFromWindow drops those subscriptions.
 */
package net.brasaro.app.presentation.rails.detailview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;

import net.brasaro.go.R;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class RailsDetailViewPriceView extends GoLinearLayout {
    private GoTextView price;
    private GoTextView via;

    private LocalizationManager localizationManager;
    /**
     * Holds every click subscription made by bindData, so that detaching can end them together.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public RailsDetailViewPriceView(Context context) {
        super(context);
        initViews();
    }

    public RailsDetailViewPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RailsDetailViewPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void bindData(String partnerName, double priceValue, final PublishSubject<Void> onClickPriceListener) {
        price.setText(localizationManager.getLocalizedCurrency(priceValue, true, 2, 2));
        via.setText(localizationManager.getLocalizedString(R.string.label_rails_withpartner, partnerName));
        // Subscriptions accumulate across bindData calls until the view is detached, and each
        // active one forwards every tap to the subject it was given.
        mCompositeSubscription.add(RxView.clicks(price)
                .flatMap(new Func1<Void, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(Void aVoid) {
                        // The analytics event is logged inside flatMap before the tap is passed on
                        // unchanged, so the log always comes before the listener sees the tap.
                        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.TAPPED, getContext().getResources().getString(R.string.rail_analytics_name_pricePocket_selected));
                        return Observable.just(aVoid);
                    }
                }).subscribe(onClickPriceListener));
    }

    private void initViews() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_rail_detail_view_price, this);
        price = (GoTextView) root.findViewById(R.id.price_price);
        via = (GoTextView) root.findViewById(R.id.price_via);


        if (!isInEditMode()) {
            localizationManager = SystemServiceUtil.getLocalizationManager(getContext());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mCompositeSubscription != null) {
            mCompositeSubscription.clear();
        }
    }
}
