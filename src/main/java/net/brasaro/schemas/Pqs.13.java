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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Pqs {

    public static final class Common extends GeneratedMessageV3 implements CommonOrBuilder {
        private static final Common DEFAULT_INSTANCE = new Common();
        public static final int PQS_SESSION_ID_FIELD_NUMBER = 3;
        public static final int SEARCH_TIME_FIELD_NUMBER = 2;
        public static final int WEBSITE_FIELD_NUMBER = 1;
        /**
         * parsePartialFrom skips the initialization check. Since Common has no required fields,
         * the result is the same as a full parse.
         */
        private static final Parser<Common> PARSER = new AbstractParser<Common>() {
            public Common parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Common(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized = -1;
        private volatile Object pqsSessionId_;
        private Commons.DateTime searchTime_;
        private Commons.DownstreamPartner website_;

        private Common(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static Common getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Pqs.internal_static_pqs_Common_descriptor;
        }

        /**
         * Builders start from the default instance, so every field begins at its proto3 default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Common prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream.
         */
        public static Common parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Common parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Common parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Common parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Common parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Parser<Common> parser() {
            return PARSER;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // A non-Common argument is passed to the superclass comparison rather than rejected
            // outright.
            if (!(obj instanceof Common)) {
                return super.equals(obj);
            }
            Common other = (Common) obj;
            if (hasWebsite() != other.hasWebsite()) {
                return false;
            }
            if (hasWebsite() && !getWebsite().equals(other.getWebsite())) {
                return false;
            }
            if (hasSearchTime() != other.hasSearchTime()) {
                return false;
            }
            if (hasSearchTime() && !getSearchTime().equals(other.getSearchTime())) {
                return false;
            }
            // The session id is compared as a decoded String, so a String-backed and a
            // ByteString-backed instance with the same text are equal. Unknown fields also count
            // towards equality.
            return !getPqsSessionId().equals(other.getPqsSessionId()) ? false : this.unknownFields.equals(other.unknownFields);
        }

        public Parser<Common> getParserForType() {
            return PARSER;
        }

        /**
         * pqsSessionId_ holds either a String or a UTF-8 ByteString. Each getter converts on first
         * use and stores the result back, so repeated calls of the same getter do not convert
         * again. The field is volatile so other threads see a fully built replacement value.
         */
        public String getPqsSessionId() {
            Object ref = this.pqsSessionId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.pqsSessionId_ = s;
            return s;
        }

        /**
         * This is the inverse of getPqsSessionId. After this call the field holds bytes, and the
         * next String read decodes them again.
         */
        public ByteString getPqsSessionIdBytes() {
            Object ref = this.pqsSessionId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.pqsSessionId_ = b;
            return b;
        }

        /**
         * Returns the shared default instance when unset, never null. Use hasSearchTime to tell an
         * unset field from an empty one.
         */
        public Commons.DateTime getSearchTime() {
            return this.searchTime_ == null ? Commons.DateTime.getDefaultInstance() : this.searchTime_;
        }

        public Commons.DateTimeOrBuilder getSearchTimeOrBuilder() {
            return getSearchTime();
        }

        /**
         * The size is cached in memoizedSize, with -1 meaning not yet computed. Fields are summed
         * in the same order and under the same conditions as writeTo, so the two must change
         * together or the length prefixes written for this message will be wrong.
         */
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if (this.website_ != null) {
                size = 0 + CodedOutputStream.computeMessageSize(1, getWebsite());
            }
            if (this.searchTime_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getSearchTime());
            }
            // An empty session id is the proto3 default and is never written. An empty id and an
            // unset id therefore serialize and compare the same.
            if (!getPqsSessionIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.pqsSessionId_);
            }
            int total = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = total;
            return total;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Same as for searchTime: this never returns null, and hasWebsite is the only way to tell
         * whether the field is set.
         */
        public Commons.DownstreamPartner getWebsite() {
            return this.website_ == null ? Commons.DownstreamPartner.getDefaultInstance() : this.website_;
        }

        public Commons.DownstreamPartnerOrBuilder getWebsiteOrBuilder() {
            return getWebsite();
        }

        public boolean hasSearchTime() {
            return this.searchTime_ != null;
        }

        public boolean hasWebsite() {
            return this.website_ != null;
        }

        public int hashCode() {
            int result = this.memoizedHashCode;
            // Zero means not computed yet. A hash that really comes out as 0 is recomputed on
            // every call, which is harmless.
            if (result != 0) {
                return result;
            }
            // Each present field mixes in its field number (37 multiplier) and its value (53
            // multiplier), so that equal values in different fields hash differently. Unknown
            // fields are mixed in last, with 29.
            int hash = 779 + getDescriptor().hashCode();
            if (hasWebsite()) {
                hash = (((hash * 37) + 1) * 53) + getWebsite().hashCode();
            }
            if (hasSearchTime()) {
                hash = (((hash * 37) + 2) * 53) + getSearchTime().hashCode();
            }
            hash = (((((hash * 37) + 3) * 53) + getPqsSessionId().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Pqs.internal_static_pqs_Common_fieldAccessorTable.ensureFieldAccessorsInitialized(Common.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // Common has no required fields, so the check always succeeds and only the cached flag
            // is updated.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Common();
        }

        /**
         * Fields are written in field-number order 1, 2, 3, and unknown fields are appended last
         * so they survive a parse/serialize round trip.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.website_ != null) {
                output.writeMessage(1, getWebsite());
            }
            if (this.searchTime_ != null) {
                output.writeMessage(2, getSearchTime());
            }
            if (!getPqsSessionIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.pqsSessionId_);
            }
            this.unknownFields.writeTo(output);
        }
    }

    public interface CommonOrBuilder extends MessageOrBuilder {
        String getPqsSessionId();

        ByteString getPqsSessionIdBytes();

        Commons.DateTime getSearchTime();

        Commons.DateTimeOrBuilder getSearchTimeOrBuilder();

        Commons.DownstreamPartner getWebsite();

        Commons.DownstreamPartnerOrBuilder getWebsiteOrBuilder();

        boolean hasSearchTime();

        boolean hasWebsite();
    }

    public static final class Survey extends GeneratedMessageV3 implements SurveyOrBuilder {
        private static final Parser<Survey> PARSER = new AbstractParser<Survey>() {
            public Survey parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Survey(input, extensionRegistry);
            }
        };
        private Common commonFields_;
        private Commons.Money finalPrice_;
        private volatile Object preRedirectId_;
        private Commons.TimeInterval quoteAge_;
        /**
         * This holds the raw wire number rather than an Outcome, so numbers that this enum does
         * not list are kept and re-serialized unchanged.
         */
        private int surveyResult_;
        private Commons.TimeInterval timeSinceRedirect_;

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SurveyOrBuilder {
            private SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder> commonFieldsBuilder_;
            private Common commonFields_;
            private SingleFieldBuilderV3<Commons.Money, Commons.Money.Builder, Commons.MoneyOrBuilder> finalPriceBuilder_;
            private Commons.Money finalPrice_;
            private Object preRedirectId_ = "";
            private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> quoteAgeBuilder_;
            private Commons.TimeInterval quoteAge_;
            private int surveyResult_ = 0;
            private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> timeSinceRedirectBuilder_;
            private Commons.TimeInterval timeSinceRedirect_;

            /**
             * For each message field, an active nested builder takes priority over the plain field
             * value, because once that builder exists it holds the current value. No
             * initialization check is made here.
             */
            public Survey buildPartial() {
                Survey result = new Survey((GeneratedMessageV3.Builder<?>) this);
                if (this.commonFieldsBuilder_ == null) {
                    result.commonFields_ = this.commonFields_;
                } else {
                    result.commonFields_ = this.commonFieldsBuilder_.build();
                }
                result.surveyResult_ = this.surveyResult_;
                if (this.timeSinceRedirectBuilder_ == null) {
                    result.timeSinceRedirect_ = this.timeSinceRedirect_;
                } else {
                    result.timeSinceRedirect_ = this.timeSinceRedirectBuilder_.build();
                }
                if (this.quoteAgeBuilder_ == null) {
                    result.quoteAge_ = this.quoteAge_;
                } else {
                    result.quoteAge_ = this.quoteAgeBuilder_.build();
                }
                if (this.finalPriceBuilder_ == null) {
                    result.finalPrice_ = this.finalPrice_;
                } else {
                    result.finalPrice_ = this.finalPriceBuilder_.build();
                }
                result.preRedirectId_ = this.preRedirectId_;
                onBuilt();
                return result;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Survey getDefaultInstanceForType() {
                return Survey.getDefaultInstance();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            /**
             * Nested builders are dropped along with the values, so views handed out earlier no
             * longer feed this builder.
             */
            public Builder clear() {
                super.clear();
                if (this.commonFieldsBuilder_ == null) {
                    this.commonFields_ = null;
                } else {
                    this.commonFields_ = null;
                    this.commonFieldsBuilder_ = null;
                }
                this.surveyResult_ = 0;
                if (this.timeSinceRedirectBuilder_ == null) {
                    this.timeSinceRedirect_ = null;
                } else {
                    this.timeSinceRedirect_ = null;
                    this.timeSinceRedirectBuilder_ = null;
                }
                if (this.quoteAgeBuilder_ == null) {
                    this.quoteAge_ = null;
                } else {
                    this.quoteAge_ = null;
                    this.quoteAgeBuilder_ = null;
                }
                if (this.finalPriceBuilder_ == null) {
                    this.finalPrice_ = null;
                } else {
                    this.finalPrice_ = null;
                    this.finalPriceBuilder_ = null;
                }
                this.preRedirectId_ = "";
                return this;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Survey) {
                    return mergeFrom((Survey) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Merging follows proto3 rules. Set message fields merge recursively, and scalars or
             * strings overwrite only when they hold a non-default value. A surveyResult of 0
             * (DISMISSED) or an empty preRedirectId in other leaves this builder unchanged.
             */
            public Builder mergeFrom(Survey other) {
                // The default instance has nothing to merge, so the identity check skips all the
                // field work.
                if (other == Survey.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCommonFields()) {
                    mergeCommonFields(other.getCommonFields());
                }
                if (other.surveyResult_ != 0) {
                    setSurveyResultValue(other.getSurveyResultValue());
                }
                if (other.hasTimeSinceRedirect()) {
                    mergeTimeSinceRedirect(other.getTimeSinceRedirect());
                }
                if (other.hasQuoteAge()) {
                    mergeQuoteAge(other.getQuoteAge());
                }
                if (other.hasFinalPrice()) {
                    mergeFinalPrice(other.getFinalPrice());
                }
                if (!other.getPreRedirectId().isEmpty()) {
                    this.preRedirectId_ = other.preRedirectId_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Even when parsing fails, the part read before the error is merged in the finally
             * block before the exception leaves the method. The builder can therefore be left
             * partly updated.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Survey parsedMessage = null;
                try {
                    parsedMessage = (Survey) Survey.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was parsed before the failure
                    parsedMessage = (Survey) e.getUnfinishedMessage();
                    // An IOException from the stream is rethrown as itself rather than wrapped in
                    // a protobuf exception.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * The argument builder is built right away, so later edits to it are not seen here.
             * When a nested builder is active, the value goes into it so both views stay in sync.
             */
            public Builder setCommonFields(Common.Builder builderForValue) {
                if (this.commonFieldsBuilder_ == null) {
                    this.commonFields_ = builderForValue.build();
                    onChanged();
                } else {
                    this.commonFieldsBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder setFinalPrice(Commons.Money.Builder builderForValue) {
                if (this.finalPriceBuilder_ == null) {
                    this.finalPrice_ = builderForValue.build();
                    onChanged();
                } else {
                    this.finalPriceBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder setQuoteAge(Commons.TimeInterval.Builder builderForValue) {
                if (this.quoteAgeBuilder_ == null) {
                    this.quoteAge_ = builderForValue.build();
                    onChanged();
                } else {
                    this.quoteAgeBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder setTimeSinceRedirect(Commons.TimeInterval.Builder builderForValue) {
                if (this.timeSinceRedirectBuilder_ == null) {
                    this.timeSinceRedirect_ = builderForValue.build();
                    onChanged();
                } else {
                    this.timeSinceRedirectBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }
        }

        public enum Outcome implements ProtocolMessageEnum {
            DISMISSED(0),
            POSITIVE(1),
            NO_BOOKING(2),
            NEGATIVE(3),
            /**
             * This stands for any wire number not listed above. It has no number or descriptor of
             * its own, and getNumber and getValueDescriptor throw for it.
             */
            UNRECOGNIZED(-1);
            
            public static final int DISMISSED_VALUE = 0;
            public static final int NEGATIVE_VALUE = 3;
            public static final int NO_BOOKING_VALUE = 2;
            public static final int POSITIVE_VALUE = 1;
            private static final Internal.EnumLiteMap<Outcome> internalValueMap = new Internal.EnumLiteMap<Outcome>() {
                public Outcome findValueByNumber(int number) {
                    return Outcome.forNumber(number);
                }
            };
            private static final Outcome[] VALUES = values();
            private final int value;

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            /**
             * Relies on the constant declaration order matching the descriptor's value order,
             * because ordinal() is used as the index.
             */
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                if (this != UNRECOGNIZED) {
                    return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
                }
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }

            @Deprecated
            public static Outcome valueOf(int number) {
                return forNumber(number);
            }

            /**
             * Returns null, not UNRECOGNIZED, for an unlisted number, for example 4 or -1. Callers
             * must check for null.
             */
            public static Outcome forNumber(int number) {
                if (number == 0) {
                    return DISMISSED;
                }
                if (number == 1) {
                    return POSITIVE;
                }
                if (number == 2) {
                    return NO_BOOKING;
                }
                if (number != 3) {
                    return null;
                }
                return NEGATIVE;
            }

            public static Internal.EnumLiteMap<Outcome> internalGetValueMap() {
                return internalValueMap;
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) Survey.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * An index of -1 marks a value with no known constant. Any other index selects from
             * VALUES, which again relies on declaration order matching the descriptor.
             */
            public static Outcome valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                } else {
                    return VALUES[desc.getIndex()];
                }
            }

            private Outcome(int value) {
                this.value = value;
            }
        }
    }

    public interface SurveyOrBuilder extends MessageOrBuilder {
        Common getCommonFields();

        CommonOrBuilder getCommonFieldsOrBuilder();

        Commons.Money getFinalPrice();

        Commons.MoneyOrBuilder getFinalPriceOrBuilder();

        @Deprecated
        String getPreRedirectId();

        @Deprecated
        ByteString getPreRedirectIdBytes();

        Commons.TimeInterval getQuoteAge();

        Commons.TimeIntervalOrBuilder getQuoteAgeOrBuilder();

        Survey.Outcome getSurveyResult();

        int getSurveyResultValue();

        Commons.TimeInterval getTimeSinceRedirect();

        Commons.TimeIntervalOrBuilder getTimeSinceRedirectOrBuilder();

        boolean hasCommonFields();

        boolean hasFinalPrice();

        boolean hasQuoteAge();

        boolean hasTimeSinceRedirect();
    }
    /**
     * Common is the first message type declared in this descriptor file. Reordering the messages
     * in the schema would shift this index.
     */
    private static final Descriptors.Descriptor internal_static_pqs_Common_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pqs_Common_fieldAccessorTable;
}
