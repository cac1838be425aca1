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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Flights {
    /**
     * This takes the first message type in the file descriptor, so it holds only while
     * ItinerarySegment is declared first in that file.
     */
    private static final Descriptors.Descriptor internal_static_flights_ItinerarySegment_descriptor =
            getDescriptor().getMessageTypes().get(0);

    /**
     * Read access shared by Carrier messages and their builders.
     */
    public interface CarrierOrBuilder extends MessageOrBuilder {

        Carrier.Encoding getCarrierEncoding();

        int getCarrierEncodingValue();

        String getCarrierId();

        ByteString getCarrierIdBytes();
    }

    /**
     * Read access shared by ExtendedLocationInformation messages and their builders. The has*
     * methods tell an unset location apart from one set to its default.
     */
    public interface ExtendedLocationInformationOrBuilder extends MessageOrBuilder {

        boolean hasIataCode();

        Commons.Location getIataCode();

        Commons.LocationOrBuilder getIataCodeOrBuilder();

        boolean hasGeoId();

        Commons.Location getGeoId();

        Commons.LocationOrBuilder getGeoIdOrBuilder();

        boolean hasDdbId();

        Commons.Location getDdbId();

        Commons.LocationOrBuilder getDdbIdOrBuilder();

        String getCountryCode();

        ByteString getCountryCodeBytes();
    }

    /**
     * A segment (leg) of an itinerary.
     */
    public static final class ItinerarySegment extends
            GeneratedMessageV3 implements
            ItinerarySegmentOrBuilder {
        /**
         * Holds every field at its default. It is shared and returned for every default-instance
         * request.
         */
        private static final ItinerarySegment DEFAULT_INSTANCE = new ItinerarySegment();
        /**
         * Parsing goes through the private stream constructor below. No required-field check is
         * made here.
         */
        private static final Parser<ItinerarySegment> PARSER = new AbstractParser<ItinerarySegment>() {
            @Override
            public ItinerarySegment parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ItinerarySegment(input, extensionRegistry);
            }
        };
        /**
         * String fields hold either a String or a ByteString and may be swapped between the two on
         * access, hence volatile.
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
            private Object airlineId_ = "";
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
        }
    }
}
