package net.brasaro.schemas;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the flights message types, with the shared descriptor for ItineraryLeg that both the
 * message and its Builder report as their type.
 */
public final class Flights {
    private static final Descriptors.Descriptor
            internal_static_flights_ItineraryLeg_descriptor;


    /**
     * Read-only view shared by ExtendedLocationInformation and its Builder, so callers can read
     * either without building a message first.
     */
    public interface ExtendedLocationInformationOrBuilder extends
            MessageOrBuilder {

        boolean hasDdbId();

        /**
         * Each Location getter pairs with a has-method so an unset field can be told apart from
         * one set to its default value.
         */
        Commons.Location getDdbId();

        Commons.LocationOrBuilder getDdbIdOrBuilder();

        boolean hasIataCode();

        Commons.Location getIataCode();

        Commons.LocationOrBuilder getIataCodeOrBuilder();

        boolean hasGeoId();

        Commons.Location getGeoId();

        Commons.LocationOrBuilder getGeoIdOrBuilder();

        String getCountryCode();

        /**
         * Same text as getCountryCode, as UTF-8 bytes, for writing to the wire without
         * re-encoding.
         */
        ByteString getCountryCodeBytes();
    }

    /**
     * Immutable message. Fields are assigned only while the parsing constructor runs; changes go
     * through Builder.
     */
    public static final class ItineraryLeg extends
            GeneratedMessageV3 implements
            ItineraryLegOrBuilder {
        /**
         * parsePartialFrom hands the stream straight to the parsing constructor. A malformed
         * stream surfaces as InvalidProtocolBufferException carrying whatever was read so far.
         */
        private static final Parser<ItineraryLeg>
                PARSER = new AbstractParser<ItineraryLeg>() {
            @Override
            public ItineraryLeg parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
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

            private List<ItinerarySegment> segment_ =
                    Collections.emptyList();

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
        }
    }
}
