/*
 * Email-step view contract: error and success feedback, the trimmed email text and a stream of
 * text changes.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import rx.Observable;

public interface RailsDBookingStep1FragmentView extends RailsDBookingBaseFragmentView {

    void onEmailFormatError();

    void onEmailFormatSuccess();

    String getInputEmailTextString();

    Observable<String> afterTextChanged();
}
