/*
 * Subscribes to two named event streams of an EventModule and turns each event into a call on the
 * attached ReferralView. Events that arrive while no view is attached are dropped. Because of
 * that, attachView and setEventModule may come in either order. release drops both the
 * subscriptions and the view.
 */
package net.brasaro.app.presentation.rails.referral.presenter;

import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

import net.brasaro.app.presentation.rails.referral.activity.ReferralView;
import net.brasaro.app.presentation.reactnative.nativemodule.EventModule;
import net.brasaro.go.platform.util.GoSubscriber;

import rx.subscriptions.CompositeSubscription;

/**
 * Drives the referral campaign screen from its React Native events: "closeButtonPressed" closes
 * it, "shareButtonPressed" shares the event's "sharedLink" as text.
 */
public class RailsCampaignPresenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private ReferralView view;

    public void restoreState(Bundle bundle) {
        // The campaign screen is opened with no extras and keeps no state of its own.
    }

    public void setEventModule(EventModule eventModule) {
        // Clearing first means a second EventModule replaces the earlier handlers instead of
        // adding duplicates beside them.
        subscriptions.clear();
        subscriptions.add(eventModule.eventStream("closeButtonPressed").subscribe(new GoSubscriber<Map<String, Object>>() {
            @Override
            public void onNext(Map<String, Object> event) {
                if (view != null) {
                    view.close();
                }
            }
        }));
        subscriptions.add(eventModule.eventStream("shareButtonPressed").subscribe(new GoSubscriber<Map<String, Object>>() {
            @Override
            public void onNext(Map<String, Object> event) {
                if (view != null) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // A missing "sharedLink" key puts null as the shared text.
                    intent.putExtra(Intent.EXTRA_TEXT, (String) event.get("sharedLink"));
                    view.share(intent);
                }
            }
        }));
    }

    public void attachView(ReferralView view) {
        this.view = view;
    }

    public void release() {
        // In RxJava 1, clear unsubscribes but leaves the composite usable, unlike unsubscribe, so
        // setEventModule can subscribe again after release.
        subscriptions.clear();
        view = null;
    }
}
