/*
 * Defines four immutable protocol buffer message types for consent-tracking events and the two
 * enums they use. Each message has a MiniHeader at field 1, a DateTime at field 1998, and two or
 * three scalar fields. Each message class has a nested Builder, and both implement the matching
 * OrBuilder interface. A private PARSER parses a message by running a constructor that reads wire
 * tags one at a time. Serialization writes only fields that differ from their defaults, in
 * ascending field-number order, and caches the computed size. Reflection uses static descriptors
 * that the outer class builds once at class load from an embedded serialized file descriptor; each
 * type finds its descriptor by position.
 */
package net.brasaro.schemas;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * The outer class keeps no instance state, and its private constructor prevents instantiation. It
 * acts only as a namespace for the nested message, builder and enum types and for the static
 * descriptor fields declared at its end.
 */
public final class ConsentTrackingIos {

    private ConsentTrackingIos() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // ExtensionRegistry is a subclass of ExtensionRegistryLite, so this overload only widens
        // the argument and hands it to the lite overload. The lite overload adds no extensions to
        // the registry.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * The message and its Builder both implement this read-only view, so code that only reads
     * fields can accept either one. Only the two message-typed fields have has* methods. The enum
     * and boolean fields have no presence of their own and read as their default value when absent
     * from the input.
     */
    public interface ConsentTrackingConsumerSdkSettingsOrBuilder
            extends MessageOrBuilder {

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        boolean hasHeader();

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        Commons.MiniHeader getHeader();

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        Commons.MiniHeaderOrBuilder getHeaderOrBuilder();

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        boolean hasGrapplerReceiveTimestamp();

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        Commons.DateTime getGrapplerReceiveTimestamp();

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();

        /**
         * <code>.consent_tracking_ios.UserTrackingSdk tracking_sdk = 2;</code>
         */
        int getTrackingSdkValue();

        /**
         * <code>.consent_tracking_ios.UserTrackingSdk tracking_sdk = 2;</code>
         */
        UserTrackingSdk getTrackingSdk();

        /**
         * <code>bool is_tracking_enabled = 3;</code>
         */
        boolean getIsTrackingEnabled();
    }

    /**
     * Protobuf type {@code consent_tracking_ios.ConsentTrackingConsumerSdkSettings}
     */
    public static final class ConsentTrackingConsumerSdkSettings extends
            GeneratedMessageV3 implements
            ConsentTrackingConsumerSdkSettingsOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use ConsentTrackingConsumerSdkSettings.newBuilder() to construct.
        private ConsentTrackingConsumerSdkSettings(
                GeneratedMessageV3.Builder<?> builder) {
            // buildPartial is the only caller of this constructor. buildPartial fills header,
            // timestamp, tracking SDK and enabled flag on the new instance right after this
            // returns, so the fields are not set here.
            super(builder);
        }

