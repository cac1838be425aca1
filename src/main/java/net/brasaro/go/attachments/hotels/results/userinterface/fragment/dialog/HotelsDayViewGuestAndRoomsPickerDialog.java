/*
 * A guest-and-room picker dialog for the hotels day view that keeps the base dialog's behaviour
 * and replaces its analytics hooks. newInstance builds it with guest and room counts, and inject
 * fills hotelsDayViewPageAnalytics from the view-scoped component. The closed, apply and
 * apply-without-change hooks each log a core analytics event through the AnalyticsDispatcher
 * singleton, using this dialog's own parent picker and a localized event name. Only the apply
 * event adds context, which the day-view helper builds from the new counts.
 */
package net.brasaro.go.attachments.hotels.results.userinterface.fragment.dialog;

import android.os.Bundle;

import java.util.Map;

import javax.inject.Inject;

import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;
import net.brasaro.app.di.hotels.common.HotelsAttachmentComponent;
import net.brasaro.go.R;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.dialog.GuestAndRoomsPickerDialog;
import net.brasaro.go.attachments.hotels.results.core.analytics.HotelsDayViewPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.results.di.HotelsAttachmentDayViewComponent;
import net.brasaro.go.attachments.hotels.results.di.HotelsDayViewComponentProvider;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.di.ShellAppComponent;

/**
 * Extension of the guest and rooms dialog for the hotels day view, extended in order to
 * override its analytics methods.
 */
public class HotelsDayViewGuestAndRoomsPickerDialog extends GuestAndRoomsPickerDialog {

  /**
   * Set by inject() and read only inside the apply event's context callback, so it must be
   * injected before that callback runs.
   */
  @Inject HotelsDayViewPageAnalyticsHelper hotelsDayViewPageAnalytics;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  public static GuestAndRoomsPickerDialog newInstance(int guests, int rooms) {
    return new HotelsDayViewGuestAndRoomsPickerDialog().setUpParams(guests, rooms);
  }

  /**
   * Relies on the view-scoped component being a HotelsAttachmentComponent. Any other type makes
   * this cast throw ClassCastException.
   */
  @Override
  protected void inject() {
    ((HotelsAttachmentComponent) getViewScopedComponent()).inject(this);
  }

  @Override
  protected void sendClosedAnalyticsEvent() {
    // getResources() needs the fragment to be attached to a context, so the closed event is
    // skipped when the dialog is no longer added.
    if (isAdded()) {
      AnalyticsDispatcher.getInstance()
          .logSpecial(CoreAnalyticsEvent.EVENT,
              getSelfParentPicker(),
              getResources().getString(R.string.analytics_name_closed_event),
              null);
    }
  }

  @Override
  protected void sendApplyTappedAnalyticsEvent(final int newGuests, final int newRooms) {
    ParentPicker verticalName = getSelfParentPicker();
    AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT,
        verticalName,
        getResources().getString(R.string.analytics_name_apply_event),
        new ExtensionDataProvider() {
          @Override
          public void fillContext(Map<String, Object> map) {
            // Uses the captured newGuests and newRooms whenever the dispatcher asks for context.
            // putAll overwrites any key the map already holds with the helper's value.
            map.putAll(hotelsDayViewPageAnalytics.processGuestAndRoomsData(newGuests,
                newRooms));
          }
        });
  }

  @Override
  protected void sendApplyTappedWithoutModificationAnalyticsEvent() {
    AnalyticsDispatcher.getInstance()
        .logSpecial(CoreAnalyticsEvent.EVENT,
            getSelfParentPicker(),
            getResources().getString(R.string.analytics_name_apply_without_mod_event),
            null);
  }

  @Override
  public String getName() {
    return "GuestAndRoomsDialog";
  }

  @Override
  protected HotelsAttachmentDayViewComponent createViewScopedComponent(ShellAppComponent parentComponent) {
    return HotelsDayViewComponentProvider.getHotelsAttachmentDayViewComponent();
  }
}
