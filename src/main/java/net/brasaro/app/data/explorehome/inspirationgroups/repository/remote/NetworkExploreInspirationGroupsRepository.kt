package net.brasaro.app.data.explorehome.inspirationgroups.repository.remote

import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.service.ExploreInspirationGroupsService
import net.brasaro.app.domain.common.model.CollectionMapper
import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.app.domain.explorehome.repository.ExploreInspirationGroupsRepository
import net.brasaro.app.entity.explore.ExploreInspirationGroupDTO
import net.brasaro.app.entity.explore.ExploreSection
import net.brasaro.shell.localization.manager.LocalizationManager

import com.fasterxml.jackson.databind.ObjectMapper
import rx.Single

class NetworkExploreInspirationGroupsRepository(
    private val exploreInspirationGroupsService: ExploreInspirationGroupsService,
    private val networkToEntityMapper: Mapper<in ExploreInspirationGroupDTO, ExploreSection>,
    private val localizationManager: LocalizationManager) : ExploreInspirationGroupsRepository {

    override fun getInspirationGroups(analyticsContext: MutableMap<String, Any>): Single<List<ExploreSection>> {
        // Market code, currency code and locale are read when this method is called, not when the
        // Single is subscribed.
        return exploreInspirationGroupsService.getInspirationGroups(localizationManager.market.code,
            localizationManager.currency.code, localizationManager.skyscannerLocale)
            // The service answers on RxJava 2; its Single is wrapped for this RxJava 1 repository.
            .let { single -> Single.fromCallable { single.blockingGet() } }
            .map { sectionList ->
                analyticsContext["RequestURL"] = sectionList?.raw()?.request?.url?.toString() ?: "NO_URL"
                // A response with no body passes null sections to mapList.
                // The current DTOs carry the same JSON names as the older ones the mapper reads.
                CollectionMapper.mapList(networkToEntityMapper, sectionList.body()?.sections?.map { ObjectMapper().convertValue(it, ExploreInspirationGroupDTO::class.java) })
            }
    }
}
