/*
 * What the payment presenter needs from its screen: a Uri stream, error and booked-order outcomes,
 * analytics logging, the user agent, URL opening and the Android context.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import android.content.Context;
import android.net.Uri;

import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.entity.rails.dbooking.RailsOrderPaymentEntity;

import rx.subjects.BehaviorSubject;

/** The React Native rail payment screen as its presenter drives it. */
public interface RailsRNPaymentView {
    /**
     * A BehaviorSubject replays its latest Uri to a new subscriber, so a link delivered before the
     * presenter subscribes still reaches it.
     */
    BehaviorSubject<Uri> getUriSubject();

    void showOrderError();

    void onOrderBooked(RailsOrderEntity orderEntity, String dbookLocalLanguage);

    void logOrderPaymentResult(RailsOrderPaymentEntity paymentEntity, boolean isSuccess);

    void logPollingOrderResult(RailsOrderEntity orderEntity);

    void logRailSearchEvent();

    void logSearchResultEvent();

    String getUserAgent();

    void openUrl(String url);

    Context getContext();
}
