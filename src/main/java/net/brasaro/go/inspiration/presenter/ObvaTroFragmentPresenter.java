/*
 * Declares the callbacks a presenter for BaseInspirationFragment handles: lifecycle steps with
 * Bundles for saving and restoring state, autosuggest and origin selection, return and trip type
 * choices, an image path, context map filling and retry. Through its parent interfaces it also
 * takes on deeplink checkpoint handling and the fragment presenter base contract.
 */
package net.brasaro.go.inspiration.presenter;

import android.os.Bundle;

import java.util.Map;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkCheckPointHandler;
import net.brasaro.go.core.presenter.base.FragmentPresenterBase;
import net.brasaro.go.inspiration.fragment.base.BaseInspirationFragment;
import net.brasaro.go.platform.flights.enums.AutoSuggestType;
import net.brasaro.go.platform.flights.parameter.SearchConfig;

public interface ObvaTroFragmentPresenter extends
        DeeplinkCheckPointHandler,
        FragmentPresenterBase<BaseInspirationFragment> {
    void onCreate(Bundle savedInstanceState);

    void onCreateView();

    void onAutosuggestSelected(SearchConfig searchConfig, AutoSuggestType autoSuggestType);

    void onSaveInstanceState(Bundle outState);

    void setImagePath(String imagePath);

    void fillContext(Map<String, Object> context);

    void onReturnChanged(boolean checked);

    void originSelectorClicked();

    void onTripTypeDialogAccepted(String which, boolean isReturn);

    void onRetry();
}
