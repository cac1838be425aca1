package net.brasaro.schemas;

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
import java.io.InputStream;
import java.util.Objects;

public final class Pqs {
    /**
     * Common is message type 0 in the descriptor. Reordering the message types in the schema file
     * changes this index.
     */
    private static final Descriptors.Descriptor internal_static_pqs_Common_descriptor =
            getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pqs_Common_fieldAccessorTable;

    public static final class Common extends
            GeneratedMessageV3 implements
            CommonOrBuilder {

        private Common() {
            // The session id starts as the empty string and never as null, so the getters can
            // return it without a null check.
            pqsSessionId_ = "";
        }

        private Common(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry fails here before any bytes are read.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                // Tag 10 = website (field 1), 18 = search time (field 2), 26 = session id (field 3).
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 marks the end of the input.
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            Commons.DownstreamPartner.Builder subBuilder = null;
                            // If the website field appears more than once in the input, the later
                            // copy is merged into the earlier one rather than replacing it. The
                            // earlier value is taken into a builder here so that it can be
                            // combined below.
                            if (website_ != null) {
                                subBuilder = website_.toBuilder();
                            }
                            website_ = input.readMessage(Commons.DownstreamPartner.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(website_);
                                website_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 18: {
                            Commons.DateTime.Builder subBuilder = null;
                            // A repeated search time field is merged the same way: fields set in
                            // the later copy override, and the others keep the earlier values.
                            if (searchTime_ != null) {
                                subBuilder = searchTime_.toBuilder();
                            }
                            searchTime_ = input.readMessage(Commons.DateTime.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(searchTime_);
                                searchTime_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 26: {
                            // This throws InvalidProtocolBufferException on bytes that are not
                            // valid UTF-8. Unlike the message fields, a repeated session id simply
                            // replaces the earlier value.
                            String s = input.readStringRequireUtf8();

                            pqsSessionId_ = s;
                            break;
                        }
                        default: {
                            // Unrecognised tags are kept in unknownFields so they survive a
                            // re-serialisation. A false return (an end-group tag) stops the loop
                            // just as tag 0 does.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached so that callers such as Builder.mergeFrom
                // can keep whatever was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // This runs on failure as well, so even an unfinished message carries the unknown
                // fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        private Commons.DownstreamPartner website_;

        private Commons.DateTime searchTime_;

        /**
         * This holds either a String or a ByteString. The accessors convert between the two on
         * demand and cache the result.
         */
        private volatile Object pqsSessionId_;

        public static Common parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Common parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Common parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Common parseFrom(InputStream input)
                throws IOException {
            // parseWithIOException lets stream failures surface as IOException rather than wrapped
            // in InvalidProtocolBufferException.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Common parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Common parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Common parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so a fresh builder is returned without a
            // merge.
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
         * Protobuf type {@code pqs.Common}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                CommonOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return Pqs.internal_static_pqs_Common_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Pqs.internal_static_pqs_Common_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(Common.class,
                                Common.Builder.class);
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
                if (Common.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                // Dropping the field builder as well returns the field to plain mode, so
                // hasWebsite is false again.
                if (websiteBuilder_ == null) {
                    website_ = null;
                } else {
                    website_ = null;
                    websiteBuilder_ = null;
                }
                // As with website, dropping searchTimeBuilder_ makes hasSearchTime false again.
                if (searchTimeBuilder_ == null) {
                    searchTime_ = null;
                } else {
                    searchTime_ = null;
                    searchTimeBuilder_ = null;
                }
                pqsSessionId_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Pqs.internal_static_pqs_Common_descriptor;
            }

            @Override
            public Common getDefaultInstanceForType() {
                return Common.getDefaultInstance();
            }

            @Override
            public Common build() {
                Common result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Common buildPartial() {
                // Where a field builder exists, its built message is used and the plain field is
                // ignored, because the two are never both populated.
                Common result = new Common(this);
                if (websiteBuilder_ == null) {
                    result.website_ = website_;
                } else {
                    result.website_ = websiteBuilder_.build();
                }
                if (searchTimeBuilder_ == null) {
                    result.searchTime_ = searchTime_;
                } else {
                    result.searchTime_ = searchTimeBuilder_.build();
                }
                result.pqsSessionId_ = pqsSessionId_;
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
                if (other instanceof Common) {
                    return mergeFrom((Common) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Common other) {
                // Merging the shared default instance would change nothing, so this returns early.
                // The check is by identity, so an equal but distinct empty message still goes
                // through the full merge.
                if (other == Common.getDefaultInstance()) return this;
                if (other.hasWebsite()) {
                    mergeWebsite(other.getWebsite());
                }
                if (other.hasSearchTime()) {
                    mergeSearchTime(other.getSearchTime());
                }
                // An empty session id counts as unset, so it never overwrites a value already
                // here. For example, if this builder holds "abc" and other holds "", the result is
                // still "abc".
                if (!other.getPqsSessionId().isEmpty()) {
                    // The raw field is copied, which may be a String or a ByteString, so no UTF-8
                    // conversion happens during the merge.
                    pqsSessionId_ = other.pqsSessionId_;
                    onChanged();
                }
                // onChanged fires even when other added nothing, so a parent builder is always
                // notified.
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
                Common parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the fields read before the failure are still merged into
                    // this builder in the finally block, and then the exception propagates.
                    // unwrapIOException rethrows the underlying IOException when the error wraps
                    // one.
                    parsedMessage = (Common) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private Commons.DownstreamPartner website_;
            private SingleFieldBuilderV3<
                    Commons.DownstreamPartner, Commons.DownstreamPartner.Builder, Commons.DownstreamPartnerOrBuilder> websiteBuilder_;

            public boolean hasWebsite() {
                // This is true as soon as a field builder exists, even an empty one. Calling
                // getWebsiteBuilder therefore marks the field as present.
                return websiteBuilder_ != null || website_ != null;
            }

            /**
             * This never returns null. When the field is unset, the shared default instance is
             * returned instead.
             */
            public Commons.DownstreamPartner getWebsite() {
                if (websiteBuilder_ == null) {
                    return website_ == null ? Commons.DownstreamPartner.getDefaultInstance() : website_;
                } else {
                    return websiteBuilder_.getMessage();
                }
            }

            /**
             * The null check covers only the plain-field path. With a field builder present, the
             * value is handed to SingleFieldBuilderV3 as given.
             */
            public Builder setWebsite(Commons.DownstreamPartner value) {
                if (websiteBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    website_ = value;
                    onChanged();
                } else {
                    websiteBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setWebsite(Commons.DownstreamPartner.Builder builderForValue) {
                if (websiteBuilder_ == null) {
                    website_ = builderForValue.build();
                    onChanged();
                } else {
                    websiteBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Merging into an unset field adopts value as it is. Merging into a set field combines
             * the two field by field and keeps the existing fields that value leaves unset.
             */
            public Builder mergeWebsite(Commons.DownstreamPartner value) {
                if (websiteBuilder_ == null) {
                    if (website_ != null) {
                        website_ =
                                Commons.DownstreamPartner.newBuilder(website_).mergeFrom(value).buildPartial();
                    } else {
                        website_ = value;
                    }
                    onChanged();
                } else {
                    websiteBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * In builder mode the field builder is discarded rather than emptied. Any builder
             * previously returned by getWebsiteBuilder is no longer connected to this one.
             */
            public Builder clearWebsite() {
                if (websiteBuilder_ == null) {
                    website_ = null;
                    onChanged();
                } else {
                    website_ = null;
                    websiteBuilder_ = null;
                }

                return this;
            }

            /**
             * This switches the field into builder mode; see getWebsiteFieldBuilder. Edits made
             * through the returned builder show up in later build calls.
             */
            public Commons.DownstreamPartner.Builder getWebsiteBuilder() {

                onChanged();
                return getWebsiteFieldBuilder().getBuilder();
            }

            public Commons.DownstreamPartnerOrBuilder getWebsiteOrBuilder() {
                if (websiteBuilder_ != null) {
                    return websiteBuilder_.getMessageOrBuilder();
                } else {
                    return website_ == null ?
                            Commons.DownstreamPartner.getDefaultInstance() : website_;
                }
            }

            private SingleFieldBuilderV3<
                    Commons.DownstreamPartner, Commons.DownstreamPartner.Builder, Commons.DownstreamPartnerOrBuilder>
            getWebsiteFieldBuilder() {
                if (websiteBuilder_ == null) {
                    websiteBuilder_ = new SingleFieldBuilderV3<
                            Commons.DownstreamPartner, Commons.DownstreamPartner.Builder, Commons.DownstreamPartnerOrBuilder>(
                            getWebsite(),
                            getParentForChildren(),
                            isClean());
                    // Once the field builder exists it is the only holder of the value. website_
                    // stays null from here until clear or clearWebsite drops the builder.
                    website_ = null;
                }
                return websiteBuilder_;
            }

            private Commons.DateTime searchTime_;
            private SingleFieldBuilderV3<
                    Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> searchTimeBuilder_;

            public boolean hasSearchTime() {
                return searchTimeBuilder_ != null || searchTime_ != null;
            }

            /**
             * This never returns null and falls back to the DateTime default instance when the
             * field is unset.
             */
            public Commons.DateTime getSearchTime() {
                if (searchTimeBuilder_ == null) {
                    return searchTime_ == null ? Commons.DateTime.getDefaultInstance() : searchTime_;
                } else {
                    return searchTimeBuilder_.getMessage();
                }
            }

            public Builder setSearchTime(Commons.DateTime value) {
                if (searchTimeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    searchTime_ = value;
                    onChanged();
                } else {
                    searchTimeBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setSearchTime(
                    Commons.DateTime.Builder builderForValue) {
                if (searchTimeBuilder_ == null) {
                    searchTime_ = builderForValue.build();
                    onChanged();
                } else {
                    searchTimeBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * This follows the same merge rule as mergeWebsite: an unset field adopts value, and a
             * set field is combined field by field.
             */
            public Builder mergeSearchTime(Commons.DateTime value) {
                if (searchTimeBuilder_ == null) {
                    if (searchTime_ != null) {
                        searchTime_ =
                                Commons.DateTime.newBuilder(searchTime_).mergeFrom(value).buildPartial();
                    } else {
                        searchTime_ = value;
                    }
                    onChanged();
                } else {
                    searchTimeBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * As with clearWebsite, a builder previously returned by getSearchTimeBuilder is
             * detached from this one.
             */
            public Builder clearSearchTime() {
                if (searchTimeBuilder_ == null) {
                    searchTime_ = null;
                    onChanged();
                } else {
                    searchTime_ = null;
                    searchTimeBuilder_ = null;
                }

                return this;
            }

            /**
             * This switches search time into builder mode, and hasSearchTime is true from then on.
             */
            public Commons.DateTime.Builder getSearchTimeBuilder() {

                onChanged();
                return getSearchTimeFieldBuilder().getBuilder();
            }

            public Commons.DateTimeOrBuilder getSearchTimeOrBuilder() {
                if (searchTimeBuilder_ != null) {
                    return searchTimeBuilder_.getMessageOrBuilder();
                } else {
                    return searchTime_ == null ?
                            Commons.DateTime.getDefaultInstance() : searchTime_;
                }
            }

            private SingleFieldBuilderV3<
                    Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
            getSearchTimeFieldBuilder() {
                if (searchTimeBuilder_ == null) {
                    searchTimeBuilder_ = new SingleFieldBuilderV3<
                            Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
                            getSearchTime(),
                            getParentForChildren(),
                            isClean());
                    // Likewise, searchTime_ stays null while searchTimeBuilder_ owns the value.
                    searchTime_ = null;
                }
                return searchTimeBuilder_;
            }

            private Object pqsSessionId_ = "";

            /**
             * The decoded String replaces the stored bytes, so later calls skip the UTF-8
             * decoding.
             */
            public String getPqsSessionId() {
                Object ref = pqsSessionId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    pqsSessionId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * The encoded bytes replace the stored String, so repeated serialisation encodes only
             * once.
             */
            public ByteString
            getPqsSessionIdBytes() {
                Object ref = pqsSessionId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    pqsSessionId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPqsSessionId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                pqsSessionId_ = value;
                onChanged();
                return this;
            }

            public Builder clearPqsSessionId() {

                // This resets to the default instance's value, the empty string, and never to
                // null.
                pqsSessionId_ = getDefaultInstance().getPqsSessionId();
                onChanged();
                return this;
            }

            public Builder setPqsSessionIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes that are not valid UTF-8 are rejected here, so getPqsSessionId can always
                // decode what is stored.
                checkByteStringIsUtf8(value);

                pqsSessionId_ = value;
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

        private static final Common DEFAULT_INSTANCE;

        static {
            // The default instance is built once per class load. It is shared by every
            // getDefaultInstance caller and must not be changed.
            DEFAULT_INSTANCE = new Common();
        }

        private static final Parser<Common>
                PARSER = new AbstractParser<Common>() {
            @Override
            public Common parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Every parse goes through the stream constructor, which attaches the unfinished
                // message on failure.
                return new Common(input, extensionRegistry);
            }
        };

        @Override
        public Common getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    public interface CommonOrBuilder extends
            MessageOrBuilder {

        boolean hasWebsite();

        Commons.DownstreamPartner getWebsite();

        Commons.DownstreamPartnerOrBuilder getWebsiteOrBuilder();

        boolean hasSearchTime();

        Commons.DateTime getSearchTime();

        Commons.DateTimeOrBuilder getSearchTimeOrBuilder();

        String getPqsSessionId();

        ByteString
        getPqsSessionIdBytes();
    }
}
