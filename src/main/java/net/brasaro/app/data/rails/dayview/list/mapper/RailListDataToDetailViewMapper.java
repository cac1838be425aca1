/*
 * Builds the detail view for one itinerary from its priced packages. convert copies the packages
 * and sorts them by total price (own price plus any inbound package price). The summary is then
 * taken from the cheapest package, and the fares are grouped by class service for the
 * continue-booking section. Fare conversion recurses into inbound packages, so a return fare
 * carries its inbound fare nested inside it.
 */
package net.brasaro.app.data.rails.dayview.list.mapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.brasaro.app.data.rails.detailview.mapper.RailsBaseDataMapper;
import net.brasaro.app.entity.rails.dayview.RailListItineraryEntity;
import net.brasaro.app.entity.rails.dayview.RailListPackageEntity;
import net.brasaro.app.entity.rails.dayview.RailListTicketingOptionEntity;
import net.brasaro.app.entity.rails.detailview.RailsContinueBookingEntity;
import net.brasaro.app.entity.rails.detailview.RailsContinueBookingMapEntity;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.entity.rails.detailview.RailsFareEntity;
import net.brasaro.app.entity.rails.detailview.RailsFareOption;
import net.brasaro.app.entity.rails.detailview.RailsSummaryEntity;
import net.brasaro.app.entity.rails.detailview.RailsSummaryItineraryEntity;

public class RailListDataToDetailViewMapper implements RailsBaseDataMapper<RailListItineraryEntity, RailsDetailViewEntity> {

    @Override
    public RailsDetailViewEntity convert(RailListItineraryEntity inputEntity) {

        // The copy lets the sort reorder packages without changing the order of the list the
        // itinerary entity holds.
        ArrayList<RailListPackageEntity> packages = new ArrayList<>();
        packages.addAll(inputEntity.getPackages());
        // Ascending total price; Collections.sort is stable, so packages with equal totals keep
        // their original relative order.
        Collections.sort(packages, new RailListPackagePriceComparator());
        RailsSummaryEntity summaryEntity = convertRailSummeryEntity(inputEntity, packages);
        RailsContinueBookingEntity continueBookingEntity = convertContinueBooking(packages);
        // The middle argument is passed as null.
        return new RailsDetailViewEntity(summaryEntity,null, continueBookingEntity);
    }


    private RailsContinueBookingEntity convertContinueBooking(List<RailListPackageEntity> packages) {
        // Because the packages are already sorted by price, class services are recorded in the
        // order of their cheapest fare. For example, Standard 20, First 35, Standard 40 gives
        // [Standard, First], with fares Standard→[20, 40] and First→[35].
        ArrayList<String> classserives = new ArrayList<>();
        RailsContinueBookingMapEntity fares = new RailsContinueBookingMapEntity();

        for (RailListPackageEntity packageEntity : packages) {
            String classservice = packageEntity.getClassService();
            RailsFareEntity fareEntity = convertRailsFare(packageEntity);

            if(!classserives.contains(classservice)) {
                classserives.add(classservice);
                // The list is created the first time a class is seen, so the get below always
                // finds a list.
                fares.put(classservice, new ArrayList<RailsFareEntity>());
            }
            fares.get(classservice).add(fareEntity);
        }
        // The first argument is null and the four numeric slots are 0; only the class list and
        // fare map carry data.
        return new RailsContinueBookingEntity(null, 0,0,0,0,classserives, fares);
    }

    /**
     * Ticketing options map one-to-one into fare options, and an inbound package is converted by
     * the same method, so nesting follows the chain until an inbound package is null.
     */
    private RailsFareEntity convertRailsFare(RailListPackageEntity inputEntity) {
        List<RailsFareOption> fareOptions = new ArrayList<>();
        RailListPackageEntity inboundPackage = inputEntity.getInBoundPackage();
        for (RailListTicketingOptionEntity ticketingOption : inputEntity.getTicketingOptions()) {
            fareOptions.add(new RailsFareOption(ticketingOption.getType(), ticketingOption.getShortDesc(), ticketingOption.getDesc()));
        }
        return new RailsFareEntity(inputEntity.getPackageFareId(), inputEntity.getRefundableesc(), inputEntity.getExchangeableFlagdesc(), inputEntity.getProductName(),
                inputEntity.getTicketTypeshortDesc(), inputEntity.getTicketTypedesc(), fareOptions, inputEntity.getPackagePrice(), inputEntity.getValidityCode(),
                inputEntity.getTicketType(), inputEntity.getClassService(), inputEntity.getWebsiteId(),
                inboundPackage == null ? null : convertRailsFare(inboundPackage));
    }

