/*
 * Wraps a MaterialDialog button listener so that every press first registers an analytics provider
 * and logs a TAPPED event, then forwards to the wrapped listener if one was given. The event name
 * comes from the per-button override passed to the longer constructor. When that override is null,
 * a default string resource for the pressed button is used. The provider reports the stored name
 * and leaves parent resolution to the supplied ParentPicker.
 */
package net.brasaro.go.core.fragment.dialog;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;
import net.brasaro.shell.coreanalytics.parentpicker.SelfParentPicker;

/**
 * Helper class to register each button from one dialog for analytics
 */
public class GoButtonDialogCallback implements MaterialDialog.SingleButtonCallback {

    private MaterialDialog.SingleButtonCallback singleButtonCallback;
    private ParentPicker parentPicker;
    private ExtensionDataProvider contextFiller;
    private String name;
    private Context context;

    /**
     * Package-private per-button overrides; null, as the short constructor leaves them, selects
     * the default resource string.
     */
    String okAnalyticsName;
    String cancelANalyticsName;
    String neutralAnalyticsName;

    /**
     * Gives analytics this callback's name and its parent choice; it adds no context data and
     * reports no view or ids.
     */
    private AnalyticsDataProvider analyticsDataProvider = new AnalyticsDataProvider() {
        @Override
        public void fillContext(Map<String, Object> data) {
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public WeakTreeItemWrapper resolveParent(Iterable<WeakTreeItemWrapper> parents) {
            return parentPicker.getParent(parents);
        }

        @Override
        public View getRootView() {
            return null;
        }

        @Override
        public Integer getSelfId() {
            return null;
        }

        @Override
        public Integer getParentId() {
            return null;
        }
    };


    public GoButtonDialogCallback(MaterialDialog.SingleButtonCallback singleButtonCallback, ParentPicker parentPicker, String name, ExtensionDataProvider contextFiller, Context context) {
        this.singleButtonCallback = singleButtonCallback;
        this.parentPicker = parentPicker;
        this.name = name;
        this.contextFiller = contextFiller;
        this.context = context;
    }

    public GoButtonDialogCallback(MaterialDialog.SingleButtonCallback singleButtonCallback, ParentPicker parentPicker, String name, ExtensionDataProvider contextFiller, Context context, String okAnalyticsName, String cancelANalyticsName, String neutralAnalyticsName) {
        this.singleButtonCallback = singleButtonCallback;
        this.parentPicker = parentPicker;
        this.name = name;
        this.contextFiller = contextFiller;
        this.context = context;
        this.okAnalyticsName = okAnalyticsName;
        this.cancelANalyticsName = cancelANalyticsName;
        this.neutralAnalyticsName = neutralAnalyticsName;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        String analyticsName = null;

        // Example: a POSITIVE press with okAnalyticsName null logs the accept-button resource
        // string; with it set, that name is logged instead.
        switch (which) {
            case NEUTRAL:
                analyticsName = (neutralAnalyticsName != null ? neutralAnalyticsName : context.getString(R.string.analytics_name_neutral_button));
                break;
            case NEGATIVE:
                analyticsName = (cancelANalyticsName != null ? cancelANalyticsName : context.getString(R.string.analytics_name_cancel_button));
                break;
            case POSITIVE:
                analyticsName = (okAnalyticsName != null ? okAnalyticsName : context.getString(R.string.analytics_name_accept_button));
                break;

        }
        // The same provider is registered and then passed, wrapped in a SelfParentPicker, as the
        // parent source of the event.
        AnalyticsDispatcher.getInstance().register(analyticsDataProvider);

        AnalyticsDispatcher.getInstance()
                .logSpecial(CoreAnalyticsEvent.TAPPED,
                        new SelfParentPicker(analyticsDataProvider),
                        analyticsName,
                        contextFiller);
        // The event is logged even when no listener is wrapped, and the listener runs only after
        // logging.
        if (singleButtonCallback != null) {
            singleButtonCallback.onClick(dialog, which);
        }
    }
}
