/*
 * Turns the rail list API response into a RailListResultEntity. convert builds itineraries, each
 * with its own filtered, converted and sorted packages, then converts the combinations, all
 * packages, the group fare and both search stations. Each helper returns null for an element
 * missing required fields, and the caller drops it. A null status, null itinerary list or invalid
 * search station yields no result at all. The Response overload unwraps a Retrofit reply and adds
 * timing and response-code metadata.
 */
package net.brasaro.app.data.rails.dayview.list.mapper;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.app.data.rails.dayview.list.dto.ItinerarieCombinationDto;
import net.brasaro.app.data.rails.dayview.list.dto.RailIncludeGroupFareDto;
import net.brasaro.app.data.rails.dayview.list.dto.RailListDto;
import net.brasaro.app.data.rails.dayview.list.dto.RailListItineraryDto;
import net.brasaro.app.data.rails.dayview.list.dto.RailListPackageDto;
import net.brasaro.app.data.rails.dayview.list.dto.RailListSearchStationDto;
import net.brasaro.app.data.rails.dayview.list.dto.RailListTicketingOptionDto;
import net.brasaro.app.data.rails.detailview.mapper.RailsBaseDataMapper;
import net.brasaro.app.domain.rails.dayviewusecase.RailSetPackagesForReturnOutboundItinerariesUseCase;
import net.brasaro.app.entity.rails.dayview.ItinerarieCombinationEntity;
import net.brasaro.app.entity.rails.dayview.RailIncludeGroupFareEntity;
import net.brasaro.app.entity.rails.dayview.RailListItineraryEntity;
import net.brasaro.app.entity.rails.dayview.RailListPackageEntity;
import net.brasaro.app.entity.rails.dayview.RailListResultEntity;
import net.brasaro.app.entity.rails.dayview.RailListSearchStationEntity;
import net.brasaro.app.entity.rails.dayview.RailListTicketingOptionEntity;
import net.brasaro.go.util.ListUtil;
import net.brasaro.go.util.StringUtil;

import retrofit2.Response;

public class RailsListResultMapperImpl implements RailsBaseDataMapper<RailListDto, RailListResultEntity> {

    /**
     * The core interface of the implemented class is a function for converting source object to destination object
     *
     * @param sourceObj
     * @return destination object
     */
    @Override
    public RailListResultEntity convert(RailListDto sourceObj) {

        // Any of these missing makes the whole result null; an empty itinerary list passes and
        // gives an empty list.
        if( (sourceObj == null) || (sourceObj.getStatus() == null) || (sourceObj.getItineraries() == null) ) {
            return null;
        }

        // itineraryConvert iterates this list whenever an itinerary lists fare ids, so it must be
        // non-null in that case.
        List<RailListPackageDto> packageDtoList = sourceObj.getPackages();

        ArrayList<RailListItineraryEntity> itineraries = new ArrayList<>();

        if(!ListUtil.isEmpty(sourceObj.getItineraries())) {
            List<RailListItineraryDto> itinerariesDto = sourceObj.getItineraries();
            // Itineraries that fail validation are dropped, and the rest keep their response
            // order.
            for (int i = 0; i < sourceObj.getItineraries().size(); i++) {
                RailListItineraryEntity itineraryEntity = itineraryConvert(itinerariesDto.get(i), packageDtoList);
                if (itineraryEntity != null) {
                    itineraries.add(itineraryEntity);
                }
            }
        }

        // Combinations missing either itinerary id or their fare ids are skipped.
        ImmutableList.Builder<ItinerarieCombinationEntity> entityImmutableBuilder = ImmutableList.builder();
        if(sourceObj.getItinerarieCombinations() != null) {
            for (ItinerarieCombinationDto itinerarieCombinationDto : sourceObj.getItinerarieCombinations()) {
                ItinerarieCombinationEntity entity = itinerarieCombinationConvert(itinerarieCombinationDto);

                if (entity != null) {
                    entityImmutableBuilder.add(entity);
                }
            }
        }

        // Every package is converted again here, independently of the per-itinerary conversion, so
        // these entities are separate objects. The setCheaper mark made inside itineraryConvert
        // does not appear on them.
        ImmutableList.Builder<RailListPackageEntity> entityImmutablePackageBuilder = ImmutableList.builder();
        if(sourceObj.getPackages() != null) {
            for (RailListPackageDto item : sourceObj.getPackages()) {
                RailListPackageEntity entity = convertPackage(item);

                if (entity != null) {
                    entityImmutablePackageBuilder.add(entity);
                }
            }
        }

        // Remains null when the response has no group fare or its prompt list is empty.
        RailIncludeGroupFareEntity railIncludeGroupFareEntity = null;
        if(sourceObj.getRailIncludeGroupFare() != null) {
            railIncludeGroupFareEntity = covertGroupFare(sourceObj.getRailIncludeGroupFare());
        }

        // Both search stations must have a location name. Otherwise, all the work above is
        // discarded and null is returned.
        if(convertStation(sourceObj.getSearchDeptStation()) == null || convertStation(sourceObj.getSearchArrStation()) == null) {
            return null;
        }

        // The same sortPackages step is applied per itinerary in itineraryConvert.
        List<RailListPackageEntity> railsPackages = new RailSetPackagesForReturnOutboundItinerariesUseCase().sortPackages(entityImmutablePackageBuilder.build());
        return new RailListResultEntity(sourceObj.getStatus(), sourceObj.getLastResponse(), sourceObj.getSearchId(), sourceObj.getTransactionId(), sourceObj.getCurrency(), sourceObj.getAsynQueryInterval(),
                convertStation(sourceObj.getSearchDeptStation()), convertStation(sourceObj.getSearchArrStation()), itineraries,
                entityImmutableBuilder.build(), railsPackages, railIncludeGroupFareEntity);
    }

