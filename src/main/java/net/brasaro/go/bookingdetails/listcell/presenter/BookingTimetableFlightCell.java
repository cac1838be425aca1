/*
 * A Leanback presenter that builds each timetable cell as a FrameLayout around one GoTextView and
 * binds a FlightItem to it. The colour follows the item's state and the text has two lines: the
 * departure time, then a price difference or a status. The text's minimum width comes from the
 * item, and a 2dp blue bar sits at the bottom when the item is selected. Colours and the
 * localization manager are fetched in onCreateViewHolder and cached in fields that every bind
 * reads, so a view holder must be created before any item is bound.
 */
package net.brasaro.go.bookingdetails.listcell.presenter;

import android.animation.LayoutTransition;
import android.content.Context;
import androidx.leanback.widget.Presenter;
import androidx.core.content.ContextCompat;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Date;

import net.brasaro.go.R;
import net.brasaro.go.timetable.model.FlightItem;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.util.GoTextUtil;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.UiUtil;

public class BookingTimetableFlightCell extends Presenter {

	/**
	 * These four colours are read from resources in onCreateViewHolder and stay 0 until then; they
	 * are shared by every cell this presenter binds.
	 */
	private int selectedColor;
	private int availableColor;
	private int nonAvailableColor;
	private int cheaperAvailableColor;
    /**
     * Set in both onCreateViewHolder and createTextView; the title and subtitle lookups
     * dereference it, so one of these must run before binding.
     */
    private LocalizationManager localizationManager;

	/**
	 * Keeps a direct reference to the text view so binding can skip searching the container, whose
	 * extra children change from bind to bind.
	 */
	public static class BookingTimetableFlightCellViewHolder extends ViewHolder {
		TextView textView;

		BookingTimetableFlightCellViewHolder(View view, TextView textView) {
			super(view);
			this.textView = textView;
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent) {
        localizationManager = SystemServiceUtil.getLocalizationManager(parent.getContext());

        selectedColor = ContextCompat.getColor(parent.getContext(), R.color.blue_500);
        availableColor = ContextCompat.getColor(parent.getContext(), R.color.gray_primary);
        nonAvailableColor = ContextCompat.getColor(parent.getContext(), R.color.gray_tertiary);
        cheaperAvailableColor = ContextCompat.getColor(parent.getContext(), R.color.green_700);

		FrameLayout view = setupContainerView(parent);
		GoTextView textView = addTextView(parent, view);
		return new BookingTimetableFlightCellViewHolder(view, textView);
	}

	private FrameLayout setupContainerView(ViewGroup parent) {
		FrameLayout view = new FrameLayout(parent.getContext());
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// Animates the selector bar as it is added or removed on rebinding.
		view.setLayoutTransition(new LayoutTransition());
		return view;
	}

	private GoTextView addTextView(ViewGroup parent, ViewGroup view) {
		GoTextView textView = createTextView(parent.getContext());
		view.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		return textView;
	}

	/**
	 * Also caches the localization manager as a side effect. The ContextThemeWrapper applies the
	 * body text style, because a view built in code gets no style attribute from XML.
	 */
	public GoTextView createTextView(Context context) {
        localizationManager = SystemServiceUtil.getLocalizationManager(context);

		GoTextView textView = new GoTextView(new ContextThemeWrapper(context, R.style.SkyDarkBody1Primary));
		textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		textView.setBackground(AppCompatResources.getDrawable(context,
                R.drawable.bg_general_cell_selector_rounded_light_transparent));

		textView.setGravity(Gravity.CENTER);
		// Horizontal padding uses the inline dimension and vertical padding the general one.
		int defaultPadding = context.getResources().getDimensionPixelSize(R.dimen.default_inline_padding);
		int defaultPaddingVertical = context.getResources().getDimensionPixelSize(R.dimen.default_padding);
		textView.setPaddingRelative(defaultPadding, defaultPaddingVertical, defaultPadding, defaultPaddingVertical);
		return textView;
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, Object item) {
		// The item must be a FlightItem, or this cast throws ClassCastException.
		FlightItem modelItem = (FlightItem) item;
		BookingTimetableFlightCellViewHolder cellHolder = (BookingTimetableFlightCellViewHolder) viewHolder;
		ViewGroup container = (ViewGroup) cellHolder.view;
		TextView textView = cellHolder.textView;

		textView.setTextColor(getTextColor(modelItem));
		textView.setText(getTwoLineText(modelItem));
		int textMaxWidth = modelItem.getTextTargetWidthInPx();
        // Gives every cell the same minimum width from the item; a target of 0 sets no minimum and
        // also gives the selector bar zero width.
        textView.setMinWidth(textMaxWidth);

		// Child 0 is always the text view; removing everything after it clears a selector bar left
		// from an earlier bind of this recycled holder, so at most one bar exists.
		while (container.getChildCount() > 1) {
			container.removeViewAt(container.getChildCount() - 1);
		}
		// state 2: selected
		if (modelItem.getState() == 2) {
			// The bar's width is the target width, not the measured width of the text.
			addSelectorView(container,textMaxWidth);
		}
	}

