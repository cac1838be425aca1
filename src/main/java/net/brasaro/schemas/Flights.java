package net.brasaro.schemas;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the flights message types, with the shared descriptor for ItineraryLeg that both the
 * message and its Builder report as their type.
 */
public final class Flights {
  private static Descriptors.FileDescriptor
      descriptor;
  private static final Descriptors.Descriptor internal_static_flights_ItinerarySegment_descriptor;
    /**
     * This is a blank static final, so it must be assigned exactly once during class
     * initialization before internalGetFieldAccessorTable can use it.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_flights_ItinerarySegment_fieldAccessorTable;
    /**
     * Both statics belong to the flights.ExtendedLocationInformation message type. The static
     * getDescriptor and getDescriptorForType in the builder return this descriptor.
     */
    private static final Descriptors.Descriptor internal_static_flights_ExtendedLocationInformation_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_flights_ExtendedLocationInformation_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_flights_ItineraryLeg_descriptor;

    /**
     * Reflection table for ItineraryLeg, shared by the message and its builder.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_flights_ItineraryLeg_fieldAccessorTable;

    /**
     * Set during static initialization of Flights. Itinerary's getDescriptor and its accessor
     * table read these.
     */
    private static final Descriptors.Descriptor
            internal_static_flights_Itinerary_descriptor;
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

    /**
     * Descriptor for flights.SearchFilters.LegTimes. Both getDescriptor and getDescriptorForType
     * in the Builder return this same object.
     */
    private static final Descriptors.Descriptor internal_static_flights_SearchFilters_LegTimes_descriptor;
    /**
     * Accessor table for LegTimes. It must be assigned before any LegTimes builder uses
     * reflection-based field access.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_flights_SearchFilters_LegTimes_fieldAccessorTable;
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
        private List<LegTimes> times_;
        private Internal.IntList alliances_;
        private List<Carrier> carriers_;
        private List<ExtendedLocationInformation> outboundLocations_;
        private List<ExtendedLocationInformation> inboundLocations_;
        /**
         * Holds either a String or a ByteString; volatile so that a lazily converted value is
         * visible across threads.
         */
        private volatile Object itineraryId_;
        private Commons.TimeInterval maxDuration_;
        private boolean isMultipleCarriers_;
        private boolean isChangeAirport_;
        private boolean isMixedAirports_;

        /**
         * Message fields are assigned only by buildPartial. The lists it assigns are frozen or
         * built by a field builder.
         */
        private Stops stops_;

        /**
         * Stop-count flags; each one can be set independently of the others.
         */
        public interface StopsOrBuilder extends MessageOrBuilder {
            boolean getIsDirect();

            boolean getIsOneStop();

            boolean getIsTwoPlus();
        }

        // Parses the message from the wire format; repeated fields are made immutable once reading ends.
        private SearchFilters(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Starts from the defaults set by the no-argument constructor; fields absent from the
            // input keep them.
            this();
            // The registry is required even when the message has no extensions.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit set of repeated fields whose lists this parse allocated: 1 times, 2 alliances, 4
            // carriers, 8 outboundLocations, 16 inboundLocations. Only lists with their bit set
            // are frozen at the end, so fields never seen keep their shared empty defaults.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // Each tag is the field number shifted left by 3, joined with the wire
                        // type. For example, 10 is field 1 with wire type 2 (length-delimited),
                        // and 16 is field 2 with wire type 0 (varint).
                        switch (tag) {
                            // Tag 0 means the input is exhausted.
                            case 0:
                                done = true;
                                break;
                            // A singular message field may occur more than once. A later
                            // occurrence is merged into the earlier value instead of replacing it.
                            case 10:
                                Stops.Builder subBuilder = null;
                                if (this.stops_ != null) {
                                    subBuilder = this.stops_.toBuilder();
                                }
                                this.stops_ = input.readMessage(Stops.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.stops_);
                                    this.stops_ = subBuilder.buildPartial();
                                }
                                break;
                            case 16:
                                this.isMixedAirports_ = input.readBool();
                                break;
                            case 24:
                                this.isChangeAirport_ = input.readBool();
                                break;
                            case 32:
                                this.isMultipleCarriers_ = input.readBool();
                                break;
                            case 42:
                                Commons.TimeInterval.Builder Protocol = null;
                                if (this.maxDuration_ != null) {
                                    Protocol = this.maxDuration_.toBuilder();
                                }
                                this.maxDuration_ = input.readMessage(Commons.TimeInterval.parser(), extensionRegistry);
                                if (Protocol != null) {
                                    Protocol.mergeFrom(this.maxDuration_);
                                    this.maxDuration_ = Protocol.buildPartial();
                                }
                                break;
                            case 50:
                                if ((mutable_bitField0_ & 1) != 1) {
                                    this.times_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                this.times_.add(input.readMessage(LegTimes.parser(), extensionRegistry));
                                break;
                            // Unpacked form of field 7: one varint per tag. Both this form and the
                            // packed form in the next case append to the same list, so a mix of
                            // the two is accepted.
                            case 56:
                                if ((mutable_bitField0_ & 2) != 2) {
                                    this.alliances_ = newIntList();
                                    mutable_bitField0_ |= 2;
                                }
                                this.alliances_.addInt(input.readInt32());
                                break;
                            case 58:
                                // packed encoding of the repeated alliances field
                                int limit = input.pushLimit(input.readRawVarint32());
                                // The list is only allocated when the packed run holds at least
                                // one byte. A zero-length run leaves alliances_ as it was.
                                if (!((mutable_bitField0_ & 2) == 2 || input.getBytesUntilLimit() <= 0)) {
                                    this.alliances_ = newIntList();
                                    mutable_bitField0_ |= 2;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.alliances_.addInt(input.readInt32());
                                }
                                // Restores the enclosing limit, so later tags are read against the
                                // whole message again.
                                input.popLimit(limit);
                                break;
                            case 66:
                                if ((mutable_bitField0_ & 4) != 4) {
                                    this.carriers_ = new ArrayList<>();
                                    mutable_bitField0_ |= 4;
                                }
                                this.carriers_.add(input.readMessage(Carrier.parser(), extensionRegistry));
                                break;
                            case 74:
                                if ((mutable_bitField0_ & 8) != 8) {
                                    this.outboundLocations_ = new ArrayList<>();
                                    mutable_bitField0_ |= 8;
                                }
                                this.outboundLocations_.add(input.readMessage(ExtendedLocationInformation.parser(), extensionRegistry));
                                break;
                            case 82:
                                if ((mutable_bitField0_ & 16) != 16) {
                                    this.inboundLocations_ = new ArrayList<>();
                                    mutable_bitField0_ |= 16;
                                }
                                this.inboundLocations_.add(input.readMessage(ExtendedLocationInformation.parser(), extensionRegistry));
                                break;
                            case 90:
                                // Bytes that are not valid UTF-8 are rejected here rather than
                                // being stored.
                                this.itineraryId_ = input.readStringRequireUtf8();
                                break;
                            // Unrecognised fields are kept in unknownFields instead of being
                            // dropped. A false return means an end-group tag, which ends this
                            // message.
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly built message so callers can inspect what was read
                        // before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Plain I/O errors are wrapped so that callers only ever see
                        // InvalidProtocolBufferException.
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // Runs on any failure, including errors thrown by nested parsers. The lists
                    // read so far are frozen before rethrowing, so the partial message attached to
                    // the exception has the same shape as a fully parsed one.
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.times_ = Collections.unmodifiableList(this.times_);
                    }
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.alliances_.makeImmutable();
                    }
                    if ((mutable_bitField0_ & 4) == 4) {
                        this.carriers_ = Collections.unmodifiableList(this.carriers_);
                    }
                    if ((mutable_bitField0_ & 8) == 8) {
                        this.outboundLocations_ = Collections.unmodifiableList(this.outboundLocations_);
                    }
                    if ((mutable_bitField0_ & 16) == 16) {
                        this.inboundLocations_ = Collections.unmodifiableList(this.inboundLocations_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            if ((mutable_bitField0_ & 1) == 1) {
                this.times_ = Collections.unmodifiableList(this.times_);
            }
            if ((mutable_bitField0_ & 2) == 2) {
                this.alliances_.makeImmutable();
            }
            if ((mutable_bitField0_ & 4) == 4) {
                this.carriers_ = Collections.unmodifiableList(this.carriers_);
            }
            if ((mutable_bitField0_ & 8) == 8) {
                this.outboundLocations_ = Collections.unmodifiableList(this.outboundLocations_);
            }
            if ((mutable_bitField0_ & 16) == 16) {
                this.inboundLocations_ = Collections.unmodifiableList(this.inboundLocations_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        /**
         * Mutable builder for SearchFilters. Each message field is held either as a plain value or
         * list, or, after first builder access, by a field builder, never both at once.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<SearchFilters.Builder>
                implements SearchFiltersOrBuilder {
            /**
             * Same bit layout as the parser: a set bit means the list is this builder's own
             * mutable copy. A clear bit means the list may be shared and must be copied before any
             * write.
             */
            private int bitField0_;
            private RepeatedFieldBuilderV3<Carrier, Carrier.Builder, CarrierOrBuilder> carriersBuilder_;
            private RepeatedFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> inboundLocationsBuilder_;
            private boolean isChangeAirport_;
            private boolean isMixedAirports_;
            private boolean isMultipleCarriers_;
            private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> maxDurationBuilder_;
            private Commons.TimeInterval maxDuration_;
            private RepeatedFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> outboundLocationsBuilder_;
            private SingleFieldBuilderV3<Stops, Stops.Builder, StopsOrBuilder> stopsBuilder_;
            private Stops stops_;
            private RepeatedFieldBuilderV3<LegTimes, LegTimes.Builder, LegTimesOrBuilder> timesBuilder_;
            private List<LegTimes> times_ = Collections.emptyList();
            /**
             * Alliances are stored as raw ints.
             */
            private Internal.IntList alliances_ = emptyIntList();
            private List<Carrier> carriers_ = Collections.emptyList();
            private List<ExtendedLocationInformation> outboundLocations_ = Collections.emptyList();
            private List<ExtendedLocationInformation> inboundLocations_ = Collections.emptyList();
            /**
             * Holds a String or a ByteString. Both setters write here.
             */
            private Object itineraryId_ = "";

            /**
             * Copy-on-first-write. Lists taken from a built message or from the empty default are
             * never modified in place.
             */
            private void ensureAlliancesIsMutable() {
                if ((bitField0_ & 2) == 0) {
                    alliances_ = mutableCopy(alliances_);
                    bitField0_ |= 2;
                }
            }

            private void ensureCarriersIsMutable() {
                if ((bitField0_ & 4) == 0) {
                    carriers_ = new ArrayList<>(carriers_);
                    bitField0_ |= 4;
                }
            }

            private void ensureInboundLocationsIsMutable() {
                if ((bitField0_ & 16) == 0) {
                    inboundLocations_ = new ArrayList<>(inboundLocations_);
                    bitField0_ |= 16;
                }
            }

            private void ensureOutboundLocationsIsMutable() {
                if ((bitField0_ & 8) == 0) {
                    outboundLocations_ = new ArrayList<>(outboundLocations_);
                    bitField0_ |= 8;
                }
            }

            private void ensureTimesIsMutable() {
                if ((bitField0_ & 1) == 0) {
                    times_ = new ArrayList<>(times_);
                    bitField0_ |= 1;
                }
            }

            /**
             * Switches carriers into builder mode on first use. The plain list is set to null
             * afterwards, so from then on all reads and writes must go through carriersBuilder_.
             * The ownership bit tells the field builder whether it may mutate the list it
             * receives.
             */
            private RepeatedFieldBuilderV3<Carrier, Carrier.Builder, CarrierOrBuilder> getCarriersFieldBuilder() {
                if (carriersBuilder_ == null) {
                    carriersBuilder_ = new RepeatedFieldBuilderV3<>(carriers_, (bitField0_ & 4) != 0,
                            getParentForChildren(), isClean());
                    carriers_ = null;
                }
                return carriersBuilder_;
            }

            /**
             * Shares the descriptor held by the outer Flights class.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return Flights.internal_static_flights_SearchFilters_descriptor;
            }

            private RepeatedFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> getInboundLocationsFieldBuilder() {
                if (inboundLocationsBuilder_ == null) {
                    inboundLocationsBuilder_ = new RepeatedFieldBuilderV3<>(inboundLocations_, (bitField0_ & 16) != 0,
                            getParentForChildren(), isClean());
                    inboundLocations_ = null;
                }
                return inboundLocationsBuilder_;
            }

            /**
             * Seeds the field builder with the current value, then drops maxDuration_. The field
             * builder becomes the only holder of the value.
             */
            private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> getMaxDurationFieldBuilder() {
                if (maxDurationBuilder_ == null) {
                    maxDurationBuilder_ = new SingleFieldBuilderV3<>(getMaxDuration(), getParentForChildren(),
                            isClean());
                    maxDuration_ = null;
                }
                return maxDurationBuilder_;
            }

            private RepeatedFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> getOutboundLocationsFieldBuilder() {
                if (outboundLocationsBuilder_ == null) {
                    outboundLocationsBuilder_ = new RepeatedFieldBuilderV3<>(outboundLocations_, (bitField0_ & 8) != 0,
                            getParentForChildren(), isClean());
                    outboundLocations_ = null;
                }
                return outboundLocationsBuilder_;
            }

            private SingleFieldBuilderV3<Stops, Stops.Builder, StopsOrBuilder> getStopsFieldBuilder() {
                if (stopsBuilder_ == null) {
                    stopsBuilder_ = new SingleFieldBuilderV3<>(getStops(), getParentForChildren(), isClean());
                    stops_ = null;
                }
                return stopsBuilder_;
            }

            private RepeatedFieldBuilderV3<LegTimes, LegTimes.Builder, LegTimesOrBuilder> getTimesFieldBuilder() {
                if (timesBuilder_ == null) {
                    timesBuilder_ = new RepeatedFieldBuilderV3<>(times_, (bitField0_ & 1) != 0, getParentForChildren(),
                            isClean());
                    times_ = null;
                }
                return timesBuilder_;
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is set, the four repeated message
             * fields start out in builder mode. Alliances stays a primitive list, and stops and
             * maxDuration stay lazy.
             */
            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                    getTimesFieldBuilder();
                    getCarriersFieldBuilder();
                    getOutboundLocationsFieldBuilder();
                    getInboundLocationsFieldBuilder();
                }
            }

            /**
             * Makes the list mutable before appending. The library helper rejects null elements.
             */
            public SearchFilters.Builder addAllAlliances(Iterable<? extends Integer> iterable) {
                ensureAlliancesIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, alliances_);
                onChanged();
                return this;
            }

            public SearchFilters.Builder addAllCarriers(Iterable<? extends Carrier> iterable) {
                if (carriersBuilder_ == null) {
                    ensureCarriersIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, carriers_);
                    onChanged();
                } else {
                    carriersBuilder_.addAllMessages(iterable);
                }
                return this;
            }

            public SearchFilters.Builder addAllInboundLocations(Iterable<? extends ExtendedLocationInformation> iterable) {
                if (inboundLocationsBuilder_ == null) {
                    ensureInboundLocationsIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, inboundLocations_);
                    onChanged();
                } else {
                    inboundLocationsBuilder_.addAllMessages(iterable);
                }
                return this;
            }

            public SearchFilters.Builder addAllOutboundLocations(Iterable<? extends ExtendedLocationInformation> iterable) {
                if (outboundLocationsBuilder_ == null) {
                    ensureOutboundLocationsIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, outboundLocations_);
                    onChanged();
                } else {
                    outboundLocationsBuilder_.addAllMessages(iterable);
                }
                return this;
            }

            public SearchFilters.Builder addAllTimes(Iterable<? extends LegTimes> iterable) {
                if (timesBuilder_ == null) {
                    ensureTimesIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, times_);
                    onChanged();
                } else {
                    timesBuilder_.addAllMessages(iterable);
                }
                return this;
            }

            public SearchFilters.Builder addAlliances(int value) {
                ensureAlliancesIsMutable();
                alliances_.addInt(value);
                onChanged();
                return this;
            }

            /**
             * The null check only applies in list mode. In builder mode the argument is handed to
             * the field builder unchecked here.
             */
            public SearchFilters.Builder addCarriers(Carrier carrier) {
                if (carriersBuilder_ == null) {
                    if (carrier == null) {
                        throw new NullPointerException();
                    }
                    ensureCarriersIsMutable();
                    carriers_.add(carrier);
                    onChanged();
                } else {
                    carriersBuilder_.addMessage(carrier);
                }
                return this;
            }

            /**
             * Forces builder mode and appends a default Carrier. Later edits to the returned
             * builder show up in this builder's carriers.
             */
            public Carrier.Builder addCarriersBuilder() {
                return getCarriersFieldBuilder().addBuilder(Carrier.getDefaultInstance());
            }

            public SearchFilters.Builder addInboundLocations(ExtendedLocationInformation information) {
                if (inboundLocationsBuilder_ == null) {
                    if (information == null) {
                        throw new NullPointerException();
                    }
                    ensureInboundLocationsIsMutable();
                    inboundLocations_.add(information);
                    onChanged();
                } else {
                    inboundLocationsBuilder_.addMessage(information);
                }
                return this;
            }

            public ExtendedLocationInformation.Builder addInboundLocationsBuilder() {
                return getInboundLocationsFieldBuilder()
                        .addBuilder(ExtendedLocationInformation.getDefaultInstance());
            }

            public SearchFilters.Builder addOutboundLocations(ExtendedLocationInformation information) {
                if (outboundLocationsBuilder_ == null) {
                    if (information == null) {
                        throw new NullPointerException();
                    }
                    ensureOutboundLocationsIsMutable();
                    outboundLocations_.add(information);
                    onChanged();
                } else {
                    outboundLocationsBuilder_.addMessage(information);
                }
                return this;
            }

            public ExtendedLocationInformation.Builder addOutboundLocationsBuilder() {
                return getOutboundLocationsFieldBuilder()
                        .addBuilder(ExtendedLocationInformation.getDefaultInstance());
            }

            public SearchFilters.Builder addTimes(LegTimes times) {
                if (timesBuilder_ == null) {
                    if (times == null) {
                        throw new NullPointerException();
                    }
                    ensureTimesIsMutable();
                    times_.add(times);
                    onChanged();
                } else {
                    timesBuilder_.addMessage(times);
                }
                return this;
            }

            public LegTimes.Builder addTimesBuilder() {
                return getTimesFieldBuilder().addBuilder(LegTimes.getDefaultInstance());
            }

            /**
             * Goes back to the shared empty list and clears bit 2, so the next add makes a fresh
             * copy.
             */
            public SearchFilters.Builder clearAlliances() {
                alliances_ = emptyIntList();
                bitField0_ &= ~2;
                onChanged();
                return this;
            }

            /**
             * Once builder mode is active it stays active; clearing then only empties the field
             * builder.
             */
            public SearchFilters.Builder clearCarriers() {
                if (carriersBuilder_ == null) {
                    carriers_ = Collections.emptyList();
                    bitField0_ &= ~4;
                    onChanged();
                } else {
                    carriersBuilder_.clear();
                }
                return this;
            }

            public SearchFilters.Builder clearInboundLocations() {
                if (inboundLocationsBuilder_ == null) {
                    inboundLocations_ = Collections.emptyList();
                    bitField0_ &= ~16;
                    onChanged();
                } else {
                    inboundLocationsBuilder_.clear();
                }
                return this;
            }

            /**
             * False is the default value for a bool field.
             */
            public SearchFilters.Builder clearIsChangeAirport() {
                isChangeAirport_ = false;
                onChanged();
                return this;
            }

            public SearchFilters.Builder clearIsMixedAirports() {
                isMixedAirports_ = false;
                onChanged();
                return this;
            }

            public SearchFilters.Builder clearIsMultipleCarriers() {
                isMultipleCarriers_ = false;
                onChanged();
                return this;
            }

            /**
             * Reset to the default instance's value, so it matches whatever a freshly built
             * message reports.
             */
            public SearchFilters.Builder clearItineraryId() {
                itineraryId_ = SearchFilters.getDefaultInstance().getItineraryId();
                onChanged();
                return this;
            }

            /**
             * If a field builder exists, it is discarded together with the value. The next builder
             * access then starts again from the unset state.
             */
            public SearchFilters.Builder clearMaxDuration() {
                if (maxDurationBuilder_ == null) {
                    maxDuration_ = null;
                    onChanged();
                } else {
                    maxDuration_ = null;
                    maxDurationBuilder_ = null;
                }
                return this;
            }

            public SearchFilters.Builder clearOutboundLocations() {
                if (outboundLocationsBuilder_ == null) {
                    outboundLocations_ = Collections.emptyList();
                    bitField0_ &= ~8;
                    onChanged();
                } else {
                    outboundLocationsBuilder_.clear();
                }
                return this;
            }

            public SearchFilters.Builder clearStops() {
                if (stopsBuilder_ == null) {
                    stops_ = null;
                    onChanged();
                } else {
                    stops_ = null;
                    stopsBuilder_ = null;
                }
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
                return super.addRepeatedField(descriptor, o);
            }

            @Override
            public SearchFilters build() {
                // Same as buildPartial, but throws instead of returning a message that is not
                // fully initialized.
                SearchFilters result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SearchFilters buildPartial() {
                // Builds without the initialization check, so a message missing required content
                // can still be produced here.
                SearchFilters result = new SearchFilters(this);
                // A field builder, once created, owns the field's current value, so it takes
                // precedence over the plain field.
                if (stopsBuilder_ == null) {
                  result.stops_ = stops_;
                } else {
                  result.stops_ = stopsBuilder_.build();
                }
                result.isMixedAirports_ = isMixedAirports_;
                result.isChangeAirport_ = isChangeAirport_;
                result.isMultipleCarriers_ = isMultipleCarriers_;
                if (maxDurationBuilder_ == null) {
                  result.maxDuration_ = maxDuration_;
                } else {
                  result.maxDuration_ = maxDurationBuilder_.build();
                }
                if (timesBuilder_ == null) {
                  // A list built without a field builder is frozen and handed to the message as
                  // is, with no copy. Clearing the bit makes the next edit in this builder copy it
                  // first, so later edits never reach a message that was already built.
                  if (((bitField0_ & 0x00000001) != 0)) {
                    times_ = Collections.unmodifiableList(times_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                  }
                  result.times_ = times_;
                } else {
                  result.times_ = timesBuilder_.build();
                }
                // The alliances list has no field builder. It is frozen in place and shared with
                // the result the same way the message lists are.
                if (((bitField0_ & 0x00000002) != 0)) {
                  alliances_.makeImmutable();
                  bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.alliances_ = alliances_;
                if (carriersBuilder_ == null) {
                  if (((bitField0_ & 0x00000004) != 0)) {
                    carriers_ = Collections.unmodifiableList(carriers_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                  }
                  result.carriers_ = carriers_;
                } else {
                  result.carriers_ = carriersBuilder_.build();
                }
                if (outboundLocationsBuilder_ == null) {
                  if (((bitField0_ & 0x00000008) != 0)) {
                    outboundLocations_ = Collections.unmodifiableList(outboundLocations_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                  }
                  result.outboundLocations_ = outboundLocations_;
                } else {
                  result.outboundLocations_ = outboundLocationsBuilder_.build();
                }
                if (inboundLocationsBuilder_ == null) {
                  if (((bitField0_ & 0x00000010) != 0)) {
                    inboundLocations_ = Collections.unmodifiableList(inboundLocations_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                  }
                  result.inboundLocations_ = inboundLocations_;
                } else {
                  result.inboundLocations_ = inboundLocationsBuilder_.build();
                }
                // Passed on as either a String or a UTF-8 ByteString, whichever form the builder
                // holds.
                result.itineraryId_ = itineraryId_;
                // Runs after every field has been copied into the result.
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                // Both branches drop the value. Where a field builder exists it is discarded too,
                // so the next nested edit starts from a fresh builder.
                if (stopsBuilder_ == null) {
                  stops_ = null;
                } else {
                  stops_ = null;
                  stopsBuilder_ = null;
                }
                isMixedAirports_ = false;
                isChangeAirport_ = false;
                isMultipleCarriers_ = false;
                if (maxDurationBuilder_ == null) {
                  maxDuration_ = null;
                } else {
                  maxDuration_ = null;
                  maxDurationBuilder_ = null;
                }
                // Repeated fields with a field builder keep it and empty it in place. Without one,
                // the shared empty list comes back and the owned-copy bit is cleared.
                if (timesBuilder_ == null) {
                  times_ = Collections.emptyList();
                  bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                  timesBuilder_.clear();
                }
                // Always reset, because this list never has a field builder.
                alliances_ = emptyIntList();
                bitField0_ = (bitField0_ & ~0x00000002);
                if (carriersBuilder_ == null) {
                  carriers_ = Collections.emptyList();
                  bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                  carriersBuilder_.clear();
                }
                if (outboundLocationsBuilder_ == null) {
                  outboundLocations_ = Collections.emptyList();
                  bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                  outboundLocationsBuilder_.clear();
                }
                if (inboundLocationsBuilder_ == null) {
                  inboundLocations_ = Collections.emptyList();
                  bitField0_ = (bitField0_ & ~0x00000010);
                } else {
                  inboundLocationsBuilder_.clear();
                }
                itineraryId_ = "";
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public SearchFilters getDefaultInstanceForType() {
                return SearchFilters.getDefaultInstance();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field,
                                            int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Merging from the same type takes the typed path. Any other message goes through
                // the descriptor-based merge in the base class.
                if (other instanceof SearchFilters) {
                    return mergeFrom((SearchFilters) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder setStops(Stops value) {
                // The null check covers only the plain field. Once a field builder exists, the
                // value goes to that builder instead.
                if (stopsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    stops_ = value;
                    onChanged();
                } else {
                    stopsBuilder_.setMessage(value);
                }
                return this;
            }

            /**
             * The given builder is built right away, so later changes to it do not show up in this
             * message.
             */
            public Builder setStops(Stops.Builder builderForValue) {
                if (stopsBuilder_ == null) {
                    stops_ = builderForValue.build();
                    onChanged();
                } else {
                    stopsBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder setIsMixedAirports(boolean value) {
                isMixedAirports_ = value;
                onChanged();
                return this;
            }

            public Builder setIsChangeAirport(boolean value) {
                isChangeAirport_ = value;
                onChanged();
                return this;
            }

            public Builder setIsMultipleCarriers(boolean value) {
                isMultipleCarriers_ = value;
                onChanged();
                return this;
            }

            public Builder setMaxDuration(Commons.TimeInterval value) {
                if (maxDurationBuilder_ == null) {
                    Objects.requireNonNull(value);
                    maxDuration_ = value;
                    onChanged();
                } else {
                    maxDurationBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setMaxDuration(Commons.TimeInterval.Builder builderForValue) {
                if (maxDurationBuilder_ == null) {
                    maxDuration_ = builderForValue.build();
                    onChanged();
                } else {
                    maxDurationBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Replaces an existing element. By the List.set contract, the index must be at least 0
             * and below the current size.
             */
            public Builder setTimes(int index, LegTimes value) {
                if (timesBuilder_ == null) {
                    Objects.requireNonNull(value);
                    // Gives the builder its own mutable copy before the write, so a list already
                    // shared with a built message is not changed.
                    ensureTimesIsMutable();
                    times_.set(index, value);
                    onChanged();
                } else {
                    timesBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setTimes(int index, LegTimes.Builder builderForValue) {
                if (timesBuilder_ == null) {
                    ensureTimesIsMutable();
                    times_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    timesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Inserts at the index and shifts later elements up. An index equal to the current
             * size appends.
             */
            public Builder addTimes(int index, LegTimes value) {
                if (timesBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureTimesIsMutable();
                    times_.add(index, value);
                    onChanged();
                } else {
                    timesBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Adds a default LegTimes at the index and returns its builder. From then on the times
             * list is managed through the field builder.
             */
            public LegTimes.Builder addTimesBuilder(int index) {
                return (LegTimes.Builder) getTimesFieldBuilder().addBuilder(index, LegTimes.getDefaultInstance());
            }

            /**
             * Same rules as setTimes: the index must address an existing carrier, and null is
             * refused unless a field builder holds the list.
             */
            public Builder setCarriers(int index, Carrier value) {
                if (carriersBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureCarriersIsMutable();
                    carriers_.set(index, value);
                    onChanged();
                } else {
                    carriersBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setCarriers(int index, Carrier.Builder builderForValue) {
                if (carriersBuilder_ == null) {
                    ensureCarriersIsMutable();
                    carriers_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    carriersBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addCarriers(int index, Carrier value) {
                if (carriersBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureCarriersIsMutable();
                    carriers_.add(index, value);
                    onChanged();
                } else {
                    carriersBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Like addTimesBuilder: inserts a default Carrier and switches the carriers list to
             * field-builder mode.
             */
            public Carrier.Builder addCarriersBuilder(int index) {
                return (Carrier.Builder) getCarriersFieldBuilder().addBuilder(index, Carrier.getDefaultInstance());
            }

            /**
             * Outbound and inbound locations follow the same set and add rules as times and
             * carriers, each tracked by its own bit.
             */
            public Builder setOutboundLocations(int index, ExtendedLocationInformation value) {
                if (outboundLocationsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureOutboundLocationsIsMutable();
                    outboundLocations_.set(index, value);
                    onChanged();
                } else {
                    outboundLocationsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setOutboundLocations(int index, ExtendedLocationInformation.Builder builderForValue) {
                if (outboundLocationsBuilder_ == null) {
                    ensureOutboundLocationsIsMutable();
                    outboundLocations_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    outboundLocationsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addOutboundLocations(int index, ExtendedLocationInformation value) {
                if (outboundLocationsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureOutboundLocationsIsMutable();
                    outboundLocations_.add(index, value);
                    onChanged();
                } else {
                    outboundLocationsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public ExtendedLocationInformation.Builder addOutboundLocationsBuilder(int index) {
                return (ExtendedLocationInformation.Builder) getOutboundLocationsFieldBuilder()
                        .addBuilder(index, ExtendedLocationInformation.getDefaultInstance());
            }

            public Builder setInboundLocations(int index, ExtendedLocationInformation value) {
                if (inboundLocationsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureInboundLocationsIsMutable();
                    inboundLocations_.set(index, value);
                    onChanged();
                } else {
                    inboundLocationsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setInboundLocations(int index, ExtendedLocationInformation.Builder builderForValue) {
                if (inboundLocationsBuilder_ == null) {
                    ensureInboundLocationsIsMutable();
                    inboundLocations_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    inboundLocationsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addInboundLocations(int index, ExtendedLocationInformation value) {
                if (inboundLocationsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureInboundLocationsIsMutable();
                    inboundLocations_.add(index, value);
                    onChanged();
                } else {
                    inboundLocationsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public ExtendedLocationInformation.Builder addInboundLocationsBuilder(int index) {
                return (ExtendedLocationInformation.Builder) getInboundLocationsFieldBuilder()
                        .addBuilder(index, ExtendedLocationInformation.getDefaultInstance());
            }

            /**
             * Null is refused, while an empty string is accepted and matches the cleared value.
             */
            public Builder setItineraryId(String value) {
                Objects.requireNonNull(value);
                itineraryId_ = value;
                onChanged();
                return this;
            }

            /**
             * Bytes that are not valid UTF-8 are refused before they are stored, so the field
             * always decodes to a string.
             */
            public Builder setItineraryIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);
                itineraryId_ = value;
                onChanged();
                return this;
            }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * Entries go to the plain list until a field builder exists, then to the field builder. The
       * value is built once when added, so later edits to builderForValue do not show up here.
       */
      public Builder addTimes(
          LegTimes.Builder builderForValue) {
        if (timesBuilder_ == null) {
          ensureTimesIsMutable();
          times_.add(builderForValue.build());
          onChanged();
        } else {
          timesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      /**
       * The index follows List.add semantics and may equal the current size to append.
       */
      public Builder addTimes(
          int index, LegTimes.Builder builderForValue) {
        if (timesBuilder_ == null) {
          ensureTimesIsMutable();
          times_.add(index, builderForValue.build());
          onChanged();
        } else {
          timesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addCarriers(
          Carrier.Builder builderForValue) {
        if (carriersBuilder_ == null) {
          ensureCarriersIsMutable();
          carriers_.add(builderForValue.build());
          onChanged();
        } else {
          carriersBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addCarriers(
          int index, Carrier.Builder builderForValue) {
        if (carriersBuilder_ == null) {
          ensureCarriersIsMutable();
          carriers_.add(index, builderForValue.build());
          onChanged();
        } else {
          carriersBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addOutboundLocations(
          ExtendedLocationInformation.Builder builderForValue) {
        if (outboundLocationsBuilder_ == null) {
          ensureOutboundLocationsIsMutable();
          outboundLocations_.add(builderForValue.build());
          onChanged();
        } else {
          outboundLocationsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addOutboundLocations(
          int index, ExtendedLocationInformation.Builder builderForValue) {
        if (outboundLocationsBuilder_ == null) {
          ensureOutboundLocationsIsMutable();
          outboundLocations_.add(index, builderForValue.build());
          onChanged();
        } else {
          outboundLocationsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addInboundLocations(
          ExtendedLocationInformation.Builder builderForValue) {
        if (inboundLocationsBuilder_ == null) {
          ensureInboundLocationsIsMutable();
          inboundLocations_.add(builderForValue.build());
          onChanged();
        } else {
          inboundLocationsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addInboundLocations(
          int index, ExtendedLocationInformation.Builder builderForValue) {
        if (inboundLocationsBuilder_ == null) {
          ensureInboundLocationsIsMutable();
          inboundLocations_.add(index, builderForValue.build());
          onChanged();
        } else {
          inboundLocationsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder mergeFrom(SearchFilters other) {
        // Merging the shared default instance changes nothing, so this reference check returns
        // early and skips all field work.
        if (other == SearchFilters.getDefaultInstance()) return this;
        if (other.hasStops()) {
          mergeStops(other.getStops());
        }
        // Only true is copied, so a false in other never clears a true here. For example, this
        // true merged with other false stays true.
        if (other.getIsMixedAirports() != false) {
          setIsMixedAirports(other.getIsMixedAirports());
        }
        if (other.getIsChangeAirport() != false) {
          setIsChangeAirport(other.getIsChangeAirport());
        }
        if (other.getIsMultipleCarriers() != false) {
          setIsMultipleCarriers(other.getIsMultipleCarriers());
        }
        if (other.hasMaxDuration()) {
          mergeMaxDuration(other.getMaxDuration());
        }
        if (timesBuilder_ == null) {
          if (!other.times_.isEmpty()) {
            // When this list is empty, other's list is shared rather than copied. Clearing bit 0x1
            // marks it as not owned, so a later add must copy it before writing. This keeps
            // other's list from being changed.
            if (times_.isEmpty()) {
              times_ = other.times_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureTimesIsMutable();
              times_.addAll(other.times_);
            }
            onChanged();
          }
        } else {
          // A field builder, once created, owns the entries from then on. From here, reads and
          // writes for this field go through it and not through times_.
          if (!other.times_.isEmpty()) {
            // An empty field builder is dropped so other's list can be shared as on the plain
            // path. It is only rebuilt at once when alwaysUseFieldBuilders is set.
            if (timesBuilder_.isEmpty()) {
              timesBuilder_.dispose();
              timesBuilder_ = null;
              times_ = other.times_;
              bitField0_ = (bitField0_ & ~0x00000001);
              timesBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                  getTimesFieldBuilder() : null;
            } else {
              timesBuilder_.addAllMessages(other.times_);
            }
          }
        }
        // Alliances has no field builder, so only the share-or-append rule applies. Bit 0x2 tracks
        // whether this builder owns the list.
        if (!other.alliances_.isEmpty()) {
          if (alliances_.isEmpty()) {
            alliances_ = other.alliances_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureAlliancesIsMutable();
            alliances_.addAll(other.alliances_);
          }
          onChanged();
        }
        // Same share-or-append rule as times_, with ownership bit 0x4.
        if (carriersBuilder_ == null) {
          if (!other.carriers_.isEmpty()) {
            if (carriers_.isEmpty()) {
              carriers_ = other.carriers_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureCarriersIsMutable();
              carriers_.addAll(other.carriers_);
            }
            onChanged();
          }
        } else {
          if (!other.carriers_.isEmpty()) {
            if (carriersBuilder_.isEmpty()) {
              carriersBuilder_.dispose();
              carriersBuilder_ = null;
              carriers_ = other.carriers_;
              bitField0_ = (bitField0_ & ~0x00000004);
              carriersBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                  getCarriersFieldBuilder() : null;
            } else {
              carriersBuilder_.addAllMessages(other.carriers_);
            }
          }
        }
        // Same share-or-append rule as times_, with ownership bit 0x8.
        if (outboundLocationsBuilder_ == null) {
          if (!other.outboundLocations_.isEmpty()) {
            if (outboundLocations_.isEmpty()) {
              outboundLocations_ = other.outboundLocations_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureOutboundLocationsIsMutable();
              outboundLocations_.addAll(other.outboundLocations_);
            }
            onChanged();
          }
        } else {
          if (!other.outboundLocations_.isEmpty()) {
            if (outboundLocationsBuilder_.isEmpty()) {
              outboundLocationsBuilder_.dispose();
              outboundLocationsBuilder_ = null;
              outboundLocations_ = other.outboundLocations_;
              bitField0_ = (bitField0_ & ~0x00000008);
              outboundLocationsBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                  getOutboundLocationsFieldBuilder() : null;
            } else {
              outboundLocationsBuilder_.addAllMessages(other.outboundLocations_);
            }
          }
        }
        // Same share-or-append rule as times_, with ownership bit 0x10.
        if (inboundLocationsBuilder_ == null) {
          if (!other.inboundLocations_.isEmpty()) {
            if (inboundLocations_.isEmpty()) {
              inboundLocations_ = other.inboundLocations_;
              bitField0_ = (bitField0_ & ~0x00000010);
            } else {
              ensureInboundLocationsIsMutable();
              inboundLocations_.addAll(other.inboundLocations_);
            }
            onChanged();
          }
        } else {
          if (!other.inboundLocations_.isEmpty()) {
            if (inboundLocationsBuilder_.isEmpty()) {
              inboundLocationsBuilder_.dispose();
              inboundLocationsBuilder_ = null;
              inboundLocations_ = other.inboundLocations_;
              bitField0_ = (bitField0_ & ~0x00000010);
              inboundLocationsBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                  getInboundLocationsFieldBuilder() : null;
            } else {
              inboundLocationsBuilder_.addAllMessages(other.inboundLocations_);
            }
          }
        }
        // An empty itinerary id in other leaves the current value in place. Otherwise the stored
        // object is taken as is, in whichever form it is held.
        if (!other.getItineraryId().isEmpty()) {
          itineraryId_ = other.itineraryId_;
          onChanged();
        }
        // Fields this schema does not know are kept and carried into the merged result.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      // Whatever was parsed before a failure is still merged in.
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        SearchFilters parsedMessage = null;
        try {
          // parsePartialFrom does not check initialization. Any parse error arrives as
          // InvalidProtocolBufferException.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SearchFilters) e.getUnfinishedMessage();
          // If the parse failed because of an underlying IOException, that exception is rethrown
          // instead of the wrapper. The finally block still merges the partial message before the
          // exception leaves this method.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
        }

    private static final Parser<SearchFilters>
        PARSER = new AbstractParser<SearchFilters>() {
      @Override
      public SearchFilters parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // parsePartialFrom does not check initialization; it runs the parsing constructor directly
        // on the stream.
        return new SearchFilters(input, extensionRegistry);
      }
    };
        /**
         * Message type flights.SearchFilters.LegTimes. The Builder below keeps a mutable copy of
         * each of these fields.
         */
        public static final class LegTimes extends
                GeneratedMessageV3 implements
                // @@protoc_insertion_point(message_implements:flights.SearchFilters.LegTimes)
                LegTimesOrBuilder {
            private int legNumber_;
            /**
             * For every message-typed field, null means unset. Readers return the type's default
             * instance instead of null.
             */
            private Commons.Time minDepartureTime_;
            private Commons.Time maxDepartureTime_;
            private Commons.Time minArrivalTime_;
      /**
       * Message fields are null until set or parsed; the has... accessors report whether a value
       * was given.
       */
      private Commons.Time maxArrivalTime_;
            /**
             * These DateTime fields sit alongside the Time fields above. Their Builder accessors
             * are marked deprecated.
             */
            private Commons.DateTime minDepartureTimestamp_;
            private Commons.DateTime maxDepartureTimestamp_;
            private Commons.DateTime minArrivalTimestamp_;
            /**
             * Timestamp-based bounds. Their builder accessors are deprecated.
             */
            private Commons.DateTime maxArrivalTimestamp_;
            /**
             * Protobuf type {@code flights.SearchFilters.LegTimes}
             */
            public static final class Builder extends
                    GeneratedMessageV3.Builder<Builder> implements
                    // @@protoc_insertion_point(builder_implements:flights.SearchFilters.LegTimes)
                    LegTimesOrBuilder {
                /**
                 * Each message-typed field lives in one of two places: the plain field, or its
                 * SingleFieldBuilderV3 once one exists. After the field builder is created, the
                 * plain field is kept at null, so every accessor checks the builder first.
                 */
                private int legNumber_;
                private Commons.Time minDepartureTime_;
                private Commons.Time maxDepartureTime_;
                private Commons.Time minArrivalTime_;
                private Commons.Time maxArrivalTime_;
                private Commons.DateTime minDepartureTimestamp_;
                private Commons.DateTime maxDepartureTimestamp_;
                private Commons.DateTime minArrivalTimestamp_;
                private Commons.DateTime maxArrivalTimestamp_;

                /**
                 * Static form, usable without a Builder instance. It returns the same descriptor
                 * as getDescriptorForType.
                 */
                public static final Descriptors.Descriptor
                getDescriptor() {
                    return internal_static_flights_SearchFilters_LegTimes_descriptor;
                }

                @Override
                public Descriptors.Descriptor
                getDescriptorForType() {
                    return internal_static_flights_SearchFilters_LegTimes_descriptor;
                }

                /**
                 * Each message field has two storages: a plain value, and a nested builder that is
                 * created only when needed. While the builder is non-null it holds the current
                 * value and the plain field is not read. Every getter, has, set and merge method
                 * must check the builder first.
                 */
                private SingleFieldBuilderV3<Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder>
                        maxArrivalTimeBuilder_;
                @Override
                public Commons.Time getMaxArrivalTime() {
                    // An unset field reads as Commons.Time.getDefaultInstance(), never null.
                    // Through this getter alone, unset cannot be told apart from an explicitly
                    // default value.
                    if (maxArrivalTimeBuilder_ == null) {
                        return maxArrivalTime_ == null ? Commons.Time.getDefaultInstance() : maxArrivalTime_;
                    } else {
                        return maxArrivalTimeBuilder_.getMessage();
                    }
                }
                /**
                 * Returns the field to unset. With no field builder, onChanged reports the change.
                 * Otherwise the field builder is dropped together with the value, so a nested
                 * builder handed out earlier by getMaxArrivalTimeBuilder no longer affects this
                 * Builder.
                 */
                public Builder clearMaxArrivalTime() {
                    if (maxArrivalTimeBuilder_ == null) {
                        maxArrivalTime_ = null;
                        onChanged();
                    } else {
                        maxArrivalTime_ = null;
                        maxArrivalTimeBuilder_ = null;
                    }

                    return this;
                }
                /**
                 * onChanged runs first to mark this Builder modified, because the caller edits the
                 * returned nested builder in place. From then on the value lives in the field
                 * builder until the field is cleared.
                 */
                public Commons.Time.Builder getMaxArrivalTimeBuilder() {

                    onChanged();
                    return getMaxArrivalTimeFieldBuilder().getBuilder();
                }
                @Override
                public Commons.TimeOrBuilder getMaxArrivalTimeOrBuilder() {
                    // Gives read access without creating the field builder, unlike
                    // getMaxArrivalTimeBuilder.
                    if (maxArrivalTimeBuilder_ != null) {
                        return maxArrivalTimeBuilder_.getMessageOrBuilder();
                    } else {
                        return maxArrivalTime_ == null ?
                                Commons.Time.getDefaultInstance() : maxArrivalTime_;
                    }
                }
                private SingleFieldBuilderV3<
                        Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder>
                getMaxArrivalTimeFieldBuilder() {
                    // The field builder is created on first use only. getMaxArrivalTime() is
                    // evaluated while maxArrivalTimeBuilder_ is still null, so the starting value
                    // comes from maxArrivalTime_, or the default instance if unset. isClean()
                    // hands over this Builder's clean state so the child knows whether to report
                    // edits upward.
                    if (maxArrivalTimeBuilder_ == null) {
                        maxArrivalTimeBuilder_ = new SingleFieldBuilderV3<
                                Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder>(
                                getMaxArrivalTime(),
                                getParentForChildren(),
                                isClean());
                        // Nulled only after the constructor has read it. Keeping both copies would
                        // let them diverge once the nested builder is edited.
                        maxArrivalTime_ = null;
                    }
                    return maxArrivalTimeBuilder_;
                }

                /**
                 * Same lazy pattern as maxArrivalTimeBuilder_: null until
                 * getMinDepartureTimeFieldBuilder runs.
                 */
                private SingleFieldBuilderV3<
                        Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder> minDepartureTimeBuilder_;
                @Override
                public Commons.Time getMinDepartureTime() {
                    if (minDepartureTimeBuilder_ == null) {
                        return minDepartureTime_ == null ? Commons.Time.getDefaultInstance() : minDepartureTime_;
                    } else {
                        return minDepartureTimeBuilder_.getMessage();
                    }
                }

                /**
                 * Same two-place storage as the Time fields, applied to a deprecated DateTime
                 * field.
                 */
                private SingleFieldBuilderV3<
                        Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> maxDepartureTimestampBuilder_;
                @Override
                @Deprecated
                public Commons.DateTime getMaxDepartureTimestamp() {
                    if (maxDepartureTimestampBuilder_ == null) {
                        return maxDepartureTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : maxDepartureTimestamp_;
                    } else {
                        return maxDepartureTimestampBuilder_.getMessage();
                    }
                }
                /**
                 * Same clearing rules as clearMaxArrivalTime. Dropping the field builder detaches
                 * any nested builder handed out before.
                 */
                @Deprecated public Builder clearMaxDepartureTimestamp() {
                    if (maxDepartureTimestampBuilder_ == null) {
                        maxDepartureTimestamp_ = null;
                        onChanged();
                    } else {
                        maxDepartureTimestamp_ = null;
                        maxDepartureTimestampBuilder_ = null;
                    }

                    return this;
                }
                /**
                 * Deprecated like its getter. The nested builder it returns is live, and edits to
                 * it change this Builder.
                 */
                @Deprecated public Commons.DateTime.Builder getMaxDepartureTimestampBuilder() {

                    onChanged();
                    return getMaxDepartureTimestampFieldBuilder().getBuilder();
                }
                @Override
                @Deprecated
                public Commons.DateTimeOrBuilder getMaxDepartureTimestampOrBuilder() {
                    // Reads without forcing the field builder into existence.
                    if (maxDepartureTimestampBuilder_ != null) {
                        return maxDepartureTimestampBuilder_.getMessageOrBuilder();
                    } else {
                        return maxDepartureTimestamp_ == null ?
                                Commons.DateTime.getDefaultInstance() : maxDepartureTimestamp_;
                    }
                }
                private SingleFieldBuilderV3<
                        Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
                getMaxDepartureTimestampFieldBuilder() {
                    // Same order as for maxArrivalTime: read the current value through the getter,
                    // then null the plain field.
                    if (maxDepartureTimestampBuilder_ == null) {
                        maxDepartureTimestampBuilder_ = new SingleFieldBuilderV3<
                                Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
                                getMaxDepartureTimestamp(),
                                getParentForChildren(),
                                isClean());
                        maxDepartureTimestamp_ = null;
                    }
                    return maxDepartureTimestampBuilder_;
                }

                private SingleFieldBuilderV3<
                        Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> minArrivalTimestampBuilder_;
                @Override
                @Deprecated
                public Commons.DateTime getMinArrivalTimestamp() {
                    if (minArrivalTimestampBuilder_ == null) {
                        return minArrivalTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : minArrivalTimestamp_;
                    } else {
                        return minArrivalTimestampBuilder_.getMessage();
                    }
                }
                /**
                 * Same clearing rules as clearMaxArrivalTime.
                 */
                @Deprecated public Builder clearMinArrivalTimestamp() {
                    if (minArrivalTimestampBuilder_ == null) {
                        minArrivalTimestamp_ = null;
                        onChanged();
                    } else {
                        minArrivalTimestamp_ = null;
                        minArrivalTimestampBuilder_ = null;
                    }

                    return this;
                }
                @Deprecated public Commons.DateTime.Builder getMinArrivalTimestampBuilder() {

                    onChanged();
                    return getMinArrivalTimestampFieldBuilder().getBuilder();
                }
                @Override
                @Deprecated
                public Commons.DateTimeOrBuilder getMinArrivalTimestampOrBuilder() {
                    if (minArrivalTimestampBuilder_ != null) {
                        return minArrivalTimestampBuilder_.getMessageOrBuilder();
                    } else {
                        return minArrivalTimestamp_ == null ?
                                Commons.DateTime.getDefaultInstance() : minArrivalTimestamp_;
                    }
                }
                private SingleFieldBuilderV3<
                        Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
                getMinArrivalTimestampFieldBuilder() {
                    // Value is read before minArrivalTimestamp_ is nulled. Reversing the two steps
                    // would start the builder from the default instance and lose the stored value.
                    if (minArrivalTimestampBuilder_ == null) {
                        minArrivalTimestampBuilder_ = new SingleFieldBuilderV3<
                                Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
                                getMinArrivalTimestamp(),
                                getParentForChildren(),
                                isClean());
                        minArrivalTimestamp_ = null;
                    }
                    return minArrivalTimestampBuilder_;
                }

                private SingleFieldBuilderV3<
                        Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> minDepartureTimestampBuilder_;
                @Override
                @Deprecated
                public Commons.DateTime getMinDepartureTimestamp() {
                    if (minDepartureTimestampBuilder_ == null) {
                        return minDepartureTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : minDepartureTimestamp_;
                    } else {
                        return minDepartureTimestampBuilder_.getMessage();
                    }
                }
                /**
                 * Same clearing rules as clearMaxArrivalTime.
                 */
                @Deprecated public Builder clearMinDepartureTimestamp() {
                    if (minDepartureTimestampBuilder_ == null) {
                        minDepartureTimestamp_ = null;
                        onChanged();
                    } else {
                        minDepartureTimestamp_ = null;
                        minDepartureTimestampBuilder_ = null;
                    }

                    return this;
                }
                @Deprecated public Commons.DateTime.Builder getMinDepartureTimestampBuilder() {

                    onChanged();
                    return getMinDepartureTimestampFieldBuilder().getBuilder();
                }
                private SingleFieldBuilderV3<
                        Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
                getMinDepartureTimestampFieldBuilder() {
                    // Same read-then-null order as the other field builders.
                    if (minDepartureTimestampBuilder_ == null) {
                        minDepartureTimestampBuilder_ = new SingleFieldBuilderV3<
                                Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
                                getMinDepartureTimestamp(),
                                getParentForChildren(),
                                isClean());
                        minDepartureTimestamp_ = null;
                    }
                    return minDepartureTimestampBuilder_;
                }

                private SingleFieldBuilderV3<
                        Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> maxArrivalTimestampBuilder_;
                @Override
                @Deprecated
                public Commons.DateTime getMaxArrivalTimestamp() {
                    if (maxArrivalTimestampBuilder_ == null) {
                        return maxArrivalTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : maxArrivalTimestamp_;
                    } else {
                        return maxArrivalTimestampBuilder_.getMessage();
                    }
                }
                /**
                 * Same clearing rules as clearMaxArrivalTime.
                 */
                @Deprecated public Builder clearMaxArrivalTimestamp() {
                    if (maxArrivalTimestampBuilder_ == null) {
                        maxArrivalTimestamp_ = null;
                        onChanged();
                    } else {
                        maxArrivalTimestamp_ = null;
                        maxArrivalTimestampBuilder_ = null;
                    }

                    return this;
                }
                @Deprecated public Commons.DateTime.Builder getMaxArrivalTimestampBuilder() {

                    onChanged();
                    return getMaxArrivalTimestampFieldBuilder().getBuilder();
                }
                @Override
                @Deprecated
                public Commons.DateTimeOrBuilder getMaxArrivalTimestampOrBuilder() {
                    if (maxArrivalTimestampBuilder_ != null) {
                        return maxArrivalTimestampBuilder_.getMessageOrBuilder();
                    } else {
                        return maxArrivalTimestamp_ == null ?
                                Commons.DateTime.getDefaultInstance() : maxArrivalTimestamp_;
                    }
                }
                private SingleFieldBuilderV3<
                        Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
                getMaxArrivalTimestampFieldBuilder() {
                    // Same read-then-null order as the other field builders.
                    if (maxArrivalTimestampBuilder_ == null) {
                        maxArrivalTimestampBuilder_ = new SingleFieldBuilderV3<
                                Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
                                getMaxArrivalTimestamp(),
                                getParentForChildren(),
                                isClean());
                        maxArrivalTimestamp_ = null;
                    }
                    return maxArrivalTimestampBuilder_;
                }

                private void maybeForceBuilderInitialization() {
                    if (net.brasaro.schemas.Flights.SearchFilters.LegTimes.alwaysUseFieldBuilders) {
                    }
                }
                /**
                 * Puts the plain int back to 0, the same value getLegNumber reports when it was
                 * never set.
                 */
                public Builder clearLegNumber() {

                    legNumber_ = 0;
                    onChanged();
                    return this;
                }

                @Override
                public Commons.Time getMinArrivalTime() {
                    if (minArrivalTimeBuilder_ == null) {
                        return minArrivalTime_ == null ? Commons.Time.getDefaultInstance() : minArrivalTime_;
                    } else {
                        return minArrivalTimeBuilder_.getMessage();
                    }
                }
                /**
                 * Marks this Builder changed before handing out the nested builder. After this
                 * call minArrivalTime_ stays null until the field is cleared.
                 */
                public Commons.Time.Builder getMinArrivalTimeBuilder() {

                    onChanged();
                    return getMinArrivalTimeFieldBuilder().getBuilder();
                }
                @Override
                public Commons.TimeOrBuilder getMinArrivalTimeOrBuilder() {
                    // Uses the field builder's view when one exists. Otherwise it falls back to
                    // the plain field or the default instance.
                    if (minArrivalTimeBuilder_ != null) {
                        return minArrivalTimeBuilder_.getMessageOrBuilder();
                    } else {
                        return minArrivalTime_ == null ?
                                Commons.Time.getDefaultInstance() : minArrivalTime_;
                    }
                }

                private SingleFieldBuilderV3<
                        Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder> minArrivalTimeBuilder_;

                /**
                 * Same clearing rules as clearMaxArrivalTime.
                 */
                public Builder clearMinArrivalTime() {
                    if (minArrivalTimeBuilder_ == null) {
                        minArrivalTime_ = null;
                        onChanged();
                    } else {
                        minArrivalTime_ = null;
                        minArrivalTimeBuilder_ = null;
                    }

                    return this;
                }
                private SingleFieldBuilderV3<
                        Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder>
                getMinArrivalTimeFieldBuilder() {
                    // getMinArrivalTime() runs while minArrivalTimeBuilder_ is still null, so it
                    // reads minArrivalTime_ before that field is nulled.
                    if (minArrivalTimeBuilder_ == null) {
                        minArrivalTimeBuilder_ = new SingleFieldBuilderV3<
                                Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder>(
                                getMinArrivalTime(),
                                getParentForChildren(),
                                isClean());
                        minArrivalTime_ = null;
                    }
                    return minArrivalTimeBuilder_;
                }
                @Override
                public Commons.TimeOrBuilder getMaxDepartureTimeOrBuilder() {
                    // Reads without creating the field builder.
                    if (maxDepartureTimeBuilder_ != null) {
                        return maxDepartureTimeBuilder_.getMessageOrBuilder();
                    } else {
                        return maxDepartureTime_ == null ?
                                Commons.Time.getDefaultInstance() : maxDepartureTime_;
                    }
                }

                private SingleFieldBuilderV3<
                        Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder> maxDepartureTimeBuilder_;
                @Override
                public Commons.Time getMaxDepartureTime() {
                    if (maxDepartureTimeBuilder_ == null) {
                        return maxDepartureTime_ == null ? Commons.Time.getDefaultInstance() : maxDepartureTime_;
                    } else {
                        return maxDepartureTimeBuilder_.getMessage();
                    }
                }
                /**
                 * Same clearing rules as clearMaxArrivalTime.
                 */
                public Builder clearMaxDepartureTime() {
                    if (maxDepartureTimeBuilder_ == null) {
                        maxDepartureTime_ = null;
                        onChanged();
                    } else {
                        maxDepartureTime_ = null;
                        maxDepartureTimeBuilder_ = null;
                    }

                    return this;
                }
                /**
                 * Marks this Builder changed before handing out the nested builder, since edits to
                 * it happen later and would otherwise go unreported.
                 */
                public Commons.Time.Builder getMaxDepartureTimeBuilder() {

                    onChanged();
                    return getMaxDepartureTimeFieldBuilder().getBuilder();
                }
                private SingleFieldBuilderV3<
                        Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder>
                getMaxDepartureTimeFieldBuilder() {
                    // Same read-then-null order as the other field builders.
                    if (maxDepartureTimeBuilder_ == null) {
                        maxDepartureTimeBuilder_ = new SingleFieldBuilderV3<
                                Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder>(
                                getMaxDepartureTime(),
                                getParentForChildren(),
                                isClean());
                        maxDepartureTime_ = null;
                    }
                    return maxDepartureTimeBuilder_;
                }

                /**
                 * Same clearing rules as clearMaxArrivalTime.
                 */
                public Builder clearMinDepartureTime() {
                    if (minDepartureTimeBuilder_ == null) {
                        minDepartureTime_ = null;
                        onChanged();
                    } else {
                        minDepartureTime_ = null;
                        minDepartureTimeBuilder_ = null;
                    }

                    return this;
                }
                /**
                 * Marks this Builder changed before handing out the nested builder.
                 */
                public Commons.Time.Builder getMinDepartureTimeBuilder() {

                    onChanged();
                    return getMinDepartureTimeFieldBuilder().getBuilder();
                }
                @Override
                public Commons.TimeOrBuilder getMinDepartureTimeOrBuilder() {
                    if (minDepartureTimeBuilder_ != null) {
                        return minDepartureTimeBuilder_.getMessageOrBuilder();
                    } else {
                        return minDepartureTime_ == null ?
                                Commons.Time.getDefaultInstance() : minDepartureTime_;
                    }
                }
                private SingleFieldBuilderV3<
                        Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder>
                getMinDepartureTimeFieldBuilder() {
                    // Same read-then-null order as the other field builders.
                    if (minDepartureTimeBuilder_ == null) {
                        minDepartureTimeBuilder_ = new SingleFieldBuilderV3<
                                Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder>(
                                getMinDepartureTime(),
                                getParentForChildren(),
                                isClean());
                        minDepartureTime_ = null;
                    }
                    return minDepartureTimeBuilder_;
                }

                /**
                 * Plain int with no field builder. 0 stands for both unset and an explicit zero.
                 */
                @Override
                public int getLegNumber() {
                    return legNumber_;
                }

                @java.lang.Deprecated
                @Override
                public Commons.DateTimeOrBuilder getMinDepartureTimestampOrBuilder() {
                    // The nested builder, if present, is the current source for this field.
                    if (minDepartureTimestampBuilder_ != null) {
                        return minDepartureTimestampBuilder_.getMessageOrBuilder();
                    } else {
                        // Never returns null. An unset field reads as the DateTime default
                        // instance.
                        return minDepartureTimestamp_ == null
                                ? Commons.DateTime.getDefaultInstance() : minDepartureTimestamp_;
                    }
                }

                /**
                 * A field counts as present when either storage is non-null. A nested builder that
                 * has been created makes the field present even if nothing has been put into it.
                 */
                @Override
                public boolean hasMaxArrivalTime() {
                    return maxArrivalTimeBuilder_ != null || maxArrivalTime_ != null;
                }

                @java.lang.Deprecated
                @Override
                public boolean hasMaxArrivalTimestamp() {
                    return maxArrivalTimestampBuilder_ != null || maxArrivalTimestamp_ != null;
                }

                @Override
                public boolean hasMaxDepartureTime() {
                    return maxDepartureTimeBuilder_ != null || maxDepartureTime_ != null;
                }

                @java.lang.Deprecated
                @Override
                public boolean hasMaxDepartureTimestamp() {
                    return maxDepartureTimestampBuilder_ != null || maxDepartureTimestamp_ != null;
                }

                @Override
                public boolean hasMinArrivalTime() {
                    return minArrivalTimeBuilder_ != null || minArrivalTime_ != null;
                }

                @java.lang.Deprecated
                @Override
                public boolean hasMinArrivalTimestamp() {
                    return minArrivalTimestampBuilder_ != null || minArrivalTimestamp_ != null;
                }

                @Override
                public boolean hasMinDepartureTime() {
                    return minDepartureTimeBuilder_ != null || minDepartureTime_ != null;
                }

                @java.lang.Deprecated
                @Override
                public boolean hasMinDepartureTimestamp() {
                    return minDepartureTimestampBuilder_ != null || minDepartureTimestamp_ != null;
                }

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    // Reflection-based field access uses this shared table. It is completed lazily
                    // for the LegTimes and Builder classes on the first call.
                    return internal_static_flights_SearchFilters_LegTimes_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    SearchFilters.LegTimes.class,
                                    SearchFilters.LegTimes.Builder.class
                            );
                }

                /**
                 * Merges into the current max arrival time rather than replacing it. Fields that
                 * are set in value overwrite those already held, and fields unset in value are
                 * kept. Once the nested builder exists, the merge goes to it, because it then owns
                 * the field. The other merge methods below follow the same pattern.
                 */
                public Builder mergeMaxArrivalTime(Commons.Time value) {
                    if (maxArrivalTimeBuilder_ == null) {
                        // Merges on a fresh copy of the held value and stores the result, so the
                        // message object that was held before is not changed. buildPartial is used
                        // so that the merged result is not checked for initialization here.
                        if (maxArrivalTime_ != null) {
                            this.maxArrivalTime_ =
                                    Commons.Time
                                            .newBuilder(this.maxArrivalTime_)
                                            .mergeFrom(value)
                                            .buildPartial();
                        } else {
                            // With nothing held yet, value is stored as it is, and no merge is
                            // needed.
                            this.maxArrivalTime_ = value;
                        }

                        // Only this branch calls onChanged. In the other branch the change goes
                        // through the nested builder instead.
                        onChanged();
                    } else {
                        maxArrivalTimeBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                /**
                 * Deprecated, like the other DateTime-based timestamp accessors. The Time-based
                 * fields hold the same kind of bound.
                 */
                @java.lang.Deprecated
                public Builder mergeMaxArrivalTimestamp(Commons.DateTime value) {
                    if (maxArrivalTimestampBuilder_ == null) {
                        if (maxArrivalTimestamp_ != null) {
                            this.maxArrivalTimestamp_ =
                                    Commons.DateTime
                                            .newBuilder(this.maxArrivalTimestamp_)
                                            .mergeFrom(value)
                                            .buildPartial();
                        } else {
                            this.maxArrivalTimestamp_ = value;
                        }

                        onChanged();
                    } else {
                        maxArrivalTimestampBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                public Builder mergeMaxDepartureTime(Commons.Time value) {
                    if (maxDepartureTimeBuilder_ == null) {
                        if (maxDepartureTime_ != null) {
                            this.maxDepartureTime_ =
                                    Commons.Time
                                            .newBuilder(this.maxDepartureTime_)
                                            .mergeFrom(value)
                                            .buildPartial();
                        } else {
                            this.maxDepartureTime_ = value;
                        }

                        onChanged();
                    } else {
                        maxDepartureTimeBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                @java.lang.Deprecated
                public Builder mergeMaxDepartureTimestamp(Commons.DateTime value) {
                    if (maxDepartureTimestampBuilder_ == null) {
                        if (maxDepartureTimestamp_ != null) {
                            this.maxDepartureTimestamp_ =
                                    Commons.DateTime
                                            .newBuilder(this.maxDepartureTimestamp_)
                                            .mergeFrom(value)
                                            .buildPartial();
                        } else {
                            this.maxDepartureTimestamp_ = value;
                        }

                        onChanged();
                    } else {
                        maxDepartureTimestampBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                public Builder mergeMinArrivalTime(Commons.Time value) {
                    if (minArrivalTimeBuilder_ == null) {
                        if (minArrivalTime_ != null) {
                            this.minArrivalTime_ =
                                    Commons.Time
                                            .newBuilder(this.minArrivalTime_)
                                            .mergeFrom(value)
                                            .buildPartial();
                        } else {
                            this.minArrivalTime_ = value;
                        }

                        onChanged();
                    } else {
                        minArrivalTimeBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                @java.lang.Deprecated
                public Builder mergeMinArrivalTimestamp(Commons.DateTime value) {
                    if (minArrivalTimestampBuilder_ == null) {
                        if (minArrivalTimestamp_ != null) {
                            this.minArrivalTimestamp_ =
                                    Commons.DateTime
                                            .newBuilder(this.minArrivalTimestamp_)
                                            .mergeFrom(value)
                                            .buildPartial();
                        } else {
                            this.minArrivalTimestamp_ = value;
                        }

                        onChanged();
                    } else {
                        minArrivalTimestampBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                public Builder mergeMinDepartureTime(Commons.Time value) {
                    if (minDepartureTimeBuilder_ == null) {
                        if (minDepartureTime_ != null) {
                            this.minDepartureTime_ =
                                    Commons.Time
                                            .newBuilder(this.minDepartureTime_)
                                            .mergeFrom(value)
                                            .buildPartial();
                        } else {
                            this.minDepartureTime_ = value;
                        }

                        onChanged();
                    } else {
                        minDepartureTimeBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                @java.lang.Deprecated
                public Builder mergeMinDepartureTimestamp(Commons.DateTime value) {
                    if (minDepartureTimestampBuilder_ == null) {
                        if (minDepartureTimestamp_ != null) {
                            this.minDepartureTimestamp_ =
                                    Commons.DateTime
                                            .newBuilder(this.minDepartureTimestamp_)
                                            .mergeFrom(value)
                                            .buildPartial();
                        } else {
                            this.minDepartureTimestamp_ = value;
                        }

                        onChanged();
                    } else {
                        minDepartureTimestampBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                /**
                 * Stores any int as given, with no range check.
                 */
                public Builder setLegNumber(int value) {
                    this.legNumber_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Replaces the max arrival time as a whole, unlike mergeMaxArrivalTime. The other
                 * set methods below follow the same pattern.
                 */
                public Builder setMaxArrivalTime(Commons.Time value) {
                    if (maxArrivalTimeBuilder_ == null) {
                        // A null value is rejected here, so that a null plain field keeps meaning
                        // "not set".
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.maxArrivalTime_ = value;
                        onChanged();
                    } else {
                        // With a nested builder in place, the new value is handed to it, and the
                        // plain field stays untouched.
                        maxArrivalTimeBuilder_.setMessage(value);
                    }

                    return this;
                }

                @java.lang.Deprecated
                public Builder setMaxArrivalTimestamp(Commons.DateTime value) {
                    if (maxArrivalTimestampBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.maxArrivalTimestamp_ = value;
                        onChanged();
                    } else {
                        maxArrivalTimestampBuilder_.setMessage(value);
                    }

                    return this;
                }

                public Builder setMaxDepartureTime(Commons.Time value) {
                    if (maxDepartureTimeBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.maxDepartureTime_ = value;
                        onChanged();
                    } else {
                        maxDepartureTimeBuilder_.setMessage(value);
                    }

                    return this;
                }

                @java.lang.Deprecated
                public Builder setMaxDepartureTimestamp(Commons.DateTime value) {
                    if (maxDepartureTimestampBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.maxDepartureTimestamp_ = value;
                        onChanged();
                    } else {
                        maxDepartureTimestampBuilder_.setMessage(value);
                    }

                    return this;
                }

                public Builder setMinArrivalTime(Commons.Time value) {
                    if (minArrivalTimeBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.minArrivalTime_ = value;
                        onChanged();
                    } else {
                        minArrivalTimeBuilder_.setMessage(value);
                    }

                    return this;
                }

                @java.lang.Deprecated
                public Builder setMinArrivalTimestamp(Commons.DateTime value) {
                    if (minArrivalTimestampBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.minArrivalTimestamp_ = value;
                        onChanged();
                    } else {
                        minArrivalTimestampBuilder_.setMessage(value);
                    }

                    return this;
                }

                public Builder setMinDepartureTime(Commons.Time value) {
                    if (minDepartureTimeBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.minDepartureTime_ = value;
                        onChanged();
                    } else {
                        minDepartureTimeBuilder_.setMessage(value);
                    }

                    return this;
                }

                @java.lang.Deprecated
                public Builder setMinDepartureTimestamp(Commons.DateTime value) {
                    if (minDepartureTimestampBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.minDepartureTimestamp_ = value;
                        onChanged();
                    } else {
                        minDepartureTimestampBuilder_.setMessage(value);
                    }

                    return this;
                }

                /**
                 * The builder is created through the library factories. This constructor gives the
                 * library the chance to create nested field builders at once.
                 */
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                /**
                 * Delegates to the base class, which resolves the field through the accessor
                 * table.
                 */
                @Override
                public SearchFilters.LegTimes.Builder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value
                ) {
                    return super.addRepeatedField(field, value);
                }

                /**
                 * Builds the message and then checks it. If the check fails, an
                 * UninitializedMessageException is thrown in place of returning a message that is
                 * not complete.
                 */
                @Override
                public SearchFilters.LegTimes build() {
                    // buildPartial does not check initialization, so the check below is the only
                    // one on this path.
                    SearchFilters.LegTimes result = buildPartial();

                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }

                    return result;
                }

        /**
         * The parent receives change notifications when this builder is nested inside another
         * builder.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }

        @Override
        public LegTimes.Builder clear() {
          // Each message field is reset to null whether or not a nested builder exists. The nested
          // builder is also dropped, so a later get...Builder call starts from an empty value
          // instead of reviving the old contents.
          super.clear();
          if (minDepartureTimestampBuilder_ == null) {
            this.minDepartureTimestamp_ = null;
          } else {
            this.minDepartureTimestamp_ = null;
            minDepartureTimestampBuilder_ = null;
          }
          if (maxDepartureTimestampBuilder_ == null) {
            this.maxDepartureTimestamp_ = null;
          } else {
            this.maxDepartureTimestamp_ = null;
            maxDepartureTimestampBuilder_ = null;
          }
          if (minArrivalTimestampBuilder_ == null) {
            this.minArrivalTimestamp_ = null;
          } else {
            this.minArrivalTimestamp_ = null;
            minArrivalTimestampBuilder_ = null;
          }
          if (maxArrivalTimestampBuilder_ == null) {
            this.maxArrivalTimestamp_ = null;
          } else {
            this.maxArrivalTimestamp_ = null;
            maxArrivalTimestampBuilder_ = null;
          }
          // legNumber has no builder; its proto3 default is 0.
          this.legNumber_ = 0;
          if (minDepartureTimeBuilder_ == null) {
            this.minDepartureTime_ = null;
          } else {
            this.minDepartureTime_ = null;
            minDepartureTimeBuilder_ = null;
          }
          if (maxDepartureTimeBuilder_ == null) {
            this.maxDepartureTime_ = null;
          } else {
            this.maxDepartureTime_ = null;
            maxDepartureTimeBuilder_ = null;
          }
          if (minArrivalTimeBuilder_ == null) {
            this.minArrivalTime_ = null;
          } else {
            this.minArrivalTime_ = null;
            minArrivalTimeBuilder_ = null;
          }
          if (maxArrivalTimeBuilder_ == null) {
            this.maxArrivalTime_ = null;
          } else {
            this.maxArrivalTime_ = null;
            maxArrivalTimeBuilder_ = null;
          }
          return this;
        }


        @Override
        public net.brasaro.schemas.Flights.SearchFilters.LegTimes getDefaultInstanceForType() {
          return net.brasaro.schemas.Flights.SearchFilters.LegTimes.getDefaultInstance();
        }

        @Override
        public net.brasaro.schemas.Flights.SearchFilters.LegTimes buildPartial() {
          // For each field, an active nested builder takes precedence over the plain field,
          // because edits made through get...Builder live only in that nested builder. A null
          // field stays null here, and the getters report it as unset.
          LegTimes result = new LegTimes(this);
          if (minDepartureTimestampBuilder_ == null) {
            result.minDepartureTimestamp_ = minDepartureTimestamp_;
          } else {
            result.minDepartureTimestamp_ = minDepartureTimestampBuilder_.build();
          }
          if (maxDepartureTimestampBuilder_ == null) {
            result.maxDepartureTimestamp_ = maxDepartureTimestamp_;
          } else {
            result.maxDepartureTimestamp_ = maxDepartureTimestampBuilder_.build();
          }
          if (minArrivalTimestampBuilder_ == null) {
            result.minArrivalTimestamp_ = minArrivalTimestamp_;
          } else {
            result.minArrivalTimestamp_ = minArrivalTimestampBuilder_.build();
          }
          if (maxArrivalTimestampBuilder_ == null) {
            result.maxArrivalTimestamp_ = maxArrivalTimestamp_;
          } else {
            result.maxArrivalTimestamp_ = maxArrivalTimestampBuilder_.build();
          }
          result.legNumber_ = legNumber_;
          if (minDepartureTimeBuilder_ == null) {
            result.minDepartureTime_ = minDepartureTime_;
          } else {
            result.minDepartureTime_ = minDepartureTimeBuilder_.build();
          }
          if (maxDepartureTimeBuilder_ == null) {
            result.maxDepartureTime_ = maxDepartureTime_;
          } else {
            result.maxDepartureTime_ = maxDepartureTimeBuilder_.build();
          }
          if (minArrivalTimeBuilder_ == null) {
            result.minArrivalTime_ = minArrivalTime_;
          } else {
            result.minArrivalTime_ = minArrivalTimeBuilder_.build();
          }
          if (maxArrivalTimeBuilder_ == null) {
            result.maxArrivalTime_ = maxArrivalTime_;
          } else {
            result.maxArrivalTime_ = maxArrivalTimeBuilder_.build();
          }
          // Lets the parent builder, if any, know this builder's contents have been handed out, so
          // later edits trigger a fresh change notification.
          onBuilt();
          return result;
        }


        @Override
        public LegTimes.Builder clone() {
          // Returns a builder with the same field values, so edits to the copy do not reach this
          // one.
          return super.clone();
        }

        @Override
        public LegTimes.Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          // These overrides only narrow the return type to LegTimes.Builder so reflective setters
          // can be chained.
          return super.setField(field, value);
        }

        @Override
        public LegTimes.Builder clearField(
            Descriptors.FieldDescriptor field) {
          return super.clearField(field);
        }

        @Override
        public LegTimes.Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
          return super.clearOneof(oneof);
        }

        @Override
        public LegTimes.Builder setRepeatedField(
            Descriptors.FieldDescriptor field, int index, Object value) {
          return super.setRepeatedField(field, index, value);
        }

        @Override
        public final LegTimes.Builder setUnknownFields(UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public final LegTimes.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public LegTimes.Builder mergeFrom(Message other) {
          // The typed overload copies fields directly. Any other message type goes through the
          // reflective merge of the superclass, which matches fields by descriptor.
          if (other instanceof net.brasaro.schemas.Flights.SearchFilters.LegTimes) {
            return mergeFrom((net.brasaro.schemas.Flights.SearchFilters.LegTimes)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Message fields that are present in other are merged field by field into the existing
         * values rather than replacing them. Absent ones leave this builder untouched, and unknown
         * fields from other are appended.
         */
        public LegTimes.Builder mergeFrom(net.brasaro.schemas.Flights.SearchFilters.LegTimes other) {
          // Merging the shared default instance would change nothing, so it returns early without
          // calling onChanged.
          if (other == net.brasaro.schemas.Flights.SearchFilters.LegTimes.getDefaultInstance()) return this;
          if (other.hasMinDepartureTimestamp()) {
            mergeMinDepartureTimestamp(other.getMinDepartureTimestamp());
          }
          if (other.hasMaxDepartureTimestamp()) {
            mergeMaxDepartureTimestamp(other.getMaxDepartureTimestamp());
          }
          if (other.hasMinArrivalTimestamp()) {
            mergeMinArrivalTimestamp(other.getMinArrivalTimestamp());
          }
          if (other.hasMaxArrivalTimestamp()) {
            mergeMaxArrivalTimestamp(other.getMaxArrivalTimestamp());
          }
          // Zero is skipped because a proto3 scalar has no separate "set" flag, so an explicit 0
          // cannot be told apart from absence. For example, if this builder holds legNumber 2 and
          // other holds 0, the result keeps 2. A merge can therefore never reset legNumber to 0;
          // use setLegNumber or clear for that.
          if (other.getLegNumber() != 0) {
            setLegNumber(other.getLegNumber());
          }
          if (other.hasMinDepartureTime()) {
            mergeMinDepartureTime(other.getMinDepartureTime());
          }
          if (other.hasMaxDepartureTime()) {
            mergeMaxDepartureTime(other.getMaxDepartureTime());
          }
          if (other.hasMinArrivalTime()) {
            mergeMinArrivalTime(other.getMinArrivalTime());
          }
          if (other.hasMaxArrivalTime()) {
            mergeMaxArrivalTime(other.getMaxArrivalTime());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public final boolean isInitialized() {
          // Always true, so build() never rejects a LegTimes for missing fields.
          return true;
        }

        @Override
        public LegTimes.Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
          net.brasaro.schemas.Flights.SearchFilters.LegTimes parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // A partially parsed message is still merged before the error is rethrown.
            parsedMessage = (net.brasaro.schemas.Flights.SearchFilters.LegTimes) e.getUnfinishedMessage();
            // The rethrow sits inside the try, so the finally block still merges whatever was
            // parsed before the error. That means the builder can hold fields from a truncated
            // input even though the caller sees an IOException.
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        @Deprecated
        public LegTimes.Builder setMinDepartureTimestamp(
            Commons.DateTime.Builder builderForValue) {
          if (minDepartureTimestampBuilder_ == null) {
            // The passed builder is built right away. Later changes to builderForValue are not
            // seen by this message.
            minDepartureTimestamp_ = builderForValue.build();
            // onChanged is needed only on this branch; setMessage on the nested builder raises the
            // notification itself.
            onChanged();
          } else {
            minDepartureTimestampBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }

        @Deprecated
        public LegTimes.Builder setMaxDepartureTimestamp(
            Commons.DateTime.Builder builderForValue) {
          if (maxDepartureTimestampBuilder_ == null) {
            maxDepartureTimestamp_ = builderForValue.build();
            onChanged();
          } else {
            maxDepartureTimestampBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }

        @Deprecated
        public LegTimes.Builder setMinArrivalTimestamp(
            Commons.DateTime.Builder builderForValue) {
          if (minArrivalTimestampBuilder_ == null) {
            minArrivalTimestamp_ = builderForValue.build();
            onChanged();
          } else {
            minArrivalTimestampBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }

        @Deprecated
        public LegTimes.Builder setMaxArrivalTimestamp(
            Commons.DateTime.Builder builderForValue) {
          if (maxArrivalTimestampBuilder_ == null) {
            maxArrivalTimestamp_ = builderForValue.build();
            onChanged();
          } else {
            maxArrivalTimestampBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }

        public LegTimes.Builder setMinDepartureTime(
            Commons.Time.Builder builderForValue) {
          // Same snapshot rule as the other builder-taking setters: the value is copied out at
          // call time.
          if (minDepartureTimeBuilder_ == null) {
            minDepartureTime_ = builderForValue.build();
            onChanged();
          } else {
            minDepartureTimeBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }

        public LegTimes.Builder setMaxDepartureTime(
            Commons.Time.Builder builderForValue) {
          if (maxDepartureTimeBuilder_ == null) {
            maxDepartureTime_ = builderForValue.build();
            onChanged();
          } else {
            maxDepartureTimeBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }

        public LegTimes.Builder setMinArrivalTime(
            Commons.Time.Builder builderForValue) {
          if (minArrivalTimeBuilder_ == null) {
            minArrivalTime_ = builderForValue.build();
            onChanged();
          } else {
            minArrivalTimeBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }

        public LegTimes.Builder setMaxArrivalTime(
            Commons.Time.Builder builderForValue) {
          if (maxArrivalTimeBuilder_ == null) {
            maxArrivalTime_ = builderForValue.build();
            onChanged();
          } else {
            maxArrivalTimeBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }

            }

      private static final Parser<LegTimes>
          PARSER = new com.google.protobuf.AbstractParser<LegTimes>() {
        @Override
        public LegTimes parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          // Builds LegTimes straight from the wire bytes. A parse failure surfaces as
          // InvalidProtocolBufferException, which can carry the partly built message.
          return new LegTimes(input, extensionRegistry);
        }
      };
        }

    public interface LegTimesOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

      /**
       * The DateTime limits below are deprecated; the Time-typed limits further down carry no such
       * mark.
       */
      @Deprecated boolean hasMinDepartureTimestamp();

      @Deprecated Commons.DateTime getMinDepartureTimestamp();

      @Deprecated Commons.DateTimeOrBuilder getMinDepartureTimestampOrBuilder();

      @Deprecated boolean hasMaxDepartureTimestamp();

      @Deprecated Commons.DateTime getMaxDepartureTimestamp();

      @Deprecated Commons.DateTimeOrBuilder getMaxDepartureTimestampOrBuilder();

      @Deprecated boolean hasMinArrivalTimestamp();

      @Deprecated Commons.DateTime getMinArrivalTimestamp();

      @Deprecated Commons.DateTimeOrBuilder getMinArrivalTimestampOrBuilder();

      @Deprecated boolean hasMaxArrivalTimestamp();

      @Deprecated Commons.DateTime getMaxArrivalTimestamp();

      @Deprecated Commons.DateTimeOrBuilder getMaxArrivalTimestampOrBuilder();

      /**
       * No has... method exists for this scalar, so 0 means either unset or explicitly zero.
       */
      int getLegNumber();

      boolean hasMinDepartureTime();

      Commons.Time getMinDepartureTime();

      Commons.TimeOrBuilder getMinDepartureTimeOrBuilder();

      boolean hasMaxDepartureTime();

      Commons.Time getMaxDepartureTime();

      Commons.TimeOrBuilder getMaxDepartureTimeOrBuilder();

      boolean hasMinArrivalTime();

      Commons.Time getMinArrivalTime();

      Commons.TimeOrBuilder getMinArrivalTimeOrBuilder();

      boolean hasMaxArrivalTime();

      Commons.Time getMaxArrivalTime();

      Commons.TimeOrBuilder getMaxArrivalTimeOrBuilder();
    }
  }

    /**
     * Read-only view shared by the Carrier message and its builder.
     */
    public interface CarrierOrBuilder extends MessageOrBuilder {
        Carrier.Encoding getCarrierEncoding();

    /**
     * Raw wire number of the encoding. It stays available even when the number matches no known
     * constant, which getCarrierEncoding cannot express.
     */
    int getCarrierEncodingValue();

        String getCarrierId();

    /**
     * UTF-8 bytes of the same value getCarrierId returns as a String.
     */
    ByteString getCarrierIdBytes();
    }

    /**
     * Read view over ExtendedLocationInformation. getCountryCode returns the text form, and
     * getCountryCodeBytes returns the same value as UTF-8 bytes. Each hasX reports whether that
     * location field is set.
     */
    public interface ExtendedLocationInformationOrBuilder extends MessageOrBuilder {

        /**
         * @return The countryCode.
         */
        String getCountryCode();

        /**
         * Same text as getCountryCode, as UTF-8 bytes, for writing to the wire without
         * re-encoding.
         */
        ByteString getCountryCodeBytes();

        /**
         * Each Location getter pairs with a has-method so an unset field can be told apart from
         * one set to its default value.
         */
        Commons.Location getDdbId();

        Commons.LocationOrBuilder getDdbIdOrBuilder();

        /**
         * @return The geoId.
         */
        Commons.Location getGeoId();

        Commons.LocationOrBuilder getGeoIdOrBuilder();

        /**
         * @return The iataCode.
         */
        Commons.Location getIataCode();

        Commons.LocationOrBuilder getIataCodeOrBuilder();

    /**
     * Without these, the getters cannot tell an absent location from an empty one, since an absent
     * message field reads as its default instance.
     */
    boolean hasDdbId();

        /**
         * The location fields are messages, so their has-methods tell an unset field apart from
         * one set to a default value.
         */
        boolean hasGeoId();

    /**
     * Returns false when the field was never set. The getter still returns a value in that case.
     */
    boolean hasIataCode();
    }

  public interface SearchFiltersOrBuilder extends MessageOrBuilder {
    /**
     * Entries are raw ints; index must be in the range 0 to getAlliancesCount() minus 1.
     */
    int getAlliances(int index);

    int getAlliancesCount();

    List<Integer> getAlliancesList();

    Carrier getCarriers(int index);

    int getCarriersCount();

    List<Carrier> getCarriersList();

    CarrierOrBuilder getCarriersOrBuilder(int index);

    List<? extends CarrierOrBuilder> getCarriersOrBuilderList();

    ExtendedLocationInformation getInboundLocations(int index);

    int getInboundLocationsCount();

    List<ExtendedLocationInformation> getInboundLocationsList();

    ExtendedLocationInformationOrBuilder getInboundLocationsOrBuilder(int index);

    List<? extends ExtendedLocationInformationOrBuilder> getInboundLocationsOrBuilderList();

    /**
     * Plain booleans carry no presence bit: false covers both unset and explicitly false.
     */
    boolean getIsChangeAirport();

    boolean getIsMixedAirports();

    boolean getIsMultipleCarriers();

    String getItineraryId();

    ByteString getItineraryIdBytes();

    Commons.TimeInterval getMaxDuration();

    Commons.TimeIntervalOrBuilder getMaxDurationOrBuilder();

    ExtendedLocationInformation getOutboundLocations(int index);

    int getOutboundLocationsCount();

    List<ExtendedLocationInformation> getOutboundLocationsList();

    ExtendedLocationInformationOrBuilder getOutboundLocationsOrBuilder(int index);

    List<? extends ExtendedLocationInformationOrBuilder> getOutboundLocationsOrBuilderList();

    SearchFilters.Stops getStops();

    SearchFilters.StopsOrBuilder getStopsOrBuilder();

    /**
     * Holds one LegTimes entry per list position; each entry carries its own legNumber field.
     */
    SearchFilters.LegTimes getTimes(int index);

    int getTimesCount();

    List<SearchFilters.LegTimes> getTimesList();

    SearchFilters.LegTimesOrBuilder getTimesOrBuilder(int index);

    List<? extends SearchFilters.LegTimesOrBuilder> getTimesOrBuilderList();

    /**
     * Only the message-typed fields maxDuration and stops have a presence check here.
     */
    boolean hasMaxDuration();

    boolean hasStops();
  }

  /**
   * getGroupModelValue gives the raw enum number, and getGroupModel gives its constant.
   */
  public interface PassengerGroupOrBuilder extends
      MessageOrBuilder {

    int getAdultCount();

    int getStudentCount();

    int getChildCount();

    int getInfantCount();

    int getGroupModelValue();

    PassengerGroup.Version getGroupModel();

    List<Integer> getNonAdultAgesList();

    int getNonAdultAgesCount();

    int getNonAdultAges(int index);
  }

  /**
   * Protobuf type {@code flights.Search}
   */
  public static final class Search extends
      GeneratedMessageV3 implements
      SearchOrBuilder {
    private static final Search DEFAULT_INSTANCE = new Search();

    /**
     * This parser builds the message straight from the stream. Callers that need a completeness
     * check must do it themselves.
     */
    private static final com.google.protobuf.Parser<Search>
        PARSER = new com.google.protobuf.AbstractParser<Search>() {
      @java.lang.Override
      public Search parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Search(input, extensionRegistry);
      }
    };

    private byte memoizedIsInitialized = -1;

    private Search(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private Search() {
      leg_ = Collections.emptyList();
      passengerGroupType_ = "";
      kind_ = 0;
      cabinClass_ = 0;
      // Starts as the shared empty list. Parsing swaps in a private list only when a value
      // arrives.
      childAges_ = emptyIntList();
    }

    /**
     * <code>.flights.Itinerary.Kind kind = 6;</code>
     */
    private int kind_;
    /**
     * <code>.flights.Itinerary.Kind kind = 6;</code>
     */
    public int getKindValue() {
      return kind_;
    }
    /**
     * <code>.flights.Itinerary.Kind kind = 6;</code>
     */
    public net.brasaro.schemas.Flights.Itinerary.Kind getKind() {
      // valueOf returns null for a number with no constant. getKindValue still gives the raw
      // number.
      Itinerary.Kind result = net.brasaro.schemas.Flights.Itinerary.Kind.valueOf(kind_);
      return result == null ? net.brasaro.schemas.Flights.Itinerary.Kind.UNRECOGNIZED : result;
    }


    /**
     * <code>.flights.CabinClass cabin_class = 7;</code>
     */
    private int cabinClass_;
    /**
     * <code>.flights.CabinClass cabin_class = 7;</code>
     */
    public int getCabinClassValue() {
      return cabinClass_;
    }
    /**
     * <code>.flights.CabinClass cabin_class = 7;</code>
     */
    public CabinClass getCabinClass() {
      CabinClass result = CabinClass.valueOf(cabinClass_);
      return result == null ? CabinClass.UNRECOGNIZED : result;
    }


    private Search(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by 3, OR'd with the wire type. For example, 10
          // is field 1 length-delimited, 16 is field 2 varint, and 106 is field 13
          // length-delimited.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input has ended.
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField returns false on an end-group tag, which ends this message. Any
              // other unknown field is kept in unknownFields so it is written back out.
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Bit 0x1 marks that leg_ has been swapped from the shared empty default to a
              // private list. The swap happens once, on the first element.
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                leg_ = new ArrayList<SearchLeg>();
                mutable_bitField0_ |= 0x00000001;
              }
              leg_.add(
                  input.readMessage(SearchLeg.parser(), extensionRegistry));
              break;
            }
            case 16: {
              passengersAdult_ = input.readInt32();
              break;
            }
            case 24: {
              passengersChild_ = input.readInt32();
              break;
            }
            case 32: {
              passengersStudent_ = input.readInt32();
              break;
            }
            case 40: {
              passengersInfant_ = input.readInt32();
              break;
            }
            case 48: {
              // Any number is stored as-is, including ones with no enum constant, so it survives a
              // round trip. getKind maps it to UNRECOGNIZED.
              int rawValue = input.readEnum();
              kind_ = rawValue;
              break;
            }
            case 56: {
              int rawValue = input.readEnum();
              cabinClass_ = rawValue;
              break;
            }
            case 64: {
              // Bit 0x2 plays the same role for childAges_.
              if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                childAges_ = newIntList();
                mutable_bitField0_ |= 0x00000002;
              }
              childAges_.addInt(input.readInt32());
              break;
            }
            // child_ages is accepted both unpacked (tag 64) and packed (tag 66, length-delimited),
            // and both forms append to the same list. The limit keeps the loop inside the declared
            // length, and popLimit restores the outer limit.
            case 66: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              // An empty packed run does not replace the shared empty default list.
              if (!((mutable_bitField0_ & 0x00000002) != 0) && input.getBytesUntilLimit() > 0) {
                childAges_ = newIntList();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.getBytesUntilLimit() > 0) {
                childAges_.addInt(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            case 72: {

              isOpenJaw_ = input.readBool();
              break;
            }
            case 82: {
              // Invalid UTF-8 is rejected here with InvalidProtocolBufferException.
              String s = input.readStringRequireUtf8();

              passengerGroupType_ = s;
              break;
            }
            case 88: {

              bookingHorizon_ = input.readInt32();
              break;
            }
            case 96: {

              tripDuration_ = input.readInt32();
              break;
            }
            // A second occurrence of field 13 is merged into the first, not a replacement. Fields
            // set in both take the later value, and repeated fields are appended.
            case 106: {
              PassengerGroup.Builder subBuilder = null;
              if (passengerGroup_ != null) {
                subBuilder = passengerGroup_.toBuilder();
              }
              passengerGroup_ = input.readMessage(PassengerGroup.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(passengerGroup_);
                passengerGroup_ = subBuilder.buildPartial();
              }

              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The caller can recover the partly parsed message from the exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are rewrapped so this constructor only ever throws
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // This runs even when parsing fails, so the unfinished message attached to the exception
        // also holds unmodifiable lists.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          leg_ = Collections.unmodifiableList(leg_);
        }
        if (((mutable_bitField0_ & 0x00000002) != 0)) {
          childAges_.makeImmutable();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_flights_Search_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_flights_Search_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Search.class, Search.Builder.class);
    }

    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Search();
    }

    public static Parser<Search> parser() {
      return PARSER;
    }

    private List<SearchLeg> leg_;
    /**
     * <code>repeated .flights.SearchLeg leg = 1;</code>
     */
    public List<SearchLeg> getLegList() {
      return leg_;
    }
    /**
     * <code>repeated .flights.SearchLeg leg = 1;</code>
     */
    public List<? extends SearchLegOrBuilder>
        getLegOrBuilderList() {
      return leg_;
    }
    /**
     * <code>repeated .flights.SearchLeg leg = 1;</code>
     */
    public int getLegCount() {
      return leg_.size();
    }
    /**
     * <code>repeated .flights.SearchLeg leg = 1;</code>
     */
    public SearchLeg getLeg(int index) {
      return leg_.get(index);
    }
    /**
     * <code>repeated .flights.SearchLeg leg = 1;</code>
     */
    public SearchLegOrBuilder getLegOrBuilder(
        int index) {
      return leg_.get(index);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public Parser<Search> getParserForType() {
      return PARSER;
    }

    @Override
    public Search getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Search getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }


    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        SearchOrBuilder {
      private int bitField0_;

      private RepeatedFieldBuilderV3<
          SearchLeg, SearchLeg.Builder, SearchLegOrBuilder> legBuilder_;
      private boolean isOpenJaw_;
      private int bookingHorizon_;

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        if (legBuilder_ == null) {
          leg_ = java.util.Collections.emptyList();
          // A cleared bit 0x1 marks leg_ as not owned by this builder. ensureLegIsMutable must
          // then copy it before any write. Bit 0x2 plays the same role for childAges_.
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          legBuilder_.clear();
        }
        passengerGroupType_ = "";

        passengersAdult_ = 0;

        passengersChild_ = 0;

        passengersStudent_ = 0;

        passengersInfant_ = 0;

        kind_ = 0;

        cabinClass_ = 0;

        childAges_ = emptyIntList();
        bitField0_ = (bitField0_ & ~0x00000002);
        isOpenJaw_ = false;

        bookingHorizon_ = 0;

        tripDuration_ = 0;

        // Both branches drop the group, and any nested builder is discarded rather than cleared.
        if (passengerGroupBuilder_ == null) {
          passengerGroup_ = null;
        } else {
          passengerGroup_ = null;
          passengerGroupBuilder_ = null;
        }
        return this;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Search) {
          return mergeFrom((Search)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Search other) {
        // Merging the default instance can change nothing, so it returns at once without calling
        // onChanged.
        if (other == Search.getDefaultInstance()) return this;
        if (legBuilder_ == null) {
          if (!other.leg_.isEmpty()) {
            // When this list is empty, the other message's list is shared rather than copied. The
            // ownership bit is cleared so that the next write copies it first.
            if (leg_.isEmpty()) {
              leg_ = other.leg_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // Repeated fields are concatenated, never replaced. Legs from both messages are
              // kept, in order: this builder's legs first.
              ensureLegIsMutable();
              leg_.addAll(other.leg_);
            }
            onChanged();
          }
        } else {
          if (!other.leg_.isEmpty()) {
            // An empty field builder is dropped so that the other list can be shared. A new field
            // builder is created only when alwaysUseFieldBuilders is set.
            if (legBuilder_.isEmpty()) {
              legBuilder_.dispose();
              legBuilder_ = null;
              leg_ = other.leg_;
              bitField0_ = (bitField0_ & ~0x00000001);
              legBuilder_ = 
                alwaysUseFieldBuilders ? getLegFieldBuilder() : null;
            } else {
              legBuilder_.addAllMessages(other.leg_);
            }
          }
        }
        if (!other.getPassengerGroupType().isEmpty()) {
          // The stored form is copied as is, without converting between String and bytes.
          passengerGroupType_ = other.passengerGroupType_;
          onChanged();
        }
        // A scalar is copied only when the other value is non-zero or non-empty. Merging can
        // therefore never reset a field here back to 0, false or "".
        if (other.getPassengersAdult() != 0) {
          setPassengersAdult(other.getPassengersAdult());
        }
        if (other.getPassengersChild() != 0) {
          setPassengersChild(other.getPassengersChild());
        }
        if (other.getPassengersStudent() != 0) {
          setPassengersStudent(other.getPassengersStudent());
        }
        if (other.getPassengersInfant() != 0) {
          setPassengersInfant(other.getPassengersInfant());
        }
        // The raw number is read so that enum values this code does not know are still carried
        // over.
        if (other.kind_ != 0) {
          setKindValue(other.getKindValue());
        }
        if (other.cabinClass_ != 0) {
          setCabinClassValue(other.getCabinClassValue());
        }
        if (!other.childAges_.isEmpty()) {
          if (childAges_.isEmpty()) {
            childAges_ = other.childAges_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureChildAgesIsMutable();
            childAges_.addAll(other.childAges_);
          }
          onChanged();
        }
        if (other.getIsOpenJaw() != false) {
          setIsOpenJaw(other.getIsOpenJaw());
        }
        if (other.getBookingHorizon() != 0) {
          setBookingHorizon(other.getBookingHorizon());
        }
        if (other.getTripDuration() != 0) {
          setTripDuration(other.getTripDuration());
        }
        // hasPassengerGroup tells an unset group from an empty one, so even an all-zero group in
        // the other message is merged.
        if (other.hasPassengerGroup()) {
          mergePassengerGroup(other.getPassengerGroup());
        }
        // Unknown fields from the other message are kept. onChanged runs even when only unknown
        // fields were merged.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Search parsedMessage = null;
        try {
          // A partial parse skips required-field checks. This message has none anyway.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // merge whatever was read before the failure
          parsedMessage = (Search) e.getUnfinishedMessage();
          // The finally block still merges the partial message before this exception propagates.
          // After a failed read, the builder may therefore hold some of the input's fields.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      private java.util.List<SearchLeg> leg_ =
        java.util.Collections.emptyList();

      /**
       * Typed as Object so it can hold the text either as a String or as a ByteString.
       */
      private java.lang.Object passengerGroupType_ = "";
      private int passengersAdult_;
      private int passengersChild_;
      private int passengersStudent_;
      private int passengersInfant_;
      private int kind_ = 0;
      private int cabinClass_ = 0;
      private com.google.protobuf.Internal.IntList childAges_ = emptyIntList();
      private int tripDuration_;
      private PassengerGroup passengerGroup_;
      private com.google.protobuf.SingleFieldBuilderV3<
          PassengerGroup, PassengerGroup.Builder, PassengerGroupOrBuilder> passengerGroupBuilder_;

      public Builder addLeg(
          int index, SearchLeg value) {
        // In the plain-list path, null is rejected before the list is copied or changed. An index
        // above the current size makes List.add throw.
        if (legBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLegIsMutable();
          leg_.add(index, value);
          onChanged();
        } else {
          legBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder setLeg(
          int index, SearchLeg.Builder builderForValue) {
        if (legBuilder_ == null) {
          ensureLegIsMutable();
          // build() snapshots the builder's current state. Later changes to builderForValue do not
          // reach this list.
          leg_.set(index, builderForValue.build());
          onChanged();
        } else {
          legBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addLeg(
          SearchLeg.Builder builderForValue) {
        if (legBuilder_ == null) {
          ensureLegIsMutable();
          leg_.add(builderForValue.build());
          onChanged();
        } else {
          legBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addLeg(
          int index, SearchLeg.Builder builderForValue) {
        if (legBuilder_ == null) {
          ensureLegIsMutable();
          leg_.add(index, builderForValue.build());
          onChanged();
        } else {
          legBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder setPassengerGroup(
          PassengerGroup.Builder builderForValue) {
        if (passengerGroupBuilder_ == null) {
          passengerGroup_ = builderForValue.build();
          onChanged();
        } else {
          passengerGroupBuilder_.setMessage(builderForValue.build());
        }
        return this;
      }
    }
    public static Search parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Search parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Search parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Search parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Search parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Search parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Search parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Search parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message. Returns null if the stream is already at
     * its end.
     */
    public static Search parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Search parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Search parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Search parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Search prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * <code>int32 trip_duration = 12;</code>
     */
    public int getTripDuration() {
      return tripDuration_;
    }

    private PassengerGroup passengerGroup_;
    /**
     * <code>.flights.PassengerGroup passenger_group = 13;</code>
     */
    public boolean hasPassengerGroup() {
      return passengerGroup_ != null;
    }
    /**
     * <code>.flights.PassengerGroup passenger_group = 13;</code>
     */
    public PassengerGroup getPassengerGroup() {
      // Never returns null. Use hasPassengerGroup to tell unset from an empty message.
      return passengerGroup_ == null ? PassengerGroup.getDefaultInstance() : passengerGroup_;
    }
    /**
     * <code>.flights.PassengerGroup passenger_group = 13;</code>
     */
    public PassengerGroupOrBuilder getPassengerGroupOrBuilder() {
      return getPassengerGroup();
    }

    private int passengersAdult_;
    /**
     * <code>int32 passengers_adult = 2 [deprecated = true];</code>
     */
    @Deprecated public int getPassengersAdult() {
      return passengersAdult_;
    }

    private int passengersChild_;
    /**
     * <code>int32 passengers_child = 3 [deprecated = true];</code>
     */
    @Deprecated public int getPassengersChild() {
      return passengersChild_;
    }

    private int passengersStudent_;
    /**
     * <code>int32 passengers_student = 4 [deprecated = true];</code>
     */
    @Deprecated public int getPassengersStudent() {
      return passengersStudent_;
    }

    private int passengersInfant_;
    /**
     * <code>int32 passengers_infant = 5 [deprecated = true];</code>
     */
    @Deprecated public int getPassengersInfant() {
      return passengersInfant_;
    }

    private Internal.IntList childAges_;
    /**
     * <code>repeated int32 child_ages = 8 [deprecated = true];</code>
     */
    @Deprecated public List<Integer>
        getChildAgesList() {
      return childAges_;
    }
    /**
     * <code>repeated int32 child_ages = 8 [deprecated = true];</code>
     */
    @Deprecated public int getChildAgesCount() {
      return childAges_.size();
    }
    /**
     * <code>repeated int32 child_ages = 8 [deprecated = true];</code>
     */
    @Deprecated public int getChildAges(int index) {
      return childAges_.getInt(index);
    }
    private int childAgesMemoizedSerializedSize = -1;

    private boolean isOpenJaw_;
    /**
     * <code>bool is_open_jaw = 9;</code>
     */
    public boolean getIsOpenJaw() {
      return isOpenJaw_;
    }

    private volatile Object passengerGroupType_;
    /**
     * <code>string passenger_group_type = 10 [deprecated = true];</code>
     */
    @Deprecated public String getPassengerGroupType() {
      // The field holds either a String or a ByteString. Each getter converts on first use and
      // caches the converted form in the same field, which is why the field is volatile.
      Object ref = passengerGroupType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        passengerGroupType_ = s;
        return s;
      }
    }
    /**
     * <code>string passenger_group_type = 10 [deprecated = true];</code>
     */
    @Deprecated public ByteString
        getPassengerGroupTypeBytes() {
      Object ref = passengerGroupType_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        passengerGroupType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private int bookingHorizon_;
    /**
     * <code>int32 booking_horizon = 11;</code>
     */
    public int getBookingHorizon() {
      return bookingHorizon_;
    }

    private int tripDuration_;

    @Override
    public final boolean isInitialized() {
      // -1 means not yet checked, 0 means false, and 1 means true. This message has no required
      // fields to check, so the result is always true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // The size pass must run first: it fills childAgesMemoizedSerializedSize, and the packed
      // child_ages header below writes that value as its length prefix.
      getSerializedSize();
      for (int i = 0; i < leg_.size(); i++) {
        output.writeMessage(1, leg_.get(i));
      }
      if (passengersAdult_ != 0) {
        output.writeInt32(2, passengersAdult_);
      }
      if (passengersChild_ != 0) {
        output.writeInt32(3, passengersChild_);
      }
      if (passengersStudent_ != 0) {
        output.writeInt32(4, passengersStudent_);
      }
      if (passengersInfant_ != 0) {
        output.writeInt32(5, passengersInfant_);
      }
      // kind is left out whenever it equals RETURN's number. getSerializedSize uses the same test,
      // and the two must stay in step or the memoized size will not match the bytes written.
      if (kind_ != Itinerary.Kind.RETURN.getNumber()) {
        output.writeEnum(6, kind_);
      }
      // cabin_class follows the same rule as kind, keyed to ECONOMY's number. Any change here
      // needs the same change in getSerializedSize.
      if (cabinClass_ != CabinClass.ECONOMY.getNumber()) {
        output.writeEnum(7, cabinClass_);
      }
      // child_ages is written packed: tag 66 is field 8 with the length-delimited wire type
      if (getChildAgesList().size() > 0) {
        output.writeUInt32NoTag(66);
        output.writeUInt32NoTag(childAgesMemoizedSerializedSize);
      }
      // Writes nothing for an empty list, which matches the header being skipped above.
      for (int i = 0; i < childAges_.size(); i++) {
        output.writeInt32NoTag(childAges_.getInt(i));
      }
      if (isOpenJaw_) {
        output.writeBool(9, isOpenJaw_);
      }
      // Uses the byte form, so after this call passengerGroupType_ holds a ByteString.
      if (!getPassengerGroupTypeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 10, passengerGroupType_);
      }
      if (bookingHorizon_ != 0) {
        output.writeInt32(11, bookingHorizon_);
      }
      if (tripDuration_ != 0) {
        output.writeInt32(12, tripDuration_);
      }
      if (passengerGroup_ != null) {
        output.writeMessage(13, getPassengerGroup());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // -1 marks the size as not yet computed. The fields do not change after construction, so the
      // cached value stays valid.
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < leg_.size(); i++) {
        size += CodedOutputStream
            .computeMessageSize(1, leg_.get(i));
      }
      if (passengersAdult_ != 0) {
        size += CodedOutputStream
            .computeInt32Size(2, passengersAdult_);
      }
      if (passengersChild_ != 0) {
        size += CodedOutputStream
            .computeInt32Size(3, passengersChild_);
      }
      if (passengersStudent_ != 0) {
        size += CodedOutputStream
            .computeInt32Size(4, passengersStudent_);
      }
      if (passengersInfant_ != 0) {
        size += CodedOutputStream
            .computeInt32Size(5, passengersInfant_);
      }
      if (kind_ != Itinerary.Kind.RETURN.getNumber()) {
        size += CodedOutputStream
            .computeEnumSize(6, kind_);
      }
      if (cabinClass_ != CabinClass.ECONOMY.getNumber()) {
        size += CodedOutputStream
            .computeEnumSize(7, cabinClass_);
      }
      {
        // Example: child ages [5, 300] encode as 1 + 2 = 3 data bytes, then 1 tag byte and 1
        // length byte, so 5 bytes in all. A negative age takes 10 data bytes, because int32 is
        // sign-extended to 64 bits.
        int dataSize = 0;
        for (int i = 0; i < childAges_.size(); i++) {
          dataSize += CodedOutputStream
              .computeInt32SizeNoTag(childAges_.getInt(i));
        }
        size += dataSize;
        if (!getChildAgesList().isEmpty()) {
          // Tag 66 fits in a single varint byte, so the packed header adds exactly one tag byte
          // before the length.
          size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        // Stored even when the list is empty, because writeTo uses it as the length prefix.
        childAgesMemoizedSerializedSize = dataSize;
      }
      if (isOpenJaw_) {
        size += CodedOutputStream
            .computeBoolSize(9, isOpenJaw_);
      }
      if (!getPassengerGroupTypeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(10, passengerGroupType_);
      }
      if (bookingHorizon_ != 0) {
        size += CodedOutputStream
            .computeInt32Size(11, bookingHorizon_);
      }
      if (tripDuration_ != 0) {
        size += CodedOutputStream
            .computeInt32Size(12, tripDuration_);
      }
      if (passengerGroup_ != null) {
        size += CodedOutputStream
            .computeMessageSize(13, getPassengerGroup());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Search)) {
        // Objects that are not a Search are compared by the superclass.
        return super.equals(obj);
      }
      Search other = (Search) obj;

      if (!getLegList()
          .equals(other.getLegList())) return false;
      // Compares decoded strings, so a String-held value equals a ByteString-held one with the
      // same text.
      if (!getPassengerGroupType()
          .equals(other.getPassengerGroupType())) return false;
      if (getPassengersAdult()
          != other.getPassengersAdult()) return false;
      if (getPassengersChild()
          != other.getPassengersChild()) return false;
      if (getPassengersStudent()
          != other.getPassengersStudent()) return false;
      if (getPassengersInfant()
          != other.getPassengersInfant()) return false;
      if (kind_ != other.kind_) return false;
      if (cabinClass_ != other.cabinClass_) return false;
      if (!getChildAgesList()
          .equals(other.getChildAgesList())) return false;
      if (getIsOpenJaw()
          != other.getIsOpenJaw()) return false;
      if (getBookingHorizon()
          != other.getBookingHorizon()) return false;
      if (getTripDuration()
          != other.getTripDuration()) return false;
      // An unset passenger_group differs from one that is set but empty, even though
      // getPassengerGroup returns equal defaults for both.
      if (hasPassengerGroup() != other.hasPassengerGroup()) return false;
      if (hasPassengerGroup()) {
        if (!getPassengerGroup()
            .equals(other.getPassengerGroup())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed, so a hash that really is 0 is recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Each field's number is mixed in before its value, so equal values in different fields hash
      // differently.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getLegCount() > 0) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getLegList().hashCode();
      }
      // These fields are hashed even at their default value, while leg, child_ages and
      // passenger_group are hashed only when present. equals treats them the same way.
      hash = (37 * hash) + 10;
      hash = (53 * hash) + getPassengerGroupType().hashCode();
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getPassengersAdult();
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getPassengersChild();
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getPassengersStudent();
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getPassengersInfant();
      hash = (37 * hash) + 6;
      hash = (53 * hash) + kind_;
      hash = (37 * hash) + 7;
      hash = (53 * hash) + cabinClass_;
      if (getChildAgesCount() > 0) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getChildAgesList().hashCode();
      }
      hash = (37 * hash) + 9;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsOpenJaw());
      hash = (37 * hash) + 11;
      hash = (53 * hash) + getBookingHorizon();
      hash = (37 * hash) + 12;
      hash = (53 * hash) + getTripDuration();
      if (hasPassengerGroup()) {
        hash = (37 * hash) + 13;
        hash = (53 * hash) + getPassengerGroup().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }
  }

  public interface SearchOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    int getBookingHorizon();

    CabinClass getCabinClass();

    int getCabinClassValue();

    @java.lang.Deprecated int getChildAges(int index);

    @java.lang.Deprecated int getChildAgesCount();

    @java.lang.Deprecated java.util.List<java.lang.Integer> getChildAgesList();

    boolean getIsOpenJaw();

    Itinerary.Kind getKind();

    int getKindValue();

    SearchLeg getLeg(int index);

    int getLegCount();

    java.util.List<SearchLeg> getLegList();

    SearchLegOrBuilder getLegOrBuilder(int index);

    java.util.List<? extends SearchLegOrBuilder> getLegOrBuilderList();

    PassengerGroup getPassengerGroup();

    PassengerGroupOrBuilder getPassengerGroupOrBuilder();

    @java.lang.Deprecated java.lang.String getPassengerGroupType();

    @java.lang.Deprecated com.google.protobuf.ByteString getPassengerGroupTypeBytes();

    @java.lang.Deprecated int getPassengersAdult();

    @java.lang.Deprecated int getPassengersChild();

    @java.lang.Deprecated int getPassengersInfant();

    @java.lang.Deprecated int getPassengersStudent();

    int getTripDuration();

    boolean hasPassengerGroup();
  }

  /**
   * A message holding passenger counts by type plus the ages of non-adults, as wire fields 1 to 6.
   * Instances are immutable once built.
   */
  public  static final class PassengerGroup extends
      com.google.protobuf.GeneratedMessageV3 implements
      PassengerGroupOrBuilder {
  private static final long serialVersionUID = 0L;
    private PassengerGroup(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Only the defaults are set here: model 0 and an empty age list. The int counts are left at
     * Java's 0.
     */
    private PassengerGroup() {
      groupModel_ = 0;
      nonAdultAges_ = emptyIntList();
    }

    @java.lang.Override
    protected java.lang.Object newInstance(
        com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter parameter) {
      return new PassengerGroup();
    }

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Flights.internal_static_flights_PassengerGroup_descriptor;
    }

    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Flights.internal_static_flights_PassengerGroup_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PassengerGroup.class, PassengerGroup.Builder.class);
    }

    /**
     * These field numbers match the tags used in writeTo and are also mixed into hashCode.
     */
    public static final int GROUP_MODEL_FIELD_NUMBER = 1;
    private int groupModel_;
    @java.lang.Override
    public int getGroupModelValue() {
      return groupModel_;
    }
    @java.lang.Override
    public Version getGroupModel() {
      @SuppressWarnings("deprecation")
      Version result = Version.valueOf(groupModel_);
      // Enum numbers this code does not know map to UNRECOGNIZED. getGroupModelValue still returns
      // the raw number, and equals and hashCode compare that raw number.
      return result == null ? Version.UNRECOGNIZED : result;
    }

    public static final int ADULT_COUNT_FIELD_NUMBER = 2;
    private int adultCount_;
    @java.lang.Override
    public int getAdultCount() {
      return adultCount_;
    }

    public static final int CHILD_COUNT_FIELD_NUMBER = 3;
    private int childCount_;
    @java.lang.Override
    public int getChildCount() {
      return childCount_;
    }

    public static final int STUDENT_COUNT_FIELD_NUMBER = 4;
    private int studentCount_;
    @java.lang.Override
    public int getStudentCount() {
      return studentCount_;
    }

    public static final int INFANT_COUNT_FIELD_NUMBER = 5;
    private int infantCount_;
    @java.lang.Override
    public int getInfantCount() {
      return infantCount_;
    }

    public static final int NON_ADULT_AGES_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.IntList nonAdultAges_;
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getNonAdultAgesList() {
      return nonAdultAges_;
    }
    @java.lang.Override
    public int getNonAdultAgesCount() {
      return nonAdultAges_.size();
    }
    @java.lang.Override
    public int getNonAdultAges(int index) {
      return nonAdultAges_.getInt(index);
    }
    // byte length of the packed non_adult_ages payload, computed in getSerializedSize()
    private int nonAdultAgesMemoizedSerializedSize = -1;

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // There are no required fields, so the answer is always true. It is cached as 1 after the
      // first call.
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called for its side effect: it fills nonAdultAgesMemoizedSerializedSize, which the packed
      // length prefix below writes. Without this call, the prefix could still be -1 and the output
      // would be corrupt.
      getSerializedSize();
      // A value equal to ADULT_12_PLUS's number is left off the wire. getSerializedSize must apply
      // the same test, or the computed size and the written bytes disagree.
      if (groupModel_ != Version.ADULT_12_PLUS.getNumber()) {
        output.writeEnum(1, groupModel_);
      }
      if (adultCount_ != 0) {
        output.writeInt32(2, adultCount_);
      }
      if (childCount_ != 0) {
        output.writeInt32(3, childCount_);
      }
      if (studentCount_ != 0) {
        output.writeInt32(4, studentCount_);
      }
      if (infantCount_ != 0) {
        output.writeInt32(5, infantCount_);
      }
      // Tag 50 is (6 << 3) | 2, meaning field 6 with the length-delimited wire type. The header is
      // written only for a non-empty list, so an empty list adds no bytes at all.
      if (getNonAdultAgesList().size() > 0) {
        // packed field 6: tag, then payload length
        output.writeUInt32NoTag(50);
        output.writeUInt32NoTag(nonAdultAgesMemoizedSerializedSize);
      }
      for (int i = 0; i < nonAdultAges_.size(); i++) {
        output.writeInt32NoTag(nonAdultAges_.getInt(i));
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // The size is computed once and cached. This is sound only because a built message never
      // changes its fields.
      if (size != -1) return size;

      size = 0;
      if (groupModel_ != Version.ADULT_12_PLUS.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, groupModel_);
      }
      if (adultCount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, adultCount_);
      }
      if (childCount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, childCount_);
      }
      if (studentCount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, studentCount_);
      }
      if (infantCount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, infantCount_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < nonAdultAges_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(nonAdultAges_.getInt(i));
        }
        size += dataSize;
        if (!getNonAdultAgesList().isEmpty()) {
          // This is the single byte for tag 50. For ages [2, 5], dataSize is 2, and the field adds
          // 1 + 1 + 2 = 4 bytes.
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        // This is stored even when the list is empty (then 0). writeTo reads it only after a
        // non-empty check.
        nonAdultAgesMemoizedSerializedSize = dataSize;
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof PassengerGroup)) {
        // For anything that is not a PassengerGroup, the decision goes to the superclass
        // comparison.
        return super.equals(obj);
      }
      PassengerGroup other = (PassengerGroup) obj;

      if (groupModel_ != other.groupModel_) return false;
      if (getAdultCount()
          != other.getAdultCount()) return false;
      if (getChildCount()
          != other.getChildCount()) return false;
      if (getStudentCount()
          != other.getStudentCount()) return false;
      if (getInfantCount()
          != other.getInfantCount()) return false;
      if (!getNonAdultAgesList()
          .equals(other.getNonAdultAgesList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // A zero here means "not computed yet". A hash that really comes out as 0 is recomputed on
      // every call, but the result is still correct.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // The descriptor is folded in so that other message types with the same field values hash
      // differently.
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + GROUP_MODEL_FIELD_NUMBER;
      hash = (53 * hash) + groupModel_;
      hash = (37 * hash) + ADULT_COUNT_FIELD_NUMBER;
      hash = (53 * hash) + getAdultCount();
      hash = (37 * hash) + CHILD_COUNT_FIELD_NUMBER;
      hash = (53 * hash) + getChildCount();
      hash = (37 * hash) + STUDENT_COUNT_FIELD_NUMBER;
      hash = (53 * hash) + getStudentCount();
      hash = (37 * hash) + INFANT_COUNT_FIELD_NUMBER;
      hash = (53 * hash) + getInfantCount();
      // The ages are mixed in only when non-empty. This is consistent with equals, since all empty
      // lists compare equal.
      if (getNonAdultAgesCount() > 0) {
        hash = (37 * hash) + NON_ADULT_AGES_FIELD_NUMBER;
        hash = (53 * hash) + getNonAdultAgesList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static PassengerGroup parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PassengerGroup parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PassengerGroup parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PassengerGroup parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PassengerGroup parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PassengerGroup parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static PassengerGroup parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PassengerGroup prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // The default instance needs no merge, so it gets a fresh builder directly.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * This is the shared all-defaults instance. newBuilder and toBuilder use it as the starting
     * point.
     */
    private static final PassengerGroup DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PassengerGroup();
    }

    public static PassengerGroup getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<PassengerGroup>
        PARSER = new com.google.protobuf.AbstractParser<PassengerGroup>() {
      @java.lang.Override
      public PassengerGroup parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new PassengerGroup(input, extensionRegistry);
      }
    };

    public static com.google.protobuf.Parser<PassengerGroup> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<PassengerGroup> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public PassengerGroup getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

        public static PassengerGroup parseFrom(byte[] bs, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bs, lite);
        }

        public static PassengerGroup parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        public static PassengerGroup parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
        }

        private PassengerGroup(CodedInputStream stream, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(lite);
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            int done = 0;
            int mutableBits = 0;
            // Reads one tag per pass until the stream ends. Each tag is the field number shifted
            // left by three, OR'd with the wire type. For example, 8 is field 1 as a varint and 50
            // is field 6 as length-delimited. Scalar fields that appear more than once end up with
            // the last value read.
            while (done == 0) {
                try {
                    try {
                        int readTag = stream.readTag();
                        // A tag of 0 means end of input. It skips every branch and falls through
                        // to set done.
                        if (readTag != 0) {
                            if (readTag == 8) {
                                // The raw enum number is stored even when Version does not know
                                // it. Unknown values therefore survive a round trip, and
                                // getGroupModel reports them as UNRECOGNIZED.
                                groupModel_ = stream.readEnum();
                                continue;
                            }
                            if (readTag == 16) {
                                adultCount_ = stream.readInt32();
                                continue;
                            }
                            if (readTag == 24) {
                                childCount_ = stream.readInt32();
                                continue;
                            }
                            if (readTag == 32) {
                                studentCount_ = stream.readInt32();
                                continue;
                            }
                            if (readTag == 40) {
                                infantCount_ = stream.readInt32();
                                continue;
                            }
                            if (readTag == 48) {
                                // Bit 1 of mutableBits records that this constructor allocated a
                                // fresh list for nonAdultAges_. It decides whether the list must
                                // be frozen at the end.
                                if ((mutableBits & 1) == 0) {
                                    nonAdultAges_ = GeneratedMessageV3.newIntList();
                                    mutableBits |= 1;
                                }
                                // Unpacked form, tag 48: field 6 as a varint, with one element per
                                // tag. Packed and unpacked runs may be mixed, and elements are
                                // appended in stream order.
                                nonAdultAges_.addInt(stream.readInt32());
                                continue;
                            }
                            // packed encoding of nonAdultAges
                            if (readTag == 50) {
                                // Packed form, tag 50: a byte length followed by back-to-back
                                // varints. The limit confines the inner loop to exactly that many
                                // bytes, and the old limit is restored afterwards.
                                int pushLimit = stream.pushLimit(stream.readRawVarint32());
                                // An empty packed run, length 0, allocates nothing and adds no
                                // elements.
                                if ((mutableBits & 1) == 0 && stream.getBytesUntilLimit() > 0) {
                                    nonAdultAges_ = GeneratedMessageV3.newIntList();
                                    mutableBits |= 1;
                                }
                                while (stream.getBytesUntilLimit() > 0) {
                                    nonAdultAges_.addInt(stream.readInt32());
                                }
                                stream.popLimit(pushLimit);
                                continue;
                            }
                            // Unrecognised fields are kept in the unknown-field set. A false
                            // return, such as at an end-group tag, ends parsing like end of input.
                            if (parseUnknownField(stream, builder, lite, readTag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        // The half-built message is attached to the exception so callers can
                        // recover what was read before the failure. The builder's mergeFrom relies
                        // on this.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Plain I/O failures are wrapped so this parser only ever throws
                        // InvalidProtocolBufferException.
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    if ((mutableBits & 1) != 0) {
                        nonAdultAges_.makeImmutable();
                    }
                    unknownFields = builder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            // The list is frozen only if this constructor allocated it. The message must never
            // expose a list that can still grow.
            if ((mutableBits & 1) != 0) {
                nonAdultAges_.makeImmutable();
            }
            unknownFields = builder.build();
            makeExtensionsImmutable();
        }

        public static PassengerGroup parseFrom(CodedInputStream stream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        public static PassengerGroup parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<PassengerGroup.Builder>
                implements PassengerGroupOrBuilder {
            private int adultCount_;
            private int bitField0_;
            private int childCount_;
            private int infantCount_;
            private int studentCount_;
            private int groupModel_ = 0;
            private Internal.IntList nonAdultAges_ = emptyIntList();

            /**
             * Copy-on-write. Bit 1 of bitField0_ means nonAdultAges_ is a private mutable copy
             * owned by this builder. When the bit is clear, the list may be shared with a built
             * message, with a merged message, or be the shared empty list, so it is copied before
             * the first write.
             */
            private void ensureNonAdultAgesIsMutable() {
                if ((bitField0_ & 1) == 0) {
                    nonAdultAges_ = mutableCopy(nonAdultAges_);
                    bitField0_ |= 1;
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Flights.internal_static_flights_PassengerGroup_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                // no nested message fields to initialize
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public PassengerGroup.Builder addAllNonAdultAges(Iterable<? extends Integer> values) {
                ensureNonAdultAgesIsMutable();
                AbstractMessageLite.Builder.addAll(values, nonAdultAges_);
                onChanged();
                return this;
            }

            public PassengerGroup.Builder addNonAdultAges(int value) {
                ensureNonAdultAgesIsMutable();
                nonAdultAges_.addInt(value);
                onChanged();
                return this;
            }

            public PassengerGroup.Builder clearAdultCount() {
                adultCount_ = 0;
                onChanged();
                return this;
            }

            public PassengerGroup.Builder clearChildCount() {
                childCount_ = 0;
                onChanged();
                return this;
            }

            public PassengerGroup.Builder clearGroupModel() {
                groupModel_ = 0;
                onChanged();
                return this;
            }

            public PassengerGroup.Builder clearInfantCount() {
                infantCount_ = 0;
                onChanged();
                return this;
            }

            public PassengerGroup.Builder clearNonAdultAges() {
                // Swaps in the shared empty list and drops ownership, so the next add copies
                // instead of writing into the shared list.
                nonAdultAges_ = emptyIntList();
                bitField0_ &= ~1;
                onChanged();
                return this;
            }

            public PassengerGroup.Builder clearStudentCount() {
                studentCount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getAdultCount() {
                return adultCount_;
            }

            @Override
            public int getChildCount() {
                return childCount_;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Flights.internal_static_flights_PassengerGroup_descriptor;
            }

            @Override
            public Version getGroupModel() {
                Version version = Version.valueOf(groupModel_);
                return version == null ? Version.UNRECOGNIZED : version;
            }

            @Override
            public int getGroupModelValue() {
                return groupModel_;
            }

            @Override
            public int getInfantCount() {
                return infantCount_;
            }

            @Override
            public int getNonAdultAges(int index) {
                return nonAdultAges_.getInt(index);
            }

            @Override
            public int getNonAdultAgesCount() {
                return nonAdultAges_.size();
            }

            @Override
            public List<Integer> getNonAdultAgesList() {
                // When the builder owns the list, callers get a read-only view so they cannot
                // bypass onChanged. Otherwise the list is already frozen or shared and is returned
                // as is.
                return (bitField0_ & 1) != 0 ? Collections.unmodifiableList(nonAdultAges_) : nonAdultAges_;
            }

            @Override
            public int getStudentCount() {
                return studentCount_;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Flights.internal_static_flights_PassengerGroup_fieldAccessorTable.ensureFieldAccessorsInitialized(PassengerGroup.class,
                        PassengerGroup.Builder.class);
            }

            public PassengerGroup.Builder setAdultCount(int adultCount_) {
                this.adultCount_ = adultCount_;
                onChanged();
                return this;
            }

            public PassengerGroup.Builder setChildCount(int childCount_) {
                this.childCount_ = childCount_;
                onChanged();
                return this;
            }

            public PassengerGroup.Builder setGroupModel(Version version) {
                // UNRECOGNIZED is rejected too, because its getNumber throws. Use
                // setGroupModelValue to store a number that Version does not know.
                Objects.requireNonNull(version);
                groupModel_ = version.getNumber();
                onChanged();
                return this;
            }

            public PassengerGroup.Builder setGroupModelValue(int groupModel_) {
                this.groupModel_ = groupModel_;
                onChanged();
                return this;
            }

            public PassengerGroup.Builder setInfantCount(int infantCount_) {
                this.infantCount_ = infantCount_;
                onChanged();
                return this;
            }

            public PassengerGroup.Builder setNonAdultAges(int index, int value) {
                ensureNonAdultAgesIsMutable();
                nonAdultAges_.setInt(index, value);
                onChanged();
                return this;
            }

            public PassengerGroup.Builder setStudentCount(int studentCount_) {
                this.studentCount_ = studentCount_;
                onChanged();
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public PassengerGroup.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
                return super.addRepeatedField(descriptor, o);
            }

            @Override
            public PassengerGroup build() {
                PassengerGroup group = buildPartial();
                // Always passes, because isInitialized below is always true.
                if (!group.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(group);
                }
                return group;
            }

            @Override
            public PassengerGroup buildPartial() {
                PassengerGroup group = new PassengerGroup(this);
                group.groupModel_ = groupModel_;
                group.adultCount_ = adultCount_;
                group.childCount_ = childCount_;
                group.studentCount_ = studentCount_;
                group.infantCount_ = infantCount_;
                // The list is frozen and handed to the message without copying. Clearing the
                // ownership bit makes the builder copy again before its next write, so the built
                // message never changes.
                if ((bitField0_ & 1) != 0) {
                    nonAdultAges_.makeImmutable();
                    bitField0_ &= ~1;
                }
                group.nonAdultAges_ = nonAdultAges_;
                onBuilt();
                return group;
            }

            @Override
            public PassengerGroup.Builder clearField(Descriptors.FieldDescriptor descriptor) {
                return super.clearField(descriptor);
            }

            @Override
            public PassengerGroup getDefaultInstanceForType() {
                return PassengerGroup.getDefaultInstance();
            }

            @Override
            public PassengerGroup.Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
                return super.setField(descriptor, o);
            }

            @Override
            public PassengerGroup.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object o) {
                return super.setRepeatedField(descriptor, i, o);
            }

            @Override
            public final PassengerGroup.Builder setUnknownFields(UnknownFieldSet set) {
                return super.setUnknownFields(set);
            }

            @Override
            public PassengerGroup.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
                return super.clearOneof(descriptor);
            }

            @Override
            public final PassengerGroup.Builder mergeUnknownFields(UnknownFieldSet set) {
                return super.mergeUnknownFields(set);
            }

            @Override
            public PassengerGroup.Builder clear() {
                super.clear();
                groupModel_ = 0;
                adultCount_ = 0;
                childCount_ = 0;
                studentCount_ = 0;
                infantCount_ = 0;
                nonAdultAges_ = emptyIntList();
                bitField0_ &= ~1;
                return this;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public PassengerGroup.Builder clone() {
                return super.clone();
            }

            @Override
            public PassengerGroup.Builder mergeFrom(Message message) {
                if (message instanceof PassengerGroup) {
                    return mergeFrom((PassengerGroup) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public PassengerGroup.Builder mergeFrom(PassengerGroup group) {
                // Merging the default instance changes nothing, so all field checks are skipped.
                if (group == PassengerGroup.getDefaultInstance()) {
                    return this;
                }
                // Zero is the proto3 default and counts as unset, so it never overwrites. For
                // example, a builder with adultCount 2 merged with a group whose adultCount is 0
                // keeps 2.
                if (group.groupModel_ != 0) {
                    setGroupModelValue(group.getGroupModelValue());
                }
                if (group.getAdultCount() != 0) {
                    setAdultCount(group.getAdultCount());
                }
                if (group.getChildCount() != 0) {
                    setChildCount(group.getChildCount());
                }
                if (group.getStudentCount() != 0) {
                    setStudentCount(group.getStudentCount());
                }
                if (group.getInfantCount() != 0) {
                    setInfantCount(group.getInfantCount());
                }
                // Repeated ages are appended, not replaced. For example, [3, 7] merged with [10]
                // gives [3, 7, 10].
                if (!group.nonAdultAges_.isEmpty()) {
                    if (nonAdultAges_.isEmpty()) {
                        // When the builder has no ages, the source's list is shared rather than
                        // copied. Ownership is cleared so a later write copies it first.
                        nonAdultAges_ = group.nonAdultAges_;
                        bitField0_ &= ~1;
                    } else {
                        ensureNonAdultAgesIsMutable();
                        nonAdultAges_.addAll(group.nonAdultAges_);
                    }
                    onChanged();
                }
                mergeUnknownFields(group.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public PassengerGroup.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws IOException {
                // Holds whatever was parsed before an error.
                PassengerGroup partial = null;
                PassengerGroup parsedGroup;
                try {
                    try {
                        parsedGroup = (PassengerGroup) PassengerGroup.PARSER.parsePartialFrom(stream, lite);
                    } catch (InvalidProtocolBufferException e) {
                        partial = (PassengerGroup) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // Fields read before the failure are merged in before the exception
                    // propagates, so the builder keeps the partial data.
                    if (partial != null) {
                        mergeFrom(partial);
                    }
                    throw e;
                }
                // A successful parse is merged like any other message. Scalar zeros do not
                // overwrite, and ages are appended.
                if (parsedGroup != null) {
                    mergeFrom(parsedGroup);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field in this message is required, so building never fails the initialization
                // check.
                return true;
            }
        }

        /**
         * The numbers do not follow declaration order: ADULT_18_PLUS is 1 and ADULT_16_PLUS is 2.
         * Declaration order itself must still match the descriptor's value order, because
         * getValueDescriptor and valueOf(descriptor) index by position. UNRECOGNIZED has to stay
         * last.
         */
        public enum Version implements ProtocolMessageEnum {
            ADULT_12_PLUS(0),
            ADULT_18_PLUS(1),
            ADULT_16_PLUS(2),
            UNRECOGNIZED(-1);

            public static final int ADULT_12_PLUS_VALUE = 0;
            public static final int ADULT_16_PLUS_VALUE = 2;
            public static final int ADULT_18_PLUS_VALUE = 1;
            private static final Internal.EnumLiteMap<Version> internalValueMap = new Internal.EnumLiteMap<Version>() {
                @Override
                public Version findValueByNumber(int number) {
                    return Version.forNumber(number);
                }
            };
            private static final Version[] VALUES = values();
            private final int value;

            Version(int value) {
                this.value = value;
            }

            /**
             * Returns null for any number other than 0, 1 or 2, for example 5 or -1. Callers map
             * null to UNRECOGNIZED.
             */
            public static Version forNumber(int number) {
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            return null;
                        }
                        return ADULT_16_PLUS;
                    }
                    return ADULT_18_PLUS;
                }
                return ADULT_12_PLUS;
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) PassengerGroup.getDescriptor().getEnumTypes().get(0);
            }

            public static Internal.EnumLiteMap<Version> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final int getNumber() {
                // UNRECOGNIZED has no wire number. The -1 it carries must never be serialized, so
                // asking for it throws.
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
                }
                // ordinal() is used as an index into the descriptor's values. It is valid only
                // while the declaration order matches the descriptor.
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }

            @Deprecated
            public static Version valueOf(int number) {
                return forNumber(number);
            }

            public static Version valueOf(Descriptors.EnumValueDescriptor descriptor) {
                if (descriptor.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                // An index of -1 denotes a value the descriptor does not define. It is mapped to
                // UNRECOGNIZED rather than used as an array index.
                if (descriptor.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[descriptor.getIndex()];
            }
        }

  }

    /**
     * Immutable once built. Obtain one from the static parseFrom methods or assemble it through
     * Builder.
     */
    public static final class SearchLeg extends GeneratedMessageV3 implements SearchLegOrBuilder {
        /**
         * Wire field numbers for SearchLeg. Changing any of them breaks compatibility with data
         * already encoded.
         */
        public static final int CABIN_CLASS_FIELD_NUMBER = 5;
        public static final int DESTINATION_FIELD_NUMBER = 2;
        public static final int DESTINATION_LOCATION_FIELD_NUMBER = 12;
        public static final int INCLUDE_NEARBY_DESTINATIONS_FIELD_NUMBER = 7;
        public static final int INCLUDE_NEARBY_ORIGINS_FIELD_NUMBER = 6;
        public static final int LEG_NUMBER_FIELD_NUMBER = 10;
        public static final int NEARBY_DESTINATIONS_FIELD_NUMBER = 9;
        public static final int NEARBY_ORIGINS_FIELD_NUMBER = 8;
        public static final int ORIGIN_FIELD_NUMBER = 1;
        public static final int ORIGIN_LOCATION_FIELD_NUMBER = 11;
        public static final int TRAVEL_ON_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        /**
         * Shared immutable instance with every field at its default. newBuilder starts from it.
         */
        private static final SearchLeg DEFAULT_INSTANCE = new SearchLeg();

        private static final Parser<SearchLeg> PARSER = new AbstractParser<SearchLeg>() {
            @Override
            public SearchLeg parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Builds the message through the stream constructor without checking
                // isInitialized. The parseFrom methods run that check after this returns.
                return new SearchLeg(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int cabinClass_;
        private List<Commons.Location> nearbyOrigins_;
        private List<Commons.Location> nearbyDestinations_;
        private ExtendedLocationInformation destinationLocation_;
        private ExtendedLocationInformation originLocation_;
        private int legNumber_;
        private boolean includeNearbyDestinations_;
        private boolean includeNearbyOrigins_;
        private Commons.DateTime travelOn_;
        private Commons.Location destination_;
        private Commons.Location origin_;

        public static SearchLeg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Flights.internal_static_flights_SearchLeg_descriptor;
        }

        public static SearchLeg.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Expects a varint length prefix before the message bytes. This allows several messages to
         * be read one after another from one stream.
         */
        public static SearchLeg parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
        }

        public static SearchLeg parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(buffer);
        }

        public static Parser<SearchLeg> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of other types fall back to the superclass comparison instead of returning
            // false outright.
            if (!(obj instanceof SearchLeg)) {
                return super.equals(obj);
            }
            SearchLeg leg = (SearchLeg) obj;
            // For message-typed fields, presence is compared first. An unset field and a field set
            // to an empty message are not equal.
            if (hasOrigin() != leg.hasOrigin()) {
                return false;
            }
            if (hasOrigin() && !getOrigin().equals(leg.getOrigin())) {
                return false;
            }
            if (hasDestination() != leg.hasDestination()) {
                return false;
            }
            if (hasDestination() && !getDestination().equals(leg.getDestination())) {
                return false;
            }
            if (hasTravelOn() != leg.hasTravelOn()) {
                return false;
            }
            if (hasTravelOn() && !getTravelOn().equals(leg.getTravelOn())) {
                return false;
            }
            // Compared as raw numbers, so two different unrecognized cabin-class values are not
            // equal.
            if (cabinClass_ != leg.cabinClass_) {
                return false;
            }
            if (getIncludeNearbyOrigins() != leg.getIncludeNearbyOrigins()) {
                return false;
            }
            if (getIncludeNearbyDestinations() != leg.getIncludeNearbyDestinations()) {
                return false;
            }
            // Nearby lists must match element by element and in the same order.
            if (!getNearbyOriginsList().equals(leg.getNearbyOriginsList())) {
                return false;
            }
            if (!getNearbyDestinationsList().equals(leg.getNearbyDestinationsList())) {
                return false;
            }
            if (getLegNumber() != leg.getLegNumber()) {
                return false;
            }
            if (hasOriginLocation() != leg.hasOriginLocation()) {
                return false;
            }
            if (hasOriginLocation() && !getOriginLocation().equals(leg.getOriginLocation())) {
                return false;
            }
            if (hasDestinationLocation() != leg.hasDestinationLocation()) {
                return false;
            }
            if (hasDestinationLocation() && !getDestinationLocation().equals(leg.getDestinationLocation())) {
                return false;
            }
            // Unknown fields also take part. Two legs with identical known fields but different
            // unknown fields are not equal.
            if (!unknownFields.equals(leg.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Mutable counterpart of SearchLeg, used to collect field values before a message is
         * built.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SearchLegOrBuilder {

        /**
         * Bits mark which repeated lists are owned and mutable: 0x1 for nearbyOrigins_, 0x2 for
         * nearbyDestinations_. A clear bit means the list may be shared, for example the empty
         * list or one handed to a built message.
         */
        private int bitField0_;

		     // Builder for destination airport/location
		     private SingleFieldBuilderV3<
		         Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> destinationBuilder_;
            private SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> destinationLocationBuilder_;
            private ExtendedLocationInformation destinationLocation_;
            private Commons.Location destination_;
            private boolean includeNearbyDestinations_;

        /**
         * Defaults to false, so an unset flag and an explicit false look the same.
         */
        private boolean includeNearbyOrigins_ ;

        /**
         * Defaults to 0, so an unset legNumber and an explicit 0 look the same.
         */
        private int legNumber_ ;
            private RepeatedFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> nearbyDestinationsBuilder_;
            private RepeatedFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> nearbyOriginsBuilder_;
        /**
         * Once this nested builder exists it holds the current value, and origin_ is no longer
         * read by the getters or buildPartial. The other message fields follow the same rule with
         * their own builder.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> originBuilder_;
            private SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> originLocationBuilder_;
            private ExtendedLocationInformation originLocation_;
            private Commons.Location origin_;

        /**
         * 0 is the default, so an unset cabinClass and an explicit value of 0 look the same.
         */
        private int cabinClass_ = 0;

	        private Commons.DateTime travelOn_;

	        public static final Descriptors.Descriptor getDescriptor() {
	          return Flights.internal_static_flights_SearchLeg_descriptor;
	        }

	        @Override
	        public Descriptors.Descriptor getDescriptorForType() {
	          return Flights.internal_static_flights_SearchLeg_descriptor;
	        }

	        // Creates the repeated field builders up front when the runtime asks for it
	        private void maybeForceBuilderInitialization() {
	          if (SearchLeg.shouldInitializeBuilders()) {
	            getNearbyOriginsFieldBuilder();
	            getNearbyDestinationsFieldBuilder();
	          }
	        }

	        @Override
	        public int getCabinClassValue() {
	          return cabinClass_;
	        }

	        @Override
	        public CabinClass getCabinClass() {
	          // valueOf returns null for a number with no constant in this enum. That number is
	          // reported as UNRECOGNIZED so callers never get null. getCabinClassValue still
	          // returns the raw number.
	          @SuppressWarnings("deprecation")
	          CabinClass result = CabinClass.valueOf(cabinClass_);
	          return result == null ? CabinClass.UNRECOGNIZED : result;
	        }

	        public Builder clearCabinClass() {
	          // 0 is the enum's default number, so a cleared cabin class reads back the same as
	          // one never set.
	          cabinClass_ = 0;
	          onChanged();
	          return this;
	        }

	        @Override
	        public int getLegNumber() {
				return legNumber_;
			}

	        public Builder clearLegNumber() {
	          legNumber_ = 0;
	          onChanged();
	          return this;
	        }

	        @Override
	        public boolean getIncludeNearbyDestinations() {
	          return includeNearbyDestinations_;
	        }

	        public Builder clearIncludeNearbyDestinations() {
	          includeNearbyDestinations_ = false;
	          onChanged();
	          return this;
	        }

	        @Override
	        public boolean getIncludeNearbyOrigins() {
	          return includeNearbyOrigins_;
	        }

	        public Builder clearIncludeNearbyOrigins() {
	          includeNearbyOrigins_ = false;
	          onChanged();
	          return this;
	        }

		     @Deprecated
		     public Builder clearOrigin() {
		         // With no field builder, only the plain field needs resetting. With one, dropping
		         // it returns the field to plain mode, where a null origin_ reads as unset.
		         if (originBuilder_ == null) {
		             origin_ = null;
		             onChanged();
		         } else {
		             origin_ = null;
		             originBuilder_ = null;
		         }

		         return this;
		     }

		     private SingleFieldBuilderV3<
		         Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>
		         getOriginFieldBuilder() {
		         // When created, the field builder takes over the current value, or the default
		         // instance if unset, and origin_ is nulled. getParentForChildren lets edits made
		         // through the child builder mark this builder as changed.
		         if (originBuilder_ == null) {
		             originBuilder_ = new SingleFieldBuilderV3<
		                 Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>(
		                         getOrigin(),
		                         getParentForChildren(),
		                         isClean());
		             origin_ = null;
		         }
		         return originBuilder_;
		     }

	        @Override
	        @Deprecated
	        public Commons.Location getDestination() {
	          if (destinationBuilder_ == null) {
	            // An unset destination reads as the default instance, never null. Callers that
	            // must tell unset from empty cannot rely on this getter.
	            return destination_ == null ? Commons.Location.getDefaultInstance() : destination_;
	          } else {
	            return destinationBuilder_.getMessage();
	          }
	        }

	        @Deprecated
	        public Builder clearDestination() {
	          if (destinationBuilder_ == null) {
	            destination_ = null;
	            onChanged();
	          } else {
	            destination_ = null;
	            destinationBuilder_ = null;
	          }

	          return this;
	        }

	        @Deprecated
	        public Commons.Location.Builder getDestinationBuilder() {
	          // onChanged is called up front because the caller edits the returned child builder
	          // directly, outside this builder's own setters.
	          onChanged();
	          return getDestinationFieldBuilder().getBuilder();
	        }

	        @Override
	        @Deprecated
	        public Commons.LocationOrBuilder getDestinationOrBuilder() {
	          if (destinationBuilder_ != null) {
	            return destinationBuilder_.getMessageOrBuilder();
	          } else {
	            // In plain mode, an unset destination is reported as the default instance so
	            // callers get a non-null view.
	            return destination_ == null ?
	                Commons.Location.getDefaultInstance() : destination_;
	          }
	        }

	        private SingleFieldBuilderV3<
	        		Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>
	            getDestinationFieldBuilder() {
	          // Same hand-over as for origin: once destinationBuilder_ exists, destination_ stays
	          // null and reads go through the field builder.
	          if (destinationBuilder_ == null) {
	            destinationBuilder_ = new SingleFieldBuilderV3<
	            		Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>(
	                    getDestination(),
	                    getParentForChildren(),
	                    isClean());
	            destination_ = null;
	          }
	          return destinationBuilder_;
	        }

	          private SingleFieldBuilderV3<
		         Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> travelOnBuilder_;

		     public Builder clearTravelOn() {
		         if (travelOnBuilder_ == null) {
		             travelOn_ = null;
		             onChanged();
		         } else {
		             travelOn_ = null;
		             travelOnBuilder_ = null;
		         }

		         return this;
		     }

		     private SingleFieldBuilderV3<
		         Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
		         getTravelOnFieldBuilder() {
		         // travelOn_ is handed to the field builder and nulled, so only one of the two
		         // ever holds the value.
		         if (travelOnBuilder_ == null) {
		             travelOnBuilder_ = new SingleFieldBuilderV3<
		                 Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
		                         getTravelOn(),
		                         getParentForChildren(),
		                         isClean());
		             travelOn_ = null;
		         }
		         return travelOnBuilder_;
		     }

        /**
         * Starts as the shared immutable empty list with bit 0x1 clear, so an in-place edit must
         * first make a private copy.
         */
        private List<Commons.Location> nearbyOrigins_ =
                java.util.Collections.emptyList();
		     private void ensureNearbyOriginsIsMutable() {
		         // Bit 0x1 set means nearbyOrigins_ is this builder's own ArrayList. Until then it
		         // may be the shared empty list or a list it does not own, so it is copied before
		         // the first write.
		         if (!((bitField0_ & 0x00000001) != 0)) {
		             nearbyOrigins_ = new ArrayList<Commons.Location>(nearbyOrigins_);
		             bitField0_ |= 0x00000001;
		        }
		     }

		     @Override
		     public List<Commons.Location> getNearbyOriginsList() {
		         if (nearbyOriginsBuilder_ == null) {
		             // The returned list is read-only. Changes must go through the add and clear
		             // methods so the ownership bit and onChanged stay in step.
		             return Collections.unmodifiableList(nearbyOrigins_);
		         } else {
		             return nearbyOriginsBuilder_.getMessageList();
		         }
		     }

		     @Override
		     public int getNearbyOriginsCount() {
		         if (nearbyOriginsBuilder_ == null) {
		             return nearbyOrigins_.size();
		         } else {
		             return nearbyOriginsBuilder_.getCount();
		         }
		     }

		     @Override
		     public Commons.Location getNearbyOrigins(int index) {
		         if (nearbyOriginsBuilder_ == null) {
		             // An index outside 0 to count minus 1 fails in List.get rather than returning
		             // a default.
		             return nearbyOrigins_.get(index);
		         } else {
		             return nearbyOriginsBuilder_.getMessage(index);
		         }
		     }

		     public Builder addNearbyOrigins(Commons.Location value) {
		         if (nearbyOriginsBuilder_ == null) {
		             // In list mode the null check is made here, before the list is copied or
		             // changed. A null element would otherwise be stored.
		             if (value == null) {
		                 throw new NullPointerException();
		             }
		             ensureNearbyOriginsIsMutable();
		             nearbyOrigins_.add(value);
		             onChanged();
		         } else {
		             nearbyOriginsBuilder_.addMessage(value);
		         }

		         return this;
		     }

		     /**
		      * Adding a child builder forces field-builder mode for this list. The new element
		      * starts as an empty Location.
		      */
		     public Commons.Location.Builder addNearbyOriginsBuilder() {
		         return getNearbyOriginsFieldBuilder().addBuilder(
		                 Commons.Location.getDefaultInstance());
		     }

		     public Builder addAllNearbyOrigins(
		             Iterable<? extends Commons.Location> values) {
		         if (nearbyOriginsBuilder_ == null) {
		             ensureNearbyOriginsIsMutable();
		             // Elements are appended to the owned copy made just above, never to a list
		             // shared with another builder.
		             AbstractMessageLite.Builder.addAll(
		                     values, nearbyOrigins_);
		             onChanged();
		         } else {
		             nearbyOriginsBuilder_.addAllMessages(values);
		         }

		         return this;
		     }

		     public Builder clearNearbyOrigins() {
		         if (nearbyOriginsBuilder_ == null) {
		             nearbyOrigins_ = Collections.emptyList();
		             // Clearing bit 0x1 with the list makes the next add copy again instead of
		             // writing into the shared empty list.
		             bitField0_ = (bitField0_ & ~0x00000001);
		             onChanged();
		         } else {
		             nearbyOriginsBuilder_.clear();
		         }

		         return this;
		     }

		     public Commons.Location.Builder getNearbyOriginsBuilder(int index) {
		         // Taking a builder for one element switches the whole list into field-builder
		         // mode.
		         return getNearbyOriginsFieldBuilder().getBuilder(index);
		     }

		     public List<Commons.Location.Builder> getNearbyOriginsBuilderList() {
		         return getNearbyOriginsFieldBuilder().getBuilderList();
		     }

		     @Override
		     public Commons.LocationOrBuilder getNearbyOriginsOrBuilder(int index) {
		         if (nearbyOriginsBuilder_ == null) {
		             return nearbyOrigins_.get(index);
		         } else {
		             return nearbyOriginsBuilder_.getMessageOrBuilder(index);
		         }
		     }

		     @Override
		     public List<? extends Commons.LocationOrBuilder> getNearbyOriginsOrBuilderList() {
		         if (nearbyOriginsBuilder_ != null) {
		             return nearbyOriginsBuilder_.getMessageOrBuilderList();
		         } else {
		             return Collections.unmodifiableList(nearbyOrigins_);
		         }
		     }

		     private RepeatedFieldBuilderV3<
		         Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>
		         getNearbyOriginsFieldBuilder() {
		         // Once this field builder exists it holds the elements, and nearbyOrigins_ is set
		         // to null. Every accessor checks nearbyOriginsBuilder_ first so it never reads
		         // that null list. Bit 0x1 tells the field builder whether the list it receives is
		         // already owned here and can be changed in place.
		         if (nearbyOriginsBuilder_ == null) {
		             nearbyOriginsBuilder_ = new RepeatedFieldBuilderV3<
		                 Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>(
		                         nearbyOrigins_,
		                         ((bitField0_ & 0x00000001) != 0),
		                         getParentForChildren(),
		                         isClean());
		             nearbyOrigins_ = null;
		         }
		         return nearbyOriginsBuilder_;
		     }

		     private List<Commons.Location> nearbyDestinations_ = Collections.emptyList();
		     private void ensureNearbyDestinationsIsMutable() {
		         // Bit 0x2 plays the same role for nearbyDestinations_ as bit 0x1 does for
		         // nearbyOrigins_. The list is copied once, before the first write.
		         if (!((bitField0_ & 0x00000002) != 0)) {
		             nearbyDestinations_ = new ArrayList<Commons.Location>(nearbyDestinations_);
		             bitField0_ |= 0x00000002;
		        }
		     }

		     @Override
		     public List<Commons.Location> getNearbyDestinationsList() {
		         if (nearbyDestinationsBuilder_ == null) {
		             return Collections.unmodifiableList(nearbyDestinations_);
		         } else {
		             return nearbyDestinationsBuilder_.getMessageList();
		         }
		     }

		     @Override
		     public int getNearbyDestinationsCount() {
		         if (nearbyDestinationsBuilder_ == null) {
		             return nearbyDestinations_.size();
		         } else {
		             return nearbyDestinationsBuilder_.getCount();
		         }
		     }

		     @Override
		     public Commons.Location getNearbyDestinations(int index) {
		         if (nearbyDestinationsBuilder_ == null) {
		             return nearbyDestinations_.get(index);
		         } else {
		             return nearbyDestinationsBuilder_.getMessage(index);
		         }
		     }

		     public Builder addNearbyDestinations(Commons.Location value) {
		         if (nearbyDestinationsBuilder_ == null) {
		             if (value == null) {
		                 throw new NullPointerException();
		             }
		             ensureNearbyDestinationsIsMutable();
		             nearbyDestinations_.add(value);
		             onChanged();
		         } else {
		             nearbyDestinationsBuilder_.addMessage(value);
		         }

		         return this;
		     }

		     public Commons.Location.Builder addNearbyDestinationsBuilder() {
		         return getNearbyDestinationsFieldBuilder().addBuilder(
		                 Commons.Location.getDefaultInstance());
		     }

		     public Builder addAllNearbyDestinations(
		             Iterable<? extends Commons.Location> values) {
		         if (nearbyDestinationsBuilder_ == null) {
		             ensureNearbyDestinationsIsMutable();
		             AbstractMessageLite.Builder.addAll(
		                     values, nearbyDestinations_);
		             onChanged();
		         } else {
		             nearbyDestinationsBuilder_.addAllMessages(values);
		         }

		         return this;
		     }

		     public Builder clearNearbyDestinations() {
		         if (nearbyDestinationsBuilder_ == null) {
		             nearbyDestinations_ = Collections.emptyList();
		             // Clearing bit 0x2 makes the next add copy again rather than mutate the
		             // shared empty list.
		             bitField0_ = (bitField0_ & ~0x00000002);
		             onChanged();
		         } else {
		             nearbyDestinationsBuilder_.clear();
		         }

		         return this;
		     }

		     public Commons.Location.Builder getNearbyDestinationsBuilder(int index) {
		         return getNearbyDestinationsFieldBuilder().getBuilder(index);
		     }

		     public List<Commons.Location.Builder> getNearbyDestinationsBuilderList() {
		         return getNearbyDestinationsFieldBuilder().getBuilderList();
		     }

		     @Override
		     public Commons.LocationOrBuilder getNearbyDestinationsOrBuilder(int index) {
		         if (nearbyDestinationsBuilder_ == null) {
		             return nearbyDestinations_.get(index);
		         } else {
		             return nearbyDestinationsBuilder_.getMessageOrBuilder(index);
		         }
		     }

		     @Override
		     public List<? extends Commons.LocationOrBuilder> getNearbyDestinationsOrBuilderList() {
		         if (nearbyDestinationsBuilder_ != null) {
		             return nearbyDestinationsBuilder_.getMessageOrBuilderList();
		         } else {
		             return Collections.unmodifiableList(nearbyDestinations_);
		         }
		     }

		     private RepeatedFieldBuilderV3<
		         Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>
		         getNearbyDestinationsFieldBuilder() {
		         // After this point nearbyDestinations_ is null and the field builder is the only
		         // holder of the elements. Bit 0x2 tells it whether the list is already owned
		         // here.
		         if (nearbyDestinationsBuilder_ == null) {
		             nearbyDestinationsBuilder_ = new RepeatedFieldBuilderV3<
		                 Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>(
		                         nearbyDestinations_,
		                         ((bitField0_ & 0x00000002) != 0),
		                         getParentForChildren(),
		                         isClean());
		             nearbyDestinations_ = null;
		         }
		         return nearbyDestinationsBuilder_;
		     }

		    public Builder clearOriginLocation() {
		      if (originLocationBuilder_ == null) {
		        originLocation_ = null;
		        onChanged();
		      } else {
		        originLocation_ = null;
		        originLocationBuilder_ = null;
		      }

		      return this;
		    }

		    private SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder>
		        getOriginLocationFieldBuilder() {
		      // originLocation_ moves into the field builder here and is nulled. Later reads go
		      // through originLocationBuilder_.
		      if (originLocationBuilder_ == null) {
		        originLocationBuilder_ = new SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder>(getOriginLocation(),
		            getParentForChildren(),
		            isClean());
		        originLocation_ = null;
		      }
		      return originLocationBuilder_;
		    }

		    @Override
		    public ExtendedLocationInformation getDestinationLocation() {
		      if (destinationLocationBuilder_ == null) {
		        // Unset reads as ExtendedLocationInformation's default instance rather than null.
		        return destinationLocation_ == null ? ExtendedLocationInformation.getDefaultInstance() : destinationLocation_;
		      } else {
		        return destinationLocationBuilder_.getMessage();
		      }
		    }

		    public Builder clearDestinationLocation() {
		      if (destinationLocationBuilder_ == null) {
		        destinationLocation_ = null;
		        onChanged();
		      } else {
		        destinationLocation_ = null;
		        destinationLocationBuilder_ = null;
		      }

		      return this;
		    }

		    public ExtendedLocationInformation.Builder getDestinationLocationBuilder() {
		      // onChanged runs before the nested builder is handed out, since later edits to it
		      // bypass this builder's methods.
		      onChanged();
		      return getDestinationLocationFieldBuilder().getBuilder();
		    }

		    @Override
		    public ExtendedLocationInformationOrBuilder getDestinationLocationOrBuilder() {
		      if (destinationLocationBuilder_ != null) {
		        // When a field builder exists it may hold edits not yet built, so it is asked
		        // rather than the plain field.
		        return destinationLocationBuilder_.getMessageOrBuilder();
		      } else {
		        return destinationLocation_ == null ?
		            ExtendedLocationInformation.getDefaultInstance() : destinationLocation_;
		      }
		    }

		    private SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder>
		        getDestinationLocationFieldBuilder() {
		      // destinationLocation_ moves into the field builder and is nulled.
		      // getDestinationLocation checks destinationLocationBuilder_ first for that reason.
		      if (destinationLocationBuilder_ == null) {
		        destinationLocationBuilder_ = new SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder>(getDestinationLocation(),
		            getParentForChildren(),
		                  isClean());
		        destinationLocation_ = null;
		      }
		      return destinationLocationBuilder_;
		    }

        /**
         * Builders are made only through the message's factory methods, and the constructor may
         * set up nested builders eagerly.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * These origin and destination accessors still work but are marked deprecated. New code
         * can use originLocation and destinationLocation, which carry ExtendedLocationInformation.
         */
        @Override
        @Deprecated public boolean hasOrigin() {
            // A field counts as set when either a value or a nested builder is present, so an
            // empty nested builder still reports true.
            return originBuilder_ != null || origin_ != null;
        }
        @Override
        @Deprecated public Commons.Location getOrigin() {
            if (originBuilder_ == null) {
                // An unset field reads as the default instance, never null.
                return origin_ == null ? Commons.Location.getDefaultInstance() : origin_;
            } else {
                return originBuilder_.getMessage();
            }
        }
        /**
         * Creating the nested builder makes hasOrigin() true even if nothing is ever set on it.
         * From then on edits made through the returned builder show up in this builder.
         */
        @Deprecated public Commons.Location.Builder getOriginBuilder() {

            onChanged();
            return getOriginFieldBuilder().getBuilder();
        }
        @Override
        @Deprecated public Commons.LocationOrBuilder getOriginOrBuilder() {
            // While a nested builder exists, this returns its live view. Later edits through the
            // builder are then visible through the returned object.
            if (originBuilder_ != null) {
                return originBuilder_.getMessageOrBuilder();
            } else {
                return origin_ == null ?
                        Commons.Location.getDefaultInstance() : origin_;
            }
        }
        /**
         * Null is rejected here only on the plain-value path. Otherwise the value goes straight to
         * the nested builder's setMessage.
         */
        @Deprecated public Builder setOrigin(Commons.Location value) {
            if (originBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                origin_ = value;
                onChanged();
            } else {
                originBuilder_.setMessage(value);
            }
            return this;
        }
        /**
         * If a value is already present, the fields of value are merged over a copy of it.
         * buildPartial is used so a partial result is kept without an initialization check. If
         * nothing is present, value is adopted as it is.
         */
        @Deprecated public Builder mergeOrigin(Commons.Location value) {
            if (originBuilder_ == null) {
                if (origin_ != null) {
                    origin_ =
                            Commons.Location.newBuilder(origin_).mergeFrom(value).buildPartial();
                } else {
                    origin_ = value;
                }
                onChanged();
            } else {
                originBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * <pre>
         *extended location information for the origin
         * </pre>
         *
         * @return Whether the originLocation field is set.
         */
        @Override
        public boolean hasOriginLocation() {
            return originLocationBuilder_ != null || originLocation_ != null;
        }

        /**
         * <pre>
         *extended location information for the origin
         * </pre>
         *
         * @return The originLocation.
         */
        @Override
        public ExtendedLocationInformation getOriginLocation() {
            if (originLocationBuilder_ == null) {
                return originLocation_ == null ? ExtendedLocationInformation.getDefaultInstance() : originLocation_;
            } else {
                return originLocationBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         *extended location information for the origin
         * </pre>
         */
        public ExtendedLocationInformation.Builder getOriginLocationBuilder() {

            onChanged();
            return getOriginLocationFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         *extended location information for the origin
         * </pre>
         */
        @Override
        public ExtendedLocationInformationOrBuilder getOriginLocationOrBuilder() {
            if (originLocationBuilder_ != null) {
                return originLocationBuilder_.getMessageOrBuilder();
            } else {
                return originLocation_ == null ?
                        ExtendedLocationInformation.getDefaultInstance() : originLocation_;
            }
        }

        public Builder setOriginLocation(ExtendedLocationInformation value) {
            if (originLocationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                originLocation_ = value;
                onChanged();
            } else {
                originLocationBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * Same merge rule as mergeOrigin. Fields set in value overwrite those already present, and
         * unset ones keep their old contents.
         */
        public Builder mergeOriginLocation(ExtendedLocationInformation value) {
            if (originLocationBuilder_ == null) {
                if (originLocation_ != null) {
                    originLocation_ =
                            ExtendedLocationInformation.newBuilder(originLocation_).mergeFrom(value).buildPartial();
                } else {
                    originLocation_ = value;
                }
                onChanged();
            } else {
                originLocationBuilder_.mergeFrom(value);
            }
            return this;
        }

        @Override
        @Deprecated public boolean hasDestination() {
            return destinationBuilder_ != null || destination_ != null;
        }

        @Deprecated public Builder setDestination(Commons.Location value) {
            if (destinationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                destination_ = value;
                onChanged();
            } else {
                destinationBuilder_.setMessage(value);
            }
            return this;
        }

        @Deprecated public Builder mergeDestination(Commons.Location value) {
            if (destinationBuilder_ == null) {
                if (destination_ != null) {
                    destination_ =
                            Commons.Location.newBuilder(destination_).mergeFrom(value).buildPartial();
                } else {
                    destination_ = value;
                }
                onChanged();
            } else {
                destinationBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * <pre>
         *extended location information for the destination
         * </pre>
         *
         * @return Whether the destinationLocation field is set.
         */
        @Override
        public boolean hasDestinationLocation() {
            return destinationLocationBuilder_ != null || destinationLocation_ != null;
        }

        public Builder setDestinationLocation(ExtendedLocationInformation value) {
            if (destinationLocationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                destinationLocation_ = value;
                onChanged();
            } else {
                destinationLocationBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder mergeDestinationLocation(ExtendedLocationInformation value) {
            if (destinationLocationBuilder_ == null) {
                if (destinationLocation_ != null) {
                    destinationLocation_ =
                            ExtendedLocationInformation.newBuilder(destinationLocation_).mergeFrom(value).buildPartial();
                } else {
                    destinationLocation_ = value;
                }
                onChanged();
            } else {
                destinationLocationBuilder_.mergeFrom(value);
            }
            return this;
        }

        @Override
        public boolean hasTravelOn() {
            return travelOnBuilder_ != null || travelOn_ != null;
        }
        @Override
        public Commons.DateTime getTravelOn() {
            if (travelOnBuilder_ == null) {
                return travelOn_ == null ? Commons.DateTime.getDefaultInstance() : travelOn_;
            } else {
                return travelOnBuilder_.getMessage();
            }
        }
        public Commons.DateTime.Builder getTravelOnBuilder() {

            onChanged();
            return getTravelOnFieldBuilder().getBuilder();
        }
        @Override
        public Commons.DateTimeOrBuilder getTravelOnOrBuilder() {
            if (travelOnBuilder_ != null) {
                return travelOnBuilder_.getMessageOrBuilder();
            } else {
                return travelOn_ == null ?
                        Commons.DateTime.getDefaultInstance() : travelOn_;
            }
        }
        public Builder setTravelOn(Commons.DateTime value) {
            if (travelOnBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                travelOn_ = value;
                onChanged();
            } else {
                travelOnBuilder_.setMessage(value);
            }
            return this;
        }
        public Builder mergeTravelOn(Commons.DateTime value) {
            if (travelOnBuilder_ == null) {
                if (travelOn_ != null) {
                    travelOn_ =
                            Commons.DateTime.newBuilder(travelOn_).mergeFrom(value).buildPartial();
                } else {
                    travelOn_ = value;
                }
                onChanged();
            } else {
                travelOnBuilder_.mergeFrom(value);
            }
            return this;
        }
        /**
         * @param value The enum numeric value on the wire for cabinClass to set.
         * @return This builder for chaining.
         */
        public Builder setCabinClassValue(int value) {
            cabinClass_ = value;
            onChanged();
            return this;
        }
        /**
         * @param value The cabinClass to set.
         * @return This builder for chaining.
         */
        public Builder setCabinClass(CabinClass value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // The constant's wire number is stored, not the constant itself. This keeps the field
            // identical to what setCabinClassValue would record.
            cabinClass_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * @param value The includeNearbyOrigins to set.
         * @return This builder for chaining.
         */
        public Builder setIncludeNearbyOrigins(boolean value) {

            includeNearbyOrigins_ = value;
            onChanged();
            return this;
        }
        /**
         * @param value The includeNearbyDestinations to set.
         * @return This builder for chaining.
         */
        public Builder setIncludeNearbyDestinations(boolean value) {

            includeNearbyDestinations_ = value;
            onChanged();
            return this;
        }

        /**
         * index must lie within the current list, or the underlying list throws. Null is rejected
         * only on the plain-list path. With a repeated field builder, the check is left to
         * setMessage.
         */
        public Builder setNearbyOrigins(
                int index, Commons.Location value) {
            if (nearbyOriginsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureNearbyOriginsIsMutable();
                nearbyOrigins_.set(index, value);
                onChanged();
            } else {
                nearbyOriginsBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * Removing shifts later entries down by one. For example, removing index 0 from a list of
         * three leaves the old entries 1 and 2 at indices 0 and 1.
         */
        public Builder removeNearbyOrigins(int index) {
            if (nearbyOriginsBuilder_ == null) {
                ensureNearbyOriginsIsMutable();
                nearbyOrigins_.remove(index);
                onChanged();
            } else {
                nearbyOriginsBuilder_.remove(index);
            }
            return this;
        }

        public Builder setNearbyDestinations(
                int index, Commons.Location value) {
            if (nearbyDestinationsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureNearbyDestinationsIsMutable();
                nearbyDestinations_.set(index, value);
                onChanged();
            } else {
                nearbyDestinationsBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder removeNearbyDestinations(int index) {
            if (nearbyDestinationsBuilder_ == null) {
                ensureNearbyDestinationsIsMutable();
                nearbyDestinations_.remove(index);
                onChanged();
            } else {
                nearbyDestinationsBuilder_.remove(index);
            }
            return this;
        }
        /**
         * @param value The legNumber to set.
         * @return This builder for chaining.
         */
        public Builder setLegNumber(int value) {

            legNumber_ = value;
            onChanged();
            return this;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The accessor table is filled in on first use, so reflective access through setField
            // or clearField works only after this call.
            return Flights.internal_static_flights_SearchLeg_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SearchLeg.class, SearchLeg.Builder.class);
        }

        @Override
        public SearchLeg build() {
            SearchLeg result = buildPartial();
            // build() rejects a message whose required parts are unset. buildPartial() does no
            // such check, so callers that use it can get an incomplete message.
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SearchLeg buildPartial() {
            // Each message field comes either from its plain value or from its nested builder,
            // whichever is active. An unset field stays null in the result.
            SearchLeg result = new SearchLeg(this);
            if (originBuilder_ == null) {
                result.origin_ = origin_;
            } else {
                result.origin_ = originBuilder_.build();
            }
            if (destinationBuilder_ == null) {
                result.destination_ = destination_;
            } else {
                result.destination_ = destinationBuilder_.build();
            }
            if (travelOnBuilder_ == null) {
                result.travelOn_ = travelOn_;
            } else {
                result.travelOn_ = travelOnBuilder_.build();
            }
            result.cabinClass_ = cabinClass_;
            result.includeNearbyOrigins_ = includeNearbyOrigins_;
            result.includeNearbyDestinations_ = includeNearbyDestinations_;
            // Bit 0x1 marks a privately owned, still mutable nearbyOrigins_ list
            if (nearbyOriginsBuilder_ == null) {
                // Bit 0x1 set means nearbyOrigins_ is this builder's own mutable copy. Wrapping it
                // unmodifiable and clearing the bit hands that list to the result, so any later
                // edit must go through ensureNearbyOriginsIsMutable and copy first rather than
                // change the built message.
                if ((bitField0_ & 0x00000001) != 0) {
                    nearbyOrigins_ = Collections.unmodifiableList(nearbyOrigins_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.nearbyOrigins_ = nearbyOrigins_;
            } else {
                result.nearbyOrigins_ = nearbyOriginsBuilder_.build();
            }
            // Bit 0x2 marks a privately owned, still mutable nearbyDestinations_ list
            if (nearbyDestinationsBuilder_ == null) {
                // Same hand-off as nearbyOrigins_, using bit 0x2: clearing it keeps later builder
                // edits from reaching the already built message's list.
                if ((bitField0_ & 0x00000002) != 0) {
                    nearbyDestinations_ = Collections.unmodifiableList(nearbyDestinations_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.nearbyDestinations_ = nearbyDestinations_;
            } else {
                result.nearbyDestinations_ = nearbyDestinationsBuilder_.build();
            }
            result.legNumber_ = legNumber_;
            if (originLocationBuilder_ == null) {
                result.originLocation_ = originLocation_;
            } else {
                result.originLocation_ = originLocationBuilder_.build();
            }
            if (destinationLocationBuilder_ == null) {
                result.destinationLocation_ = destinationLocation_;
            } else {
                result.destinationLocation_ = destinationLocationBuilder_.build();
            }
            // Called once the result holds all values, so the superclass can react to the message
            // having been built.
            onBuilt();
            return result;
        }

        @Override
        public SearchLeg getDefaultInstanceForType() {
            return SearchLeg.getDefaultInstance();
        }

        /**
         * These overrides only return this Builder type for chaining. All reflective work is done
         * by the superclass.
         */
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        }

        private SearchLeg(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * These are the defaults for a message with nothing set. The empty lists are shared and
         * immutable until the parser replaces them.
         */
        private SearchLeg() {
            cabinClass_ = 0;
            nearbyOrigins_ = Collections.emptyList();
            nearbyDestinations_ = Collections.emptyList();
        }

        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SearchLeg();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Holds every field that this class did not recognise while parsing.
            return this.unknownFields;
        }

        // Message fields read more than once are merged into the value read before.
        private SearchLeg(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parsing starts from the default values, so a field absent from the input keeps its
            // default and both lists start as the shared empty list.
            this();
            // A null registry fails here, before any bytes are consumed.
            Objects.requireNonNull(extensionRegistry);
            int mutableBitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Each tag packs the field number and wire type as (field << 3) | type. For
                    // example, 10 is field 1 with type 2 (length-delimited), 40 is field 5 with
                    // type 0 (varint), and 98 is field 12 with type 2. Any tag not listed here,
                    // including every tag for field 4, goes to the default branch.
                    switch (tag) {
                        // readTag returns 0 at the end of input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            Commons.Location.Builder subBuilder = null;
                            // Holding the earlier value in a builder before the read lets
                            // mergeFrom combine both occurrences. Assigning the read result
                            // directly would discard the first one. buildPartial skips the
                            // initialisation check, as parsePartialFrom does.
                            if (origin_ != null) {
                                subBuilder = origin_.toBuilder();
                            }
                            origin_ = input.readMessage(Commons.Location.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(origin_);
                                origin_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 18: {
                            Commons.Location.Builder subBuilder = null;
                            if (destination_ != null) {
                                subBuilder = destination_.toBuilder();
                            }
                            destination_ = input.readMessage(Commons.Location.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(destination_);
                                destination_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 26: {
                            Commons.DateTime.Builder subBuilder = null;
                            if (travelOn_ != null) {
                                subBuilder = travelOn_.toBuilder();
                            }
                            travelOn_ = input.readMessage(Commons.DateTime.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(travelOn_);
                                travelOn_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 40: {
                            // The raw number is kept even when CabinClass has no constant for it,
                            // so an unknown value is written back unchanged. getCabinClass reports
                            // such a value as UNRECOGNIZED, while getCabinClassValue returns the
                            // number itself.
                            cabinClass_ = input.readEnum();
                            break;
                        }
                        case 48: {
                            includeNearbyOrigins_ = input.readBool();
                            break;
                        }
                        case 56: {
                            includeNearbyDestinations_ = input.readBool();
                            break;
                        }
                        case 66: {
                            // The first element replaces the shared empty list from the
                            // constructor with a fresh ArrayList, because adding to
                            // Collections.emptyList() throws UnsupportedOperationException. Bit
                            // 0x1 records that nearbyOrigins_ now holds a private list, so the
                            // finally block knows to seal it.
                            if ((mutableBitField0_ & 0x00000001) == 0) {
                                nearbyOrigins_ = new ArrayList<>();
                                mutableBitField0_ |= 0x00000001;
                            }
                            nearbyOrigins_.add(
                                    input.readMessage(Commons.Location.parser(), extensionRegistry));
                            break;
                        }
                        case 74: {
                            // Same scheme as nearbyOrigins_, with bit 0x2 for nearbyDestinations_.
                            if ((mutableBitField0_ & 0x00000002) == 0) {
                                nearbyDestinations_ = new ArrayList<>();
                                mutableBitField0_ |= 0x00000002;
                            }
                            nearbyDestinations_.add(
                                    input.readMessage(Commons.Location.parser(), extensionRegistry));
                            break;
                        }
                        case 80: {
                            // The wire value is unsigned 32-bit but is kept in an int, so values
                            // above 2147483647 read back negative: 4294967295 becomes -1.
                            // writeUInt32 emits the same bits, so the value survives a round trip.
                            legNumber_ = input.readUInt32();
                            break;
                        }
                        case 90: {
                            ExtendedLocationInformation.Builder subBuilder = null;
                            if (originLocation_ != null) {
                                subBuilder = originLocation_.toBuilder();
                            }
                            originLocation_ = input.readMessage(ExtendedLocationInformation.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(originLocation_);
                                originLocation_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 98: {
                            ExtendedLocationInformation.Builder subBuilder = null;
                            if (destinationLocation_ != null) {
                                subBuilder = destinationLocation_.toBuilder();
                            }
                            destinationLocation_ = input.readMessage(ExtendedLocationInformation.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(destinationLocation_);
                                destinationLocation_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        default: {
                            // Unrecognised fields are stored in unknownFields rather than dropped,
                            // so writeTo emits them again. A false return means an end-group tag
                            // was read, which also ends this message.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message lets a caller inspect what was read before the failure.
                // Plain IOExceptions are wrapped so that callers see a single exception type.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing fails, so the partial message attached to the
                // exception also exposes read-only lists. A list that was never touched keeps the
                // shared empty list and needs no wrapping.
                if ((mutableBitField0_ & 0x00000001) != 0) {
                    nearbyOrigins_ = Collections.unmodifiableList(nearbyOrigins_);
                }
                if ((mutableBitField0_ & 0x00000002) != 0) {
                    nearbyDestinations_ = Collections.unmodifiableList(nearbyDestinations_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The accessors used for reflection are set up on first use rather than when the class
            // loads.
            return Flights.internal_static_flights_SearchLeg_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SearchLeg.class, SearchLeg.Builder.class);
        }

        @Override
        @Deprecated
        public boolean hasOrigin() {
            // A null field means it was absent from the input. getOrigin then returns the default
            // instance, so hasOrigin is the only way to tell an unset field from an empty one.
            return origin_ != null;
        }

        @Override
        @Deprecated
        public Commons.Location getOrigin() {
            return origin_ == null ? Commons.Location.getDefaultInstance() : origin_;
        }

        @Override
        @Deprecated
        public Commons.LocationOrBuilder getOriginOrBuilder() {
            return getOrigin();
        }

        @Override
        @Deprecated
        public boolean hasDestination() {
            return destination_ != null;
        }

        @Override
        @Deprecated
        public Commons.Location getDestination() {
            return destination_ == null ? Commons.Location.getDefaultInstance() : destination_;
        }

        @Override
        @Deprecated
        public Commons.LocationOrBuilder getDestinationOrBuilder() {
            return getDestination();
        }

        @Override
        public boolean hasTravelOn() {
            return travelOn_ != null;
        }

        @Override
        public Commons.DateTime getTravelOn() {
            return travelOn_ == null ? Commons.DateTime.getDefaultInstance() : travelOn_;
        }

        @Override
        public Commons.DateTimeOrBuilder getTravelOnOrBuilder() {
            return getTravelOn();
        }

        @Override
        public int getCabinClassValue() {
            return cabinClass_;
        }

        @Override
        public CabinClass getCabinClass() {
            @SuppressWarnings("deprecation")
            CabinClass result = CabinClass.valueOf(cabinClass_);
            // valueOf returns null for numbers that CabinClass does not define. Mapping these to
            // UNRECOGNIZED means this getter never returns null.
            return result == null ? CabinClass.UNRECOGNIZED : result;
        }

        @Override
        public boolean getIncludeNearbyOrigins() {
            return includeNearbyOrigins_;
        }

        @Override
        public boolean getIncludeNearbyDestinations() {
            return includeNearbyDestinations_;
        }

        @Override
        public List<Commons.Location> getNearbyOriginsList() {
            // Returns the stored list itself. After parsing it is unmodifiable, so callers must
            // copy it before changing it.
            return nearbyOrigins_;
        }

        @Override
        public List<? extends Commons.LocationOrBuilder> 
        getNearbyOriginsOrBuilderList() {
            return nearbyOrigins_;
        }

        @Override
        public int getNearbyOriginsCount() {
            return nearbyOrigins_.size();
        }

        @Override
        public Commons.Location getNearbyOrigins(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getNearbyOriginsCount() -
            // 1.
            return nearbyOrigins_.get(index);
        }

        @Override
        public Commons.LocationOrBuilder getNearbyOriginsOrBuilder(
                int index) {
            return nearbyOrigins_.get(index);
        }

        @Override
        public List<Commons.Location> getNearbyDestinationsList() {
            return nearbyDestinations_;
        }

        @Override
        public List<? extends Commons.LocationOrBuilder> 
        getNearbyDestinationsOrBuilderList() {
            return nearbyDestinations_;
        }

        @Override
        public int getNearbyDestinationsCount() {
            return nearbyDestinations_.size();
        }

        @Override
        public Commons.Location getNearbyDestinations(int index) {
            return nearbyDestinations_.get(index);
        }

        @Override
        public Commons.LocationOrBuilder getNearbyDestinationsOrBuilder(
                int index) {
            return nearbyDestinations_.get(index);
        }

        @Override
        public int getLegNumber() {
            return legNumber_;
        }

        @Override
        public boolean hasOriginLocation() {
            return originLocation_ != null;
        }

        @Override
        public ExtendedLocationInformation getOriginLocation() {
            return originLocation_ == null ? ExtendedLocationInformation.getDefaultInstance() : originLocation_;
        }

        @Override
        public ExtendedLocationInformationOrBuilder getOriginLocationOrBuilder() {
            return getOriginLocation();
        }

        @Override
        public boolean hasDestinationLocation() {
            return destinationLocation_ != null;
        }

        @Override
        public ExtendedLocationInformation getDestinationLocation() {
            return destinationLocation_ == null ? ExtendedLocationInformation.getDefaultInstance() : destinationLocation_;
        }

        @Override
        public ExtendedLocationInformationOrBuilder getDestinationLocationOrBuilder() {
            return getDestinationLocation();
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked, 0 means false and 1 means true. No path here stores 0, so
            // the answer is always true and is cached on the first call.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fields are written in ascending field-number order. Any field still at its default
         * (ECONOMY's number, false, 0, an empty list or a null message) is left off the wire, and
         * a reader then keeps the constructor's value for it. Every condition here must match
         * getSerializedSize, or the length prefix written for this message will disagree with the
         * bytes that follow.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (origin_ != null) {
                output.writeMessage(1, getOrigin());
            }
            if (destination_ != null) {
                output.writeMessage(2, getDestination());
            }
            if (travelOn_ != null) {
                output.writeMessage(3, getTravelOn());
            }
            if (cabinClass_ != CabinClass.ECONOMY.getNumber()) {
                output.writeEnum(5, cabinClass_);
            }
            if (includeNearbyOrigins_ != false) {
                output.writeBool(6, includeNearbyOrigins_);
            }
            if (includeNearbyDestinations_ != false) {
                output.writeBool(7, includeNearbyDestinations_);
            }
            for (int i = 0; i < nearbyOrigins_.size(); i++) {
                output.writeMessage(8, nearbyOrigins_.get(i));
            }
            for (int i = 0; i < nearbyDestinations_.size(); i++) {
                output.writeMessage(9, nearbyDestinations_.get(i));
            }
            if (legNumber_ != 0) {
                output.writeUInt32(10, legNumber_);
            }
            if (originLocation_ != null) {
                output.writeMessage(11, getOriginLocation());
            }
            if (destinationLocation_ != null) {
                output.writeMessage(12, getDestinationLocation());
            }
            // Unknown fields go last, after all known fields.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 marks the size as not yet computed. Caching is valid because a built
            // message does not change.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (origin_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getOrigin());
            }
            if (destination_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getDestination());
            }
            if (travelOn_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(3, getTravelOn());
            }
            if (cabinClass_ != CabinClass.ECONOMY.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(5, cabinClass_);
            }
            if (includeNearbyOrigins_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(6, includeNearbyOrigins_);
            }
            if (includeNearbyDestinations_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(7, includeNearbyDestinations_);
            }
            for (int i = 0; i < nearbyOrigins_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(8, nearbyOrigins_.get(i));
            }
            for (int i = 0; i < nearbyDestinations_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(9, nearbyDestinations_.get(i));
            }
            if (legNumber_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(10, legNumber_);
            }
            if (originLocation_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(11, getOriginLocation());
            }
            if (destinationLocation_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(12, getDestinationLocation());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public int hashCode() {
            // Zero doubles as "not computed", so a message whose hash really is 0 recomputes it on
            // every call and gets the same result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Mixing in the descriptor keeps messages of different types with identical field
            // values from hashing alike. Each field first adds its number (37 × hash + n) and then
            // its value (53 × hash + v).
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasOrigin()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getOrigin().hashCode();
            }
            if (hasDestination()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getDestination().hashCode();
            }
            if (hasTravelOn()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getTravelOn().hashCode();
            }
            // Scalar fields are always mixed in, even at their default. Message fields count only
            // when set, and repeated fields only when non-empty.
            hash = (37 * hash) + 5;
            hash = (53 * hash) + cabinClass_;
            hash = (37 * hash) + 6;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIncludeNearbyOrigins());
            hash = (37 * hash) + 7;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIncludeNearbyDestinations());
            if (getNearbyOriginsCount() > 0) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getNearbyOriginsList().hashCode();
            }
            if (getNearbyDestinationsCount() > 0) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + getNearbyDestinationsList().hashCode();
            }
            hash = (37 * hash) + 10;
            hash = (53 * hash) + getLegNumber();
            if (hasOriginLocation()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + getOriginLocation().hashCode();
            }
            if (hasDestinationLocation()) {
                hash = (37 * hash) + 12;
                hash = (53 * hash) + getDestinationLocation().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static SearchLeg parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SearchLeg parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SearchLeg parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SearchLeg parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SearchLeg parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Consumes the stream to its end. Use parseDelimitedFrom when more data follows the
         * message.
         */
        public static SearchLeg parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SearchLeg parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length first and then only that many bytes, so several messages can
         * follow one another in one stream. Returns null if the stream is already at its end.
         */
        public static SearchLeg parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SearchLeg parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SearchLeg parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(SearchLeg prototype) {
            // Merging into a builder taken from the default instance yields a builder that carries
            // the prototype's values.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance holds nothing to copy, so a fresh Builder is equivalent and the
            // merge can be skipped.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Parser<SearchLeg> getParserForType() {
            return PARSER;
        }

        @Override
        public SearchLeg getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Read access to Itinerary fields, implemented by Itinerary.
     */
    public interface ItineraryOrBuilder extends
            // @@protoc_insertion_point(interface_extends:flights.Itinerary)
            MessageOrBuilder {

        /**
         * <code>repeated .flights.ItineraryLeg leg = 1;</code>
         */
        java.util.List<ItineraryLeg>
        getLegList();
        /**
         * <code>repeated .flights.ItineraryLeg leg = 1;</code>
         */
        ItineraryLeg getLeg(int index);
        /**
         * <code>repeated .flights.ItineraryLeg leg = 1;</code>
         */
        int getLegCount();
        /**
         * <code>repeated .flights.ItineraryLeg leg = 1;</code>
         */
        java.util.List<? extends ItineraryLegOrBuilder>
        getLegOrBuilderList();
        /**
         * <code>repeated .flights.ItineraryLeg leg = 1;</code>
         */
        ItineraryLegOrBuilder getLegOrBuilder(
                int index);

        /**
         * <code>int32 passengers_adult = 2;</code>
         */
        int getPassengersAdult();

        /**
         * <code>int32 passengers_child = 3;</code>
         */
        int getPassengersChild();

        /**
         * <code>int32 passengers_student = 4;</code>
         */
        int getPassengersStudent();

        /**
         * <code>int32 passengers_infant = 5;</code>
         */
        int getPassengersInfant();

        /**
         * <code>.flights.Itinerary.Kind kind = 6;</code>
         */
        int getKindValue();
        /**
         * <code>.flights.Itinerary.Kind kind = 6;</code>
         */
        Itinerary.Kind getKind();

        /**
         * <code>.flights.CabinClass cabin_class = 7;</code>
         */
        int getCabinClassValue();
        /**
         * <code>.flights.CabinClass cabin_class = 7;</code>
         */
        CabinClass getCabinClass();

        /**
         * <code>int32 flight_quality_score = 8;</code>
         */
        int getFlightQualityScore();

        /**
         * <code>string transfer_protection = 9;</code>
         */
        String getTransferProtection();
        /**
         * <code>string transfer_protection = 9;</code>
         */
        ByteString
        getTransferProtectionBytes();

        /**
         * <code>string itinerary_id = 10;</code>
         */
        String getItineraryId();
        /**
         * <code>string itinerary_id = 10;</code>
         */
        ByteString
        getItineraryIdBytes();
    }
    /**
     * Protobuf type {@code flights.Itinerary}
     */
    public  static final class Itinerary extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:flights.Itinerary)
            ItineraryOrBuilder {
        /**
         * Fixed at 0 for Java serialization.
         */
        private static final long serialVersionUID = 0L;
        // Use Itinerary.newBuilder() to construct.
        private Itinerary(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Sets the defaults: no legs, enum numbers 0, empty strings and zero counts. Used for
         * DEFAULT_INSTANCE and as the starting state for parsing.
         */
        private Itinerary() {
            leg_ = java.util.Collections.emptyList();
            kind_ = 0;
            cabinClass_ = 0;
            transferProtection_ = "";
            itineraryId_ = "";
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new Itinerary();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        private Itinerary(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 0x1 records that leg_ has been swapped for a growable list; until the first leg
            // arrives it is still the shared immutable empty list from the no-argument
            // constructor, which must not be added to.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type. For example, 10 is field 1 as a
                    // length-delimited message, 16 is field 2 as a varint, and 74 and 82 are the
                    // string fields 9 and 10. Tag 0 means end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Each repeated occurrence of tag 10 appends one leg, so wire order is
                        // kept in the list.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                leg_ = new ArrayList<ItineraryLeg>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            leg_.add(
                                    input.readMessage(ItineraryLeg.parser(), extensionRegistry));
                            break;
                        }
                        case 16: {

                            passengersAdult_ = input.readInt32();
                            break;
                        }
                        case 24: {

                            passengersChild_ = input.readInt32();
                            // A field seen more than once keeps its last value.
                            break;
                        }
                        case 32: {

                            passengersStudent_ = input.readInt32();
                            break;
                        }
                        case 40: {

                            passengersInfant_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            // The raw number is stored even if it matches no Kind constant.
                            // getKind() then reports UNRECOGNIZED, while getKindValue() and
                            // re-serialization keep the original number.
                            int rawValue = input.readEnum();

                            kind_ = rawValue;
                            break;
                        }
                        case 56: {
                            int rawValue = input.readEnum();

                            cabinClass_ = rawValue;
                            break;
                        }
                        case 64: {

                            flightQualityScore_ = input.readInt32();
                            break;
                        }
                        case 74: {
                            // Input that is not valid UTF-8 makes this throw, so a parsed string
                            // field always holds a String.
                            String s = input.readStringRequireUtf8();

                            transferProtection_ = s;
                            break;
                        }
                        case 82: {
                            String s = input.readStringRequireUtf8();

                            itineraryId_ = s;
                            break;
                        }
                        default: {
                            // Fields this message does not define are kept in unknownFields. They
                            // are written back and compared in equals. A false return, such as on
                            // an end-group tag, stops the loop.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception, so callers can inspect
                // the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are rewrapped so every parse error reaches callers as
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Only a list this parser created is wrapped as unmodifiable. With no legs on the
                // wire, leg_ stays the shared empty list. This runs even when parsing fails, so a
                // partial message attached to the exception is frozen too.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    leg_ = Collections.unmodifiableList(leg_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return net.brasaro.schemas.Flights.internal_static_flights_Itinerary_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return net.brasaro.schemas.Flights.internal_static_flights_Itinerary_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Itinerary.class, Builder.class);
        }

        private List<ItineraryLeg> leg_;
        /**
         * <code>repeated .flights.ItineraryLeg leg = 1;</code>
         */
        @Override
        public java.util.List<ItineraryLeg> getLegList() {
            // Returns the stored list itself. For a parsed message it is unmodifiable or the
            // shared empty list.
            return leg_;
        }
        /**
         * <code>repeated .flights.ItineraryLeg leg = 1;</code>
         */
        @Override
        public java.util.List<? extends ItineraryLegOrBuilder>
        getLegOrBuilderList() {
            return leg_;
        }
        /**
         * <code>repeated .flights.ItineraryLeg leg = 1;</code>
         */
        @Override
        public int getLegCount() {
            return leg_.size();
        }
        /**
         * <code>repeated .flights.ItineraryLeg leg = 1;</code>
         */
        @Override
        public ItineraryLeg getLeg(int index) {
            return leg_.get(index);
        }
        /**
         * <code>repeated .flights.ItineraryLeg leg = 1;</code>
         */
        @Override
        public ItineraryLegOrBuilder getLegOrBuilder(
                int index) {
            return leg_.get(index);
        }

        private int passengersAdult_;
        /**
         * <code>int32 passengers_adult = 2;</code>
         */
        @Override
        public int getPassengersAdult() {
            return passengersAdult_;
        }

        private int passengersChild_;
        /**
         * <code>int32 passengers_child = 3;</code>
         */
        @Override
        public int getPassengersChild() {
            return passengersChild_;
        }

        public static final int PASSENGERS_STUDENT_FIELD_NUMBER = 4;
        private int passengersStudent_;
        /**
         * <code>int32 passengers_student = 4;</code>
         */
        @Override
        public int getPassengersStudent() {
            return passengersStudent_;
        }

        private int passengersInfant_;
        /**
         * <code>int32 passengers_infant = 5;</code>
         */
        @Override
        public int getPassengersInfant() {
            return passengersInfant_;
        }

        private int kind_;
        /**
         * <code>.flights.Itinerary.Kind kind = 6;</code>
         */
        @Override public int getKindValue() {
            return kind_;
        }
        /**
         * <code>.flights.Itinerary.Kind kind = 6;</code>
         */
        @Override public Kind getKind() {
            // Numbers unknown to Kind come back as UNRECOGNIZED rather than null.
            Kind result = Kind.valueOf(kind_);
            return result == null ? Kind.UNRECOGNIZED : result;
        }

        private int cabinClass_;
        /**
         * <code>.flights.CabinClass cabin_class = 7;</code>
         */
        @Override public int getCabinClassValue() {
            return cabinClass_;
        }
        /**
         * <code>.flights.CabinClass cabin_class = 7;</code>
         */
        @Override public CabinClass getCabinClass() {
            // Numbers unknown to CabinClass come back as UNRECOGNIZED rather than null.
            CabinClass result = CabinClass.valueOf(cabinClass_);
            return result == null ? CabinClass.UNRECOGNIZED : result;
        }

        private int flightQualityScore_;
        /**
         * <code>int32 flight_quality_score = 8;</code>
         */
        @Override
        public int getFlightQualityScore() {
            return flightQualityScore_;
        }

        public static final int TRANSFER_PROTECTION_FIELD_NUMBER = 9;
        /**
         * Holds either a String or its UTF-8 ByteString. Each getter converts on first use and
         * caches the form it produced. volatile publishes the swapped reference; racing threads
         * compute equal values.
         */
        private volatile Object transferProtection_;
        /**
         * <code>string transfer_protection = 9;</code>
         */
        @Override
        public String getTransferProtection() {
            Object ref = transferProtection_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                transferProtection_ = s;
                return s;
            }
        }
        /**
         * <code>string transfer_protection = 9;</code>
         */
        @Override
        public ByteString
        getTransferProtectionBytes() {
            Object ref = transferProtection_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                transferProtection_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object itineraryId_;
        /**
         * <code>string itinerary_id = 10;</code>
         */
        @Override
        public String getItineraryId() {
            Object ref = itineraryId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                itineraryId_ = s;
                return s;
            }
        }
        /**
         * <code>string itinerary_id = 10;</code>
         */
        @Override
        public ByteString
        getItineraryIdBytes() {
            Object ref = itineraryId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                itineraryId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * -1 means not yet checked, 1 means initialized and 0 means not. No field here is
         * required, so the answer is always true.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < leg_.size(); i++) {
                output.writeMessage(1, leg_.get(i));
            }
            // Zero numbers and empty strings are omitted. A reader that sees nothing keeps its own
            // zero or empty default.
            if (passengersAdult_ != 0) {
                output.writeInt32(2, passengersAdult_);
            }
            if (passengersChild_ != 0) {
                output.writeInt32(3, passengersChild_);
            }
            if (passengersStudent_ != 0) {
                output.writeInt32(4, passengersStudent_);
            }
            if (passengersInfant_ != 0) {
                output.writeInt32(5, passengersInfant_);
            }
            // A kind equal to RETURN's number is left off the wire. getSerializedSize must use the
            // same test, or the computed size will not match the bytes written.
            if (kind_ != Kind.RETURN.getNumber()) {
                output.writeEnum(6, kind_);
            }
            // A cabin class equal to ECONOMY's number is left off the wire, mirrored in
            // getSerializedSize.
            if (cabinClass_ != CabinClass.ECONOMY.getNumber()) {
                output.writeEnum(7, cabinClass_);
            }
            if (flightQualityScore_ != 0) {
                output.writeInt32(8, flightQualityScore_);
            }
            // The bytes getter caches a ByteString in the field, so writeString below receives the
            // bytes without converting again.
            if (!getTransferProtectionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, transferProtection_);
            }
            if (!getItineraryIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, itineraryId_);
            }
            // Unknown fields from parsing are written last, after all defined fields in ascending
            // field-number order.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The cached size is trusted afterwards, so the message
            // must not change once it has been sized.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Each leg adds its tag, a length prefix and its own size.
            for (int i = 0; i < leg_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, leg_.get(i));
            }
            if (passengersAdult_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, passengersAdult_);
            }
            if (passengersChild_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, passengersChild_);
            }
            if (passengersStudent_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, passengersStudent_);
            }
            if (passengersInfant_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, passengersInfant_);
            }
            if (kind_ != Kind.RETURN.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(6, kind_);
            }
            if (cabinClass_ != CabinClass.ECONOMY.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(7, cabinClass_);
            }
            if (flightQualityScore_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(8, flightQualityScore_);
            }
            if (!getTransferProtectionBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, transferProtection_);
            }
            if (!getItineraryIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, itineraryId_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Itinerary)) {
                return super.equals(obj);
            }
            Itinerary other = (Itinerary) obj;

            if (!getLegList()
                    .equals(other.getLegList())) return false;
            if (getPassengersAdult()
                    != other.getPassengersAdult()) return false;
            if (getPassengersChild()
                    != other.getPassengersChild()) return false;
            if (getPassengersStudent()
                    != other.getPassengersStudent()) return false;
            if (getPassengersInfant()
                    != other.getPassengersInfant()) return false;
            // Enums are compared as raw numbers, so two different unrecognized values are unequal
            // even though both report UNRECOGNIZED.
            if (kind_ != other.kind_) return false;
            if (cabinClass_ != other.cabinClass_) return false;
            if (getFlightQualityScore()
                    != other.getFlightQualityScore()) return false;
            if (!getTransferProtection()
                    .equals(other.getTransferProtection())) return false;
            if (!getItineraryId()
                    .equals(other.getItineraryId())) return false;
            // Messages that differ only in unparsed fields are unequal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed. A hash that happens to come out as 0 is simply recomputed
            // on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // The leg list contributes only when it is non-empty. Scalars always contribute, even
            // when zero.
            if (getLegCount() > 0) {
                // Each field mixes in its number and then its value. For example, field 2 does
                // hash*37+2, then hash*53+passengersAdult_.
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getLegList().hashCode();
            }
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getPassengersAdult();
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getPassengersChild();
            hash = (37 * hash) + PASSENGERS_STUDENT_FIELD_NUMBER;
            hash = (53 * hash) + getPassengersStudent();
            hash = (37 * hash) + 5;
            hash = (53 * hash) + getPassengersInfant();
            hash = (37 * hash) + 6;
            hash = (53 * hash) + kind_;
            hash = (37 * hash) + 7;
            hash = (53 * hash) + cabinClass_;
            hash = (37 * hash) + 8;
            hash = (53 * hash) + getFlightQualityScore();
            hash = (37 * hash) + TRANSFER_PROTECTION_FIELD_NUMBER;
            // Hashing through the String getter matches equals, which also compares decoded
            // strings rather than raw bytes.
            hash = (53 * hash) + getTransferProtection().hashCode();
            hash = (37 * hash) + 10;
            hash = (53 * hash) + getItineraryId().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Itinerary parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Itinerary parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Itinerary parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Itinerary parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Itinerary parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Itinerary parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream variants report I/O failures as IOException rather than only
         * InvalidProtocolBufferException.
         */
        public static Itinerary parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static Itinerary parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can share one stream.
         */
        public static Itinerary parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }
        public static Itinerary parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static Itinerary parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static Itinerary parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Itinerary prototype) {
            // Starts from the default and copies in every field set on the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a fresh builder without a
            // merge.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Shared empty message returned by getDefaultInstance and used as the base for newBuilder.
         */
        private static final Itinerary DEFAULT_INSTANCE = new Itinerary();
        public static Itinerary getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Every parseFrom overload goes through this parser, which runs the stream constructor
         * above.
         */
        private static final Parser<Itinerary>
                PARSER = new AbstractParser<Itinerary>() {
            @Override
            public Itinerary parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Itinerary(input, extensionRegistry);
            }
        };

        public static Parser<Itinerary> parser() {
            return PARSER;
        }

        @Override
        public Parser<Itinerary> getParserForType() {
            return PARSER;
        }

        @Override
        public Itinerary getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    /**
     * Mutable builder. Legs are kept either in leg_ or, after getLegFieldBuilder() is first
     * called, only in legBuilder_.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        net.brasaro.schemas.Flights.ItineraryOrBuilder {

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When alwaysUseFieldBuilders is set, the leg field builder is created at once instead of
        // on first use.
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getLegFieldBuilder();
        }
      }
      // Copies leg_ into a private mutable list the first time it is modified.
      private void ensureLegIsMutable() {
        // Bit 0x1 set means leg_ is an ArrayList owned only by this builder. While it is clear,
        // leg_ may be the shared empty list, a list held by a built message, or another message's
        // list, so editing it in place would change those too.
        if (!((bitField0_ & 0x00000001) != 0)) {
          leg_ = new java.util.ArrayList<net.brasaro.schemas.Flights.ItineraryLeg>(leg_);
          bitField0_ |= 0x00000001;
        }
      }

      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return net.brasaro.schemas.Flights.internal_static_flights_Itinerary_descriptor;
      }

      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return net.brasaro.schemas.Flights.internal_static_flights_Itinerary_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                net.brasaro.schemas.Flights.Itinerary.class, net.brasaro.schemas.Flights.Itinerary.Builder.class);
      }

      @java.lang.Override
      public Builder clear() {
        super.clear();
        if (legBuilder_ == null) {
          // Without a field builder, the list is reset to the shared immutable empty list and its
          // ownership bit is dropped. An existing field builder is cleared rather than dropped.
          leg_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          legBuilder_.clear();
        }
        passengersAdult_ = 0;
        passengersChild_ = 0;
        passengersStudent_ = 0;
        passengersInfant_ = 0;
        kind_ = 0;
        cabinClass_ = 0;
        flightQualityScore_ = 0;
        transferProtection_ = "";
        itineraryId_ = "";
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return net.brasaro.schemas.Flights.internal_static_flights_Itinerary_descriptor;
      }

      @java.lang.Override
      public net.brasaro.schemas.Flights.Itinerary getDefaultInstanceForType() {
        return net.brasaro.schemas.Flights.Itinerary.getDefaultInstance();
      }

      @java.lang.Override
      public net.brasaro.schemas.Flights.Itinerary build() {
        net.brasaro.schemas.Flights.Itinerary result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public net.brasaro.schemas.Flights.Itinerary buildPartial() {
        // The result takes the builder's current values, and the builder stays usable after this
        // call.
        net.brasaro.schemas.Flights.Itinerary result = new net.brasaro.schemas.Flights.Itinerary(this);
        int from_bitField0_ = bitField0_;
        if (legBuilder_ == null) {
          // Once the list is wrapped and handed to the result, the builder and the message share
          // it. Clearing bit 0x1 makes the next edit through this builder copy the list first, so
          // the built message never changes afterwards.
          if (((from_bitField0_ & 0x00000001) != 0)) {
            leg_ = java.util.Collections.unmodifiableList(leg_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.leg_ = leg_;
        } else {
          result.leg_ = legBuilder_.build();
        }
        result.passengersAdult_ = passengersAdult_;
        result.passengersChild_ = passengersChild_;
        result.passengersStudent_ = passengersStudent_;
        result.passengersInfant_ = passengersInfant_;
        result.kind_ = kind_;
        result.cabinClass_ = cabinClass_;
        result.flightQualityScore_ = flightQualityScore_;
        result.transferProtection_ = transferProtection_;
        result.itineraryId_ = itineraryId_;
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A message of this exact type takes the typed path below. Any other message goes through
        // the generic descriptor-based merge.
        if (other instanceof net.brasaro.schemas.Flights.Itinerary) {
          return mergeFrom((net.brasaro.schemas.Flights.Itinerary)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(net.brasaro.schemas.Flights.Itinerary other) {
        // The default instance holds only default values, so merging it changes nothing.
        if (other == net.brasaro.schemas.Flights.Itinerary.getDefaultInstance()) return this;
        if (legBuilder_ == null) {
          if (!other.leg_.isEmpty()) {
            if (leg_.isEmpty()) {
              // Takes the other message's list without copying it. Bit 0x1 is cleared so a later
              // add copies it before writing.
              leg_ = other.leg_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureLegIsMutable();
              leg_.addAll(other.leg_);
            }
            onChanged();
          }
        } else {
          if (!other.leg_.isEmpty()) {
            // A field builder with no entries is thrown away and replaced by the other message's
            // list. This avoids copying each message into a child builder. A new field builder is
            // made only when alwaysUseFieldBuilders requires one.
            if (legBuilder_.isEmpty()) {
              legBuilder_.dispose();
              legBuilder_ = null;
              leg_ = other.leg_;
              bitField0_ = (bitField0_ & ~0x00000001);
              legBuilder_ = 
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getLegFieldBuilder() : null;
            } else {
              legBuilder_.addAllMessages(other.leg_);
            }
          }
        }
        // A zero value counts as unset, so it never overwrites a value here. With adult 2 here and
        // adult 0 in other, the result stays 2; with other at 3, it becomes 3.
        if (other.getPassengersAdult() != 0) {
          setPassengersAdult(other.getPassengersAdult());
        }
        if (other.getPassengersChild() != 0) {
          setPassengersChild(other.getPassengersChild());
        }
        if (other.getPassengersStudent() != 0) {
          setPassengersStudent(other.getPassengersStudent());
        }
        if (other.getPassengersInfant() != 0) {
          setPassengersInfant(other.getPassengersInfant());
        }
        // Reads the raw number rather than getKind(), so an enum number with no matching constant
        // is still carried over unchanged.
        if (other.kind_ != 0) {
          setKindValue(other.getKindValue());
        }
        if (other.cabinClass_ != 0) {
          setCabinClassValue(other.getCabinClassValue());
        }
        if (other.getFlightQualityScore() != 0) {
          setFlightQualityScore(other.getFlightQualityScore());
        }
        // An empty string in other is skipped, like a zero above. The stored object, String or
        // ByteString, is copied without being converted.
        if (!other.getTransferProtection().isEmpty()) {
          transferProtection_ = other.transferProtection_;
          onChanged();
        }
        if (!other.getItineraryId().isEmpty()) {
          itineraryId_ = other.itineraryId_;
          onChanged();
        }
        // Unknown fields from other are kept. onChanged() runs even when no known field differed.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // No field is required, so the builder always counts as initialized.
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        net.brasaro.schemas.Flights.Itinerary parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Keep whatever was read before the failure.
          parsedMessage = (net.brasaro.schemas.Flights.Itinerary) e.getUnfinishedMessage();
          // The finally block runs before this exception leaves the method. The fields read before
          // the failure are therefore merged into this builder even though the caller sees the
          // error.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1: leg_ is a private mutable copy. It is not used while legBuilder_ is non-null.
       */
      private int bitField0_;

      /**
       * Starts as the immutable shared empty list. The first edit must copy it through
       * ensureLegIsMutable().
       */
      private java.util.List<net.brasaro.schemas.Flights.ItineraryLeg> leg_ =
        java.util.Collections.emptyList();
      private com.google.protobuf.RepeatedFieldBuilderV3<
              net.brasaro.schemas.Flights.ItineraryLeg, net.brasaro.schemas.Flights.ItineraryLeg.Builder, net.brasaro.schemas.Flights.ItineraryLegOrBuilder> legBuilder_;
      public java.util.List<net.brasaro.schemas.Flights.ItineraryLeg> getLegList() {
        if (legBuilder_ == null) {
          // Read-only view, so callers cannot change the list without the copy and onChanged()
          // steps.
          return java.util.Collections.unmodifiableList(leg_);
        } else {
          return legBuilder_.getMessageList();
        }
      }
      public int getLegCount() {
        if (legBuilder_ == null) {
          return leg_.size();
        } else {
          return legBuilder_.getCount();
        }
      }
      public net.brasaro.schemas.Flights.ItineraryLeg getLeg(int index) {
        if (legBuilder_ == null) {
          return leg_.get(index);
        } else {
          return legBuilder_.getMessage(index);
        }
      }
      public Builder setLeg(
          int index, net.brasaro.schemas.Flights.ItineraryLeg value) {
        if (legBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLegIsMutable();
          leg_.set(index, value);
          onChanged();
        } else {
          legBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setLeg(
          int index, net.brasaro.schemas.Flights.ItineraryLeg.Builder builderForValue) {
        if (legBuilder_ == null) {
          ensureLegIsMutable();
          // Stores a snapshot. Later changes to builderForValue do not reach this list.
          leg_.set(index, builderForValue.build());
          onChanged();
        } else {
          legBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addLeg(net.brasaro.schemas.Flights.ItineraryLeg value) {
        if (legBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLegIsMutable();
          leg_.add(value);
          onChanged();
        } else {
          legBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addLeg(
          int index, net.brasaro.schemas.Flights.ItineraryLeg value) {
        if (legBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLegIsMutable();
          leg_.add(index, value);
          onChanged();
        } else {
          legBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addLeg(
          net.brasaro.schemas.Flights.ItineraryLeg.Builder builderForValue) {
        if (legBuilder_ == null) {
          ensureLegIsMutable();
          leg_.add(builderForValue.build());
          onChanged();
        } else {
          legBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addLeg(
          int index, net.brasaro.schemas.Flights.ItineraryLeg.Builder builderForValue) {
        if (legBuilder_ == null) {
          ensureLegIsMutable();
          leg_.add(index, builderForValue.build());
          onChanged();
        } else {
          legBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllLeg(
          java.lang.Iterable<? extends net.brasaro.schemas.Flights.ItineraryLeg> values) {
        if (legBuilder_ == null) {
          ensureLegIsMutable();
          // The list is made private first, so appending cannot affect a list shared with a
          // message.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, leg_);
          onChanged();
        } else {
          legBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Drops back to the shared empty list instead of clearing in place. The old list may belong
       * to a built message.
       */
      public Builder clearLeg() {
        if (legBuilder_ == null) {
          leg_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          legBuilder_.clear();
        }
        return this;
      }
      public Builder removeLeg(int index) {
        if (legBuilder_ == null) {
          ensureLegIsMutable();
          // An index outside 0..size-1 throws from the list.
          leg_.remove(index);
          onChanged();
        } else {
          legBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches the builder to field-builder mode for the rest of its life.
       */
      public net.brasaro.schemas.Flights.ItineraryLeg.Builder getLegBuilder(
          int index) {
        return getLegFieldBuilder().getBuilder(index);
      }
      public net.brasaro.schemas.Flights.ItineraryLegOrBuilder getLegOrBuilder(
          int index) {
        if (legBuilder_ == null) {
          return leg_.get(index);  } else {
          return legBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends net.brasaro.schemas.Flights.ItineraryLegOrBuilder> 
           getLegOrBuilderList() {
        if (legBuilder_ != null) {
          return legBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(leg_);
        }
      }
      /**
       * Appends a default leg and returns its builder. Edits to that builder show up in this list.
       */
      public net.brasaro.schemas.Flights.ItineraryLeg.Builder addLegBuilder() {
        return getLegFieldBuilder().addBuilder(
            net.brasaro.schemas.Flights.ItineraryLeg.getDefaultInstance());
      }
      public net.brasaro.schemas.Flights.ItineraryLeg.Builder addLegBuilder(
          int index) {
        return getLegFieldBuilder().addBuilder(
            index, net.brasaro.schemas.Flights.ItineraryLeg.getDefaultInstance());
      }
      public java.util.List<net.brasaro.schemas.Flights.ItineraryLeg.Builder> 
           getLegBuilderList() {
        return getLegFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
              net.brasaro.schemas.Flights.ItineraryLeg, net.brasaro.schemas.Flights.ItineraryLeg.Builder, net.brasaro.schemas.Flights.ItineraryLegOrBuilder> 
          getLegFieldBuilder() {
        if (legBuilder_ == null) {
          legBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              net.brasaro.schemas.Flights.ItineraryLeg, net.brasaro.schemas.Flights.ItineraryLeg.Builder, net.brasaro.schemas.Flights.ItineraryLegOrBuilder>(
                  leg_,
                  ((bitField0_ & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
          // From here on the list lives only inside legBuilder_. Every leg method checks
          // legBuilder_ first, so none of them touches the nulled leg_. Bit 0x1 tells the field
          // builder whether it may edit the list in place.
          leg_ = null;
        }
        return legBuilder_;
      }

      private int passengersAdult_ ;
      public int getPassengersAdult() {
        return passengersAdult_;
      }
      public Builder setPassengersAdult(int value) {
        
        passengersAdult_ = value;
        onChanged();
        return this;
      }
      public Builder clearPassengersAdult() {
        
        passengersAdult_ = 0;
        onChanged();
        return this;
      }

      private int passengersChild_ ;
      public int getPassengersChild() {
        return passengersChild_;
      }
      public Builder setPassengersChild(int value) {
        
        passengersChild_ = value;
        onChanged();
        return this;
      }
      public Builder clearPassengersChild() {
        
        passengersChild_ = 0;
        onChanged();
        return this;
      }

      private int passengersStudent_ ;
      public int getPassengersStudent() {
        return passengersStudent_;
      }
      public Builder setPassengersStudent(int value) {
        
        passengersStudent_ = value;
        onChanged();
        return this;
      }
      public Builder clearPassengersStudent() {
        
        passengersStudent_ = 0;
        onChanged();
        return this;
      }

      private int passengersInfant_ ;
      public int getPassengersInfant() {
        return passengersInfant_;
      }
      public Builder setPassengersInfant(int value) {
        
        passengersInfant_ = value;
        onChanged();
        return this;
      }
      public Builder clearPassengersInfant() {
        
        passengersInfant_ = 0;
        onChanged();
        return this;
      }

      private int kind_ = 0;
      public int getKindValue() {
        return kind_;
      }
      /**
       * Any int is accepted, including numbers with no Kind constant.
       */
      public Builder setKindValue(int value) {
        kind_ = value;
        onChanged();
        return this;
      }
      public net.brasaro.schemas.Flights.Itinerary.Kind getKind() {
        // valueOf yields null for a number with no constant, and that case is reported as
        // UNRECOGNIZED. getKindValue() still returns the raw number.
        net.brasaro.schemas.Flights.Itinerary.Kind result = net.brasaro.schemas.Flights.Itinerary.Kind.valueOf(kind_);
        return result == null ? net.brasaro.schemas.Flights.Itinerary.Kind.UNRECOGNIZED : result;
      }
      public Builder setKind(net.brasaro.schemas.Flights.Itinerary.Kind value) {
        if (value == null) {
          throw new NullPointerException();
        }

        kind_ = value.getNumber();
        onChanged();
        return this;
      }
      public Builder clearKind() {
        
        kind_ = 0;
        onChanged();
        return this;
      }

      private int cabinClass_ = 0;
      public int getCabinClassValue() {
        return cabinClass_;
      }
      public Builder setCabinClassValue(int value) {
        cabinClass_ = value;
        onChanged();
        return this;
      }
      public net.brasaro.schemas.Flights.CabinClass getCabinClass() {
        // Same rule as getKind(): a number with no constant reads as UNRECOGNIZED, while
        // getCabinClassValue() keeps the number.
        net.brasaro.schemas.Flights.CabinClass result = net.brasaro.schemas.Flights.CabinClass.valueOf(cabinClass_);
        return result == null ? net.brasaro.schemas.Flights.CabinClass.UNRECOGNIZED : result;
      }
      public Builder setCabinClass(net.brasaro.schemas.Flights.CabinClass value) {
        if (value == null) {
          throw new NullPointerException();
        }

        cabinClass_ = value.getNumber();
        onChanged();
        return this;
      }
      public Builder clearCabinClass() {
        
        cabinClass_ = 0;
        onChanged();
        return this;
      }

      private int flightQualityScore_ ;
      public int getFlightQualityScore() {
        return flightQualityScore_;
      }
      public Builder setFlightQualityScore(int value) {
        
        flightQualityScore_ = value;
        onChanged();
        return this;
      }
      public Builder clearFlightQualityScore() {
        
        flightQualityScore_ = 0;
        onChanged();
        return this;
      }

      private java.lang.Object transferProtection_ = "";
      public java.lang.String getTransferProtection() {
        java.lang.Object ref = transferProtection_;
        // The field holds either a String or a ByteString. The decoded String replaces the bytes,
        // so later calls skip decoding.
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          transferProtection_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getTransferProtectionBytes() {
        java.lang.Object ref = transferProtection_;
        // Caches the UTF-8 encoding in place of the String. The field now holds bytes until
        // getTransferProtection() is called again.
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          transferProtection_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setTransferProtection(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        transferProtection_ = value;
        onChanged();
        return this;
      }
      public Builder clearTransferProtection() {
        
        // Resets to the value a fresh message holds, not to null.
        transferProtection_ = getDefaultInstance().getTransferProtection();
        onChanged();
        return this;
      }
      public Builder setTransferProtectionBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Bytes that are not valid UTF-8 are rejected here. Because of this, a later decode in the
        // getter returns the same text.
        checkByteStringIsUtf8(value);
        
        transferProtection_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object itineraryId_ = "";
      public java.lang.String getItineraryId() {
        java.lang.Object ref = itineraryId_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          itineraryId_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getItineraryIdBytes() {
        java.lang.Object ref = itineraryId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          itineraryId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setItineraryId(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        itineraryId_ = value;
        onChanged();
        return this;
      }
      public Builder clearItineraryId() {
        
        // Resets to the value a fresh message holds, not to null.
        itineraryId_ = getDefaultInstance().getItineraryId();
        onChanged();
        return this;
      }
      public Builder setItineraryIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Same UTF-8 rule as setTransferProtectionBytes.
        checkByteStringIsUtf8(value);
        
        itineraryId_ = value;
        onChanged();
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    }

    /**
     * Immutable message. Fields are assigned only while the parsing constructor runs; changes go
     * through Builder.
     */
    public static final class ItineraryLeg extends
            GeneratedMessageV3 implements
            ItineraryLegOrBuilder {

    /**
     * Parsing goes through the stream constructor. "Partial" means no required-field check is made
     * on the result.
     */
    private static final Parser<ItineraryLeg>
        PARSER = new AbstractParser<ItineraryLeg>() {
      @Override
      public ItineraryLeg parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Each call builds a new message; the parser keeps no state between calls.
        return new ItineraryLeg(input, extensionRegistry);
      }
    };

        private List<ItinerarySegment> segment_;
        /**
         * Holds either a String or a ByteString, whichever form was asked for last. Volatile so a
         * cached conversion made on one thread is seen whole by others.
         */
        private volatile Object airlineId_;
        private int duration_;
        private boolean isSelfTransfer_;
        private ExtendedLocationInformation toLocation_;
        private ExtendedLocationInformation fromLocation_;
        private int legNumber_;
        private Commons.DateTime arrivalOn_;
        private Commons.DateTime departureOn_;
        private Commons.Location to_;
        private Commons.Location from_;

        /**
         * Reads fields in whatever order they arrive until the end of input. Absent fields keep
         * their defaults.
         */
        private ItineraryLeg(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Rejected up front so a null registry fails the same way whether or not a nested
            // message is present.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 0 records that segment_ has been replaced by a fresh ArrayList during this
            // parse.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type. For example 10 = field 1, type 2
                    // (length-delimited); 48 = field 6, type 0 (varint); 88 = field 11, varint.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 only at the end of input, which ends the message
                        // normally.
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // The list is created on the first segment only, so a leg with no
                            // segments keeps the default list and allocates nothing.
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                segment_ = new ArrayList<ItinerarySegment>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            segment_.add(
                                    input.readMessage(ItinerarySegment.parser(), extensionRegistry));
                            break;
                        }
                        case 18: {
                            Commons.Location.Builder subBuilder = null;
                            // A message field that appears more than once is merged into the
                            // earlier value rather than replacing it. This matches protobuf
                            // semantics for concatenated input. The same pattern repeats for every
                            // message-typed field below.
                            if (from_ != null) {
                                subBuilder = from_.toBuilder();
                            }
                            from_ = input.readMessage(Commons.Location.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(from_);
                                from_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 26: {
                            Commons.Location.Builder subBuilder = null;
                            if (to_ != null) {
                                subBuilder = to_.toBuilder();
                            }
                            to_ = input.readMessage(Commons.Location.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(to_);
                                to_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 34: {
                            Commons.DateTime.Builder subBuilder = null;
                            if (departureOn_ != null) {
                                subBuilder = departureOn_.toBuilder();
                            }
                            departureOn_ = input.readMessage(Commons.DateTime.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(departureOn_);
                                departureOn_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 42: {
                            Commons.DateTime.Builder subBuilder = null;
                            if (arrivalOn_ != null) {
                                subBuilder = arrivalOn_.toBuilder();
                            }
                            arrivalOn_ = input.readMessage(Commons.DateTime.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(arrivalOn_);
                                arrivalOn_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Scalar fields that repeat simply overwrite: the last value on the wire
                        // wins.
                        case 48: {

                            legNumber_ = input.readInt32();
                            break;
                        }
                        case 58: {
                            // Invalid UTF-8 fails the parse here instead of being stored as a
                            // damaged string.
                            String s = input.readStringRequireUtf8();

                            airlineId_ = s;
                            break;
                        }
                        case 66: {
                            ExtendedLocationInformation.Builder subBuilder = null;
                            if (fromLocation_ != null) {
                                subBuilder = fromLocation_.toBuilder();
                            }
                            fromLocation_ = input.readMessage(ExtendedLocationInformation.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(fromLocation_);
                                fromLocation_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 74: {
                            ExtendedLocationInformation.Builder subBuilder = null;
                            if (toLocation_ != null) {
                                subBuilder = toLocation_.toBuilder();
                            }
                            toLocation_ = input.readMessage(ExtendedLocationInformation.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(toLocation_);
                                toLocation_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 80: {

                            isSelfTransfer_ = input.readBool();
                            break;
                        }
                        case 88: {

                            duration_ = input.readInt32();
                            break;
                        }
                        default: {
                            // Unrecognised fields are kept in unknownFields so re-serialising does
                            // not drop them. A false return means an end-group tag, which stops
                            // this message.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly built message so callers can inspect what was read before
                // the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped so every parse failure has the same exception type.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, so even the partial message attached to the exception has a
                // read-only segment list and frozen unknown fields.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    segment_ = Collections.unmodifiableList(segment_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * These overloads go through parseWithIOException, which reports protobuf errors as
         * IOException rather than as a separate unchecked path.
         */
        public static ItineraryLeg parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ItineraryLeg parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ItineraryLeg parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Mutable counterpart of ItineraryLeg. Each message field lives either in its plain field
         * or in its lazily created field builder, never both. Once a field builder exists, it owns
         * the value.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ItineraryLegOrBuilder {
            /**
             * Bit 0 set means segment_ is a private ArrayList that may be modified in place. Clear
             * means it may be a shared or immutable list.
             */
            private int bitField0_;
            /**
             * Starts as the shared immutable empty list, which rejects set and remove.
             * ensureSegmentIsMutable must run before any in-place change.
             */
            private List<ItinerarySegment> segment_ = Collections.emptyList();

            /**
             * Copy-on-write: the list is copied before the first change. This way a list shared
             * with a built message, or Collections.emptyList(), is never mutated.
             */
            private void ensureSegmentIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    segment_ = new ArrayList<ItinerarySegment>(segment_);
                    bitField0_ |= 0x00000001;
                }
            }

            private RepeatedFieldBuilderV3<
                    ItinerarySegment, ItinerarySegment.Builder, ItinerarySegmentOrBuilder> segmentBuilder_;

            private Commons.Location from_;
            private SingleFieldBuilderV3<
                    Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> fromBuilder_;

            private Commons.Location to_;
            private SingleFieldBuilderV3<
                    Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> toBuilder_;

            private Commons.DateTime departureOn_;
            private SingleFieldBuilderV3<
                    Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> departureOnBuilder_;

            private Commons.DateTime arrivalOn_;
            private SingleFieldBuilderV3<
                    Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> arrivalOnBuilder_;

            private int legNumber_;
            /**
             * Holds either a String or a ByteString. setAirlineId stores the former and
             * setAirlineIdBytes the latter, so readers must handle both types.
             */
            private Object airlineId_ = "";

            private ExtendedLocationInformation fromLocation_;
            private SingleFieldBuilderV3<
                    ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> fromLocationBuilder_;

            private ExtendedLocationInformation toLocation_;
            private SingleFieldBuilderV3<
                    ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> toLocationBuilder_;

            private boolean isSelfTransfer_;

            private int duration_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return Flights.internal_static_flights_ItineraryLeg_descriptor;
            }

            /**
             * Creating the field builder moves the current value into it and nulls arrivalOn_.
             * Every getter checks the builder first, so the null is not read as unset. The same
             * rule holds for the other field-builder getters below.
             */
            private SingleFieldBuilderV3<
                    Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> getArrivalOnFieldBuilder() {
                if (arrivalOnBuilder_ == null) {
                    arrivalOnBuilder_ = new SingleFieldBuilderV3<
                            Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
                            getArrivalOn(),
                            getParentForChildren(),
                            isClean());
                    arrivalOn_ = null;
                }
                return arrivalOnBuilder_;
            }

            private SingleFieldBuilderV3<
                    Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> getDepartureOnFieldBuilder() {
                if (departureOnBuilder_ == null) {
                    departureOnBuilder_ = new SingleFieldBuilderV3<
                            Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
                            getDepartureOn(),
                            getParentForChildren(),
                            isClean());
                    departureOn_ = null;
                }
                return departureOnBuilder_;
            }

            private SingleFieldBuilderV3<
                    Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> getFromFieldBuilder() {
                if (fromBuilder_ == null) {
                    fromBuilder_ = new SingleFieldBuilderV3<
                            Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>(
                            getFrom(),
                            getParentForChildren(),
                            isClean());
                    from_ = null;
                }
                return fromBuilder_;
            }

            private SingleFieldBuilderV3<
                    ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> getFromLocationFieldBuilder() {
                if (fromLocationBuilder_ == null) {
                    fromLocationBuilder_ = new SingleFieldBuilderV3<
                            ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder>(
                            getFromLocation(),
                            getParentForChildren(),
                            isClean());
                    fromLocation_ = null;
                }
                return fromLocationBuilder_;
            }

            private RepeatedFieldBuilderV3<
                    ItinerarySegment, ItinerarySegment.Builder, ItinerarySegmentOrBuilder> getSegmentFieldBuilder() {
                if (segmentBuilder_ == null) {
                    // Passes the mutability bit so the repeated builder knows whether it may
                    // modify the list or must copy it first.
                    segmentBuilder_ = new RepeatedFieldBuilderV3<
                            ItinerarySegment, ItinerarySegment.Builder, ItinerarySegmentOrBuilder>(
                            segment_,
                            ((bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    segment_ = null;
                }
                return segmentBuilder_;
            }

            private SingleFieldBuilderV3<
                    Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> getToFieldBuilder() {
                if (toBuilder_ == null) {
                    toBuilder_ = new SingleFieldBuilderV3<
                            Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>(
                            getTo(),
                            getParentForChildren(),
                            isClean());
                    to_ = null;
                }
                return toBuilder_;
            }

            private SingleFieldBuilderV3<
                    ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> getToLocationFieldBuilder() {
                if (toLocationBuilder_ == null) {
                    toLocationBuilder_ = new SingleFieldBuilderV3<
                            ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder>(
                            getToLocation(),
                            getParentForChildren(),
                            isClean());
                    toLocation_ = null;
                }
                return toLocationBuilder_;
            }

            /**
             * Test hook: when alwaysUseFieldBuilders is set, the segment list goes straight to the
             * builder-backed path.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getSegmentFieldBuilder();
                }
            }

            public Builder addAllSegment(
                    Iterable<? extends ItinerarySegment> values) {
                // Without a field builder, values are appended to the private list. With one, the
                // repeated builder takes them.
                if (segmentBuilder_ == null) {
                    ensureSegmentIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, segment_);
                    onChanged();
                } else {
                    segmentBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder addSegment(ItinerarySegment value) {
                if (segmentBuilder_ == null) {
                    // Null is checked before the list is copied, so a rejected call leaves the
                    // builder unchanged.
                    Objects.requireNonNull(value);
                    ensureSegmentIsMutable();
                    segment_.add(value);
                    onChanged();
                } else {
                    segmentBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * The new child builder is tied to this builder as parent, so later edits to it show
             * up in this leg.
             */
            public ItinerarySegment.Builder addSegmentBuilder() {
                return getSegmentFieldBuilder().addBuilder(
                        ItinerarySegment.getDefaultInstance());
            }

            public Builder clearAirlineId() {

                // Resets to the default instance's value instead of "" directly, keeping the
                // default in one place.
                airlineId_ = getDefaultInstance().getAirlineId();
                onChanged();
                return this;
            }

            public Builder clearArrivalOn() {
                // With a field builder present, the builder itself is discarded. The next access
                // rebuilds from the default instance.
                if (arrivalOnBuilder_ == null) {
                    arrivalOn_ = null;
                    onChanged();
                } else {
                    arrivalOn_ = null;
                    arrivalOnBuilder_ = null;
                }

                return this;
            }

            public Builder clearDepartureOn() {
                if (departureOnBuilder_ == null) {
                    departureOn_ = null;
                    onChanged();
                } else {
                    departureOn_ = null;
                    departureOnBuilder_ = null;
                }

                return this;
            }

            public Builder clearDuration() {

                duration_ = 0;
                onChanged();
                return this;
            }

            @Deprecated
            public Builder clearFrom() {
                if (fromBuilder_ == null) {
                    from_ = null;
                    onChanged();
                } else {
                    from_ = null;
                    fromBuilder_ = null;
                }

                return this;
            }

            public Builder clearFromLocation() {
                if (fromLocationBuilder_ == null) {
                    fromLocation_ = null;
                    onChanged();
                } else {
                    fromLocation_ = null;
                    fromLocationBuilder_ = null;
                }

                return this;
            }

            public Builder clearIsSelfTransfer() {

                isSelfTransfer_ = false;
                onChanged();
                return this;
            }

            public Builder clearLegNumber() {

                legNumber_ = 0;
                onChanged();
                return this;
            }

            public Builder clearSegment() {
                if (segmentBuilder_ == null) {
                    // The bit is cleared together with the list reset. Otherwise the next add
                    // would try to modify the immutable empty list and throw.
                    segment_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    segmentBuilder_.clear();
                }
                return this;
            }

            @Deprecated
            public Builder clearTo() {
                if (toBuilder_ == null) {
                    to_ = null;
                    onChanged();
                } else {
                    to_ = null;
                    toBuilder_ = null;
                }

                return this;
            }

            public Builder clearToLocation() {
                if (toLocationBuilder_ == null) {
                    toLocation_ = null;
                    onChanged();
                } else {
                    toLocation_ = null;
                    toLocationBuilder_ = null;
                }

                return this;
            }

            @Override
            public String getAirlineId() {
                // Converts a stored ByteString to String on first read and caches it, so repeated
                // reads decode only once.
                Object ref = airlineId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    airlineId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getAirlineIdBytes() {
                // Caches the encoded bytes in place of the String. Alternating calls to the two
                // getters switch the stored form back and forth.
                Object ref = airlineId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    airlineId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public Commons.DateTime getArrivalOn() {
                // Never returns null: an unset field reads as the DateTime default instance.
                if (arrivalOnBuilder_ == null) {
                    return arrivalOn_ == null ? Commons.DateTime.getDefaultInstance() : arrivalOn_;
                } else {
                    return arrivalOnBuilder_.getMessage();
                }
            }

            public Commons.DateTime.Builder getArrivalOnBuilder() {

                // Marked changed before handing out the nested builder, since the caller may
                // modify it at any time afterwards.
                onChanged();
                return getArrivalOnFieldBuilder().getBuilder();
            }

            @Override
            public Commons.DateTimeOrBuilder getArrivalOnOrBuilder() {
                // Returns a live view when a field builder exists, avoiding a build of the nested
                // message just to read it.
                if (arrivalOnBuilder_ != null) {
                    return arrivalOnBuilder_.getMessageOrBuilder();
                } else {
                    return arrivalOn_ == null ?
                            Commons.DateTime.getDefaultInstance() : arrivalOn_;
                }
            }

            @Override
            public Commons.DateTime getDepartureOn() {
                if (departureOnBuilder_ == null) {
                    return departureOn_ == null ? Commons.DateTime.getDefaultInstance() : departureOn_;
                } else {
                    return departureOnBuilder_.getMessage();
                }
            }

            public Commons.DateTime.Builder getDepartureOnBuilder() {

                onChanged();
                return getDepartureOnFieldBuilder().getBuilder();
            }

            @Override
            public Commons.DateTimeOrBuilder getDepartureOnOrBuilder() {
                if (departureOnBuilder_ != null) {
                    return departureOnBuilder_.getMessageOrBuilder();
                } else {
                    return departureOn_ == null ?
                            Commons.DateTime.getDefaultInstance() : departureOn_;
                }
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Flights.internal_static_flights_ItineraryLeg_descriptor;
            }

            @Override
            public int getDuration() {
                return duration_;
            }

            @Override
            @Deprecated
            public Commons.Location getFrom() {
                if (fromBuilder_ == null) {
                    return from_ == null ? Commons.Location.getDefaultInstance() : from_;
                } else {
                    return fromBuilder_.getMessage();
                }
            }

            @Deprecated
            public Commons.Location.Builder getFromBuilder() {

                onChanged();
                return getFromFieldBuilder().getBuilder();
            }

            /**
             * Like getArrivalOn, an unset value reads as the ExtendedLocationInformation default
             * instance, never null.
             */
            @Override
            public ExtendedLocationInformation getFromLocation() {
                if (fromLocationBuilder_ == null) {
                    return fromLocation_ == null ? ExtendedLocationInformation.getDefaultInstance() : fromLocation_;
                } else {
                    return fromLocationBuilder_.getMessage();
                }
            }

            public ExtendedLocationInformation.Builder getFromLocationBuilder() {

                onChanged();
                return getFromLocationFieldBuilder().getBuilder();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Reflection table binding descriptor fields to this message and builder. Its
             * accessors are resolved on first use.
             */
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Flights.internal_static_flights_ItineraryLeg_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(ItineraryLeg.class, Builder.class);
            }

            @Override
            public int getLegNumber() {
                return legNumber_;
            }

            /**
             * No range check: zero, negative or any other int value is stored as given.
             */
            public Builder setLegNumber(int value) {
                
                legNumber_ = value;
                onChanged();
                return this;
            }

            @Override
            @Deprecated
            public boolean hasFrom() {
                // True if either storage form is present. A field builder counts as set even when
                // its content is empty.
                return fromBuilder_ != null || from_ != null;
            }
            @Deprecated
            public Builder setFrom(Commons.Location value) {
                // Null is rejected only on the plain path. Once a field builder exists, the value
                // goes to setMessage.
                if (fromBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    from_ = value;
                    onChanged();
                } else {
                    fromBuilder_.setMessage(value);
                }

                return this;
            }
            @Deprecated
            @Override
            public Commons.LocationOrBuilder getFromOrBuilder() {
                // Never returns null: an unset field reads as the default Location instance.
                if (fromBuilder_ != null) {
                    return fromBuilder_.getMessageOrBuilder();
                } else {
                    return from_ == null ?
                            Commons.Location.getDefaultInstance() : from_;
                }
            }

            @Override
            public List<ItinerarySegment> getSegmentList() {
                if (segmentBuilder_ == null) {
                    // Read-only view, so callers cannot edit the list behind the builder's back or
                    // skip onChanged.
                    return java.util.Collections.unmodifiableList(segment_);
                } else {
                    return segmentBuilder_.getMessageList();
                }
            }
            @Override
            public int getSegmentCount() {
                if (segmentBuilder_ == null) {
                    return segment_.size();
                } else {
                    return segmentBuilder_.getCount();
                }
            }
            @Override
            public ItinerarySegment getSegment(int index) {
                if (segmentBuilder_ == null) {
                    // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
                    return segment_.get(index);
                } else {
                    return segmentBuilder_.getMessage(index);
                }
            }
            /**
             * Replaces the element in place. The list length stays the same, and the index must
             * already exist.
             */
            public Builder setSegment(
                    int index, ItinerarySegment value) {
                if (segmentBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSegmentIsMutable();
                    segment_.set(index, value);
                    onChanged();
                } else {
                    segmentBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * Later segments shift down by one, so their indexes decrease.
             */
            public Builder removeSegment(int index) {
                if (segmentBuilder_ == null) {
                    ensureSegmentIsMutable();
                    segment_.remove(index);
                    onChanged();
                } else {
                    segmentBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Switches segment storage over to the repeated field builder. From then on every
             * segment read and write goes through segmentBuilder_.
             */
            public ItinerarySegment.Builder getSegmentBuilder(
                    int index) {
                return getSegmentFieldBuilder().getBuilder(index);
            }
            @Override
            public ItinerarySegmentOrBuilder getSegmentOrBuilder(
                    int index) {
                if (segmentBuilder_ == null) {
                    // Without a field builder this returns the immutable message itself, not a
                    // builder.
                    return segment_.get(index);  } else {
                    return segmentBuilder_.getMessageOrBuilder(index);
                }
            }
            @Override
            public List<? extends ItinerarySegmentOrBuilder>
            getSegmentOrBuilderList() {
                if (segmentBuilder_ != null) {
                    return segmentBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(segment_);
                }
            }
            public List<ItinerarySegment.Builder> getSegmentBuilderList() {
                return getSegmentFieldBuilder().getBuilderList();
            }

            @Override
            @Deprecated
            public boolean hasTo() {
                return toBuilder_ != null || to_ != null;
            }
            @Override
            @Deprecated
            public Commons.Location getTo() {
                if (toBuilder_ == null) {
                    return to_ == null ? Commons.Location.getDefaultInstance() : to_;
                } else {
                    return toBuilder_.getMessage();
                }
            }
            @Deprecated
            public Builder setTo(Commons.Location value) {
                if (toBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    to_ = value;
                    onChanged();
                } else {
                    toBuilder_.setMessage(value);
                }

                return this;
            }

            @Override
            public boolean hasDepartureOn() {
                return departureOnBuilder_ != null || departureOn_ != null;
            }
            /**
             * Replaces the whole value. Use mergeDepartureOn to combine it field by field with
             * what is already set.
             */
            public Builder setDepartureOn(Commons.DateTime value) {
                if (departureOnBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    departureOn_ = value;
                    onChanged();
                } else {
                    departureOnBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             * When nothing is set yet, the given value is adopted as is. Otherwise its set fields
             * overwrite the existing ones. For example, merging a value that only has the time
             * over one that has date and time keeps the old date and takes the new time.
             * buildPartial skips the required-field check so that a partial result still merges.
             */
            public Builder mergeDepartureOn(Commons.DateTime value) {
                if (departureOnBuilder_ == null) {
                    if (departureOn_ != null) {
                        departureOn_ =
                                Commons.DateTime.newBuilder(departureOn_).mergeFrom(value).buildPartial();
                    } else {
                        departureOn_ = value;
                    }
                    onChanged();
                } else {
                    departureOnBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Override
            public boolean hasArrivalOn() {
                return arrivalOnBuilder_ != null || arrivalOn_ != null;
            }
            public Builder setArrivalOn(Commons.DateTime value) {
                if (arrivalOnBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    arrivalOn_ = value;
                    onChanged();
                } else {
                    arrivalOnBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             * Same merge rules as mergeDepartureOn.
             */
            public Builder mergeArrivalOn(Commons.DateTime value) {
                if (arrivalOnBuilder_ == null) {
                    if (arrivalOn_ != null) {
                        arrivalOn_ =
                                Commons.DateTime.newBuilder(arrivalOn_).mergeFrom(value).buildPartial();
                    } else {
                        arrivalOn_ = value;
                    }
                    onChanged();
                } else {
                    arrivalOnBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Override
            public boolean hasToLocation() {
                return toLocationBuilder_ != null || toLocation_ != null;
            }
            @Override
            public ExtendedLocationInformation getToLocation() {
                if (toLocationBuilder_ == null) {
                    return toLocation_ == null ? ExtendedLocationInformation.getDefaultInstance() : toLocation_;
                } else {
                    return toLocationBuilder_.getMessage();
                }
            }
            public Builder setToLocation(ExtendedLocationInformation value) {
                if (toLocationBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    toLocation_ = value;
                    onChanged();
                } else {
                    toLocationBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             * Merges field by field into any existing toLocation. If none is set, the value is
             * taken as is.
             */
            public Builder mergeToLocation(ExtendedLocationInformation value) {
                if (toLocationBuilder_ == null) {
                    if (toLocation_ != null) {
                        toLocation_ =
                                ExtendedLocationInformation.newBuilder(toLocation_).mergeFrom(value).buildPartial();
                    } else {
                        toLocation_ = value;
                    }
                    onChanged();
                } else {
                    toLocationBuilder_.mergeFrom(value);
                }

                return this;
            }
            /**
             * Marks the builder changed before handing out the nested builder, because edits made
             * through that builder change this message.
             */
            public ExtendedLocationInformation.Builder getToLocationBuilder() {
                
                onChanged();
                return getToLocationFieldBuilder().getBuilder();
            }

            @Override
            public boolean hasFromLocation() {
                return fromLocationBuilder_ != null || fromLocation_ != null;
            }

            @Override
            public ExtendedLocationInformationOrBuilder getToLocationOrBuilder() {
                if (toLocationBuilder_ != null) {
                    return toLocationBuilder_.getMessageOrBuilder();
                } else {
                    return toLocation_ == null ?
                            ExtendedLocationInformation.getDefaultInstance() : toLocation_;
                }
            }
            /**
             * Hands out a nested builder for the deprecated to field. Like getToLocationBuilder,
             * it marks the builder changed first.
             */
            @Deprecated
            public Commons.Location.Builder getToBuilder() {
                
                onChanged();
                return getToFieldBuilder().getBuilder();
            }
            @Deprecated
            public Builder mergeTo(Commons.Location value) {
                if (toBuilder_ == null) {
                    if (to_ != null) {
                        to_ =
                                Commons.Location.newBuilder(to_).mergeFrom(value).buildPartial();
                    } else {
                        to_ = value;
                    }
                    onChanged();
                } else {
                    toBuilder_.mergeFrom(value);
                }

                return this;
            }
            @Deprecated
            @Override
            public Commons.LocationOrBuilder getToOrBuilder() {
                if (toBuilder_ != null) {
                    return toBuilder_.getMessageOrBuilder();
                } else {
                    return to_ == null ?
                            Commons.Location.getDefaultInstance() : to_;
                }
            }

            public Builder setFromLocation(ExtendedLocationInformation value) {
                if (fromLocationBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    fromLocation_ = value;
                    onChanged();
                } else {
                    fromLocationBuilder_.setMessage(value);
                }

                return this;
            }
            public Builder mergeFromLocation(ExtendedLocationInformation value) {
                if (fromLocationBuilder_ == null) {
                    if (fromLocation_ != null) {
                        fromLocation_ =
                                ExtendedLocationInformation.newBuilder(fromLocation_).mergeFrom(value).buildPartial();
                    } else {
                        fromLocation_ = value;
                    }
                    onChanged();
                } else {
                    fromLocationBuilder_.mergeFrom(value);
                }

                return this;
            }
            @Override
            public ExtendedLocationInformationOrBuilder getFromLocationOrBuilder() {
                if (fromLocationBuilder_ != null) {
                    return fromLocationBuilder_.getMessageOrBuilder();
                } else {
                    return fromLocation_ == null ?
                            ExtendedLocationInformation.getDefaultInstance() : fromLocation_;
                }
            }

            /**
             * Stored as given with no unit or range check. Zero cannot be told apart from unset.
             */
            public Builder setDuration(int value) {
                
                duration_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean getIsSelfTransfer() {
                return isSelfTransfer_;
            }
            /**
             * Plain boolean. False is also the value when the field is never set.
             */
            public Builder setIsSelfTransfer(boolean value) {
                
                isSelfTransfer_ = value;
                onChanged();
                return this;
            }

            /**
             * Null throws right away. Content is not checked, because a Java String can always be
             * encoded.
             */
            public Builder setAirlineId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                airlineId_ = value;
                onChanged();
                return this;
            }
            /**
             * Rejects byte strings that are not valid UTF-8.
             */
            public Builder setAirlineIdBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws on invalid UTF-8 before anything is stored, so the field keeps its old
                // value.
                checkByteStringIsUtf8(value);

                airlineId_ = value;
                onChanged();
                return this;
            }

            /**
             * Overridden only to narrow the return type so that calls can be chained.
             */
            @Override
            public Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }
            @Override
            public ItineraryLeg build() {
                // buildPartial copies the current state. The check below rejects a message that
                // has missing required parts, while buildPartial alone would return it anyway.
                ItineraryLeg result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      @Override
      public Builder clear() {
        super.clear();
        // The segment field builder, by contrast, is cleared in place and kept.
        if (segmentBuilder_ == null) {
          segment_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          segmentBuilder_.clear();
        }
        // Nested builders are dropped rather than cleared. Any builder handed out earlier is
        // detached and no longer affects this one.
        if (fromBuilder_ == null) {
          from_ = null;
        } else {
          from_ = null;
          fromBuilder_ = null;
        }
        if (toBuilder_ == null) {
          to_ = null;
        } else {
          to_ = null;
          toBuilder_ = null;
        }
        if (departureOnBuilder_ == null) {
          departureOn_ = null;
        } else {
          departureOn_ = null;
          departureOnBuilder_ = null;
        }
        if (arrivalOnBuilder_ == null) {
          arrivalOn_ = null;
        } else {
          arrivalOn_ = null;
          arrivalOnBuilder_ = null;
        }
        legNumber_ = 0;

        airlineId_ = "";

        if (fromLocationBuilder_ == null) {
          fromLocation_ = null;
        } else {
          fromLocation_ = null;
          fromLocationBuilder_ = null;
        }
        if (toLocationBuilder_ == null) {
          toLocation_ = null;
        } else {
          toLocation_ = null;
          toLocationBuilder_ = null;
        }
        isSelfTransfer_ = false;

        duration_ = 0;

        return this;
      }

      @Override
      public ItineraryLeg getDefaultInstanceForType() {
        return ItineraryLeg.getDefaultInstance();
      }

      @Override
      public ItineraryLeg buildPartial() {
        // The message is created first, then every field is copied onto it. The builder can keep
        // being used after this.
        ItineraryLeg result = new ItineraryLeg(this);
        // The list is frozen and bit 0x1 cleared, so the built message and this builder share one
        // unmodifiable list. The next builder-side change must copy it first.
        int from_bitField0_ = bitField0_;
        if (segmentBuilder_ == null) {
          if (((from_bitField0_ & 0x00000001) != 0)) {
            segment_ = Collections.unmodifiableList(segment_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.segment_ = segment_;
        } else {
          result.segment_ = segmentBuilder_.build();
        }
        if (fromBuilder_ == null) {
          result.from_ = from_;
        } else {
          result.from_ = fromBuilder_.build();
        }
        if (toBuilder_ == null) {
          result.to_ = to_;
        } else {
          result.to_ = toBuilder_.build();
        }
        if (departureOnBuilder_ == null) {
          result.departureOn_ = departureOn_;
        } else {
          result.departureOn_ = departureOnBuilder_.build();
        }
        if (arrivalOnBuilder_ == null) {
          result.arrivalOn_ = arrivalOn_;
        } else {
          result.arrivalOn_ = arrivalOnBuilder_.build();
        }
        result.legNumber_ = legNumber_;
        result.airlineId_ = airlineId_;
        if (fromLocationBuilder_ == null) {
          result.fromLocation_ = fromLocation_;
        } else {
          result.fromLocation_ = fromLocationBuilder_.build();
        }
        if (toLocationBuilder_ == null) {
          result.toLocation_ = toLocation_;
        } else {
          result.toLocation_ = toLocationBuilder_.build();
        }
        result.isSelfTransfer_ = isSelfTransfer_;
        result.duration_ = duration_;
        // onBuilt marks the builder clean, so the next change notifies its parent again.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof ItineraryLeg) {
          return mergeFrom((ItineraryLeg)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ItineraryLeg other) {
        // Merging the shared default instance changes nothing, so an identity check skips the
        // field-by-field walk.
        if (other == ItineraryLeg.getDefaultInstance()) return this;
        if (segmentBuilder_ == null) {
          if (!other.segment_.isEmpty()) {
            // When this builder has no segments yet, it adopts the other message's list instead of
            // copying it. Clearing bit 0x1 marks the list as not owned, so any later in-place
            // change must first go through ensureSegmentIsMutable.
            if (segment_.isEmpty()) {
              segment_ = other.segment_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // segment_ may be a list shared with a built message, so ensureSegmentIsMutable is
              // called before addAll writes into it.
              ensureSegmentIsMutable();
              segment_.addAll(other.segment_);
            }
            onChanged();
          }
        } else {
          if (!other.segment_.isEmpty()) {
            if (segmentBuilder_.isEmpty()) {
              // An empty field builder is dropped so the other message's list can be shared.
              segmentBuilder_.dispose();
              segmentBuilder_ = null;
              segment_ = other.segment_;
              bitField0_ = (bitField0_ & ~0x00000001);
              // The field builder is only rebuilt when alwaysUseFieldBuilders is set; otherwise
              // the builder stays in plain-list mode holding the adopted list.
              segmentBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getSegmentFieldBuilder() : null;
            } else {
              segmentBuilder_.addAllMessages(other.segment_);
            }
          }
        }
        if (other.hasFrom()) {
          mergeFrom(other.getFrom());
        }
        if (other.hasTo()) {
          mergeTo(other.getTo());
        }
        if (other.hasDepartureOn()) {
          mergeDepartureOn(other.getDepartureOn());
        }
        if (other.hasArrivalOn()) {
          mergeArrivalOn(other.getArrivalOn());
        }
        // Scalars merge by proto3 rules: only a non-default value overwrites. A zero, an empty
        // string or false in other can never clear a value already set here.
        if (other.getLegNumber() != 0) {
          setLegNumber(other.getLegNumber());
        }
        // getAirlineId returns a String, so an empty ByteString counts as unset here too.
        if (!other.getAirlineId().isEmpty()) {
          // Copies the stored field as it is, String or ByteString, with no conversion.
          airlineId_ = other.airlineId_;
          onChanged();
        }
        if (other.hasFromLocation()) {
          mergeFromLocation(other.getFromLocation());
        }
        if (other.hasToLocation()) {
          mergeToLocation(other.getToLocation());
        }
        if (other.getIsSelfTransfer() != false) {
          setIsSelfTransfer(other.getIsSelfTransfer());
        }
        if (other.getDuration() != 0) {
          setDuration(other.getDuration());
        }
        // Unknown fields from other are kept, so data from newer schema fields survives a merge.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No field is required, so every instance counts as initialized.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // A failed parse still merges whatever was read before the error. The finally block runs
        // before the exception propagates, so this builder may hold partial data after a throw. If
        // no unfinished message is available, nothing is merged.
        ItineraryLeg parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ItineraryLeg) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException when the parse failure was
          // caused by one.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public Builder setSegment(
          int index, ItinerarySegment.Builder builderForValue) {
        if (segmentBuilder_ == null) {
          ensureSegmentIsMutable();
          // The index must already exist, 0 to size-1, as for List.set.
          segment_.set(index, builderForValue.build());
          onChanged();
        } else {
          segmentBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addSegment(
          int index, ItinerarySegment value) {
        if (segmentBuilder_ == null) {
          // Rejects null before the list is touched, so a null never enters segment_.
          Objects.requireNonNull(value);
          ensureSegmentIsMutable();
          // Index may range from 0 to size; later elements shift right.
          segment_.add(index, value);
          onChanged();
        } else {
          segmentBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addSegment(
          ItinerarySegment.Builder builderForValue) {
        if (segmentBuilder_ == null) {
          ensureSegmentIsMutable();
          segment_.add(builderForValue.build());
          onChanged();
        } else {
          segmentBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addSegment(
          int index, ItinerarySegment.Builder builderForValue) {
        if (segmentBuilder_ == null) {
          ensureSegmentIsMutable();
          segment_.add(index, builderForValue.build());
          onChanged();
        } else {
          segmentBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public ItinerarySegment.Builder addSegmentBuilder(
          int index) {
        // Always switches the builder into field-builder mode for segments; the new default
        // segment is inserted at index.
        return getSegmentFieldBuilder().addBuilder(
            index, ItinerarySegment.getDefaultInstance());
      }

      @Deprecated
      public Builder setFrom(
          Commons.Location.Builder builderForValue) {
        if (fromBuilder_ == null) {
          from_ = builderForValue.build();
          onChanged();
        } else {
          fromBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      @Deprecated
      public Builder mergeFrom(Commons.Location value) {
        if (fromBuilder_ == null) {
          // With no current value, value is stored as given. Otherwise the two are merged field by
          // field, and buildPartial skips any initialization check.
          if (from_ != null) {
            from_ =
              Commons.Location.newBuilder(from_).mergeFrom(value).buildPartial();
          } else {
            from_ = value;
          }
          onChanged();
        } else {
          fromBuilder_.mergeFrom(value);
        }

        return this;
      }

      @Deprecated
      public Builder setTo(
          Commons.Location.Builder builderForValue) {
        if (toBuilder_ == null) {
          to_ = builderForValue.build();
          onChanged();
        } else {
          toBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder setDepartureOn(
          Commons.DateTime.Builder builderForValue) {
        if (departureOnBuilder_ == null) {
          departureOn_ = builderForValue.build();
          onChanged();
        } else {
          departureOnBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder setArrivalOn(
          Commons.DateTime.Builder builderForValue) {
        if (arrivalOnBuilder_ == null) {
          arrivalOn_ = builderForValue.build();
          onChanged();
        } else {
          arrivalOnBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder setFromLocation(
          ExtendedLocationInformation.Builder builderForValue) {
        if (fromLocationBuilder_ == null) {
          fromLocation_ = builderForValue.build();
          onChanged();
        } else {
          fromLocationBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder setToLocation(
          ExtendedLocationInformation.Builder builderForValue) {
        if (toLocationBuilder_ == null) {
          toLocation_ = builderForValue.build();
          onChanged();
        } else {
          toLocationBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
        }
    }

  public interface ItineraryLegOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    List<ItinerarySegment>
        getSegmentList();
    ItinerarySegment getSegment(int index);
    int getSegmentCount();
    List<? extends ItinerarySegmentOrBuilder>
        getSegmentOrBuilderList();
    ItinerarySegmentOrBuilder getSegmentOrBuilder(
        int index);

    @Deprecated boolean hasFrom();
    @Deprecated Commons.Location getFrom();
    @Deprecated Commons.LocationOrBuilder getFromOrBuilder();

    @Deprecated boolean hasTo();
    @Deprecated Commons.Location getTo();
    @Deprecated Commons.LocationOrBuilder getToOrBuilder();

    boolean hasDepartureOn();
    Commons.DateTime getDepartureOn();
    Commons.DateTimeOrBuilder getDepartureOnOrBuilder();

    boolean hasArrivalOn();
    Commons.DateTime getArrivalOn();
    Commons.DateTimeOrBuilder getArrivalOnOrBuilder();

    int getLegNumber();

    String getAirlineId();
    com.google.protobuf.ByteString
        getAirlineIdBytes();

    boolean hasFromLocation();
    ExtendedLocationInformation getFromLocation();
    ExtendedLocationInformationOrBuilder getFromLocationOrBuilder();

    boolean hasToLocation();
    ExtendedLocationInformation getToLocation();
    ExtendedLocationInformationOrBuilder getToLocationOrBuilder();

    boolean getIsSelfTransfer();

    int getDuration();
  }

  public static final class ExtendedLocationInformation extends
      com.google.protobuf.GeneratedMessageV3 implements
      ExtendedLocationInformationOrBuilder {
  private static final long serialVersionUID = 0L;
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Flights.internal_static_flights_ExtendedLocationInformation_descriptor;
    }

    /**
     * Field numbers are wire tags. Changing one breaks compatibility with data already encoded.
     */
    public static final int GEO_ID_FIELD_NUMBER = 1;
    private Commons.Location geoId_;

    public static final int IATA_CODE_FIELD_NUMBER = 2;
    private Commons.Location iataCode_;

    public static final int DDB_ID_FIELD_NUMBER = 3;
    private Commons.Location ddbId_;

    public static final int COUNTRY_CODE_FIELD_NUMBER = 4;

    /**
     * Holds either a String or a ByteString. Each getter converts on demand and caches its own
     * form, so a field read as bytes and then as text swaps representation twice. Volatile so the
     * swap is seen whole across threads.
     */
    private volatile Object countryCode_;

    /**
     * -1 means not yet computed; the result is cached after the first check.
     */
    private byte memoizedIsInitialized = -1;

    public static Builder newBuilder() {
      // Builders start from the shared default instance, so a new builder begins with every field
      // at its default.
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The default instance is created once, in the static initializer, and shared by every caller.
     */
    private static final ExtendedLocationInformation DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ExtendedLocationInformation();
    }

    public static ExtendedLocationInformation getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<ExtendedLocationInformation>
        PARSER = new com.google.protobuf.AbstractParser<ExtendedLocationInformation>() {
      @Override
      public ExtendedLocationInformation parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ExtendedLocationInformation(input, extensionRegistry);
      }
    };
    private ExtendedLocationInformation(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE and as the starting state for parsing. Message fields stay null,
     * meaning unset.
     */
    private ExtendedLocationInformation() {
      countryCode_ = "";
    }

    @Override
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new ExtendedLocationInformation();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor behind PARSER. Fields are read in wire order, and any tag it does not
     * recognise goes to unknownFields so that writeTo can emit it again. A null extensionRegistry
     * is rejected up front with a NullPointerException.
     */
    private ExtendedLocationInformation(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is (fieldNumber << 3) | wireType. Tag 0 means the input has ended.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), which is length-delimited. Tags 18,
            // 26 and 34 are fields 2, 3 and 4 in the same way.
            case 10: {
              Commons.Location.Builder subBuilder = null;
              // If the field was already read earlier in the same input, the new occurrence is
              // merged into the old value rather than replacing it. Scalars in the later copy win,
              // and submessages merge recursively.
              if (geoId_ != null) {
                subBuilder = geoId_.toBuilder();
              }
              geoId_ = input.readMessage(Commons.Location.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(geoId_);
                geoId_ = subBuilder.buildPartial();
              }

              break;
            }
            case 18: {
              Commons.Location.Builder subBuilder = null;
              if (iataCode_ != null) {
                subBuilder = iataCode_.toBuilder();
              }
              iataCode_ = input.readMessage(Commons.Location.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(iataCode_);
                iataCode_ = subBuilder.buildPartial();
              }

              break;
            }
            case 26: {
              Commons.Location.Builder subBuilder = null;
              if (ddbId_ != null) {
                subBuilder = ddbId_.toBuilder();
              }
              ddbId_ = input.readMessage(Commons.Location.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(ddbId_);
                ddbId_ = subBuilder.buildPartial();
              }

              break;
            }
            case 34: {
              // Throws InvalidProtocolBufferException when the bytes are not valid UTF-8, so
              // countryCode_ only ever holds well-formed text here.
              String s = input.readStringRequireUtf8();

              countryCode_ = s;
              break;
            }
            default: {
              // Returns false on an end-group tag, which ends this message just as tag 0 does.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs even when parsing fails, so the partial message attached by setUnfinishedMessage
        // still carries the unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Flights.internal_static_flights_ExtendedLocationInformation_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ExtendedLocationInformation.class, Builder.class);
    }
    @Override
    public boolean hasGeoId() {
      // Presence is tracked by null. The getters below never return null; when unset they fall
      // back to Location's default instance, so only the has-methods reveal absence.
      return geoId_ != null;
    }
    @Override
    public Commons.Location getGeoId() {
      return geoId_ == null ? Commons.Location.getDefaultInstance() : geoId_;
    }
    @Override
    public Commons.LocationOrBuilder getGeoIdOrBuilder() {
      return getGeoId();
    }
    @Override
    public boolean hasIataCode() {
      return iataCode_ != null;
    }
    @Override
    public Commons.Location getIataCode() {
      return iataCode_ == null ? Commons.Location.getDefaultInstance() : iataCode_;
    }
    @Override
    public Commons.LocationOrBuilder getIataCodeOrBuilder() {
      return getIataCode();
    }
    @Override
    public boolean hasDdbId() {
      return ddbId_ != null;
    }
    @Override
    public Commons.Location getDdbId() {
      return ddbId_ == null ? Commons.Location.getDefaultInstance() : ddbId_;
    }
    @Override
    public Commons.LocationOrBuilder getDdbIdOrBuilder() {
      return getDdbId();
    }
    @Override
    public String getCountryCode() {
      Object ref = countryCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        countryCode_ = s;
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getCountryCodeBytes() {
      Object ref = countryCode_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        countryCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // This message has no required fields, so the check always passes. The flag is never set to
      // 0 here.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Message fields are written only when present. The conditions and field order here must
      // stay the same as in getSerializedSize, or the computed size will not match the bytes
      // written.
      if (geoId_ != null) {
        output.writeMessage(1, getGeoId());
      }
      if (iataCode_ != null) {
        output.writeMessage(2, getIataCode());
      }
      if (ddbId_ != null) {
        output.writeMessage(3, getDdbId());
      }
      // An empty country code is the default and is not written, so on parse it cannot be told
      // apart from one that was never set.
      if (!getCountryCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, countryCode_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. The cached value is only valid because the message is immutable
      // once built.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (geoId_ != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getGeoId());
      }
      if (iataCode_ != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getIataCode());
      }
      if (ddbId_ != null) {
        size += CodedOutputStream
          .computeMessageSize(3, getDdbId());
      }
      if (!getCountryCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, countryCode_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ExtendedLocationInformation)) {
        return super.equals(obj);
      }
      ExtendedLocationInformation other = (ExtendedLocationInformation) obj;

      // For message fields, unset and set-to-default are different. A present but empty Location
      // is not equal to an absent one.
      if (hasGeoId() != other.hasGeoId()) return false;
      if (hasGeoId()) {
        if (!getGeoId()
            .equals(other.getGeoId())) return false;
      }
      if (hasIataCode() != other.hasIataCode()) return false;
      if (hasIataCode()) {
        if (!getIataCode()
            .equals(other.getIataCode())) return false;
      }
      if (hasDdbId() != other.hasDdbId()) return false;
      if (hasDdbId()) {
        if (!getDdbId()
            .equals(other.getDdbId())) return false;
      }
      // Compared by text only, so an unset code and "" are equal.
      if (!getCountryCode()
          .equals(other.getCountryCode())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 doubles as "not computed", so a hash that really is 0 is recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // The descriptor and each field number are mixed in, so equal values in different fields or
      // message types still hash differently.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasGeoId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getGeoId().hashCode();
      }
      if (hasIataCode()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getIataCode().hashCode();
      }
      if (hasDdbId()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getDdbId().hashCode();
      }
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getCountryCode().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static ExtendedLocationInformation parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ExtendedLocationInformation parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ExtendedLocationInformation parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ExtendedLocationInformation parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ExtendedLocationInformation parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ExtendedLocationInformation parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ExtendedLocationInformation parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static ExtendedLocationInformation parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static ExtendedLocationInformation parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static ExtendedLocationInformation parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ExtendedLocationInformation parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static ExtendedLocationInformation parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ExtendedLocationInformation prototype) {
      // Starts from the empty default and merges prototype in, copying every field that is set
      // along with its unknown fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to merge, so it skips the merge and returns a fresh
      // builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static Parser<ExtendedLocationInformation> parser() {
      return PARSER;
    }

    @Override
    public Parser<ExtendedLocationInformation> getParserForType() {
      return PARSER;
    }

    @Override
    public ExtendedLocationInformation getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

        public static final class Builder extends GeneratedMessageV3.Builder<ExtendedLocationInformation.Builder>
                implements ExtendedLocationInformationOrBuilder {
            private SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> ddbIdBuilder_;
            private Commons.Location ddbId_;
            private SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> geoIdBuilder_;
            private Commons.Location geoId_;
            private SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> iataCodeBuilder_;
            private Commons.Location iataCode_;
            /**
             * This starts as the empty string, matching the default instance.
             */
            private Object countryCode_ = "";

            private SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> getDdbIdFieldBuilder() {
                if (ddbIdBuilder_ == null) {
                    // Once the field builder exists it becomes the only holder of the value, and
                    // ddbId_ is nulled. The getters, setters, merge and buildPartial all branch on
                    // whether ddbIdBuilder_ is null for this reason. The builder is seeded with
                    // the current value, or with the default instance when the field is unset.
                    ddbIdBuilder_ = new SingleFieldBuilderV3<>(getDdbId(), getParentForChildren(), isClean());
                    ddbId_ = null;
                }
                return ddbIdBuilder_;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Flights.internal_static_flights_ExtendedLocationInformation_descriptor;
            }

            private SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> getGeoIdFieldBuilder() {
                if (geoIdBuilder_ == null) {
                    geoIdBuilder_ = new SingleFieldBuilderV3<>(getGeoId(), getParentForChildren(), isClean());
                    geoId_ = null;
                }
                return geoIdBuilder_;
            }

            private SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> getIataCodeFieldBuilder() {
                if (iataCodeBuilder_ == null) {
                    iataCodeBuilder_ = new SingleFieldBuilderV3<>(getIataCode(), getParentForChildren(), isClean());
                    iataCode_ = null;
                }
                return iataCodeBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                // Only reads the flag; no nested field builders are forced for this message.
                if (ExtendedLocationInformation.alwaysUseFieldBuilders) {
                }
            }

            public ExtendedLocationInformation.Builder clearCountryCode() {
                // This resets to the default instance's value, so the field reads as empty and
                // mergeFrom treats it as unset.
                countryCode_ = ExtendedLocationInformation.getDefaultInstance().getCountryCode();
                onChanged();
                return this;
            }

            public ExtendedLocationInformation.Builder clearDdbId() {
                if (ddbIdBuilder_ == null) {
                    ddbId_ = null;
                    // Dropping an active field builder discards any live nested builder handed out
                    // earlier. Edits made through it afterwards no longer reach this message.
                    onChanged();
                } else {
                    ddbId_ = null;
                    ddbIdBuilder_ = null;
                }
                return this;
            }

            public ExtendedLocationInformation.Builder clearGeoId() {
                if (geoIdBuilder_ == null) {
                    geoId_ = null;
                    onChanged();
                } else {
                    geoId_ = null;
                    geoIdBuilder_ = null;
                }
                return this;
            }

            public ExtendedLocationInformation.Builder clearIataCode() {
                if (iataCodeBuilder_ == null) {
                    iataCode_ = null;
                    onChanged();
                } else {
                    iataCode_ = null;
                    iataCodeBuilder_ = null;
                }
                return this;
            }

            @Override
            public String getCountryCode() {
                // countryCode_ holds either a String or a UTF-8 ByteString. Whichever form is
                // asked for is converted once and cached back into the field, so repeated calls
                // skip the conversion.
                Object value = this.countryCode_;
                if (!(value instanceof String)) {
                    String string = ((ByteString) value).toStringUtf8();
                    this.countryCode_ = string;
                    return string;
                }
                return (String) value;
            }

            @Override
            public ByteString getCountryCodeBytes() {
                // This mirrors getCountryCode. A String value is encoded once and the ByteString
                // replaces it in the field.
                Object value = this.countryCode_;
                if (value instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) value);
                    this.countryCode_ = bytes;
                    return bytes;
                }
                return (ByteString) value;
            }

            @Override
            public Commons.Location getDdbId() {
                SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> ddbIdBuilder_ = this.ddbIdBuilder_;
                if (ddbIdBuilder_ == null) {
                    Commons.Location ddbId_ = this.ddbId_;
                    // An unset field reads as the shared default Location, never null. Use
                    // hasDdbId to tell unset apart from an empty value.
                    return ddbId_ == null ? Commons.Location.getDefaultInstance() : ddbId_;
                }
                // With a field builder active, the current message comes from it, so pending
                // nested edits are included.
                return ddbIdBuilder_.getMessage();
            }

            public Commons.Location.Builder getDdbIdBuilder() {
                // The returned builder is live and nested. Edits to it show up in this message's
                // getDdbId and buildPartial without calling setDdbId.
                onChanged();
                return (Commons.Location.Builder) getDdbIdFieldBuilder().getBuilder();
            }

            @Override
            public Commons.LocationOrBuilder getDdbIdOrBuilder() {
                SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> ddbIdBuilder_ = this.ddbIdBuilder_;
                if (ddbIdBuilder_ != null) {
                    // This returns the live builder view without building a message, which is
                    // cheaper while nested edits are in progress.
                    return ddbIdBuilder_.getMessageOrBuilder();
                }
                Commons.Location ddbId_ = this.ddbId_;
                return ddbId_ == null ? Commons.Location.getDefaultInstance() : ddbId_;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Flights.internal_static_flights_ExtendedLocationInformation_descriptor;
            }

            @Override
            public Commons.Location getGeoId() {
                SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> geoIdBuilder_ = this.geoIdBuilder_;
                if (geoIdBuilder_ == null) {
                    Commons.Location geoId_ = this.geoId_;
                    return geoId_ == null ? Commons.Location.getDefaultInstance() : geoId_;
                }
                return geoIdBuilder_.getMessage();
            }

            public Commons.Location.Builder getGeoIdBuilder() {
                onChanged();
                return (Commons.Location.Builder) getGeoIdFieldBuilder().getBuilder();
            }

            @Override
            public Commons.LocationOrBuilder getGeoIdOrBuilder() {
                SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> geoIdBuilder_ = this.geoIdBuilder_;
                if (geoIdBuilder_ != null) {
                    return geoIdBuilder_.getMessageOrBuilder();
                }
                Commons.Location geoId_ = this.geoId_;
                return geoId_ == null ? Commons.Location.getDefaultInstance() : geoId_;
            }

            @Override
            public Commons.Location getIataCode() {
                SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> iataCodeBuilder_ = this.iataCodeBuilder_;
                if (iataCodeBuilder_ == null) {
                    Commons.Location iataCode_ = this.iataCode_;
                    return iataCode_ == null ? Commons.Location.getDefaultInstance() : iataCode_;
                }
                return iataCodeBuilder_.getMessage();
            }

            public Commons.Location.Builder getIataCodeBuilder() {
                onChanged();
                return (Commons.Location.Builder) getIataCodeFieldBuilder().getBuilder();
            }

            @Override
            public Commons.LocationOrBuilder getIataCodeOrBuilder() {
                SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> iataCodeBuilder_ = this.iataCodeBuilder_;
                if (iataCodeBuilder_ != null) {
                    return iataCodeBuilder_.getMessageOrBuilder();
                }
                Commons.Location iataCode_ = this.iataCode_;
                return iataCode_ == null ? Commons.Location.getDefaultInstance() : iataCode_;
            }

            @Override
            public boolean hasDdbId() {
                // This is also true once a field builder exists, even if nothing was set on it.
                // Calling getDdbIdBuilder alone makes the field count as present.
                return ddbIdBuilder_ != null || ddbId_ != null;
            }

            @Override
            public boolean hasGeoId() {
                return geoIdBuilder_ != null || geoId_ != null;
            }

            @Override
            public boolean hasIataCode() {
                return iataCodeBuilder_ != null || iataCode_ != null;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // The accessor table is set up lazily on first reflective use, binding the
                // descriptor's fields to this message and builder class.
                return Flights.internal_static_flights_ExtendedLocationInformation_fieldAccessorTable.ensureFieldAccessorsInitialized(ExtendedLocationInformation.class,
                        ExtendedLocationInformation.Builder.class);
            }

            public ExtendedLocationInformation.Builder mergeDdbId(Commons.Location value) {
                SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> ddbIdBuilder_ = this.ddbIdBuilder_;
                if (ddbIdBuilder_ == null) {
                    Commons.Location current = this.ddbId_;
                    if (current != null) {
                        // When a value is already present, the incoming message is merged into a
                        // copy of it, field by field. buildPartial skips the initialization check.
                        // When the field is unset, the value is stored as given.
                        this.ddbId_ = Commons.Location.newBuilder(current).mergeFrom(value).buildPartial();
                    } else {
                        this.ddbId_ = value;
                    }
                    onChanged();
                } else {
                    // With a field builder active, the merge goes into the live nested builder so
                    // existing views of it stay valid.
                    ddbIdBuilder_.mergeFrom(value);
                }
                return this;
            }

            public ExtendedLocationInformation.Builder mergeGeoId(Commons.Location value) {
                SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> geoIdBuilder_ = this.geoIdBuilder_;
                if (geoIdBuilder_ == null) {
                    Commons.Location current = this.geoId_;
                    if (current != null) {
                        this.geoId_ = Commons.Location.newBuilder(current).mergeFrom(value).buildPartial();
                    } else {
                        this.geoId_ = value;
                    }
                    onChanged();
                } else {
                    geoIdBuilder_.mergeFrom(value);
                }
                return this;
            }

            public ExtendedLocationInformation.Builder mergeIataCode(Commons.Location value) {
                SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> iataCodeBuilder_ = this.iataCodeBuilder_;
                if (iataCodeBuilder_ == null) {
                    Commons.Location current = this.iataCode_;
                    if (current != null) {
                        this.iataCode_ = Commons.Location.newBuilder(current).mergeFrom(value).buildPartial();
                    } else {
                        this.iataCode_ = value;
                    }
                    onChanged();
                } else {
                    iataCodeBuilder_.mergeFrom(value);
                }
                return this;
            }

            public ExtendedLocationInformation.Builder setCountryCode(String value) {
                // A null is rejected here. Clearing the field is done with clearCountryCode, and
                // reads never return null.
                Objects.requireNonNull(value);
                this.countryCode_ = value;
                onChanged();
                return this;
            }

            public ExtendedLocationInformation.Builder setCountryCodeBytes(ByteString value) {
                Objects.requireNonNull(value);
                // The bytes must be valid UTF-8, because getCountryCode later decodes them with
                // toStringUtf8. Invalid input is rejected here rather than at read time.
                ExtendedLocationInformation.checkByteStringIsUtf8(value);
                this.countryCode_ = value;
                onChanged();
                return this;
            }

            public ExtendedLocationInformation.Builder setDdbId(Commons.Location value) {
                SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> ddbIdBuilder_ = this.ddbIdBuilder_;
                if (ddbIdBuilder_ == null) {
                    // The null check is needed only on this path. With a field builder active,
                    // setMessage receives the value directly.
                    Objects.requireNonNull(value);
                    this.ddbId_ = value;
                    onChanged();
                } else {
                    ddbIdBuilder_.setMessage(value);
                }
                return this;
            }

            public ExtendedLocationInformation.Builder setGeoId(Commons.Location value) {
                SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> geoIdBuilder_ = this.geoIdBuilder_;
                if (geoIdBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.geoId_ = value;
                    onChanged();
                } else {
                    geoIdBuilder_.setMessage(value);
                }
                return this;
            }

            public ExtendedLocationInformation.Builder setIataCode(Commons.Location value) {
                SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> iataCodeBuilder_ = this.iataCodeBuilder_;
                if (iataCodeBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.iataCode_ = value;
                    onChanged();
                } else {
                    iataCodeBuilder_.setMessage(value);
                }
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public ExtendedLocationInformation.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor,
                    Object value) {
                return super.addRepeatedField(descriptor, value);
            }

            @Override
            public ExtendedLocationInformation build() {
                // build differs from buildPartial only in rejecting a result that reports itself
                // uninitialized.
                ExtendedLocationInformation information = buildPartial();
                if (!information.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(information);
                }
                return information;
            }

            @Override
            public ExtendedLocationInformation buildPartial() {
                // Each nested field takes either the stored message or a fresh build of its field
                // builder. The country code is passed over in whichever form it currently holds.
                ExtendedLocationInformation information = new ExtendedLocationInformation(this);
                SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> geoIdBuilder_ = this.geoIdBuilder_;
                if (geoIdBuilder_ == null) {
                    information.geoId_ = geoId_;
                } else {
                    information.geoId_ = geoIdBuilder_.build();
                }
                SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> iataCodeBuilder_ = this.iataCodeBuilder_;
                if (iataCodeBuilder_ == null) {
                    information.iataCode_ = iataCode_;
                } else {
                    information.iataCode_ = iataCodeBuilder_.build();
                }
                SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> ddbIdBuilder_ = this.ddbIdBuilder_;
                if (ddbIdBuilder_ == null) {
                    information.ddbId_ = ddbId_;
                } else {
                    information.ddbId_ = ddbIdBuilder_.build();
                }
                information.countryCode_ = countryCode_;
                // onBuilt lets the superclass know a message was produced from this builder's
                // current state.
                onBuilt();
                return information;
            }

            @Override
            public ExtendedLocationInformation.Builder clearField(Descriptors.FieldDescriptor descriptor) {
                return super.clearField(descriptor);
            }

            @Override
            public ExtendedLocationInformation getDefaultInstanceForType() {
                return ExtendedLocationInformation.getDefaultInstance();
            }

            @Override
            public ExtendedLocationInformation.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
                return super.setField(descriptor, value);
            }

            @Override
            public ExtendedLocationInformation.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index,
                    Object value) {
                return super.setRepeatedField(descriptor, index, value);
            }

            @Override
            public final ExtendedLocationInformation.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public ExtendedLocationInformation.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
                return super.clearOneof(descriptor);
            }

            @Override
            public final ExtendedLocationInformation.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public ExtendedLocationInformation.Builder clear() {
                // The superclass clears unknown fields. Each nested field then drops both its
                // stored message and any field builder, and the country code returns to the empty
                // default.
                super.clear();
                if (geoIdBuilder_ == null) {
                    geoId_ = null;
                } else {
                    geoId_ = null;
                    geoIdBuilder_ = null;
                }
                if (iataCodeBuilder_ == null) {
                    iataCode_ = null;
                } else {
                    iataCode_ = null;
                    iataCodeBuilder_ = null;
                }
                if (ddbIdBuilder_ == null) {
                    ddbId_ = null;
                } else {
                    ddbId_ = null;
                    ddbIdBuilder_ = null;
                }
                countryCode_ = "";
                return this;
            }

            /**
             * A builder created with a parent is nested inside another builder and reports its
             * changes upward through that parent.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public ExtendedLocationInformation.Builder setDdbId(Commons.Location.Builder builder) {
                SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> ddbIdBuilder_ = this.ddbIdBuilder_;
                if (ddbIdBuilder_ == null) {
                    // The builder is built now, so later edits to the passed builder do not affect
                    // this field.
                    ddbId_ = builder.build();
                    onChanged();
                } else {
                    ddbIdBuilder_.setMessage(builder.build());
                }
                return this;
            }

            public ExtendedLocationInformation.Builder setGeoId(Commons.Location.Builder builder) {
                SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> geoIdBuilder_ = this.geoIdBuilder_;
                if (geoIdBuilder_ == null) {
                    geoId_ = builder.build();
                    onChanged();
                } else {
                    geoIdBuilder_.setMessage(builder.build());
                }
                return this;
            }

            public ExtendedLocationInformation.Builder setIataCode(Commons.Location.Builder builder) {
                SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> iataCodeBuilder_ = this.iataCodeBuilder_;
                if (iataCodeBuilder_ == null) {
                    iataCode_ = builder.build();
                    onChanged();
                } else {
                    iataCodeBuilder_.setMessage(builder.build());
                }
                return this;
            }

            @Override
            public ExtendedLocationInformation.Builder clone() {
                return super.clone();
            }

            @Override
            public ExtendedLocationInformation.Builder mergeFrom(Message message) {
                // A message of the same type takes the typed merge path. Any other message type
                // falls back to the reflection-based merge in the superclass.
                if (message instanceof ExtendedLocationInformation) {
                    return mergeFrom((ExtendedLocationInformation) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public ExtendedLocationInformation.Builder mergeFrom(ExtendedLocationInformation information) {
                // Reference comparison with the shared default instance is a fast path. Merging it
                // would change nothing, so no change notification is sent.
                if (information == ExtendedLocationInformation.getDefaultInstance()) {
                    return this;
                }
                if (information.hasGeoId()) {
                    mergeGeoId(information.getGeoId());
                }
                if (information.hasIataCode()) {
                    mergeIataCode(information.getIataCode());
                }
                if (information.hasDdbId()) {
                    mergeDdbId(information.getDdbId());
                }
                // An empty country code counts as unset and never overwrites a value already in
                // this builder. A non-empty one replaces it outright.
                if (!information.getCountryCode().isEmpty()) {
                    // The raw field is copied, whether String or ByteString, so no UTF-8
                    // conversion happens during the merge.
                    countryCode_ = information.countryCode_;
                    onChanged();
                }
                mergeUnknownFields(information.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public ExtendedLocationInformation.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws IOException {
                ExtendedLocationInformation information = null;
                ExtendedLocationInformation parsed;
                try {
                    try {
                        // A failed parse still yields the fields read before the error. They are
                        // kept in the local variable so the catch below can merge them into this
                        // builder before the exception propagates. After a truncated stream, the
                        // builder therefore holds partial data rather than being left untouched.
                        parsed = (ExtendedLocationInformation) ExtendedLocationInformation.PARSER.parsePartialFrom(stream,
                                lite);
                    } catch (InvalidProtocolBufferException e) {
                        information = (ExtendedLocationInformation) e.getUnfinishedMessage();
                        // unwrapIOException rethrows the underlying IOException when the parse
                        // failed on I/O, so callers see the original stream error instead of the
                        // protobuf wrapper.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // information is non-null only when the failure came from the parser with an
                    // unfinished message. Any other Throwable is rethrown without merging
                    // anything.
                    if (information != null) {
                        mergeFrom(information);
                    }
                    throw e;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
  }

    /**
     * A segment (leg) of an itinerary.
     */
    public static final class ItinerarySegment extends GeneratedMessageV3 implements ItinerarySegmentOrBuilder {
        /**
         * These are wire field numbers. Changing one breaks compatibility with data already
         * encoded under the old number. They are not contiguous and do not follow declaration
         * order.
         */
        public static final int AIRLINE_ID_FIELD_NUMBER = 5;
        public static final int ARRIVAL_ON_FIELD_NUMBER = 4;
        public static final int BOOKING_CODE_FIELD_NUMBER = 16;
        public static final int CABIN_CLASS_FIELD_NUMBER = 7;
        public static final int DEPARTURE_ON_FIELD_NUMBER = 3;
        public static final int DURATION_FIELD_NUMBER = 14;
        public static final int FARE_BASIS_CODE_FIELD_NUMBER = 15;

        private static final long serialVersionUID = 0L;

        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            // Used by the base class to create an empty instance reflectively.
            return new ItinerarySegment();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Flights.internal_static_flights_ItinerarySegment_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Accessors for reflection are bound lazily on first use. The message class and
            // Builder class must match this type, or reflective get and set fail.
            return Flights.internal_static_flights_ItinerarySegment_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ItinerarySegment.class, Builder.class);
        }

        public static final int FROM_FIELD_NUMBER = 1;
        private Commons.Location from_;

        @Override
        @Deprecated public boolean hasFrom() {
            return from_ != null;
        }

        @Override
        @Deprecated public Commons.Location getFrom() {
            // An absent submessage yields the shared default instance, never null. Use hasFrom to
            // tell absence apart from an empty Location.
            return from_ == null ? Commons.Location.getDefaultInstance() : from_;
        }

        @Override
        @Deprecated public Commons.LocationOrBuilder getFromOrBuilder() {
            return getFrom();
        }

        public static final int TO_FIELD_NUMBER = 2;
        private Commons.Location to_;

        @Override
        @Deprecated public boolean hasTo() {
            return to_ != null;
        }

        @Override
        @Deprecated public Commons.Location getTo() {
            return to_ == null ? Commons.Location.getDefaultInstance() : to_;
        }

        @Override
        @Deprecated public Commons.LocationOrBuilder getToOrBuilder() {
            return getTo();
        }

        private Commons.DateTime departureOn_;

        @Override
        public boolean hasDepartureOn() {
            return departureOn_ != null;
        }

        @Override
        public Commons.DateTime getDepartureOn() {
            return departureOn_ == null ? Commons.DateTime.getDefaultInstance() : departureOn_;
        }

        @Override
        public Commons.DateTimeOrBuilder getDepartureOnOrBuilder() {
            return getDepartureOn();
        }

        private Commons.DateTime arrivalOn_;

        @Override
        public boolean hasArrivalOn() {
            return arrivalOn_ != null;
        }

        @Override
        public Commons.DateTime getArrivalOn() {
            return arrivalOn_ == null ? Commons.DateTime.getDefaultInstance() : arrivalOn_;
        }

        @Override
        public Commons.DateTimeOrBuilder getArrivalOnOrBuilder() {
            return getArrivalOn();
        }

        /**
         * Holds either a String or a UTF-8 ByteString, whichever was last requested. Each getter
         * swaps in the other form and caches it. Concurrent callers may both convert, but both
         * forms carry the same text, and volatile makes each swap visible to other threads.
         */
        private volatile Object airlineId_;

        @Override
        @Deprecated public String getAirlineId() {
            Object ref = airlineId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decoding happens once per instance and the String then replaces the bytes.
                // Malformed UTF-8 becomes replacement characters, so the cached String may not
                // encode back to the received bytes.
                String s = bs.toStringUtf8();
                airlineId_ = s;
                return s;
            }
        }

        @Override
        @Deprecated public ByteString
        getAirlineIdBytes() {
            Object ref = airlineId_;
            if (ref instanceof String) {
                // Encoding is cached so that getSerializedSize and serialization reuse one byte
                // array instead of re-encoding the text on every call.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                airlineId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SEGMENT_NUMBER_FIELD_NUMBER = 6;
        private int segmentNumber_;

        @Override
        public int getSegmentNumber() {
            return segmentNumber_;
        }
        /**
         * Raw wire number rather than the enum, so numbers unknown to CabinClass are kept.
         */
        private int cabinClass_;

        @Override
        public int getCabinClassValue() {
            return cabinClass_;
        }

        @Override
        public CabinClass getCabinClass() {
            // Enum numbers this build does not know map to UNRECOGNIZED rather than null. The raw
            // number stays in cabinClass_, is still reported by getCabinClassValue and is written
            // back out unchanged.
            CabinClass result = CabinClass.valueOf(cabinClass_);
            return result == null ? CabinClass.UNRECOGNIZED : result;
        }

        public static final int MARKETING_CARRIER_FIELD_NUMBER = 8;
        private Carrier marketingCarrier_;

        @Override
        public boolean hasMarketingCarrier() {
            return marketingCarrier_ != null;
        }

        @Override
        public Carrier getMarketingCarrier() {
            return marketingCarrier_ == null ? Carrier.getDefaultInstance() : marketingCarrier_;
        }

        @Override
        public CarrierOrBuilder getMarketingCarrierOrBuilder() {
            return getMarketingCarrier();
        }

        public static final int FROM_LOCATION_FIELD_NUMBER = 9;
        private ExtendedLocationInformation fromLocation_;

        @Override
        public boolean hasFromLocation() {
            return fromLocation_ != null;
        }

        @Override
        public ExtendedLocationInformation getFromLocation() {
            return fromLocation_ == null ? ExtendedLocationInformation.getDefaultInstance() : fromLocation_;
        }

        @Override
        public ExtendedLocationInformationOrBuilder getFromLocationOrBuilder() {
            return getFromLocation();
        }

        public static final int TO_LOCATION_FIELD_NUMBER = 10;
        private ExtendedLocationInformation toLocation_;

        @Override
        public boolean hasToLocation() {
            return toLocation_ != null;
        }

        @Override
        public ExtendedLocationInformation getToLocation() {
            return toLocation_ == null ? ExtendedLocationInformation.getDefaultInstance() : toLocation_;
        }

        @Override
        public ExtendedLocationInformationOrBuilder getToLocationOrBuilder() {
            return getToLocation();
        }

        public static final int OPERATING_CARRIER_FIELD_NUMBER = 11;
        private Carrier operatingCarrier_;

        @Override
        public boolean hasOperatingCarrier() {
            return operatingCarrier_ != null;
        }

        @Override
        public Carrier getOperatingCarrier() {
            return operatingCarrier_ == null ? Carrier.getDefaultInstance() : operatingCarrier_;
        }

        @Override
        public CarrierOrBuilder getOperatingCarrierOrBuilder() {
            return getOperatingCarrier();
        }

        public static final int MARKETING_FLIGHT_NUMBER_FIELD_NUMBER = 12;
        private int marketingFlightNumber_;

        @Override
        public int getMarketingFlightNumber() {
            return marketingFlightNumber_;
        }

        public static final int OPERATING_FLIGHT_NUMBER_FIELD_NUMBER = 13;
        private int operatingFlightNumber_;

        @Override
        public int getOperatingFlightNumber() {
            return operatingFlightNumber_;
        }

        private int duration_;

        @Override
        public int getDuration() {
            return duration_;
        }

        private volatile Object fareBasisCode_;

        @Override
        public String getFareBasisCode() {
            Object ref = fareBasisCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                fareBasisCode_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getFareBasisCodeBytes() {
            Object ref = fareBasisCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fareBasisCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object bookingCode_;

        @Override
        public String getBookingCode() {
            Object ref = bookingCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                bookingCode_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getBookingCodeBytes() {
            Object ref = bookingCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                bookingCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int FARE_FAMILY_FIELD_NUMBER = 17;
        private volatile Object dalneVan_;

        @Override
        public String getDalneVan() {
            Object ref = dalneVan_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                dalneVan_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getDalneVanBytes() {
            Object ref = dalneVan_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                dalneVan_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * -1 is unknown, 0 is false and 1 is true. This type checks no required fields, so the
         * first call always stores 1.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed. Caching is valid because the message's fields
            // do not change after construction.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (from_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getFrom());
            }
            if (to_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getTo());
            }
            if (departureOn_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(3, getDepartureOn());
            }
            if (arrivalOn_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(4, getArrivalOn());
            }
            // Strings are written only when non-empty, so an empty string and an unset field read
            // back the same. This call also leaves airlineId_ as a ByteString, which keeps
            // computeStringSize from encoding it again.
            if (!getAirlineIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, airlineId_);
            }
            // Zero is omitted. A negative int32 is sign-extended to a 10-byte varint. For example,
            // 3 costs 2 bytes: a 1-byte tag (6 << 3 = 48) and a 1-byte value.
            if (segmentNumber_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, segmentNumber_);
            }
            // A cabin class equal to ECONOMY's number is never written. A reader cannot tell
            // ECONOMY from an absent field 7.
            if (cabinClass_ != CabinClass.ECONOMY.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(7, cabinClass_);
            }
            if (marketingCarrier_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(8, getMarketingCarrier());
            }
            if (fromLocation_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(9, getFromLocation());
            }
            if (toLocation_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(10, getToLocation());
            }
            if (operatingCarrier_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(11, getOperatingCarrier());
            }
            // The int is written as unsigned, so -1 goes out as 4294967295 and takes 5 bytes. Zero
            // is omitted.
            if (marketingFlightNumber_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(12, marketingFlightNumber_);
            }
            if (operatingFlightNumber_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(13, operatingFlightNumber_);
            }
            if (duration_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(14, duration_);
            }
            if (!getFareBasisCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(15, fareBasisCode_);
            }
            if (!getBookingCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(16, bookingCode_);
            }
            // Field 17 needs a 2-byte tag (17 << 3 | 2 = 138, which exceeds 127). For example,
            // "ABC" costs 2 + 1 length byte + 3 = 6 bytes.
            if (!getDalneVanBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(17, dalneVan_);
            }
            // Unknown fields are counted and later written back, so data from fields this class
            // lacks survives a parse and reserialize round trip.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Other message types fall back to the base comparison rather than being rejected
            // here.
            if (!(obj instanceof ItinerarySegment)) {
                return super.equals(obj);
            }
            ItinerarySegment other = (ItinerarySegment) obj;

            // Presence is compared before the value, so a present but empty submessage is not
            // equal to an absent one.
            if (hasFrom() != other.hasFrom()) return false;
            if (hasFrom()) {
                if (!getFrom()
                        .equals(other.getFrom())) return false;
            }
            if (hasTo() != other.hasTo()) return false;
            if (hasTo()) {
                if (!getTo()
                        .equals(other.getTo())) return false;
            }
            if (hasDepartureOn() != other.hasDepartureOn()) return false;
            if (hasDepartureOn()) {
                if (!getDepartureOn()
                        .equals(other.getDepartureOn())) return false;
            }
            if (hasArrivalOn() != other.hasArrivalOn()) return false;
            if (hasArrivalOn()) {
                if (!getArrivalOn()
                        .equals(other.getArrivalOn())) return false;
            }
            if (!getAirlineId()
                    .equals(other.getAirlineId())) return false;
            if (getSegmentNumber()
                    != other.getSegmentNumber()) return false;
            // Raw numbers are compared, so two different unknown cabin values still make the
            // messages unequal.
            if (cabinClass_ != other.cabinClass_) return false;
            if (hasMarketingCarrier() != other.hasMarketingCarrier()) return false;
            if (hasMarketingCarrier()) {
                if (!getMarketingCarrier()
                        .equals(other.getMarketingCarrier())) return false;
            }
            if (hasFromLocation() != other.hasFromLocation()) return false;
            if (hasFromLocation()) {
                if (!getFromLocation()
                        .equals(other.getFromLocation())) return false;
            }
            if (hasToLocation() != other.hasToLocation()) return false;
            if (hasToLocation()) {
                if (!getToLocation()
                        .equals(other.getToLocation())) return false;
            }
            if (hasOperatingCarrier() != other.hasOperatingCarrier()) return false;
            if (hasOperatingCarrier()) {
                if (!getOperatingCarrier()
                        .equals(other.getOperatingCarrier())) return false;
            }
            if (getMarketingFlightNumber()
                    != other.getMarketingFlightNumber()) return false;
            if (getOperatingFlightNumber()
                    != other.getOperatingFlightNumber()) return false;
            if (getDuration()
                    != other.getDuration()) return false;
            if (!getFareBasisCode()
                    .equals(other.getFareBasisCode())) return false;
            if (!getBookingCode()
                    .equals(other.getBookingCode())) return false;
            if (!getDalneVan()
                    .equals(other.getDalneVan())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means the hash is not yet cached. A hash that really is 0 is simply recomputed on
            // each call, with the same result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Mixing in the descriptor keeps messages of different types with identical fields
            // apart. Each field number is mixed in before its value, so the same value in two
            // different fields hashes differently.
            hash = (19 * hash) + getDescriptor().hashCode();
            // Submessages contribute only when present, matching equals. Scalars and strings
            // always contribute, because equals compares them even at their defaults.
            if (hasFrom()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getFrom().hashCode();
            }
            if (hasTo()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getTo().hashCode();
            }
            if (hasDepartureOn()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getDepartureOn().hashCode();
            }
            if (hasArrivalOn()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getArrivalOn().hashCode();
            }
            hash = (37 * hash) + 5;
            hash = (53 * hash) + getAirlineId().hashCode();
            hash = (37 * hash) + 6;
            hash = (53 * hash) + getSegmentNumber();
            hash = (37 * hash) + 7;
            hash = (53 * hash) + cabinClass_;
            if (hasMarketingCarrier()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getMarketingCarrier().hashCode();
            }
            if (hasFromLocation()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + getFromLocation().hashCode();
            }
            if (hasToLocation()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + getToLocation().hashCode();
            }
            if (hasOperatingCarrier()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + getOperatingCarrier().hashCode();
            }
            hash = (37 * hash) + 12;
            hash = (53 * hash) + getMarketingFlightNumber();
            hash = (37 * hash) + 13;
            hash = (53 * hash) + getOperatingFlightNumber();
            hash = (37 * hash) + 14;
            hash = (53 * hash) + getDuration();
            hash = (37 * hash) + 15;
            hash = (53 * hash) + getFareBasisCode().hashCode();
            hash = (37 * hash) + 16;
            hash = (53 * hash) + getBookingCode().hashCode();
            hash = (37 * hash) + 17;
            hash = (53 * hash) + getDalneVan().hashCode();
            // Unknown fields are part of the hash because equals compares them.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }
        /**
         * parsePartialFrom skips the initialization check. Each parse constructs a new segment
         * straight from the stream.
         */
        private static final Parser<ItinerarySegment> PARSER = new AbstractParser<ItinerarySegment>() {
            @Override
            public ItinerarySegment parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ItinerarySegment(input, extensionRegistry);
            }
        };

        public static Parser<ItinerarySegment> parser() {
            return PARSER;
        }

        @Override
        public Parser<ItinerarySegment> getParserForType() {
            return PARSER;
        }

        public static ItinerarySegment parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes. At a clean end of stream
         * this returns null instead of throwing.
         */
        public static ItinerarySegment parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ItinerarySegment getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * A single shared empty instance backs every default getter and newBuilder. Nothing may
         * mutate it.
         */
        private static final ItinerarySegment DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ItinerarySegment();
        }

        public static Builder newBuilder() {
            // A builder is created from the empty default instance, so every field starts at its
            // default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        // Use ItinerarySegment.newBuilder() to construct.
        private ItinerarySegment(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Sets every field to its wire default. Message fields stay null, which means unset.
         */
        private ItinerarySegment() {
            airlineId_ = "";
            cabinClass_ = 0;
            fareBasisCode_ = "";
            bookingCode_ = "";
            dalneVan_ = "";
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in ascending field-number order. Message fields are written only
            // when non-null, so an unset field and a field set to an empty message are distinct.
            if (from_ != null) {
                output.writeMessage(1, getFrom());
            }
            if (to_ != null) {
                output.writeMessage(2, getTo());
            }
            if (departureOn_ != null) {
                output.writeMessage(3, getDepartureOn());
            }
            if (arrivalOn_ != null) {
                output.writeMessage(4, getArrivalOn());
            }
            // The check uses the bytes form because airlineId_ may hold either a String or a
            // ByteString. The same applies to the other string fields below.
            if (!getAirlineIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, airlineId_);
            }
            // Zero is not written, since a reader that finds the field absent gets 0 anyway. A
            // negative segment number takes 10 bytes on the wire, because int32 varints are
            // sign-extended.
            if (segmentNumber_ != 0) {
                output.writeInt32(6, segmentNumber_);
            }
            // A cabin class equal to ECONOMY's number is left off the wire. A parser then keeps
            // the 0 set by the no-arg constructor.
            if (cabinClass_ != CabinClass.ECONOMY.getNumber()) {
                output.writeEnum(7, cabinClass_);
            }
            if (marketingCarrier_ != null) {
                output.writeMessage(8, getMarketingCarrier());
            }
            if (fromLocation_ != null) {
                output.writeMessage(9, getFromLocation());
            }
            if (toLocation_ != null) {
                output.writeMessage(10, getToLocation());
            }
            if (operatingCarrier_ != null) {
                output.writeMessage(11, getOperatingCarrier());
            }
            if (marketingFlightNumber_ != 0) {
                output.writeUInt32(12, marketingFlightNumber_);
            }
            if (operatingFlightNumber_ != 0) {
                output.writeUInt32(13, operatingFlightNumber_);
            }
            if (duration_ != 0) {
                output.writeUInt32(14, duration_);
            }
            if (!getFareBasisCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 15, fareBasisCode_);
            }
            if (!getBookingCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 16, bookingCode_);
            }
            if (!getDalneVanBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 17, dalneVan_);
            }
            // Unknown fields are written last, so bytes this type did not recognise survive a
            // parse-and-write round trip.
            unknownFields.writeTo(output);
        }

        public static ItinerarySegment.Builder newBuilder(ItinerarySegment prototype) {
            // Starts from an empty builder and copies every set field of the prototype into it.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ItinerarySegment parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ItinerarySegment parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ItinerarySegment parseFrom(ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public ItinerarySegment getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public ItinerarySegment.Builder toBuilder() {
            // The default instance has nothing to copy, so it skips the merge.
            return this == DEFAULT_INSTANCE
                    ? new ItinerarySegment.Builder() : new ItinerarySegment.Builder().mergeFrom(this);
        }

        public static ItinerarySegment parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public ItinerarySegment.Builder newBuilderForType() {
            return newBuilder();
        }

        public static ItinerarySegment parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        protected ItinerarySegment.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // The returned builder reports its changes to the given parent builder.
            return new ItinerarySegment.Builder(parent);
        }

        public static ItinerarySegment parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ItinerarySegment parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ItinerarySegment parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ItinerarySegment parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        private ItinerarySegment(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any input is read, even if the stream holds no
            // extensions.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs the field number and wire type as (field << 3) | type. For
                    // example, 10 is field 1 with type 2 (length-delimited), 48 is field 6 with
                    // type 0 (varint), and 138 is field 17 with type 2. A tag of 0 means the input
                    // is exhausted.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            Commons.Location.Builder subBuilder = null;
                            // If the same message field appears more than once on the wire, the
                            // new occurrence is merged into the earlier one instead of replacing
                            // it. Scalar and string fields below simply take the last value read.
                            if (from_ != null) {
                                subBuilder = from_.toBuilder();
                            }
                            from_ = input.readMessage(Commons.Location.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(from_);
                                from_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 18: {
                            Commons.Location.Builder subBuilder = null;
                            if (to_ != null) {
                                subBuilder = to_.toBuilder();
                            }
                            to_ = input.readMessage(Commons.Location.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(to_);
                                to_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 26: {
                            Commons.DateTime.Builder subBuilder = null;
                            if (departureOn_ != null) {
                                subBuilder = departureOn_.toBuilder();
                            }
                            departureOn_ = input.readMessage(Commons.DateTime.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(departureOn_);
                                departureOn_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 34: {
                            Commons.DateTime.Builder subBuilder = null;
                            if (arrivalOn_ != null) {
                                subBuilder = arrivalOn_.toBuilder();
                            }
                            arrivalOn_ = input.readMessage(Commons.DateTime.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(arrivalOn_);
                                arrivalOn_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 42: {
                            // Input that is not valid UTF-8 fails the whole parse instead of
                            // producing a mangled string.
                            airlineId_ = input.readStringRequireUtf8();

                            break;
                        }
                        case 48: {
                            segmentNumber_ = input.readInt32();

                            break;
                        }
                        case 56: {
                            // The raw number is stored, even one with no matching CabinClass
                            // constant, so writeTo can send it back unchanged.
                            cabinClass_ = input.readEnum();

                            break;
                        }
                        case 66: {
                            Carrier.Builder subBuilder = null;
                            if (marketingCarrier_ != null) {
                                subBuilder = marketingCarrier_.toBuilder();
                            }
                            marketingCarrier_ = input.readMessage(Carrier.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(marketingCarrier_);
                                marketingCarrier_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 74: {
                            ExtendedLocationInformation.Builder subBuilder = null;
                            if (fromLocation_ != null) {
                                subBuilder = fromLocation_.toBuilder();
                            }
                            fromLocation_ = input.readMessage(ExtendedLocationInformation.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(fromLocation_);
                                fromLocation_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 82: {
                            ExtendedLocationInformation.Builder subBuilder = null;
                            if (toLocation_ != null) {
                                subBuilder = toLocation_.toBuilder();
                            }
                            toLocation_ = input.readMessage(ExtendedLocationInformation.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(toLocation_);
                                toLocation_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 90: {
                            Carrier.Builder subBuilder = null;
                            if (operatingCarrier_ != null) {
                                subBuilder = operatingCarrier_.toBuilder();
                            }
                            operatingCarrier_ = input.readMessage(Carrier.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(operatingCarrier_);
                                operatingCarrier_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 96: {
                            // The unsigned 32-bit value is kept in a Java int. Values above
                            // 2147483647 therefore read as negative: 3000000000 arrives as
                            // -1294967296, and writeUInt32 writes the same bits back.
                            marketingFlightNumber_ = input.readUInt32();

                            break;
                        }
                        case 104: {
                            operatingFlightNumber_ = input.readUInt32();

                            break;
                        }
                        case 112: {
                            duration_ = input.readUInt32();

                            break;
                        }
                        case 122: {
                            fareBasisCode_ = input.readStringRequireUtf8();

                            break;
                        }
                        case 130: {
                            bookingCode_ = input.readStringRequireUtf8();

                            break;
                        }
                        case 138: {
                            dalneVan_ = input.readStringRequireUtf8();

                            break;
                        }
                        default: {
                            // Unrecognised tags are kept in unknownFields so they are written back
                            // out unchanged. A false return, such as on an end-group tag, stops
                            // the loop.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly filled message so a caller can inspect what was decoded
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are rewrapped so that every parse error reaches the caller as
                // InvalidProtocolBufferException with the partial message attached.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing fails, so the partial message attached to the
                // exception still carries the unknown fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static ItinerarySegment parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Each message field lives in one of two places: the plain field, or, once one has been
         * requested, its SingleFieldBuilderV3. The lazy getters move the value from the first to
         * the second.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<ItinerarySegment.Builder> implements
                ItinerarySegmentOrBuilder {
            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> arrivalOnBuilder_;
            private Commons.DateTime arrivalOn_;
            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> departureOnBuilder_;
            private Commons.DateTime departureOn_;
            private int duration_;
            private SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> fromBuilder_;
            private SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> fromLocationBuilder_;
            private ExtendedLocationInformation fromLocation_;
            private Commons.Location from_;
            private SingleFieldBuilderV3<Carrier, Carrier.Builder, CarrierOrBuilder> marketingCarrierBuilder_;
            private Carrier marketingCarrier_;
            private int marketingFlightNumber_;
            private SingleFieldBuilderV3<Carrier, Carrier.Builder, CarrierOrBuilder> operatingCarrierBuilder_;
            private Carrier operatingCarrier_;
            private int operatingFlightNumber_;
            private int segmentNumber_;
            private SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> toBuilder_;
            private SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> toLocationBuilder_;
            private ExtendedLocationInformation toLocation_;
            private Commons.Location to_;

      /**
       * Holds either a String or a UTF-8-checked ByteString, depending on which setter ran last.
       * buildPartial passes it on unchanged in either form.
       */
      private java.lang.Object airlineId_ = "";

            /**
             * The enum is stored as its number; 0 is the default, and numbers unknown to
             * CabinClass are kept as they are.
             */
            private int cabinClass_ = 0;
            private Object fareBasisCode_ = "";
            private Object bookingCode_ = "";
            private Object dalneVan_ = "";

            @Deprecated
            public ItinerarySegment.Builder clearAirlineId() {
                // Resets to the default instance's value, the empty string, instead of null.
                airlineId_ = getDefaultInstance().getAirlineId();
                onChanged();
                return this;
            }

            public ItinerarySegment.Builder clearArrivalOn() {
                // Without a field builder, only the plain value is reset and listeners are told.
                // Once one exists, the value lives there, so both references are dropped.
                if (arrivalOnBuilder_ == null) {
                    arrivalOn_ = null;
                    onChanged();
                } else {
                    arrivalOn_ = null;
                    arrivalOnBuilder_ = null;
                }

                return this;
            }

            public ItinerarySegment.Builder clearBookingCode() {
                bookingCode_ = getDefaultInstance().getBookingCode();
                onChanged();
                return this;
            }

            public ItinerarySegment.Builder clearCabinClass() {
                // Zero is the value the message starts with, so the field is then omitted from the
                // wire.
                cabinClass_ = 0;
                onChanged();
                return this;
            }

            public ItinerarySegment.Builder clearDepartureOn() {
                if (departureOnBuilder_ == null) {
                    departureOn_ = null;
                    onChanged();
                } else {
                    departureOn_ = null;
                    departureOnBuilder_ = null;
                }

                return this;
            }

            public ItinerarySegment.Builder clearDuration() {
                duration_ = 0;
                onChanged();
                return this;
            }

            public ItinerarySegment.Builder clearFareBasisCode() {
                fareBasisCode_ = getDefaultInstance().getFareBasisCode();
                onChanged();
                return this;
            }

            public ItinerarySegment.Builder clearDalneVan() {
                dalneVan_ = getDefaultInstance().getDalneVan();
                onChanged();
                return this;
            }

            @Deprecated
            public ItinerarySegment.Builder clearFrom() {
                if (fromBuilder_ == null) {
                    from_ = null;
                    onChanged();
                } else {
                    from_ = null;
                    fromBuilder_ = null;
                }

                return this;
            }

            public ItinerarySegment.Builder clearFromLocation() {
                if (fromLocationBuilder_ == null) {
                    fromLocation_ = null;
                    onChanged();
                } else {
                    fromLocation_ = null;
                    fromLocationBuilder_ = null;
                }

                return this;
            }

            public ItinerarySegment.Builder clearMarketingCarrier() {
                if (marketingCarrierBuilder_ == null) {
                    marketingCarrier_ = null;
                    onChanged();
                } else {
                    marketingCarrier_ = null;
                    marketingCarrierBuilder_ = null;
                }

                return this;
            }

            public ItinerarySegment.Builder clearMarketingFlightNumber() {
                marketingFlightNumber_ = 0;
                onChanged();
                return this;
            }

            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
            getArrivalOnFieldBuilder() {
                // The field builder is created on first use from the current value. The plain
                // field is then nulled so the builder becomes the single owner of the value.
                if (arrivalOnBuilder_ == null) {
                    arrivalOnBuilder_ = new SingleFieldBuilderV3<
                            Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
                            getArrivalOn(),
                            getParentForChildren(),
                            isClean());
                    arrivalOn_ = null;
                }
                return arrivalOnBuilder_;
            }

            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
            getDepartureOnFieldBuilder() {
                if (departureOnBuilder_ == null) {
                    departureOnBuilder_ = new SingleFieldBuilderV3<
                            Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
                            getDepartureOn(),
                            getParentForChildren(),
                            isClean());
                    departureOn_ = null;
                }
                return departureOnBuilder_;
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                // Builders share the message's descriptor, so reflection sees the same field
                // numbers on both.
                return Flights.internal_static_flights_ItinerarySegment_descriptor;
            }

            private SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>
            getFromFieldBuilder() {
                if (fromBuilder_ == null) {
                    fromBuilder_ = new SingleFieldBuilderV3<
                            Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>(
                            getFrom(),
                            getParentForChildren(),
                            isClean());
                    from_ = null;
                }
                return fromBuilder_;
            }

            private SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder>
            getFromLocationFieldBuilder() {
                if (fromLocationBuilder_ == null) {
                    fromLocationBuilder_ = new SingleFieldBuilderV3<
                            ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder>(
                            getFromLocation(),
                            getParentForChildren(),
                            isClean());
                    fromLocation_ = null;
                }
                return fromLocationBuilder_;
            }

            private SingleFieldBuilderV3<Carrier, Carrier.Builder, CarrierOrBuilder>
            getMarketingCarrierFieldBuilder() {
                if (marketingCarrierBuilder_ == null) {
                    marketingCarrierBuilder_ = new SingleFieldBuilderV3<
                            Carrier, Carrier.Builder, CarrierOrBuilder>(
                            getMarketingCarrier(),
                            getParentForChildren(),
                            isClean());
                    marketingCarrier_ = null;
                }
                return marketingCarrierBuilder_;
            }

            private SingleFieldBuilderV3<Carrier, Carrier.Builder, CarrierOrBuilder>
            getOperatingCarrierFieldBuilder() {
                if (operatingCarrierBuilder_ == null) {
                    operatingCarrierBuilder_ = new SingleFieldBuilderV3<
                            Carrier, Carrier.Builder, CarrierOrBuilder>(
                            getOperatingCarrier(),
                            getParentForChildren(),
                            isClean());
                    operatingCarrier_ = null;
                }
                return operatingCarrierBuilder_;
            }

            private SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>
            getToFieldBuilder() {
                if (toBuilder_ == null) {
                    toBuilder_ = new SingleFieldBuilderV3<
                            Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>(
                            getTo(),
                            getParentForChildren(),
                            isClean());
                    to_ = null;
                }
                return toBuilder_;
            }

            private SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder>
            getToLocationFieldBuilder() {
                if (toLocationBuilder_ == null) {
                    toLocationBuilder_ = new SingleFieldBuilderV3<
                            ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder>(
                            getToLocation(),
                            getParentForChildren(),
                            isClean());
                    toLocation_ = null;
                }
                return toLocationBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                // Singular message fields create their field builders lazily.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            // String fields hold either a String or a ByteString; each getter converts lazily and caches the result.
            @Override
            @Deprecated
            public String getAirlineId() {
                Object ref = airlineId_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    // Malformed UTF-8 decodes to replacement characters, so after the String is
                    // cached, getAirlineIdBytes re-encodes that String and may not return the
                    // bytes that were first stored.
                    String s = bs.toStringUtf8();
                    airlineId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            @Deprecated
            public com.google.protobuf.ByteString
            getAirlineIdBytes() {
                Object ref = airlineId_;
                if (ref instanceof String) {
                    // The cached ByteString replaces the cached String, so alternating String and
                    // bytes reads convert again on every call.
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    airlineId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            @Override
            @Deprecated
            public boolean hasFrom() {
                // A field builder counts as presence even when nothing was set on it, so calling
                // getFromBuilder alone makes hasFrom return true.
                return fromBuilder_ != null || from_ != null;
            }

            @Override
            @Deprecated
            public Commons.Location getFrom() {
                if (fromBuilder_ == null) {
                    // This never returns null: an unset field gives the shared default instance,
                    // so use hasFrom to tell an unset field from an empty one.
                    return from_ == null ? Commons.Location.getDefaultInstance() : from_;
                } else {
                    return fromBuilder_.getMessage();
                }
            }

            /**
             * Once the field builder exists it holds the value: every getter checks it first, and
             * from_ is no longer read.
             */
            @Deprecated
            public Commons.Location.Builder getFromBuilder() {

                // onChanged runs before the nested builder is handed out, so the builder marks
                // itself changed even if the caller never edits the result.
                onChanged();
                return getFromFieldBuilder().getBuilder();
            }

            @Override
            @Deprecated
            public Commons.LocationOrBuilder getFromOrBuilder() {
                // With a field builder present, this returns a live view that reflects later edits
                // made through getFromBuilder.
                if (fromBuilder_ != null) {
                    return fromBuilder_.getMessageOrBuilder();
                } else {
                    return from_ == null ?
                            Commons.Location.getDefaultInstance() : from_;
                }
            }

            @Override
            @Deprecated
            public boolean hasTo() {
                return toBuilder_ != null || to_ != null;
            }

            @Override
            @Deprecated
            public Commons.Location getTo() {
                if (toBuilder_ == null) {
                    return to_ == null ? Commons.Location.getDefaultInstance() : to_;
                } else {
                    return toBuilder_.getMessage();
                }
            }

            @Deprecated
            public ItinerarySegment.Builder clearTo() {
                if (toBuilder_ == null) {
                    to_ = null;
                    onChanged();
                } else {
                    // Dropping the field builder together with the value is what makes hasTo false
                    // again, since hasTo tests both references.
                    to_ = null;
                    toBuilder_ = null;
                }

                return this;
            }

            @Deprecated
            public Commons.Location.Builder getToBuilder() {

                onChanged();
                return getToFieldBuilder().getBuilder();
            }

            @Override
            @Deprecated
            public Commons.LocationOrBuilder getToOrBuilder() {
                if (toBuilder_ != null) {
                    return toBuilder_.getMessageOrBuilder();
                } else {
                    return to_ == null ?
                            Commons.Location.getDefaultInstance() : to_;
                }
            }

            @Override
            public boolean hasMarketingCarrier() {
                return marketingCarrierBuilder_ != null || marketingCarrier_ != null;
            }

            @Override
            public Carrier getMarketingCarrier() {
                if (marketingCarrierBuilder_ == null) {
                    return marketingCarrier_ == null ? Carrier.getDefaultInstance()
                            : marketingCarrier_;
                } else {
                    return marketingCarrierBuilder_.getMessage();
                }
            }

            /**
             * Editing the returned builder changes this segment's marketing carrier;
             * getMarketingCarrier then builds from it.
             */
            public Carrier.Builder getMarketingCarrierBuilder() {

                onChanged();
                return getMarketingCarrierFieldBuilder().getBuilder();
            }

            @Override
            public CarrierOrBuilder getMarketingCarrierOrBuilder() {
                if (marketingCarrierBuilder_ != null) {
                    return marketingCarrierBuilder_.getMessageOrBuilder();
                } else {
                    return marketingCarrier_ == null ?
                            Carrier.getDefaultInstance() : marketingCarrier_;
                }
            }

            @Override
            public boolean hasOperatingCarrier() {
                return operatingCarrierBuilder_ != null || operatingCarrier_ != null;
            }

            @Override
            public Carrier getOperatingCarrier() {
                if (operatingCarrierBuilder_ == null) {
                    return operatingCarrier_ == null ? Carrier.getDefaultInstance()
                            : operatingCarrier_;
                } else {
                    return operatingCarrierBuilder_.getMessage();
                }
            }

            /**
             * As with clearTo, a cleared carrier reads as Carrier.getDefaultInstance() and
             * hasOperatingCarrier returns false.
             */
            public ItinerarySegment.Builder clearOperatingCarrier() {
                if (operatingCarrierBuilder_ == null) {
                    operatingCarrier_ = null;
                    onChanged();
                } else {
                    operatingCarrier_ = null;
                    operatingCarrierBuilder_ = null;
                }

                return this;
            }

            public Carrier.Builder getOperatingCarrierBuilder() {

                onChanged();
                return getOperatingCarrierFieldBuilder().getBuilder();
            }

            @Override
            public CarrierOrBuilder getOperatingCarrierOrBuilder() {
                if (operatingCarrierBuilder_ != null) {
                    return operatingCarrierBuilder_.getMessageOrBuilder();
                } else {
                    return operatingCarrier_ == null ?
                            Carrier.getDefaultInstance() : operatingCarrier_;
                }
            }

            @Override
            public boolean hasDepartureOn() {
                return departureOnBuilder_ != null || departureOn_ != null;
            }

            @Override
            public Commons.DateTime getDepartureOn() {
                if (departureOnBuilder_ == null) {
                    return departureOn_ == null ? Commons.DateTime.getDefaultInstance()
                            : departureOn_;
                } else {
                    return departureOnBuilder_.getMessage();
                }
            }


            public Commons.DateTime.Builder getDepartureOnBuilder() {

                onChanged();
                return getDepartureOnFieldBuilder().getBuilder();
            }

            @Override
            public Commons.DateTimeOrBuilder getDepartureOnOrBuilder() {
                if (departureOnBuilder_ != null) {
                    return departureOnBuilder_.getMessageOrBuilder();
                } else {
                    return departureOn_ == null ?
                            Commons.DateTime.getDefaultInstance() : departureOn_;
                }
            }

            @Override
            public boolean hasArrivalOn() {
                return arrivalOnBuilder_ != null || arrivalOn_ != null;
            }

            @Override
            public Commons.DateTime getArrivalOn() {
                if (arrivalOnBuilder_ == null) {
                    return arrivalOn_ == null ? Commons.DateTime.getDefaultInstance()
                            : arrivalOn_;
                } else {
                    return arrivalOnBuilder_.getMessage();
                }
            }

            public Commons.DateTime.Builder getArrivalOnBuilder() {

                onChanged();
                return getArrivalOnFieldBuilder().getBuilder();
            }

            @Override
            public Commons.DateTimeOrBuilder getArrivalOnOrBuilder() {
                if (arrivalOnBuilder_ != null) {
                    return arrivalOnBuilder_.getMessageOrBuilder();
                } else {
                    return arrivalOn_ == null ?
                            Commons.DateTime.getDefaultInstance() : arrivalOn_;
                }
            }

            // Without a field builder the value is merged into the stored message; otherwise the builder merges it.
            public ItinerarySegment.Builder mergeArrivalOn(Commons.DateTime value) {
                if (arrivalOnBuilder_ == null) {
                    if (arrivalOn_ != null) {
                        // buildPartial skips the required-field check, so an incomplete DateTime
                        // merges without throwing; fields set in value overwrite those already
                        // stored.
                        arrivalOn_ =
                                Commons.DateTime.newBuilder(arrivalOn_).mergeFrom(
                                        value).buildPartial();
                    } else {
                        // With nothing stored, the argument itself is kept and not copied; a null
                        // argument leaves the field unset.
                        arrivalOn_ = value;
                    }
                    onChanged();
                } else {
                    arrivalOnBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Override
            public int getDuration() {
                return duration_;
            }

            @Override
            public int getMarketingFlightNumber() {
                return marketingFlightNumber_;
            }

            @Override
            public int getOperatingFlightNumber() {
                return operatingFlightNumber_;
            }

            public ItinerarySegment.Builder clearOperatingFlightNumber() {

                // Zero is the proto3 default, so a cleared flight number cannot be told apart from
                // one that was never set or was set to 0.
                operatingFlightNumber_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getFareBasisCode() {
                Object ref = fareBasisCode_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    fareBasisCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public com.google.protobuf.ByteString
            getFareBasisCodeBytes() {
                Object ref = fareBasisCode_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    fareBasisCode_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            @Override
            public String getBookingCode() {
                Object ref = bookingCode_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    bookingCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public com.google.protobuf.ByteString
            getBookingCodeBytes() {
                Object ref = bookingCode_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    bookingCode_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            @Override
            public String getDalneVan() {
                Object ref = dalneVan_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    dalneVan_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public com.google.protobuf.ByteString
            getDalneVanBytes() {
                Object ref = dalneVan_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    dalneVan_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            @Override
            public CabinClass getCabinClass() {
                @SuppressWarnings("deprecation")
                CabinClass result = CabinClass.valueOf(cabinClass_);
                // Numbers with no CabinClass constant, such as ones from a newer schema, read as
                // UNRECOGNIZED here, while getCabinClassValue still returns the raw number.
                return result == null ? CabinClass.UNRECOGNIZED : result;
            }

            @Override
            public int getCabinClassValue() {
                return cabinClass_;
            }

            /**
             * This merges in the same way as mergeArrivalOn: into the stored DateTime when one
             * exists, otherwise by keeping the argument itself.
             */
            public ItinerarySegment.Builder mergeDepartureOn(Commons.DateTime value) {
                if (departureOnBuilder_ == null) {
                    if (departureOn_ != null) {
                        departureOn_ =
                                Commons.DateTime.newBuilder(departureOn_).mergeFrom(value).buildPartial();
                    } else {
                        departureOn_ = value;
                    }
                    onChanged();
                } else {
                    departureOnBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Override
            public int getSegmentNumber() {
                return segmentNumber_;
            }

            public ItinerarySegment.Builder clearSegmentNumber() {
                segmentNumber_ = 0;
                onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Flights.internal_static_flights_ItinerarySegment_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // ensureFieldAccessorsInitialized binds the reflective accessors to these two
                // classes on first use and returns the same table afterwards, which is why it runs
                // on every call.
                return Flights.internal_static_flights_ItinerarySegment_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(ItinerarySegment.class, ItinerarySegment.Builder.class);
            }

            @Override
            public boolean hasFromLocation() {
                return fromLocationBuilder_ != null || fromLocation_ != null;
            }

            @Override
            public ExtendedLocationInformation getFromLocation() {
                if (fromLocationBuilder_ == null) {
                    return fromLocation_ == null ? ExtendedLocationInformation.getDefaultInstance() : fromLocation_;
                } else {
                    return fromLocationBuilder_.getMessage();
                }
            }

            public ExtendedLocationInformation.Builder getFromLocationBuilder() {

                onChanged();
                return getFromLocationFieldBuilder().getBuilder();
            }

            @Override
            public ExtendedLocationInformationOrBuilder getFromLocationOrBuilder() {
                if (fromLocationBuilder_ != null) {
                    return fromLocationBuilder_.getMessageOrBuilder();
                } else {
                    return fromLocation_ == null ?
                            ExtendedLocationInformation.getDefaultInstance() : fromLocation_;
                }
            }

            @Override
            public boolean hasToLocation() {
                return toLocationBuilder_ != null || toLocation_ != null;
            }

            @Override
            public ExtendedLocationInformation getToLocation() {
                if (toLocationBuilder_ == null) {
                    return toLocation_ == null ? ExtendedLocationInformation.getDefaultInstance() : toLocation_;
                } else {
                    return toLocationBuilder_.getMessage();
                }
            }

            /**
             * After this call getToLocation returns the default instance and hasToLocation returns
             * false, until a new value or builder is supplied.
             */
            public ItinerarySegment.Builder clearToLocation() {
                if (toLocationBuilder_ == null) {
                    toLocation_ = null;
                    onChanged();
                } else {
                    toLocation_ = null;
                    toLocationBuilder_ = null;
                }

                return this;
            }

            public ExtendedLocationInformation.Builder getToLocationBuilder() {

                onChanged();
                return getToLocationFieldBuilder().getBuilder();
            }

            @Override
            public ExtendedLocationInformationOrBuilder getToLocationOrBuilder() {
                if (toLocationBuilder_ != null) {
                    return toLocationBuilder_.getMessageOrBuilder();
                } else {
                    return toLocation_ == null ?
                            ExtendedLocationInformation.getDefaultInstance() : toLocation_;
                }
            }

      /**
       * Private, so instances come from the message class's factory methods rather than direct
       * construction.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * These overrides only delegate to the superclass; they keep Builder as the return type so
       * calls can be chained.
       */
      @java.lang.Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field, java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }

      @java.lang.Override
      public net.brasaro.schemas.Flights.ItinerarySegment build() {
        // The check runs after buildPartial, so a failing build still creates the message, and
        // that message is then carried in the thrown exception.
        net.brasaro.schemas.Flights.ItinerarySegment result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public net.brasaro.schemas.Flights.ItinerarySegment buildPartial() {
        net.brasaro.schemas.Flights.ItinerarySegment result =
            new net.brasaro.schemas.Flights.ItinerarySegment(this);
        // The nested builder, once created, is the single source of truth for the field, so it
        // must be read in preference to the plain reference.
        if (fromBuilder_ == null) {
          result.from_ = from_;
        } else {
          result.from_ = fromBuilder_.build();
        }
        if (toBuilder_ == null) {
          result.to_ = to_;
        } else {
          result.to_ = toBuilder_.build();
        }
        if (departureOnBuilder_ == null) {
          result.departureOn_ = departureOn_;
        } else {
          result.departureOn_ = departureOnBuilder_.build();
        }
        if (arrivalOnBuilder_ == null) {
          result.arrivalOn_ = arrivalOn_;
        } else {
          result.arrivalOn_ = arrivalOnBuilder_.build();
        }
        result.airlineId_ = airlineId_;
        result.segmentNumber_ = segmentNumber_;
        result.cabinClass_ = cabinClass_;
        if (marketingCarrierBuilder_ == null) {
          result.marketingCarrier_ = marketingCarrier_;
        } else {
          result.marketingCarrier_ = marketingCarrierBuilder_.build();
        }
        if (fromLocationBuilder_ == null) {
          result.fromLocation_ = fromLocation_;
        } else {
          result.fromLocation_ = fromLocationBuilder_.build();
        }
        if (toLocationBuilder_ == null) {
          result.toLocation_ = toLocation_;
        } else {
          result.toLocation_ = toLocationBuilder_.build();
        }
        if (operatingCarrierBuilder_ == null) {
          result.operatingCarrier_ = operatingCarrier_;
        } else {
          result.operatingCarrier_ = operatingCarrierBuilder_.build();
        }
        result.marketingFlightNumber_ = marketingFlightNumber_;
        result.operatingFlightNumber_ = operatingFlightNumber_;
        result.duration_ = duration_;
        result.fareBasisCode_ = fareBasisCode_;
        result.bookingCode_ = bookingCode_;
        result.dalneVan_ = dalneVan_;
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @java.lang.Override
      public Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @java.lang.Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field, java.lang.Object value) {
        return super.setField(field, value);
      }

      @java.lang.Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field, int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @java.lang.Override
      public final Builder setUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @java.lang.Override
      public net.brasaro.schemas.Flights.ItinerarySegment getDefaultInstanceForType() {
        return net.brasaro.schemas.Flights.ItinerarySegment.getDefaultInstance();
      }

      @java.lang.Override
      public Builder clear() {
        super.clear();
        if (fromBuilder_ == null) {
          from_ = null;
        } else {
          from_ = null;
          fromBuilder_ = null;
        }
        if (toBuilder_ == null) {
          to_ = null;
        } else {
          to_ = null;
          toBuilder_ = null;
        }
        if (departureOnBuilder_ == null) {
          departureOn_ = null;
        } else {
          departureOn_ = null;
          departureOnBuilder_ = null;
        }
        if (arrivalOnBuilder_ == null) {
          arrivalOn_ = null;
        } else {
          arrivalOn_ = null;
          arrivalOnBuilder_ = null;
        }
        airlineId_ = "";
        segmentNumber_ = 0;
        cabinClass_ = 0;
        if (marketingCarrierBuilder_ == null) {
          marketingCarrier_ = null;
        } else {
          marketingCarrier_ = null;
          marketingCarrierBuilder_ = null;
        }
        if (fromLocationBuilder_ == null) {
          fromLocation_ = null;
        } else {
          fromLocation_ = null;
          fromLocationBuilder_ = null;
        }
        if (toLocationBuilder_ == null) {
          toLocation_ = null;
        } else {
          toLocation_ = null;
          toLocationBuilder_ = null;
        }
        if (operatingCarrierBuilder_ == null) {
          operatingCarrier_ = null;
        } else {
          operatingCarrier_ = null;
          operatingCarrierBuilder_ = null;
        }
        marketingFlightNumber_ = 0;
        operatingFlightNumber_ = 0;
        duration_ = 0;
        fareBasisCode_ = "";
        bookingCode_ = "";
        dalneVan_ = "";
        return this;
      }

      @java.lang.Deprecated
      public Builder setAirlineId(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        airlineId_ = value;
        // Marks the builder as changed, so a parent builder holding this one sees the update.
        onChanged();
        return this;
      }

      /** Rejects byte strings that are not valid UTF-8. */
      @java.lang.Deprecated
      public Builder setAirlineIdBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Validates before assigning, so invalid UTF-8 leaves the previous value in place and the
        // exception propagates to the caller.
        checkByteStringIsUtf8(value);

        airlineId_ = value;
        onChanged();
        return this;
      }

      @java.lang.Deprecated
      public Builder setFrom(net.brasaro.schemas.Commons.Location value) {
        // The null check applies only on the plain-field path. When a nested builder is active,
        // the value is handed to it and replaces whatever that builder held.
        if (fromBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          from_ = value;
          onChanged();
        } else {
          fromBuilder_.setMessage(value);
        }

        return this;
      }

      @java.lang.Deprecated
      public Builder setTo(net.brasaro.schemas.Commons.Location value) {
        if (toBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          to_ = value;
          onChanged();
        } else {
          toBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * With no value yet, the argument is taken as the new value. Otherwise the two are merged
       * into a fresh copy, so the previously stored message is never modified in place.
       * buildPartial is used, so the merged copy is not checked for initialization.
       */
      @java.lang.Deprecated
      public Builder mergeTo(net.brasaro.schemas.Commons.Location value) {
        if (toBuilder_ == null) {
          if (to_ != null) {
            to_ = net.brasaro.schemas.Commons.Location.newBuilder(to_).mergeFrom(value).buildPartial();
          } else {
            to_ = value;
          }
          onChanged();
        } else {
          toBuilder_.mergeFrom(value);
        }

        return this;
      }

      /**
       * Unlike to and from, this field has no merge method in this class; a new value always
       * replaces the old one entirely.
       */
      public Builder setDepartureOn(net.brasaro.schemas.Commons.DateTime value) {
        if (departureOnBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          departureOn_ = value;
          onChanged();
        } else {
          departureOnBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setArrivalOn(net.brasaro.schemas.Commons.DateTime value) {
        if (arrivalOnBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          arrivalOn_ = value;
          onChanged();
        } else {
          arrivalOnBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * Any int is accepted, including zero and negative values; no range is enforced here.
       */
      public Builder setSegmentNumber(int value) {
        segmentNumber_ = value;
        onChanged();
        return this;
      }

      public Builder setCabinClass(net.brasaro.schemas.Flights.ItinerarySegment.CabinClass value) {
        if (value == null) {
          throw new NullPointerException();
        }

        cabinClass_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Stores the raw number without checking it against the enum, so values with no named
       * constant are kept as given. setCabinClass instead stores the constant's number.
       */
      public Builder setCabinClassValue(int value) {
        cabinClass_ = value;
        onChanged();
        return this;
      }

      public Builder setMarketingCarrier(net.brasaro.schemas.Flights.Carrier value) {
        if (marketingCarrierBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          marketingCarrier_ = value;
          onChanged();
        } else {
          marketingCarrierBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * Merge semantics match mergeTo: an empty slot takes the argument, a filled slot is merged
       * into a new copy, and an active nested builder receives the merge instead.
       */
      public Builder mergeMarketingCarrier(net.brasaro.schemas.Flights.Carrier value) {
        if (marketingCarrierBuilder_ == null) {
          if (marketingCarrier_ != null) {
            marketingCarrier_ =
                net.brasaro.schemas.Flights.Carrier.newBuilder(marketingCarrier_).mergeFrom(value).buildPartial();
          } else {
            marketingCarrier_ = value;
          }
          onChanged();
        } else {
          marketingCarrierBuilder_.mergeFrom(value);
        }

        return this;
      }

      public Builder setFromLocation(net.brasaro.schemas.Flights.ExtendedLocationInformation value) {
        if (fromLocationBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          fromLocation_ = value;
          onChanged();
        } else {
          fromLocationBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * Follows the same merge rule as the other message fields, applied to the departure-side
       * extended location.
       */
      public Builder mergeFromLocation(net.brasaro.schemas.Flights.ExtendedLocationInformation value) {
        if (fromLocationBuilder_ == null) {
          if (fromLocation_ != null) {
            fromLocation_ =
                net.brasaro.schemas.Flights.ExtendedLocationInformation.newBuilder(fromLocation_)
                    .mergeFrom(value)
                    .buildPartial();
          } else {
            fromLocation_ = value;
          }
          onChanged();
        } else {
          fromLocationBuilder_.mergeFrom(value);
        }

        return this;
      }

      public Builder setToLocation(net.brasaro.schemas.Flights.ExtendedLocationInformation value) {
        if (toLocationBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          toLocation_ = value;
          onChanged();
        } else {
          toLocationBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * Follows the same merge rule as the other message fields, applied to the arrival-side
       * extended location.
       */
      public Builder mergeToLocation(net.brasaro.schemas.Flights.ExtendedLocationInformation value) {
        if (toLocationBuilder_ == null) {
          if (toLocation_ != null) {
            toLocation_ =
                net.brasaro.schemas.Flights.ExtendedLocationInformation.newBuilder(toLocation_)
                    .mergeFrom(value)
                    .buildPartial();
          } else {
            toLocation_ = value;
          }
          onChanged();
        } else {
          toLocationBuilder_.mergeFrom(value);
        }

        return this;
      }

      public Builder setOperatingCarrier(net.brasaro.schemas.Flights.Carrier value) {
        if (operatingCarrierBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          operatingCarrier_ = value;
          onChanged();
        } else {
          operatingCarrierBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder mergeOperatingCarrier(net.brasaro.schemas.Flights.Carrier value) {
        if (operatingCarrierBuilder_ == null) {
          if (operatingCarrier_ != null) {
            operatingCarrier_ =
                net.brasaro.schemas.Flights.Carrier.newBuilder(operatingCarrier_).mergeFrom(value).buildPartial();
          } else {
            operatingCarrier_ = value;
          }
          onChanged();
        } else {
          operatingCarrierBuilder_.mergeFrom(value);
        }

        return this;
      }

      /**
       * Marketing and operating flight numbers are independent fields; neither is derived from or
       * checked against the other.
       */
      public Builder setMarketingFlightNumber(int value) {
        marketingFlightNumber_ = value;
        onChanged();
        return this;
      }

      public Builder setOperatingFlightNumber(int value) {
        operatingFlightNumber_ = value;
        onChanged();
        return this;
      }

      /**
       * No unit or range check is made on the value. It is copied as given into the message by
       * buildPartial.
       */
      public Builder setDuration(int value) {
        duration_ = value;
        onChanged();
        return this;
      }

      public Builder setFareBasisCode(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        fareBasisCode_ = value;
        onChanged();
        return this;
      }

      /** Rejects byte strings that are not valid UTF-8. */
      public Builder setFareBasisCodeBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        fareBasisCode_ = value;
        onChanged();
        return this;
      }

      public Builder setBookingCode(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        bookingCode_ = value;
        onChanged();
        return this;
      }

      /** Rejects byte strings that are not valid UTF-8. */
      public Builder setBookingCodeBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        bookingCode_ = value;
        onChanged();
        return this;
      }

      public Builder setDalneVan(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        dalneVan_ = value;
        onChanged();
        return this;
      }

      /** Rejects byte strings that are not valid UTF-8. */
      public Builder setDalneVanBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        dalneVan_ = value;
        onChanged();
        return this;
      }

            public Builder setArrivalOn(Commons.DateTime.Builder builderForValue) {
                SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> arrivalOnBuilder_ = this.arrivalOnBuilder_;
                // A live field builder, once created, owns the value, so the new message goes
                // through it. Writing arrivalOn_ instead would be hidden by the builder's value.
                // Only the direct path calls onChanged, because setMessage notifies the parent
                // itself.
                if (arrivalOnBuilder_ == null) {
                    // The value is built now, so later changes to builderForValue are not seen by
                    // this builder.
                    arrivalOn_ = builderForValue.build();
                    onChanged();
                } else {
                    arrivalOnBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder setDepartureOn(Commons.DateTime.Builder builderForValue) {
                SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> departureOnBuilder_ = this.departureOnBuilder_;
                if (departureOnBuilder_ == null) {
                    departureOn_ = builderForValue.build();
                    onChanged();
                } else {
                    departureOnBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            @Deprecated
            public Builder setFrom(Commons.Location.Builder builderForValue) {
                SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> fromBuilder_ = this.fromBuilder_;
                if (fromBuilder_ == null) {
                    from_ = builderForValue.build();
                    onChanged();
                } else {
                    fromBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder setFromLocation(ExtendedLocationInformation.Builder builderForValue) {
                SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> fromLocationBuilder_ = this.fromLocationBuilder_;
                if (fromLocationBuilder_ == null) {
                    fromLocation_ = builderForValue.build();
                    onChanged();
                } else {
                    fromLocationBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder setMarketingCarrier(Carrier.Builder builderForValue) {
                SingleFieldBuilderV3<Carrier, Carrier.Builder, CarrierOrBuilder> marketingCarrierBuilder_ = this.marketingCarrierBuilder_;
                if (marketingCarrierBuilder_ == null) {
                    marketingCarrier_ = builderForValue.build();
                    onChanged();
                } else {
                    marketingCarrierBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder setOperatingCarrier(Carrier.Builder builderForValue) {
                SingleFieldBuilderV3<Carrier, Carrier.Builder, CarrierOrBuilder> operatingCarrierBuilder_ = this.operatingCarrierBuilder_;
                if (operatingCarrierBuilder_ == null) {
                    operatingCarrier_ = builderForValue.build();
                    onChanged();
                } else {
                    operatingCarrierBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            @Deprecated
            public Builder setTo(Commons.Location.Builder builderForValue) {
                SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> toBuilder_ = this.toBuilder_;
                if (toBuilder_ == null) {
                    to_ = builderForValue.build();
                    onChanged();
                } else {
                    toBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder setToLocation(ExtendedLocationInformation.Builder builderForValue) {
                SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> toLocationBuilder_ = this.toLocationBuilder_;
                if (toLocationBuilder_ == null) {
                    toLocation_ = builderForValue.build();
                    onChanged();
                } else {
                    toLocationBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * A builder with a parent reports its changes upward, so edits to a nested segment
             * builder reach the enclosing message builder.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ItinerarySegment) {
                    return mergeFrom((ItinerarySegment) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalars and strings are copied only when they differ from their default (0 or ""),
             * so a zero or empty value in other never clears a value already set here. Message
             * fields present in other are merged field by field, not replaced.
             */
            public Builder mergeFrom(ItinerarySegment other) {
                // Identity check against the shared default instance, which has nothing to merge.
                // This skips even the unknown-field merge and the final onChanged.
                if (other == ItinerarySegment.getDefaultInstance()) return this;
                if (other.hasFrom()) {
                    mergeFrom(other.getFrom());
                }
                if (other.hasTo()) {
                    mergeTo(other.getTo());
                }
                if (other.hasDepartureOn()) {
                    mergeDepartureOn(other.getDepartureOn());
                }
                if (other.hasArrivalOn()) {
                    mergeArrivalOn(other.getArrivalOn());
                }
                if (!other.getAirlineId().isEmpty()) {
                    // Copies the stored object, whichever form it holds, without converting it
                    // between String and ByteString.
                    airlineId_ = other.airlineId_;
                    onChanged();
                }
                if (other.getSegmentNumber() != 0) {
                    setSegmentNumber(other.getSegmentNumber());
                }
                // Compares the raw wire number, not the enum, so a cabin number outside CabinClass
                // is copied too.
                if (other.cabinClass_ != 0) {
                    setCabinClassValue(other.getCabinClassValue());
                }
                if (other.hasMarketingCarrier()) {
                    mergeMarketingCarrier(other.getMarketingCarrier());
                }
                if (other.hasFromLocation()) {
                    mergeFromLocation(other.getFromLocation());
                }
                if (other.hasToLocation()) {
                    mergeToLocation(other.getToLocation());
                }
                if (other.hasOperatingCarrier()) {
                    mergeOperatingCarrier(other.getOperatingCarrier());
                }
                if (other.getMarketingFlightNumber() != 0) {
                    setMarketingFlightNumber(other.getMarketingFlightNumber());
                }
                if (other.getOperatingFlightNumber() != 0) {
                    setOperatingFlightNumber(other.getOperatingFlightNumber());
                }
                if (other.getDuration() != 0) {
                    setDuration(other.getDuration());
                }
                if (!other.getFareBasisCode().isEmpty()) {
                    fareBasisCode_ = other.fareBasisCode_;
                    onChanged();
                }
                if (!other.getBookingCode().isEmpty()) {
                    bookingCode_ = other.bookingCode_;
                    onChanged();
                }
                if (!other.getDalneVan().isEmpty()) {
                    dalneVan_ = other.dalneVan_;
                    onChanged();
                }
                // Unknown fields from other are kept rather than dropped. The final onChanged runs
                // whether or not any field changed.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ItinerarySegment parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // If parsing fails partway, the fields read before the error are still merged
                    // in the finally block, and then the exception propagates. A failed parse can
                    // therefore leave the builder changed. unwrapIOException rethrows the
                    // underlying IOException when that was the cause.
                    parsedMessage = (ItinerarySegment) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * This overload merges into the deprecated from field; Java picks it by parameter
             * type. A Location whose static type is Message goes to mergeFrom(Message) instead.
             * With no value yet, value is stored as is; otherwise the two are merged with
             * buildPartial, so no initialization check runs.
             */
            @Deprecated
            public Builder mergeFrom(Commons.Location value) {
                SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> fromBuilder_ = this.fromBuilder_;
                if (fromBuilder_ == null) {
                    Commons.Location current = this.from_;
                    if (current != null) {
                        this.from_ = Commons.Location.newBuilder(current).mergeFrom(value).buildPartial();
                    } else {
                        this.from_ = value;
                    }
                    onChanged();
                } else {
                    fromBuilder_.mergeFrom(value);
                }
                return this;
            }
        }
    }

    /**
     * Read view shared by ItinerarySegment and its Builder. from, to and airlineId are deprecated,
     * but they are still merged and carried like the other fields.
     */
    public interface ItinerarySegmentOrBuilder extends MessageOrBuilder {
        @Deprecated
        boolean hasFrom();

        @Deprecated
        Commons.Location getFrom();

        @Deprecated
        Commons.LocationOrBuilder getFromOrBuilder();

        @Deprecated
        boolean hasTo();

        @Deprecated
        Commons.Location getTo();

        @Deprecated
        Commons.LocationOrBuilder getToOrBuilder();

        boolean hasDepartureOn();

        Commons.DateTime getDepartureOn();

        Commons.DateTimeOrBuilder getDepartureOnOrBuilder();

        public boolean hasArrivalOn();

        public Commons.DateTime getArrivalOn();

        public Commons.DateTimeOrBuilder getArrivalOnOrBuilder();

        @Deprecated
        public String getAirlineId();

        @Deprecated
        public com.google.protobuf.ByteString
        getAirlineIdBytes();

        public int getSegmentNumber();

        public int getCabinClassValue();

        public CabinClass getCabinClass();

        public boolean hasMarketingCarrier();

        public Carrier getMarketingCarrier();

        public CarrierOrBuilder getMarketingCarrierOrBuilder();

        public boolean hasFromLocation();

        public ExtendedLocationInformation getFromLocation();

        public ExtendedLocationInformationOrBuilder getFromLocationOrBuilder();

        public boolean hasToLocation();

        public ExtendedLocationInformation getToLocation();

        public ExtendedLocationInformationOrBuilder getToLocationOrBuilder();

        public boolean hasOperatingCarrier();

        public Carrier getOperatingCarrier();

        public CarrierOrBuilder getOperatingCarrierOrBuilder();

        public int getMarketingFlightNumber();

        public int getOperatingFlightNumber();

        public int getDuration();

        public String getFareBasisCode();

        public com.google.protobuf.ByteString
        getFareBasisCodeBytes();

        public String getBookingCode();

        public com.google.protobuf.ByteString
        getBookingCodeBytes();

        public String getDalneVan();

        public com.google.protobuf.ByteString
        getDalneVanBytes();
    }

    /**
     * Cabin classes by wire number. 0 (ECONOMY) is the default, so an unset cabin reads as
     * ECONOMY, not UNKNOWN.
     */
    public enum CabinClass
            implements ProtocolMessageEnum {
        /**
         * <code>ECONOMY = 0;</code>
         */
        ECONOMY(0),
        /**
         * <code>PREMIUMECONOMY = 1;</code>
         */
        PREMIUMECONOMY(1),
        /**
         * <code>BUSINESS = 2;</code>
         */
        BUSINESS(2),
        /**
         * <code>FIRST = 3;</code>
         */
        FIRST(3),
        /**
         * <code>UNKNOWN = 500;</code>
         */
        UNKNOWN(500),
        /**
         * Stands for any wire number with no constant here. It is distinct from UNKNOWN, which is
         * the declared value 500.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>ECONOMY = 0;</code>
         */
        public static final int ECONOMY_VALUE = 0;
        /**
         * <code>PREMIUMECONOMY = 1;</code>
         */
        public static final int PREMIUMECONOMY_VALUE = 1;
        /**
         * <code>BUSINESS = 2;</code>
         */
        public static final int BUSINESS_VALUE = 2;
        /**
         * <code>FIRST = 3;</code>
         */
        public static final int FIRST_VALUE = 3;
        /**
         * <code>UNKNOWN = 500;</code>
         */
        public static final int UNKNOWN_VALUE = 500;


        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no wire number, so asking for one is an error rather than returning
            // -1.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static CabinClass valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any unlisted number, e.g. 4 or -1. It never returns UNRECOGNIZED.
         */
        public static CabinClass forNumber(int value) {
            switch (value) {
                case 0:
                    return ECONOMY;
                case 1:
                    return PREMIUMECONOMY;
                case 2:
                    return BUSINESS;
                case 3:
                    return FIRST;
                case 500:
                    return UNKNOWN;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<CabinClass>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Number-to-constant lookup used by the protobuf runtime; it shares forNumber's null
         * result for unlisted numbers.
         */
        private static final Internal.EnumLiteMap<
                CabinClass> internalValueMap =
                new Internal.EnumLiteMap<CabinClass>() {
                    @Override
                    public CabinClass findValueByNumber(int number) {
                        return CabinClass.forNumber(number);
                    }
                };

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            // ordinal() is used as the descriptor index, so declaration order must match the
            // descriptor's value order. UNRECOGNIZED must stay last, outside that range.
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 0 means this is the first enum declared in the Flights descriptor; reordering
            // enums in the schema changes this.
            return Flights.getDescriptor().getEnumTypes().get(0);
        }

        private static final CabinClass[] VALUES = values();

        public static CabinClass valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Rejects descriptors of other enum types, even ones whose index would fit VALUES.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // An index of -1 marks a descriptor for a number outside this enum.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // The same ordering rule applies here: VALUES is indexed by descriptor index.
            return VALUES[desc.getIndex()];
        }

        private final int value;

        private CabinClass(int value) {
            this.value = value;
        }
    }
}
