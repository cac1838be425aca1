/*
 * Holds the settings a date-picker calendar is opened with (search config, start date, which date
 * slot is edited, selection mode, flags, leg and calendar mode) and carries them between Android
 * components as a Parcelable. Instances come from a Builder. Each change method except
 * changeSearchConfig copies every field into a fresh Builder through the private createBuilder,
 * alters one value and builds a new object, leaving the receiver as it was. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, encoding a null date or enum
 * as -1.
 */
package net.brasaro.go.platform.flights.parameter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.TripType;
import net.brasaro.go.common.datepicker.SelectionMode;
import net.brasaro.go.platform.flights.enums.CalendarMode;
import net.brasaro.go.platform.flights.enums.DateSelectorType;

public class CalendarOptions implements Parcelable {
	public static final String BUNDLE_KEY = "bundle_key_CalendarOptions";
	private SearchConfig searchConfig;
	private Date initDate;
	/**
	 * These initial values do not survive construction, because the private constructor always
	 * overwrites them from the Builder. A new Builder's datePosition starts null and its
	 * isAnyDateAvailable starts false, so an instance built straight from
	 * createBuilder(SearchConfig) has a null datePosition and isAnyDateAvailable false unless the
	 * setters are called.
	 */
	private DateSelectorType datePosition = DateSelectorType.OUTBOUND;
	private Integer doneTextKey;
	private SelectionMode selectionMode;
	private boolean isDirectOnly;
	private boolean isRetourOnly;
	private boolean isAnyDateAvailable = true;
	private boolean isOneMonthSelectionOnly;
	private boolean openDayviewOnDateSelection;
	private Integer legId;
	private CalendarMode calendarMode;

	/**
	 * Starts a Builder that holds only the search config; every other field keeps its Java default
	 * until it is set.
	 */
	public static CalendarOptions.Builder createBuilder(SearchConfig searchConfig) {
		return new Builder(searchConfig);
	}

	public CalendarOptions changeAnyDateAvailable(boolean anyDateAvailable) {
		return createBuilder().setAnyDateAvailable(anyDateAvailable).build();
	}

	/**
	 * The Builder has no setter for calendarMode, so this assigns its package-visible field
	 * directly.
	 */
	public CalendarOptions changeCalendarMode(CalendarMode calendarMode) {
		Builder builder = createBuilder();
		builder.calendarMode = calendarMode;
		return builder.build();
	}

	public CalendarOptions changeDatePosition(DateSelectorType datePosition) {
		return createBuilder().setDatePosition(datePosition).build();
	}

	public CalendarOptions changeDoneTextKey(Integer doneTextKey) {
		return createBuilder().setDoneTextKey(doneTextKey).build();
	}

	public CalendarOptions changeInitDate(Date initDate) {
		return createBuilder().setInitDate(initDate).build();
	}

	public CalendarOptions changeIsDirectOnly(boolean isDirectOnly) {
		return createBuilder().setIsDirectOnly(isDirectOnly).build();
	}

	public CalendarOptions changeIsRetourOnly(boolean isRetourOnly) {
		return createBuilder().setIsRetourOnly(isRetourOnly).build();
	}

	public CalendarOptions changeLegId(Integer legId) {
		return createBuilder().setLegId(legId).build();
	}

	public CalendarOptions changeOneMonthSelectionOnly(boolean oneMonthSelectionOnly) {
		return createBuilder().setOneMonthSelectionOnly(oneMonthSelectionOnly).build();
	}

	// Unlike the other change methods, this one updates the current instance in place.
	public CalendarOptions changeSearchConfig(SearchConfig searchConfig) {
		this.searchConfig = searchConfig;
		return this;
	}

	public CalendarOptions changeSelectionMode(SelectionMode selectionMode) {
		return createBuilder().setSelectionMode(selectionMode).build();
	}

	public CalendarMode getCalendarMode() {
		return calendarMode;
	}

	public DateSelectorType getDatePosition() {
		return datePosition;
	}

	public Integer getDoneTextKey() {
		return doneTextKey;
	}

	public Date getInitDate() {
		return initDate;
	}

