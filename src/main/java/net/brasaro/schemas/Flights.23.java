package net.brasaro.schemas;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;

public final class Flights {
    /**
     * Index 0 binds this descriptor to whichever message is declared first in the schema file, so
     * reordering the messages there would bind it to another type.
     */
    private static final Descriptors.Descriptor
            internal_static_flights_ItinerarySegment_descriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * This is a blank static final, so it must be assigned exactly once during class
     * initialization before internalGetFieldAccessorTable can use it.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_flights_ItinerarySegment_fieldAccessorTable;

    public interface CarrierOrBuilder extends
            MessageOrBuilder {

        /**
         * This is the raw number; unlike getCarrierEncoding, it keeps values that have no constant
         * in Carrier.Encoding.
         */
        int getCarrierEncodingValue();

        Carrier.Encoding getCarrierEncoding();

        String getCarrierId();

        com.google.protobuf.ByteString
        getCarrierIdBytes();
    }

    public interface ExtendedLocationInformationOrBuilder extends
            MessageOrBuilder {

        /**
         * The three Location fields have has methods, but countryCode does not, so an empty string
         * is its only unset state.
         */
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

        ByteString
        getCountryCodeBytes();
    }

    public static final class ItinerarySegment extends
            GeneratedMessageV3 implements
            ItinerarySegmentOrBuilder {
        /**
         * The field is volatile so that the String or ByteString form stored by a lazy conversion
         * becomes visible to other threads.
         */
        private volatile Object airlineId_;
        private int cabinClass_;
        private volatile Object fareBasisCode_;
        private volatile Object bookingCode_;
        private volatile Object dalneVan_;
        private int duration_;
        private int operatingFlightNumber_;
        private int marketingFlightNumber_;
        private Carrier operatingCarrier_;
        private ExtendedLocationInformation toLocation_;
        private ExtendedLocationInformation fromLocation_;
        private Carrier marketingCarrier_;
        private int segmentNumber_;
        private Commons.DateTime arrivalOn_;
        private Commons.DateTime departureOn_;
        private Commons.Location to_;
        private Commons.Location from_;

        /**
         * Each message field lives either in a plain reference or, after its get...Builder call,
         * in a field builder; from then on the getters read only the field builder.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ItinerarySegmentOrBuilder {
            /**
             * The field starts as the empty String, so the getters never meet null; proto3 also
             * treats the empty string as the unset value.
             */
            private Object airlineId_ = "";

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

            private Commons.Location from_;
            private SingleFieldBuilderV3<
                    Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>
                    fromBuilder_;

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

            private Commons.Location to_;
            private SingleFieldBuilderV3<
                    Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>
                    toBuilder_;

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

            private Carrier marketingCarrier_;
            private SingleFieldBuilderV3<
                    Carrier, Carrier.Builder, CarrierOrBuilder>
                    marketingCarrierBuilder_;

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

            private Carrier operatingCarrier_;
            private SingleFieldBuilderV3<
                    Carrier, Carrier.Builder, CarrierOrBuilder>
                    operatingCarrierBuilder_;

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

            private Commons.DateTime departureOn_;
            private SingleFieldBuilderV3<
                    Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
                    departureOnBuilder_;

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

            private Commons.DateTime arrivalOn_;
            private SingleFieldBuilderV3<
                    Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
                    arrivalOnBuilder_;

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

            private int duration_;

            private int marketingFlightNumber_;

            @Override
            public int getMarketingFlightNumber() {
                return marketingFlightNumber_;
            }

            private int operatingFlightNumber_;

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

            private Object fareBasisCode_ = "";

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

            private Object bookingCode_ = "";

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

            private Object dalneVan_ = "";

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

            /**
             * The enum is stored as its number; 0 is the default, and numbers unknown to
             * CabinClass are kept as they are.
             */
            private int cabinClass_ = 0;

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

            private ExtendedLocationInformation fromLocation_;
            private SingleFieldBuilderV3<
                    ExtendedLocationInformation,
                    ExtendedLocationInformation.Builder,
                    ExtendedLocationInformationOrBuilder>
                    fromLocationBuilder_;

            @Override
            public int getSegmentNumber() {
                return segmentNumber_;
            }

            public ItinerarySegment.Builder clearSegmentNumber() {
                segmentNumber_ = 0;
                onChanged();
                return this;
            }

            private int segmentNumber_;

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

            private ExtendedLocationInformation toLocation_;
            private SingleFieldBuilderV3<
                    ExtendedLocationInformation,
                    ExtendedLocationInformation.Builder,
                    ExtendedLocationInformationOrBuilder>
                    toLocationBuilder_;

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

        }
    }
}
