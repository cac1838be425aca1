package net.brasaro.schemas;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;

public final class Flights {

    /**
     * Read view of a carrier. getCarrierEncodingValue gives the raw number, which may have no
     * Carrier.Encoding constant.
     */
    public interface CarrierOrBuilder extends MessageOrBuilder {
        String getCarrierId();

        ByteString getCarrierIdBytes();

        Carrier.Encoding getCarrierEncoding();

        int getCarrierEncodingValue();
    }

    /**
     * Three optional location messages, each with a has method for presence, plus a plain country
     * code string where "" means unset.
     */
    public interface ExtendedLocationInformationOrBuilder extends MessageOrBuilder {


        boolean hasGeoId();

        Commons.Location getGeoId();

        Commons.LocationOrBuilder getGeoIdOrBuilder();

        boolean hasIataCode();

        Commons.Location getIataCode();

        Commons.LocationOrBuilder getIataCodeOrBuilder();

        boolean hasDdbId();

        Commons.Location getDdbId();

        Commons.LocationOrBuilder getDdbIdOrBuilder();

        String getCountryCode();

        ByteString getCountryCodeBytes();
    }

    public static final class ItinerarySegment extends GeneratedMessageV3 implements
            ItinerarySegmentOrBuilder {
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
        /**
         * Held as Object so either a String or a ByteString form can be stored. Volatile so a
         * replaced reference is seen across threads.
         */
        private volatile Object airlineId_;
        /**
         * Raw wire number rather than the enum, so numbers unknown to CabinClass are kept.
         */
        private int cabinClass_;
        private volatile Object fareBasisCode_;
        private volatile Object bookingCode_;
        private volatile Object dalneVan_;
        private Carrier operatingCarrier_;
        private ExtendedLocationInformation toLocation_;
        private ExtendedLocationInformation fromLocation_;
        private Carrier marketingCarrier_;
        private Commons.DateTime arrivalOn_;
        private Commons.DateTime departureOn_;
        private Commons.Location to_;
        private Commons.Location from_;

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements
                ItinerarySegmentOrBuilder {
            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> arrivalOnBuilder_;
            private Commons.DateTime arrivalOn_;
            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> departureOnBuilder_;
            private Commons.DateTime departureOn_;
            private SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> fromBuilder_;
            private SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> fromLocationBuilder_;
            private ExtendedLocationInformation fromLocation_;
            private Commons.Location from_;
            private SingleFieldBuilderV3<Carrier, Carrier.Builder, CarrierOrBuilder> marketingCarrierBuilder_;
            private Carrier marketingCarrier_;
            private SingleFieldBuilderV3<Carrier, Carrier.Builder, CarrierOrBuilder> operatingCarrierBuilder_;
            private Carrier operatingCarrier_;
            private SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> toBuilder_;
            private SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> toLocationBuilder_;
            private ExtendedLocationInformation toLocation_;
            private Commons.Location to_;
            /**
             * Empty string is the unset value, and mergeFrom copies only non-empty strings.
             */
            private Object airlineId_ = "";
            private int cabinClass_ = 0;
            private Object fareBasisCode_ = "";
            private Object bookingCode_ = "";
            private Object dalneVan_ = "";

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