        private ConsentTrackingConsumerSdkSettings() {
            // Zero is the wire number of UNSET_SDK, the enum's default. This constructor produces
            // DEFAULT_INSTANCE and also starts the parsing constructor through this(), so a
            // message whose input lacks field 2 reports UNSET_SDK.
            trackingSdk_ = 0;
        }

        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            // The library's reflective machinery calls this to get a fresh instance with every
            // field at its default. The instance does not share state with DEFAULT_INSTANCE.
            return new ConsentTrackingConsumerSdkSettings();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ConsentTrackingConsumerSdkSettings(CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Delegating to the no-argument constructor sets every field to its default before any
            // bytes are read. Fields that never appear in the input keep those defaults rather
            // than Java's zero values.
            this();
            // A null registry fails here with NullPointerException before any input is consumed,
            // so no partial message is attached to an exception in that case.
            Objects.requireNonNull(extensionRegistry);

            // Tags this type does not declare are collected in this builder while parsing. The
            // finally block freezes it into the message's unknownFields, so such data is kept and
            // written back out by writeTo.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                // Reading stops at tag 0, which readTag returns at the end of input, or when
                // parseUnknownField reports an end-group tag. Every other tag either fills a known
                // field or is stored as an unknown field.
                while (!done) {
                    // A tag packs the field number and the wire type as (number << 3) | type. Each
                    // case label below is that packed value, not the plain field number.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // A tag this switch does not name goes here, including a known field
                            // number arriving with an unexpected wire type. parseUnknownField
                            // stores the field in the unknown set and returns false only for an
                            // end-group tag, which ends this message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // The value 10 is (1 << 3) | 2: field 1, header, with the length-delimited
                        // wire type used for embedded messages.
                        case 10: {
                            Commons.MiniHeader.Builder subBuilder = null;
                            // If header occurs more than once in the input, the earlier value is
                            // turned into a builder here. The later occurrence is then merged into
                            // it rather than replacing it. For example, a first header with one
                            // field set and a second with another field set yield a header with
                            // both set.
                            if (header_ != null) {
                                subBuilder = header_.toBuilder();
                            }
                            header_ = input.readMessage(Commons.MiniHeader.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(header_);
                                header_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // The value 16 is (2 << 3) | 0: field 2, tracking_sdk, sent as a varint.
                        case 16: {
                            int rawValue = input.readEnum();

                            // The raw number is stored without checking it against
                            // UserTrackingSdk. A value such as 5 therefore survives a parse and
                            // re-serialize round trip, and getTrackingSdk reports it as
                            // UNRECOGNIZED.
                            trackingSdk_ = rawValue;
                            break;
                        }
                        // The value 24 is (3 << 3) | 0: field 3, is_tracking_enabled, as a varint.
                        // For a repeated scalar occurrence the last value read wins, unlike the
                        // message fields, which merge.
                        case 24: {
                            isTrackingEnabled_ = input.readBool();
                            break;
                        }
                        // The value 15986 is (1998 << 3) | 2, that is 15984 + 2: field 1998, the
                        // grappler receive timestamp, length-delimited. Repeated occurrences are
                        // merged the same way as header.
                        case 15986: {
                            Commons.DateTime.Builder subBuilder = null;
                            if (grapplerReceiveTimestamp_ != null) {
                                subBuilder = grapplerReceiveTimestamp_.toBuilder();
                            }
                            grapplerReceiveTimestamp_ = input.readMessage(Commons.DateTime.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(grapplerReceiveTimestamp_);
                                grapplerReceiveTimestamp_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception, so a caller such as
                // Builder.mergeFrom can still recover the fields read before the bad byte.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // I/O failures other than malformed data are wrapped so the constructor declares
                // only InvalidProtocolBufferException. The partial message is attached here as
                // well.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // This runs on both success and failure, so unknownFields is set even on a message
                // that is handed back through an exception.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // This returns the message descriptor at position 2 of the file descriptor, assigned
            // in the outer class's static fields.
            return ConsentTrackingIos.internal_static_consent_tracking_ios_ConsentTrackingConsumerSdkSettings_descriptor;
        }

        public static ConsentTrackingConsumerSdkSettings parseFrom(
                CodedInputStream input)
                throws IOException {
            // parseWithIOException rethrows an underlying IOException as itself instead of as
            // InvalidProtocolBufferException, so callers reading from a stream can tell transport
            // failures from bad data.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ConsentTrackingConsumerSdkSettings parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // On first reflective use, this binds the camel-case names in the outer class's
            // accessor table (Header, GrapplerReceiveTimestamp, TrackingSdk, IsTrackingEnabled) to
            // this class's and Builder's accessor methods.
            return ConsentTrackingIos.internal_static_consent_tracking_ios_ConsentTrackingConsumerSdkSettings_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ConsentTrackingConsumerSdkSettings.class, Builder.class);
        }

        public static final int HEADER_FIELD_NUMBER = 1;
        /**
         * A null value means the header was absent. The getters then substitute MiniHeader's
         * default instance, so readers never receive null.
         */
        private Commons.MiniHeader header_;

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        @Override
        public boolean hasHeader() {
            // Presence is tracked only by non-null reference. A header that is present but has
            // every field at its default still counts as present and is still written.
            return header_ != null;
        }

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        @Override
        public Commons.MiniHeader getHeader() {
            // Callers cannot tell an absent header from an empty one through this getter; they
            // must call hasHeader for that.
            return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
        }

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        @Override
        public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
            // The message is immutable, so the header message itself can serve as the read-only
            // view, and no builder is created.
            return getHeader();
        }

        /**
         * Field number 1998 needs a two-byte tag on the wire, because 15986 is above 127 and below
         * 16384. Each occurrence of this field therefore costs one byte more in tag than fields 1
         * to 3.
         */
        public static final int GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER = 1998;
        private Commons.DateTime grapplerReceiveTimestamp_;

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        @Override
        public boolean hasGrapplerReceiveTimestamp() {
            return grapplerReceiveTimestamp_ != null;
        }

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        @Override
        public Commons.DateTime getGrapplerReceiveTimestamp() {
            return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
        }

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        @Override
        public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
            return getGrapplerReceiveTimestamp();
        }

        public static final int TRACKING_SDK_FIELD_NUMBER = 2;
        /**
         * This holds the raw wire number, not the enum constant, so numbers outside
         * UserTrackingSdk are kept unchanged.
         */
        private int trackingSdk_;

        /**
         * <code>.consent_tracking_ios.UserTrackingSdk tracking_sdk = 2;</code>
         */
        @Override
        public int getTrackingSdkValue() {
            return trackingSdk_;
        }

        /**
         * <code>.consent_tracking_ios.UserTrackingSdk tracking_sdk = 2;</code>
         */
        @Override
        public UserTrackingSdk getTrackingSdk() {
            // valueOf(int) forwards to forNumber, which returns null for numbers it does not list.
            // The null is mapped to UNRECOGNIZED so this getter never returns null. The exact
            // number remains available from getTrackingSdkValue.
            UserTrackingSdk result = UserTrackingSdk.valueOf(trackingSdk_);
            return result == null ? UserTrackingSdk.UNRECOGNIZED : result;
        }

        public static final int IS_TRACKING_ENABLED_FIELD_NUMBER = 3;
        /**
         * The default false is indistinguishable on the wire from an absent field, because writeTo
         * emits this field only when it is true.
         */
        private boolean isTrackingEnabled_;

        /**
         * <code>bool is_tracking_enabled = 3;</code>
         */
        @Override
        public boolean getIsTrackingEnabled() {
            return isTrackingEnabled_;
        }

        /**
         * The value -1 means not yet computed and 1 means initialized. Only isInitialized writes
         * this field.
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

            // No field of this message is required, so the first call records 1 without checking
            // anything. This call and every later one return true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in ascending field-number order: 1, 2, 3, then 1998. The parsing
            // constructor accepts them in any order.
            if (header_ != null) {
                output.writeMessage(1, getHeader());
            }
            // The enum is skipped when it equals UNSET_SDK's number, 0. A message with tracking
            // SDK unset and one with field 2 absent serialize to identical bytes.
            if (trackingSdk_ != UserTrackingSdk.UNSET_SDK.getNumber()) {
                output.writeEnum(2, trackingSdk_);
            }
            // Only true is written, because false is the default and would parse back the same.
            if (isTrackingEnabled_) {
                output.writeBool(3, isTrackingEnabled_);
            }
            if (grapplerReceiveTimestamp_ != null) {
                output.writeMessage(1998, getGrapplerReceiveTimestamp());
            }
            // Unknown fields go after all known fields. A round trip keeps their bytes but can
            // move them relative to known fields that followed them in the input.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The value -1 in memoizedSize means the size has not been computed. Caching is valid
            // because fields do not change after construction, and writeTo relies on the same
            // values for length prefixes.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // The size counts the same fields writeTo writes, under the same conditions. For
            // example, with tracking SDK 1 and tracking enabled true and nothing else, the enum
            // takes 1 tag byte plus 1 value byte, and the bool takes 1 plus 1, for 4 bytes in
            // total.
            size = 0;
            if (header_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getHeader());
            }
            if (trackingSdk_ != UserTrackingSdk.UNSET_SDK.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(2, trackingSdk_);
            }
            if (isTrackingEnabled_) {
                size += CodedOutputStream
                        .computeBoolSize(3, isTrackingEnabled_);
            }
            // The 1998 tag adds two bytes, then the length prefix and the DateTime's own size.
            // computeMessageSize includes all three.
            if (grapplerReceiveTimestamp_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1998, getGrapplerReceiveTimestamp());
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
            if (!(obj instanceof ConsentTrackingConsumerSdkSettings)) {
                // An object of another class defers to the superclass comparison instead of
                // returning false outright.
                return super.equals(obj);
            }
            ConsentTrackingConsumerSdkSettings other = (ConsentTrackingConsumerSdkSettings) obj;

            // Presence is compared before content. One message with an empty header and another
            // without a header differ, even though getHeader returns equal defaults for both.
            if (hasHeader() != other.hasHeader()) {
                return false;
            }
            if (hasHeader()) {
                if (!getHeader()
                        .equals(other.getHeader())) {
                    return false;
                }
            }
            if (hasGrapplerReceiveTimestamp() != other.hasGrapplerReceiveTimestamp()) {
                return false;
            }
            if (hasGrapplerReceiveTimestamp()) {
                if (!getGrapplerReceiveTimestamp()
                        .equals(other.getGrapplerReceiveTimestamp())) {
                    return false;
                }
            }
            // Raw numbers are compared, so unrecognized values 5 and 6 make messages unequal even
            // though both read as UNRECOGNIZED through getTrackingSdk.
            if (trackingSdk_ != other.trackingSdk_) {
                return false;
            }
            if (getIsTrackingEnabled()
                    != other.getIsTrackingEnabled()) {
                return false;
            }
            // Unknown fields take part in equality. Two messages with the same known fields but
            // different unrecognized data are not equal.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A stored value of 0 means the hash has not been computed. The computed hash is
            // cached in memoizedHashCode for later calls.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The descriptor's hash seeds the value, so different message types with matching
            // field values still tend to hash differently.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Each field contributes two steps: hash = 37*hash + fieldNumber, then hash = 53*hash
            // + valueHash. For example, starting from h, tracking SDK 1 gives h1 = 37*h + 2, then
            // 53*h1 + 1. Message fields contribute only when present, and int overflow simply
            // wraps.
            if (hasHeader()) {
                hash = (37 * hash) + HEADER_FIELD_NUMBER;
                hash = (53 * hash) + getHeader().hashCode();
            }
            if (hasGrapplerReceiveTimestamp()) {
                hash = (37 * hash) + GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER;
                hash = (53 * hash) + getGrapplerReceiveTimestamp().hashCode();
            }
            hash = (37 * hash) + TRACKING_SDK_FIELD_NUMBER;
            hash = (53 * hash) + trackingSdk_;
            hash = (37 * hash) + IS_TRACKING_ENABLED_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsTrackingEnabled());
            // Unknown fields are mixed in last with multiplier 29. This matches equals, which also
            // compares them.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ConsentTrackingConsumerSdkSettings parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // The in-memory overloads call AbstractParser.parseFrom, which parses and then checks
            // isInitialized. That check always passes for this type. Malformed bytes raise
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static ConsentTrackingConsumerSdkSettings parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConsentTrackingConsumerSdkSettings parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConsentTrackingConsumerSdkSettings parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConsentTrackingConsumerSdkSettings parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConsentTrackingConsumerSdkSettings parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConsentTrackingConsumerSdkSettings parseFrom(InputStream input)
                throws IOException {
            // InputStream overloads read until the stream ends, so the stream must contain exactly
            // one message. Concatenated messages in one stream are merged field by field into a
            // single result.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ConsentTrackingConsumerSdkSettings parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ConsentTrackingConsumerSdkSettings parseDelimitedFrom(InputStream input)
                throws IOException {
            // The delimited form first reads a varint length, then exactly that many bytes, so
            // several messages can share one stream. At a clean end of stream it returns null
            // instead of a message.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ConsentTrackingConsumerSdkSettings parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }


        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // DEFAULT_INSTANCE.toBuilder() takes the identity branch in toBuilder, so a new
            // builder starts empty without any merging.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ConsentTrackingConsumerSdkSettings prototype) {
            // Starting from an empty builder, mergeFrom copies every present message field and
            // every non-default scalar. The builder therefore describes a message equal to the
            // prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so the merge is skipped for it. Any other
            // instance is copied through mergeFrom.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // The parent is notified through onChanged when this builder changes. That lets an
            // enclosing builder holding this message as a field learn it must rebuild.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code consent_tracking_ios.ConsentTrackingConsumerSdkSettings}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ConsentTrackingConsumerSdkSettingsOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ConsentTrackingIos.internal_static_consent_tracking_ios_ConsentTrackingConsumerSdkSettings_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ConsentTrackingIos.internal_static_consent_tracking_ios_ConsentTrackingConsumerSdkSettings_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ConsentTrackingConsumerSdkSettings.class, Builder.class);
            }

            // Construct using ConsentTrackingConsumerSdkSettings.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear() resets unknown fields. Both representations of each message field
                // are then dropped, so hasHeader and hasGrapplerReceiveTimestamp return false
                // afterwards. A nested builder handed out earlier is no longer linked to this one.
                super.clear();
                if (headerBuilder_ == null) {
                    header_ = null;
                } else {
                    header_ = null;
                    headerBuilder_ = null;
                }
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestamp_ = null;
                } else {
                    grapplerReceiveTimestamp_ = null;
                    grapplerReceiveTimestampBuilder_ = null;
                }
                // Zero is UNSET_SDK's number, matching the message default.
                trackingSdk_ = 0;

                isTrackingEnabled_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ConsentTrackingIos.internal_static_consent_tracking_ios_ConsentTrackingConsumerSdkSettings_descriptor;
            }

            @Override
            public ConsentTrackingConsumerSdkSettings getDefaultInstanceForType() {
                return ConsentTrackingConsumerSdkSettings.getDefaultInstance();
            }

            @Override
            public ConsentTrackingConsumerSdkSettings build() {
                // buildPartial builds the result, then isInitialized is checked. That check
                // returns true for this type, so build and buildPartial give equal messages.
                ConsentTrackingConsumerSdkSettings result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ConsentTrackingConsumerSdkSettings buildPartial() {
                // A new message is created and each field is copied into it. A message field held
                // in a nested builder is built from that builder's current state at this point.
                ConsentTrackingConsumerSdkSettings result = new ConsentTrackingConsumerSdkSettings(this);
                if (headerBuilder_ == null) {
                    // The plain message is shared by reference. This is possible because messages
                    // are immutable.
                    result.header_ = header_;
                } else {
                    result.header_ = headerBuilder_.build();
                }
                if (grapplerReceiveTimestampBuilder_ == null) {
                    result.grapplerReceiveTimestamp_ = grapplerReceiveTimestamp_;
                } else {
                    result.grapplerReceiveTimestamp_ = grapplerReceiveTimestampBuilder_.build();
                }
                result.trackingSdk_ = trackingSdk_;
                result.isTrackingEnabled_ = isTrackingEnabled_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // The reflective setters are overridden only to return this Builder type, which
                // keeps call chains typed. The work is done by the superclass through the field
                // accessor table.
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index,
                        value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // An argument of this exact type takes the typed merge below. Any other Message is
                // merged reflectively by the superclass, field by field through descriptors.
                if (other instanceof ConsentTrackingConsumerSdkSettings) {
                    return mergeFrom((ConsentTrackingConsumerSdkSettings) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ConsentTrackingConsumerSdkSettings other) {
                // Merging the shared default instance is a no-op and returns early. Comparison is
                // by identity, so an equal but distinct empty message still runs the full merge,
                // with the same result.
                if (other == ConsentTrackingConsumerSdkSettings.getDefaultInstance()) return this;
                if (other.hasHeader()) {
                    // Message fields merge recursively: fields set in the incoming header override
                    // this builder's, and the others are kept.
                    mergeHeader(other.getHeader());
                }
                if (other.hasGrapplerReceiveTimestamp()) {
                    mergeGrapplerReceiveTimestamp(other.getGrapplerReceiveTimestamp());
                }
                // Scalars are copied only when non-default, so a default in the other message
                // never clears a value here. For example, a builder holding tracking SDK 1 merged
                // with a message holding 0 keeps 1.
                if (other.trackingSdk_ != 0) {
                    setTrackingSdkValue(other.getTrackingSdkValue());
                }
                if (other.getIsTrackingEnabled() != false) {
                    setIsTrackingEnabled(other.getIsTrackingEnabled());
                }
                // Unknown fields from the other message are added to this builder's set rather
                // than replacing it.
                this.mergeUnknownFields(other.unknownFields);
                // onChanged marks the builder modified and notifies a parent builder if there is
                // one.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so a builder always reports itself initialized.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ConsentTrackingConsumerSdkSettings parsedMessage = null;
                try {
                    // The whole message is parsed first and merged only afterwards, so a parse
                    // error leaves this builder's earlier state intact up to the merge in finally.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure, the partly parsed message attached by the parsing constructor is
                    // recovered. The finally block merges it, so fields read before the error are
                    // kept in this builder.
                    parsedMessage = (ConsentTrackingConsumerSdkSettings) e.getUnfinishedMessage();
                    // unwrapIOException returns the original IOException when one caused the
                    // failure, so stream errors surface with their own type.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * This field pairs with headerBuilder_: at most one of the two is non-null.
             * getHeaderFieldBuilder moves the value into the nested builder and nulls this field.
             */
            private Commons.MiniHeader header_ = null;
            private SingleFieldBuilderV3<
                    Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder>
                    headerBuilder_;

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public boolean hasHeader() {
                // Either representation counts as present. Once a nested builder exists, the
                // header is reported present until clearHeader or clear removes it.
                return headerBuilder_ != null || header_ != null;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Commons.MiniHeader getHeader() {
                if (headerBuilder_ == null) {
                    return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
                } else {
                    // With a nested builder active, its current state is built into a message for
                    // the caller.
                    return headerBuilder_.getMessage();
                }
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Builder setHeader(Commons.MiniHeader value) {
                if (headerBuilder_ == null) {
                    // A null argument throws before any change on the plain-field path, so the
                    // builder is not left half updated.
                    Objects.requireNonNull(value);
                    header_ = value;
                    onChanged();
                } else {
                    // When a nested builder exists, the value goes through it so builders already
                    // handed out see the new state.
                    headerBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Builder setHeader(
                    Commons.MiniHeader.Builder builderForValue) {
                if (headerBuilder_ == null) {
                    // The argument builder is built at this moment. Later changes to that builder
                    // do not affect this one.
                    header_ = builderForValue.build();
                    onChanged();
                } else {
                    headerBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Builder mergeHeader(Commons.MiniHeader value) {
                // With an existing header, a new MiniHeader builder is made from it, the incoming
                // value is merged over it, and the result is built. With no header, the incoming
                // value is used as is. For example, an existing header with one field set merged
                // with a value that sets a second field yields both.
                if (headerBuilder_ == null) {
                    if (header_ != null) {
                        header_ =
                                Commons.MiniHeader.newBuilder(header_).mergeFrom(value).buildPartial();
                    } else {
                        header_ = value;
                    }
                    onChanged();
                } else {
                    headerBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Builder clearHeader() {
                // Without a nested builder only the value is cleared. With one, both the value and
                // the nested builder are dropped, which detaches any builder obtained earlier from
                // getHeaderBuilder.
                if (headerBuilder_ == null) {
                    header_ = null;
                    onChanged();
                } else {
                    header_ = null;
                    headerBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Commons.MiniHeader.Builder getHeaderBuilder() {

                // Calling this switches the field to the nested-builder representation. From then
                // on the header counts as present, even if nothing is set on the returned builder.
                onChanged();
                return getHeaderFieldBuilder().getBuilder();
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
                // This gives a view without forcing a nested builder into existence, so reading
                // through it does not mark the header present.
                if (headerBuilder_ != null) {
                    return headerBuilder_.getMessageOrBuilder();
                } else {
                    return header_ == null ?
                            Commons.MiniHeader.getDefaultInstance() : header_;
                }
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            private SingleFieldBuilderV3<
                    Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder>
            getHeaderFieldBuilder() {
                // The nested builder is created once, seeded with the current header or
                // MiniHeader's default. It is linked to this builder as its parent for change
                // notifications and told whether this builder is clean.
                if (headerBuilder_ == null) {
                    headerBuilder_ = new SingleFieldBuilderV3<
                            Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder>(
                            getHeader(),
                            getParentForChildren(),
                            isClean());
                    // The plain value is nulled so the nested builder is the only holder. This
                    // keeps the one-representation rule that hasHeader and buildPartial depend on.
                    header_ = null;
                }
                return headerBuilder_;
            }

            /**
             * grapplerReceiveTimestamp_ and grapplerReceiveTimestampBuilder_ follow the same
             * one-of-two rule as the header pair. At most one holds the DateTime at a time.
             */
            private Commons.DateTime grapplerReceiveTimestamp_;
            private SingleFieldBuilderV3<
                    Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
                    grapplerReceiveTimestampBuilder_;

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public boolean hasGrapplerReceiveTimestamp() {
                // Presence is true when either representation is set. It stays true after
                // getGrapplerReceiveTimestampBuilder has been called, until the field is cleared.
                return grapplerReceiveTimestampBuilder_ != null || grapplerReceiveTimestamp_ != null;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Commons.DateTime getGrapplerReceiveTimestamp() {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
                } else {
                    return grapplerReceiveTimestampBuilder_.getMessage();
                }
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Builder setGrapplerReceiveTimestamp(Commons.DateTime value) {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    // A null timestamp throws here before anything changes, when no nested builder
                    // is active.
                    Objects.requireNonNull(value);
                    grapplerReceiveTimestamp_ = value;
                    onChanged();
                } else {
                    grapplerReceiveTimestampBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Builder setGrapplerReceiveTimestamp(
                    Commons.DateTime.Builder builderForValue) {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestamp_ = builderForValue.build();
                    onChanged();
                } else {
                    grapplerReceiveTimestampBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Builder mergeGrapplerReceiveTimestamp(Commons.DateTime value) {
                // An existing timestamp has the incoming DateTime merged over it field by field.
                // With no timestamp, the incoming value is stored directly.
                if (grapplerReceiveTimestampBuilder_ == null) {
                    if (grapplerReceiveTimestamp_ != null) {
                        grapplerReceiveTimestamp_ =
                                Commons.DateTime.newBuilder(grapplerReceiveTimestamp_).mergeFrom(value).buildPartial();
                    } else {
                        grapplerReceiveTimestamp_ = value;
                    }
                    onChanged();
                } else {
                    grapplerReceiveTimestampBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Builder clearGrapplerReceiveTimestamp() {
                // Both the stored value and any nested builder are dropped, so the field reads as
                // absent and builders handed out earlier are detached.
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestamp_ = null;
                    onChanged();
                } else {
                    grapplerReceiveTimestamp_ = null;
                    grapplerReceiveTimestampBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Commons.DateTime.Builder getGrapplerReceiveTimestampBuilder() {

                // Obtaining this builder creates the nested field builder if needed and makes the
                // timestamp count as present.
                onChanged();
                return getGrapplerReceiveTimestampFieldBuilder().getBuilder();
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
                if (grapplerReceiveTimestampBuilder_ != null) {
                    return grapplerReceiveTimestampBuilder_.getMessageOrBuilder();
                } else {
                    return grapplerReceiveTimestamp_ == null ?
                            Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
                }
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            private SingleFieldBuilderV3<
                    Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
            getGrapplerReceiveTimestampFieldBuilder() {
                // The nested builder is created lazily, seeded with the current timestamp or
                // DateTime's default. The plain value is then nulled.
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestampBuilder_ = new SingleFieldBuilderV3<
                            Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
                            getGrapplerReceiveTimestamp(),
                            getParentForChildren(),
                            isClean());
                    grapplerReceiveTimestamp_ = null;
                }
                return grapplerReceiveTimestampBuilder_;
            }

            /**
             * This holds the raw enum number, starting at 0, which is UNSET_SDK.
             */
            private int trackingSdk_ = 0;

            /**
             * <code>.consent_tracking_ios.UserTrackingSdk tracking_sdk = 2;</code>
             */
            @Override
            public int getTrackingSdkValue() {
                return trackingSdk_;
            }

            /**
             * <code>.consent_tracking_ios.UserTrackingSdk tracking_sdk = 2;</code>
             */
            public Builder setTrackingSdkValue(int value) {
                // Any int is accepted without a range check. A value such as 9 is stored, written
                // to the wire as 9, and read back through getTrackingSdk as UNRECOGNIZED.
                trackingSdk_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.consent_tracking_ios.UserTrackingSdk tracking_sdk = 2;</code>
             */
            @Override
            public UserTrackingSdk getTrackingSdk() {
                // An unknown raw number maps to UNRECOGNIZED instead of null, matching the
                // message's getter.
                UserTrackingSdk result = UserTrackingSdk.valueOf(trackingSdk_);
                return result == null ? UserTrackingSdk.UNRECOGNIZED : result;
            }

            /**
             * <code>.consent_tracking_ios.UserTrackingSdk tracking_sdk = 2;</code>
             */
            public Builder setTrackingSdk(UserTrackingSdk value) {
                // Passing UNRECOGNIZED throws IllegalArgumentException from getNumber, so only
                // listed constants can be set this way. Use setTrackingSdkValue to store an
                // arbitrary number.
                Objects.requireNonNull(value);

                trackingSdk_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.consent_tracking_ios.UserTrackingSdk tracking_sdk = 2;</code>
             */
            public Builder clearTrackingSdk() {

                // Resetting to 0 restores UNSET_SDK. The field is then omitted when the message is
                // written.
                trackingSdk_ = 0;
                onChanged();
                return this;
            }

            private boolean isTrackingEnabled_;

            /**
             * <code>bool is_tracking_enabled = 3;</code>
             */
            @Override
            public boolean getIsTrackingEnabled() {
                return isTrackingEnabled_;
            }

            /**
             * <code>bool is_tracking_enabled = 3;</code>
             */
            public Builder setIsTrackingEnabled(boolean value) {

                // Setting false is accepted and marks the builder changed. The built message then
                // omits field 3 on the wire.
                isTrackingEnabled_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool is_tracking_enabled = 3;</code>
             */
            public Builder clearIsTrackingEnabled() {

                isTrackingEnabled_ = false;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // These overrides are final and only narrow the return type to this Builder. The
                // superclass keeps the unknown field set.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:consent_tracking_ios.ConsentTrackingConsumerSdkSettings)
        }

        // @@protoc_insertion_point(class_scope:consent_tracking_ios.ConsentTrackingConsumerSdkSettings)
        private static final ConsentTrackingConsumerSdkSettings DEFAULT_INSTANCE;

        static {
            // The shared default instance has every field at its default. mergeFrom and toBuilder
            // compare against it by identity, so it must be a single object.
            DEFAULT_INSTANCE = new ConsentTrackingConsumerSdkSettings();
        }

        public static ConsentTrackingConsumerSdkSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The parser creates each message by running the parsing constructor. Errors arrive as
         * InvalidProtocolBufferException carrying the partly parsed message.
         */
        private static final Parser<ConsentTrackingConsumerSdkSettings>
                PARSER = new AbstractParser<ConsentTrackingConsumerSdkSettings>() {
            @Override
            public ConsentTrackingConsumerSdkSettings parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ConsentTrackingConsumerSdkSettings(input, extensionRegistry);
            }
        };

        /**
         * This one static parser serves all the static parseFrom helpers and getParserForType.
         */
        public static Parser<ConsentTrackingConsumerSdkSettings> parser() {
            return PARSER;
        }

        @Override
        public Parser<ConsentTrackingConsumerSdkSettings> getParserForType() {
            return PARSER;
        }

        @Override
        public ConsentTrackingConsumerSdkSettings getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * The read-only view shared by ConsentTrackingConsentGiven and its Builder. It has presence
     * checks for header and timestamp, and a single boolean that reads false when absent.
     */
    public interface ConsentTrackingConsentGivenOrBuilder
            extends MessageOrBuilder {

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        boolean hasHeader();

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        Commons.MiniHeader getHeader();

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        Commons.MiniHeaderOrBuilder getHeaderOrBuilder();

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        boolean hasGrapplerReceiveTimestamp();

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        Commons.DateTime getGrapplerReceiveTimestamp();

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();

        /**
         * <code>bool is_tracking_consent_given = 2;</code>
         */
        boolean getIsTrackingConsentGiven();
    }

    /**
     * Protobuf type {@code consent_tracking_ios.ConsentTrackingConsentGiven}
     */
    public static final class ConsentTrackingConsentGiven extends
            GeneratedMessageV3 implements
            ConsentTrackingConsentGivenOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use ConsentTrackingConsentGiven.newBuilder() to construct.
        private ConsentTrackingConsentGiven(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * No explicit initialization is needed. Every field's default (null messages, false) is
         * already Java's zero value.
         */
        private ConsentTrackingConsentGiven() {
        }

        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ConsentTrackingConsentGiven();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * This parsing constructor follows the same tag loop as the SDK settings message, with
         * cases for tags 10, 16 and 15986. Any other tag, including 24, is kept as an unknown
         * field.
         */
        private ConsentTrackingConsentGiven(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);

            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown or mistyped tags are preserved in unknownFields. An
                            // end-group tag stops the loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 length-delimited. A second header in the input is
                        // merged into the first rather than replacing it.
                        case 10: {
                            Commons.MiniHeader.Builder subBuilder = null;
                            if (header_ != null) {
                                subBuilder = header_.toBuilder();
                            }
                            header_ = input.readMessage(Commons.MiniHeader.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(header_);
                                header_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tag 16 is (2 << 3) | 0, the consent flag as a varint. The last
                        // occurrence in the input wins.
                        case 16: {
                            isTrackingConsentGiven_ = input.readBool();
                            break;
                        }
                        // Tag 15986 is field 1998 length-delimited. Repeated timestamps merge in
                        // the same way as the header.
                        case 15986: {
                            Commons.DateTime.Builder subBuilder = null;
                            if (grapplerReceiveTimestamp_ != null) {
                                subBuilder = grapplerReceiveTimestamp_.toBuilder();
                            }
                            grapplerReceiveTimestamp_ = input.readMessage(Commons.DateTime.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(grapplerReceiveTimestamp_);
                                grapplerReceiveTimestamp_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message travels with the exception so builders can keep what
                // was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // This runs whether parsing succeeded or failed, so unknownFields is always
                // assigned.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // This returns the message descriptor at position 1 of the file descriptor.
            return ConsentTrackingIos.internal_static_consent_tracking_ios_ConsentTrackingConsentGiven_descriptor;
        }

        public static ConsentTrackingConsentGiven parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ConsentTrackingConsentGiven parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // This binds Header, GrapplerReceiveTimestamp and IsTrackingConsentGiven in the
            // accessor table to this class's and Builder's accessors for reflective access.
            return ConsentTrackingIos.internal_static_consent_tracking_ios_ConsentTrackingConsentGiven_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ConsentTrackingConsentGiven.class, Builder.class);
        }

        public static final int HEADER_FIELD_NUMBER = 1;
        /**
         * A null value means absent. getHeader substitutes the default, and hasHeader reports null
         * as false.
         */
        private Commons.MiniHeader header_;

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        @Override
        public boolean hasHeader() {
            return header_ != null;
        }

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        @Override
        public Commons.MiniHeader getHeader() {
            return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
        }

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        @Override
        public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        public static final int GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER = 1998;
        private Commons.DateTime grapplerReceiveTimestamp_;

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        @Override
        public boolean hasGrapplerReceiveTimestamp() {
            return grapplerReceiveTimestamp_ != null;
        }

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        @Override
        public Commons.DateTime getGrapplerReceiveTimestamp() {
            return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
        }

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        @Override
        public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
            return getGrapplerReceiveTimestamp();
        }

        public static final int IS_TRACKING_CONSENT_GIVEN_FIELD_NUMBER = 2;
        /**
         * The default false is never written, so absent and false cannot be told apart after a
         * round trip.
         */
        private boolean isTrackingConsentGiven_;

        /**
         * <code>bool is_tracking_consent_given = 2;</code>
         */
        @Override
        public boolean getIsTrackingConsentGiven() {
            return isTrackingConsentGiven_;
        }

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

            // There are no required fields, so the cached answer is set to 1 and true is returned.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in order 1, 2, 1998, followed by any unknown fields.
            if (header_ != null) {
                output.writeMessage(1, getHeader());
            }
            // The consent flag costs two bytes when true, one for tag 16 and one for the value 1,
            // and nothing when false.
            if (isTrackingConsentGiven_) {
                output.writeBool(2, isTrackingConsentGiven_);
            }
            if (grapplerReceiveTimestamp_ != null) {
                output.writeMessage(1998, getGrapplerReceiveTimestamp());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached after the first computation. For example, with only the consent
            // flag set to true and no unknown fields, the result is 2.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (header_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getHeader());
            }
            if (isTrackingConsentGiven_) {
                size += CodedOutputStream
                        .computeBoolSize(2, isTrackingConsentGiven_);
            }
            // With a timestamp present, two tag bytes, the length prefix and the DateTime's own
            // size are added.
            if (grapplerReceiveTimestamp_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1998, getGrapplerReceiveTimestamp());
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
            // Instances of other classes are handed to the superclass comparison.
            if (!(obj instanceof ConsentTrackingConsentGiven)) {
                return super.equals(obj);
            }
            ConsentTrackingConsentGiven other = (ConsentTrackingConsentGiven) obj;

            // Presence of each message field is compared before its content, so present-but-empty
            // differs from absent.
            if (hasHeader() != other.hasHeader()) {
                return false;
            }
            if (hasHeader()) {
                if (!getHeader()
                        .equals(other.getHeader())) {
                    return false;
                }
            }
            if (hasGrapplerReceiveTimestamp() != other.hasGrapplerReceiveTimestamp()) {
                return false;
            }
            if (hasGrapplerReceiveTimestamp()) {
                if (!getGrapplerReceiveTimestamp()
                        .equals(other.getGrapplerReceiveTimestamp())) {
                    return false;
                }
            }
            // The boolean is compared directly. A missing field and false compare equal because
            // both are false.
            if (getIsTrackingConsentGiven()
                    != other.getIsTrackingConsentGiven()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The hash uses the same 41, 19, 37, 53, 29 mixing as the other messages. For example,
            // after the seed h, a true flag adds 37*h + 2, then multiplies by 53 and adds
            // Internal.hashBoolean(true).
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasHeader()) {
                hash = (37 * hash) + HEADER_FIELD_NUMBER;
                hash = (53 * hash) + getHeader().hashCode();
            }
            if (hasGrapplerReceiveTimestamp()) {
                hash = (37 * hash) + GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER;
                hash = (53 * hash) + getGrapplerReceiveTimestamp().hashCode();
            }
            hash = (37 * hash) + IS_TRACKING_CONSENT_GIVEN_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsTrackingConsentGiven());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ConsentTrackingConsentGiven parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // This parses the remaining bytes of the buffer as one message. Malformed data throws
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static ConsentTrackingConsentGiven parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConsentTrackingConsentGiven parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConsentTrackingConsentGiven parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConsentTrackingConsentGiven parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConsentTrackingConsentGiven parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConsentTrackingConsentGiven parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ConsentTrackingConsentGiven parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ConsentTrackingConsentGiven parseDelimitedFrom(InputStream input)
                throws IOException {
            // This reads one varint-length-prefixed message, so a stream can carry a sequence of
            // these. It returns null when the stream ends before any byte.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ConsentTrackingConsentGiven parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }


        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // This starts from the default instance, which gives a fresh empty builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ConsentTrackingConsentGiven prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Only non-default instances are copied into the new builder, through the typed
            // mergeFrom.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // The parent links this builder into an enclosing builder, so edits here can be
            // reported upward.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code consent_tracking_ios.ConsentTrackingConsentGiven}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ConsentTrackingConsentGivenOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ConsentTrackingIos.internal_static_consent_tracking_ios_ConsentTrackingConsentGiven_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ConsentTrackingIos.internal_static_consent_tracking_ios_ConsentTrackingConsentGiven_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ConsentTrackingConsentGiven.class, Builder.class);
            }

            // Construct using ConsentTrackingConsentGiven.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear() resets unknown fields, then both message fields lose both
                // representations and the flag goes back to false.
                super.clear();
                if (headerBuilder_ == null) {
                    header_ = null;
                } else {
                    header_ = null;
                    headerBuilder_ = null;
                }
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestamp_ = null;
                } else {
                    grapplerReceiveTimestamp_ = null;
                    grapplerReceiveTimestampBuilder_ = null;
                }
                isTrackingConsentGiven_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ConsentTrackingIos.internal_static_consent_tracking_ios_ConsentTrackingConsentGiven_descriptor;
            }

            @Override
            public ConsentTrackingConsentGiven getDefaultInstanceForType() {
                return ConsentTrackingConsentGiven.getDefaultInstance();
            }

            @Override
            public ConsentTrackingConsentGiven build() {
                // isInitialized always passes for this type, so build does not throw for missing
                // fields.
                ConsentTrackingConsentGiven result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ConsentTrackingConsentGiven buildPartial() {
                // Each field is copied in turn. A nested builder for a message field is built at
                // this moment.
                ConsentTrackingConsentGiven result = new ConsentTrackingConsentGiven(this);
                if (headerBuilder_ == null) {
                    result.header_ = header_;
                } else {
                    result.header_ = headerBuilder_.build();
                }
                if (grapplerReceiveTimestampBuilder_ == null) {
                    result.grapplerReceiveTimestamp_ = grapplerReceiveTimestamp_;
                } else {
                    result.grapplerReceiveTimestamp_ = grapplerReceiveTimestampBuilder_.build();
                }
                result.isTrackingConsentGiven_ = isTrackingConsentGiven_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index,
                        value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Same-type messages are merged field by field. Others are merged reflectively
                // through descriptors.
                if (other instanceof ConsentTrackingConsentGiven) {
                    return mergeFrom((ConsentTrackingConsentGiven) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ConsentTrackingConsentGiven other) {
                // The default instance is skipped by identity. Header and timestamp merge
                // recursively, and the flag is copied only when true, so merging a false never
                // clears a true here.
                if (other == ConsentTrackingConsentGiven.getDefaultInstance()) return this;
                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }
                if (other.hasGrapplerReceiveTimestamp()) {
                    mergeGrapplerReceiveTimestamp(other.getGrapplerReceiveTimestamp());
                }
                if (other.getIsTrackingConsentGiven() != false) {
                    setIsTrackingConsentGiven(other.getIsTrackingConsentGiven());
                }
                // The other message's unknown fields are combined with this builder's.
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
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ConsentTrackingConsentGiven parsedMessage = null;
                try {
                    // Parsing completes before merging. On error, the partial result is merged in
                    // finally and the exception is rethrown.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ConsentTrackingConsentGiven) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * This pairs with headerBuilder_. Only one of the two holds the header at any time.
             */
            private Commons.MiniHeader header_ = null;
            private SingleFieldBuilderV3<
                    Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder>
                    headerBuilder_;

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public boolean hasHeader() {
                // The header counts as present if either the plain value or the nested builder
                // exists.
                return headerBuilder_ != null || header_ != null;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Commons.MiniHeader getHeader() {
                if (headerBuilder_ == null) {
                    return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
                } else {
                    return headerBuilder_.getMessage();
                }
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Builder setHeader(Commons.MiniHeader value) {
                if (headerBuilder_ == null) {
                    // A null header is rejected before any state changes.
                    Objects.requireNonNull(value);
                    header_ = value;
                    onChanged();
                } else {
                    headerBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Builder setHeader(
                    Commons.MiniHeader.Builder builderForValue) {
                if (headerBuilder_ == null) {
                    header_ = builderForValue.build();
                    onChanged();
                } else {
                    headerBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Builder mergeHeader(Commons.MiniHeader value) {
                // This merges the incoming header over an existing one, or adopts it when there is
                // none. The builder is then marked changed.
                if (headerBuilder_ == null) {
                    if (header_ != null) {
                        header_ =
                                Commons.MiniHeader.newBuilder(header_).mergeFrom(value).buildPartial();
                    } else {
                        header_ = value;
                    }
                    onChanged();
                } else {
                    headerBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Builder clearHeader() {
                // Clearing drops the nested builder as well, if any. Builders handed out before
                // are no longer connected.
                if (headerBuilder_ == null) {
                    header_ = null;
                    onChanged();
                } else {
                    header_ = null;
                    headerBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Commons.MiniHeader.Builder getHeaderBuilder() {

                // This forces the nested-builder form, which also makes hasHeader true from then
                // on.
                onChanged();
                return getHeaderFieldBuilder().getBuilder();
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
                if (headerBuilder_ != null) {
                    return headerBuilder_.getMessageOrBuilder();
                } else {
                    return header_ == null ?
                            Commons.MiniHeader.getDefaultInstance() : header_;
                }
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            private SingleFieldBuilderV3<
                    Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder>
            getHeaderFieldBuilder() {
                // The nested builder is seeded from the current header or the default, and header_
                // is nulled to keep a single holder.
                if (headerBuilder_ == null) {
                    headerBuilder_ = new SingleFieldBuilderV3<
                            Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder>(
                            getHeader(),
                            getParentForChildren(),
                            isClean());
                    header_ = null;
                }
                return headerBuilder_;
            }

            /**
             * This follows the header's paired storage: either the plain DateTime or the nested
             * builder, never both.
             */
            private Commons.DateTime grapplerReceiveTimestamp_;
            private SingleFieldBuilderV3<
                    Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
                    grapplerReceiveTimestampBuilder_;

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public boolean hasGrapplerReceiveTimestamp() {
                return grapplerReceiveTimestampBuilder_ != null || grapplerReceiveTimestamp_ != null;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Commons.DateTime getGrapplerReceiveTimestamp() {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
                } else {
                    return grapplerReceiveTimestampBuilder_.getMessage();
                }
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Builder setGrapplerReceiveTimestamp(Commons.DateTime value) {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    Objects.requireNonNull(value);
                    grapplerReceiveTimestamp_ = value;
                    onChanged();
                } else {
                    grapplerReceiveTimestampBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Builder setGrapplerReceiveTimestamp(
                    Commons.DateTime.Builder builderForValue) {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestamp_ = builderForValue.build();
                    onChanged();
                } else {
                    grapplerReceiveTimestampBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Builder mergeGrapplerReceiveTimestamp(Commons.DateTime value) {
                // With an existing timestamp, the incoming one is merged over it. Otherwise the
                // incoming one is taken as is.
                if (grapplerReceiveTimestampBuilder_ == null) {
                    if (grapplerReceiveTimestamp_ != null) {
                        grapplerReceiveTimestamp_ =
                                Commons.DateTime.newBuilder(grapplerReceiveTimestamp_).mergeFrom(value).buildPartial();
                    } else {
                        grapplerReceiveTimestamp_ = value;
                    }
                    onChanged();
                } else {
                    grapplerReceiveTimestampBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Builder clearGrapplerReceiveTimestamp() {
                // Both the plain value and the nested builder are reset, so the timestamp reads as
                // absent.
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestamp_ = null;
                    onChanged();
                } else {
                    grapplerReceiveTimestamp_ = null;
                    grapplerReceiveTimestampBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Commons.DateTime.Builder getGrapplerReceiveTimestampBuilder() {

                onChanged();
                return getGrapplerReceiveTimestampFieldBuilder().getBuilder();
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
                if (grapplerReceiveTimestampBuilder_ != null) {
                    return grapplerReceiveTimestampBuilder_.getMessageOrBuilder();
                } else {
                    return grapplerReceiveTimestamp_ == null ?
                            Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
                }
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            private SingleFieldBuilderV3<
                    Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
            getGrapplerReceiveTimestampFieldBuilder() {
                // The nested DateTime builder is created lazily from the current value or the
                // default, and the plain reference is then cleared.
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestampBuilder_ = new SingleFieldBuilderV3<
                            Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
                            getGrapplerReceiveTimestamp(),
                            getParentForChildren(),
                            isClean());
                    grapplerReceiveTimestamp_ = null;
                }
                return grapplerReceiveTimestampBuilder_;
            }

            /**
             * This starts false, and only a true value makes the built message write field 2.
             */
            private boolean isTrackingConsentGiven_;

            /**
             * <code>bool is_tracking_consent_given = 2;</code>
             */
            @Override
            public boolean getIsTrackingConsentGiven() {
                return isTrackingConsentGiven_;
            }

            /**
             * <code>bool is_tracking_consent_given = 2;</code>
             */
            public Builder setIsTrackingConsentGiven(boolean value) {

                isTrackingConsentGiven_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool is_tracking_consent_given = 2;</code>
             */
            public Builder clearIsTrackingConsentGiven() {

                // Clearing sets the flag back to false and notifies the parent through onChanged.
                isTrackingConsentGiven_ = false;
                onChanged();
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


            // @@protoc_insertion_point(builder_scope:consent_tracking_ios.ConsentTrackingConsentGiven)
        }

        // @@protoc_insertion_point(class_scope:consent_tracking_ios.ConsentTrackingConsentGiven)
        private static final ConsentTrackingConsentGiven DEFAULT_INSTANCE;

        static {
            // This single shared empty instance is compared by identity in mergeFrom and
            // toBuilder.
            DEFAULT_INSTANCE = new ConsentTrackingConsentGiven();
        }

        public static ConsentTrackingConsentGiven getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The parser delegates to the parsing constructor, so any error carries the partial
         * message for recovery.
         */
        private static final Parser<ConsentTrackingConsentGiven>
                PARSER = new AbstractParser<ConsentTrackingConsentGiven>() {
            @Override
            public ConsentTrackingConsentGiven parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ConsentTrackingConsentGiven(input, extensionRegistry);
            }
        };

        public static Parser<ConsentTrackingConsentGiven> parser() {
            return PARSER;
        }

        @Override
        public Parser<ConsentTrackingConsentGiven> getParserForType() {
            return PARSER;
        }

        @Override
        public ConsentTrackingConsentGiven getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * The read-only view for ConsentTrackingUserAmendsChoice and its Builder. It adds two
     * independent booleans at fields 2 and 3, each reading false when absent.
     */
    public interface ConsentTrackingUserAmendsChoiceOrBuilder
            extends MessageOrBuilder {

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        boolean hasHeader();

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        Commons.MiniHeader getHeader();

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        Commons.MiniHeaderOrBuilder getHeaderOrBuilder();

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        boolean hasGrapplerReceiveTimestamp();

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        Commons.DateTime getGrapplerReceiveTimestamp();

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();

        /**
         * <code>bool is_currently_consent_given = 2;</code>
         */
        boolean getIsCurrentlyConsentGiven();

        /**
         * <code>bool has_user_goes_to_settings = 3;</code>
         */
        boolean getHasUserGoesToSettings();
    }

    /**
     * Protobuf type {@code consent_tracking_ios.ConsentTrackingUserAmendsChoice}
     */
    public static final class ConsentTrackingUserAmendsChoice extends
            GeneratedMessageV3 implements
            ConsentTrackingUserAmendsChoiceOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use ConsentTrackingUserAmendsChoice.newBuilder() to construct.
        private ConsentTrackingUserAmendsChoice(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Every field's default equals Java's zero value, so nothing is assigned here.
         */
        private ConsentTrackingUserAmendsChoice() {
        }

        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ConsentTrackingUserAmendsChoice();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * This parsing loop handles tags 10, 16, 24 and 15986. Anything else goes to
         * unknownFields, and an end-group tag stops it.
         */
        private ConsentTrackingUserAmendsChoice(CodedInputStream input,
                                                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);

            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is the header, length-delimited. A repeated header is merged into
                        // the earlier one.
                        case 10: {
                            Commons.MiniHeader.Builder subBuilder = null;
                            if (header_ != null) {
                                subBuilder = header_.toBuilder();
                            }
                            header_ = input.readMessage(Commons.MiniHeader.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(header_);
                                header_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tag 16, (2 << 3) | 0, carries is_currently_consent_given as a varint.
                        case 16: {
                            isCurrentlyConsentGiven_ = input.readBool();
                            break;
                        }
                        // Tag 24, (3 << 3) | 0, carries has_user_goes_to_settings. A later
                        // occurrence overwrites an earlier one.
                        case 24: {
                            hasUserGoesToSettings_ = input.readBool();
                            break;
                        }
                        // Tag 15986 is field 1998. Repeated timestamps merge rather than replace.
                        case 15986: {
                            Commons.DateTime.Builder subBuilder = null;
                            if (grapplerReceiveTimestamp_ != null) {
                                subBuilder = grapplerReceiveTimestamp_.toBuilder();
                            }
                            grapplerReceiveTimestamp_ = input.readMessage(Commons.DateTime.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(grapplerReceiveTimestamp_);
                                grapplerReceiveTimestamp_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message is attached so the caller can keep fields parsed before the
                // failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // unknownFields is set even when parsing fails.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // This returns the message descriptor at position 3 of the file descriptor.
            return ConsentTrackingIos.internal_static_consent_tracking_ios_ConsentTrackingUserAmendsChoice_descriptor;
        }

        public static ConsentTrackingUserAmendsChoice parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ConsentTrackingUserAmendsChoice parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // This binds Header, GrapplerReceiveTimestamp, IsCurrentlyConsentGiven and
            // HasUserGoesToSettings to accessors for reflective access.
            return ConsentTrackingIos.internal_static_consent_tracking_ios_ConsentTrackingUserAmendsChoice_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ConsentTrackingUserAmendsChoice.class, Builder.class);
        }

        public static final int HEADER_FIELD_NUMBER = 1;
        private Commons.MiniHeader header_;

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        @Override
        public boolean hasHeader() {
            return header_ != null;
        }

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        @Override
        public Commons.MiniHeader getHeader() {
            return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
        }

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        @Override
        public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        public static final int GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER = 1998;
        private Commons.DateTime grapplerReceiveTimestamp_;

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        @Override
        public boolean hasGrapplerReceiveTimestamp() {
            return grapplerReceiveTimestamp_ != null;
        }

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        @Override
        public Commons.DateTime getGrapplerReceiveTimestamp() {
            return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
        }

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        @Override
        public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
            return getGrapplerReceiveTimestamp();
        }

        public static final int IS_CURRENTLY_CONSENT_GIVEN_FIELD_NUMBER = 2;
        /**
         * The default false is not serialized, so only true survives as an explicit wire value.
         */
        private boolean isCurrentlyConsentGiven_;

        /**
         * <code>bool is_currently_consent_given = 2;</code>
         */
        @Override
        public boolean getIsCurrentlyConsentGiven() {
            return isCurrentlyConsentGiven_;
        }

        public static final int HAS_USER_GOES_TO_SETTINGS_FIELD_NUMBER = 3;
        /**
         * Independent of field 2, this also defaults to false and is written only when true.
         */
        private boolean hasUserGoesToSettings_;

        /**
         * <code>bool has_user_goes_to_settings = 3;</code>
         */
        @Override
        public boolean getHasUserGoesToSettings() {
            return hasUserGoesToSettings_;
        }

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

            // The first call stores 1 without checks because no field is required.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in the order 1, 2, 3, 1998, then unknown fields.
            if (header_ != null) {
                output.writeMessage(1, getHeader());
            }
            if (isCurrentlyConsentGiven_) {
                output.writeBool(2, isCurrentlyConsentGiven_);
            }
            // Each true boolean adds one tag byte and one value byte.
            if (hasUserGoesToSettings_) {
                output.writeBool(3, hasUserGoesToSettings_);
            }
            if (grapplerReceiveTimestamp_ != null) {
                output.writeMessage(1998, getGrapplerReceiveTimestamp());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached after first use. For example, both flags true and nothing else
            // gives 2 + 2 = 4 bytes, and one flag true gives 2.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (header_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getHeader());
            }
            if (isCurrentlyConsentGiven_) {
                size += CodedOutputStream
                        .computeBoolSize(2, isCurrentlyConsentGiven_);
            }
            if (hasUserGoesToSettings_) {
                size += CodedOutputStream
                        .computeBoolSize(3, hasUserGoesToSettings_);
            }
            if (grapplerReceiveTimestamp_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1998, getGrapplerReceiveTimestamp());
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
            // A non-matching class defers to the superclass equality check.
            if (!(obj instanceof ConsentTrackingUserAmendsChoice)) {
                return super.equals(obj);
            }
            ConsentTrackingUserAmendsChoice other = (ConsentTrackingUserAmendsChoice) obj;

            // Presence of each message field must match before contents are compared.
            if (hasHeader() != other.hasHeader()) {
                return false;
            }
            if (hasHeader()) {
                if (!getHeader()
                        .equals(other.getHeader())) {
                    return false;
                }
            }
            if (hasGrapplerReceiveTimestamp() != other.hasGrapplerReceiveTimestamp()) {
                return false;
            }
            if (hasGrapplerReceiveTimestamp()) {
                if (!getGrapplerReceiveTimestamp()
                        .equals(other.getGrapplerReceiveTimestamp())) {
                    return false;
                }
            }
            if (getIsCurrentlyConsentGiven()
                    != other.getIsCurrentlyConsentGiven()) {
                return false;
            }
            // Both booleans must match. An absent flag equals an explicit false.
            if (getHasUserGoesToSettings()
                    != other.getHasUserGoesToSettings()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The hash is seeded from 41 and the descriptor. Messages add terms only when present,
            // and both booleans always add their field number and hashBoolean value.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasHeader()) {
                hash = (37 * hash) + HEADER_FIELD_NUMBER;
                hash = (53 * hash) + getHeader().hashCode();
            }
            if (hasGrapplerReceiveTimestamp()) {
                hash = (37 * hash) + GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER;
                hash = (53 * hash) + getGrapplerReceiveTimestamp().hashCode();
            }
            hash = (37 * hash) + IS_CURRENTLY_CONSENT_GIVEN_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsCurrentlyConsentGiven());
            hash = (37 * hash) + HAS_USER_GOES_TO_SETTINGS_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getHasUserGoesToSettings());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ConsentTrackingUserAmendsChoice parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Buffer-based parsing reads one complete message. Malformed data throws
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static ConsentTrackingUserAmendsChoice parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConsentTrackingUserAmendsChoice parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConsentTrackingUserAmendsChoice parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConsentTrackingUserAmendsChoice parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConsentTrackingUserAmendsChoice parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConsentTrackingUserAmendsChoice parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ConsentTrackingUserAmendsChoice parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ConsentTrackingUserAmendsChoice parseDelimitedFrom(InputStream input)
                throws IOException {
            // This reads a single length-prefixed message and returns null at a clean end of
            // stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ConsentTrackingUserAmendsChoice parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }


        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // The default instance's toBuilder returns a fresh empty builder without merging.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ConsentTrackingUserAmendsChoice prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // A non-default instance is copied into a new builder through mergeFrom.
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
         * Protobuf type {@code consent_tracking_ios.ConsentTrackingUserAmendsChoice}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ConsentTrackingUserAmendsChoiceOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ConsentTrackingIos.internal_static_consent_tracking_ios_ConsentTrackingUserAmendsChoice_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ConsentTrackingIos.internal_static_consent_tracking_ios_ConsentTrackingUserAmendsChoice_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ConsentTrackingUserAmendsChoice.class, Builder.class);
            }

            // Construct using ConsentTrackingUserAmendsChoice.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // Unknown fields, both message-field representations and both booleans are reset
                // to defaults.
                super.clear();
                if (headerBuilder_ == null) {
                    header_ = null;
                } else {
                    header_ = null;
                    headerBuilder_ = null;
                }
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestamp_ = null;
                } else {
                    grapplerReceiveTimestamp_ = null;
                    grapplerReceiveTimestampBuilder_ = null;
                }
                isCurrentlyConsentGiven_ = false;

                hasUserGoesToSettings_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ConsentTrackingIos.internal_static_consent_tracking_ios_ConsentTrackingUserAmendsChoice_descriptor;
            }

            @Override
            public ConsentTrackingUserAmendsChoice getDefaultInstanceForType() {
                return ConsentTrackingUserAmendsChoice.getDefaultInstance();
            }

            @Override
            public ConsentTrackingUserAmendsChoice build() {
                // Since isInitialized is always true here, build returns the same result as
                // buildPartial.
                ConsentTrackingUserAmendsChoice result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ConsentTrackingUserAmendsChoice buildPartial() {
                // A new immutable message is filled from the builder's current values, building
                // any nested builders now.
                ConsentTrackingUserAmendsChoice result = new ConsentTrackingUserAmendsChoice(this);
                if (headerBuilder_ == null) {
                    result.header_ = header_;
                } else {
                    result.header_ = headerBuilder_.build();
                }
                if (grapplerReceiveTimestampBuilder_ == null) {
                    result.grapplerReceiveTimestamp_ = grapplerReceiveTimestamp_;
                } else {
                    result.grapplerReceiveTimestamp_ = grapplerReceiveTimestampBuilder_.build();
                }
                result.isCurrentlyConsentGiven_ = isCurrentlyConsentGiven_;
                result.hasUserGoesToSettings_ = hasUserGoesToSettings_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index,
                        value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Same-type messages use the typed merge. Other Message types merge through
                // reflection.
                if (other instanceof ConsentTrackingUserAmendsChoice) {
                    return mergeFrom((ConsentTrackingUserAmendsChoice) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ConsentTrackingUserAmendsChoice other) {
                // The default instance is skipped by identity. Message fields merge recursively,
                // and each boolean is copied only when true.
                if (other == ConsentTrackingUserAmendsChoice.getDefaultInstance()) return this;
                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }
                if (other.hasGrapplerReceiveTimestamp()) {
                    mergeGrapplerReceiveTimestamp(other.getGrapplerReceiveTimestamp());
                }
                if (other.getIsCurrentlyConsentGiven() != false) {
                    setIsCurrentlyConsentGiven(other.getIsCurrentlyConsentGiven());
                }
                // A false has_user_goes_to_settings in the other message leaves this builder's
                // value untouched. For example, a builder holding true merged with false stays
                // true.
                if (other.getHasUserGoesToSettings() != false) {
                    setHasUserGoesToSettings(other.getHasUserGoesToSettings());
                }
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
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ConsentTrackingUserAmendsChoice parsedMessage = null;
                try {
                    // The message is parsed fully before merging. On failure, the partial message
                    // is merged in finally and the exception is rethrown.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ConsentTrackingUserAmendsChoice) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * This shares the one-of-two rule with headerBuilder_.
             */
            private Commons.MiniHeader header_ = null;
            private SingleFieldBuilderV3<
                    Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder>
                    headerBuilder_;

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public boolean hasHeader() {
                // Either representation makes the header present.
                return headerBuilder_ != null || header_ != null;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Commons.MiniHeader getHeader() {
                if (headerBuilder_ == null) {
                    return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
                } else {
                    return headerBuilder_.getMessage();
                }
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Builder setHeader(Commons.MiniHeader value) {
                if (headerBuilder_ == null) {
                    Objects.requireNonNull(value);
                    header_ = value;
                    onChanged();
                } else {
                    headerBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Builder setHeader(
                    Commons.MiniHeader.Builder builderForValue) {
                if (headerBuilder_ == null) {
                    header_ = builderForValue.build();
                    onChanged();
                } else {
                    headerBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Builder mergeHeader(Commons.MiniHeader value) {
                // The incoming header is merged over the current one if present, otherwise adopted
                // directly.
                if (headerBuilder_ == null) {
                    if (header_ != null) {
                        header_ =
                                Commons.MiniHeader.newBuilder(header_).mergeFrom(value).buildPartial();
                    } else {
                        header_ = value;
                    }
                    onChanged();
                } else {
                    headerBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Builder clearHeader() {
                // Both header representations are cleared, which detaches builders obtained
                // earlier.
                if (headerBuilder_ == null) {
                    header_ = null;
                    onChanged();
                } else {
                    header_ = null;
                    headerBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Commons.MiniHeader.Builder getHeaderBuilder() {

                // The field switches to the nested builder and counts as present afterwards.
                onChanged();
                return getHeaderFieldBuilder().getBuilder();
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
                if (headerBuilder_ != null) {
                    return headerBuilder_.getMessageOrBuilder();
                } else {
                    return header_ == null ?
                            Commons.MiniHeader.getDefaultInstance() : header_;
                }
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            private SingleFieldBuilderV3<
                    Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder>
            getHeaderFieldBuilder() {
                // The nested builder is created once from the current header or the default, then
                // header_ is nulled.
                if (headerBuilder_ == null) {
                    headerBuilder_ = new SingleFieldBuilderV3<
                            Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder>(
                            getHeader(),
                            getParentForChildren(),
                            isClean());
                    header_ = null;
                }
                return headerBuilder_;
            }

            /**
             * The plain DateTime and its nested builder are mutually exclusive holders of the
             * timestamp.
             */
            private Commons.DateTime grapplerReceiveTimestamp_;
            private SingleFieldBuilderV3<
                    Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
                    grapplerReceiveTimestampBuilder_;

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public boolean hasGrapplerReceiveTimestamp() {
                return grapplerReceiveTimestampBuilder_ != null || grapplerReceiveTimestamp_ != null;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Commons.DateTime getGrapplerReceiveTimestamp() {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
                } else {
                    return grapplerReceiveTimestampBuilder_.getMessage();
                }
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Builder setGrapplerReceiveTimestamp(Commons.DateTime value) {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    Objects.requireNonNull(value);
                    grapplerReceiveTimestamp_ = value;
                    onChanged();
                } else {
                    grapplerReceiveTimestampBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Builder setGrapplerReceiveTimestamp(
                    Commons.DateTime.Builder builderForValue) {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestamp_ = builderForValue.build();
                    onChanged();
                } else {
                    grapplerReceiveTimestampBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Builder mergeGrapplerReceiveTimestamp(Commons.DateTime value) {
                // Merging over an existing timestamp keeps its fields that the incoming value
                // leaves unset.
                if (grapplerReceiveTimestampBuilder_ == null) {
                    if (grapplerReceiveTimestamp_ != null) {
                        grapplerReceiveTimestamp_ =
                                Commons.DateTime.newBuilder(grapplerReceiveTimestamp_).mergeFrom(value).buildPartial();
                    } else {
                        grapplerReceiveTimestamp_ = value;
                    }
                    onChanged();
                } else {
                    grapplerReceiveTimestampBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Builder clearGrapplerReceiveTimestamp() {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestamp_ = null;
                    onChanged();
                } else {
                    grapplerReceiveTimestamp_ = null;
                    grapplerReceiveTimestampBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Commons.DateTime.Builder getGrapplerReceiveTimestampBuilder() {

                onChanged();
                return getGrapplerReceiveTimestampFieldBuilder().getBuilder();
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
                if (grapplerReceiveTimestampBuilder_ != null) {
                    return grapplerReceiveTimestampBuilder_.getMessageOrBuilder();
                } else {
                    return grapplerReceiveTimestamp_ == null ?
                            Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
                }
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            private SingleFieldBuilderV3<
                    Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
            getGrapplerReceiveTimestampFieldBuilder() {
                // The nested timestamp builder is created lazily and seeded from the current
                // value, after which the plain reference is nulled.
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestampBuilder_ = new SingleFieldBuilderV3<
                            Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
                            getGrapplerReceiveTimestamp(),
                            getParentForChildren(),
                            isClean());
                    grapplerReceiveTimestamp_ = null;
                }
                return grapplerReceiveTimestampBuilder_;
            }

            /**
             * This starts false. Only a true value is written by the built message.
             */
            private boolean isCurrentlyConsentGiven_;

            /**
             * <code>bool is_currently_consent_given = 2;</code>
             */
            @Override
            public boolean getIsCurrentlyConsentGiven() {
                return isCurrentlyConsentGiven_;
            }

            /**
             * <code>bool is_currently_consent_given = 2;</code>
             */
            public Builder setIsCurrentlyConsentGiven(boolean value) {

                isCurrentlyConsentGiven_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool is_currently_consent_given = 2;</code>
             */
            public Builder clearIsCurrentlyConsentGiven() {

                isCurrentlyConsentGiven_ = false;
                onChanged();
                return this;
            }

            /**
             * This is independent of the other flag and defaults to false.
             */
            private boolean hasUserGoesToSettings_;

            /**
             * <code>bool has_user_goes_to_settings = 3;</code>
             */
            @Override
            public boolean getHasUserGoesToSettings() {
                return hasUserGoesToSettings_;
            }

            /**
             * <code>bool has_user_goes_to_settings = 3;</code>
             */
            public Builder setHasUserGoesToSettings(boolean value) {

                // The value is stored, then onChanged notifies any parent builder.
                hasUserGoesToSettings_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool has_user_goes_to_settings = 3;</code>
             */
            public Builder clearHasUserGoesToSettings() {

                hasUserGoesToSettings_ = false;
                onChanged();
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


            // @@protoc_insertion_point(builder_scope:consent_tracking_ios.ConsentTrackingUserAmendsChoice)
        }

        // @@protoc_insertion_point(class_scope:consent_tracking_ios.ConsentTrackingUserAmendsChoice)
        private static final ConsentTrackingUserAmendsChoice DEFAULT_INSTANCE;

        static {
            // The empty shared instance is used for identity checks in mergeFrom and toBuilder.
            DEFAULT_INSTANCE = new ConsentTrackingUserAmendsChoice();
        }

        public static ConsentTrackingUserAmendsChoice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The parser delegates to the parsing constructor, which attaches partial results to its
         * exceptions.
         */
        private static final Parser<ConsentTrackingUserAmendsChoice>
                PARSER = new AbstractParser<ConsentTrackingUserAmendsChoice>() {
            @Override
            public ConsentTrackingUserAmendsChoice parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ConsentTrackingUserAmendsChoice(input, extensionRegistry);
            }
        };

        public static Parser<ConsentTrackingUserAmendsChoice> parser() {
            return PARSER;
        }

        @Override
        public Parser<ConsentTrackingUserAmendsChoice> getParserForType() {
            return PARSER;
        }

        @Override
        public ConsentTrackingUserAmendsChoice getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * The read-only view for ConsentTrackingStart and its Builder. It combines a privacy-policy
     * flag with a TrackingAuthorizationStatus enum, which is readable as a constant or as its raw
     * number.
     */
    public interface ConsentTrackingStartOrBuilder
            extends MessageOrBuilder {

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        boolean hasHeader();

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        Commons.MiniHeader getHeader();

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        Commons.MiniHeaderOrBuilder getHeaderOrBuilder();

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        boolean hasGrapplerReceiveTimestamp();

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        Commons.DateTime getGrapplerReceiveTimestamp();

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();

        /**
         * <code>bool is_privacy_policy_accepted = 2;</code>
         */
        boolean getIsPrivacyPolicyAccepted();

        /**
         * <code>.consent_tracking_ios.TrackingAuthorizationStatus tracking_authorization_status = 3;</code>
         */
        int getTrackingAuthorizationStatusValue();

        /**
         * <code>.consent_tracking_ios.TrackingAuthorizationStatus tracking_authorization_status = 3;</code>
         */
        TrackingAuthorizationStatus getTrackingAuthorizationStatus();
    }

    /**
     * Protobuf type {@code consent_tracking_ios.ConsentTrackingStart}
     */
    public static final class ConsentTrackingStart extends
            GeneratedMessageV3 implements
            ConsentTrackingStartOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use ConsentTrackingStart.newBuilder() to construct.
        private ConsentTrackingStart(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Zero is UNSET_STATUS, the status enum's default. This is what DEFAULT_INSTANCE and
         * parsed messages lacking field 3 report.
         */
        private ConsentTrackingStart() {
            trackingAuthorizationStatus_ = 0;
        }

        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ConsentTrackingStart();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * This parsing loop handles tags 10, 16, 24 and 15986. Here tag 24 is the status enum, not
         * a bool as in the other messages.
         */
        private ConsentTrackingStart(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);

            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is the header. A repeated header in the input merges into the
                        // earlier one.
                        case 10: {
                            Commons.MiniHeader.Builder subBuilder = null;
                            if (header_ != null) {
                                subBuilder = header_.toBuilder();
                            }
                            header_ = input.readMessage(Commons.MiniHeader.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(header_);
                                header_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tag 16, (2 << 3) | 0, is the privacy-policy flag as a varint.
                        case 16: {
                            isPrivacyPolicyAccepted_ = input.readBool();
                            break;
                        }
                        // Tag 24, (3 << 3) | 0, carries the status enum as a varint.
                        case 24: {
                            int rawValue = input.readEnum();

                            // The raw number is stored unchecked, so values outside the enum, such
                            // as 7, are kept and read back as UNRECOGNIZED.
                            trackingAuthorizationStatus_ = rawValue;
                            break;
                        }
                        // Tag 15986 is the 1998 timestamp. Repeated occurrences merge.
                        case 15986: {
                            Commons.DateTime.Builder subBuilder = null;
                            if (grapplerReceiveTimestamp_ != null) {
                                subBuilder = grapplerReceiveTimestamp_.toBuilder();
                            }
                            grapplerReceiveTimestamp_ = input.readMessage(Commons.DateTime.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(grapplerReceiveTimestamp_);
                                grapplerReceiveTimestamp_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message is attached to the exception so callers can recover parsed
                // fields.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // unknownFields is set on both success and failure paths.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // This returns the message descriptor at position 0 of the file descriptor.
            return ConsentTrackingIos.internal_static_consent_tracking_ios_ConsentTrackingStart_descriptor;
        }

        public static ConsentTrackingStart parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ConsentTrackingStart parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // This binds Header, GrapplerReceiveTimestamp, IsPrivacyPolicyAccepted and
            // TrackingAuthorizationStatus to accessors for reflective access.
            return ConsentTrackingIos.internal_static_consent_tracking_ios_ConsentTrackingStart_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ConsentTrackingStart.class, Builder.class);
        }

        public static final int HEADER_FIELD_NUMBER = 1;
        private Commons.MiniHeader header_;

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        @Override
        public boolean hasHeader() {
            return header_ != null;
        }

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        @Override
        public Commons.MiniHeader getHeader() {
            return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
        }

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        @Override
        public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        public static final int GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER = 1998;
        private Commons.DateTime grapplerReceiveTimestamp_;

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        @Override
        public boolean hasGrapplerReceiveTimestamp() {
            return grapplerReceiveTimestamp_ != null;
        }

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        @Override
        public Commons.DateTime getGrapplerReceiveTimestamp() {
            return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
        }

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        @Override
        public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
            return getGrapplerReceiveTimestamp();
        }

        public static final int IS_PRIVACY_POLICY_ACCEPTED_FIELD_NUMBER = 2;
        /**
         * The default false is omitted when writing, so absent and false look the same after
         * parsing.
         */
        private boolean isPrivacyPolicyAccepted_;

        /**
         * <code>bool is_privacy_policy_accepted = 2;</code>
         */
        @Override
        public boolean getIsPrivacyPolicyAccepted() {
            return isPrivacyPolicyAccepted_;
        }

        public static final int TRACKING_AUTHORIZATION_STATUS_FIELD_NUMBER = 3;
        /**
         * This holds the raw wire number rather than the enum constant, so unknown numbers are
         * preserved.
         */
        private int trackingAuthorizationStatus_;

        /**
         * <code>.consent_tracking_ios.TrackingAuthorizationStatus tracking_authorization_status = 3;</code>
         */
        @Override
        public int getTrackingAuthorizationStatusValue() {
            return trackingAuthorizationStatus_;
        }

        /**
         * <code>.consent_tracking_ios.TrackingAuthorizationStatus tracking_authorization_status = 3;</code>
         */
        @Override
        public TrackingAuthorizationStatus getTrackingAuthorizationStatus() {
            // forNumber gives null for numbers outside 0 to 4, and that null becomes UNRECOGNIZED
            // here. The exact number stays available through getTrackingAuthorizationStatusValue.
            TrackingAuthorizationStatus result = TrackingAuthorizationStatus.valueOf(trackingAuthorizationStatus_);
            return result == null ? TrackingAuthorizationStatus.UNRECOGNIZED : result;
        }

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

            // No field is required, so initialization is recorded as 1 and the method reports
            // true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in order 1, 2, 3, 1998, then unknown fields.
            if (header_ != null) {
                output.writeMessage(1, getHeader());
            }
            if (isPrivacyPolicyAccepted_) {
                output.writeBool(2, isPrivacyPolicyAccepted_);
            }
            // The status is skipped when it equals UNSET_STATUS's number, 0. An unrecognized
            // number is still written as is.
            if (trackingAuthorizationStatus_ != TrackingAuthorizationStatus.UNSET_STATUS.getNumber()) {
                output.writeEnum(3, trackingAuthorizationStatus_);
            }
            if (grapplerReceiveTimestamp_ != null) {
                output.writeMessage(1998, getGrapplerReceiveTimestamp());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached after the first computation. For example, policy accepted true
            // and status 2 with nothing else gives 2 + 2 = 4 bytes.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (header_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getHeader());
            }
            if (isPrivacyPolicyAccepted_) {
                size += CodedOutputStream
                        .computeBoolSize(2, isPrivacyPolicyAccepted_);
            }
            if (trackingAuthorizationStatus_ != TrackingAuthorizationStatus.UNSET_STATUS.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(3, trackingAuthorizationStatus_);
            }
            if (grapplerReceiveTimestamp_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1998, getGrapplerReceiveTimestamp());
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
            // Objects of other classes are compared by the superclass instead.
            if (!(obj instanceof ConsentTrackingStart)) {
                return super.equals(obj);
            }
            ConsentTrackingStart other = (ConsentTrackingStart) obj;

            // Message-field presence must match before contents are compared.
            if (hasHeader() != other.hasHeader()) {
                return false;
            }
            if (hasHeader()) {
                if (!getHeader()
                        .equals(other.getHeader())) {
                    return false;
                }
            }
            if (hasGrapplerReceiveTimestamp() != other.hasGrapplerReceiveTimestamp()) {
                return false;
            }
            if (hasGrapplerReceiveTimestamp()) {
                if (!getGrapplerReceiveTimestamp()
                        .equals(other.getGrapplerReceiveTimestamp())) {
                    return false;
                }
            }
            if (getIsPrivacyPolicyAccepted()
                    != other.getIsPrivacyPolicyAccepted()) {
                return false;
            }
            // Raw numbers are compared, so two different unrecognized statuses make messages
            // unequal.
            if (trackingAuthorizationStatus_ != other.trackingAuthorizationStatus_) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // This uses the same mixing as the other messages. The status adds 37*hash + 3, then
            // 53*hash + its raw number.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasHeader()) {
                hash = (37 * hash) + HEADER_FIELD_NUMBER;
                hash = (53 * hash) + getHeader().hashCode();
            }
            if (hasGrapplerReceiveTimestamp()) {
                hash = (37 * hash) + GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER;
                hash = (53 * hash) + getGrapplerReceiveTimestamp().hashCode();
            }
            hash = (37 * hash) + IS_PRIVACY_POLICY_ACCEPTED_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsPrivacyPolicyAccepted());
            hash = (37 * hash) + TRACKING_AUTHORIZATION_STATUS_FIELD_NUMBER;
            hash = (53 * hash) + trackingAuthorizationStatus_;
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ConsentTrackingStart parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // This parses one whole message from the buffer. Malformed data throws
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static ConsentTrackingStart parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConsentTrackingStart parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConsentTrackingStart parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConsentTrackingStart parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConsentTrackingStart parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConsentTrackingStart parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ConsentTrackingStart parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ConsentTrackingStart parseDelimitedFrom(InputStream input)
                throws IOException {
            // This reads one length-prefixed message and returns null if the stream is already at
            // its end.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ConsentTrackingStart parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }


        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // The default instance gives a new empty builder without merging.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ConsentTrackingStart prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Non-default instances are copied into a fresh builder.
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
         * Protobuf type {@code consent_tracking_ios.ConsentTrackingStart}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ConsentTrackingStartOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ConsentTrackingIos.internal_static_consent_tracking_ios_ConsentTrackingStart_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ConsentTrackingIos.internal_static_consent_tracking_ios_ConsentTrackingStart_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ConsentTrackingStart.class, Builder.class);
            }

            // Construct using ConsentTrackingStart.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // Unknown fields, both message fields, the flag and the status are reset to their
                // defaults.
                super.clear();
                if (headerBuilder_ == null) {
                    header_ = null;
                } else {
                    header_ = null;
                    headerBuilder_ = null;
                }
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestamp_ = null;
                } else {
                    grapplerReceiveTimestamp_ = null;
                    grapplerReceiveTimestampBuilder_ = null;
                }
                isPrivacyPolicyAccepted_ = false;

                trackingAuthorizationStatus_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ConsentTrackingIos.internal_static_consent_tracking_ios_ConsentTrackingStart_descriptor;
            }

            @Override
            public ConsentTrackingStart getDefaultInstanceForType() {
                return ConsentTrackingStart.getDefaultInstance();
            }

            @Override
            public ConsentTrackingStart build() {
                // The isInitialized check always passes for this type.
                ConsentTrackingStart result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ConsentTrackingStart buildPartial() {
                // A new message is filled from the current builder state, with nested builders
                // built now.
                ConsentTrackingStart result = new ConsentTrackingStart(this);
                if (headerBuilder_ == null) {
                    result.header_ = header_;
                } else {
                    result.header_ = headerBuilder_.build();
                }
                if (grapplerReceiveTimestampBuilder_ == null) {
                    result.grapplerReceiveTimestamp_ = grapplerReceiveTimestamp_;
                } else {
                    result.grapplerReceiveTimestamp_ = grapplerReceiveTimestampBuilder_.build();
                }
                result.isPrivacyPolicyAccepted_ = isPrivacyPolicyAccepted_;
                result.trackingAuthorizationStatus_ = trackingAuthorizationStatus_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index,
                        value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Same-type messages merge by field. Other types go through the reflective merge.
                if (other instanceof ConsentTrackingStart) {
                    return mergeFrom((ConsentTrackingStart) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ConsentTrackingStart other) {
                // The default instance is skipped by identity. Message fields merge, the flag is
                // copied only when true, and the status only when its raw number is non-zero.
                if (other == ConsentTrackingStart.getDefaultInstance()) return this;
                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }
                if (other.hasGrapplerReceiveTimestamp()) {
                    mergeGrapplerReceiveTimestamp(other.getGrapplerReceiveTimestamp());
                }
                if (other.getIsPrivacyPolicyAccepted() != false) {
                    setIsPrivacyPolicyAccepted(other.getIsPrivacyPolicyAccepted());
                }
                // A status of UNSET_STATUS in the other message leaves this builder's status
                // unchanged. For example, a builder holding 2 merged with 0 stays 2.
                if (other.trackingAuthorizationStatus_ != 0) {
                    setTrackingAuthorizationStatusValue(other.getTrackingAuthorizationStatusValue());
                }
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
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ConsentTrackingStart parsedMessage = null;
                try {
                    // Parsing completes first. On error, the partial message is merged in finally
                    // before the exception propagates.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ConsentTrackingStart) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * This shares the one-of-two rule with headerBuilder_.
             */
            private Commons.MiniHeader header_ = null;
            private SingleFieldBuilderV3<
                    Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder>
                    headerBuilder_;

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public boolean hasHeader() {
                // Either the plain header or the nested builder makes the field present.
                return headerBuilder_ != null || header_ != null;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Commons.MiniHeader getHeader() {
                if (headerBuilder_ == null) {
                    return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
                } else {
                    return headerBuilder_.getMessage();
                }
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Builder setHeader(Commons.MiniHeader value) {
                if (headerBuilder_ == null) {
                    Objects.requireNonNull(value);
                    header_ = value;
                    onChanged();
                } else {
                    headerBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Builder setHeader(
                    Commons.MiniHeader.Builder builderForValue) {
                if (headerBuilder_ == null) {
                    header_ = builderForValue.build();
                    onChanged();
                } else {
                    headerBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Builder mergeHeader(Commons.MiniHeader value) {
                // The incoming header is merged over an existing one, or adopted when none is set.
                if (headerBuilder_ == null) {
                    if (header_ != null) {
                        header_ =
                                Commons.MiniHeader.newBuilder(header_).mergeFrom(value).buildPartial();
                    } else {
                        header_ = value;
                    }
                    onChanged();
                } else {
                    headerBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Builder clearHeader() {
                // Both header representations are dropped, detaching earlier nested builders.
                if (headerBuilder_ == null) {
                    header_ = null;
                    onChanged();
                } else {
                    header_ = null;
                    headerBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Commons.MiniHeader.Builder getHeaderBuilder() {

                // This forces the nested-builder form, so the header counts as present afterwards.
                onChanged();
                return getHeaderFieldBuilder().getBuilder();
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
                if (headerBuilder_ != null) {
                    return headerBuilder_.getMessageOrBuilder();
                } else {
                    return header_ == null ?
                            Commons.MiniHeader.getDefaultInstance() : header_;
                }
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            private SingleFieldBuilderV3<
                    Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder>
            getHeaderFieldBuilder() {
                // The nested builder is created lazily from the current header or the default, and
                // header_ is then nulled.
                if (headerBuilder_ == null) {
                    headerBuilder_ = new SingleFieldBuilderV3<
                            Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder>(
                            getHeader(),
                            getParentForChildren(),
                            isClean());
                    header_ = null;
                }
                return headerBuilder_;
            }

            /**
             * The plain DateTime and the nested builder never hold the timestamp at the same time.
             */
            private Commons.DateTime grapplerReceiveTimestamp_;
            private SingleFieldBuilderV3<
                    Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
                    grapplerReceiveTimestampBuilder_;

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public boolean hasGrapplerReceiveTimestamp() {
                return grapplerReceiveTimestampBuilder_ != null || grapplerReceiveTimestamp_ != null;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Commons.DateTime getGrapplerReceiveTimestamp() {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
                } else {
                    return grapplerReceiveTimestampBuilder_.getMessage();
                }
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Builder setGrapplerReceiveTimestamp(Commons.DateTime value) {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    Objects.requireNonNull(value);
                    grapplerReceiveTimestamp_ = value;
                    onChanged();
                } else {
                    grapplerReceiveTimestampBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Builder setGrapplerReceiveTimestamp(
                    Commons.DateTime.Builder builderForValue) {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestamp_ = builderForValue.build();
                    onChanged();
                } else {
                    grapplerReceiveTimestampBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Builder mergeGrapplerReceiveTimestamp(Commons.DateTime value) {
                // Merging keeps fields of the current timestamp that the incoming value leaves
                // unset.
                if (grapplerReceiveTimestampBuilder_ == null) {
                    if (grapplerReceiveTimestamp_ != null) {
                        grapplerReceiveTimestamp_ =
                                Commons.DateTime.newBuilder(grapplerReceiveTimestamp_).mergeFrom(value).buildPartial();
                    } else {
                        grapplerReceiveTimestamp_ = value;
                    }
                    onChanged();
                } else {
                    grapplerReceiveTimestampBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Builder clearGrapplerReceiveTimestamp() {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestamp_ = null;
                    onChanged();
                } else {
                    grapplerReceiveTimestamp_ = null;
                    grapplerReceiveTimestampBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Commons.DateTime.Builder getGrapplerReceiveTimestampBuilder() {

                onChanged();
                return getGrapplerReceiveTimestampFieldBuilder().getBuilder();
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
                if (grapplerReceiveTimestampBuilder_ != null) {
                    return grapplerReceiveTimestampBuilder_.getMessageOrBuilder();
                } else {
                    return grapplerReceiveTimestamp_ == null ?
                            Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
                }
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            private SingleFieldBuilderV3<
                    Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
            getGrapplerReceiveTimestampFieldBuilder() {
                // The nested builder is created once from the current timestamp or the default,
                // then the plain value is nulled.
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestampBuilder_ = new SingleFieldBuilderV3<
                            Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
                            getGrapplerReceiveTimestamp(),
                            getParentForChildren(),
                            isClean());
                    grapplerReceiveTimestamp_ = null;
                }
                return grapplerReceiveTimestampBuilder_;
            }

            /**
             * This starts false and is written only when true.
             */
            private boolean isPrivacyPolicyAccepted_;

            /**
             * <code>bool is_privacy_policy_accepted = 2;</code>
             */
            @Override
            public boolean getIsPrivacyPolicyAccepted() {
                return isPrivacyPolicyAccepted_;
            }

            /**
             * <code>bool is_privacy_policy_accepted = 2;</code>
             */
            public Builder setIsPrivacyPolicyAccepted(boolean value) {

                isPrivacyPolicyAccepted_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool is_privacy_policy_accepted = 2;</code>
             */
            public Builder clearIsPrivacyPolicyAccepted() {

                isPrivacyPolicyAccepted_ = false;
                onChanged();
                return this;
            }

            /**
             * This holds the raw status number, starting at 0, which is UNSET_STATUS.
             */
            private int trackingAuthorizationStatus_ = 0;

            /**
             * <code>.consent_tracking_ios.TrackingAuthorizationStatus tracking_authorization_status = 3;</code>
             */
            @Override
            public int getTrackingAuthorizationStatusValue() {
                return trackingAuthorizationStatus_;
            }

            /**
             * <code>.consent_tracking_ios.TrackingAuthorizationStatus tracking_authorization_status = 3;</code>
             */
            public Builder setTrackingAuthorizationStatusValue(int value) {
                // No range check is applied, so any int is stored and written. Numbers outside 0
                // to 4 read back as UNRECOGNIZED.
                trackingAuthorizationStatus_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.consent_tracking_ios.TrackingAuthorizationStatus tracking_authorization_status = 3;</code>
             */
            @Override
            public TrackingAuthorizationStatus getTrackingAuthorizationStatus() {
                // An unknown raw number is mapped to UNRECOGNIZED rather than null.
                TrackingAuthorizationStatus result = TrackingAuthorizationStatus.valueOf(trackingAuthorizationStatus_);
                return result == null ? TrackingAuthorizationStatus.UNRECOGNIZED : result;
            }

            /**
             * <code>.consent_tracking_ios.TrackingAuthorizationStatus tracking_authorization_status = 3;</code>
             */
            public Builder setTrackingAuthorizationStatus(TrackingAuthorizationStatus value) {
                // Passing UNRECOGNIZED throws IllegalArgumentException from getNumber. Raw numbers
                // must go through setTrackingAuthorizationStatusValue.
                Objects.requireNonNull(value);

                trackingAuthorizationStatus_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.consent_tracking_ios.TrackingAuthorizationStatus tracking_authorization_status = 3;</code>
             */
            public Builder clearTrackingAuthorizationStatus() {

                // Resetting to 0 restores UNSET_STATUS, which the built message omits from the
                // wire.
                trackingAuthorizationStatus_ = 0;
                onChanged();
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


            // @@protoc_insertion_point(builder_scope:consent_tracking_ios.ConsentTrackingStart)
        }

        // @@protoc_insertion_point(class_scope:consent_tracking_ios.ConsentTrackingStart)
        private static final ConsentTrackingStart DEFAULT_INSTANCE;

        static {
            // The shared empty instance is compared by identity in mergeFrom and toBuilder.
            DEFAULT_INSTANCE = new ConsentTrackingStart();
        }

        public static ConsentTrackingStart getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The parser builds each message through the parsing constructor, which attaches partial
         * results to its errors.
         */
        private static final Parser<ConsentTrackingStart>
                PARSER = new AbstractParser<ConsentTrackingStart>() {
            @Override
            public ConsentTrackingStart parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ConsentTrackingStart(input, extensionRegistry);
            }
        };

        public static Parser<ConsentTrackingStart> parser() {
            return PARSER;
        }

        @Override
        public Parser<ConsentTrackingStart> getParserForType() {
            return PARSER;
        }

        @Override
        public ConsentTrackingStart getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Protobuf enum {@code consent_tracking_ios.TrackingAuthorizationStatus}
     */
    public enum TrackingAuthorizationStatus
            implements ProtocolMessageEnum {
        /**
         * <code>UNSET_STATUS = 0;</code>
         */
        UNSET_STATUS(0),
        /**
         * <code>NOT_DETERMINED = 1;</code>
         */
        NOT_DETERMINED(1),
        /**
         * <code>AUTHORIZED = 2;</code>
         */
        AUTHORIZED(2),
        /**
         * <code>DENIED = 3;</code>
         */
        DENIED(3),
        /**
         * <code>RESTRICTED = 4;</code>
         */
        RESTRICTED(4),
        /**
         * UNRECOGNIZED stands for any wire number not listed. Its -1 is never returned, because
         * getNumber and getValueDescriptor both throw for it.
         */
        UNRECOGNIZED(-1);

        /**
         * <code>UNSET_STATUS = 0;</code>
         */
        public static final int UNSET_STATUS_VALUE = 0;
        /**
         * <code>NOT_DETERMINED = 1;</code>
         */
        public static final int NOT_DETERMINED_VALUE = 1;
        /**
         * <code>AUTHORIZED = 2;</code>
         */
        public static final int AUTHORIZED_VALUE = 2;
        /**
         * <code>DENIED = 3;</code>
         */
        public static final int DENIED_VALUE = 3;
        /**
         * <code>RESTRICTED = 4;</code>
         */
        public static final int RESTRICTED_VALUE = 4;
        /**
         * This lookup from number to constant is used by the library when it resolves enum
         * numbers. It delegates to forNumber, so unknown numbers give null.
         */
        private static final Internal.EnumLiteMap<
                TrackingAuthorizationStatus> internalValueMap =
                new Internal.EnumLiteMap<
                        TrackingAuthorizationStatus>() {
                    @Override
                    public TrackingAuthorizationStatus findValueByNumber(int number) {
                        return TrackingAuthorizationStatus.forNumber(number);
                    }
                };
        /**
         * The constants are cached in declaration order. valueOf(EnumValueDescriptor) indexes this
         * array by descriptor position, so declaration order must match the descriptor's value
         * order.
         */
        private static final TrackingAuthorizationStatus[] VALUES = values();

        private final int value;

        private TrackingAuthorizationStatus(int value) {
            this.value = value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static TrackingAuthorizationStatus valueOf(int value) {
            // This is a deprecated alias that forwards to forNumber, returning null for unlisted
            // numbers.
            return forNumber(value);
        }

        /**
         * Numbers 0 to 4 map to their constants, and anything else, including negatives, gives
         * null. Message getters turn that null into UNRECOGNIZED.
         */
        public static TrackingAuthorizationStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return UNSET_STATUS;
                case 1:
                    return NOT_DETERMINED;
                case 2:
                    return AUTHORIZED;
                case 3:
                    return DENIED;
                case 4:
                    return RESTRICTED;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<TrackingAuthorizationStatus> internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // This is enum type position 1 in the file descriptor. UserTrackingSdk is at position
            // 0.
            return ConsentTrackingIos.getDescriptor().getEnumTypes().get(1);
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static TrackingAuthorizationStatus valueOf(Descriptors.EnumValueDescriptor desc) {
            // A descriptor from another enum type is refused with IllegalArgumentException, so
            // indexes from foreign enums cannot reach VALUES.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // An index of -1 marks a value descriptor for a number this enum does not list, and it
            // maps to UNRECOGNIZED.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // The descriptor index equals the constant's ordinal. For example, index 2 gives
            // AUTHORIZED.
            return VALUES[desc.getIndex()];
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no wire number to report, so asking for one throws. Setters that
            // take an enum rely on this to reject it.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            // The ordinal selects the value descriptor, which depends on constants being declared
            // in descriptor order.
            return getDescriptor().getValues().get(ordinal());
        }

        // @@protoc_insertion_point(enum_scope:consent_tracking_ios.TrackingAuthorizationStatus)
    }

    /**
     * Protobuf enum {@code consent_tracking_ios.UserTrackingSdk}
     */
    public enum UserTrackingSdk
            implements ProtocolMessageEnum {
        /**
         * <code>UNSET_SDK = 0;</code>
         */
        UNSET_SDK(0),
        /**
         * <code>FACEBOOK = 1;</code>
         */
        FACEBOOK(1),
        /**
         * UNRECOGNIZED represents any tracking SDK number other than 0 or 1, and it has no usable
         * number of its own.
         */
        UNRECOGNIZED(-1);

        /**
         * <code>UNSET_SDK = 0;</code>
         */
        public static final int UNSET_SDK_VALUE = 0;
        /**
         * <code>FACEBOOK = 1;</code>
         */
        public static final int FACEBOOK_VALUE = 1;
        /**
         * This number-to-constant map forwards to forNumber, so unlisted numbers give null.
         */
        private static final Internal.EnumLiteMap<
                UserTrackingSdk> internalValueMap =
                new Internal.EnumLiteMap<
                        UserTrackingSdk>() {
                    @Override
                    public UserTrackingSdk findValueByNumber(int number) {
                        return UserTrackingSdk.forNumber(number);
                    }
                };
        /**
         * The constants are cached in declaration order, for lookups by descriptor index.
         */
        private static final UserTrackingSdk[] VALUES = values();

        private final int value;

        private UserTrackingSdk(int value) {
            this.value = value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static UserTrackingSdk valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Only 0 and 1 map to constants. Every other number gives null, which message getters
         * report as UNRECOGNIZED.
         */
        public static UserTrackingSdk forNumber(int value) {
            switch (value) {
                case 0:
                    return UNSET_SDK;
                case 1:
                    return FACEBOOK;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<UserTrackingSdk> internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // This is enum type position 0 in the file descriptor.
            return ConsentTrackingIos.getDescriptor().getEnumTypes().get(0);
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static UserTrackingSdk valueOf(Descriptors.EnumValueDescriptor desc) {
            // A descriptor belonging to another enum type is rejected with
            // IllegalArgumentException.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // An index of -1 identifies an unknown value and maps to UNRECOGNIZED. Other indexes
            // select from VALUES by position.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        @Override
        public final int getNumber() {
            // Asking UNRECOGNIZED for its number throws. setTrackingSdk relies on this to reject
            // it.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            // The value descriptor is found by ordinal, so the constants' order must match the
            // descriptor's value list.
            return getDescriptor().getValues().get(ordinal());
        }

        // @@protoc_insertion_point(enum_scope:consent_tracking_ios.UserTrackingSdk)
    }

    /**
     * This exposes the file descriptor from which every message and enum descriptor in this class
     * is taken by index.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * The file descriptor is built once during class initialization from the embedded serialized
     * descriptor, with the Commons file descriptor supplied as its dependency. The nested types
     * look up their descriptors in it by position, so those positions must match the order of its
     * definitions.
     */
    private static Descriptors.FileDescriptor descriptor =
            Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
                            "\n\032consent_tracking_ios.proto\022\024consent_tracking_"
                                    + "ios\032\rcommons.proto\"\361\001\n\024ConsentTrackingStart"
                                    + "\022#\n\006header\030\001 \001(\0132\023.commons.MiniHeader\0226\n\032g"
                                    + "rappler_receive_timestamp\030\316\017 \001(\0132\021.commons"
                                    + ".DateTime\022\"\n\032is_privacy_policy_accepted\030\002 "
                                    + "\001(\010\022X\n\035tracking_authorization_status\030\003 \001("
                                    + "\01621.consent_tracking_ios.TrackingAuthoriza"
                                    + "tionStatus\"\235\001\n\033ConsentTrackingConsentGiven"
                                    + "\022#\n\006header\030\001 \001(\0132\023.commons.MiniHeader\0226\n\032g"
                                    + "rappler_receive_timestamp\030\316\017 \001(\0132\021.commons"
                                    + ".DateTime\022!\n\031is_tracking_consent_given\030\002 \001"
                                    + "(\010\"\333\001\n\"ConsentTrackingConsumerSdkSettings\022"
                                    + "#\n\006header\030\001 \001(\0132\023.commons.MiniHeader\0226\n\032gr"
                                    + "appler_receive_timestamp\030\316\017 \001(\0132\021.commons."
                                    + "DateTime\022;\n\014tracking_sdk\030\002 \001(\0162%.consent_t"
                                    + "racking_ios.UserTrackingSdk\022\033\n\023is_tracking"
                                    + "_enabled\030\003 \001(\010\"\305\001\n\037ConsentTrackingUserAme"
                                    + "ndsChoice\022#\n\006header\030\001 \001(\0132\023.commons.MiniHe"
                                    + "ader\0226\n\032grappler_receive_timestamp\030\316\017 \001(\0132"
                                    + "\021.commons.DateTime\022\"\n\032is_currently_consen"
                                    + "t_given\030\002 \001(\010\022!\n\031has_user_goes_to_settings"
                                    + "\030\003 \001(\010*.\n\017UserTrackingSdk\022\r\n\tUNSET_SDK\020\000\022\014"
                                    + "\n\010FACEBOOK\020\001*o\n\033TrackingAuthorizationStatu"
                                    + "s\022\020\n\014UNSET_STATUS\020\000\022\022\n\016NOT_DETERMINED\020\001\022\016"
                                    + "\n\nAUTHORIZED\020\002\022\n\n\006DENIED\020\003\022\016\n\nRESTRICTED\020\004"
                                    + "B3\n\026net.skyscanner.schemas\242\002\030SKYSchemaConsen"
                                    + "tTrackingb\006proto3"},
                    new Descriptors.FileDescriptor[]{
                            Commons.getDescriptor(),});

    /**
     * Message position 0 is bound to ConsentTrackingStart. A wrong index would attach another
     * message's fields to this class.
     */
    private static final Descriptors.Descriptor
            internal_static_consent_tracking_ios_ConsentTrackingStart_descriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * The accessor names are the camel-case suffixes of the get, set and has methods, listed in
     * the descriptor's field order. Reflection finds those methods by these names.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_consent_tracking_ios_ConsentTrackingStart_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_consent_tracking_ios_ConsentTrackingStart_descriptor,
            new String[]{"Header", "GrapplerReceiveTimestamp", "IsPrivacyPolicyAccepted", "TrackingAuthorizationStatus",});
    /**
     * Message position 1 is bound to ConsentTrackingConsentGiven, with three accessor names to
     * match its three fields.
     */
    private static final Descriptors.Descriptor
            internal_static_consent_tracking_ios_ConsentTrackingConsentGiven_descriptor = getDescriptor().getMessageTypes().get(1);
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_consent_tracking_ios_ConsentTrackingConsentGiven_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_consent_tracking_ios_ConsentTrackingConsentGiven_descriptor,
            new String[]{"Header", "GrapplerReceiveTimestamp", "IsTrackingConsentGiven",});
    /**
     * Message position 2 is bound to ConsentTrackingConsumerSdkSettings. Its accessor names
     * include TrackingSdk, which maps to both the enum and the raw-value accessors.
     */
    private static final Descriptors.Descriptor
            internal_static_consent_tracking_ios_ConsentTrackingConsumerSdkSettings_descriptor = getDescriptor().getMessageTypes().get(2);
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_consent_tracking_ios_ConsentTrackingConsumerSdkSettings_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_consent_tracking_ios_ConsentTrackingConsumerSdkSettings_descriptor,
            new String[]{"Header", "GrapplerReceiveTimestamp", "TrackingSdk", "IsTrackingEnabled",});
    /**
     * Message position 3 is bound to ConsentTrackingUserAmendsChoice, with four accessor names.
     */
    private static final Descriptors.Descriptor
            internal_static_consent_tracking_ios_ConsentTrackingUserAmendsChoice_descriptor = getDescriptor().getMessageTypes().get(3);
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_consent_tracking_ios_ConsentTrackingUserAmendsChoice_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_consent_tracking_ios_ConsentTrackingUserAmendsChoice_descriptor,
            new String[]{"Header", "GrapplerReceiveTimestamp", "IsCurrentlyConsentGiven", "HasUserGoesToSettings",});

    static {
        // Calling Commons.getDescriptor() here also makes sure the imported Commons types are
        // initialized once this class is.
        Commons.getDescriptor();
    }
}
