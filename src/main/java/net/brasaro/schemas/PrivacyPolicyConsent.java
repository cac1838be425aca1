/*
 * Defines Protocol Buffers message classes for three event records: PrivacyConsent,
 * PrivacySettingsAction and DeferredDeeplinkFetchFinished. PrivacyConsent carries an accepted flag
 * plus a nested PrivacyPolicyOptions pair of flags, PrivacySettingsAction carries one enum action,
 * and DeferredDeeplinkFetchFinished carries one enum fetch result; each also holds a
 * Commons.MiniHeader as field 1 and a Commons.DateTime as field 1998. Bytes come in through a
 * static PARSER per type, whose private stream constructor fills an immutable message. Callers
 * instead build messages through a nested Builder, whose build or buildPartial copies its fields
 * into a fresh instance, and writeTo with a memoized getSerializedSize turns a message back into
 * bytes. Reflection works through static descriptors and field accessor tables that the static
 * block at the end of the outer class fills from an embedded serialized descriptor and
 * Commons.getDescriptor().
 */
package net.brasaro.schemas;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Holder class that only namespaces the message types, their OrBuilder interfaces and the static
 * descriptor state they share; nothing here is meant to be instantiated.
 */
public final class PrivacyPolicyConsent {
    /**
     * Private so the holder cannot be created; every member reached through it is static.
     */
    private PrivacyPolicyConsent() {}

    /**
     * No extensions are declared for these messages, so registering them with a lite registry adds
     * nothing.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        // The full-registry overload narrows its argument and delegates, so both overloads end in
        // the same empty body.
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * <p>
     * Protobuf type {@code privacy_policy_consent.DeferredDeeplinkFetchFinished}
     * </p>
     */
    public static final class DeferredDeeplinkFetchFinished extends
            GeneratedMessageV3 implements
            DeferredDeeplinkFetchFinishedOrBuilder {
        /**
         * Fixed serialization version for Java serialization of this message class.
         */
        private static final long serialVersionUID = 0L;

        // Use DeferredDeeplinkFetchFinished.newBuilder() to construct.
        private DeferredDeeplinkFetchFinished(
                GeneratedMessageV3.Builder<?> builder) {
            // The base constructor takes over the builder's unknown fields; the known field values
            // are copied afterwards by Builder.buildPartial, which calls this constructor.
            super(builder);
        }

        private DeferredDeeplinkFetchFinished() {
            // Used for the default instance and as the start of parsing: the header and timestamp
            // stay null, which reads as not set, and 0 is the UNSET_FETCH_RESULT number.
            fetchResult_ = 0;
        }

        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Hook the protobuf runtime can call to obtain an empty instance without reaching the
            // private constructor directly; the parameter only keeps the signature distinct.
            return new DeferredDeeplinkFetchFinished();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Holds fields the parser did not recognise; writeTo appends them after the known
            // fields, so they survive a parse-and-write round trip.
            return this.unknownFields;
        }

        /**
         * Reads tag after tag until the input ends. A tag packs the field number and wire type as
         * (field << 3) | type, so 10 is field 1 length-delimited, 16 is field 2 as a varint and
         * 15986 is field 1998 length-delimited (1998 * 8 + 2). Only PARSER.parsePartialFrom calls
         * this constructor.
         */
        private DeferredDeeplinkFetchFinished(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from the no-arg defaults so that fields absent from the input keep their zero
            // or unset values.
            this();
            // Throws NullPointerException when no registry is passed; the parser overloads that
            // take no registry supply an empty one before reaching here.
            Objects.requireNonNull(extensionRegistry);
            // Collects fields whose numbers are not handled by the cases below so they can be
            // written back later.
            final UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, or at the end of the current
                    // length-limited message, which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Java matches case labels regardless of their position, so listing
                        // default first does not hide the cases below. parseUnknownField stores
                        // the field in unknownFields and returns false only for an end-group tag,
                        // which also ends the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // Field 1, the header. When the field appears more than once in the
                            // input, the later copy is merged into the earlier one through a
                            // sub-builder instead of replacing it.
                            Commons.MiniHeader.Builder subBuilder = null;
                            if (header_ != null) {
                                subBuilder = header_.toBuilder();
                            }
                            // Reads a length prefix and then parses exactly that many bytes as a
                            // MiniHeader.
                            header_ = input.readMessage(
                                    Commons.MiniHeader.parser(),
                                    extensionRegistry);
                            if (subBuilder != null) {
                                // Only on a second or later occurrence; on the first, the message
                                // just read is kept as it is.
                                subBuilder.mergeFrom(header_);
                                header_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 16: {
                            // Field 2 is read as a raw varint with no check against
                            // FetchResultOptions, so a number such as 7 is kept; getFetchResult
                            // then reports UNRECOGNIZED while getFetchResultValue still returns 7.
                            // A repeated occurrence overwrites the earlier number.
                            int rawValue = input.readEnum();

                            fetchResult_ = rawValue;
                            break;
                        }
                        case 15986: {
                            // Field 1998, grappler_receive_timestamp, with the same
                            // merge-on-repeat handling as the header above.
                            Commons.DateTime.Builder subBuilder = null;
                            if (grapplerReceiveTimestamp_ != null) {
                                subBuilder = grapplerReceiveTimestamp_.toBuilder();
                            }
                            grapplerReceiveTimestamp_ = input.readMessage(
                                    Commons.DateTime.parser(),
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(grapplerReceiveTimestamp_);
                                grapplerReceiveTimestamp_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so that
                // Builder.mergeFrom(CodedInputStream, ...) can still merge whatever was read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped, so this constructor only ever throws
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so a partial message handed out with an
                // exception also carries the unknown fields read so far.
                this.unknownFields = unknownFields.build();
                // Base-class hook for extension storage; it runs at the end of every parse.
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Returns the descriptor that the outer static block picks at index 2 of the file's
            // message types; reading the outer static field ensures that block has run first.
            return PrivacyPolicyConsent.internal_static_privacy_policy_consent_DeferredDeeplinkFetchFinished_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the reflective accessors on first use: ensureFieldAccessorsInitialized finds
            // methods on the message and Builder classes from the camel-case names listed in the
            // outer static block, so FetchResult resolves to getFetchResult, setFetchResult and so
            // on.
            return PrivacyPolicyConsent.internal_static_privacy_policy_consent_DeferredDeeplinkFetchFinished_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PrivacyPolicyConsent.DeferredDeeplinkFetchFinished.class, Builder.class);
        }

        /**
         * <p>
         * Protobuf enum {@code privacy_policy_consent.DeferredDeeplinkFetchFinished.FetchResultOptions}
         * </p>
         */
        public enum FetchResultOptions
                implements com.google.protobuf.ProtocolMessageEnum {
            /**
             * <code>UNSET_FETCH_RESULT = 0;</code>
             */
            UNSET_FETCH_RESULT(0),

            /**
             * <code>DEFERRED_DEEPLINK = 1;</code>
             */
            DEFERRED_DEEPLINK(1),

            /**
             * <code>NO_DEFERRED_DEEPLINK = 2;</code>
             */
            NO_DEFERRED_DEEPLINK(2),

            /**
             * <code>TIMEOUT = 3;</code>
             */
            TIMEOUT(3),

            /**
             * Returned by the message getters for wire numbers this enum does not list; its -1
             * never reaches the wire, because getNumber throws for this constant instead of
             * returning it.
             */
            UNRECOGNIZED(-1),

            ;

            /**
             * <code>UNSET_FETCH_RESULT = 0;</code>
             */
            public static final int UNSET_FETCH_RESULT_VALUE = 0;

            /**
             * <code>DEFERRED_DEEPLINK = 1;</code>
             */
            public static final int DEFERRED_DEEPLINK_VALUE = 1;

            /**
             * <code>NO_DEFERRED_DEEPLINK = 2;</code>
             */
            public static final int NO_DEFERRED_DEEPLINK_VALUE = 2;

            /**
             * <code>TIMEOUT = 3;</code>
             */
            public static final int TIMEOUT_VALUE = 3;

            /**
             * Maps a constant back to its wire number, e.g. TIMEOUT gives 3. For UNRECOGNIZED it
             * throws IllegalArgumentException, which is also why
             * Builder.setFetchResult(UNRECOGNIZED) fails instead of storing -1.
             */
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new java.lang.IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static FetchResultOptions valueOf(int value) {
                // Thin alias for forNumber; the getFetchResult getters below still call it, with
                // the same result.
                return forNumber(value);
            }

            /**
             * Returns null, not UNRECOGNIZED, for any number outside 0 to 3; callers that need a
             * non-null result map null themselves, as getFetchResult does.
             */
            public static FetchResultOptions forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNSET_FETCH_RESULT;
                    case 1:
                        return DEFERRED_DEEPLINK;
                    case 2:
                        return NO_DEFERRED_DEEPLINK;
                    case 3:
                        return TIMEOUT;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<FetchResultOptions>
            internalGetValueMap() {
                // Exposes the number-to-constant lookup the protobuf runtime uses when it resolves
                // wire numbers for this enum.
                return internalValueMap;
            }

            private static final Internal.EnumLiteMap<
                    FetchResultOptions> internalValueMap =
                    new Internal.EnumLiteMap<FetchResultOptions>() {
                        // Delegates to forNumber, so unknown numbers resolve to null here too.
                        public FetchResultOptions findValueByNumber(int number) {
                            return FetchResultOptions.forNumber(number);
                        }
                    };

            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                if (this == UNRECOGNIZED) {
                    throw new java.lang.IllegalStateException(
                            "Can't get the descriptor of an unrecognized enum value.");
                }
                // Indexes the descriptor's value list by ordinal, which stays correct only while
                // the four listed constants keep the same order as the values in the descriptor;
                // UNRECOGNIZED has no entry there, hence the exception above.
                return getDescriptor().getValues().get(ordinal());
            }

            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // Takes the first enum type nested in DeferredDeeplinkFetchFinished's descriptor.
                return DeferredDeeplinkFetchFinished.getDescriptor()
                        .getEnumTypes().get(0);
            }

            /**
             * Cached once because values() returns a new array copy on every call.
             */
            private static final FetchResultOptions[] VALUES = values();

            public static FetchResultOptions valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                // Reverse of getValueDescriptor: a descriptor from any other enum type is rejected
                // before its index is used.
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                // An index of -1 maps to UNRECOGNIZED rather than indexing VALUES out of range;
                // otherwise index 1, for example, yields DEFERRED_DEEPLINK.
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[desc.getIndex()];
            }

            /**
             * The wire number of the constant, read only through getNumber.
             */
            private final int value;

