package net.brasaro.schemas;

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
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class DayviewCrosslink {

    /**
     * Protobuf enum {@code dayview_crosslink.Page}
     */
    public enum Page implements ProtocolMessageEnum {
        /**
         * <code>UNSET_PAGE = 0;</code>
         */
        UNSET_PAGE(0),
        /**
         * <code>FLIGHTS_DAYVIEW = 1;</code>
         */
        FLIGHTS_DAYVIEW(1),
        /**
         * <code>HOTELS_DAYVIEW = 2;</code>
         */
        HOTELS_DAYVIEW(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>UNSET_PAGE = 0;</code>
         */
        public static final int UNSET_PAGE_VALUE = 0;
        /**
         * <code>FLIGHTS_DAYVIEW = 1;</code>
         */
        public static final int FLIGHTS_DAYVIEW_VALUE = 1;
        /**
         * <code>HOTELS_DAYVIEW = 2;</code>
         */
        public static final int HOTELS_DAYVIEW_VALUE = 2;


        public final int getNumber() {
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
        public static Page valueOf(int value) {
            return forNumber(value);
        }

        public static Page forNumber(int value) {
            switch (value) {
                case 0:
                    return UNSET_PAGE;
                case 1:
                    return FLIGHTS_DAYVIEW;
                case 2:
                    return HOTELS_DAYVIEW;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Page> internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                Page> internalValueMap =
                new Internal.EnumLiteMap<Page>() {
                    public Page findValueByNumber(int number) {
                        return Page.forNumber(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return DayviewCrosslink.getDescriptor().getEnumTypes().get(0);
        }

        private static final Page[] VALUES = values();

        public static Page valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        private Page(int value) {
            this.value = value;
        }
    }

    public interface UserCrosslinkNavigationOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         *
         * @return Whether the header field is set.
         */
        boolean hasHeader();

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         *
         * @return The header.
         */
        Commons.MiniHeader getHeader();

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         */
        Commons.MiniHeaderOrBuilder getHeaderOrBuilder();

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         *
         * @return Whether the grapplerReceiveTimestamp field is set.
         */
        boolean hasGrapplerReceiveTimestamp();

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         *
         * @return The grapplerReceiveTimestamp.
         */
        Commons.DateTime getGrapplerReceiveTimestamp();

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         */
        Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();

        /**
         * <code>.dayview_crosslink.Page from_page = 2;</code>
         *
         * @return The enum numeric value on the wire for fromPage.
         */
        int getFromPageValue();

        /**
         * <code>.dayview_crosslink.Page from_page = 2;</code>
         *
         * @return The fromPage.
         */
        Page getFromPage();

        /**
         * <code>.dayview_crosslink.Page to_page = 3;</code>
         *
         * @return The enum numeric value on the wire for toPage.
         */
        int getToPageValue();

        /**
         * <code>.dayview_crosslink.Page to_page = 3;</code>
         *
         * @return The toPage.
         */
        Page getToPage();
    }

    /**
     * Protobuf type {@code dayview_crosslink.UserCrosslinkNavigation}
     */
    public static final class UserCrosslinkNavigation extends
            com.google.protobuf.GeneratedMessageV3 implements
            UserCrosslinkNavigationOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use UserCrosslinkNavigation.newBuilder() to construct.
        private UserCrosslinkNavigation(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private UserCrosslinkNavigation() {
            fromPage_ = 0;
            toPage_ = 0;
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new UserCrosslinkNavigation();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private UserCrosslinkNavigation(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            final var unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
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
                        case 16: {
                            fromPage_ = input.readEnum();

                            break;
                        }
                        case 24: {
                            toPage_ = input.readEnum();

                            break;
                        }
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
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return DayviewCrosslink.internal_static_dayview_crosslink_UserCrosslinkNavigation_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DayviewCrosslink.internal_static_dayview_crosslink_UserCrosslinkNavigation_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UserCrosslinkNavigation.class, Builder.class);
        }

        public static final int HEADER_FIELD_NUMBER = 1;
        private Commons.MiniHeader header_;

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         *
         * @return Whether the header field is set.
         */
        @Override
        public boolean hasHeader() {
            return header_ != null;
        }

        /**
         * <code>.commons.MiniHeader header = 1;</code>
         *
         * @return The header.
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
         *
         * @return Whether the grapplerReceiveTimestamp field is set.
         */
        @Override
        public boolean hasGrapplerReceiveTimestamp() {
            return grapplerReceiveTimestamp_ != null;
        }

        /**
         * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
         *
         * @return The grapplerReceiveTimestamp.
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

        public static final int FROM_PAGE_FIELD_NUMBER = 2;
        private int fromPage_;

        /**
         * <code>.dayview_crosslink.Page from_page = 2;</code>
         *
         * @return The enum numeric value on the wire for fromPage.
         */
        @Override
        public int getFromPageValue() {
            return fromPage_;
        }

        /**
         * <code>.dayview_crosslink.Page from_page = 2;</code>
         *
         * @return The fromPage.
         */
        @Override
        public Page getFromPage() {
            Page result = Page.valueOf(fromPage_);
            return result == null ? Page.UNRECOGNIZED : result;
        }

        public static final int TO_PAGE_FIELD_NUMBER = 3;
        private int toPage_;

        /**
         * <code>.dayview_crosslink.Page to_page = 3;</code>
         *
         * @return The enum numeric value on the wire for toPage.
         */
        @Override
        public int getToPageValue() {
            return toPage_;
        }

        /**
         * <code>.dayview_crosslink.Page to_page = 3;</code>
         *
         * @return The toPage.
         */
        @Override
        public Page getToPage() {
            Page result = Page.valueOf(toPage_);
            return result == null ? Page.UNRECOGNIZED : result;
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

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (header_ != null) {
                output.writeMessage(1, getHeader());
            }
            if (fromPage_ != Page.UNSET_PAGE.getNumber()) {
                output.writeEnum(2, fromPage_);
            }
            if (toPage_ != Page.UNSET_PAGE.getNumber()) {
                output.writeEnum(3, toPage_);
            }
            if (grapplerReceiveTimestamp_ != null) {
                output.writeMessage(1998, getGrapplerReceiveTimestamp());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (header_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getHeader());
            }
            if (fromPage_ != Page.UNSET_PAGE.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(2, fromPage_);
            }
            if (toPage_ != Page.UNSET_PAGE.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(3, toPage_);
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
            if (!(obj instanceof UserCrosslinkNavigation)) {
                return super.equals(obj);
            }
            UserCrosslinkNavigation other = (UserCrosslinkNavigation) obj;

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
            if (fromPage_ != other.fromPage_) {
                return false;
            }
            if (toPage_ != other.toPage_) {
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
            hash = (37 * hash) + FROM_PAGE_FIELD_NUMBER;
            hash = (53 * hash) + fromPage_;
            hash = (37 * hash) + TO_PAGE_FIELD_NUMBER;
            hash = (53 * hash) + toPage_;
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static UserCrosslinkNavigation parseFrom(java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserCrosslinkNavigation parseFrom(java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserCrosslinkNavigation parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserCrosslinkNavigation parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserCrosslinkNavigation parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserCrosslinkNavigation parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserCrosslinkNavigation parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserCrosslinkNavigation parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserCrosslinkNavigation parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static UserCrosslinkNavigation parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }


        public static UserCrosslinkNavigation parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserCrosslinkNavigation parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        @SuppressWarnings({"unchecked", "unused"})
        public UserCrosslinkNavigation.Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserCrosslinkNavigation prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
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
         * Protobuf type {@code dayview_crosslink.UserCrosslinkNavigation}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                UserCrosslinkNavigationOrBuilder {

            public static final Descriptors.Descriptor
            getDescriptor() {
                return DayviewCrosslink.internal_static_dayview_crosslink_UserCrosslinkNavigation_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DayviewCrosslink.internal_static_dayview_crosslink_UserCrosslinkNavigation_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                UserCrosslinkNavigation.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Field builders are created lazily, so nothing is forced here.
                if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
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
                fromPage_ = 0;

                toPage_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return DayviewCrosslink.internal_static_dayview_crosslink_UserCrosslinkNavigation_descriptor;
            }

            @Override
            public UserCrosslinkNavigation getDefaultInstanceForType() {
                return UserCrosslinkNavigation.getDefaultInstance();
            }

            @Override
            public UserCrosslinkNavigation build() {
                UserCrosslinkNavigation result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public UserCrosslinkNavigation buildPartial() {
                UserCrosslinkNavigation result = new UserCrosslinkNavigation(this);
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
                result.fromPage_ = fromPage_;
                result.toPage_ = toPage_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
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
                    int index, Object value) {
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
                if (other instanceof UserCrosslinkNavigation) {
                    return mergeFrom((UserCrosslinkNavigation) other);
                }

                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(UserCrosslinkNavigation other) {
                if (other == UserCrosslinkNavigation
                        .getDefaultInstance()) {
                    return this;
                }
                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }
                if (other.hasGrapplerReceiveTimestamp()) {
                    mergeGrapplerReceiveTimestamp(other.getGrapplerReceiveTimestamp());
                }
                if (other.fromPage_ != 0) {
                    setFromPageValue(other.getFromPageValue());
                }
                if (other.toPage_ != 0) {
                    setToPageValue(other.getToPageValue());
                }
                mergeUnknownFields(other.unknownFields);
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
                UserCrosslinkNavigation parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserCrosslinkNavigation) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }


            private Commons.MiniHeader header_;
            private com.google.protobuf.SingleFieldBuilderV3<Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> headerBuilder_;

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             *
             * @return Whether the header field is set.
             */
            public boolean hasHeader() {
                return headerBuilder_ != null || header_ != null;
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             *
             * @return The header.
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
                    return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
                }
            }

            /**
             * <code>.commons.MiniHeader header = 1;</code>
             */
            private com.google.protobuf.SingleFieldBuilderV3<Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> getHeaderFieldBuilder() {
                if (headerBuilder_ == null) {
                    headerBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(getHeader(), getParentForChildren(), isClean());
                    header_ = null;
                }
                return headerBuilder_;
            }

            private Commons.DateTime grapplerReceiveTimestamp_;
            private com.google.protobuf.SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             *
             * @return Whether the grapplerReceiveTimestamp field is set.
             */
            public boolean hasGrapplerReceiveTimestamp() {
                return grapplerReceiveTimestampBuilder_ != null || grapplerReceiveTimestamp_ != null;
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             *
             * @return The grapplerReceiveTimestamp.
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
                    return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
                }
            }

            /**
             * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
             */
            private com.google.protobuf.SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> getGrapplerReceiveTimestampFieldBuilder() {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestampBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(getGrapplerReceiveTimestamp(), getParentForChildren(), isClean());
                    grapplerReceiveTimestamp_ = null;
                }
                return grapplerReceiveTimestampBuilder_;
            }

            private int fromPage_ = 0;

            /**
             * <code>.dayview_crosslink.Page from_page = 2;</code>
             *
             * @return The enum numeric value on the wire for fromPage.
             */
            @Override
            public int getFromPageValue() {
                return fromPage_;
            }

            /**
             * <code>.dayview_crosslink.Page from_page = 2;</code>
             *
             * @param value The enum numeric value on the wire for fromPage to set.
             * @return This builder for chaining.
             */
            public Builder setFromPageValue(int value) {
                fromPage_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.dayview_crosslink.Page from_page = 2;</code>
             *
             * @return The fromPage.
             */
            @Override
            public Page getFromPage() {
                Page result = Page.valueOf(fromPage_);
                return result == null ? Page.UNRECOGNIZED : result;
            }

            /**
             * <code>.dayview_crosslink.Page from_page = 2;</code>
             *
             * @param value The fromPage to set.
             * @return This builder for chaining.
             */
            public Builder setFromPage(Page value) {
                Objects.requireNonNull(value);

                fromPage_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.dayview_crosslink.Page from_page = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearFromPage() {

                fromPage_ = 0;
                onChanged();
                return this;
            }

            private int toPage_ = 0;

            /**
             * <code>.dayview_crosslink.Page to_page = 3;</code>
             *
             * @return The enum numeric value on the wire for toPage.
             */
            @Override
            public int getToPageValue() {
                return toPage_;
            }

            /**
             * <code>.dayview_crosslink.Page to_page = 3;</code>
             *
             * @param value The enum numeric value on the wire for toPage to set.
             * @return This builder for chaining.
             */
            public Builder setToPageValue(int value) {
                toPage_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.dayview_crosslink.Page to_page = 3;</code>
             *
             * @return The toPage.
             */
            @Override
            public Page getToPage() {
                Page result = Page.valueOf(toPage_);
                return result == null ? Page.UNRECOGNIZED : result;
            }

            /**
             * <code>.dayview_crosslink.Page to_page = 3;</code>
             *
             * @param value The toPage to set.
             * @return This builder for chaining.
             */
            public Builder setToPage(Page value) {
                Objects.requireNonNull(value);

                toPage_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.dayview_crosslink.Page to_page = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearToPage() {

                toPage_ = 0;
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
        }

        private static final UserCrosslinkNavigation DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new UserCrosslinkNavigation();
        }

        public static UserCrosslinkNavigation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<UserCrosslinkNavigation>
                PARSER = new com.google.protobuf.AbstractParser<>() {
            @Override
            public UserCrosslinkNavigation parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UserCrosslinkNavigation(input, extensionRegistry);
            }
        };

        public static Parser<UserCrosslinkNavigation> parser() {
            return PARSER;
        }

        @Override
        public Parser<UserCrosslinkNavigation> getParserForType() {
            return PARSER;
        }

        @Override
        public UserCrosslinkNavigation getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }


    private static final Descriptors.Descriptor
            internal_static_dayview_crosslink_UserCrosslinkNavigation_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_dayview_crosslink_UserCrosslinkNavigation_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;
    static {
        String[] descriptorData = {
                "\n\u0017dayview_crosslink.proto\u0012\u0011dayview_crosslink\u001a\rcommons.proto\"\u00cc\u0001\n\u0017UserCrosslinkNavigation\u0012#\n\u0006header\u0018\u0001 \u0001(\u000b2\u0013.commons.MiniHeader\u00126\n\u001agrappler_receive_timestamp\u0018\u00ce\u000f \u0001(\u000b2\u0011.commons.DateTime\u0012*\n\tfrom_page\u0018\u0002 \u0001(\u000e2\u0017.dayview_crosslink.Page\u0012(\n\u0007to_page\u0018\u0003 \u0001(\u000e2\u0017.dayview_crosslink.Page*?\n\u0004Page\u0012\u000e\n\nUNSET_PAGE\u0010\0\u0012\u0013\n\u000fFLIGHTS_DAYVIEW\u0010\u0001\u0012\u0012\n\u000eHOTELS_DAYVIEW\u0010\u0002B4\n\u0016net.skyscanner.schemas\u00a2\u0002\u0019SKYSchemaDayviewCrosslinkb\u0006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        Commons.getDescriptor(),
                });
        internal_static_dayview_crosslink_UserCrosslinkNavigation_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_dayview_crosslink_UserCrosslinkNavigation_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_dayview_crosslink_UserCrosslinkNavigation_descriptor,
                new String[]{"Header", "GrapplerReceiveTimestamp", "FromPage", "ToPage",});
        Commons.getDescriptor();
    }

    private DayviewCrosslink() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
}
