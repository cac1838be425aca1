/*
 * Loads explore home groups from a remote service and turns each returned group DTO into an
 * ExploreSection. The request takes market and currency codes from culture preferences and the
 * locale code from the resource locale provider. The response is then mapped, and the request URL
 * is written into the caller's analytics map as a side effect.
 */
package net.brasaro.app.explorehome.inspirationgroups.repository

import dagger.Lazy
import io.reactivex.Single
import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.service.ExploreInspirationGroupsService
import net.brasaro.app.domain.common.mapping.ListMapper
import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.app.domain.explorehome.feed.ExploreHomeDataSource
import net.brasaro.app.explore.inspiration.ExploreSection
import net.brasaro.app.explore.inspiration.ExploreInspirationGroupDTO
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider

class ExploreInspirationGroupsRepositoryImpl constructor(
        private val exploreInspirationGroupsService: Lazy<ExploreInspirationGroupsService>,
        private val networkToEntityMapper: Mapper<in ExploreInspirationGroupDTO, ExploreSection>,
        private val resourceLocaleProvider: ResourceLocaleProvider,
        private val culturePreferencesRepository: CulturePreferencesRepository) : ExploreHomeDataSource {

    /**
     * The service is first obtained through the lazy wrapper when this method runs. The mapping
     * step, and so the analytics write, runs only once the returned Single is subscribed and
     * succeeds.
     */
    override fun fetchGroups(analyticsContext: MutableMap<String, Any>): Single<List<ExploreSection>> {
        return exploreInspirationGroupsService.get().getInspirationGroups(
                culturePreferencesRepository.market.code,
                culturePreferencesRepository.currency.code,
                resourceLocaleProvider.localeCode
        ).map { response ->
            val requestUrl = response.raw()?.request?.url?.toString() ?: "NO_URL"
            // Overwrites any earlier "RequestURL" entry. "NO_URL" is stored when the raw response,
            // its request or its URL is missing.
            analyticsContext["RequestURL"] = requestUrl
            // A null body passes null sections on to the list mapper.
            ListMapper.mapList(networkToEntityMapper, response.body()?.sections)
        }
    }
}
