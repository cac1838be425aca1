package net.brasaro.schemas;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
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

public final class Flights {

    /**
     * Read view over ExtendedLocationInformation. getCountryCode returns the text form, and
     * getCountryCodeBytes returns the same value as UTF-8 bytes. Each hasX reports whether that
     * location field is set.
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

        ByteString
        getCountryCodeBytes();
    }

    /**
     * Immutable once built. Obtain one from the static parseFrom methods or assemble it through
     * Builder.
     */
    public static final class SearchLeg extends
            GeneratedMessageV3 implements
            SearchLegOrBuilder {

        /**
         * Mutable counterpart of SearchLeg, used to collect field values before a message is
         * built.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SearchLegOrBuilder {
            private int bitField0_;
            private SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> destinationBuilder_;
            private SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> destinationLocationBuilder_;
            private ExtendedLocationInformation destinationLocation_;
            private Commons.Location destination_;
            private boolean includeNearbyDestinations_;
            private boolean includeNearbyOrigins_;
            private int legNumber_;
            private RepeatedFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> nearbyDestinationsBuilder_;
            private RepeatedFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> nearbyOriginsBuilder_;
            private SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> originBuilder_;
            private SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> originLocationBuilder_;
            private ExtendedLocationInformation originLocation_;
            private Commons.Location origin_;
        }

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

        private Commons.Location origin_;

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

        private Commons.Location destination_;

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

        private Commons.DateTime travelOn_;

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

        private int cabinClass_;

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

        private boolean includeNearbyOrigins_;

        @Override
        public boolean getIncludeNearbyOrigins() {
            return includeNearbyOrigins_;
        }

        private boolean includeNearbyDestinations_;

        @Override
        public boolean getIncludeNearbyDestinations() {
            return includeNearbyDestinations_;
        }

        private List<Commons.Location> nearbyOrigins_;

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

        private List<Commons.Location> nearbyDestinations_;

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

        private int legNumber_;

        @Override
        public int getLegNumber() {
            return legNumber_;
        }

        private ExtendedLocationInformation originLocation_;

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

        private ExtendedLocationInformation destinationLocation_;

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

        private byte memoizedIsInitialized = -1;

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

    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_flights_SearchLeg_fieldAccessorTable;
}
