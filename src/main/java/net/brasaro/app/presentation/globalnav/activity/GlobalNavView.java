/*
 * Contract a presenter can drive: one rx Observable<Void> to subscribe to, plus three void
 * commands.
 */
package net.brasaro.app.presentation.globalnav.activity;

import net.brasaro.app.entity.deeplink.DeeplinkPageNavigationParam;

import rx.Observable;

public interface GlobalNavView {
    Observable<Void> onOnBoardClosed();
    void openDeferredDeeplink(DeeplinkPageNavigationParam param);
    void showPopup(int popupId);

    void showMyTravelBadge();
}