	public Integer getLegId() {
		return legId;
	}

	public SearchConfig getSearchConfig() {
		return searchConfig;
	}

	public SelectionMode getSelectionMode() {
		return selectionMode;
	}

	/**
	 * Both getTripType and isMulticity read through searchConfig, so they throw
	 * NullPointerException when it is null, for example after unparcelling a null config.
	 */
	public TripType getTripType() {
		return searchConfig.getTripType();
	}

	public boolean isAnyDateAvailable() {
		return isAnyDateAvailable;
	}

	public boolean isDirectOnly() {
		return isDirectOnly;
	}

	public boolean isMulticity() {
		return getSearchConfig().getTripType() == TripType.MULTI_CITY;
	}

	public boolean isOneMonthSelectionOnly() {
		return isOneMonthSelectionOnly;
	}

	public boolean isOpenDayviewOnDateSelection() {
		return openDayviewOnDateSelection;
	}

	public boolean isRetourOnly() {
		return isRetourOnly;
	}

	/**
	 * Despite the set prefix, this behaves like the change methods and returns a new instance
	 * rather than updating this one.
	 */
	public CalendarOptions setOpenDayviewOnDateSelection(boolean openDayviewOnDateSelection) {
		return createBuilder().setOpenDayviewOnDateSelection(openDayviewOnDateSelection).build();
	}

	private CalendarOptions(Builder builder) {
		searchConfig = builder.searchConfig;
		initDate = builder.initDate;
		datePosition = builder.datePosition;
		doneTextKey = builder.doneTextKey;
		selectionMode = builder.selectionMode;
		isDirectOnly = builder.isDirectOnly;
		isRetourOnly = builder.isRetourOnly;
		isAnyDateAvailable = builder.isAnyDateAvailable;
		isOneMonthSelectionOnly = builder.isOneMonthSelectionOnly;
		openDayviewOnDateSelection = builder.openDayviewOnDateSelection;
		legId = builder.legId;
		calendarMode = builder.calendarMode;
	}

	/**
	 * Copies every field of this instance into a new Builder. Any field added to the class must
	 * also be copied here and in the private constructor, or the change methods would silently
	 * reset it to the Builder default.
	 */
	private Builder createBuilder() {
		Builder builder = createBuilder(searchConfig);
		builder.searchConfig = searchConfig;
		builder.initDate = initDate;
		builder.datePosition = datePosition;
		builder.doneTextKey = doneTextKey;
		builder.selectionMode = selectionMode;
		builder.isDirectOnly = isDirectOnly;
		builder.isRetourOnly = isRetourOnly;
		builder.isAnyDateAvailable = isAnyDateAvailable;
		builder.isOneMonthSelectionOnly = isOneMonthSelectionOnly;
		builder.openDayviewOnDateSelection = openDayviewOnDateSelection;
		builder.legId = legId;
		builder.calendarMode = calendarMode;
		return builder;
	}



	/**
	 * The fields are package-visible so the outer class can copy values in and read them back
	 * without getters.
	 */
	public static class Builder {

		SearchConfig searchConfig;
		Date initDate;
		DateSelectorType datePosition;
		Integer doneTextKey;
		SelectionMode selectionMode;
		boolean isDirectOnly;
		boolean isRetourOnly;
		boolean isAnyDateAvailable;
		boolean isOneMonthSelectionOnly;
		boolean openDayviewOnDateSelection;
		Integer legId;
		CalendarMode calendarMode;

		public Builder(SearchConfig searchConfig) {
			this.searchConfig = searchConfig;
		}

		public CalendarOptions build() {
			return new CalendarOptions(this);
		}

		public Builder setAnyDateAvailable(boolean anyDateAvailable) {
			isAnyDateAvailable = anyDateAvailable;
			return this;
		}

		public Builder setDatePosition(DateSelectorType datePosition) {
			this.datePosition = datePosition;
			return this;
		}

		public Builder setDoneTextKey(Integer doneTextKey) {
			this.doneTextKey = doneTextKey;
			return this;
		}

		public Builder setInitDate(Date initDate) {
			this.initDate = initDate;
			return this;
		}

