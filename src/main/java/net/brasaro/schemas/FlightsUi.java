package net.brasaro.schemas;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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

public final class FlightsUi {
    public static final class UIEvent extends com.google.protobuf.GeneratedMessageV3 implements UIEventOrBuilder {
        public static final int ELEMENT_ID_FIELD_NUMBER = 3;
        public static final int ELEMENT_INDEX_FIELD_NUMBER = 6;
        public static final int ELEMENT_TYPE_FIELD_NUMBER = 4;
        public static final int FEATURE_NAME_FIELD_NUMBER = 7;
        public static final int GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER = 1998;
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int SCREEN_ID_FIELD_NUMBER = 5;
        public static final int TYPE_FIELD_NUMBER = 2;
        private static final net.brasaro.schemas.FlightsUi.UIEvent DEFAULT_INSTANCE = new net.brasaro.schemas.FlightsUi.UIEvent();
        private static final Parser<net.brasaro.schemas.FlightsUi.UIEvent> PARSER = new AbstractParser<net.brasaro.schemas.FlightsUi.UIEvent>() {
            public net.brasaro.schemas.FlightsUi.UIEvent parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new net.brasaro.schemas.FlightsUi.UIEvent(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object elementId_;
        private int elementIndex_;
        private volatile Object elementType_;
        private volatile Object featureName_;
        private Commons.DateTime grapplerReceiveTimestamp_;
        private net.brasaro.schemas.Commons.MiniHeader header_;
        private byte memoizedIsInitialized;
        private volatile Object screenId_;
        private int type_;

        public static final class Builder extends GeneratedMessageV3.Builder<net.brasaro.schemas.FlightsUi.UIEvent.Builder> implements UIEventOrBuilder {
            private int elementIndex_;
            private SingleFieldBuilderV3<net.brasaro.schemas.Commons.DateTime, net.brasaro.schemas.Commons.DateTime.Builder, net.brasaro.schemas.Commons.DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;
            private net.brasaro.schemas.Commons.DateTime grapplerReceiveTimestamp_;
            private SingleFieldBuilderV3<net.brasaro.schemas.Commons.MiniHeader, net.brasaro.schemas.Commons.MiniHeader.Builder, net.brasaro.schemas.Commons.MiniHeaderOrBuilder> headerBuilder_;
            private net.brasaro.schemas.Commons.MiniHeader header_;
            private Object elementId_ = "";
            private Object elementType_ = "";
            private Object featureName_ = "";
            private Object screenId_ = "";
            private int type_ = 0;

            private SingleFieldBuilderV3<net.brasaro.schemas.Commons.DateTime, net.brasaro.schemas.Commons.DateTime.Builder, net.brasaro.schemas.Commons.DateTimeOrBuilder> getGrapplerReceiveTimestampFieldBuilder() {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    this.grapplerReceiveTimestampBuilder_ = new SingleFieldBuilderV3<>(getGrapplerReceiveTimestamp(), getParentForChildren(), isClean());
                    this.grapplerReceiveTimestamp_ = null;
                }
                return this.grapplerReceiveTimestampBuilder_;
            }

            private SingleFieldBuilderV3<net.brasaro.schemas.Commons.MiniHeader, net.brasaro.schemas.Commons.MiniHeader.Builder, net.brasaro.schemas.Commons.MiniHeaderOrBuilder> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new SingleFieldBuilderV3<>(getHeader(), getParentForChildren(), isClean());
                    this.header_ = null;
                }
                return this.headerBuilder_;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return FlightsUi.internal_static_flights_ui_UIEvent_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public Builder clearElementId() {
                this.elementId_ = net.brasaro.schemas.FlightsUi.UIEvent.getDefaultInstance().getElementId();
                onChanged();
                return this;
            }

            public Builder clearElementIndex() {
                this.elementIndex_ = 0;
                onChanged();
                return this;
            }

            public Builder clearElementType() {
                this.elementType_ = net.brasaro.schemas.FlightsUi.UIEvent.getDefaultInstance().getElementType();
                onChanged();
                return this;
            }

            public Builder clearFeatureName() {
                this.featureName_ = net.brasaro.schemas.FlightsUi.UIEvent.getDefaultInstance().getFeatureName();
                onChanged();
                return this;
            }

            public Builder clearGrapplerReceiveTimestamp() {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    this.grapplerReceiveTimestamp_ = null;
                    onChanged();
                } else {
                    this.grapplerReceiveTimestamp_ = null;
                    this.grapplerReceiveTimestampBuilder_ = null;
                }
                return this;
            }