    /**
     * An empty package list makes getCheapestPackage throw IndexOutOfBoundsException, so the
     * itinerary must have at least one package.
     */
    private RailsSummaryEntity convertRailSummeryEntity(RailListItineraryEntity inputEntity, ArrayList<RailListPackageEntity> packages) {
        RailListPackageEntity cheapestPackage = getCheapestPackage(packages);
        ArrayList<RailsSummaryItineraryEntity> itineraries = new ArrayList<>();
        // If an outbound itinerary is attached, it is listed first, followed by this itinerary,
        // which yields one or two entries.
        if(inputEntity.getOutBoundItinerary() != null) {
            itineraries.add(summaryItineraryConvert(inputEntity.getOutBoundItinerary()));
        }

        itineraries.add(summaryItineraryConvert(inputEntity));

        // This is the total displayed, for example 30.5 own price plus 25 inbound gives 55.5.
        double rawprice = 0;
        if(cheapestPackage.getInBoundPackage() == null) {
            rawprice = cheapestPackage.getPackagePrice();
        } else {
            rawprice = cheapestPackage.getPackagePrice() + cheapestPackage.getInBoundPackage().getPackagePrice();
        }
        // The summary uses the first ticketing option, so an empty option list throws. The
        // description is the time-of-day text, taken from the outbound itinerary when one exists,
        // joined directly to the option text with no separator.
        return new RailsSummaryEntity(
                rawprice,
                "Trip.com",
                cheapestPackage.getTicketingOptions().get(0).getShortDesc(),
                (inputEntity.getOutBoundItinerary() != null ? inputEntity.getOutBoundItinerary().getTodDesc() : inputEntity.getTodDesc())
                    + cheapestPackage.getTicketingOptions().get(0).getDesc(),
                itineraries,
                packages.size());
    }

    /**
     * Re-sorts a fresh copy with the same comparator, so the result equals the first element of
     * the already sorted input.
     */
    private RailListPackageEntity getCheapestPackage(List<RailListPackageEntity> packages) {
        ArrayList<RailListPackageEntity> packageEntities = new ArrayList<>();
        packageEntities.addAll(packages);
        Collections.sort(packageEntities, new RailListPackagePriceComparator());
        return packageEntities.get(0);
    }


    /**
     * The input must match yyyy-MM-dd HH:mm. The date part fills sdate, the departure time fills
     * stime, and edate receives only the arrival time, for example 09:30. New formatters are built
     * on each call because SimpleDateFormat holds mutable state.
     */
    private RailsSummaryItineraryEntity summaryItineraryConvert(RailListItineraryEntity booking) {
        SimpleDateFormat formatinput = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm", Locale.getDefault());


        String sdate = "";
        String stime = "";
        String edate = "";


        // sdate is assigned first, so if the departure fails to parse, all three strings stay "".
        // If only the arrival fails, sdate and stime are kept.
        try {
            sdate = dateformat.format(formatinput.parse(booking.getDeptDateTime()));
            stime = timeformat.format(formatinput.parse(booking.getDeptDateTime()));
            edate = timeformat.format(formatinput.parse(booking.getArrDateTime()));
        } catch (ParseException e) {
            e.printStackTrace();

        }

        // The last argument is 0 for OUTBOUND, matched without regard to case, and 1 for any other
        // type. getItineraryType must not be null.
        return new RailsSummaryItineraryEntity(sdate, stime, edate, booking.getDeptStationlocationName(),
                booking.getArrStationlocationName(), booking.getChanges(), booking.getDuration(),
                "", booking.getItineraryId(), (booking.getItineraryType().equalsIgnoreCase("OUTBOUND") ? 0:1));
    }

}
