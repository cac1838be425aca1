/*
 * Holds, without change after construction, one pricing option, its partner payment detail and
 * three flags that say whether count, transfer protection and onboarding info are shown. It
 * supplies value-based equals and hashCode over all five fields, so two instances built from equal
 * inputs compare equal and can serve as map keys or be diffed.
 */
package net.brasaro.go.bookingdetails.viewmodel;

import net.brasaro.go.configuration.paymentdetail.PartnerPaymentDetailDto;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;

public class PartnerViewModel {

    private final PricingOptionV3 pricingOption;
    private final boolean isBookItemsCountInfoShown;
    private final boolean isTransferProtectionInfoShown;
    private final boolean isMashupOnboardingShown;
    private final PartnerPaymentDetailDto paymentDetail;

    public PartnerViewModel(PricingOptionV3 pricingOption, boolean isBookItemsCountInfoShown, boolean isTransferProtectionInfoShown, boolean isMashupOnboardingShown, PartnerPaymentDetailDto paymentDetailDTO) {
        this.pricingOption = pricingOption;
        this.isBookItemsCountInfoShown = isBookItemsCountInfoShown;
        this.isTransferProtectionInfoShown = isTransferProtectionInfoShown;
        this.isMashupOnboardingShown = isMashupOnboardingShown;
        this.paymentDetail = paymentDetailDTO;
    }

    public PartnerPaymentDetailDto getPaymentDetail() {
        return paymentDetail;
    }

    public PricingOptionV3 getPricingOption() {
        return pricingOption;
    }

    public boolean isBookItemsCountInfoShown() {
        return isBookItemsCountInfoShown;
    }

    public boolean isMashupOnboardingShown() {
        return isMashupOnboardingShown;
    }

    public boolean isTransferProtectionInfoShown() {
        return isTransferProtectionInfoShown;
    }

    /**
     * Compares the three flags first, then the pricing option and payment detail with null-safe
     * equals; two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PartnerViewModel that = (PartnerViewModel) o;

        if (isBookItemsCountInfoShown != that.isBookItemsCountInfoShown) return false;
        if (isTransferProtectionInfoShown != that.isTransferProtectionInfoShown) return false;
        if (isMashupOnboardingShown != that.isMashupOnboardingShown) return false;
        if (pricingOption != null ? !pricingOption.equals(that.pricingOption) : that.pricingOption != null)
            return false;
        return paymentDetail != null ? paymentDetail.equals(that.paymentDetail) : that.paymentDetail == null;
    }

    /**
     * Combines the same five fields as equals with multiplier 31, booleans as 1 or 0 and nulls as
     * 0, e.g. both objects null and flags true, false, true give 1, 31, 962, then 29822.
     */
    @Override
    public int hashCode() {
        int result = pricingOption != null ? pricingOption.hashCode() : 0;
        result = 31 * result + (isBookItemsCountInfoShown ? 1 : 0);
        result = 31 * result + (isTransferProtectionInfoShown ? 1 : 0);
        result = 31 * result + (isMashupOnboardingShown ? 1 : 0);
        result = 31 * result + (paymentDetail != null ? paymentDetail.hashCode() : 0);
        return result;
    }

    /**
     * Nested objects print through their own toString, and null ones print as null.
     */
    @Override
    public String toString() {
        return "PartnerViewModel{" +
                "pricingOption=" + pricingOption +
                ", isBookItemsCountInfoShown=" + isBookItemsCountInfoShown +
                ", isTransferProtectionInfoShown=" + isTransferProtectionInfoShown +
                ", isMashupOnboardingShown=" + isMashupOnboardingShown +
                ", paymentDetail=" + paymentDetail +
                '}';
    }

}
