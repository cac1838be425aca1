package net.brasaro.schemas;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class Flights {
    /**
     * Both statics belong to the flights.ExtendedLocationInformation message type. The static
     * getDescriptor and getDescriptorForType in the builder return this descriptor.
     */
    private static final Descriptors.Descriptor internal_static_flights_ExtendedLocationInformation_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_flights_ExtendedLocationInformation_fieldAccessorTable;

    public static final class ExtendedLocationInformation extends GeneratedMessageV3
            implements ExtendedLocationInformationOrBuilder {
        /**
         * parsePartialFrom skips the initialization check. build() applies that check separately.
         */
        private static final Parser<ExtendedLocationInformation> PARSER = new AbstractParser<ExtendedLocationInformation>() {
            @Override
            public ExtendedLocationInformation parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return new ExtendedLocationInformation(stream, lite);
            }
        };
        /**
         * This is volatile because the lazy String/ByteString swap in the getters can happen after
         * construction.
         */
        private volatile Object countryCode_;
        private Commons.Location ddbId_;
        private Commons.Location geoId_;
        private Commons.Location iataCode_;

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
     * This interface is shared by the message and its builder, so read-only code can accept
     * either.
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
    }
}
