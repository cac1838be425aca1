/*
 * Snapshot of the localization settings a screen was presented with, kept as plain code strings
 * and flags so it can be parcelled into saved state. It is built from the localization models or
 * read back from a parcel. checkForPresentationChange later compares it with the current settings
 * and ranks what changed as a PresentationChangeTrigger.
 */
package net.brasaro.go.core.presenter.base;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.shell.localization.presenter.PresentationChangeTrigger;
import net.brasaro.shell.localization.manager.model.Currency;
import net.brasaro.shell.localization.manager.model.DistanceUnit;
import net.brasaro.shell.localization.manager.model.Language;
import net.brasaro.shell.localization.manager.model.Market;

public class PresentationStateBundle implements Parcelable {

    private final String languageCode;
    private final String regionCode;
    private final String marketCode;
    private final String currencyCode;
    /**
     * Holds the enum constant's name() string, compared as a string later.
     */
    private final String distanceUnit;
    private final boolean isTwentyFourHours;
    private final int firstDayOfWeek;
    private final boolean isRtl;

    /**
     * A null model leaves its codes null, and this makes isValid return false.
     */
    public static PresentationStateBundle newInstance(Language language, Market market, Currency currency,
                                                      DistanceUnit distanceUnit, boolean isTwentyFourHours, int firstDayOfWeek,
                                                      boolean isRtl) {

        return new PresentationStateBundle(language, market, currency, distanceUnit, isTwentyFourHours, firstDayOfWeek, isRtl);
    }

    private PresentationStateBundle(Language language, Market market, Currency currency,
                                    DistanceUnit distanceUnit, boolean isTwentyFourHours, int firstDayOfWeek,
                                    boolean isRtl) {
        // The region code is the one code isValid does not require, so differentRegion compares it
        // in a null-safe way.
        if (language != null) {
            this.languageCode = language.getLanguageCode();
            this.regionCode = language.getRegionCode();
        } else {
            this.languageCode = null;
            this.regionCode = null;
        }
        if (market != null) {
            this.marketCode = market.getCode();
        } else {
            this.marketCode = null;
        }
        if (currency != null) {
            this.currencyCode = currency.getCode();
        } else {
            this.currencyCode = null;
        }
        if (distanceUnit != null) {
            this.distanceUnit = distanceUnit.name();
        } else {
            this.distanceUnit = null;
        }

        this.isTwentyFourHours = isTwentyFourHours;
        this.firstDayOfWeek = firstDayOfWeek;
        this.isRtl = isRtl;
    }

    /**
     * Only these four codes must be present; the region, the 24-hour flag, the first day of week
     * and RTL are not checked.
     */
    public boolean isValid() {
        return languageCode != null && marketCode != null
                && currencyCode != null && distanceUnit != null;
    }

    /**
     * Checks run in priority order and the first match wins: a language, region or distance unit
     * change, then a currency or market change, then the 24-hour clock, then the first day of
     * week. For example, if the language moves from en to de and isRtl is unchanged, the result is
     * LOCALIZATION_DEPENDENT; if isRtl also flips, the result is LAYOUT_DIRECTION.
     */
    public PresentationChangeTrigger checkForPresentationChange(Language language, Market market, Currency currency,
                                                                DistanceUnit distanceUnit, boolean isTwentyFourHours,
                                                                int firstDayOfWeek, boolean isRtl) {
        String newLanguageCode = null;
        String newRegionCode = null;
        String newMarketCode = null;
        String newCurrencyCode = null;
        String newDistanceUnit = null;

        if(language != null) {
            newLanguageCode = language.getLanguageCode();
            newRegionCode = language.getRegionCode();
        }
        if(market != null) {
            newMarketCode = market.getCode();
        }
        if(currency != null) {
            newCurrencyCode = currency.getCode();
        }
        if(distanceUnit != null) {
            newDistanceUnit = distanceUnit.name();
        }

        // An incomplete snapshot reports NONE, and this check also guards the equals calls below
        // against null stored codes.
        if (isValid()) {
            // New codes may be null, and equals(null) is false, so a missing new model counts as a
            // change.
            if (!languageCode.equals(newLanguageCode) || differentRegion(newRegionCode) ||
                    !this.distanceUnit.equals(newDistanceUnit)) {
                // RTL is only checked here, so an RTL flip with the same language, region and unit
                // falls through and can yield NONE.
                if(isRtl != this.isRtl) {
                    return PresentationChangeTrigger.LAYOUT_DIRECTION;
                } else {
                    return PresentationChangeTrigger.LOCALIZATION_DEPENDENT;
                }
            } else if(!currencyCode.equals(newCurrencyCode) || !marketCode.equals(newMarketCode)) {
                return PresentationChangeTrigger.POLLING_DEPENDENT;
            } else if(this.isTwentyFourHours != isTwentyFourHours) {
                return PresentationChangeTrigger.LOCALIZATION_INDEPENDENT;
            } else if(this.firstDayOfWeek != firstDayOfWeek) {
                return PresentationChangeTrigger.LOCALIZATION_INDEPENDENT;
            } else {
                return PresentationChangeTrigger.NONE;
            }
        } else {
            return PresentationChangeTrigger.NONE;
        }
    }

    /**
     * Null-safe comparison: null to null is unchanged, while null to "US", "US" to null, or "US"
     * to "GB" all count as changed.
     */
    private boolean differentRegion(String newRegionCode) {
        boolean isRegionCodeChanged = (regionCode == null && newRegionCode != null) ||
                (regionCode != null && !regionCode.equals(newRegionCode));
        return isRegionCodeChanged;
    }

    /**
     * Factory Android uses to rebuild instances from a parcel through the private Parcel
     * constructor.
     */
    public static final Creator<PresentationStateBundle> CREATOR = new Creator<PresentationStateBundle>() {
        @Override
        public PresentationStateBundle createFromParcel(Parcel in) {
            return new PresentationStateBundle(in);
        }

        @Override
        public PresentationStateBundle[] newArray(int size) {
            return new PresentationStateBundle[size];
        }
    };

    /**
     * Reads must follow the order of writeToParcel: five strings, the 24-hour byte, the int, then
     * the RTL byte.
     */
    private PresentationStateBundle(Parcel in) {
        languageCode = in.readString();
        regionCode = in.readString();
        marketCode = in.readString();
        currencyCode = in.readString();
        distanceUnit = in.readString();
        isTwentyFourHours = in.readByte() != 0;
        firstDayOfWeek = in.readInt();
        isRtl = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(languageCode);
        dest.writeString(regionCode);
        dest.writeString(marketCode);
        dest.writeString(currencyCode);
        dest.writeString(distanceUnit);
        // Booleans are written as one byte each, 1 or 0; on reading, any nonzero byte becomes
        // true.
        dest.writeByte((byte) (isTwentyFourHours ? 1 : 0));
        dest.writeInt(firstDayOfWeek);
        dest.writeByte((byte) (isRtl ? 1 : 0));
    }
}
