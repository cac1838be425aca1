/*
 * Supplies one builder for each profile component. Each getter returns the Builder of a single
 * component type; for example, getSettingsBuilder returns YourDetailsComponent.Builder. The caller
 * then builds the component from that builder.
 */
package net.brasaro.profile.di

interface ProfileComponentFactory {

    fun getProfileFeatureBuilder(): ProfileFeatureComponent.Builder

    fun getProfileStatsBuilder(): SupportComponent.Builder

    fun getBookingHistoryBuilder(): SettingsComponent.Builder

    fun getPriceAlertBuilder(): ThirdPartyComponent.Builder

    fun getSettingsBuilder(): YourDetailsComponent.Builder

    fun getHelpCenterBuilder(): TravelInsightsComponent.Builder

    fun getLoginInfoBuilder(): LoginInfoComponent.Builder

    fun getAccountManagementBuilder(): AccountManagementComponent.Builder

    fun getProfileHomeBuilder(): ProfileHomeComponent.Builder

    fun getProfileCompletionBuilder(): ProfileCompletionComponent.Builder
}