    /**
     * The flag is kept only when there is a non-empty prompt list; otherwise, the group fare is
     * dropped entirely.
     */
    private RailIncludeGroupFareEntity covertGroupFare(RailIncludeGroupFareDto raw) {

        if(!ListUtil.isEmpty(raw.getGroupFarePrompt())) {
            return new RailIncludeGroupFareEntity(raw.isFlag(),raw.getGroupFarePrompt());
        }
        return null;
    }

    /**
     * Both ids and a non-empty fare id list are required.
     */
    private ItinerarieCombinationEntity itinerarieCombinationConvert(ItinerarieCombinationDto raw) {

        if(StringUtil.isEmpty(raw.getInbound_itinerary_id())
                || StringUtil.isEmpty(raw.getOutbound_itinerary_id())
                || ListUtil.isEmpty(raw.getPackagesFareIds())) {
            return null;
        }

        return new ItinerarieCombinationEntity(raw.getInbound_itinerary_id(), raw.getOutbound_itinerary_id(), raw.getPackagesFareIds());
    }

    /**
     * The name is mandatory. Missing coordinates become 0, and missing country and timezone
     * strings become "".
     */
    private RailListSearchStationEntity convertStation(RailListSearchStationDto raw) {

        if(raw == null) {
            return null;
        }

        if(StringUtil.isEmpty(raw.getLocationName())) {
            return null;
        }

        return new RailListSearchStationEntity(  raw.getLocationName(),
                                                raw.getLongitude() == null ? 0 : raw.getLongitude(),
                                                raw.getLatitude() != null ? raw.getLatitude() : 0, (raw.getCountryCode() == null ? "" : raw.getCountryCode()),
                                                (raw.getCountryName() == null ? "" : raw.getCountryName()), (raw.getTimezone() == null ? "" : raw.getTimezone()));
    }

    /**
     * Packages are selected in packageDtoList order, not in the order of the itinerary's fare ids.
     * A DTO repeated in the response is selected each time it appears.
     */
    private RailListItineraryEntity itineraryConvert(RailListItineraryDto raw, List<RailListPackageDto> packageDtoList) {

        ImmutableList.Builder<RailListPackageEntity> packagesBuilder = ImmutableList.builder();
        ImmutableList.Builder<RailListPackageDto> packagesDtosBuilder = ImmutableList.builder();

        List<String> packageIds = raw.getPackagesFareIds();
        if (!ListUtil.isEmpty(packageIds)) {
            for (RailListPackageDto railListPackageDto : packageDtoList) {
                if(packageIds.contains(railListPackageDto.getPackageFareId())) {
                    packagesDtosBuilder.add(railListPackageDto);
                }
            }
        }

        // bestPrice stays Double.MAX_VALUE when no package converts.
        double price = Double.MAX_VALUE;
        int priceindex = 0;
        if(!ListUtil.isEmpty(packagesDtosBuilder.build()) ) {
            List<RailListPackageDto> railListPackageDtosfit = packagesDtosBuilder.build();
            for (int i = 0; i < railListPackageDtosfit.size(); i++) {
                RailListPackageEntity entity = convertPackage(railListPackageDtosfit.get(i));
                if (entity != null) {
                    // The strict < means the first of several equal lowest prices keeps the mark.
                    // For example, converted prices 50 and 30 (with an invalid DTO between them)
                    // set the index to 0 and then to 1.
                    if(entity.getPackagePrice() < price) {
                        price = entity.getPackagePrice();
                        // index within the converted packages, which skip invalid ones
                        priceindex = packagesBuilder.build().size();
                    }
                    packagesBuilder.add(entity);
                }
            }

            // build() returns new lists holding the same element objects, so setCheaper marks the
            // entity that the final build at 532 also contains.
            if(packagesBuilder.build().size() > 0 && packagesBuilder.build().get(priceindex) != null) {
                packagesBuilder.build().get(priceindex).setCheaper();
            }
        }

        // Validation runs after the package work, so an itinerary that fails it returns null and
        // its converted packages are discarded.
        if(raw.getAvailable() == null
                || raw.getDeptStation() == null || StringUtil.isEmpty(raw.getDeptStation().getLocationName()) || StringUtil.isEmpty(raw.getDeptStation().getLocationCode())
                || raw.getArrStation() == null || StringUtil.isEmpty(raw.getArrStation().getLocationName()) || StringUtil.isEmpty(raw.getArrStation().getLocationCode())
                || raw.getDuration() == null || StringUtil.isEmpty(raw.getDeptDateTime()) || StringUtil.isEmpty(raw.getArrDateTime())
                || StringUtil.isEmpty(raw.getItinerary_id()) || raw.getItinerary_type() == null
                || raw.getChanges() == null || raw.getSearchDetailRequest() == null) {
            return null;
        }

        // Sorting happens after the cheapest package is marked, so the mark stays on that entity
        // whatever its new position.
        List<RailListPackageEntity> railsPackages = new RailSetPackagesForReturnOutboundItinerariesUseCase().sortPackages(packagesBuilder.build());
        // toBuilder copies the built entity to set bestPrice, which is the lowest converted
        // package price or Double.MAX_VALUE. A missing time-of-day text becomes "".
        return new RailListItineraryEntity(raw.getAvailable(), raw.getDeptStation().getLocationName(), raw.getArrStation().getLocationName(), raw.getDuration(),
                raw.getDeptDateTime(), raw.getArrDateTime(), raw.getItinerary_id(), raw.getItinerary_type(), raw.getChanges(), railsPackages,1
            , (raw.getDeptStation() == null ? "" : (raw.getDeptStation().getTodDesc() ==null ? "" : raw.getDeptStation().getTodDesc())), false) .toBuilder()
                .bestPrice(price).build();
    }

