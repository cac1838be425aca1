/*
 * Shows a read-only price breakdown for a rail booking and closes with a slide-down animation. The
 * launching intent carries the breakdown view model under "bundle_key_entity". onCreate hands
 * either the restored state or those intent extras to the injected presenter, then inflates the
 * layout and binds the labels. The presenter is given this view in onResume and released in
 * onDestroy. display, the view-interface callback, fills the labels with localized amounts and an
 * optional railcard or group-save note.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import javax.inject.Inject;

import net.brasaro.app.di.rails.RailsDBookingModule;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsPriceBreakdownActivityPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingPriceBreakdownViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.app.presentation.rails.detailview.util.RailsPluralUtil;
import net.brasaro.go.R;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.core.dagger.ActivityComponent;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.util.StringUtil;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class RailsPriceBreakdownActivity extends GoActivityBase implements RailsPriceBreakdownActivityView {


    /**
     * Set by the member injector. onCreate uses it right after super.onCreate, so injection must
     * have happened by then.
     */
    @Inject
    RailsPriceBreakdownActivityPresenter presenter;
    @Inject
    LocalizationManager localizationManager;
    public String TAG = "RailsPriceBreakdownActivity";
    /**
     * These labels stay null until initViews runs in onCreate. display uses them without null
     * checks.
     */
    private GoTextView classType;
    private GoTextView productName;
    private GoTextView passengerInfo;
    private GoTextView ticketPrice;
    private GoTextView bookingFee;
    private GoTextView paymentfee;
    private GoTextView totalfee;
    private GoTextView railCardAndGroupsave;

    /**
     * Only the breakdown view model is copied out of the booking view model, under the same key
     * that onCreate looks for in saved state. The argument must be non-null because its getter is
     * called unconditionally.
     */
    public static Intent newIntent(Context context, RailsDBookingViewModel railsDBookingViewModel) {
        Intent intent = new Intent(context, RailsPriceBreakdownActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_key_entity", railsDBookingViewModel.getPriceBreakdownViewModel());
        intent.putExtras(bundle);
        return intent;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored state is used only when it contains the entity key. Otherwise the extras built
        // by newIntent are used, so a first launch and a restore without the key behave the same.
        if (savedInstanceState != null && savedInstanceState.containsKey("bundle_key_entity")) {
            presenter.onLoadInstanceState(savedInstanceState);
        } else {
            presenter.onLoadInstanceState(getIntent().getExtras());
        }
        // Views are bound after the presenter loads state. This works because the view is only
        // handed to the presenter later, in onResume.
        setContentView(R.layout.activity_rails_price_breakdown_view);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, but the matching onDropView runs only in onDestroy. The
        // presenter can therefore receive takeView several times for one attached view.
        presenter.takeView(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The size is logged after the presenter has written its state, so the measurement
        // includes that state.
        presenter.onSaveInstanceState(outState);
        bundleSizeLogger.logBundleSize(getClass().getSimpleName(), outState);


    }

    @Override
    public void onDestroy() {
        // The view is dropped before super.onDestroy, while the activity is still fully usable.
        presenter.onDropView();
        super.onDestroy();
    }

    private void initViews() {
        Toolbar toolbar = findViewById(R.id.railtoolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon first logs the collapse analytics event and then takes the normal
                // back path.
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(),
                        getString(R.string.analytics_name_price_break_down_collapse_button));
                RailsPriceBreakdownActivity.this.onBackPressed();
            }
        });

        GoTextView toolbartitle = findViewById(com.tianxun.android.zh.R.id.toolbarTitle);
        toolbartitle.setText(localizationManager.getLocalizedString(R.string.label_rails_pricebreakdown_toolbartitle));
        classType = findViewById(R.id.classType);
        productName = findViewById(R.id.productName);
        passengerInfo = findViewById(R.id.passengerInfo);
        ticketPrice = findViewById(R.id.ticketPrice);
        bookingFee = findViewById(R.id.bookingFee);
        paymentfee = findViewById(R.id.paymentfee);
        totalfee = findViewById(R.id.totalfee);
        railCardAndGroupsave = findViewById(R.id.railcardAndGroupsaveText);
    }

    @Override
    public void finish() {
        super.finish();
        // Because this runs in finish, every close path, whether back or the toolbar icon, leaves
        // with exit_to_bottom and no enter animation.
        overridePendingTransition(0, R.anim.exit_to_bottom);
    }

    @Override
    public void display(RailsDBookingPriceBreakdownViewModel viewModel) {

        classType.setText(viewModel.getCabinType());
        productName.setText(viewModel.getProductName());
        // The passenger count is adults plus children. For example, 2 adults and 1 child pass 3 to
        // the plural helper.
        passengerInfo.setText(RailsPluralUtil.getTicketInfoText(localizationManager, viewModel.getAdultNum() + viewModel.getChildNum()));
        // All four amounts go through the same call with the same trailing arguments, so they
        // share one format.
        ticketPrice.setText(localizationManager.getLocalizedCurrency(viewModel.getTicketPrice(), true, Integer.valueOf(2), Integer.valueOf(2)));
        bookingFee.setText(localizationManager.getLocalizedCurrency(viewModel.getBookingFee(), true, Integer.valueOf(2), Integer.valueOf(2)));
        paymentfee.setText(localizationManager.getLocalizedCurrency(viewModel.getPaymentFee(), true, Integer.valueOf(2), Integer.valueOf(2)));
        totalfee.setText(localizationManager.getLocalizedCurrency(viewModel.getAmount(), true, Integer.valueOf(2), Integer.valueOf(2)));
        // The note is shown for a railcard text, a group save, or both. Railcard only shows that
        // text. Group save only shows the localized label. Both shows the railcard text, a
        // newline, then the label. With neither, GONE removes the row's space.
        if (viewModel.isGroupsave() || !StringUtil.isEmpty(viewModel.getRailcardText())) {
            String text = null;
            if (!StringUtil.isEmpty(viewModel.getRailcardText())) {
                text = viewModel.getRailcardText();
            }
            if (viewModel.isGroupsave()) {
                // text is still null here only when the railcard text was empty.
                if (text == null) {
                    text = localizationManager.getLocalizedString(R.string.label_rail_groupsavediscountsapplied);
                } else {
                    text = text + "\n" + localizationManager.getLocalizedString(R.string.label_rail_groupsavediscountsapplied);
                }
            }
            railCardAndGroupsave.setVisibility(View.VISIBLE);
            railCardAndGroupsave.setText(text);
        } else {
            railCardAndGroupsave.setVisibility(View.GONE);
        }
    }

    @Override
    protected void inject() {
        createViewScopedComponent(getRootComponent()).inject(this);
    }

    @Override
    protected String getNavigationName() {
        return getName();
    }

    @Override
    public String getName() {
        return getString(R.string.screen_name_rails_price_breakdown);
    }


    @Override
    protected RailsPriceBreakdownActivityComponent createViewScopedComponent(CoreComponent rootComponent) {
        // rootComponent must actually be a FlightsPlatformComponent, or this cast throws
        // ClassCastException. Each call builds a fresh component with a new module.
        return DaggerRailsPriceBreakdownActivity_RailsPriceBreakdownActivityComponent
                .builder()
                .flightsPlatformComponent((FlightsPlatformComponent) rootComponent)
                .railsDBookingModule(new RailsDBookingModule())
                .build();
    }

    /**
     * Component type returned by createViewScopedComponent. inject(this) is called on it from
     * inject().
     */
    public interface RailsPriceBreakdownActivityComponent extends ActivityComponent<RailsPriceBreakdownActivity> {
    }
}
