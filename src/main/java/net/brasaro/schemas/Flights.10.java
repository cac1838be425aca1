package net.brasaro.schemas;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Flights {
    private static final Descriptors.Descriptor internal_static_flights_SearchLeg_descriptor;
    private static final Descriptors.Descriptor internal_static_flights_PassengerGroup_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_flights_PassengerGroup_fieldAccessorTable;

    public static final class PassengerGroup extends GeneratedMessageV3 implements PassengerGroupOrBuilder {
        private static final Parser<PassengerGroup> PARSER = new AbstractParser<PassengerGroup>() {
            @Override
            public PassengerGroup parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return new PassengerGroup(stream, lite);
            }
        };
        private int groupModel_;
        private Internal.IntList nonAdultAges_;
        private int infantCount_;
        private int studentCount_;
        private int childCount_;
        private int adultCount_;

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

    public interface PassengerGroupOrBuilder extends MessageOrBuilder {
        int getAdultCount();

        int getChildCount();

        PassengerGroup.Version getGroupModel();

        int getGroupModelValue();

        int getInfantCount();

        int getNonAdultAges(int index);

        int getNonAdultAgesCount();

        List<Integer> getNonAdultAgesList();

        int getStudentCount();
    }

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
            public SearchLeg parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return new SearchLeg(stream, lite);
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
    }
}
