package net.brasaro.schemas;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Flights {

    /**
     * Index 0 ties this descriptor to the first message type in the file. Reordering the message
     * types in the schema changes which type this resolves to.
     */
    private static final Descriptors.Descriptor internal_static_flights_ItinerarySegment_descriptor =
            getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_flights_ItinerarySegment_fieldAccessorTable;

    /**
     * Read-only view shared by the Carrier message and its builder.
     */
    public interface CarrierOrBuilder extends MessageOrBuilder {
        Carrier.Encoding getCarrierEncoding();

        int getCarrierEncodingValue();

        String getCarrierId();

        ByteString getCarrierIdBytes();
    }

    /**
     * The has methods separate absent location submessages from empty ones, which the getters
     * alone cannot do.
     */
    public interface ExtendedLocationInformationOrBuilder extends MessageOrBuilder {
        String getCountryCode();

        ByteString getCountryCodeBytes();

        Commons.Location getDdbId();

        Commons.LocationOrBuilder getDdbIdOrBuilder();

        Commons.Location getGeoId();

        Commons.LocationOrBuilder getGeoIdOrBuilder();

        Commons.Location getIataCode();

        Commons.LocationOrBuilder getIataCodeOrBuilder();

        boolean hasDdbId();

        boolean hasGeoId();

        boolean hasIataCode();
    }

    public static final class ItinerarySegment extends
            GeneratedMessageV3 implements
            ItinerarySegmentOrBuilder {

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

        private static final Parser<ItinerarySegment> PARSER =
                new AbstractParser<ItinerarySegment>() {
                    @Override
                    public ItinerarySegment parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // Parsing is partial, and the parser then checks isInitialized. Here that
                        // check always passes.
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
    }
}