            public Builder clearHeader() {
                if (this.headerBuilder_ == null) {
                    this.header_ = null;
                    onChanged();
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }
                return this;
            }

            public Builder clearScreenId() {
                this.screenId_ = net.brasaro.schemas.FlightsUi.UIEvent.getDefaultInstance().getScreenId();
                onChanged();
                return this;
            }

            public Builder clearType() {
                this.type_ = 0;
                onChanged();
                return this;
            }

            public String getElementId() {
                Object obj = this.elementId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.elementId_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getElementIdBytes() {
                Object obj = this.elementId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.elementId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public int getElementIndex() {
                return this.elementIndex_;
            }

            public String getElementType() {
                Object obj = this.elementType_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.elementType_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getElementTypeBytes() {
                Object obj = this.elementType_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.elementType_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FlightsUi.internal_static_flights_ui_UIEvent_descriptor;
            }

            public String getFeatureName() {
                Object obj = this.featureName_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.featureName_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getFeatureNameBytes() {
                Object obj = this.featureName_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.featureName_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public net.brasaro.schemas.Commons.DateTime getGrapplerReceiveTimestamp() {
                SingleFieldBuilderV3<net.brasaro.schemas.Commons.DateTime, net.brasaro.schemas.Commons.DateTime.Builder, net.brasaro.schemas.Commons.DateTimeOrBuilder> fieldBuilder = this.grapplerReceiveTimestampBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessage();
                }
                net.brasaro.schemas.Commons.DateTime dateTime = this.grapplerReceiveTimestamp_;
                return dateTime == null ? net.brasaro.schemas.Commons.DateTime.getDefaultInstance() : dateTime;
            }

            public net.brasaro.schemas.Commons.DateTime.Builder getGrapplerReceiveTimestampBuilder() {
                onChanged();
                return getGrapplerReceiveTimestampFieldBuilder().getBuilder();
            }

            public net.brasaro.schemas.Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
                SingleFieldBuilderV3<net.brasaro.schemas.Commons.DateTime, net.brasaro.schemas.Commons.DateTime.Builder, net.brasaro.schemas.Commons.DateTimeOrBuilder> fieldBuilder = this.grapplerReceiveTimestampBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilder();
                }
                net.brasaro.schemas.Commons.DateTime dateTime = this.grapplerReceiveTimestamp_;
                return dateTime == null ? net.brasaro.schemas.Commons.DateTime.getDefaultInstance() : dateTime;
            }

            public net.brasaro.schemas.Commons.MiniHeader getHeader() {
                SingleFieldBuilderV3<net.brasaro.schemas.Commons.MiniHeader, net.brasaro.schemas.Commons.MiniHeader.Builder, net.brasaro.schemas.Commons.MiniHeaderOrBuilder> fieldBuilder = this.headerBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessage();
                }
                net.brasaro.schemas.Commons.MiniHeader miniHeader = this.header_;
                return miniHeader == null ? net.brasaro.schemas.Commons.MiniHeader.getDefaultInstance() : miniHeader;
            }

            public net.brasaro.schemas.Commons.MiniHeader.Builder getHeaderBuilder() {
                onChanged();
                return getHeaderFieldBuilder().getBuilder();
            }

            public net.brasaro.schemas.Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
                SingleFieldBuilderV3<net.brasaro.schemas.Commons.MiniHeader, net.brasaro.schemas.Commons.MiniHeader.Builder, net.brasaro.schemas.Commons.MiniHeaderOrBuilder> fieldBuilder = this.headerBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilder();
                }
                net.brasaro.schemas.Commons.MiniHeader miniHeader = this.header_;
                return miniHeader == null ? net.brasaro.schemas.Commons.MiniHeader.getDefaultInstance() : miniHeader;
            }

