/*
 * Reads the payment view model from a Bundle in init and writes it back in saveState under
 * KEY_VIEW_MODEL. takeView subscribes at most once to the view's Uri subject, and every Uri that
 * arrives reports the order as booked with a null language. dropView ends that subscription, so
 * the next takeView subscribes afresh.
 */
package net.brasaro.app.presentation.rails.dbooking.presenter;

import android.net.Uri;
import android.os.Bundle;

import net.brasaro.app.presentation.rails.dbooking.activity.RailsRNPaymentView;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsRNPaymentViewModel;
import net.brasaro.go.platform.util.GoSubscriber;

import rx.Subscription;

/**
 * Keeps the order the payment screen pays across restarts. Without an order the screen shows its
 * order error; the ticket issuing link coming back to the screen opens the booking result of the
 * order.
 */
public class RailsRNPaymentPresenter {
    static final String KEY_VIEW_MODEL = "bundle_key_view_model";

    private RailsRNPaymentView view;
    private RailsRNPaymentViewModel viewModel;
    private Subscription subscription;

    public void init(Bundle bundle) {
        viewModel = bundle == null ? null : bundle.<RailsRNPaymentViewModel>getParcelable(KEY_VIEW_MODEL);
    }

    public void takeView(RailsRNPaymentView view) {
        this.view = view;
        // The error path returns before subscribing, so no Uri is listened for; the view is still
        // kept until dropView clears it.
        if (viewModel == null || viewModel.getOrderEntity() == null) {
            view.showOrderError();
            return;
        }
        if (subscription == null) {
            subscription = view.getUriSubject().subscribe(new GoSubscriber<Uri>() {
                @Override
                public void onNext(Uri uri) {
                    if (RailsRNPaymentPresenter.this.view != null) {
                        // The Uri's content is not read: its arrival alone marks the order booked.
                        RailsRNPaymentPresenter.this.view.onOrderBooked(viewModel.getOrderEntity(), null);
                    }
                }
            });
        }
    }

    public void dropView() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        view = null;
    }

    public void saveState(Bundle outState) {
        outState.putParcelable(KEY_VIEW_MODEL, viewModel);
    }
}