		public Builder setIsDirectOnly(boolean directOnly) {
			isDirectOnly = directOnly;
			return this;
		}

		public Builder setIsRetourOnly(boolean retourOnly) {
			isRetourOnly = retourOnly;
			return this;
		}

		public Builder setLegId(Integer legId) {
			this.legId = legId;
			return this;
		}

		public Builder setOneMonthSelectionOnly(boolean oneMonthSelectionOnly) {
			isOneMonthSelectionOnly = oneMonthSelectionOnly;
			return this;
		}

		public Builder setOpenDayviewOnDateSelection(boolean openDayviewOnDateSelection) {
			this.openDayviewOnDateSelection = openDayviewOnDateSelection;
			return this;
		}

		public Builder setSelectionMode(SelectionMode selectionMode) {
			this.selectionMode = selectionMode;
			return this;
		}
	}

	public static final Parcelable.Creator<CalendarOptions> CREATOR = new Parcelable.Creator<CalendarOptions>() {
		@Override
		public CalendarOptions createFromParcel(Parcel source) {
			return new CalendarOptions(source);
		}

		@Override
		public CalendarOptions[] newArray(int size) {
			return new CalendarOptions[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// Each write here is matched by a read at the same position in the Parcel constructor.
		// Adding, removing or reordering a field on only one side shifts every later value.
		parcel.writeParcelable(searchConfig, i);
		// A null date is stored as -1 and restored as null; any other value is milliseconds since
		// the epoch.
		parcel.writeLong(initDate != null ? initDate.getTime() : -1);
		// Enums travel as ordinals, with -1 for null. Reordering the constants of
		// DateSelectorType, SelectionMode or CalendarMode changes what a stored ordinal decodes
		// to: ordinal 1 is always read back as values()[1].
		parcel.writeInt(datePosition == null ? -1 : datePosition.ordinal());
		// writeValue records a type tag, so a null doneTextKey comes back as null instead of 0.
		parcel.writeValue(doneTextKey);
		parcel.writeInt(selectionMode != null ? selectionMode.ordinal() : -1);
		// Each boolean takes one byte, 1 for true; the reader treats any nonzero byte as true.
		parcel.writeByte(isDirectOnly ? (byte) 1 : (byte) 0);
		parcel.writeByte(isRetourOnly ? (byte) 1 : (byte) 0);
		parcel.writeByte(isAnyDateAvailable ? (byte) 1 : (byte) 0);
		parcel.writeByte(isOneMonthSelectionOnly ? (byte) 1 : (byte) 0);
		parcel.writeByte(openDayviewOnDateSelection ? (byte) 1 : (byte) 0);
		// writeValue keeps a null legId distinct from leg 0.
		parcel.writeValue(legId);
		parcel.writeInt(calendarMode != null ? calendarMode.ordinal() : -1);
	}

	protected CalendarOptions(Parcel in) {

		// Passes SearchConfig's class loader so the nested Parcelable can be instantiated.
		searchConfig = in.readParcelable(SearchConfig.class.getClassLoader());
		long tmpInitDate = in.readLong();
		initDate = tmpInitDate == -1 ? null : new Date(tmpInitDate);
		int tmpDatePosition = in.readInt();
		this.datePosition = tmpDatePosition == -1 ? null : DateSelectorType.values()[tmpDatePosition];
		this.doneTextKey = (Integer) in.readValue(Integer.class.getClassLoader());
		int tmpSelectionMode = in.readInt();
		this.selectionMode = tmpSelectionMode == -1 ? null : SelectionMode.values()[tmpSelectionMode];
		this.isDirectOnly = in.readByte() != 0;
		this.isRetourOnly = in.readByte() != 0;
		this.isAnyDateAvailable = in.readByte() != 0;
		this.isOneMonthSelectionOnly = in.readByte() != 0;
		this.openDayviewOnDateSelection = in.readByte() != 0;
		this.legId = (Integer) in.readValue(Integer.class.getClassLoader());
		int tmpCalendarMode = in.readInt();
		this.calendarMode = tmpCalendarMode == -1 ? null : CalendarMode.values()[tmpCalendarMode];
	}
}