	private void addSelectorView(ViewGroup container, int widthInPx) {
		View selectorView = new View(container.getContext());
		selectorView.setBackgroundColor(ContextCompat.getColor(container.getContext(), R.color.blue));

		// A height of 2dp with bottom gravity draws the bar as an underline beneath the text.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(widthInPx,
				UiUtil.dpToPx(2, container.getContext()));
		params.gravity = Gravity.BOTTOM;
		selectorView.setLayoutParams(params);

		container.addView(selectorView, params);
	}

	public CharSequence getTwoLineText(FlightItem modelItem) {
        // The subtitle tint is green only when the delta is negative, meaning a cheaper flight;
        // otherwise 0 is passed.
        return GoTextUtil.createToolbarTwoLineTitle(getTitleText(modelItem), getSubtitleText(modelItem), modelItem.getDeltaPrice() < 0 ? cheaperAvailableColor : 0);
    }

	private String getTitleText(FlightItem modelItem) {
        // A leg with no departure date gets an empty title instead of an exception.
        Date date=modelItem.getFlightLeg().getDepartureDate();
        if(date!=null){
            return localizationManager.getLocalizedTime(date);
        }
        else
        {
            return "";
        }
	}

	// states: 0 not available, 1 available, 2 selected
	private String getSubtitleText(FlightItem modelItem) {
	String subtitle;
        // Any state other than 0, 1 or 2 throws, and getTextColor does the same.
        if (modelItem.getState() == 1) {
            subtitle = getDeltaPriceText(modelItem);
        } else if (modelItem.getState() == 2) {
            subtitle = localizationManager.getLocalizedString(R.string.booking_timetableselected);
        } else if (modelItem.getState() == 0) {
            subtitle = localizationManager.getLocalizedString(R.string.booking_timetablenotavailable);
        } else {
            throw new RuntimeException("Unknown BookingTimetableFlightItem state");
        }
        return subtitle;
	}

	private String getDeltaPriceText(FlightItem modelItem) {

		String deltaPriceText = "";
		// Double.MIN_VALUE is the smallest positive double, so for an int delta this range holds
		// only at 0. For example, 0 gives the same-price text, 25 gives "+" plus the localized 25,
		// and -25 gives "-" plus the localized 25.
		if ((- Double.MIN_VALUE <=  modelItem.getDeltaPrice()) && (modelItem.getDeltaPrice() <=  Double.MIN_VALUE )) {
            deltaPriceText = localizationManager.getLocalizedString(R.string.booking_timetablesameprice);
		} else if ( modelItem.getDeltaPrice() > 0) {
			// The sign is added here and the absolute value is formatted, so the currency
			// formatter never receives a negative amount.
			deltaPriceText = "+" + localizationManager.getLocalizedCurrency(Math.abs(modelItem.getDeltaPrice()), true);
		} else {
            deltaPriceText= "-" + localizationManager.getLocalizedCurrency(Math.abs(modelItem.getDeltaPrice()), true);
        }

		return deltaPriceText;
	}

	private int getTextColor(FlightItem modelItem) {
		int foregroundColor;
		if (modelItem.getState() == 1) {
			foregroundColor = availableColor;
		} else if (modelItem.getState() == 2) {
			foregroundColor = selectedColor;
		} else if (modelItem.getState() == 0) {
			foregroundColor = nonAvailableColor;
		} else {
			throw new RuntimeException("Unknown BookingTimetableFlightItem state");
		}
		return foregroundColor;
	}

	/**
	 * Nothing is released here; the selector bar is cleared on the next bind instead.
	 */
	@Override
	public void onUnbindViewHolder(ViewHolder viewHolder) {

	}
}
