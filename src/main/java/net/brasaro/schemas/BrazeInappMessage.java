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

public final class BrazeInappMessage {
	private static Descriptors.FileDescriptor descriptor;
	private static final Descriptors.Descriptor internal_static_braze_inapp_message_ViewLoaded_descriptor;
	private static final GeneratedMessageV3.FieldAccessorTable internal_static_braze_inapp_message_ViewLoaded_fieldAccessorTable;
	private static final Descriptors.Descriptor internal_static_braze_inapp_message_Action_descriptor;
	private static final GeneratedMessageV3.FieldAccessorTable internal_static_braze_inapp_message_Action_fieldAccessorTable;

	private BrazeInappMessage() {
	}

	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
		registerAllExtensions((ExtensionRegistryLite)registry);
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

    static {
        String[] descriptorData = new String[]{"\n\u0019braze_inapp_message.proto\u0012\u0013braze_inapp_message\u001a\rcommons.proto\"i\n\nViewLoaded\u0012#\n\u0006header\u0018\u0001 \u0001(\u000b2\u0013.commons.MiniHeader\u00126\n\u001agrappler_receive_timestamp\u0018\u00ce\u000f \u0001(\u000b2\u0011.commons.DateTime\"\u009b\u0001\n\u0006Action\u0012#\n\u0006header\u0018\u0001 \u0001(\u000b2\u0013.commons.MiniHeader\u00126\n\u001agrappler_receive_timestamp\u0018\u00ce\u000f \u0001(\u000b2\u0011.commons.DateTime\u00124\n\u000baction_type\u0018\u0002 \u0001(\u000e2\u001f.braze_inapp_message.ActionType*q\n\nActionType\u0012\u0015\n\u0011UNSET_ACTION_TYPE\u0010\u0000\u0012\u0018\n\u0014PRIMARY_BUTTON_CLICK\u0010\u0001\u0012\u001a\n\u0016SECONDARY_BUTTON_CLICK\u0010\u0002\u0012\u0016\n\u0012MESSAGE_BODY_CLICK\u0010\u0003B\u0018\n\u0016net.skyscanner.schemasb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Commons.getDescriptor()});
        internal_static_braze_inapp_message_ViewLoaded_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_braze_inapp_message_ViewLoaded_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_braze_inapp_message_ViewLoaded_descriptor, new String[]{"Header", "GrapplerReceiveTimestamp"});
        internal_static_braze_inapp_message_Action_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_braze_inapp_message_Action_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_braze_inapp_message_Action_descriptor, new String[]{"Header", "GrapplerReceiveTimestamp", "ActionType"});
        Commons.getDescriptor();
    }

    public static final class Action extends GeneratedMessageV3 implements ActionOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int HEADER_FIELD_NUMBER = 1;
        private Commons.MiniHeader header_;
        public static final int GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER = 1998;
        private Commons.DateTime grapplerReceiveTimestamp_;
        public static final int ACTION_TYPE_FIELD_NUMBER = 2;
        private int actionType_ = 0;
        private byte memoizedIsInitialized = -1;
        private static final Action DEFAULT_INSTANCE = new Action();
        private static final Parser<Action> PARSER = new AbstractParser<Action>() {
            @Override
            public Action parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Action(input, extensionRegistry);
            }
        };

        private Action(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Action() {
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Action();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private Action(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            boolean done;
            try {
                done = false;
                while(true) {
                    while(!done) {
                        int tag;
                        try {
                            tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                                continue;
                            }

                            Commons.MiniHeader.Builder subBuilder;
                            Commons.MiniHeader header;
                            if (tag != 10) {
                                Commons.DateTime.Builder subBuilder0;
                                if (tag != 16) {
                                    if (tag != 15986) {
                                        if (parseUnknownField(input, builder, extensionRegistry, tag)) {
                                            continue;
                                        }

                                        done = true;
                                        continue;
                                    }

                                    subBuilder0 = null;
                                    if (grapplerReceiveTimestamp_ != null) {
                                        subBuilder0 = grapplerReceiveTimestamp_.toBuilder();
                                    }

                                    grapplerReceiveTimestamp_ = (Commons.DateTime)input.readMessage(Commons.DateTime.parser(), extensionRegistry);
                                    if (subBuilder0 != null) {
                                        subBuilder0.mergeFrom(grapplerReceiveTimestamp_);
                                        grapplerReceiveTimestamp_ = subBuilder0.buildPartial();
                                    }
                                    continue;
                                }

                                actionType_ = input.readEnum();
                                continue;
                            }

                            subBuilder = null;
                            if (header_ != null) {
                                subBuilder = header_.toBuilder();
                            }

                            header = (Commons.MiniHeader)input.readMessage(Commons.MiniHeader.parser(), extensionRegistry);
                            header_ = header;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(header_);
                                header_ = subBuilder.buildPartial();
                            }
                        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                            throw invalidProtocolBufferException.setUnfinishedMessage(this);
                        } catch (IOException ioException) {
                            throw (new InvalidProtocolBufferException(ioException)).setUnfinishedMessage(this);
                        }
                    }

                    return;
                }
            } finally {
                unknownFields = builder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_braze_inapp_message_Action_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_braze_inapp_message_Action_fieldAccessorTable.ensureFieldAccessorsInitialized(Action.class, Builder.class);
        }

        @Override
        public boolean hasHeader() {
            return header_ != null;
        }

        @Override
        public Commons.MiniHeader getHeader() {
            return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
        }

        @Override
        public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        @Override
        public boolean hasGrapplerReceiveTimestamp() {
            return grapplerReceiveTimestamp_ != null;
        }

        @Override
        public Commons.DateTime getGrapplerReceiveTimestamp() {
            return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
        }

        @Override
        public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
            return getGrapplerReceiveTimestamp();
        }

        @Override
        public int getActionTypeValue() {
            return actionType_;
        }

        @Override
        public BrazeInappMessage.ActionType getActionType() {
            BrazeInappMessage.ActionType result = BrazeInappMessage.ActionType.valueOf(actionType_);
            return result == null ? BrazeInappMessage.ActionType.UNRECOGNIZED : result;
        }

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
        public void writeTo(CodedOutputStream output) throws IOException {
            if (header_ != null) {
                output.writeMessage(1, getHeader());
            }

            if (actionType_ != BrazeInappMessage.ActionType.UNSET_ACTION_TYPE.getNumber()) {
                output.writeEnum(2, actionType_);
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
                size += CodedOutputStream.computeMessageSize(1, getHeader());
            }

            if (actionType_ != BrazeInappMessage.ActionType.UNSET_ACTION_TYPE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, actionType_);
            }

            if (grapplerReceiveTimestamp_ != null) {
                size += CodedOutputStream.computeMessageSize(1998, getGrapplerReceiveTimestamp());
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

            if (!(obj instanceof Action)) {
                return super.equals(obj);
            }

            Action other = (Action)obj;
            if (!hasHeader() != !other.hasHeader()) {
                return false;
            }

            if (hasHeader() && !getHeader().equals(other.getHeader())) {
                return false;
            }

            if (!hasGrapplerReceiveTimestamp() != !other.hasGrapplerReceiveTimestamp()) {
                return false;
            }

            if (hasGrapplerReceiveTimestamp() && !getGrapplerReceiveTimestamp().equals(other.getGrapplerReceiveTimestamp())) {
                return false;
            }

            if (actionType_ != other.actionType_) {
                return false;
            }
            else {
                return unknownFields.equals(other.unknownFields);
            }
        }

        @Override
        public int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }

            hash = 779 + getDescriptor().hashCode();
            if (hasHeader()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getHeader().hashCode();
            }

            if (hasGrapplerReceiveTimestamp()) {
                hash = 37 * hash + 1998;
                hash = 53 * hash + getGrapplerReceiveTimestamp().hashCode();
            }

            hash = 37 * hash + 2;
            hash = 53 * hash + actionType_;
            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Action parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Action parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Action parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Action parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Action parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Action parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Action parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Action parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Action parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Action parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Action parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Action parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Action prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static Action getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Action> parser() {
            return PARSER;
        }

        @Override
        public Parser<Action> getParserForType() {
            return PARSER;
        }

        @Override
        public Action getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ActionOrBuilder {
            private Commons.MiniHeader header_;
            private SingleFieldBuilderV3<Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> headerBuilder_;
            private Commons.DateTime grapplerReceiveTimestamp_;
            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;
            private int actionType_ = 0;

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_braze_inapp_message_Action_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_braze_inapp_message_Action_fieldAccessorTable.ensureFieldAccessorsInitialized(Action.class, BrazeInappMessage.Action.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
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

                actionType_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_braze_inapp_message_Action_descriptor;
            }

            @Override
            public Action getDefaultInstanceForType() {
                return Action.getDefaultInstance();
            }

            @Override
            public Action build() {
                Action result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                else {
                    return result;
                }
            }

            @Override
            public Action buildPartial() {
                Action result = new Action(this);
                if (headerBuilder_ == null) {
                    result.header_ = header_;
                }
                else {
                    result.header_ = headerBuilder_.build();
                }

                if (grapplerReceiveTimestampBuilder_ == null) {
                    result.grapplerReceiveTimestamp_ = grapplerReceiveTimestamp_;
                }
                else {
                    result.grapplerReceiveTimestamp_ = grapplerReceiveTimestampBuilder_.build();
                }

                result.actionType_ = actionType_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder)super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Action) {
                    return mergeFrom((Action)other);
                }

                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Action other) {
                if (other == Action.getDefaultInstance()) {
                    return this;
                }

                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }

                if (other.hasGrapplerReceiveTimestamp()) {
                    mergeGrapplerReceiveTimestamp(other.getGrapplerReceiveTimestamp());
                }

                if (other.actionType_ != 0) {
                    setActionTypeValue(other.getActionTypeValue());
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Action parsedMessage = null;

                try {
                    parsedMessage = (Action)Action.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    parsedMessage = (Action)invalidProtocolBufferException.getUnfinishedMessage();
                    throw invalidProtocolBufferException.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }

                return this;
            }

            @Override
            public boolean hasHeader() {
                return headerBuilder_ != null || header_ != null;
            }

            @Override
            public Commons.MiniHeader getHeader() {
                if (headerBuilder_ == null) {
                    return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
                } else {
                    return (Commons.MiniHeader)headerBuilder_.getMessage();
                }
            }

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

            public Builder setHeader(Commons.MiniHeader.Builder builderForValue) {
                if (headerBuilder_ == null) {
                    header_ = builderForValue.build();
                    onChanged();
                } else {
                    headerBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeHeader(Commons.MiniHeader value) {
                if (headerBuilder_ == null) {
                    if (header_ != null) {
                        header_ = Commons.MiniHeader.newBuilder(header_).mergeFrom(value).buildPartial();
                    }
                    else {
                        header_ = value;
                    }

                    onChanged();
                } else {
                    headerBuilder_.mergeFrom(value);
                }

                return this;
            }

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

            public Commons.MiniHeader.Builder getHeaderBuilder() {
                onChanged();
                return (Commons.MiniHeader.Builder)getHeaderFieldBuilder().getBuilder();
            }

            @Override
            public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
                if (headerBuilder_ != null) {
                    return (Commons.MiniHeaderOrBuilder)headerBuilder_.getMessageOrBuilder();
                }
                else {
                    return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
                }
            }

            private SingleFieldBuilderV3<Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> getHeaderFieldBuilder() {
                if (headerBuilder_ == null) {
                    headerBuilder_ = new SingleFieldBuilderV3<>(getHeader(), getParentForChildren(), isClean());
                    header_ = null;
                }

                return headerBuilder_;
            }

            @Override
            public boolean hasGrapplerReceiveTimestamp() {
                return grapplerReceiveTimestampBuilder_ != null || grapplerReceiveTimestamp_ != null;
            }

            @Override
            public Commons.DateTime getGrapplerReceiveTimestamp() {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
                } else {
                    return (Commons.DateTime)grapplerReceiveTimestampBuilder_.getMessage();
                }
            }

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

            public Builder setGrapplerReceiveTimestamp(Commons.DateTime.Builder builderForValue) {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestamp_ = builderForValue.build();
                    onChanged();
                } else {
                    grapplerReceiveTimestampBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeGrapplerReceiveTimestamp(Commons.DateTime value) {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    if (grapplerReceiveTimestamp_ != null) {
                        grapplerReceiveTimestamp_ = Commons.DateTime.newBuilder(grapplerReceiveTimestamp_).mergeFrom(value).buildPartial();
                    }
                    else {
                        grapplerReceiveTimestamp_ = value;
                    }

                    onChanged();
                } else {
                    grapplerReceiveTimestampBuilder_.mergeFrom(value);
                }

                return this;
            }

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

            public Commons.DateTime.Builder getGrapplerReceiveTimestampBuilder() {
                onChanged();
                return (Commons.DateTime.Builder)getGrapplerReceiveTimestampFieldBuilder().getBuilder();
            }

            @Override
            public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
                if (grapplerReceiveTimestampBuilder_ != null) {
                    return (Commons.DateTimeOrBuilder)grapplerReceiveTimestampBuilder_.getMessageOrBuilder();
                }
                else {
                    return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
                }
            }

            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> getGrapplerReceiveTimestampFieldBuilder() {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestampBuilder_ = new SingleFieldBuilderV3<>(getGrapplerReceiveTimestamp(), getParentForChildren(), isClean());
                    grapplerReceiveTimestamp_ = null;
                }

                return grapplerReceiveTimestampBuilder_;
            }

            @Override
            public int getActionTypeValue() {
                return actionType_;
            }

            public Builder setActionTypeValue(int value) {
                actionType_ = value;
                onChanged();
                return this;
            }

            @Override
            public BrazeInappMessage.ActionType getActionType() {
                BrazeInappMessage.ActionType result = BrazeInappMessage.ActionType.valueOf(actionType_);
                return result == null ? BrazeInappMessage.ActionType.UNRECOGNIZED : result;
            }

            public Builder setActionType(BrazeInappMessage.ActionType value) {
                Objects.requireNonNull(value);
                actionType_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearActionType() {
                actionType_ = 0;
                onChanged();
                return this;
            }
        }
    }

    public interface ActionOrBuilder extends MessageOrBuilder {
        boolean hasHeader();
        Commons.MiniHeader getHeader();
        Commons.MiniHeaderOrBuilder getHeaderOrBuilder();
        boolean hasGrapplerReceiveTimestamp();
        Commons.DateTime getGrapplerReceiveTimestamp();
        Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();
        int getActionTypeValue();
        BrazeInappMessage.ActionType getActionType();
    }

    public static final class ViewLoaded extends GeneratedMessageV3 implements ViewLoadedOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int HEADER_FIELD_NUMBER = 1;
        private Commons.MiniHeader header_;
        public static final int GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER = 1998;
        private Commons.DateTime grapplerReceiveTimestamp_;
        private byte memoizedIsInitialized = -1;
        private static final ViewLoaded DEFAULT_INSTANCE = new ViewLoaded();
        private static final Parser<ViewLoaded> PARSER = new AbstractParser<ViewLoaded>() {
            @Override
            public ViewLoaded parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ViewLoaded(input, extensionRegistry);
            }
        };

        private ViewLoaded(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ViewLoaded() {
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ViewLoaded();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private ViewLoaded(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            boolean done;
            try {
                done = false;
                while(true) {
                    while(!done) {
                        int tag;
                        try {
                            tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                                continue;
                            }

                            Commons.MiniHeader.Builder subBuilder;
                            Commons.MiniHeader header;
                            if (tag != 10) {
                                Commons.DateTime.Builder subBuilder0;
                                if (tag != 15986) {
                                    if (parseUnknownField(input, builder, extensionRegistry, tag)) {
                                        continue;
                                    }

                                    done = true;
                                    continue;
                                }

                                subBuilder0 = null;
                                if (grapplerReceiveTimestamp_ != null) {
                                    subBuilder0 = grapplerReceiveTimestamp_.toBuilder();
                                }

                                grapplerReceiveTimestamp_ = (Commons.DateTime)input.readMessage(Commons.DateTime.parser(), extensionRegistry);
                                if (subBuilder0 != null) {
                                    subBuilder0.mergeFrom(grapplerReceiveTimestamp_);
                                    grapplerReceiveTimestamp_ = subBuilder0.buildPartial();
                                }
                                continue;
                            }

                            subBuilder = null;
                            if (header_ != null) {
                                subBuilder = header_.toBuilder();
                            }

                            header = (Commons.MiniHeader)input.readMessage(Commons.MiniHeader.parser(), extensionRegistry);
                            header_ = header;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(header_);
                                header_ = subBuilder.buildPartial();
                            }
                        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                            throw invalidProtocolBufferException.setUnfinishedMessage(this);
                        } catch (IOException ioException) {
                            throw (new InvalidProtocolBufferException(ioException)).setUnfinishedMessage(this);
                        }
                    }

                    return;
                }
            } finally {
                unknownFields = builder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_braze_inapp_message_ViewLoaded_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_braze_inapp_message_ViewLoaded_fieldAccessorTable.ensureFieldAccessorsInitialized(ViewLoaded.class, Builder.class);
        }

        @Override
        public boolean hasHeader() {
            return header_ != null;
        }

        @Override
        public Commons.MiniHeader getHeader() {
            return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
        }

        @Override
        public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        @Override
        public boolean hasGrapplerReceiveTimestamp() {
            return grapplerReceiveTimestamp_ != null;
        }

        @Override
        public Commons.DateTime getGrapplerReceiveTimestamp() {
            return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
        }

        @Override
        public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
            return getGrapplerReceiveTimestamp();
        }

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
        public void writeTo(CodedOutputStream output) throws IOException {
            if (header_ != null) {
                output.writeMessage(1, getHeader());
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
                size += CodedOutputStream.computeMessageSize(1, getHeader());
            }

            if (grapplerReceiveTimestamp_ != null) {
                size += CodedOutputStream.computeMessageSize(1998, getGrapplerReceiveTimestamp());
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

            if (!(obj instanceof ViewLoaded)) {
                return super.equals(obj);
            }

            ViewLoaded other = (ViewLoaded)obj;
            if (!hasHeader() != !other.hasHeader()) {
                return false;
            }

            if (hasHeader() && !getHeader().equals(other.getHeader())) {
                return false;
            }

            if (!hasGrapplerReceiveTimestamp() != !other.hasGrapplerReceiveTimestamp()) {
                return false;
            }

            if (hasGrapplerReceiveTimestamp() && !getGrapplerReceiveTimestamp().equals(other.getGrapplerReceiveTimestamp())) {
                return false;
            }
            else {
                return unknownFields.equals(other.unknownFields);
            }
        }

        @Override
        public int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }

            hash = 779 + getDescriptor().hashCode();
            if (hasHeader()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getHeader().hashCode();
            }

            if (hasGrapplerReceiveTimestamp()) {
                hash = 37 * hash + 1998;
                hash = 53 * hash + getGrapplerReceiveTimestamp().hashCode();
            }

            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ViewLoaded parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ViewLoaded parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ViewLoaded parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ViewLoaded parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ViewLoaded parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ViewLoaded parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ViewLoaded parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ViewLoaded parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ViewLoaded parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ViewLoaded parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ViewLoaded parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ViewLoaded parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ViewLoaded prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static ViewLoaded getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ViewLoaded> parser() {
            return PARSER;
        }

        @Override
        public Parser<ViewLoaded> getParserForType() {
            return PARSER;
        }

        @Override
        public ViewLoaded getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ViewLoadedOrBuilder {
            private Commons.MiniHeader header_;
            private SingleFieldBuilderV3<Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> headerBuilder_;
            private Commons.DateTime grapplerReceiveTimestamp_;
            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_braze_inapp_message_ViewLoaded_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_braze_inapp_message_ViewLoaded_fieldAccessorTable.ensureFieldAccessorsInitialized(ViewLoaded.class, BrazeInappMessage.ViewLoaded.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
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

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_braze_inapp_message_ViewLoaded_descriptor;
            }

            @Override
            public ViewLoaded getDefaultInstanceForType() {
                return ViewLoaded.getDefaultInstance();
            }

            @Override
            public ViewLoaded build() {
                ViewLoaded result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                else {
                    return result;
                }
            }

            @Override
            public ViewLoaded buildPartial() {
                ViewLoaded result = new ViewLoaded(this);
                if (headerBuilder_ == null) {
                    result.header_ = header_;
                }
                else {
                    result.header_ = headerBuilder_.build();
                }

                if (grapplerReceiveTimestampBuilder_ == null) {
                    result.grapplerReceiveTimestamp_ = grapplerReceiveTimestamp_;
                }
                else {
                    result.grapplerReceiveTimestamp_ = grapplerReceiveTimestampBuilder_.build();
                }

                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder)super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ViewLoaded) {
                    return mergeFrom((ViewLoaded)other);
                }
                else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ViewLoaded other) {
                if (other == ViewLoaded.getDefaultInstance()) {
                    return this;
                }

                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }

                if (other.hasGrapplerReceiveTimestamp()) {
                    mergeGrapplerReceiveTimestamp(other.getGrapplerReceiveTimestamp());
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ViewLoaded parsedMessage = null;

                try {
                    parsedMessage = (ViewLoaded)ViewLoaded.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    parsedMessage = (ViewLoaded)invalidProtocolBufferException.getUnfinishedMessage();
                    throw invalidProtocolBufferException.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }

                return this;
            }

            @Override
            public boolean hasHeader() {
                return headerBuilder_ != null || header_ != null;
            }

            @Override
            public Commons.MiniHeader getHeader() {
                if (headerBuilder_ == null) {
                    return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
                } else {
                    return (Commons.MiniHeader)headerBuilder_.getMessage();
                }
            }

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

            public Builder setHeader(Commons.MiniHeader.Builder builderForValue) {
                if (headerBuilder_ == null) {
                    header_ = builderForValue.build();
                    onChanged();
                } else {
                    headerBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeHeader(Commons.MiniHeader value) {
                if (headerBuilder_ == null) {
                    if (header_ != null) {
                        header_ = Commons.MiniHeader.newBuilder(header_).mergeFrom(value).buildPartial();
                    }
                    else {
                        header_ = value;
                    }

                    onChanged();
                } else {
                    headerBuilder_.mergeFrom(value);
                }

                return this;
            }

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

            public Commons.MiniHeader.Builder getHeaderBuilder() {
                onChanged();
                return (Commons.MiniHeader.Builder)getHeaderFieldBuilder().getBuilder();
            }

            @Override
            public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
                if (headerBuilder_ != null) {
                    return (Commons.MiniHeaderOrBuilder)headerBuilder_.getMessageOrBuilder();
                }
                else {
                    return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
                }
            }

            private SingleFieldBuilderV3<Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> getHeaderFieldBuilder() {
                if (headerBuilder_ == null) {
                    headerBuilder_ = new SingleFieldBuilderV3<>(getHeader(), getParentForChildren(), isClean());
                    header_ = null;
                }

                return headerBuilder_;
            }

            @Override
            public boolean hasGrapplerReceiveTimestamp() {
                return grapplerReceiveTimestampBuilder_ != null || grapplerReceiveTimestamp_ != null;
            }

            @Override
            public Commons.DateTime getGrapplerReceiveTimestamp() {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
                } else {
                    return (Commons.DateTime)grapplerReceiveTimestampBuilder_.getMessage();
                }
            }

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

            public Builder setGrapplerReceiveTimestamp(Commons.DateTime.Builder builderForValue) {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestamp_ = builderForValue.build();
                    onChanged();
                } else {
                    grapplerReceiveTimestampBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeGrapplerReceiveTimestamp(Commons.DateTime value) {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    if (grapplerReceiveTimestamp_ != null) {
                        grapplerReceiveTimestamp_ = Commons.DateTime.newBuilder(grapplerReceiveTimestamp_).mergeFrom(value).buildPartial();
                    }
                    else {
                        grapplerReceiveTimestamp_ = value;
                    }

                    onChanged();
                } else {
                    grapplerReceiveTimestampBuilder_.mergeFrom(value);
                }

                return this;
            }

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

            public Commons.DateTime.Builder getGrapplerReceiveTimestampBuilder() {
                onChanged();
                return (Commons.DateTime.Builder)getGrapplerReceiveTimestampFieldBuilder().getBuilder();
            }

            @Override
            public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
                if (grapplerReceiveTimestampBuilder_ != null) {
                    return (Commons.DateTimeOrBuilder)grapplerReceiveTimestampBuilder_.getMessageOrBuilder();
                }
                else {
                    return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
                }
            }

            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> getGrapplerReceiveTimestampFieldBuilder() {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestampBuilder_ = new SingleFieldBuilderV3<>(getGrapplerReceiveTimestamp(), getParentForChildren(), isClean());
                    grapplerReceiveTimestamp_ = null;
                }

                return grapplerReceiveTimestampBuilder_;
            }
        }
    }

    public interface ViewLoadedOrBuilder extends MessageOrBuilder {
        boolean hasHeader();
        Commons.MiniHeader getHeader();
        Commons.MiniHeaderOrBuilder getHeaderOrBuilder();
        boolean hasGrapplerReceiveTimestamp();
        Commons.DateTime getGrapplerReceiveTimestamp();
        Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();
    }

    public enum ActionType implements ProtocolMessageEnum {
        UNSET_ACTION_TYPE(0),
        PRIMARY_BUTTON_CLICK(1),
        SECONDARY_BUTTON_CLICK(2),
        MESSAGE_BODY_CLICK(3),
        UNRECOGNIZED(-1);

        public static final int UNSET_ACTION_TYPE_VALUE = 0;
        public static final int PRIMARY_BUTTON_CLICK_VALUE = 1;
        public static final int SECONDARY_BUTTON_CLICK_VALUE = 2;
        public static final int MESSAGE_BODY_CLICK_VALUE = 3;
        private static final ActionType[] VALUES;
        private static final Internal.EnumLiteMap<ActionType> internalValueMap;
        private final int value;

        private ActionType(int value) {
            this.value = value;
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            return value;
        }

        @Deprecated
        public static ActionType valueOf(int value) {
            return forNumber(value);
        }

        public static ActionType forNumber(int value) {
            switch(value) {
                case 0:
                    return UNSET_ACTION_TYPE;
                case 1:
                    return PRIMARY_BUTTON_CLICK;
                case 2:
                    return SECONDARY_BUTTON_CLICK;
                case 3:
                    return MESSAGE_BODY_CLICK;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ActionType> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }

            return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor)BrazeInappMessage.getDescriptor().getEnumTypes().get(0);
        }

        public static ActionType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            else {
                return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }
        }

        static {
            internalValueMap = new Internal.EnumLiteMap<ActionType>() {
                @Override
                public BrazeInappMessage.ActionType findValueByNumber(int number) {
                    return BrazeInappMessage.ActionType.forNumber(number);
                }
            };
            VALUES = values();
        }
    }
}
