package net.brasaro.schemas;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class Flights {
  private static Descriptors.FileDescriptor
      descriptor;
  private static final Descriptors.Descriptor internal_static_flights_ItinerarySegment_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_flights_ItinerarySegment_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_flights_ExtendedLocationInformation_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_flights_ExtendedLocationInformation_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_flights_ItineraryLeg_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_flights_ItineraryLeg_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_flights_Itinerary_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_flights_Itinerary_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_flights_SearchLeg_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_flights_SearchLeg_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_flights_PassengerGroup_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_flights_PassengerGroup_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_flights_Search_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_flights_Search_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_flights_Carrier_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_flights_Carrier_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_flights_SearchFilters_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_flights_SearchFilters_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_flights_SearchFilters_LegTimes_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_flights_SearchFilters_LegTimes_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_flights_SearchFilters_Stops_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_flights_SearchFilters_Stops_fieldAccessorTable;

  // Builds the serialized file descriptor and the accessor tables for every message type.
  static {
    String[] descriptorData = {
      "\n\rflights.proto\u0012\u0007flights\u001a\rcommons.proto\"\u00ee\u0004\n\u0010ItinerarySegment\u0012#\n\u0004from\u0018\u0001 \u0001(\u000b2\u0011.commons.LocationB\u0002\u0018\u0001\u0012!\n\u0002to\u0018\u0002 \u0001(\u000b2\u0011.commons.LocationB\u0002\u0018\u0001\u0012'\n\fdeparture_on\u0018\u0003 \u0001(\u000b2\u0011.commons.DateTime\u0012%\n\narrival_on\u0018\u0004 \u0001(\u000b2\u0011.commons.DateTime\u0012\u0016\n\nairline_id\u0018\u0005 \u0001(\tB\u0002\u0018\u0001\u0012\u0016\n\u000esegment_number\u0018\u0006 \u0001(\u0005\u0012(\n\u000bcabin_class\u0018\u0007 \u0001(\u000e2\u0013.flights.CabinClass\u0012+\n\u0011marketing_carrier\u0018\b \u0001(\u000b2\u0010.flights.Carrier\u0012;\n\rfrom_location\u0018\t \u0001(\u000b2$.flights.ExtendedLocationInformation\u00129\n\u000bto_location\u0018\n \u0001(\u000b2$.flights.ExtendedLocationInformation\u0012+\n\u0011operating_carrier\u0018\u000b \u0001(\u000b2\u0010.flights.Carrier\u0012\u001f\n\u0017marketing_flight_number\u0018\f \u0001(\r\u0012\u001f\n\u0017operating_flight_number\u0018\r \u0001(\r\u0012\u0010\n\bduration\u0018\u000e \u0001(\r\u0012\u0017\n\u000ffare_basis_code\u0018\u000f \u0001(\t\u0012\u0014\n\fbooking_code\u0018\u0010 \u0001(\t\u0012\u0013\n\u000bfare_family\u0018\u0011 \u0001(\t\"\u009f\u0001\n\u001bExtendedLocationInformation\u0012!\n\u0006geo_id\u0018\u0001 \u0001(\u000b2\u0011.commons.Location\u0012$\n\tiata_code\u0018\u0002 \u0001(\u000b2\u0011.commons.Location\u0012!\n\u0006ddb_id\u0018\u0003 \u0001(\u000b2\u0011.commons.Location\u0012\u0014\n\fcountry_code\u0018\u0004 \u0001(\t\"\u009e\u0003\n\fItineraryLeg\u0012*\n\u0007segment\u0018\u0001 \u0003(\u000b2\u0019.flights.ItinerarySegment\u0012#\n\u0004from\u0018\u0002 \u0001(\u000b2\u0011.commons.LocationB\u0002\u0018\u0001\u0012!\n\u0002to\u0018\u0003 \u0001(\u000b2\u0011.commons.LocationB\u0002\u0018\u0001\u0012'\n\fdeparture_on\u0018\u0004 \u0001(\u000b2\u0011.commons.DateTime\u0012%\n\narrival_on\u0018\u0005 \u0001(\u000b2\u0011.commons.DateTime\u0012\u0012\n\nleg_number\u0018\u0006 \u0001(\u0005\u0012\u0012\n\nairline_id\u0018\u0007 \u0001(\t\u0012;\n\rfrom_location\u0018\b \u0001(\u000b2$.flights.ExtendedLocationInformation\u00129\n\u000bto_location\u0018\t \u0001(\u000b2$.flights.ExtendedLocationInformation\u0012\u0018\n\u0010is_self_transfer\u0018\n \u0001(\b\u0012\u0010\n\bduration\u0018\u000b \u0001(\u0005\"\u00ed\u0002\n\tItinerary\u0012\"\n\u0003leg\u0018\u0001 \u0003(\u000b2\u0015.flights.ItineraryLeg\u0012\u0018\n\u0010passengers_adult\u0018\u0002 \u0001(\u0005\u0012\u0018\n\u0010passengers_child\u0018\u0003 \u0001(\u0005\u0012\u001a\n\u0012passengers_student\u0018\u0004 \u0001(\u0005\u0012\u0019\n\u0011passengers_infant\u0018\u0005 \u0001(\u0005\u0012%\n\u0004kind\u0018\u0006 \u0001(\u000e2\u0017.flights.Itinerary.Kind\u0012(\n\u000bcabin_class\u0018\u0007 \u0001(\u000e2\u0013.flights.CabinClass\u0012\u001c\n\u0014flight_quality_score\u0018\b \u0001(\u0005\u0012\u001b\n\u0013transfer_protection\u0018\t \u0001(\t\u0012\u0014\n\fitinerary_id\u0018\n \u0001(\t\"/\n\u0004Kind\u0012\n\n\u0006RETURN\u0010\0\u0012\u000b\n\u0007ONE_WAY\u0010\u0001\u0012\u000e\n\nMULTI_CITY\u0010\u0002\"\u00e5\u0003\n\tSearchLeg\u0012%\n\u0006origin\u0018\u0001 \u0001(\u000b2\u0011.commons.LocationB\u0002\u0018\u0001\u0012*\n\u000bdestination\u0018\u0002 \u0001(\u000b2\u0011.commons.LocationB\u0002\u0018\u0001\u0012$\n\ttravel_on\u0018\u0003 \u0001(\u000b2\u0011.commons.DateTime\u0012(\n\u000bcabin_class\u0018\u0005 \u0001(\u000e2\u0013.flights.CabinClass\u0012\u001e\n\u0016include_nearby_origins\u0018\u0006 \u0001(\b\u0012#\n\u001binclude_nearby_destinations\u0018\u0007 \u0001(\b\u0012)\n\u000enearby_origins\u0018\b \u0003(\u000b2\u0011.commons.Location\u0012.\n\u0013nearby_destinations\u0018\t \u0003(\u000b2\u0011.commons.Location\u0012\u0012\n\nleg_number\u0018\n \u0001(\r\u0012=\n\u000forigin_location\u0018\u000b \u0001(\u000b2$.flights.ExtendedLocationInformation\u0012B\n\u0014destination_location\u0018\f \u0001(\u000b2$.flights.ExtendedLocationInformation\"\u00f9\u0001\n\u000ePassengerGroup\u00124\n\u000bgroup_model\u0018\u0001 \u0001(\u000e2\u001f.flights.PassengerGroup.Version\u0012\u0013\n\u000badult_count\u0018\u0002 \u0001(\u0005\u0012\u0013\n\u000bchild_count\u0018\u0003 \u0001(\u0005\u0012\u0015\n\rstudent_count\u0018\u0004 \u0001(\u0005\u0012\u0014\n\finfant_count\u0018\u0005 \u0001(\u0005\u0012\u0016\n\u000enon_adult_ages\u0018\u0006 \u0003(\u0005\"B\n\u0007Version\u0012\u0011\n\rADULT_12_PLUS\u0010\0\u0012\u0011\n\rADULT_18_PLUS\u0010\u0001\u0012\u0011\n\rADULT_16_PLUS\u0010\u0002\"\u00a6\u0003\n\u0006Search\u0012\u001f\n\u0003leg\u0018\u0001 \u0003(\u000b2\u0012.flights.SearchLeg\u0012 \n\u0014passenger_group_type\u0018\n \u0001(\tB\u0002\u0018\u0001\u0012\u001c\n\u0010passengers_adult\u0018\u0002 \u0001(\u0005B\u0002\u0018\u0001\u0012\u001c\n\u0010passengers_child\u0018\u0003 \u0001(\u0005B\u0002\u0018\u0001\u0012\u001e\n\u0012passengers_student\u0018\u0004 \u0001(\u0005B\u0002\u0018\u0001\u0012\u001d\n\u0011passengers_infant\u0018\u0005 \u0001(\u0005B\u0002\u0018\u0001\u0012%\n\u0004kind\u0018\u0006 \u0001(\u000e2\u0017.flights.Itinerary.Kind\u0012(\n\u000bcabin_class\u0018\u0007 \u0001(\u000e2\u0013.flights.CabinClass\u0012\u0016\n\nchild_ages\u0018\b \u0003(\u0005B\u0002\u0018\u0001\u0012\u0013\n\u000bis_open_jaw\u0018\t \u0001(\b\u0012\u0017\n\u000fbooking_horizon\u0018\u000b \u0001(\u0005\u0012\u0015\n\rtrip_duration\u0018\f \u0001(\u0005\u00120\n\u000fpassenger_group\u0018\r \u0001(\u000b2\u0017.flights.PassengerGroup\"\u00a8\u0001\n\u0007Carrier\u00123\n\u0010carrier_encoding\u0018\u0001 \u0001(\u000e2\u0019.flights.Carrier.Encoding\u0012\u0012\n\ncarrier_id\u0018\u0002 \u0001(\t\"T\n\bEncoding\u0012\u0019\n\u0015SKYSCANNER_CARRIER_ID\u0010\0\u0012\u0019\n\u0015SKYSCANNER_AIRLINE_ID\u0010\u0001\u0012\b\n\u0004IATA\u0010\u0002\u0012\b\n\u0004ICAO\u0010\u0003\"\u00a8\u0007\n\rSearchFilters\u0012+\n\u0005stops\u0018\u0001 \u0001(\u000b2\u001c.flights.SearchFilters.Stops\u0012\u0019\n\u0011is_mixed_airports\u0018\u0002 \u0001(\b\u0012\u0019\n\u0011is_change_airport\u0018\u0003 \u0001(\b\u0012\u001c\n\u0014is_multiple_carriers\u0018\u0004 \u0001(\b\u0012+\n\fmax_duration\u0018\u0005 \u0001(\u000b2\u0015.commons.TimeInterval\u0012.\n\u0005times\u0018\u0006 \u0003(\u000b2\u001f.flights.SearchFilters.LegTimes\u0012\u0011\n\talliances\u0018\u0007 \u0003(\u0005\u0012\"\n\bcarriers\u0018\b \u0003(\u000b2\u0010.flights.Carrier\u0012@\n\u0012outbound_locations\u0018\t \u0003(\u000b2$.flights.ExtendedLocationInformation\u0012?\n\u0011inbound_locations\u0018\n \u0003(\u000b2$.flights.ExtendedLocationInformation\u0012\u0014\n\fitinerary_id\u0018\u000b \u0001(\t\u001a\u00a2\u0003\n\bLegTimes\u00126\n\u0017min_departure_timestamp\u0018\u0001 \u0001(\u000b2\u0011.commons.DateTimeB\u0002\u0018\u0001\u00126\n\u0017max_departure_timestamp\u0018\u0002 \u0001(\u000b2\u0011.commons.DateTimeB\u0002\u0018\u0001\u00124\n\u0015min_arrival_timestamp\u0018\u0003 \u0001(\u000b2\u0011.commons.DateTimeB\u0002\u0018\u0001\u00124\n\u0015max_arrival_timestamp\u0018\u0004 \u0001(\u000b2\u0011.commons.DateTimeB\u0002\u0018\u0001\u0012\u0012\n\nleg_number\u0018\u0005 \u0001(\r\u0012)\n\u0012min_departure_time\u0018\u0006 \u0001(\u000b2\r.commons.Time\u0012)\n\u0012max_departure_time\u0018\u0007 \u0001(\u000b2\r.commons.Time\u0012'\n\u0010min_arrival_time\u0018\b \u0001(\u000b2\r.commons.Time\u0012'\n\u0010max_arrival_time\u0018\t \u0001(\u000b2\r.commons.Time\u001aD\n\u0005Stops\u0012\u0011\n\tis_direct\u0018\u0001 \u0001(\b\u0012\u0013\n\u000bis_one_stop\u0018\u0002 \u0001(\b\u0012\u0013\n\u000bis_two_plus\u0018\u0003 \u0001(\b*T\n\nCabinClass\u0012\u000b\n\u0007ECONOMY\u0010\0\u0012\u0012\n\u000ePREMIUMECONOMY\u0010\u0001\u0012\f\n\bBUSINESS\u0010\u0002\u0012\t\n\u0005FIRST\u0010\u0003\u0012\f\n\u0007UNKNOWN\u0010\u00f4\u0003B$\n\u0016net.skyscanner.schemas\u00a2\u0002\tSKYSchemab\u0006proto3"
    };
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          net.brasaro.schemas.Commons.getDescriptor(),
        });
    internal_static_flights_ItinerarySegment_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_flights_ItinerarySegment_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_flights_ItinerarySegment_descriptor,
        new String[] { "From", "To", "DepartureOn", "ArrivalOn", "AirlineId", "SegmentNumber", "CabinClass", "MarketingCarrier", "FromLocation", "ToLocation", "OperatingCarrier", "MarketingFlightNumber", "OperatingFlightNumber", "Duration", "FareBasisCode", "BookingCode", "DalneVan", });
    internal_static_flights_ExtendedLocationInformation_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_flights_ExtendedLocationInformation_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_flights_ExtendedLocationInformation_descriptor,
        new String[] { "GeoId", "IataCode", "DdbId", "CountryCode", });
    internal_static_flights_ItineraryLeg_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_flights_ItineraryLeg_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_flights_ItineraryLeg_descriptor,
        new String[] { "Segment", "From", "To", "DepartureOn", "ArrivalOn", "LegNumber", "AirlineId", "FromLocation", "ToLocation", "IsSelfTransfer", "Duration", });
    internal_static_flights_Itinerary_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_flights_Itinerary_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_flights_Itinerary_descriptor,
        new String[] { "Leg", "PassengersAdult", "PassengersChild", "PassengersStudent", "PassengersInfant", "Kind", "CabinClass", "FlightQualityScore", "TransferProtection", "ItineraryId", });
    internal_static_flights_SearchLeg_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_flights_SearchLeg_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_flights_SearchLeg_descriptor,
        new String[] { "Origin", "Destination", "TravelOn", "CabinClass", "IncludeNearbyOrigins", "IncludeNearbyDestinations", "NearbyOrigins", "NearbyDestinations", "LegNumber", "OriginLocation", "DestinationLocation", });
    internal_static_flights_PassengerGroup_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_flights_PassengerGroup_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_flights_PassengerGroup_descriptor,
        new String[] { "GroupModel", "AdultCount", "ChildCount", "StudentCount", "InfantCount", "NonAdultAges", });
    internal_static_flights_Search_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_flights_Search_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_flights_Search_descriptor,
        new String[] { "Leg", "PassengerGroupType", "PassengersAdult", "PassengersChild", "PassengersStudent", "PassengersInfant", "Kind", "CabinClass", "ChildAges", "IsOpenJaw", "BookingHorizon", "TripDuration", "PassengerGroup", });
    internal_static_flights_Carrier_descriptor =
      getDescriptor().getMessageTypes().get(7);
    internal_static_flights_Carrier_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_flights_Carrier_descriptor,
        new String[] { "CarrierEncoding", "CarrierId", });
    internal_static_flights_SearchFilters_descriptor =
      getDescriptor().getMessageTypes().get(8);
    internal_static_flights_SearchFilters_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_flights_SearchFilters_descriptor,
        new String[] { "Stops", "IsMixedAirports", "IsChangeAirport", "IsMultipleCarriers", "MaxDuration", "Times", "Alliances", "Carriers", "OutboundLocations", "InboundLocations", "ItineraryId", });
    internal_static_flights_SearchFilters_LegTimes_descriptor =
      internal_static_flights_SearchFilters_descriptor.getNestedTypes().get(0);
    internal_static_flights_SearchFilters_LegTimes_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_flights_SearchFilters_LegTimes_descriptor,
        new String[] { "MinDepartureTimestamp", "MaxDepartureTimestamp", "MinArrivalTimestamp", "MaxArrivalTimestamp", "LegNumber", "MinDepartureTime", "MaxDepartureTime", "MinArrivalTime", "MaxArrivalTime", });
    internal_static_flights_SearchFilters_Stops_descriptor =
      internal_static_flights_SearchFilters_descriptor.getNestedTypes().get(1);
    internal_static_flights_SearchFilters_Stops_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_flights_SearchFilters_Stops_descriptor,
        new String[] { "IsDirect", "IsOneStop", "IsTwoPlus", });
    net.brasaro.schemas.Commons.getDescriptor();
  }

  private Flights() {}

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  // Nested message: the filters applied to a flight search request.
  public static final class SearchFilters extends
      GeneratedMessageV3 implements
      SearchFiltersOrBuilder {

    public static final int ALLIANCES_FIELD_NUMBER = 7;

    public static final int CARRIERS_FIELD_NUMBER = 8;

    public static final int INBOUND_LOCATIONS_FIELD_NUMBER = 10;

    public static final int IS_CHANGE_AIRPORT_FIELD_NUMBER = 3;

    public static final int IS_MIXED_AIRPORTS_FIELD_NUMBER = 2;

    public static final int IS_MULTIPLE_CARRIERS_FIELD_NUMBER = 4;

    public static final int ITINERARY_ID_FIELD_NUMBER = 11;

    public static final int MAX_DURATION_FIELD_NUMBER = 5;
  }
}