            public String getScreenId() {
                Object obj = this.screenId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.screenId_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getScreenIdBytes() {
                Object obj = this.screenId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.screenId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public UIEventType getType() {
                UIEventType valueOf = UIEventType.valueOf(this.type_);
                return valueOf == null ? UIEventType.UNRECOGNIZED : valueOf;
            }

            public int getTypeValue() {
                return this.type_;
            }

            public boolean hasGrapplerReceiveTimestamp() {
                return (this.grapplerReceiveTimestampBuilder_ != null || this.grapplerReceiveTimestamp_ != null);
            }

            public boolean hasHeader() {
                return (this.headerBuilder_ != null || this.header_ != null);
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FlightsUi.internal_static_flights_ui_UIEvent_fieldAccessorTable.ensureFieldAccessorsInitialized(net.brasaro.schemas.FlightsUi.UIEvent.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeGrapplerReceiveTimestamp(net.brasaro.schemas.Commons.DateTime dateTime) {
                SingleFieldBuilderV3<net.brasaro.schemas.Commons.DateTime, net.brasaro.schemas.Commons.DateTime.Builder, net.brasaro.schemas.Commons.DateTimeOrBuilder> fieldBuilder = this.grapplerReceiveTimestampBuilder_;
                if (fieldBuilder == null) {
                    net.brasaro.schemas.Commons.DateTime dateTime2 = this.grapplerReceiveTimestamp_;
                    if (dateTime2 != null) {
                        this.grapplerReceiveTimestamp_ = net.brasaro.schemas.Commons.DateTime.newBuilder(dateTime2).mergeFrom(dateTime).buildPartial();
                    } else {
                        this.grapplerReceiveTimestamp_ = dateTime;
                    }
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(dateTime);
                }
                return this;
            }

            public Builder mergeHeader(net.brasaro.schemas.Commons.MiniHeader miniHeader) {
                SingleFieldBuilderV3<net.brasaro.schemas.Commons.MiniHeader, net.brasaro.schemas.Commons.MiniHeader.Builder, net.brasaro.schemas.Commons.MiniHeaderOrBuilder> fieldBuilder = this.headerBuilder_;
                if (fieldBuilder == null) {
                    net.brasaro.schemas.Commons.MiniHeader miniHeader2 = this.header_;
                    if (miniHeader2 != null) {
                        this.header_ = net.brasaro.schemas.Commons.MiniHeader.newBuilder(miniHeader2).mergeFrom(miniHeader).buildPartial();
                    } else {
                        this.header_ = miniHeader;
                    }
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(miniHeader);
                }
                return this;
            }

            public Builder setElementId(String str) {
                Objects.requireNonNull(str);
                this.elementId_ = str;
                onChanged();
                return this;
            }

            public Builder setElementIdBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.elementId_ = byteString;
                onChanged();
                return this;
            }

            public Builder setElementIndex(int i) {
                this.elementIndex_ = i;
                onChanged();
                return this;
            }

            public Builder setElementType(String str) {
                Objects.requireNonNull(str);
                this.elementType_ = str;
                onChanged();
                return this;
            }

            public Builder setElementTypeBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.elementType_ = byteString;
                onChanged();
                return this;
            }

            public Builder setFeatureName(String str) {
                Objects.requireNonNull(str);
                this.featureName_ = str;
                onChanged();
                return this;
            }

            public Builder setFeatureNameBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.featureName_ = byteString;
                onChanged();
                return this;
            }

            public Builder setGrapplerReceiveTimestamp(net.brasaro.schemas.Commons.DateTime dateTime) {
                SingleFieldBuilderV3<net.brasaro.schemas.Commons.DateTime, net.brasaro.schemas.Commons.DateTime.Builder, net.brasaro.schemas.Commons.DateTimeOrBuilder> fieldBuilder = this.grapplerReceiveTimestampBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(dateTime);
                    this.grapplerReceiveTimestamp_ = dateTime;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(dateTime);
                }
                return this;
            }