    /**
     * Ticketing options without a type are dropped. The fare id, both flag objects with their flag
     * and desc, the class service and the ticket type are required, or the package is null.
     * Missing ticket-type strings and optional text fields become "".
     */
    private RailListPackageEntity convertPackage(RailListPackageDto raw) {

        ImmutableList.Builder<RailListTicketingOptionEntity> entityBuilderList = ImmutableList.builder();

        if(raw.getTicketingOptions() != null) {
            for (RailListTicketingOptionDto item : raw.getTicketingOptions()) {
                RailListTicketingOptionEntity optionEntity = convertTicketingOption(item);

                if (optionEntity != null) {
                    entityBuilderList.add(optionEntity);
                }
            }
        }

        if(raw.getPackageFareId() == null || raw.getExchangeableFlag() == null
                || raw.getRefundableFlag() == null || raw.getRefundableFlag().getFlag() == null || raw.getRefundableFlag().getDesc() == null
                || raw.getExchangeableFlag().getDesc() == null || raw.getExchangeableFlag().getFlag() == null
                || raw.getClassService() == null || raw.getTicketType() == null) {
            return null;
        }

        return new RailListPackageEntity(raw.getPackageFareId(), raw.getExchangeableFlag().getFlag(), raw.getExchangeableFlag().getDesc(),
                raw.getRefundableFlag().getFlag(), raw.getRefundableFlag().getDesc(),
                raw.getClassService(), (raw.getTicketType().getType() == null ? "" : raw.getTicketType().getType() ), (raw.getTicketType().getShortDesc() == null ? "" : raw.getTicketType().getShortDesc()),
                (raw.getTicketType().getDesc() == null ? "" : raw.getTicketType().getDesc() ), raw.getPreBookType(), raw.getPackagePrice(), raw.getServiceFee(), entityBuilderList.build(),
                (raw.getProductName() == null ? "" : raw.getProductName()), (raw.getRouteDescription() == null ? "" : raw.getRouteDescription()), (raw.getReservationType() == null ? "" : raw.getReservationType()), raw.isUseRailcard(), (raw.getValidityCode() == null ? "" : raw.getValidityCode()), (raw.getWebsiteId() == null ? "" : raw.getWebsiteId()));
    }

    /**
     * Only the type is required; missing short and long descriptions become "".
     */
    private RailListTicketingOptionEntity convertTicketingOption(RailListTicketingOptionDto raw) {
        if(raw == null || raw.getType() == null) {
            return null;
        }

        return new RailListTicketingOptionEntity(raw.getType(), (raw.getShortDesc() == null ? "" : raw.getShortDesc()), (raw.getDesc() == null ? "" : raw.getDesc()));
    }

    /**
     * If the body is null or the conversion rejects it, the result is null and no metadata is set.
     * Response time is receivedResponseAtMillis minus sentRequestAtMillis from the raw response,
     * for example 1200 − 950 = 250 ms.
     */
    public RailListResultEntity convert(Response<RailListDto> response) {
        RailListDto railsListDto = response.body();

        RailListResultEntity entity = null;

        if(railsListDto != null) {
            entity = convert(railsListDto);
        }

        if(entity != null) {
            entity.setTraceTime(railsListDto.getTraceTime());
            entity.setResponseCode(response.code());
            entity.setResponseTime(response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis());
        }

        return entity;
    }
}
