/*
 * Registers the hotels coupon feature's two remote configuration entries when initialize is
 * called. One is a boolean switch for issuing the coupon offer on flights, which defaults to
 * false. The other is a string holding the coupon hub base URL, with a built-in default. Both
 * entries are placed under the same section and category resources.
 */
package net.brasaro.hotelscoupon.config

import net.brasaro.hotelscoupon.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer

internal class HotelsCouponAcgConfig(private val acgConfigurationRepository: BaseACGConfigurationRepository) : Initializer {
    override fun initialize() {
        acgConfigurationRepository.addBooleanConfig(
                R.string.config_hotels_coupon_enable_coupon_offer_issue_on_flight,
                "Enable_Coupon_Offer_Issue_On_Flight",
                false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_hotels_coupon)
                .build()

        acgConfigurationRepository.addStringConfig(
                R.string.config_hotels_coupon_coupon_hub_bff_base_url,
                "Coupon_Hub_BFF_Base_URL",
                "https://www.coupons.example/g/coupon-cube/app/v1/")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_hotels_coupon)
                .build()
    }
}