            private FetchResultOptions(int value) {
                this.value = value;
            }
        }

        /**
         * Field number 1 gives tag (1 << 3) | 2 = 10, the case the parsing constructor matches for
         * the header.
         */
        public static final int HEADER_FIELD_NUMBER = 1;
        /**
         * Null means the header is not set; the getters return the MiniHeader default instance in
         * that case instead of null.
         */
        private Commons.MiniHeader header_;

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         * @return Whether the header field is set.
         */
        @Override
        public boolean hasHeader() {
            // Presence comes only from the null check, so a header set to an empty MiniHeader
            // still counts as present and is still written.
            return header_ != null;
        }

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         * @return The header.
         */
        @Override
        public Commons.MiniHeader getHeader() {
            // Never returns null, so callers can read into the header without checking hasHeader
            // first; hasHeader is what tells an unset header from an empty one.
            return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
        }

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        @Override
        public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
            // An immutable message serves as its own read-only view, so this just returns
            // getHeader().
            return getHeader();
        }

        /**
         * Field number 1998 gives tag 1998 * 8 + 2 = 15986, which takes two varint bytes on the
         * wire because it is below 16384.
         */
        public static final int GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER = 1998;
        /**
         * Same null-means-unset rule as header_.
         */
        private Commons.DateTime grapplerReceiveTimestamp_;

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         * @return Whether the grapplerReceiveTimestamp field is set.
         */
        @Override
        public boolean hasGrapplerReceiveTimestamp() {
            return grapplerReceiveTimestamp_ != null;
        }

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         * @return The grapplerReceiveTimestamp.
         */
        @Override
        public Commons.DateTime getGrapplerReceiveTimestamp() {
            // Falls back to the DateTime default instance when the timestamp is unset.
            return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
        }

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        @Override
        public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
            return getGrapplerReceiveTimestamp();
        }

        /**
         * Field 2 is a varint, so its tag is (2 << 3) | 0 = 16.
         */
        public static final int FETCH_RESULT_FIELD_NUMBER = 2;
        /**
         * Holds the raw wire number rather than a constant, so numbers this class does not list
         * are kept and written back unchanged.
         */
        private int fetchResult_;

        /**
         * <code>.privacy_policy_consent.DeferredDeeplinkFetchFinished.FetchResultOptions fetch_result = 2;</code>
         * @return The enum numeric value on the wire for fetchResult.
         */
        @Override
        public int getFetchResultValue() {
            // Returns the raw number, including ones outside 0 to 3 that getFetchResult would
            // report as UNRECOGNIZED.
            return fetchResult_;
        }

        /**
         * <code>.privacy_policy_consent.DeferredDeeplinkFetchFinished.FetchResultOptions fetch_result = 2;</code>
         * @return The fetchResult.
         */
        @Override
        public FetchResultOptions getFetchResult() {
            // Goes through the valueOf alias of forNumber: 3 gives TIMEOUT, while 9 gives null,
            // which is turned into UNRECOGNIZED so this getter does not return null.
            FetchResultOptions result = FetchResultOptions.valueOf(fetchResult_);
            return result == null ? FetchResultOptions.UNRECOGNIZED : result;
        }

        /**
         * Cache for isInitialized: the method reads -1 as not yet checked, 1 as initialized and 0
         * as not initialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * No field is checked here, so the first call stores 1 and every call returns true.
         */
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

        /**
         * Writes the known fields in the order 1, 2, 1998 and then the unknown fields, skipping
         * any field at its default. The skip rules have to match getSerializedSize exactly, or the
         * memoized size would disagree with the bytes written.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (header_ != null) {
                output.writeMessage(1, getHeader());
            }
            // A fetch result of 0, UNSET_FETCH_RESULT, is left out; a reader that sees no field 2
            // falls back to 0 anyway, so the value still round-trips.
            if (fetchResult_
                    != FetchResultOptions.UNSET_FETCH_RESULT.getNumber()) {
                output.writeEnum(2, fetchResult_);
            }
            if (grapplerReceiveTimestamp_ != null) {
                output.writeMessage(1998, getGrapplerReceiveTimestamp());
            }
            // Unknown fields go last and are written as they were read.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Computed once and kept in memoizedSize, which the base class starts at -1; caching
            // is sound because the message does not change after construction.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (header_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getHeader());
            }

            if (fetchResult_
                    != FetchResultOptions.UNSET_FETCH_RESULT.getNumber()) {
                // Example: a fetch result of TIMEOUT (3) costs one tag byte for 16 plus one value
                // byte, 2 bytes in total.
                size += CodedOutputStream.computeEnumSize(2, fetchResult_);
            }

            if (grapplerReceiveTimestamp_ != null) {
                // Example: a DateTime that serializes to 0 bytes still costs 3 bytes here, two for
                // tag 15986 and one for the length 0.
                size += CodedOutputStream.computeMessageSize(1998, getGrapplerReceiveTimestamp());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares presence first and then content for each message field, so an unset header
         * differs from an empty one. The enum is compared by raw number, so two different unknown
         * numbers are unequal even though both read as UNRECOGNIZED.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj
                    instanceof PrivacyPolicyConsent.DeferredDeeplinkFetchFinished)) {
                // Arguments of any other class fall back to the base-class comparison instead of
                // being cast.
                return super.equals(obj);
            }
            PrivacyPolicyConsent.DeferredDeeplinkFetchFinished other = (PrivacyPolicyConsent.DeferredDeeplinkFetchFinished) obj;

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
            if (fetchResult_ != other.fetchResult_) {
                return false;
            }
            // Unknown fields count as well, so two messages that differ only in unrecognised data
            // are not equal.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Cached in memoizedHashCode, where 0 means not yet computed.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes the descriptor, each present message field together with its field number, the
            // raw fetch result and the unknown fields through small prime multipliers, covering
            // the same parts that equals compares.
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
            // The enum is hashed even when it is 0, matching equals, which compares it without a
            // presence check.
            hash = (37 * hash) + FETCH_RESULT_FIELD_NUMBER;
            hash = (53 * hash) + fetchResult_;
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static PrivacyPolicyConsent.DeferredDeeplinkFetchFinished parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Byte-based overloads go through PARSER, which runs the parsing constructor and then
            // checks isInitialized; since that check always passes here, only malformed input
            // throws InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static PrivacyPolicyConsent.DeferredDeeplinkFetchFinished parseFrom(ByteBuffer data,
                                                                                   ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PrivacyPolicyConsent.DeferredDeeplinkFetchFinished parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // Reads the whole ByteString as exactly one message.
            return PARSER.parseFrom(data);
        }

        public static PrivacyPolicyConsent.DeferredDeeplinkFetchFinished parseFrom(ByteString data,
                                                                                   ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PrivacyPolicyConsent.DeferredDeeplinkFetchFinished parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // Reads the array from start to end as exactly one message; trailing bytes would be
            // taken as more fields.
            return PARSER.parseFrom(data);
        }

        public static PrivacyPolicyConsent.DeferredDeeplinkFetchFinished parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PrivacyPolicyConsent.DeferredDeeplinkFetchFinished parseFrom(InputStream input)
                throws IOException {
            // Reads until the stream ends, so the stream must hold just this one message;
            // parseWithIOException lets real I/O errors surface as IOException instead of wrapping
            // them.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PrivacyPolicyConsent.DeferredDeeplinkFetchFinished parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PrivacyPolicyConsent.DeferredDeeplinkFetchFinished parseDelimitedFrom(InputStream input)
                throws IOException {
            // Expects a varint length prefix before the message, the framing written by
            // writeDelimitedTo, so several messages can follow one another in one stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static PrivacyPolicyConsent.DeferredDeeplinkFetchFinished parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PrivacyPolicyConsent.DeferredDeeplinkFetchFinished parseFrom(
                CodedInputStream input)
                throws IOException {
            // Lets a caller pass a stream it has already positioned or configured, for example
            // with a size limit.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PrivacyPolicyConsent.DeferredDeeplinkFetchFinished parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            // Used by the runtime when it needs an empty builder of this type, for instance while
            // merging nested fields reflectively.
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Starts from the default instance, whose toBuilder returns an empty Builder without
            // merging anything.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PrivacyPolicyConsent.DeferredDeeplinkFetchFinished prototype) {
            // Copies the prototype's values into a fresh builder by merging; scalars at their
            // default in the prototype leave the builder's defaults in place, which are the same
            // values.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Skips the merge for the shared default instance, since merging it would change
            // nothing.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Creates a builder tied to a parent builder, so changes made through it can mark the
            // parent as changed.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * <p>
         * Protobuf type {@code privacy_policy_consent.DeferredDeeplinkFetchFinished}
         * </p>
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                PrivacyPolicyConsent.DeferredDeeplinkFetchFinishedOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as the message's own getDescriptor.
                return PrivacyPolicyConsent.internal_static_privacy_policy_consent_DeferredDeeplinkFetchFinished_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Shares the accessor table with the message class, keyed by both the message and
                // Builder classes.
                return PrivacyPolicyConsent.internal_static_privacy_policy_consent_DeferredDeeplinkFetchFinished_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PrivacyPolicyConsent.DeferredDeeplinkFetchFinished.class, Builder.class);
            }

            // Construct using PrivacyPolicyConsent.DeferredDeeplinkFetchFinished.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // The base class records the parent so onChanged can report edits made here to it.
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
                // Resets every field to its unset state; dropping the field builders detaches
                // nested builders handed out earlier, so later edits through them no longer reach
                // this builder.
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
                // 0 is UNSET_FETCH_RESULT.
                fetchResult_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return PrivacyPolicyConsent.internal_static_privacy_policy_consent_DeferredDeeplinkFetchFinished_descriptor;
            }

            @Override
            public PrivacyPolicyConsent.DeferredDeeplinkFetchFinished getDefaultInstanceForType() {
                // Returns the shared empty message of this type.
                return PrivacyPolicyConsent.DeferredDeeplinkFetchFinished.getDefaultInstance();
            }

            @Override
            public PrivacyPolicyConsent.DeferredDeeplinkFetchFinished build() {
                // isInitialized on the result always returns true for this type, so build returns
                // the same message buildPartial would.
                PrivacyPolicyConsent.DeferredDeeplinkFetchFinished result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PrivacyPolicyConsent.DeferredDeeplinkFetchFinished buildPartial() {
                // Creates the message through the builder constructor and then copies each field:
                // a live field builder is asked to build its nested message, otherwise the stored
                // value, possibly null, is copied as is.
                PrivacyPolicyConsent.DeferredDeeplinkFetchFinished result = new PrivacyPolicyConsent.DeferredDeeplinkFetchFinished(this);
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
                result.fetchResult_ = fetchResult_;
                // Lets the base builder note that a message was built from its current state.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Returns a separate builder with the same field values, made by the base class.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective setters delegate to the base class, which goes through the field
                // accessor table to the typed methods of this builder.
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
                    int index,
                    Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Takes the typed merge when the argument is this exact message class; any other
                // message goes through the base class's descriptor-driven merge.
                if (other
                        instanceof PrivacyPolicyConsent.DeferredDeeplinkFetchFinished) {
                    return mergeFrom((PrivacyPolicyConsent.DeferredDeeplinkFetchFinished) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Set message fields are merged into this builder's; the enum is copied only when
             * non-zero, so merging cannot reset it to UNSET_FETCH_RESULT. Example: this builder
             * holds 2 and the other 0, result 2; the other holds 3, result 3.
             */
            public Builder mergeFrom(PrivacyPolicyConsent.DeferredDeeplinkFetchFinished other) {
                if (other
                        == PrivacyPolicyConsent.DeferredDeeplinkFetchFinished.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }
                if (other.hasGrapplerReceiveTimestamp()) {
                    mergeGrapplerReceiveTimestamp(other.getGrapplerReceiveTimestamp());
                }
                if (other.fetchResult_ != 0) {
                    setFetchResultValue(other.getFetchResultValue());
                }
                // The other message's unknown fields are added to this builder's own.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is checked, so build never throws for missing fields.
                return true;
            }

            /**
             * Parses a whole message and merges it in. If parsing fails, the partially read
             * message is still merged in the finally block before the exception leaves, so the
             * builder keeps whatever was read up to the error.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PrivacyPolicyConsent.DeferredDeeplinkFetchFinished parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PrivacyPolicyConsent.DeferredDeeplinkFetchFinished) e
                            .getUnfinishedMessage();
                    // unwrapIOException hands back the original IOException when the failure came
                    // from the stream rather than from malformed data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Field 1 lives in one of two places: header_ while no field builder exists, or
             * headerBuilder_ once one has been created, after which header_ stays null.
             */
            private Commons.MiniHeader header_;
            private SingleFieldBuilderV3<
                    Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> headerBuilder_;

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             * @return Whether the header field is set.
             */
            public boolean hasHeader() {
                // True as soon as a field builder exists, even if nothing was set through it;
                // calling getHeaderBuilder alone therefore makes the header present, and it is
                // written as tag 10 with length 0 if nothing is set on it.
                return headerBuilder_ != null || header_ != null;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             * @return The header.
             */
            public Commons.MiniHeader getHeader() {
                // Reads from whichever slot is active and returns the default instance when
                // neither holds a value.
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
                // The null check runs only on the plain path; with a field builder active, the
                // value is handed to it and replaces its current content.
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
                    // The given builder is built right away, so later changes to builderForValue
                    // do not affect this field.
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
                // With an existing header, the two are merged into a new partial message; with
                // none, the argument is stored directly. In both cases the header becomes present.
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
                // Clears both slots; a header builder returned earlier is detached, so edits made
                // to it afterwards are no longer seen here.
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

                // Calls onChanged up front because edits made through the returned nested builder
                // happen later, outside this class; the field builder is created on first use.
                onChanged();
                return getHeaderFieldBuilder().getBuilder();
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
                // Gives a read-only view without creating a field builder, unlike
                // getHeaderBuilder, so it does not make the header present.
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
                // Moves the current header, or the default instance, into a SingleFieldBuilderV3
                // linked to this builder as its parent and passes along this builder's clean
                // state, then clears header_ so the field builder is the only source of the value.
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
             * Same two-slot storage as the header: grapplerReceiveTimestamp_ until a field builder
             * exists, then grapplerReceiveTimestampBuilder_ alone.
             */
            private Commons.DateTime grapplerReceiveTimestamp_;
            private SingleFieldBuilderV3<
                    Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             * @return Whether the grapplerReceiveTimestamp field is set.
             */
            public boolean hasGrapplerReceiveTimestamp() {
                // A created field builder counts as presence, so calling
                // getGrapplerReceiveTimestampBuilder alone makes field 1998 present in the built
                // message.
                return grapplerReceiveTimestampBuilder_ != null || grapplerReceiveTimestamp_ != null;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             * @return The grapplerReceiveTimestamp.
             */
            public Commons.DateTime getGrapplerReceiveTimestamp() {
                // Falls back to the DateTime default instance when neither slot holds a value.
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
                // Replaces the timestamp outright; mergeGrapplerReceiveTimestamp combines it with
                // an existing value instead.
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
                    // Builds the given builder immediately, so the stored timestamp does not
                    // follow later changes to it.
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
                // With an existing timestamp, the argument is merged into it through a DateTime
                // builder and buildPartial; without one, the argument is stored as is.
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
                // Clears both slots and detaches any timestamp builder handed out earlier.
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

                // Marks this builder changed before returning the nested builder, since edits
                // through it happen after this call returns.
                onChanged();
                return getGrapplerReceiveTimestampFieldBuilder().getBuilder();
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
                // Read-only access that does not create a field builder and so does not change
                // presence.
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
                // Created on first use from the current timestamp or the default instance;
                // afterwards grapplerReceiveTimestamp_ stays null and the field builder owns the
                // value.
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
             * Raw wire number, 0 by default; setFetchResultValue accepts any int, while
             * setFetchResult only accepts listed constants.
             */
            private int fetchResult_ = 0;

            /**
             * <code>.privacy_policy_consent.DeferredDeeplinkFetchFinished.FetchResultOptions fetch_result = 2;</code>
             * @return The enum numeric value on the wire for fetchResult.
             */
            @Override
            public int getFetchResultValue() {
                return fetchResult_;
            }

            /**
             * <code>.privacy_policy_consent.DeferredDeeplinkFetchFinished.FetchResultOptions fetch_result = 2;</code>
             * @param value The enum numeric value on the wire for fetchResult to set.
             * @return This builder for chaining.
             */
            public Builder setFetchResultValue(int value) {

                // No range check: any int, e.g. 42, is stored and written as is, and
                // getFetchResult then reads it back as UNRECOGNIZED.
                fetchResult_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.privacy_policy_consent.DeferredDeeplinkFetchFinished.FetchResultOptions fetch_result = 2;</code>
             * @return The fetchResult.
             */
            @Override
            public FetchResultOptions getFetchResult() {
                // Same null-to-UNRECOGNIZED mapping as the message getter, applied to the
                // builder's current number.
                FetchResultOptions result = FetchResultOptions.valueOf(fetchResult_);
                return result == null ? FetchResultOptions.UNRECOGNIZED : result;
            }

            /**
             * <code>.privacy_policy_consent.DeferredDeeplinkFetchFinished.FetchResultOptions fetch_result = 2;</code>
             * @param value The fetchResult to set.
             * @return This builder for chaining.
             */
            public Builder setFetchResult(FetchResultOptions value) {
                // Rejects null; UNRECOGNIZED fails too, inside getNumber, so only the four listed
                // numbers can be stored through this method.
                Objects.requireNonNull(value);

                fetchResult_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.privacy_policy_consent.DeferredDeeplinkFetchFinished.FetchResultOptions fetch_result = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearFetchResult() {

                // Back to 0, which writeTo then leaves out of the output.
                fetchResult_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the whole unknown field set; the override only narrows the return type
                // for chaining.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Adds to the existing unknown fields instead of replacing them.
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared empty message, created once in the static block below; newBuilder, toBuilder and
         * the typed merge compare against it by identity.
         */
        private static final PrivacyPolicyConsent.DeferredDeeplinkFetchFinished DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PrivacyPolicyConsent.DeferredDeeplinkFetchFinished();
        }

        public static PrivacyPolicyConsent.DeferredDeeplinkFetchFinished getDefaultInstance() {
            // The same instance is returned on every call.
            return DEFAULT_INSTANCE;
        }

        /**
         * Every parseFrom overload and Builder.mergeFrom(CodedInputStream, ...) ends here;
         * parsePartialFrom runs the stream constructor, and the AbstractParser base adds the
         * isInitialized check for the non-partial entry points.
         */
        private static final Parser<DeferredDeeplinkFetchFinished>
                PARSER = new AbstractParser<DeferredDeeplinkFetchFinished>() {
            @Override
            public DeferredDeeplinkFetchFinished parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new DeferredDeeplinkFetchFinished(input, extensionRegistry);
            }
        };

        public static Parser<DeferredDeeplinkFetchFinished> parser() {
            // The same PARSER that getParserForType returns, for code that needs a parser without
            // an instance.
            return PARSER;
        }

        @Override
        public Parser<DeferredDeeplinkFetchFinished> getParserForType() {
            return PARSER;
        }

        @Override
        public PrivacyPolicyConsent.DeferredDeeplinkFetchFinished getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by the message and its Builder, so code can read either one without
     * building first.
     */
    public interface DeferredDeeplinkFetchFinishedOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>.privacy_policy_consent.DeferredDeeplinkFetchFinished.FetchResultOptions fetch_result = 2;</code>
         * @return The fetchResult.
         */
        DeferredDeeplinkFetchFinished.FetchResultOptions getFetchResult();

        /**
         * <code>.privacy_policy_consent.DeferredDeeplinkFetchFinished.FetchResultOptions fetch_result = 2;</code>
         * @return The enum numeric value on the wire for fetchResult.
         */
        int getFetchResultValue();

        /**
         * Returns the default instance rather than null when unset; hasGrapplerReceiveTimestamp
         * tells the two cases apart.
         */
        Commons.DateTime getGrapplerReceiveTimestamp();

        Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();

        /**
         * Returns the MiniHeader default instance when unset; hasHeader tells an unset header from
         * an empty one.
         */
        Commons.MiniHeader getHeader();

        Commons.MiniHeaderOrBuilder getHeaderOrBuilder();

        boolean hasGrapplerReceiveTimestamp();

        boolean hasHeader();
    }

    /**
     * <p>
     * Protobuf type {@code privacy_policy_consent.PrivacySettingsAction}
     * </p>
     */
    public static final class PrivacySettingsAction extends
            GeneratedMessageV3 implements
            PrivacySettingsActionOrBuilder {
        /**
         * Fixed serialization version for Java serialization of this message class.
         */
        private static final long serialVersionUID = 0L;

        // Use PrivacySettingsAction.newBuilder() to construct.
        private PrivacySettingsAction(
                GeneratedMessageV3.Builder<?> builder) {
            // The base constructor takes the builder's unknown fields; Builder.buildPartial copies
            // the known fields afterwards.
            super(builder);
        }

        private PrivacySettingsAction() {
            // Starting state for the default instance and for parsing: 0 is UNSET_ACTION, and the
            // header and timestamp stay null, meaning not set.
            action_ = 0;
        }

        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Runtime hook that yields an empty instance without exposing the private constructor.
            return new PrivacySettingsAction();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Fields not recognised during parsing, written back after the known fields by
            // writeTo.
            return this.unknownFields;
        }

        /**
         * Same tag loop as the other messages here: 10 is the header (field 1, length-delimited),
         * 16 is action (field 2, varint) and 15986 is grappler_receive_timestamp (1998 * 8 + 2).
         * Only PARSER calls this constructor.
         */
        private PrivacySettingsAction(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry throws NullPointerException before any byte is read.
            Objects.requireNonNull(extensionRegistry);
            final UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag of 0 marks the end of the input and stops the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Placed first but still reached only when no case matches; unknown fields
                        // are stored, and an end-group tag ends the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // A repeated header is merged into the one read earlier instead of
                            // replacing it.
                            Commons.MiniHeader.Builder subBuilder = null;
                            if (header_ != null) {
                                subBuilder = header_.toBuilder();
                            }
                            header_ = input.readMessage(
                                    Commons.MiniHeader.parser(),
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(header_);
                                header_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 16: {
                            // Stores any varint, listed or not; a value of 5 is kept, getAction
                            // reports UNRECOGNIZED and getActionValue returns 5. A repeat
                            // overwrites the earlier value.
                            int rawValue = input.readEnum();

                            action_ = rawValue;
                            break;
                        }
                        case 15986: {
                            // A repeated timestamp is merged into the earlier one, as with the
                            // header.
                            Commons.DateTime.Builder subBuilder = null;
                            if (grapplerReceiveTimestamp_ != null) {
                                subBuilder = grapplerReceiveTimestamp_.toBuilder();
                            }
                            grapplerReceiveTimestamp_ = input.readMessage(
                                    Commons.DateTime.parser(),
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(grapplerReceiveTimestamp_);
                                grapplerReceiveTimestamp_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message travels with the exception so a builder merge can still use
                // it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped into InvalidProtocolBufferException, also
                // carrying the partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on every exit path, so even a failed parse leaves the unknown fields read
                // so far on the partial message.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Index 1 of the file's message types, as assigned in the outer static block.
            return PrivacyPolicyConsent.internal_static_privacy_policy_consent_PrivacySettingsAction_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Resolves the reflective accessors from the names Header, GrapplerReceiveTimestamp
            // and Action on first use.
            return PrivacyPolicyConsent.internal_static_privacy_policy_consent_PrivacySettingsAction_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PrivacyPolicyConsent.PrivacySettingsAction.class, Builder.class);
        }

        /**
         * <p>
         * Protobuf enum {@code privacy_policy_consent.PrivacySettingsAction.PrivacySettingsActionOptions}
         * </p>
         */
        public enum PrivacySettingsActionOptions
                implements com.google.protobuf.ProtocolMessageEnum {
            /**
             * <code>UNSET_ACTION = 0;</code>
             */
            UNSET_ACTION(0),

            /**
             * <code>BACK_PRESSED = 1;</code>
             */
            BACK_PRESSED(1),

            /**
             * <code>SAVE_SETTING_PRESSED = 2;</code>
             */
            SAVE_SETTING_PRESSED(2),

            /**
             * Reported for numbers this enum does not list; getNumber throws for it, so its -1 is
             * never written.
             */
            UNRECOGNIZED(-1),

            ;

            /**
             * <code>UNSET_ACTION = 0;</code>
             */
            public static final int UNSET_ACTION_VALUE = 0;

            /**
             * <code>BACK_PRESSED = 1;</code>
             */
            public static final int BACK_PRESSED_VALUE = 1;

            /**
             * <code>SAVE_SETTING_PRESSED = 2;</code>
             */
            public static final int SAVE_SETTING_PRESSED_VALUE = 2;

            /**
             * Example: SAVE_SETTING_PRESSED gives 2, while UNRECOGNIZED throws
             * IllegalArgumentException, which also makes setAction(UNRECOGNIZED) fail.
             */
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new java.lang.IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static PrivacySettingsActionOptions valueOf(int value) {
                // Alias of forNumber that the getAction getters still call.
                return forNumber(value);
            }

            /**
             * Only 0, 1 and 2 map to constants; every other number returns null.
             */
            public static PrivacySettingsActionOptions forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNSET_ACTION;
                    case 1:
                        return BACK_PRESSED;
                    case 2:
                        return SAVE_SETTING_PRESSED;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<PrivacySettingsActionOptions>
            internalGetValueMap() {
                return internalValueMap;
            }

            private static final Internal.EnumLiteMap<
                    PrivacySettingsActionOptions> internalValueMap =
                    new Internal.EnumLiteMap<PrivacySettingsActionOptions>() {
                        // Number lookup used by the runtime, delegating to forNumber, so unknown
                        // numbers give null.
                        public PrivacySettingsActionOptions findValueByNumber(int number) {
                            return PrivacySettingsActionOptions.forNumber(number);
                        }
                    };

            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                if (this == UNRECOGNIZED) {
                    throw new java.lang.IllegalStateException(
                            "Can't get the descriptor of an unrecognized enum value.");
                }
                // Uses the ordinal as the descriptor index, which requires the listed constants to
                // stay in the descriptor's order; UNRECOGNIZED has no entry and throws.
                return getDescriptor().getValues().get(ordinal());
            }

            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // First enum type nested in PrivacySettingsAction's descriptor.
                return PrivacySettingsAction.getDescriptor()
                        .getEnumTypes().get(0);
            }

            /**
             * Cached because each values() call returns a new array.
             */
            private static final PrivacySettingsActionOptions[] VALUES = values();

            public static PrivacySettingsActionOptions valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                // A value descriptor from another enum type is rejected.
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                // Index -1 gives UNRECOGNIZED; otherwise, for example, index 2 gives
                // SAVE_SETTING_PRESSED.
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[desc.getIndex()];
            }

            /**
             * Wire number behind getNumber.
             */
            private final int value;

            private PrivacySettingsActionOptions(int value) {
                this.value = value;
            }
        }

        /**
         * Tag (1 << 3) | 2 = 10 on the wire.
         */
        public static final int HEADER_FIELD_NUMBER = 1;
        /**
         * Null means not set; getters substitute the MiniHeader default instance.
         */
        private Commons.MiniHeader header_;

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         * @return Whether the header field is set.
         */
        @Override
        public boolean hasHeader() {
            // Presence is the null check alone, so an empty header that was set still counts.
            return header_ != null;
        }

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         * @return The header.
         */
        @Override
        public Commons.MiniHeader getHeader() {
            // Never returns null; use hasHeader to tell unset from empty.
            return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
        }

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        @Override
        public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        /**
         * Tag 1998 * 8 + 2 = 15986, two varint bytes.
         */
        public static final int GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER = 1998;
        private Commons.DateTime grapplerReceiveTimestamp_;

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         * @return Whether the grapplerReceiveTimestamp field is set.
         */
        @Override
        public boolean hasGrapplerReceiveTimestamp() {
            // Presence is tracked for the timestamp in the same way as for the header.
            return grapplerReceiveTimestamp_ != null;
        }

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         * @return The grapplerReceiveTimestamp.
         */
        @Override
        public Commons.DateTime getGrapplerReceiveTimestamp() {
            // Default DateTime instance when unset.
            return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
        }

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        @Override
        public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
            return getGrapplerReceiveTimestamp();
        }

        /**
         * Varint field, so the tag is (2 << 3) | 0 = 16.
         */
        public static final int ACTION_FIELD_NUMBER = 2;
        /**
         * Raw wire number, so numbers the enum does not list survive a round trip.
         */
        private int action_;

        /**
         * <code>.privacy_policy_consent.PrivacySettingsAction.PrivacySettingsActionOptions action = 2;</code>
         * @return The enum numeric value on the wire for action.
         */
        @Override
        public int getActionValue() {
            // Returns the stored number even when the enum does not list it.
            return action_;
        }

        /**
         * <code>.privacy_policy_consent.PrivacySettingsAction.PrivacySettingsActionOptions action = 2;</code>
         * @return The action.
         */
        @Override
        public PrivacySettingsActionOptions getAction() {
            // Example: 1 gives BACK_PRESSED; 5 gives null from valueOf, which becomes
            // UNRECOGNIZED, so the getter does not return null.
            PrivacySettingsActionOptions result = PrivacySettingsActionOptions.valueOf(action_);
            return result == null ? PrivacySettingsActionOptions.UNRECOGNIZED : result;
        }

        /**
         * -1 not yet checked, 1 initialized, 0 not initialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * No field is checked, so this stores 1 on the first call and returns true every time.
         */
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

        /**
         * Writes fields 1, 2 and 1998 in that order, then the unknown fields; default values are
         * left out, and getSerializedSize must apply the same rules.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (header_ != null) {
                output.writeMessage(1, getHeader());
            }
            // UNSET_ACTION (0) is omitted; a reader with no field 2 gets 0 back by default.
            if (action_
                    != PrivacySettingsActionOptions.UNSET_ACTION.getNumber()) {
                output.writeEnum(2, action_);
            }
            if (grapplerReceiveTimestamp_ != null) {
                output.writeMessage(1998, getGrapplerReceiveTimestamp());
            }
            // Unknown fields are appended last as they were read.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Memoized in memoizedSize, -1 meaning not computed; safe because the message does not
            // change.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (header_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getHeader());
            }

            if (action_
                    != PrivacySettingsActionOptions.UNSET_ACTION.getNumber()) {
                // Example: BACK_PRESSED (1) costs 2 bytes, tag 16 plus value 1.
                size += CodedOutputStream.computeEnumSize(2, action_);
            }

            if (grapplerReceiveTimestamp_ != null) {
                // At least 3 bytes when present: two for tag 15986 and one or more for the length,
                // plus the DateTime's own bytes.
                size += CodedOutputStream.computeMessageSize(1998, getGrapplerReceiveTimestamp());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Presence then content for the two message fields, then the raw action number and unknown
         * fields; an unset header and an empty header are unequal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj
                    instanceof PrivacyPolicyConsent.PrivacySettingsAction)) {
                // Non-matching classes go to the base-class comparison.
                return super.equals(obj);
            }
            PrivacyPolicyConsent.PrivacySettingsAction other = (PrivacyPolicyConsent.PrivacySettingsAction) obj;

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
            // Raw comparison, so two different unlisted numbers are unequal though both read as
            // UNRECOGNIZED.
            if (action_ != other.action_) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // memoizedHashCode of 0 means the hash has not been computed yet.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Combines the same parts equals compares, with present message fields keyed by their
            // field numbers.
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
            // The action always contributes, even at 0, as equals compares it unconditionally.
            hash = (37 * hash) + ACTION_FIELD_NUMBER;
            hash = (53 * hash) + action_;
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static PrivacyPolicyConsent.PrivacySettingsAction parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Routes through PARSER; as isInitialized always passes, only malformed bytes throw.
            return PARSER.parseFrom(data);
        }

        public static PrivacyPolicyConsent.PrivacySettingsAction parseFrom(ByteBuffer data,
                                                                           ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PrivacyPolicyConsent.PrivacySettingsAction parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // The whole ByteString is one message.
            return PARSER.parseFrom(data);
        }

        public static PrivacyPolicyConsent.PrivacySettingsAction parseFrom(ByteString data,
                                                                           ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PrivacyPolicyConsent.PrivacySettingsAction parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // The whole array is one message.
            return PARSER.parseFrom(data);
        }

        public static PrivacyPolicyConsent.PrivacySettingsAction parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PrivacyPolicyConsent.PrivacySettingsAction parseFrom(InputStream input)
                throws IOException {
            // The stream must contain only this message, as reading stops at its end; I/O errors
            // surface as IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PrivacyPolicyConsent.PrivacySettingsAction parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PrivacyPolicyConsent.PrivacySettingsAction parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix first, so several messages can share one stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static PrivacyPolicyConsent.PrivacySettingsAction parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PrivacyPolicyConsent.PrivacySettingsAction parseFrom(
                CodedInputStream input)
                throws IOException {
            // For streams the caller has already set up, such as with limits.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PrivacyPolicyConsent.PrivacySettingsAction parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            // Fresh empty builder for runtime use.
            return newBuilder();
        }

        public static Builder newBuilder() {
            // The default instance's toBuilder returns an empty builder without merging.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PrivacyPolicyConsent.PrivacySettingsAction prototype) {
            // Merges the prototype into a fresh builder, so its set fields and non-zero action
            // carry over.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // No merge is needed when starting from the default instance.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Builder linked to a parent so edits can mark the parent changed.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * <p>
         * Protobuf type {@code privacy_policy_consent.PrivacySettingsAction}
         * </p>
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                PrivacyPolicyConsent.PrivacySettingsActionOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as PrivacySettingsAction.getDescriptor.
                return PrivacyPolicyConsent.internal_static_privacy_policy_consent_PrivacySettingsAction_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Shared accessor table, keyed by message and Builder classes.
                return PrivacyPolicyConsent.internal_static_privacy_policy_consent_PrivacySettingsAction_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PrivacyPolicyConsent.PrivacySettingsAction.class, Builder.class);
            }

            // Construct using PrivacyPolicyConsent.PrivacySettingsAction.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // The parent is kept by the base class for change notification.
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
                // Resets all fields; dropping field builders detaches nested builders handed out
                // earlier.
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
                // 0 is UNSET_ACTION.
                action_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return PrivacyPolicyConsent.internal_static_privacy_policy_consent_PrivacySettingsAction_descriptor;
            }

            @Override
            public PrivacyPolicyConsent.PrivacySettingsAction getDefaultInstanceForType() {
                // The shared empty PrivacySettingsAction.
                return PrivacyPolicyConsent.PrivacySettingsAction.getDefaultInstance();
            }

            @Override
            public PrivacyPolicyConsent.PrivacySettingsAction build() {
                // The result always reports initialized, so this returns what buildPartial does.
                PrivacyPolicyConsent.PrivacySettingsAction result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PrivacyPolicyConsent.PrivacySettingsAction buildPartial() {
                // Copies each field into a new message, building nested values from field builders
                // where they exist.
                PrivacyPolicyConsent.PrivacySettingsAction result = new PrivacyPolicyConsent.PrivacySettingsAction(this);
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
                result.action_ = action_;
                // Records in the base builder that a message was built.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Separate builder with the same values.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective access delegates to the base class and the accessor table.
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
                    int index,
                    Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Typed merge for this exact class, descriptor-driven merge for anything else.
                if (other
                        instanceof PrivacyPolicyConsent.PrivacySettingsAction) {
                    return mergeFrom((PrivacyPolicyConsent.PrivacySettingsAction) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Set message fields merge; the action is copied only when non-zero, so merging never
             * resets it to UNSET_ACTION.
             */
            public Builder mergeFrom(PrivacyPolicyConsent.PrivacySettingsAction other) {
                if (other
                        == PrivacyPolicyConsent.PrivacySettingsAction.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }
                if (other.hasGrapplerReceiveTimestamp()) {
                    mergeGrapplerReceiveTimestamp(other.getGrapplerReceiveTimestamp());
                }
                // Example: this builder holds BACK_PRESSED (1) and the other SAVE_SETTING_PRESSED
                // (2), result 2; if the other holds 0, the result stays 1.
                if (other.action_ != 0) {
                    setActionValue(other.getActionValue());
                }
                // Unknown fields of the other message are added to this builder's.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is checked, so build never fails for missing values.
                return true;
            }

            /**
             * The message parsed so far is merged in the finally block even when parsing fails, so
             * the builder keeps the data read before the error.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PrivacyPolicyConsent.PrivacySettingsAction parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PrivacyPolicyConsent.PrivacySettingsAction) e
                            .getUnfinishedMessage();
                    // Rethrows the underlying IOException when the stream itself failed.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Either header_ or headerBuilder_ holds the header, never both; header_ is null once
             * the field builder exists.
             */
            private Commons.MiniHeader header_;
            private SingleFieldBuilderV3<
                    Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> headerBuilder_;

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             * @return Whether the header field is set.
             */
            public boolean hasHeader() {
                // A field builder alone counts as presence, so getHeaderBuilder makes the header
                // present even if nothing is set on it.
                return headerBuilder_ != null || header_ != null;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             * @return The header.
             */
            public Commons.MiniHeader getHeader() {
                // Reads the active slot and substitutes the default instance when both are empty.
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
                // With a field builder, the value replaces its content; otherwise null is rejected
                // before storing.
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
                    // Built at once, so later edits to builderForValue are not seen here.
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
                // Merges into an existing header via a MiniHeader builder, or stores the argument
                // directly when none is set.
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
                // Clears both slots, detaching any header builder returned earlier.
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

                // onChanged runs now because edits through the returned builder come later.
                onChanged();
                return getHeaderFieldBuilder().getBuilder();
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
                // Read-only view that leaves presence unchanged.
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
                // Created on first use from the current or default header, after which header_ is
                // cleared and the field builder owns the value.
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
             * Two-slot storage as for the header: the plain field until a field builder exists.
             */
            private Commons.DateTime grapplerReceiveTimestamp_;
            private SingleFieldBuilderV3<
                    Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             * @return Whether the grapplerReceiveTimestamp field is set.
             */
            public boolean hasGrapplerReceiveTimestamp() {
                // Presence also holds when only a field builder exists.
                return grapplerReceiveTimestampBuilder_ != null || grapplerReceiveTimestamp_ != null;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             * @return The grapplerReceiveTimestamp.
             */
            public Commons.DateTime getGrapplerReceiveTimestamp() {
                // Default DateTime when neither slot holds a value.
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
                // Replaces rather than merges; null is rejected on the plain path.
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
                    // Built right away from the given builder.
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
                // Merges with an existing timestamp, or stores the argument when none is set.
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
                // Clears both slots and detaches an earlier timestamp builder.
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

                // Marks the builder changed before handing out the nested builder.
                onChanged();
                return getGrapplerReceiveTimestampFieldBuilder().getBuilder();
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
                // Read-only; does not create a field builder.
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
                // Lazily created from the current or default timestamp; the plain field is cleared
                // afterwards.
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
             * Raw action number, 0 meaning UNSET_ACTION.
             */
            private int action_ = 0;

            /**
             * <code>.privacy_policy_consent.PrivacySettingsAction.PrivacySettingsActionOptions action = 2;</code>
             * @return The enum numeric value on the wire for action.
             */
            @Override
            public int getActionValue() {
                // Returns the stored number as is, listed or not.
                return action_;
            }

            /**
             * <code>.privacy_policy_consent.PrivacySettingsAction.PrivacySettingsActionOptions action = 2;</code>
             * @param value The enum numeric value on the wire for action to set.
             * @return This builder for chaining.
             */
            public Builder setActionValue(int value) {

                // Accepts any int without a check; 7, for example, is written as is and reads back
                // as UNRECOGNIZED.
                action_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.privacy_policy_consent.PrivacySettingsAction.PrivacySettingsActionOptions action = 2;</code>
             * @return The action.
             */
            @Override
            public PrivacySettingsActionOptions getAction() {
                // null from valueOf becomes UNRECOGNIZED, so this getter never returns null.
                PrivacySettingsActionOptions result = PrivacySettingsActionOptions.valueOf(action_);
                return result == null ? PrivacySettingsActionOptions.UNRECOGNIZED : result;
            }

            /**
             * <code>.privacy_policy_consent.PrivacySettingsAction.PrivacySettingsActionOptions action = 2;</code>
             * @param value The action to set.
             * @return This builder for chaining.
             */
            public Builder setAction(PrivacySettingsActionOptions value) {
                // Rejects null, and UNRECOGNIZED fails in getNumber, so only 0, 1 or 2 can be
                // stored through this method.
                Objects.requireNonNull(value);

                action_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.privacy_policy_consent.PrivacySettingsAction.PrivacySettingsActionOptions action = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearAction() {

                // Back to 0, which writeTo omits.
                action_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the unknown field set; the override only narrows the return type.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Adds to, rather than replaces, the unknown fields.
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared empty message, compared by identity in toBuilder and the typed merge.
         */
        private static final PrivacyPolicyConsent.PrivacySettingsAction DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PrivacyPolicyConsent.PrivacySettingsAction();
        }

        public static PrivacyPolicyConsent.PrivacySettingsAction getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The single parser behind every parseFrom overload and the builder's stream merge;
         * parsePartialFrom runs the stream constructor.
         */
        private static final Parser<PrivacySettingsAction>
                PARSER = new AbstractParser<PrivacySettingsAction>() {
            @Override
            public PrivacySettingsAction parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PrivacySettingsAction(input, extensionRegistry);
            }
        };

        public static Parser<PrivacySettingsAction> parser() {
            // Same PARSER instance as getParserForType.
            return PARSER;
        }

        @Override
        public Parser<PrivacySettingsAction> getParserForType() {
            return PARSER;
        }

        @Override
        public PrivacyPolicyConsent.PrivacySettingsAction getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by PrivacySettingsAction and its Builder.
     */
    public interface PrivacySettingsActionOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>.privacy_policy_consent.PrivacySettingsAction.PrivacySettingsActionOptions action = 2;</code>
         * @return The action.
         */
        PrivacySettingsAction.PrivacySettingsActionOptions getAction();

        /**
         * <code>.privacy_policy_consent.PrivacySettingsAction.PrivacySettingsActionOptions action = 2;</code>
         * @return The enum numeric value on the wire for action.
         */
        int getActionValue();

        /**
         * Default instance rather than null when unset; pair with hasGrapplerReceiveTimestamp.
         */
        Commons.DateTime getGrapplerReceiveTimestamp();

        Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();

        Commons.MiniHeader getHeader();

        Commons.MiniHeaderOrBuilder getHeaderOrBuilder();

        boolean hasGrapplerReceiveTimestamp();

        boolean hasHeader();
    }

    /**
     * <p>
     * Protobuf type {@code privacy_policy_consent.PrivacyConsent}
     * </p>
     */
    public static final class PrivacyConsent extends
            GeneratedMessageV3 implements
            PrivacyConsentOrBuilder {
        /**
         * Fixed serialization version for this message class.
         */
        private static final long serialVersionUID = 0L;

        // Use PrivacyConsent.newBuilder() to construct.
        private PrivacyConsent(
                GeneratedMessageV3.Builder<?> builder) {
            // Unknown fields come from the builder here; buildPartial copies the rest.
            super(builder);
        }

        /**
         * Nothing to set: the boolean is already false and the message fields null, which is
         * exactly the unset state.
         */
        private PrivacyConsent() {

        }

        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Runtime hook for creating an empty PrivacyConsent.
            return new PrivacyConsent();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Unrecognised fields kept from parsing, written back last by writeTo.
            return this.unknownFields;
        }

        /**
         * Four known tags here: 10 is the header, 16 is is_privacy_policy_accepted as a varint, 26
         * is privacy_policy_options ((3 << 3) | 2) and 15986 is grappler_receive_timestamp (1998 *
         * 8 + 2). Only PARSER calls this constructor.
         */
        private PrivacyConsent(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry throws NullPointerException before reading.
            Objects.requireNonNull(extensionRegistry);
            final UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // 0 means the input has ended.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Reached only when no case matches, whatever its position; unknown fields
                        // are stored, and an end-group tag stops the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // A repeated header is merged into the one read earlier.
                            Commons.MiniHeader.Builder subBuilder = null;
                            if (header_ != null) {
                                subBuilder = header_.toBuilder();
                            }
                            header_ = input.readMessage(
                                    Commons.MiniHeader.parser(),
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(header_);
                                header_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 16: {
                            // readBool treats any non-zero varint as true; a repeat overwrites, so
                            // the last occurrence wins.
                            isPrivacyPolicyAccepted_ = input.readBool();
                            break;
                        }
                        case 26: {
                            // A repeated options message is merged into the earlier one; because
                            // that merge only switches flags on, a first copy with ads enabled and
                            // a second with optimisation enabled yields both true.
                            PrivacyPolicyOptions.Builder subBuilder = null;
                            if (privacyPolicyOptions_ != null) {
                                subBuilder = privacyPolicyOptions_.toBuilder();
                            }
                            privacyPolicyOptions_ = input.readMessage(
                                    PrivacyPolicyOptions.parser(),
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(privacyPolicyOptions_);
                                privacyPolicyOptions_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 15986: {
                            // A repeated timestamp merges into the earlier one, as with the
                            // header.
                            Commons.DateTime.Builder subBuilder = null;
                            if (grapplerReceiveTimestamp_ != null) {
                                subBuilder = grapplerReceiveTimestamp_.toBuilder();
                            }
                            grapplerReceiveTimestamp_ = input.readMessage(
                                    Commons.DateTime.parser(),
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(grapplerReceiveTimestamp_);
                                grapplerReceiveTimestamp_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Partial message attached so a builder merge can keep what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Non-protobuf I/O failures are wrapped, keeping the partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on every exit, so a failed parse still exposes its unknown fields.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Index 0 of the file's message types, assigned in the outer static block.
            return PrivacyPolicyConsent.internal_static_privacy_policy_consent_PrivacyConsent_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Accessors are bound by the names Header, GrapplerReceiveTimestamp,
            // IsPrivacyPolicyAccepted and PrivacyPolicyOptions.
            return PrivacyPolicyConsent.internal_static_privacy_policy_consent_PrivacyConsent_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PrivacyPolicyConsent.PrivacyConsent.class, Builder.class);
        }

        /**
         * Read-only view of the two flags, shared by PrivacyPolicyOptions and its Builder.
         */
        public interface PrivacyPolicyOptionsOrBuilder extends
                com.google.protobuf.MessageOrBuilder {

            /**
             * <code>bool is_personalised_ads_enabled = 1;</code>
             * @return The isPersonalisedAdsEnabled.
             */
            boolean getIsPersonalisedAdsEnabled();

            /**
             * <code>bool is_optimisation_enabled = 2;</code>
             * @return The isOptimisationEnabled.
             */
            boolean getIsOptimisationEnabled();
        }

        /**
         * <p>
         * Protobuf type {@code privacy_policy_consent.PrivacyConsent.PrivacyPolicyOptions}
         * </p>
         */
        public static final class PrivacyPolicyOptions extends
                GeneratedMessageV3 implements
                PrivacyPolicyOptionsOrBuilder {
            /**
             * Fixed serialization version for the nested options class.
             */
            private static final long serialVersionUID = 0L;

            // Use PrivacyPolicyOptions.newBuilder() to construct.
            private PrivacyPolicyOptions(
                    GeneratedMessageV3.Builder<?> builder) {
                // Takes the builder's unknown fields; buildPartial sets the two flags afterwards.
                super(builder);
            }

            /**
             * Both flags start false, their unset state.
             */
            private PrivacyPolicyOptions() {

            }

            @Override
            protected Object newInstance(
                    GeneratedMessageV3.UnusedPrivateParameter unused) {
                // Runtime hook for an empty options message.
                return new PrivacyPolicyOptions();
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                // Unrecognised fields, written back after the two flags.
                return this.unknownFields;
            }

            /**
             * Tag 8 is field 1 as a varint ((1 << 3) | 0) and tag 16 is field 2; every other tag
             * goes to unknown fields. PARSER is the only caller.
             */
            private PrivacyPolicyOptions(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                // A null registry is rejected up front.
                Objects.requireNonNull(extensionRegistry);
                final UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        // 0 ends the loop at the end of the input or of the enclosing
                        // length-limited message.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Default branch for unknown fields; an end-group tag also ends the
                            // loop.
                            default: {
                                if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                // Any non-zero varint reads as true; the last occurrence wins.
                                isPersonalisedAdsEnabled_ = input.readBool();
                                break;
                            }
                            case 16: {
                                isOptimisationEnabled_ = input.readBool();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Partial options message attached to the exception.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Wraps other I/O failures with the partial message.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(this);
                } finally {
                    // Unknown fields are built on every exit path.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                // Nested type 0 of PrivacyConsent's descriptor, as assigned in the outer static
                // block.
                return PrivacyPolicyConsent.internal_static_privacy_policy_consent_PrivacyConsent_PrivacyPolicyOptions_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Accessors bound by the names IsPersonalisedAdsEnabled and IsOptimisationEnabled.
                return PrivacyPolicyConsent.internal_static_privacy_policy_consent_PrivacyConsent_PrivacyPolicyOptions_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions.class, Builder.class);
            }

            /**
             * Tag on the wire: (1 << 3) | 0 = 8.
             */
            public static final int IS_PERSONALISED_ADS_ENABLED_FIELD_NUMBER = 1;
            /**
             * false is both the default and the unset state; there is no separate presence, so the
             * two cannot be told apart.
             */
            private boolean isPersonalisedAdsEnabled_;

            /**
             * <code>bool is_personalised_ads_enabled = 1;</code>
             * @return The isPersonalisedAdsEnabled.
             */
            @Override
            public boolean getIsPersonalisedAdsEnabled() {
                return isPersonalisedAdsEnabled_;
            }

            /**
             * Tag on the wire: (2 << 3) | 0 = 16.
             */
            public static final int IS_OPTIMISATION_ENABLED_FIELD_NUMBER = 2;
            private boolean isOptimisationEnabled_;

            /**
             * <code>bool is_optimisation_enabled = 2;</code>
             * @return The isOptimisationEnabled.
             */
            @Override
            public boolean getIsOptimisationEnabled() {
                return isOptimisationEnabled_;
            }

            /**
             * -1 unchecked, 1 initialized, 0 not initialized.
             */
            private byte memoizedIsInitialized = -1;

            /**
             * No field is checked, so this always ends up returning true.
             */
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

            /**
             * Writes a flag only when it is true; with both false only unknown fields remain, and
             * a fresh options message writes 0 bytes.
             */
            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                if (isPersonalisedAdsEnabled_ != false) {
                    output.writeBool(1, isPersonalisedAdsEnabled_);
                }
                if (isOptimisationEnabled_ != false) {
                    output.writeBool(2, isOptimisationEnabled_);
                }
                // Unknown fields are appended last as read.
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // Memoized, with -1 meaning not yet computed.
                int size = memoizedSize;
                if (size != -1) {
                    return size;
                }

                size = 0;
                if (isPersonalisedAdsEnabled_ != false) {
                    // Each true flag costs 2 bytes, one tag byte and one value byte, so both true
                    // gives 4.
                    size += CodedOutputStream.computeBoolSize(1, isPersonalisedAdsEnabled_);
                }
                if (isOptimisationEnabled_ != false) {
                    size += CodedOutputStream.computeBoolSize(2, isOptimisationEnabled_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            /**
             * Compares the flag values and unknown fields; there is no presence to compare.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj
                        instanceof PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions)) {
                    // Other classes use the base-class comparison.
                    return super.equals(obj);
                }
                PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions other = (PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions) obj;

                if (getIsPersonalisedAdsEnabled()
                        != other.getIsPersonalisedAdsEnabled()) {
                    return false;
                }
                if (getIsOptimisationEnabled()
                        != other.getIsOptimisationEnabled()) {
                    return false;
                }
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Cached in memoizedHashCode, 0 meaning not yet computed.
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                // Both flags always contribute, via Internal.hashBoolean, matching equals.
                hash = (37 * hash) + IS_PERSONALISED_ADS_ENABLED_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getIsPersonalisedAdsEnabled());
                hash = (37 * hash) + IS_OPTIMISATION_ENABLED_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getIsOptimisationEnabled());
                // Unknown fields contribute last, again matching equals.
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            public static PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                // Through PARSER; only malformed input throws, since isInitialized always passes.
                return PARSER.parseFrom(data);
            }

            public static PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                // The whole array is one options message.
                return PARSER.parseFrom(data);
            }

            public static PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions parseFrom(InputStream input)
                    throws IOException {
                // The stream must hold only this message; I/O errors surface as IOException.
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions parseDelimitedFrom(
                    InputStream input)
                    throws IOException {
                // Expects a varint length prefix before the message.
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
            }

            public static PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions parseFrom(
                    CodedInputStream input)
                    throws IOException {
                // For a stream the caller has already set up.
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            @Override
            public Builder newBuilderForType() {
                // Empty builder for runtime use.
                return newBuilder();
            }

            public static Builder newBuilder() {
                // Empty builder from the default instance.
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions prototype) {
                // Copies the prototype's true flags into a fresh builder.
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public Builder toBuilder() {
                // No merge needed from the default instance.
                return this == DEFAULT_INSTANCE
                        ? new Builder() : new Builder().mergeFrom(this);
            }

            @Override
            protected Builder newBuilderForType(
                    BuilderParent parent) {
                // Builder linked to a parent, such as a PrivacyConsent builder editing its options
                // field.
                Builder builder = new Builder(parent);
                return builder;
            }

            /**
             * <p>
             * Protobuf type {@code privacy_policy_consent.PrivacyConsent.PrivacyPolicyOptions}
             * </p>
             */
            public static final class Builder extends
                    GeneratedMessageV3.Builder<Builder> implements
                    PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptionsOrBuilder {
                public static final Descriptors.Descriptor
                getDescriptor() {
                    // Same descriptor as the options message.
                    return PrivacyPolicyConsent.internal_static_privacy_policy_consent_PrivacyConsent_PrivacyPolicyOptions_descriptor;
                }

                @Override
                protected FieldAccessorTable
                internalGetFieldAccessorTable() {
                    // Shared accessor table for message and builder.
                    return PrivacyPolicyConsent.internal_static_privacy_policy_consent_PrivacyConsent_PrivacyPolicyOptions_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions.class, Builder.class);
                }

                // Construct using PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions.newBuilder()
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(
                        BuilderParent parent) {
                    // Parent kept by the base class for change notification.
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
                    // Both flags back to false.
                    super.clear();
                    isPersonalisedAdsEnabled_ = false;

                    isOptimisationEnabled_ = false;

                    return this;
                }

                @Override
                public Descriptors.Descriptor
                getDescriptorForType() {
                    return PrivacyPolicyConsent.internal_static_privacy_policy_consent_PrivacyConsent_PrivacyPolicyOptions_descriptor;
                }

                @Override
                public PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions getDefaultInstanceForType() {
                    // Shared empty options message.
                    return PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions.getDefaultInstance();
                }

                @Override
                public PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions build() {
                    // The result always reports initialized, so this equals buildPartial.
                    PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions result =
                            buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions buildPartial() {
                    // Copies the two flags into a new message; there are no nested builders here.
                    PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions result =
                            new PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions(this);
                    result.isPersonalisedAdsEnabled_ = isPersonalisedAdsEnabled_;
                    result.isOptimisationEnabled_ = isOptimisationEnabled_;
                    // Notes in the base builder that a message was built.
                    onBuilt();
                    return result;
                }

                @Override
                public Builder clone() {
                    // Separate builder with the same flags.
                    return super.clone();
                }

                @Override
                public Builder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    // Reflective access delegates to the base class.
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
                        int index,
                        Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public Builder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public Builder mergeFrom(Message other) {
                    // Typed merge for this class, descriptor-driven merge otherwise.
                    if (other
                            instanceof PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions) {
                        return mergeFrom((PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * A true flag in the other message turns this builder's flag on; a false one
                 * leaves it unchanged, so merging can switch a flag on but never off. Example:
                 * this {ads true, optimisation false} merged with {ads false, optimisation true}
                 * gives both true.
                 */
                public Builder mergeFrom(PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions other) {
                    if (other
                            == PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions.getDefaultInstance()) {
                        return this;
                    }
                    if (other.getIsPersonalisedAdsEnabled() != false) {
                        setIsPersonalisedAdsEnabled(other.getIsPersonalisedAdsEnabled());
                    }
                    if (other.getIsOptimisationEnabled() != false) {
                        setIsOptimisationEnabled(other.getIsOptimisationEnabled());
                    }
                    // Unknown fields of the other message are added.
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    // Nothing to check, so build never throws for missing fields.
                    return true;
                }

                /**
                 * The partly read message is merged even when parsing fails, before the exception
                 * is rethrown.
                 */
                @Override
                public Builder mergeFrom(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions) e
                                .getUnfinishedMessage();
                        // Returns the original IOException when the stream itself failed.
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Builder copy of field 1, false by default.
                 */
                private boolean isPersonalisedAdsEnabled_;

                /**
                 * <code>bool is_personalised_ads_enabled = 1;</code>
                 * @return The isPersonalisedAdsEnabled.
                 */
                @Override
                public boolean getIsPersonalisedAdsEnabled() {
                    return isPersonalisedAdsEnabled_;
                }

                /**
                 * <code>bool is_personalised_ads_enabled = 1;</code>
                 * @param value The isPersonalisedAdsEnabled to set.
                 * @return This builder for chaining.
                 */
                public Builder setIsPersonalisedAdsEnabled(boolean value) {

                    // Any value is accepted and marks the builder changed.
                    isPersonalisedAdsEnabled_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <code>bool is_personalised_ads_enabled = 1;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearIsPersonalisedAdsEnabled() {

                    // false is the unset state, so this is the same as setting false.
                    isPersonalisedAdsEnabled_ = false;
                    onChanged();
                    return this;
                }

                /**
                 * Builder copy of field 2, false by default.
                 */
                private boolean isOptimisationEnabled_;

                /**
                 * <code>bool is_optimisation_enabled = 2;</code>
                 * @return The isOptimisationEnabled.
                 */
                @Override
                public boolean getIsOptimisationEnabled() {
                    return isOptimisationEnabled_;
                }

                /**
                 * <code>bool is_optimisation_enabled = 2;</code>
                 * @param value The isOptimisationEnabled to set.
                 * @return This builder for chaining.
                 */
                public Builder setIsOptimisationEnabled(boolean value) {

                    // Stores the value and notifies any parent builder through onChanged.
                    isOptimisationEnabled_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <code>bool is_optimisation_enabled = 2;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearIsOptimisationEnabled() {

                    // Same effect as setting false.
                    isOptimisationEnabled_ = false;
                    onChanged();
                    return this;
                }

                @Override
                public final Builder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    // Replaces the unknown fields; the override only narrows the return type.
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final Builder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    // Adds to the existing unknown fields.
                    return super.mergeUnknownFields(unknownFields);
                }
            }

            /**
             * Shared empty options message, compared by identity in toBuilder and the typed merge.
             */
            private static final PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions();
            }

            public static PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * The only parser for this type, used by PrivacyConsent's parsing constructor through
             * parser().
             */
            private static final Parser<PrivacyPolicyOptions>
                    PARSER = new AbstractParser<PrivacyPolicyOptions>() {
                @Override
                public PrivacyPolicyOptions parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new PrivacyPolicyOptions(input, extensionRegistry);
                }
            };

            public static Parser<PrivacyPolicyOptions> parser() {
                // Same instance as getParserForType.
                return PARSER;
            }

            @Override
            public Parser<PrivacyPolicyOptions> getParserForType() {
                return PARSER;
            }

            @Override
            public PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

        }

        /**
         * Tag (1 << 3) | 2 = 10 on the wire.
         */
        public static final int HEADER_FIELD_NUMBER = 1;
        /**
         * Null means the header is unset; getters substitute the default instance.
         */
        private Commons.MiniHeader header_;

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         * @return Whether the header field is set.
         */
        @Override
        public boolean hasHeader() {
            // Presence is the null check, so an empty header that was set still counts.
            return header_ != null;
        }

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         * @return The header.
         */
        @Override
        public Commons.MiniHeader getHeader() {
            // Never null; use hasHeader to tell unset from empty.
            return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
        }

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        @Override
        public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        /**
         * Tag 1998 * 8 + 2 = 15986, two varint bytes.
         */
        public static final int GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER = 1998;
        private Commons.DateTime grapplerReceiveTimestamp_;

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         * @return Whether the grapplerReceiveTimestamp field is set.
         */
        @Override
        public boolean hasGrapplerReceiveTimestamp() {
            // Present when non-null, even if the DateTime is empty.
            return grapplerReceiveTimestamp_ != null;
        }

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         * @return The grapplerReceiveTimestamp.
         */
        @Override
        public Commons.DateTime getGrapplerReceiveTimestamp() {
            // Default DateTime when unset.
            return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
        }

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        @Override
        public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
            return getGrapplerReceiveTimestamp();
        }

        /**
         * Tag (2 << 3) | 0 = 16.
         */
        public static final int IS_PRIVACY_POLICY_ACCEPTED_FIELD_NUMBER = 2;
        /**
         * false doubles as unset, since this boolean has no separate presence.
         */
        private boolean isPrivacyPolicyAccepted_;

        /**
         * <code>bool is_privacy_policy_accepted = 2;</code>
         * @return The isPrivacyPolicyAccepted.
         */
        @Override
        public boolean getIsPrivacyPolicyAccepted() {
            return isPrivacyPolicyAccepted_;
        }

        /**
         * Tag (3 << 3) | 2 = 26.
         */
        public static final int PRIVACY_POLICY_OPTIONS_FIELD_NUMBER = 3;
        /**
         * Null means unset; getPrivacyPolicyOptions returns the default instance, with both flags
         * false, instead.
         */
        private PrivacyPolicyOptions privacyPolicyOptions_;

        /**
         * <code>.privacy_policy_consent.PrivacyConsent.PrivacyPolicyOptions privacy_policy_options = 3;</code>
         * @return Whether the privacyPolicyOptions field is set.
         */
        @Override
        public boolean hasPrivacyPolicyOptions() {
            // Presence is tracked for the options even though its own flags have none, so
            // set-but-empty options differ from unset ones in equals and on the wire, where they
            // cost 2 bytes: tag 26 and length 0.
            return privacyPolicyOptions_ != null;
        }

        /**
         * <code>.privacy_policy_consent.PrivacyConsent.PrivacyPolicyOptions privacy_policy_options = 3;</code>
         * @return The privacyPolicyOptions.
         */
        @Override
        public PrivacyPolicyOptions getPrivacyPolicyOptions() {
            // Never null, so the flags can be read without checking presence first.
            return privacyPolicyOptions_ == null ? PrivacyPolicyOptions.getDefaultInstance() : privacyPolicyOptions_;
        }

        /**
         * <code>.privacy_policy_consent.PrivacyConsent.PrivacyPolicyOptions privacy_policy_options = 3;</code>
         */
        @Override
        public PrivacyPolicyOptionsOrBuilder getPrivacyPolicyOptionsOrBuilder() {
            // The immutable message is its own read-only view.
            return getPrivacyPolicyOptions();
        }

        /**
         * -1 unchecked, 1 initialized, 0 not initialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * No field is checked, so the result is always true.
         */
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

        /**
         * Writes fields 1, 2, 3 and 1998 in that order, then unknown fields, leaving out a false
         * flag and unset messages; getSerializedSize has to follow the same rules.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (header_ != null) {
                output.writeMessage(1, getHeader());
            }
            // false is left out, and a reader treats a missing field 2 as false.
            if (isPrivacyPolicyAccepted_ != false) {
                output.writeBool(2, isPrivacyPolicyAccepted_);
            }
            if (privacyPolicyOptions_ != null) {
                output.writeMessage(3, getPrivacyPolicyOptions());
            }
            if (grapplerReceiveTimestamp_ != null) {
                output.writeMessage(1998, getGrapplerReceiveTimestamp());
            }
            // Unknown fields last, unchanged.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Memoized in memoizedSize, -1 meaning not computed.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (header_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getHeader());
            }

            if (isPrivacyPolicyAccepted_ != false) {
                // A true flag costs 2 bytes: tag 16 and value 1.
                size += CodedOutputStream.computeBoolSize(2, isPrivacyPolicyAccepted_);
            }

            if (privacyPolicyOptions_ != null) {
                // The nested options add their own size plus tag 26 and a length prefix; with both
                // flags true that is 4 + 1 + 1 = 6 bytes.
                size += CodedOutputStream.computeMessageSize(3, getPrivacyPolicyOptions());
            }

            if (grapplerReceiveTimestamp_ != null) {
                size += CodedOutputStream.computeMessageSize(1998, getGrapplerReceiveTimestamp());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Message fields are compared by presence and content, the flag by value, then unknown
         * fields.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj
                    instanceof PrivacyPolicyConsent.PrivacyConsent)) {
                // Other classes use the base-class comparison.
                return super.equals(obj);
            }
            PrivacyPolicyConsent.PrivacyConsent other = (PrivacyPolicyConsent.PrivacyConsent) obj;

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
            // The flag is compared by value alone, since false and unset are the same state.
            if (getIsPrivacyPolicyAccepted()
                    != other.getIsPrivacyPolicyAccepted()) {
                return false;
            }
            // An unset options field and an empty one are unequal, as presence is compared first.
            if (hasPrivacyPolicyOptions() != other.hasPrivacyPolicyOptions()) {
                return false;
            }
            if (hasPrivacyPolicyOptions()) {
                if (!getPrivacyPolicyOptions()
                        .equals(other.getPrivacyPolicyOptions())) {
                    return false;
                }
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 0 in memoizedHashCode means the hash has not been computed.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Uses the same parts as equals, adding each present message field with its field
            // number.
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
            // The flag always contributes, even when false.
            hash = (37 * hash) + IS_PRIVACY_POLICY_ACCEPTED_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsPrivacyPolicyAccepted());
            if (hasPrivacyPolicyOptions()) {
                hash = (37 * hash) + PRIVACY_POLICY_OPTIONS_FIELD_NUMBER;
                hash = (53 * hash) + getPrivacyPolicyOptions().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static PrivacyPolicyConsent.PrivacyConsent parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Through PARSER; malformed bytes are the only cause of an exception, as isInitialized
            // always passes.
            return PARSER.parseFrom(data);
        }

        public static PrivacyPolicyConsent.PrivacyConsent parseFrom(ByteBuffer data,
                                                                    ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PrivacyPolicyConsent.PrivacyConsent parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PrivacyPolicyConsent.PrivacyConsent parseFrom(ByteString data,
                                                                    ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PrivacyPolicyConsent.PrivacyConsent parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // The whole array is one PrivacyConsent.
            return PARSER.parseFrom(data);
        }

        public static PrivacyPolicyConsent.PrivacyConsent parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PrivacyPolicyConsent.PrivacyConsent parseFrom(InputStream input)
                throws IOException {
            // Reads to the end of the stream as one message; I/O errors surface as IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PrivacyPolicyConsent.PrivacyConsent parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PrivacyPolicyConsent.PrivacyConsent parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix first, so several messages can be stored back to back.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static PrivacyPolicyConsent.PrivacyConsent parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PrivacyPolicyConsent.PrivacyConsent parseFrom(
                CodedInputStream input)
                throws IOException {
            // For streams the caller has already configured.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PrivacyPolicyConsent.PrivacyConsent parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            // Empty builder for runtime use.
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Empty builder from the default instance.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PrivacyPolicyConsent.PrivacyConsent prototype) {
            // Merges the prototype into a fresh builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // No merge needed from the default instance.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Builder linked to a parent for change notification.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * <p>
         * Protobuf type {@code privacy_policy_consent.PrivacyConsent}
         * </p>
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                PrivacyPolicyConsent.PrivacyConsentOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as PrivacyConsent.getDescriptor.
                return PrivacyPolicyConsent.internal_static_privacy_policy_consent_PrivacyConsent_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Shared accessor table for message and builder.
                return PrivacyPolicyConsent.internal_static_privacy_policy_consent_PrivacyConsent_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PrivacyPolicyConsent.PrivacyConsent.class, Builder.class);
            }

            // Construct using PrivacyPolicyConsent.PrivacyConsent.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Parent kept by the base class.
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
                // Resets every field; dropped field builders detach nested builders handed out
                // earlier.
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
                // false is the unset state.
                isPrivacyPolicyAccepted_ = false;

                // Clears the options in both slots, including any options builder given out
                // before.
                if (privacyPolicyOptionsBuilder_ == null) {
                    privacyPolicyOptions_ = null;
                } else {
                    privacyPolicyOptions_ = null;
                    privacyPolicyOptionsBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return PrivacyPolicyConsent.internal_static_privacy_policy_consent_PrivacyConsent_descriptor;
            }

            @Override
            public PrivacyPolicyConsent.PrivacyConsent getDefaultInstanceForType() {
                // Shared empty PrivacyConsent.
                return PrivacyPolicyConsent.PrivacyConsent.getDefaultInstance();
            }

            @Override
            public PrivacyPolicyConsent.PrivacyConsent build() {
                // The result always reports initialized, so this returns what buildPartial does.
                PrivacyPolicyConsent.PrivacyConsent result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PrivacyPolicyConsent.PrivacyConsent buildPartial() {
                // Copies each field into a new message, building the header, timestamp and options
                // from their field builders where those exist.
                PrivacyPolicyConsent.PrivacyConsent result = new PrivacyPolicyConsent.PrivacyConsent(this);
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
                if (privacyPolicyOptionsBuilder_ == null) {
                    result.privacyPolicyOptions_ = privacyPolicyOptions_;
                } else {
                    result.privacyPolicyOptions_ = privacyPolicyOptionsBuilder_.build();
                }
                // Notes in the base builder that a message was built.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Separate builder with the same values.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective access delegates to the base class and accessor table.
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
                    int index,
                    Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Typed merge for this class, descriptor-driven merge otherwise.
                if (other
                        instanceof PrivacyPolicyConsent.PrivacyConsent) {
                    return mergeFrom((PrivacyPolicyConsent.PrivacyConsent) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Set message fields are merged; the accepted flag is copied only when true, so
             * merging cannot switch it back to false.
             */
            public Builder mergeFrom(PrivacyPolicyConsent.PrivacyConsent other) {
                if (other
                        == PrivacyPolicyConsent.PrivacyConsent.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }
                if (other.hasGrapplerReceiveTimestamp()) {
                    mergeGrapplerReceiveTimestamp(other.getGrapplerReceiveTimestamp());
                }
                // Example: this builder true, other false, result true; this builder false, other
                // true, result true.
                if (other.getIsPrivacyPolicyAccepted() != false) {
                    setIsPrivacyPolicyAccepted(other.getIsPrivacyPolicyAccepted());
                }
                // Options merge through mergePrivacyPolicyOptions, whose nested merge can also
                // only switch flags on.
                if (other.hasPrivacyPolicyOptions()) {
                    mergePrivacyPolicyOptions(other.getPrivacyPolicyOptions());
                }
                // Unknown fields of the other message are added.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is checked, so build never throws for missing fields.
                return true;
            }

            /**
             * The message parsed so far is merged in the finally block even on failure, then the
             * exception is rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PrivacyPolicyConsent.PrivacyConsent parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PrivacyPolicyConsent.PrivacyConsent) e
                            .getUnfinishedMessage();
                    // Hands back the original IOException when the stream failed.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Either header_ or headerBuilder_ holds the header; header_ is null once a field
             * builder exists.
             */
            private Commons.MiniHeader header_;
            private SingleFieldBuilderV3<
                    Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> headerBuilder_;

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             * @return Whether the header field is set.
             */
            public boolean hasHeader() {
                // A field builder alone counts as presence, so getHeaderBuilder makes the header
                // present.
                return headerBuilder_ != null || header_ != null;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             * @return The header.
             */
            public Commons.MiniHeader getHeader() {
                // Reads the active slot, default instance when both are empty.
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
                // Null is rejected on the plain path; with a field builder the value replaces its
                // content.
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
                    // Built right away, so later edits to builderForValue are not seen.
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
                // Merges into an existing header, or stores the argument when none is set.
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
                // Clears both slots and detaches an earlier header builder.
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

                // onChanged runs first because edits through the returned builder come afterwards.
                onChanged();
                return getHeaderFieldBuilder().getBuilder();
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
                // Read-only view that does not create a field builder or change presence.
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
                // Created on first use from the current or default header; header_ is then
                // cleared.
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
             * Plain field until a field builder exists, then the field builder alone.
             */
            private Commons.DateTime grapplerReceiveTimestamp_;
            private SingleFieldBuilderV3<
                    Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             * @return Whether the grapplerReceiveTimestamp field is set.
             */
            public boolean hasGrapplerReceiveTimestamp() {
                // Field builder existence counts as presence.
                return grapplerReceiveTimestampBuilder_ != null || grapplerReceiveTimestamp_ != null;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             * @return The grapplerReceiveTimestamp.
             */
            public Commons.DateTime getGrapplerReceiveTimestamp() {
                // Default DateTime when neither slot holds a value.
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
                // Replaces the timestamp; null is rejected on the plain path.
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
                    // Built immediately from the given builder.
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
                // Merges with an existing timestamp, or stores the argument when none is set.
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
                // Clears both slots, detaching an earlier timestamp builder.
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

                // Marks the builder changed before handing out the nested builder.
                onChanged();
                return getGrapplerReceiveTimestampFieldBuilder().getBuilder();
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
                // Read-only; leaves presence unchanged.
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
                // Lazily created from the current or default timestamp; the plain field is cleared
                // afterwards.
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
             * Builder copy of the accepted flag, false by default.
             */
            private boolean isPrivacyPolicyAccepted_;

            /**
             * <code>bool is_privacy_policy_accepted = 2;</code>
             * @return The isPrivacyPolicyAccepted.
             */
            @Override
            public boolean getIsPrivacyPolicyAccepted() {
                return isPrivacyPolicyAccepted_;
            }

            /**
             * <code>bool is_privacy_policy_accepted = 2;</code>
             * @param value The isPrivacyPolicyAccepted to set.
             * @return This builder for chaining.
             */
            public Builder setIsPrivacyPolicyAccepted(boolean value) {

                // Any value is stored and the change reported through onChanged.
                isPrivacyPolicyAccepted_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool is_privacy_policy_accepted = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearIsPrivacyPolicyAccepted() {

                // Same as setting false, the unset state.
                isPrivacyPolicyAccepted_ = false;
                onChanged();
                return this;
            }

            /**
             * Options live in privacyPolicyOptions_ until an options field builder exists, then
             * only in privacyPolicyOptionsBuilder_.
             */
            private PrivacyPolicyOptions privacyPolicyOptions_;
            private SingleFieldBuilderV3<
                    PrivacyPolicyOptions, PrivacyPolicyOptions.Builder, PrivacyPolicyOptionsOrBuilder> privacyPolicyOptionsBuilder_;

            /**
             * <code>.privacy_policy_consent.PrivacyConsent.PrivacyPolicyOptions privacy_policy_options = 3;</code>
             * @return Whether the privacyPolicyOptions field is set.
             */
            public boolean hasPrivacyPolicyOptions() {
                // True once a field builder exists, so getPrivacyPolicyOptionsBuilder alone makes
                // field 3 present, written as tag 26 with length 0 if no flag is set.
                return privacyPolicyOptionsBuilder_ != null || privacyPolicyOptions_ != null;
            }

            /**
             * <code>.privacy_policy_consent.PrivacyConsent.PrivacyPolicyOptions privacy_policy_options = 3;</code>
             * @return The privacyPolicyOptions.
             */
            public PrivacyPolicyOptions getPrivacyPolicyOptions() {
                // Reads the active slot; the default instance, both flags false, when both are
                // empty.
                if (privacyPolicyOptionsBuilder_ == null) {
                    return privacyPolicyOptions_ == null ? PrivacyPolicyOptions.getDefaultInstance() : privacyPolicyOptions_;
                } else {
                    return privacyPolicyOptionsBuilder_.getMessage();
                }
            }

            /**
             * <code>.privacy_policy_consent.PrivacyConsent.PrivacyPolicyOptions privacy_policy_options = 3;</code>
             */
            public Builder setPrivacyPolicyOptions(PrivacyPolicyOptions value) {
                // Null is rejected on the plain path; otherwise the value replaces the field
                // builder's content.
                if (privacyPolicyOptionsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    privacyPolicyOptions_ = value;
                    onChanged();
                } else {
                    privacyPolicyOptionsBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.privacy_policy_consent.PrivacyConsent.PrivacyPolicyOptions privacy_policy_options = 3;</code>
             */
            public Builder setPrivacyPolicyOptions(
                    PrivacyPolicyOptions.Builder builderForValue) {
                if (privacyPolicyOptionsBuilder_ == null) {
                    // Built right away, so later edits to builderForValue do not change this
                    // field.
                    privacyPolicyOptions_ = builderForValue.build();
                    onChanged();
                } else {
                    privacyPolicyOptionsBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.privacy_policy_consent.PrivacyConsent.PrivacyPolicyOptions privacy_policy_options = 3;</code>
             */
            public Builder mergePrivacyPolicyOptions(PrivacyPolicyOptions value) {
                // Merges into existing options, turning on any flag that is true in the argument,
                // or stores the argument when none is set.
                if (privacyPolicyOptionsBuilder_ == null) {
                    if (privacyPolicyOptions_ != null) {
                        privacyPolicyOptions_ =
                                PrivacyPolicyOptions.newBuilder(privacyPolicyOptions_).mergeFrom(value).buildPartial();
                    } else {
                        privacyPolicyOptions_ = value;
                    }
                    onChanged();
                } else {
                    privacyPolicyOptionsBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.privacy_policy_consent.PrivacyConsent.PrivacyPolicyOptions privacy_policy_options = 3;</code>
             */
            public Builder clearPrivacyPolicyOptions() {
                // Clears both slots and detaches an options builder handed out earlier.
                if (privacyPolicyOptionsBuilder_ == null) {
                    privacyPolicyOptions_ = null;
                    onChanged();
                } else {
                    privacyPolicyOptions_ = null;
                    privacyPolicyOptionsBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.privacy_policy_consent.PrivacyConsent.PrivacyPolicyOptions privacy_policy_options = 3;</code>
             */
            public PrivacyPolicyOptions.Builder getPrivacyPolicyOptionsBuilder() {

                // Marks the builder changed up front, since flag edits on the returned builder
                // happen later.
                onChanged();
                return getPrivacyPolicyOptionsFieldBuilder().getBuilder();
            }

            /**
             * <code>.privacy_policy_consent.PrivacyConsent.PrivacyPolicyOptions privacy_policy_options = 3;</code>
             */
            public PrivacyPolicyOptionsOrBuilder getPrivacyPolicyOptionsOrBuilder() {
                // Read-only view that does not create a field builder and so does not make the
                // options present.
                if (privacyPolicyOptionsBuilder_ != null) {
                    return privacyPolicyOptionsBuilder_.getMessageOrBuilder();
                } else {
                    return privacyPolicyOptions_ == null ?
                            PrivacyPolicyOptions.getDefaultInstance() : privacyPolicyOptions_;
                }
            }

            /**
             * <code>.privacy_policy_consent.PrivacyConsent.PrivacyPolicyOptions privacy_policy_options = 3;</code>
             */
            private SingleFieldBuilderV3<
                    PrivacyPolicyOptions, PrivacyPolicyOptions.Builder, PrivacyPolicyOptionsOrBuilder>
            getPrivacyPolicyOptionsFieldBuilder() {
                // Created on first use from the current or default options, linked to this builder
                // as parent; the plain field is cleared afterwards.
                if (privacyPolicyOptionsBuilder_ == null) {
                    privacyPolicyOptionsBuilder_ = new SingleFieldBuilderV3<
                            PrivacyPolicyOptions, PrivacyPolicyOptions.Builder, PrivacyPolicyOptionsOrBuilder>(
                            getPrivacyPolicyOptions(),
                            getParentForChildren(),
                            isClean());
                    privacyPolicyOptions_ = null;
                }
                return privacyPolicyOptionsBuilder_;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the unknown fields; the override only narrows the return type.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Adds to the existing unknown fields.
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared empty PrivacyConsent, compared by identity in toBuilder and the typed merge.
         */
        private static final PrivacyPolicyConsent.PrivacyConsent DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PrivacyPolicyConsent.PrivacyConsent();
        }

        public static PrivacyPolicyConsent.PrivacyConsent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Single parser for this type, behind every parseFrom overload and the builder's stream
         * merge.
         */
        private static final Parser<PrivacyConsent>
                PARSER = new AbstractParser<PrivacyConsent>() {
            @Override
            public PrivacyConsent parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PrivacyConsent(input, extensionRegistry);
            }
        };

        public static Parser<PrivacyConsent> parser() {
            // Same instance as getParserForType.
            return PARSER;
        }

        @Override
        public Parser<PrivacyConsent> getParserForType() {
            return PARSER;
        }

        @Override
        public PrivacyPolicyConsent.PrivacyConsent getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by PrivacyConsent and its Builder.
     */
    public interface PrivacyConsentOrBuilder extends
            MessageOrBuilder {

        Commons.DateTime getGrapplerReceiveTimestamp();

        Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();

        Commons.MiniHeader getHeader();

        Commons.MiniHeaderOrBuilder getHeaderOrBuilder();

        /**
         * <code>bool is_privacy_policy_accepted = 2;</code>
         * @return The isPrivacyPolicyAccepted.
         */
        boolean getIsPrivacyPolicyAccepted();

        /**
         * Returns the default options, both flags false, when unset; hasPrivacyPolicyOptions tells
         * unset from empty.
         */
        PrivacyConsent.PrivacyPolicyOptions getPrivacyPolicyOptions();

        PrivacyConsent.PrivacyPolicyOptionsOrBuilder getPrivacyPolicyOptionsOrBuilder();

        boolean hasGrapplerReceiveTimestamp();

        boolean hasHeader();

        boolean hasPrivacyPolicyOptions();
    }

    /**
     * Descriptor and accessor-table pairs for each message type, assigned once in the static block
     * below and read by every getDescriptor and internalGetFieldAccessorTable method in this file.
     */
    private static final Descriptors.Descriptor
            internal_static_privacy_policy_consent_PrivacyConsent_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_privacy_policy_consent_PrivacyConsent_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_privacy_policy_consent_PrivacyConsent_PrivacyPolicyOptions_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_privacy_policy_consent_PrivacyConsent_PrivacyPolicyOptions_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_privacy_policy_consent_PrivacySettingsAction_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_privacy_policy_consent_PrivacySettingsAction_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_privacy_policy_consent_DeferredDeeplinkFetchFinished_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_privacy_policy_consent_DeferredDeeplinkFetchFinished_fieldAccessorTable;

    /**
     * File-level descriptor, available after the static block below has run.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Set once by the static initializer below.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized file descriptor split into several string literals, which
        // internalBuildGeneratedFileFrom joins and parses; the message and nested type indexes
        // used below depend on its content, so it must change only together with them.
        String[] descriptorData = {
                "\n\34privacy_policy_consent.proto\022\026privac" +
                        "y_policy_consent\032\rcommons.proto\"\314\002\n\016Pri" +
                        "vacyConsent\022#\n\006header\030\001 \001(\0132\023.commons.M" +
                        "iniHeader\0226\n\032grappler_receive_timestamp\030" +
                        "\316\017 \001(\0132\021.commons.DateTime\022\"\n\032is_privacy_" +
                        "policy_accepted\030\002 \001(\010\022[\n\026privacy_policy" +
                        "_options\030\003 \001(\0132;.privacy_policy_consent." +
                        "PrivacyConsent.PrivacyPolicyOptions\032\\\n\024P" +
                        "rivacyPolicyOptions\022#\n\033is_personalised_a" +
                        "ds_enabled\030\001 \001(\010\022\037\n\027is_optimisation_ena",
                "bled\030\002 \001(\010\"\256\002\n\025PrivacySettingsAction\022#\n\006" +
                        "header\030\001 \001(\0132\023.commons.MiniHeader\0226\n\032gra" +
                        "ppler_receive_timestamp\030\316\017 \001(\0132\021.commons" +
                        ".DateTime\022Z\n\006action\030\002 \001(\0162J.privacy_poli" +
                        "cy_consent.PrivacySettingsAction.Privacy" +
                        "SettingsActionOptions\"\\\n\034PrivacySettings" +
                        "ActionOptions\022\020\n\014UNSET_ACTION\020\000\022\020\n\014BACK_P" +
                        "RESSED\020\001\022\030\n\024SAVE_SETTING_PRESSED\020\002\"\310\002\n\035D" +
                        "eferredDeeplinkFetchFinished\022#\n\006header\030\001" +
                        " \001(\0132\023.commons.MiniHeader\0226\n\032grappler_re",
                "ceive_timestamp\030\316\017 \001(\0132\021.commons.DateTim" +
                        "e\022^\n\014fetch_result\030\002 \001(\0162H.privacy_policy_" +
                        "consent.DeferredDeeplinkFetchFinished.Fe" +
                        "tchResultOptions\"j\n\022FetchResultOptions\022\026" +
                        "\n\022UNSET_FETCH_RESULT\020\000\022\025\n\021DEFERRED_DEEPL" +
                        "INK\020\001\022\030\n\024NO_DEFERRED_DEEPLINK\020\002\022\013\n\007TIMEOU" +
                        "T\020\003B8\n\026net.skyscanner.schemas\242\002\035SKYSchema" +
                        "PrivacyPolicyConsentb\006proto3"
        };
        // Builds the file descriptor with the Commons file descriptor as its dependency, which
        // must be supplied because the header and timestamp fields refer to Commons types.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                Commons.getDescriptor(),
                        });
        // Message type indexes fixed here are what each class relies on: PrivacyConsent at 0,
        // PrivacySettingsAction at 1 and DeferredDeeplinkFetchFinished at 2.
        internal_static_privacy_policy_consent_PrivacyConsent_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The accessor table pairs names with fields by position, so the names must follow the
        // descriptor's field order; each name resolves to methods such as getHeader, hasHeader and
        // setHeader on the message and builder.
        internal_static_privacy_policy_consent_PrivacyConsent_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_privacy_policy_consent_PrivacyConsent_descriptor,
                new String[]{"Header", "GrapplerReceiveTimestamp", "IsPrivacyPolicyAccepted", "PrivacyPolicyOptions",});
        // PrivacyPolicyOptions is nested type 0 of PrivacyConsent, which its getDescriptor reads.
        internal_static_privacy_policy_consent_PrivacyConsent_PrivacyPolicyOptions_descriptor =
                internal_static_privacy_policy_consent_PrivacyConsent_descriptor.getNestedTypes().get(0);
        // Names for the two flags, in the descriptor's field order.
        internal_static_privacy_policy_consent_PrivacyConsent_PrivacyPolicyOptions_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_privacy_policy_consent_PrivacyConsent_PrivacyPolicyOptions_descriptor,
                new String[]{"IsPersonalisedAdsEnabled", "IsOptimisationEnabled",});
        // Index 1, read by PrivacySettingsAction.getDescriptor.
        internal_static_privacy_policy_consent_PrivacySettingsAction_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Action resolves to getAction, setAction and the other action accessors.
        internal_static_privacy_policy_consent_PrivacySettingsAction_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_privacy_policy_consent_PrivacySettingsAction_descriptor,
                new String[]{"Header", "GrapplerReceiveTimestamp", "Action",});
        // Index 2, read by DeferredDeeplinkFetchFinished.getDescriptor.
        internal_static_privacy_policy_consent_DeferredDeeplinkFetchFinished_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // FetchResult resolves to getFetchResult, setFetchResult and the related accessors.
        internal_static_privacy_policy_consent_DeferredDeeplinkFetchFinished_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_privacy_policy_consent_DeferredDeeplinkFetchFinished_descriptor,
                new String[]{"Header", "GrapplerReceiveTimestamp", "FetchResult",});
        // Calls the Commons descriptor once more, which also ensures the Commons class has
        // completed its static initialization.
        Commons.getDescriptor();
    }
}