            public Builder setHeader(net.brasaro.schemas.Commons.MiniHeader miniHeader) {
                SingleFieldBuilderV3<net.brasaro.schemas.Commons.MiniHeader, net.brasaro.schemas.Commons.MiniHeader.Builder, net.brasaro.schemas.Commons.MiniHeaderOrBuilder> fieldBuilder = this.headerBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(miniHeader);
                    this.header_ = miniHeader;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(miniHeader);
                }
                return this;
            }

            public Builder setScreenId(String str) {
                Objects.requireNonNull(str);
                this.screenId_ = str;
                onChanged();
                return this;
            }

            public Builder setScreenIdBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.screenId_ = byteString;
                onChanged();
                return this;
            }

            public Builder setType(UIEventType uIEventType) {
                Objects.requireNonNull(uIEventType);
                this.type_ = uIEventType.getNumber();
                onChanged();
                return this;
            }

            public Builder setTypeValue(int i) {
                this.type_ = i;
                onChanged();
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public net.brasaro.schemas.FlightsUi.UIEvent build() {
                net.brasaro.schemas.FlightsUi.UIEvent buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            public net.brasaro.schemas.FlightsUi.UIEvent buildPartial() {
                net.brasaro.schemas.FlightsUi.UIEvent uIEvent = new net.brasaro.schemas.FlightsUi.UIEvent(this);
                SingleFieldBuilderV3<net.brasaro.schemas.Commons.MiniHeader, net.brasaro.schemas.Commons.MiniHeader.Builder, net.brasaro.schemas.Commons.MiniHeaderOrBuilder> headerFieldBuilder = this.headerBuilder_;
                if (headerFieldBuilder == null) {
                    uIEvent.header_ = this.header_;
                } else {
                    uIEvent.header_ = headerFieldBuilder.build();
                }
                uIEvent.type_ = this.type_;
                uIEvent.elementId_ = this.elementId_;
                uIEvent.elementType_ = this.elementType_;
                uIEvent.screenId_ = this.screenId_;
                uIEvent.elementIndex_ = this.elementIndex_;
                uIEvent.featureName_ = this.featureName_;
                SingleFieldBuilderV3<net.brasaro.schemas.Commons.DateTime, net.brasaro.schemas.Commons.DateTime.Builder, net.brasaro.schemas.Commons.DateTimeOrBuilder> timestampFieldBuilder = this.grapplerReceiveTimestampBuilder_;
                if (timestampFieldBuilder == null) {
                    uIEvent.grapplerReceiveTimestamp_ = this.grapplerReceiveTimestamp_;
                } else {
                    uIEvent.grapplerReceiveTimestamp_ = timestampFieldBuilder.build();
                }
                onBuilt();
                return uIEvent;
            }

            public Builder clear() {
                super.clear();
                SingleFieldBuilderV3<net.brasaro.schemas.Commons.MiniHeader, net.brasaro.schemas.Commons.MiniHeader.Builder, net.brasaro.schemas.Commons.MiniHeaderOrBuilder> headerFieldBuilder = this.headerBuilder_;
                if (headerFieldBuilder == null) {
                    this.header_ = null;
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }
                this.type_ = 0;
                this.elementId_ = "";
                this.elementType_ = "";
                this.screenId_ = "";
                this.elementIndex_ = 0;
                this.featureName_ = "";
                SingleFieldBuilderV3<net.brasaro.schemas.Commons.DateTime, net.brasaro.schemas.Commons.DateTime.Builder, net.brasaro.schemas.Commons.DateTimeOrBuilder> timestampFieldBuilder = this.grapplerReceiveTimestampBuilder_;
                if (timestampFieldBuilder == null) {
                    this.grapplerReceiveTimestamp_ = null;
                } else {
                    this.grapplerReceiveTimestamp_ = null;
                    this.grapplerReceiveTimestampBuilder_ = null;
                }
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public net.brasaro.schemas.FlightsUi.UIEvent getDefaultInstanceForType() {
                return net.brasaro.schemas.FlightsUi.UIEvent.getDefaultInstance();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder setGrapplerReceiveTimestamp(net.brasaro.schemas.Commons.DateTime.Builder builder) {
                SingleFieldBuilderV3<net.brasaro.schemas.Commons.DateTime, net.brasaro.schemas.Commons.DateTime.Builder, net.brasaro.schemas.Commons.DateTimeOrBuilder> fieldBuilder = this.grapplerReceiveTimestampBuilder_;
                if (fieldBuilder == null) {
                    this.grapplerReceiveTimestamp_ = builder.build();
                    onChanged();
                } else {
                    fieldBuilder.setMessage(builder.build());
                }
                return this;
            }

            public Builder setHeader(net.brasaro.schemas.Commons.MiniHeader.Builder builder) {
                SingleFieldBuilderV3<net.brasaro.schemas.Commons.MiniHeader, net.brasaro.schemas.Commons.MiniHeader.Builder, net.brasaro.schemas.Commons.MiniHeaderOrBuilder> fieldBuilder = this.headerBuilder_;
                if (fieldBuilder == null) {
                    this.header_ = builder.build();
                    onChanged();
                } else {
                    fieldBuilder.setMessage(builder.build());
                }
                return this;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof net.brasaro.schemas.FlightsUi.UIEvent) {
                    return mergeFrom((net.brasaro.schemas.FlightsUi.UIEvent) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            public Builder mergeFrom(net.brasaro.schemas.FlightsUi.UIEvent uIEvent) {
                if (uIEvent == net.brasaro.schemas.FlightsUi.UIEvent.getDefaultInstance()) {
                    return this;
                }
                if (uIEvent.hasHeader()) {
                    mergeHeader(uIEvent.getHeader());
                }
                if (uIEvent.type_ != 0) {
                    setTypeValue(uIEvent.getTypeValue());
                }
                if (!uIEvent.getElementId().isEmpty()) {
                    this.elementId_ = uIEvent.elementId_;
                    onChanged();
                }
                if (!uIEvent.getElementType().isEmpty()) {
                    this.elementType_ = uIEvent.elementType_;
                    onChanged();
                }
                if (!uIEvent.getScreenId().isEmpty()) {
                    this.screenId_ = uIEvent.screenId_;
                    onChanged();
                }
                if (uIEvent.getElementIndex() != 0) {
                    setElementIndex(uIEvent.getElementIndex());
                }
                if (!uIEvent.getFeatureName().isEmpty()) {
                    this.featureName_ = uIEvent.featureName_;
                    onChanged();
                }
                if (uIEvent.hasGrapplerReceiveTimestamp()) {
                    mergeGrapplerReceiveTimestamp(uIEvent.getGrapplerReceiveTimestamp());
                }
                mergeUnknownFields(uIEvent.unknownFields);
                onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                net.brasaro.schemas.FlightsUi.UIEvent uIEvent = null;
                net.brasaro.schemas.FlightsUi.UIEvent parsed;
                try {
                    try {
                        parsed = net.brasaro.schemas.FlightsUi.UIEvent.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        uIEvent = (net.brasaro.schemas.FlightsUi.UIEvent) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    // Keep whatever was read before the failure
                    if (uIEvent != null) {
                        mergeFrom(uIEvent);
                    }
                    throw t;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }
        }

        private UIEvent(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public static UIEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FlightsUi.internal_static_flights_ui_UIEvent_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static net.brasaro.schemas.FlightsUi.UIEvent parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static net.brasaro.schemas.FlightsUi.UIEvent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static Parser<net.brasaro.schemas.FlightsUi.UIEvent> parser() {
            return PARSER;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof net.brasaro.schemas.FlightsUi.UIEvent)) {
                return super.equals(obj);
            }
            net.brasaro.schemas.FlightsUi.UIEvent uIEvent = (net.brasaro.schemas.FlightsUi.UIEvent) obj;
            if (hasHeader() != uIEvent.hasHeader()) {
                return false;
            }
            if ((hasHeader() && !getHeader().equals(uIEvent.getHeader())) || this.type_ != uIEvent.type_ || !getElementId().equals(uIEvent.getElementId()) || !getElementType().equals(uIEvent.getElementType()) || !getScreenId().equals(uIEvent.getScreenId()) || getElementIndex() != uIEvent.getElementIndex() || !getFeatureName().equals(uIEvent.getFeatureName()) || hasGrapplerReceiveTimestamp() != uIEvent.hasGrapplerReceiveTimestamp()) {
                return false;
            }
            if ((!hasGrapplerReceiveTimestamp() || getGrapplerReceiveTimestamp().equals(uIEvent.getGrapplerReceiveTimestamp())) && this.unknownFields.equals(uIEvent.unknownFields)) {
                return true;
            }
            return false;
        }

        public String getElementId() {
            Object obj = this.elementId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.elementId_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getElementIdBytes() {
            Object obj = this.elementId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.elementId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public int getElementIndex() {
            return this.elementIndex_;
        }

        public String getElementType() {
            Object obj = this.elementType_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.elementType_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getElementTypeBytes() {
            Object obj = this.elementType_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.elementType_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public net.brasaro.schemas.FlightsUi.UIEvent getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public String getFeatureName() {
            Object obj = this.featureName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.featureName_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getFeatureNameBytes() {
            Object obj = this.featureName_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.featureName_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public Commons.DateTime getGrapplerReceiveTimestamp() {
            Commons.DateTime dateTime = this.grapplerReceiveTimestamp_;
            return dateTime == null ? Commons.DateTime.getDefaultInstance() : dateTime;
        }

        public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
            return getGrapplerReceiveTimestamp();
        }

        public Commons.MiniHeader getHeader() {
            Commons.MiniHeader miniHeader = this.header_;
            return miniHeader == null ? Commons.MiniHeader.getDefaultInstance() : miniHeader;
        }

        public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        public Parser<net.brasaro.schemas.FlightsUi.UIEvent> getParserForType() {
            return PARSER;
        }

        public String getScreenId() {
            Object obj = this.screenId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.screenId_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getScreenIdBytes() {
            Object obj = this.screenId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.screenId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int size = this.header_ != null ? 0 + CodedOutputStream.computeMessageSize(1, getHeader()) : 0;
            if (this.type_ != UIEventType.UNSET_UI_EVENT_TYPE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, this.type_);
            }
            if (!getElementIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.elementId_);
            }
            if (!getElementTypeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.elementType_);
            }
            if (!getScreenIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, this.screenId_);
            }
            int i2 = this.elementIndex_;
            if (i2 != 0) {
                size += CodedOutputStream.computeUInt32Size(6, i2);
            }
            if (!getFeatureNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, this.featureName_);
            }
            if (this.grapplerReceiveTimestamp_ != null) {
                size += CodedOutputStream.computeMessageSize(1998, getGrapplerReceiveTimestamp());
            }
            int serializedSize = this.unknownFields.getSerializedSize() + size;
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public UIEventType getType() {
            UIEventType valueOf = UIEventType.valueOf(this.type_);
            return valueOf == null ? UIEventType.UNRECOGNIZED : valueOf;
        }

        public int getTypeValue() {
            return this.type_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasGrapplerReceiveTimestamp() {
            return this.grapplerReceiveTimestamp_ != null;
        }

        public boolean hasHeader() {
            return this.header_ != null;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = getDescriptor().hashCode() + 779;
            if (hasHeader()) {
                hashCode = (hashCode * 37 + 1) * 53 + getHeader().hashCode();
            }
            hashCode = (hashCode * 37 + 2) * 53 + this.type_;
            hashCode = (hashCode * 37 + 3) * 53 + getElementId().hashCode();
            hashCode = (hashCode * 37 + 4) * 53 + getElementType().hashCode();
            hashCode = (hashCode * 37 + 5) * 53 + getScreenId().hashCode();
            hashCode = (hashCode * 37 + 6) * 53 + getElementIndex();
            hashCode = (hashCode * 37 + 7) * 53 + getFeatureName().hashCode();
            if (hasGrapplerReceiveTimestamp()) {
                hashCode = (hashCode * 37 + 1998) * 53 + getGrapplerReceiveTimestamp().hashCode();
            }
            int result = hashCode * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FlightsUi.internal_static_flights_ui_UIEvent_fieldAccessorTable.ensureFieldAccessorsInitialized(net.brasaro.schemas.FlightsUi.UIEvent.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.header_ != null) {
                codedOutputStream.writeMessage(1, getHeader());
            }
            if (this.type_ != UIEventType.UNSET_UI_EVENT_TYPE.getNumber()) {
                codedOutputStream.writeEnum(2, this.type_);
            }
            if (!getElementIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.elementId_);
            }
            if (!getElementTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 4, this.elementType_);
            }
            if (!getScreenIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 5, this.screenId_);
            }
            int i = this.elementIndex_;
            if (i != 0) {
                codedOutputStream.writeUInt32(6, i);
            }
            if (!getFeatureNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 7, this.featureName_);
            }
            if (this.grapplerReceiveTimestamp_ != null) {
                codedOutputStream.writeMessage(1998, getGrapplerReceiveTimestamp());
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public static Builder newBuilder(net.brasaro.schemas.FlightsUi.UIEvent uIEvent) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(uIEvent);
        }

        public static net.brasaro.schemas.FlightsUi.UIEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static net.brasaro.schemas.FlightsUi.UIEvent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static net.brasaro.schemas.FlightsUi.UIEvent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static net.brasaro.schemas.FlightsUi.UIEvent parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        private UIEvent() {
            this.memoizedIsInitialized = -1;
            this.type_ = 0;
            this.elementId_ = "";
            this.elementType_ = "";
            this.screenId_ = "";
            this.elementIndex_ = 0;
            this.featureName_ = "";
        }

        public static net.brasaro.schemas.FlightsUi.UIEvent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static net.brasaro.schemas.FlightsUi.UIEvent parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new UIEvent();
        }

        public static net.brasaro.schemas.FlightsUi.UIEvent parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static net.brasaro.schemas.FlightsUi.UIEvent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static net.brasaro.schemas.FlightsUi.UIEvent parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static net.brasaro.schemas.FlightsUi.UIEvent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        private UIEvent(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            Commons.DateTime.Builder timestampBuilder = null;
                            Commons.MiniHeader.Builder headerBuilder = null;
                            if (readTag != 10) {
                                if (readTag == 16) {
                                    this.type_ = codedInputStream.readEnum();
                                } else if (readTag == 26) {
                                    this.elementId_ = codedInputStream.readStringRequireUtf8();
                                } else if (readTag == 34) {
                                    this.elementType_ = codedInputStream.readStringRequireUtf8();
                                } else if (readTag == 42) {
                                    this.screenId_ = codedInputStream.readStringRequireUtf8();
                                } else if (readTag == 48) {
                                    this.elementIndex_ = codedInputStream.readUInt32();
                                } else if (readTag == 58) {
                                    this.featureName_ = codedInputStream.readStringRequireUtf8();
                                } else if (readTag == 15986) {
                                    Commons.DateTime dateTime = this.grapplerReceiveTimestamp_;
                                    if (dateTime != null) {
                                        timestampBuilder = dateTime.toBuilder();
                                    }
                                    Commons.DateTime dateTime2 = codedInputStream.readMessage(Commons.DateTime.parser(), extensionRegistryLite);
                                    this.grapplerReceiveTimestamp_ = dateTime2;
                                    if (timestampBuilder != null) {
                                        timestampBuilder.mergeFrom(dateTime2);
                                        this.grapplerReceiveTimestamp_ = timestampBuilder.buildPartial();
                                    }
                                } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            } else {
                                Commons.MiniHeader miniHeader = this.header_;
                                if (miniHeader != null) {
                                    headerBuilder = miniHeader.toBuilder();
                                }
                                Commons.MiniHeader miniHeader2 = codedInputStream.readMessage(Commons.MiniHeader.parser(), extensionRegistryLite);
                                this.header_ = miniHeader2;
                                if (headerBuilder != null) {
                                    headerBuilder.mergeFrom(miniHeader2);
                                    this.header_ = headerBuilder.buildPartial();
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public interface UIEventOrBuilder extends MessageOrBuilder {
        String getElementId();

        ByteString getElementIdBytes();

        int getElementIndex();

        String getElementType();

        ByteString getElementTypeBytes();

        String getFeatureName();

        ByteString getFeatureNameBytes();

        Commons.DateTime getGrapplerReceiveTimestamp();

        Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();

        Commons.MiniHeader getHeader();

        Commons.MiniHeaderOrBuilder getHeaderOrBuilder();

        String getScreenId();

        ByteString getScreenIdBytes();

        UIEventType getType();

        int getTypeValue();

        boolean hasGrapplerReceiveTimestamp();

        boolean hasHeader();
    }

    public enum UIEventType implements ProtocolMessageEnum {
        UNSET_UI_EVENT_TYPE(0),
        PRESSED(1),
        VIEWED(2),
        OPENED(3),
        CLOSED(4),
        SELECTED(5),
        DESELECTED(6),
        REQUESTED(7),
        RENDERED(8),
        SCROLLED(9),
        UNRECOGNIZED(-1);
        
        public static final int CLOSED_VALUE = 4;
        public static final int DESELECTED_VALUE = 6;
        public static final int OPENED_VALUE = 3;
        public static final int PRESSED_VALUE = 1;
        public static final int RENDERED_VALUE = 8;
        public static final int REQUESTED_VALUE = 7;
        public static final int SCROLLED_VALUE = 9;
        public static final int SELECTED_VALUE = 5;
        public static final int UNSET_UI_EVENT_TYPE_VALUE = 0;
        public static final int VIEWED_VALUE = 2;
        private static final Internal.EnumLiteMap<net.brasaro.schemas.FlightsUi.UIEventType> internalValueMap = new Internal.EnumLiteMap<net.brasaro.schemas.FlightsUi.UIEventType>() {
            public net.brasaro.schemas.FlightsUi.UIEventType findValueByNumber(int i) {
                return net.brasaro.schemas.FlightsUi.UIEventType.forNumber(i);
            }
        };
        private static final UIEventType[] VALUES = values();
        private final int value;

        private UIEventType(int i) {
            this.value = i;
        }

        public static UIEventType forNumber(int i) {
            if (i == 0) {
                return UNSET_UI_EVENT_TYPE;
            }
            if (i == 1) {
                return PRESSED;
            }
            if (i == 2) {
                return VIEWED;
            }
            if (i == 3) {
                return OPENED;
            }
            if (i == 4) {
                return CLOSED;
            }
            if (i == 5) {
                return SELECTED;
            }
            if (i == 6) {
                return DESELECTED;
            }
            if (i == 7) {
                return REQUESTED;
            }
            if (i == 8) {
                return RENDERED;
            }
            if (i != 9) {
                return null;
            }
            return SCROLLED;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return FlightsUi.getDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<net.brasaro.schemas.FlightsUi.UIEventType> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static UIEventType valueOf(int i) {
            return forNumber(i);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                return getDescriptor().getValues().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }

        public static UIEventType valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
            if (enumValueDescriptor.getType() == getDescriptor()) {
                return enumValueDescriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[enumValueDescriptor.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
    }

    private FlightsUi() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0010flights_ui.proto\u0012\nflights_ui\u001a\rcommons.proto\"\u00f7\u0001\n\u0007UIEvent\u0012#\n\u0006header\u0018\u0001 \u0001(\u000b2\u0013.commons.MiniHeader\u0012%\n\u0004type\u0018\u0002 \u0001(\u000e2\u0017.flights_ui.UIEventType\u0012\u0012\n\nelement_id\u0018\u0003 \u0001(\t\u0012\u0014\n\felement_type\u0018\u0004 \u0001(\t\u0012\u0011\n\tscreen_id\u0018\u0005 \u0001(\t\u0012\u0015\n\relement_index\u0018\u0006 \u0001(\r\u0012\u0014\n\ffeature_name\u0018\u0007 \u0001(\t\u00126\n\u001agrappler_receive_timestamp\u0018\u00ce\u000f \u0001(\u000b2\u0011.commons.DateTime*\u00a0\u0001\n\u000bUIEventType\u0012\u0017\n\u0013UNSET_UI_EVENT_TYPE\u0010\0\u0012\u000b\n\u0007PRESSED\u0010\u0001\u0012\n\n\u0006VIEWED\u0010\u0002\u0012\n\n\u0006OPENED\u0010\u0003\u0012\n\n\u0006CLOSED\u0010\u0004\u0012\f\n\bSELECTED\u0010\u0005\u0012\u000e\n\nDESELECTED\u0010\u0006\u0012\r\n\tREQUESTED\u0010\u0007\u0012\f\n\bRENDERED\u0010\b\u0012\f\n\bSCROLLED\u0010\tBF\n\u0016net.skyscanner.schemas\u00a2\u0002\u0012SKYSchemaFlightsUI\u00aa\u0002\u0016net.skyscanner.schemasb\u0006proto3"},
            new Descriptors.FileDescriptor[]{Commons.getDescriptor()});
    private static final Descriptors.Descriptor internal_static_flights_ui_UIEvent_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_flights_ui_UIEvent_fieldAccessorTable;

    static {
        internal_static_flights_ui_UIEvent_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_flights_ui_UIEvent_descriptor, new String[]{"Header", "Type", "ElementId", "ElementType", "ScreenId", "ElementIndex", "FeatureName", "GrapplerReceiveTimestamp"});
        Commons.getDescriptor();
    }
}
