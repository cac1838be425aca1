package net.brasaro.schemas;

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

import net.brasaro.schemas.Commons.DateTime;
import net.brasaro.schemas.Commons.DateTimeOrBuilder;
import net.brasaro.schemas.Commons.MiniHeader;
import net.brasaro.schemas.Commons.MiniHeaderOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class Deeplinks {


    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\u000fdeeplinks.proto\u0012\tdeeplinks\u001a\rcommons.proto\"\u00d0\u0001\n" +
                    "\u0010DeeplinkReceived\u0012#\n" +
                    "\u0006header\u0018\u0001 \u0001(\u000b2\u0013.commons.MiniHeader\u00126\n" +
                    "\u001agrappler_receive_timestamp\u0018\u00ce\u000f \u0001(\u000b2\u0011.commons.DateTime\u0012\u000b\n" +
                    "\u0003url\u0018\u0002 \u0001(\t\u0012\u000e\n" +
                    "\u0006source\u0018\u0003 \u0001(\t\u0012-\n" +
                    "\bprovider\u0018\u0004 \u0001(\u000e2\u001b.deeplinks.DeeplinkProvider\u0012\u0013\n" +
                    "\u000bis_deferred\u0018\u0005 \u0001(\b\"\u00A1\u0002\n" +
                    "\u0012DeeplinkResolution\u0012#\n" +
                    "\u0006header\u0018\u0001 \u0001(\u000b2\u0013.commons.MiniHeader\u00126\n" +
                    "\u001agrappler_receive_timestamp\u0018\u00ce\u000f \u0001(\u000b2\u0011.commons.DateTime\u0012\u000b\n" +
                    "\u0003url\u0018\u0003 \u0001(\t\u0012\u0015\n" +
                    "\rconverted_url\u0018\u0004 \u0001(\t\u0012\u0011\n" +
                    "\tpage_name\u0018\u0005 \u0001(\t\u0012-\n" +
                    "\bprovider\u0018\u0006 \u0001(\u000e2\u001b.deeplinks.DeeplinkProvider\u00123\n" +
                    "\u0006result\u0018\u0007 \u0001(\u000e2#.deeplinks.DeeplinkResolutionResult\u0012\u0013\n" +
                    "\u000breceived_id\u0018\b \u0001(\t\"\u0081\u0002\n" +
                    "\u0011DeeplinkNavigated\u0012#\n" +
                    "\u0006header\u0018\u0001 \u0001(\u000b2\u0013.commons.MiniHeader\u00126\n" +
                    "\u001agrappler_receive_timestamp\u0018\u00ce\u000f \u0001(\u000b2\u0011.commons.DateTime\u0012\u0012\n" +
                    "\nis_success\u0018\u0002 \u0001(\b\u0012\u000b\n" +
                    "\u0003url\u0018\u0003 \u0001(\t\u0012\u0015\n" +
                    "\rconverted_url\u0018\u0004 \u0001(\t\u0012\u0011\n" +
                    "\tpage_name\u0018\u0005 \u0001(\t\u0012\u0015\n" +
                    "\rresolution_id\u0018\u0006 \u0001(\t\u0012-\n" +
                    "\bprovider\u0018\u0007 \u0001(\u000e2\u001b.deeplinks.DeeplinkProvider*\u008C\u0001\n" +
                    "\u0010DeeplinkProvider\u0012\u001B\n" +
                    "\u0017UNSET_DEEPLINK_PROVIDER\u0010\u0000\u0012 \n" +
                    "\u001cDEEPLINK_PROVIDER_SKYSCANNER\u0010\u0001\u0012\u0019\n" +
                    "\u0015DEEPLINK_PROVIDER_WEB\u0010\u0002\u0012\u001E\n" +
                    "\u001aDEEPLINK_PROVIDER_BRANCHIO\u0010\u0003*\u009C\u0002\n" +
                    "\u0018DeeplinkResolutionResult\u0012\u0010\n" +
                    "\fUNSET_RESULT\u0010\u0000\u0012\u000B\n" +
                    "\u0007SUCCESS\u0010\u0001\u0012\u0018\n" +
                    "\u0014ERROR_INVALID_FORMAT\u0010\u0002\u0012\u001D\n" +
                    "\u0019ERROR_UNSUPPORTED_VERSION\u0010\u0003\u0012\u0016\n" +
                    "\u0012ERROR_UNKNOWN_PAGE\u0010\u0004\u0012\u001B\n" +
                    "\u0017ERROR_INVALID_PARAMETER\u0010\u0005\u0012\u001B\n" +
                    "\u0017ERROR_MISSING_PARAMETER\u0010\u0006\u0012\u001E\n" +
                    "\u001aERROR_CONSTRAINT_VIOLATION\u0010\u0007\u0012\u0019\n" +
                    "\u0015ERROR_INVALID_VARIANT\u0010\b\u0012\u001B\n" +
                    "\u0017ERROR_EXTRACTION_FAILED\u0010\tBF\n" +
                    "\u0016net.skyscanner.schemas\u00a2\u0002\u0012SKYSchemaDeeplinks\u00aa\u0002\u0016net.skyscanner.schemasb\u0006proto3"
    }, new Descriptors.FileDescriptor[]{
            Commons.getDescriptor(),
    });
    private static final Descriptors.Descriptor internal_static_deeplinks_DeeplinkReceived_descriptor =
            getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_deeplinks_DeeplinkReceived_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_deeplinks_DeeplinkResolution_descriptor =
            getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_deeplinks_DeeplinkResolution_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_deeplinks_DeeplinkNavigated_descriptor =
            getDescriptor().getMessageTypes().get(2);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_deeplinks_DeeplinkNavigated_fieldAccessorTable;

    static {
        String[] internal_static_deeplinks_DeeplinkReceived_descriptor_fields = {
                "Header",
                "GrapplerReceiveTimestamp",
                "Url",
                "Source",
                "Provider",
                "IsDeferred",
        };
        internal_static_deeplinks_DeeplinkReceived_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_deeplinks_DeeplinkReceived_descriptor,
                internal_static_deeplinks_DeeplinkReceived_descriptor_fields);
        String[] internal_static_deeplinks_DeeplinkResolution_descriptor_fields = {
                "Header",
                "GrapplerReceiveTimestamp",
                "Url",
                "ConvertedUrl",
                "PageName",
                "Provider",
                "Result",
                "ReceivedId",
        };
        internal_static_deeplinks_DeeplinkResolution_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_deeplinks_DeeplinkResolution_descriptor,
                internal_static_deeplinks_DeeplinkResolution_descriptor_fields);
        String[] internal_static_deeplinks_DeeplinkNavigated_descriptor_fields = {
                "Header",
                "GrapplerReceiveTimestamp",
                "IsSuccess",
                "Url",
                "ConvertedUrl",
                "PageName",
                "ResolutionId",
                "Provider",
        };
        internal_static_deeplinks_DeeplinkNavigated_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_deeplinks_DeeplinkNavigated_descriptor,
                internal_static_deeplinks_DeeplinkNavigated_descriptor_fields);
        Commons.getDescriptor();
    }

    private Deeplinks() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf enum {@code deeplinks.DeeplinkProvider}
     */
    public enum DeeplinkProvider implements ProtocolMessageEnum {
        /**
         * <code>UNSET_DEEPLINK_PROVIDER = 0;</code>
         */
        UNSET_DEEPLINK_PROVIDER(0),
        /**
         * <code>DEEPLINK_PROVIDER_SKYSCANNER = 1;</code>
         */
        DEEPLINK_PROVIDER_SKYSCANNER(1),
        /**
         * <code>DEEPLINK_PROVIDER_WEB = 2;</code>
         */
        DEEPLINK_PROVIDER_WEB(2),
        /**
         * <code>DEEPLINK_PROVIDER_BRANCHIO = 3;</code>
         */
        DEEPLINK_PROVIDER_BRANCHIO(3),
        UNRECOGNIZED(-1);

        /**
         * <code>UNSET_DEEPLINK_PROVIDER = 0;</code>
         */
        public static final int UNSET_DEEPLINK_PROVIDER_VALUE = 0;
        /**
         * <code>DEEPLINK_PROVIDER_SKYSCANNER = 1;</code>
         */
        public static final int DEEPLINK_PROVIDER_SKYSCANNER_VALUE = 1;
        /**
         * <code>DEEPLINK_PROVIDER_WEB = 2;</code>
         */
        public static final int DEEPLINK_PROVIDER_WEB_VALUE = 2;
        /**
         * <code>DEEPLINK_PROVIDER_BRANCHIO = 3;</code>
         */
        public static final int DEEPLINK_PROVIDER_BRANCHIO_VALUE = 3;
        private static final Internal.EnumLiteMap<DeeplinkProvider> internalValueMap =
                new Internal.EnumLiteMap<DeeplinkProvider>() {
                    public DeeplinkProvider findValueByNumber(int number) {
                        return DeeplinkProvider.forNumber(number);
                    }
                };
        private static final DeeplinkProvider[] VALUES = values();
        private final int value;

        DeeplinkProvider(int value) {
            this.value = value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DeeplinkProvider valueOf(int value) {
            return forNumber(value);
        }

        public static DeeplinkProvider forNumber(int value) {
            switch (value) {
                case 0:
                    return UNSET_DEEPLINK_PROVIDER;
                case 1:
                    return DEEPLINK_PROVIDER_SKYSCANNER;
                case 2:
                    return DEEPLINK_PROVIDER_WEB;
                case 3:
                    return DEEPLINK_PROVIDER_BRANCHIO;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<DeeplinkProvider> internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) Deeplinks.getDescriptor().getEnumTypes().get(0);
        }

        public static DeeplinkProvider valueOf(Descriptors.EnumValueDescriptor descriptor) {
            if (descriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
                return descriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[descriptor.getIndex()];
            }
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            } else {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
            }
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
    }

    /**
     * Protobuf enum {@code deeplinks.DeeplinkResolutionResult}
     */
    public enum DeeplinkResolutionResult implements ProtocolMessageEnum {
        /**
         * <code>UNSET_RESULT = 0;</code>
         */
        UNSET_RESULT(0),
        /**
         * <code>SUCCESS = 1;</code>
         */
        SUCCESS(1),
        /**
         * <code>ERROR_INVALID_FORMAT = 2;</code>
         */
        ERROR_INVALID_FORMAT(2),
        /**
         * <code>ERROR_UNSUPPORTED_VERSION = 3;</code>
         */
        ERROR_UNSUPPORTED_VERSION(3),
        /**
         * <code>ERROR_UNKNOWN_PAGE = 4;</code>
         */
        ERROR_UNKNOWN_PAGE(4),
        /**
         * <code>ERROR_INVALID_PARAMETER = 5;</code>
         */
        ERROR_INVALID_PARAMETER(5),
        /**
         * <code>ERROR_MISSING_PARAMETER = 6;</code>
         */
        ERROR_MISSING_PARAMETER(6),
        /**
         * <code>ERROR_CONSTRAINT_VIOLATION = 7;</code>
         */
        ERROR_CONSTRAINT_VIOLATION(7),
        /**
         * <code>ERROR_INVALID_VARIANT = 8;</code>
         */
        ERROR_INVALID_VARIANT(8),
        /**
         * <code>ERROR_EXTRACTION_FAILED = 9;</code>
         */
        ERROR_EXTRACTION_FAILED(9),
        UNRECOGNIZED(-1);

        /**
         * <code>UNSET_RESULT = 0;</code>
         */
        public static final int UNSET_RESULT_VALUE = 0;
        /**
         * <code>SUCCESS = 1;</code>
         */
        public static final int SUCCESS_VALUE = 1;
        /**
         * <code>ERROR_INVALID_FORMAT = 2;</code>
         */
        public static final int ERROR_INVALID_FORMAT_VALUE = 2;
        /**
         * <code>ERROR_UNSUPPORTED_VERSION = 3;</code>
         */
        public static final int ERROR_UNSUPPORTED_VERSION_VALUE = 3;
        /**
         * <code>ERROR_UNKNOWN_PAGE = 4;</code>
         */
        public static final int ERROR_UNKNOWN_PAGE_VALUE = 4;
        /**
         * <code>ERROR_INVALID_PARAMETER = 5;</code>
         */
        public static final int ERROR_INVALID_PARAMETER_VALUE = 5;
        /**
         * <code>ERROR_MISSING_PARAMETER = 6;</code>
         */
        public static final int ERROR_MISSING_PARAMETER_VALUE = 6;
        /**
         * <code>ERROR_CONSTRAINT_VIOLATION = 7;</code>
         */
        public static final int ERROR_CONSTRAINT_VIOLATION_VALUE = 7;
        /**
         * <code>ERROR_INVALID_VARIANT = 8;</code>
         */
        public static final int ERROR_INVALID_VARIANT_VALUE = 8;
        /**
         * <code>ERROR_EXTRACTION_FAILED = 9;</code>
         */
        public static final int ERROR_EXTRACTION_FAILED_VALUE = 9;
        private static final Internal.EnumLiteMap<DeeplinkResolutionResult> internalValueMap =
                new Internal.EnumLiteMap<DeeplinkResolutionResult>() {
                    public DeeplinkResolutionResult findValueByNumber(int number) {
                        return DeeplinkResolutionResult.forNumber(number);
                    }
                };
        private static final DeeplinkResolutionResult[] VALUES = values();
        private final int value;

        DeeplinkResolutionResult(int value) {
            this.value = value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DeeplinkResolutionResult valueOf(int value) {
            return forNumber(value);
        }

        public static DeeplinkResolutionResult forNumber(int value) {
            switch (value) {
                case 0:
                    return UNSET_RESULT;
                case 1:
                    return SUCCESS;
                case 2:
                    return ERROR_INVALID_FORMAT;
                case 3:
                    return ERROR_UNSUPPORTED_VERSION;
                case 4:
                    return ERROR_UNKNOWN_PAGE;
                case 5:
                    return ERROR_INVALID_PARAMETER;
                case 6:
                    return ERROR_MISSING_PARAMETER;
                case 7:
                    return ERROR_CONSTRAINT_VIOLATION;
                case 8:
                    return ERROR_INVALID_VARIANT;
                case 9:
                    return ERROR_EXTRACTION_FAILED;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<DeeplinkResolutionResult> internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) Deeplinks.getDescriptor().getEnumTypes().get(1);
        }

        public static DeeplinkResolutionResult valueOf(Descriptors.EnumValueDescriptor descriptor) {
            if (descriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
                return descriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[descriptor.getIndex()];
            }
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            } else {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
            }
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
    }

    /**
     * Protobuf type {@code deeplinks.DeeplinkReceived}
     */
    public static final class DeeplinkReceived extends GeneratedMessageV3
            implements DeeplinkReceivedOrBuilder {
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER = 1998;
        public static final int URL_FIELD_NUMBER = 2;
        public static final int SOURCE_FIELD_NUMBER = 3;
        public static final int PROVIDER_FIELD_NUMBER = 4;
        public static final int IS_DEFERRED_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        private static final DeeplinkReceived DEFAULT_INSTANCE = new DeeplinkReceived();
        private static final Parser<DeeplinkReceived> PARSER =
                new AbstractParser<DeeplinkReceived>() {
                    public DeeplinkReceived parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new DeeplinkReceived(input, extensionRegistry);
                    }
                };
        private byte memoizedIsInitialized = -1;
        private Commons.MiniHeader header_;
        private Commons.DateTime grapplerReceiveTimestamp_;
        private volatile Object url_;
        private volatile Object source_;
        private int provider_;
        private boolean isDeferred_;

        private DeeplinkReceived(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private DeeplinkReceived() {
            this.url_ = "";
            this.source_ = "";
            this.provider_ = 0;
        }

        private DeeplinkReceived(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (true) {
                    while (true) {
                        if (done) {
                            return;
                        }

                        MiniHeader.Builder headerSubBuilder;
                        DateTime.Builder timestampSubBuilder;
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                headerSubBuilder = null;
                                if (this.header_ != null) {
                                    headerSubBuilder = this.header_.toBuilder();
                                }

                                this.header_ = input.readMessage(MiniHeader.parser(), extensionRegistry);
                                if (headerSubBuilder != null) {
                                    headerSubBuilder.mergeFrom(this.header_);
                                    this.header_ = headerSubBuilder.buildPartial();
                                }
                                break;
                            case 18:
                                this.url_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                this.source_ = input.readStringRequireUtf8();
                                break;
                            case 32:
                                this.provider_ = input.readEnum();
                                break;
                            case 40:
                                this.isDeferred_ = input.readBool();
                                break;
                            case 15986:
                                timestampSubBuilder = null;
                                if (this.grapplerReceiveTimestamp_ != null) {
                                    timestampSubBuilder = this.grapplerReceiveTimestamp_.toBuilder();
                                }

                                this.grapplerReceiveTimestamp_ = input.readMessage(DateTime.parser(), extensionRegistry);
                                if (timestampSubBuilder != null) {
                                    timestampSubBuilder.mergeFrom(this.grapplerReceiveTimestamp_);
                                    this.grapplerReceiveTimestamp_ = timestampSubBuilder.buildPartial();
                                }
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor getDescriptor() {
            return Deeplinks.internal_static_deeplinks_DeeplinkReceived_descriptor;
        }

        public static DeeplinkReceived getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeeplinkReceived> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DeeplinkReceived prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static DeeplinkReceived parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeeplinkReceived parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeeplinkReceived) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeeplinkReceived parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeeplinkReceived parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeeplinkReceived parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeeplinkReceived parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeeplinkReceived parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DeeplinkReceived parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeeplinkReceived parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DeeplinkReceived parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeeplinkReceived parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DeeplinkReceived parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public boolean hasHeader() {
            return this.header_ != null;
        }

        public MiniHeader getHeader() {
            return this.header_ == null ? MiniHeader.getDefaultInstance() : this.header_;
        }

        public MiniHeaderOrBuilder getHeaderOrBuilder() {
            return this.getHeader();
        }

        public boolean hasGrapplerReceiveTimestamp() {
            return this.grapplerReceiveTimestamp_ != null;
        }

        public DateTime getGrapplerReceiveTimestamp() {
            return this.grapplerReceiveTimestamp_ == null ? DateTime.getDefaultInstance() : this.grapplerReceiveTimestamp_;
        }

        public DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
            return this.getGrapplerReceiveTimestamp();
        }

        /**
         * <code>string url = 2;</code>
         */
        public String getUrl() {
            Object ref = this.url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                this.url_ = s;
                return s;
            }
        }

        /**
         * <code>string url = 2;</code>
         */
        public ByteString getUrlBytes() {
            Object ref = this.url_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.url_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string source = 3;</code>
         */
        public String getSource() {
            Object ref = this.source_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                this.source_ = s;
                return s;
            }
        }

        /**
         * <code>string source = 3;</code>
         */
        public ByteString getSourceBytes() {
            Object ref = this.source_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.source_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>.deeplinks.DeeplinkProvider provider = 4;</code>
         */
        public int getProviderValue() {
            return this.provider_;
        }

        /**
         * <code>.deeplinks.DeeplinkProvider provider = 4;</code>
         */
        public DeeplinkProvider getProvider() {
            DeeplinkProvider provider = DeeplinkProvider.valueOf(this.provider_);
            return provider == null ? DeeplinkProvider.UNRECOGNIZED : provider;
        }

        /**
         * <code>bool is_deferred = 5;</code>
         */
        public boolean getIsDeferred() {
            return this.isDeferred_;
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.header_ != null) {
                output.writeMessage(1, this.getHeader());
            }

            if (!this.getUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.url_);
            }

            if (!this.getSourceBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.source_);
            }

            if (this.provider_ != DeeplinkProvider.UNSET_DEEPLINK_PROVIDER.getNumber()) {
                output.writeEnum(4, this.provider_);
            }

            if (this.isDeferred_) {
                output.writeBool(5, this.isDeferred_);
            }

            if (this.grapplerReceiveTimestamp_ != null) {
                output.writeMessage(1998, this.getGrapplerReceiveTimestamp());
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.header_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getHeader());
                }

                if (!this.getUrlBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.url_);
                }

                if (!this.getSourceBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.source_);
                }

                if (this.provider_ != DeeplinkProvider.UNSET_DEEPLINK_PROVIDER.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(4, this.provider_);
                }

                if (this.isDeferred_) {
                    size += CodedOutputStream.computeBoolSize(5, this.isDeferred_);
                }

                if (this.grapplerReceiveTimestamp_ != null) {
                    size += CodedOutputStream.computeMessageSize(1998, this.getGrapplerReceiveTimestamp());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DeeplinkReceived)) {
                return super.equals(obj);
            } else {
                DeeplinkReceived other = (DeeplinkReceived) obj;
                if (this.hasHeader() != other.hasHeader()) {
                    return false;
                } else if (this.hasHeader() && !this.getHeader().equals(other.getHeader())) {
                    return false;
                } else if (this.hasGrapplerReceiveTimestamp() != other.hasGrapplerReceiveTimestamp()) {
                    return false;
                } else if (this.hasGrapplerReceiveTimestamp() && !this.getGrapplerReceiveTimestamp().equals(other.getGrapplerReceiveTimestamp())) {
                    return false;
                } else if (!this.getUrl().equals(other.getUrl())) {
                    return false;
                } else if (!this.getSource().equals(other.getSource())) {
                    return false;
                } else if (this.provider_ != other.provider_) {
                    return false;
                } else if (this.getIsDeferred() != other.getIsDeferred()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                if (this.hasHeader()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getHeader().hashCode();
                }

                if (this.hasGrapplerReceiveTimestamp()) {
                    hash = 37 * hash + 1998;
                    hash = 53 * hash + this.getGrapplerReceiveTimestamp().hashCode();
                }

                hash = 37 * hash + 2;
                hash = 53 * hash + this.getUrl().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getSource().hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.provider_;
                hash = 37 * hash + 5;
                hash = 53 * hash + Internal.hashBoolean(this.getIsDeferred());
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new DeeplinkReceived();
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return Deeplinks.internal_static_deeplinks_DeeplinkReceived_fieldAccessorTable.ensureFieldAccessorsInitialized(DeeplinkReceived.class, Builder.class);
        }

        public Parser<DeeplinkReceived> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public DeeplinkReceived getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code deeplinks.DeeplinkReceived}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements DeeplinkReceivedOrBuilder {
            private MiniHeader header_;
            private SingleFieldBuilderV3<MiniHeader, MiniHeader.Builder, MiniHeaderOrBuilder> headerBuilder_;
            private DateTime grapplerReceiveTimestamp_;
            private SingleFieldBuilderV3<DateTime, DateTime.Builder, DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;
            private Object url_;
            private Object source_;
            private int provider_;
            private boolean isDeferred_;

            private Builder() {
                this.url_ = "";
                this.source_ = "";
                this.provider_ = 0;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.url_ = "";
                this.source_ = "";
                this.provider_ = 0;
                this.maybeForceBuilderInitialization();
            }

            public static Descriptors.Descriptor getDescriptor() {
                return Deeplinks.internal_static_deeplinks_DeeplinkReceived_descriptor;
            }

            private SingleFieldBuilderV3<MiniHeader, MiniHeader.Builder, MiniHeaderOrBuilder> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new SingleFieldBuilderV3(this.getHeader(), this.getParentForChildren(), this.isClean());
                    this.header_ = null;
                }

                return this.headerBuilder_;
            }

            private SingleFieldBuilderV3<DateTime, DateTime.Builder, DateTimeOrBuilder> getGrapplerReceiveTimestampFieldBuilder() {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    this.grapplerReceiveTimestampBuilder_ = new SingleFieldBuilderV3(this.getGrapplerReceiveTimestamp(), this.getParentForChildren(), this.isClean());
                    this.grapplerReceiveTimestamp_ = null;
                }

                return this.grapplerReceiveTimestampBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                if (this.headerBuilder_ == null) {
                    this.header_ = null;
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }

                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    this.grapplerReceiveTimestamp_ = null;
                } else {
                    this.grapplerReceiveTimestamp_ = null;
                    this.grapplerReceiveTimestampBuilder_ = null;
                }

                this.url_ = "";
                this.source_ = "";
                this.provider_ = 0;
                this.isDeferred_ = false;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Deeplinks.internal_static_deeplinks_DeeplinkReceived_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Deeplinks.internal_static_deeplinks_DeeplinkReceived_fieldAccessorTable.ensureFieldAccessorsInitialized(DeeplinkReceived.class, DeeplinkReceived.Builder.class);
            }

            public DeeplinkReceived getDefaultInstanceForType() {
                return DeeplinkReceived.getDefaultInstance();
            }

            public DeeplinkReceived build() {
                DeeplinkReceived result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DeeplinkReceived buildPartial() {
                DeeplinkReceived result = new DeeplinkReceived(this);
                if (this.headerBuilder_ == null) {
                    result.header_ = this.header_;
                } else {
                    result.header_ = this.headerBuilder_.build();
                }

                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    result.grapplerReceiveTimestamp_ = this.grapplerReceiveTimestamp_;
                } else {
                    result.grapplerReceiveTimestamp_ = this.grapplerReceiveTimestampBuilder_.build();
                }

                result.url_ = this.url_;
                result.source_ = this.source_;
                result.provider_ = this.provider_;
                result.isDeferred_ = this.isDeferred_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof DeeplinkReceived) {
                    return this.mergeFrom((DeeplinkReceived) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DeeplinkReceived other) {
                if (other == DeeplinkReceived.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasHeader()) {
                        this.mergeHeader(other.getHeader());
                    }

                    if (other.hasGrapplerReceiveTimestamp()) {
                        this.mergeGrapplerReceiveTimestamp(other.getGrapplerReceiveTimestamp());
                    }

                    if (!other.getUrl().isEmpty()) {
                        this.url_ = other.url_;
                        this.onChanged();
                    }

                    if (!other.getSource().isEmpty()) {
                        this.source_ = other.source_;
                        this.onChanged();
                    }

                    if (other.provider_ != 0) {
                        this.setProviderValue(other.getProviderValue());
                    }

                    if (other.getIsDeferred()) {
                        this.setIsDeferred(other.getIsDeferred());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DeeplinkReceived parsedMessage = null;
                try {
                    parsedMessage = (DeeplinkReceived) DeeplinkReceived.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeeplinkReceived) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasHeader() {
                return this.headerBuilder_ != null || this.header_ != null;
            }

            public MiniHeader getHeader() {
                if (this.headerBuilder_ == null) {
                    return this.header_ == null ? MiniHeader.getDefaultInstance() : this.header_;
                } else {
                    return this.headerBuilder_.getMessage();
                }
            }

            public Builder setHeader(MiniHeader value) {
                if (this.headerBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.header_ = value;
                    this.onChanged();
                } else {
                    this.headerBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setHeader(MiniHeader.Builder builderForValue) {
                if (this.headerBuilder_ == null) {
                    this.header_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.headerBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeHeader(MiniHeader value) {
                if (this.headerBuilder_ == null) {
                    if (this.header_ != null) {
                        this.header_ = MiniHeader.newBuilder(this.header_).mergeFrom(value).buildPartial();
                    } else {
                        this.header_ = value;
                    }

                    this.onChanged();
                } else {
                    this.headerBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearHeader() {
                if (this.headerBuilder_ == null) {
                    this.header_ = null;
                    this.onChanged();
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }

                return this;
            }

            public MiniHeader.Builder getHeaderBuilder() {
                this.onChanged();
                return this.getHeaderFieldBuilder().getBuilder();
            }

            public MiniHeaderOrBuilder getHeaderOrBuilder() {
                if (this.headerBuilder_ != null) {
                    return this.headerBuilder_.getMessageOrBuilder();
                } else {
                    return this.header_ == null ? MiniHeader.getDefaultInstance() : this.header_;
                }
            }

            public boolean hasGrapplerReceiveTimestamp() {
                return this.grapplerReceiveTimestampBuilder_ != null || this.grapplerReceiveTimestamp_ != null;
            }

            public DateTime getGrapplerReceiveTimestamp() {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    return this.grapplerReceiveTimestamp_ == null ? DateTime.getDefaultInstance() : this.grapplerReceiveTimestamp_;
                } else {
                    return this.grapplerReceiveTimestampBuilder_.getMessage();
                }
            }

            public Builder setGrapplerReceiveTimestamp(DateTime value) {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.grapplerReceiveTimestamp_ = value;
                    this.onChanged();
                } else {
                    this.grapplerReceiveTimestampBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setGrapplerReceiveTimestamp(DateTime.Builder builderForValue) {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    this.grapplerReceiveTimestamp_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.grapplerReceiveTimestampBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeGrapplerReceiveTimestamp(DateTime value) {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    if (this.grapplerReceiveTimestamp_ != null) {
                        this.grapplerReceiveTimestamp_ = DateTime.newBuilder(this.grapplerReceiveTimestamp_).mergeFrom(value).buildPartial();
                    } else {
                        this.grapplerReceiveTimestamp_ = value;
                    }

                    this.onChanged();
                } else {
                    this.grapplerReceiveTimestampBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearGrapplerReceiveTimestamp() {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    this.grapplerReceiveTimestamp_ = null;
                    this.onChanged();
                } else {
                    this.grapplerReceiveTimestamp_ = null;
                    this.grapplerReceiveTimestampBuilder_ = null;
                }

                return this;
            }

            public DateTime.Builder getGrapplerReceiveTimestampBuilder() {
                this.onChanged();
                return this.getGrapplerReceiveTimestampFieldBuilder().getBuilder();
            }

            public DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
                if (this.grapplerReceiveTimestampBuilder_ != null) {
                    return this.grapplerReceiveTimestampBuilder_.getMessageOrBuilder();
                } else {
                    return this.grapplerReceiveTimestamp_ == null ? DateTime.getDefaultInstance() : this.grapplerReceiveTimestamp_;
                }
            }

            /**
             * <code>string url = 2;</code>
             */
            public String getUrl() {
                Object ref = this.url_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String s = bytes.toStringUtf8();
                    this.url_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string url = 2;</code>
             */
            public ByteString getUrlBytes() {
                Object ref = this.url_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.url_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string url = 2;</code>
             */
            public Builder setUrl(String value) {
                Objects.requireNonNull(value);
                this.url_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string url = 2;</code>
             */
            public Builder setUrlBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.url_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string url = 2;</code>
             */
            public Builder clearUrl() {
                this.url_ = DeeplinkReceived.getDefaultInstance().getUrl();
                this.onChanged();
                return this;
            }

            /**
             * <code>string source = 3;</code>
             */
            public String getSource() {
                Object ref = this.source_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String s = bytes.toStringUtf8();
                    this.source_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string source = 3;</code>
             */
            public ByteString getSourceBytes() {
                Object ref = this.source_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.source_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string source = 3;</code>
             */
            public Builder setSource(String value) {
                Objects.requireNonNull(value);
                this.source_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string source = 3;</code>
             */
            public Builder setSourceBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.source_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string source = 3;</code>
             */
            public Builder clearSource() {
                this.source_ = DeeplinkReceived.getDefaultInstance().getSource();
                this.onChanged();
                return this;
            }

            /**
             * <code>.deeplinks.DeeplinkProvider provider = 4;</code>
             */
            public int getProviderValue() {
                return this.provider_;
            }

            /**
             * <code>.deeplinks.DeeplinkProvider provider = 4;</code>
             */
            public Builder setProviderValue(int value) {
                this.provider_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>.deeplinks.DeeplinkProvider provider = 4;</code>
             */
            public DeeplinkProvider getProvider() {
                DeeplinkProvider provider = DeeplinkProvider.valueOf(this.provider_);
                return provider == null ? DeeplinkProvider.UNRECOGNIZED : provider;
            }

            /**
             * <code>.deeplinks.DeeplinkProvider provider = 4;</code>
             */
            public Builder setProvider(DeeplinkProvider value) {
                Objects.requireNonNull(value);
                this.provider_ = value.getNumber();
                this.onChanged();
                return this;
            }

            /**
             * <code>.deeplinks.DeeplinkProvider provider = 4;</code>
             */
            public Builder clearProvider() {
                this.provider_ = 0;
                this.onChanged();
                return this;
            }

            /**
             * <code>bool is_deferred = 5;</code>
             */
            public boolean getIsDeferred() {
                return this.isDeferred_;
            }

            /**
             * <code>bool is_deferred = 5;</code>
             */
            public Builder setIsDeferred(boolean value) {
                this.isDeferred_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>bool is_deferred = 5;</code>
             */
            public Builder clearIsDeferred() {
                this.isDeferred_ = false;
                this.onChanged();
                return this;
            }
        }
    }

    /**
     * Protobuf type {@code deeplinks.DeeplinkResolution}
     */
    public static final class DeeplinkResolution extends GeneratedMessageV3
            implements DeeplinkResolutionOrBuilder {
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER = 1998;
        public static final int URL_FIELD_NUMBER = 3;
        public static final int CONVERTED_URL_FIELD_NUMBER = 4;
        public static final int PAGE_NAME_FIELD_NUMBER = 5;
        public static final int PROVIDER_FIELD_NUMBER = 6;
        public static final int RESULT_FIELD_NUMBER = 7;
        public static final int RECEIVED_ID_FIELD_NUMBER = 8;
        private static final long serialVersionUID = 0L;
        private static final DeeplinkResolution DEFAULT_INSTANCE = new DeeplinkResolution();
        private static final Parser<DeeplinkResolution> PARSER =
                new AbstractParser<DeeplinkResolution>() {
                    public DeeplinkResolution parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new DeeplinkResolution(input, extensionRegistry);
                    }
                };
        private byte memoizedIsInitialized = -1;
        private Commons.MiniHeader header_;
        private Commons.DateTime grapplerReceiveTimestamp_;
        private volatile Object url_;
        private volatile Object convertedUrl_;
        private volatile Object pageName_;
        private int provider_;
        private int result_;
        private volatile Object receivedId_;

        private DeeplinkResolution(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private DeeplinkResolution() {
            this.url_ = "";
            this.convertedUrl_ = "";
            this.pageName_ = "";
            this.provider_ = 0;
            this.result_ = 0;
            this.receivedId_ = "";
        }

        private DeeplinkResolution(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (true) {
                    while (true) {
                        if (done) {
                            return;
                        }

                        DateTime.Builder timestampSubBuilder;
                        MiniHeader.Builder headerSubBuilder;
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                headerSubBuilder = null;
                                if (this.header_ != null) {
                                    headerSubBuilder = this.header_.toBuilder();
                                }

                                this.header_ = input.readMessage(MiniHeader.parser(), extensionRegistry);
                                if (headerSubBuilder != null) {
                                    headerSubBuilder.mergeFrom(this.header_);
                                    this.header_ = headerSubBuilder.buildPartial();
                                }
                                break;
                            case 26:
                                this.url_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                this.convertedUrl_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                this.pageName_ = input.readStringRequireUtf8();
                                break;
                            case 48:
                                this.provider_ = input.readEnum();
                                break;
                            case 56:
                                this.result_ = input.readEnum();
                                break;
                            case 66:
                                this.receivedId_ = input.readStringRequireUtf8();
                                break;
                            case 15986:
                                timestampSubBuilder = null;
                                if (this.grapplerReceiveTimestamp_ != null) {
                                    timestampSubBuilder = this.grapplerReceiveTimestamp_.toBuilder();
                                }

                                this.grapplerReceiveTimestamp_ = input.readMessage(DateTime.parser(), extensionRegistry);
                                if (timestampSubBuilder != null) {
                                    timestampSubBuilder.mergeFrom(this.grapplerReceiveTimestamp_);
                                    this.grapplerReceiveTimestamp_ = timestampSubBuilder.buildPartial();
                                }
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor getDescriptor() {
            return Deeplinks.internal_static_deeplinks_DeeplinkResolution_descriptor;
        }

        public static DeeplinkResolution getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeeplinkResolution> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DeeplinkResolution prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static DeeplinkResolution parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeeplinkResolution parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeeplinkResolution) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeeplinkResolution parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeeplinkResolution parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeeplinkResolution parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeeplinkResolution parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeeplinkResolution parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DeeplinkResolution parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeeplinkResolution parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DeeplinkResolution parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeeplinkResolution parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DeeplinkResolution parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public boolean hasHeader() {
            return this.header_ != null;
        }

        public MiniHeader getHeader() {
            return this.header_ == null ? MiniHeader.getDefaultInstance() : this.header_;
        }

        public MiniHeaderOrBuilder getHeaderOrBuilder() {
            return this.getHeader();
        }

        public boolean hasGrapplerReceiveTimestamp() {
            return this.grapplerReceiveTimestamp_ != null;
        }

        public DateTime getGrapplerReceiveTimestamp() {
            return this.grapplerReceiveTimestamp_ == null ? DateTime.getDefaultInstance() : this.grapplerReceiveTimestamp_;
        }

        public DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
            return this.getGrapplerReceiveTimestamp();
        }

        /**
         * <code>string url = 3;</code>
         */
        public String getUrl() {
            Object ref = this.url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                this.url_ = s;
                return s;
            }
        }

        /**
         * <code>string url = 3;</code>
         */
        public ByteString getUrlBytes() {
            Object ref = this.url_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.url_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string converted_url = 4;</code>
         */
        public String getConvertedUrl() {
            Object ref = this.convertedUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                this.convertedUrl_ = s;
                return s;
            }
        }

        /**
         * <code>string converted_url = 4;</code>
         */
        public ByteString getConvertedUrlBytes() {
            Object ref = this.convertedUrl_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.convertedUrl_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string page_name = 5;</code>
         */
        public String getPageName() {
            Object ref = this.pageName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                this.pageName_ = s;
                return s;
            }
        }

        /**
         * <code>string page_name = 5;</code>
         */
        public ByteString getPageNameBytes() {
            Object ref = this.pageName_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.pageName_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>.deeplinks.DeeplinkProvider provider = 6;</code>
         */
        public int getProviderValue() {
            return this.provider_;
        }

        /**
         * <code>.deeplinks.DeeplinkProvider provider = 6;</code>
         */
        public DeeplinkProvider getProvider() {
            DeeplinkProvider provider = DeeplinkProvider.valueOf(this.provider_);
            return provider == null ? DeeplinkProvider.UNRECOGNIZED : provider;
        }

        /**
         * <code>.deeplinks.DeeplinkResolutionResult result = 7;</code>
         */
        public int getResultValue() {
            return this.result_;
        }

        /**
         * <code>.deeplinks.DeeplinkResolutionResult result = 7;</code>
         */
        public DeeplinkResolutionResult getResult() {
            DeeplinkResolutionResult result = DeeplinkResolutionResult.valueOf(this.result_);
            return result == null ? DeeplinkResolutionResult.UNRECOGNIZED : result;
        }

        /**
         * <code>string received_id = 8;</code>
         */
        public String getReceivedId() {
            Object ref = this.receivedId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                this.receivedId_ = s;
                return s;
            }
        }

        /**
         * <code>string received_id = 8;</code>
         */
        public ByteString getReceivedIdBytes() {
            Object ref = this.receivedId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.receivedId_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.header_ != null) {
                output.writeMessage(1, this.getHeader());
            }

            if (!this.getUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.url_);
            }

            if (!this.getConvertedUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.convertedUrl_);
            }

            if (!this.getPageNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.pageName_);
            }

            if (this.provider_ != DeeplinkProvider.UNSET_DEEPLINK_PROVIDER.getNumber()) {
                output.writeEnum(6, this.provider_);
            }

            if (this.result_ != DeeplinkResolutionResult.UNSET_RESULT.getNumber()) {
                output.writeEnum(7, this.result_);
            }

            if (!this.getReceivedIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, this.receivedId_);
            }

            if (this.grapplerReceiveTimestamp_ != null) {
                output.writeMessage(1998, this.getGrapplerReceiveTimestamp());
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.header_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getHeader());
                }

                if (!this.getUrlBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.url_);
                }

                if (!this.getConvertedUrlBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, this.convertedUrl_);
                }

                if (!this.getPageNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(5, this.pageName_);
                }

                if (this.provider_ != DeeplinkProvider.UNSET_DEEPLINK_PROVIDER.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(6, this.provider_);
                }

                if (this.result_ != DeeplinkResolutionResult.UNSET_RESULT.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(7, this.result_);
                }

                if (!this.getReceivedIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(8, this.receivedId_);
                }

                if (this.grapplerReceiveTimestamp_ != null) {
                    size += CodedOutputStream.computeMessageSize(1998, this.getGrapplerReceiveTimestamp());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DeeplinkResolution)) {
                return super.equals(obj);
            } else {
                DeeplinkResolution other = (DeeplinkResolution) obj;
                if (this.hasHeader() != other.hasHeader()) {
                    return false;
                } else if (this.hasHeader() && !this.getHeader().equals(other.getHeader())) {
                    return false;
                } else if (this.hasGrapplerReceiveTimestamp() != other.hasGrapplerReceiveTimestamp()) {
                    return false;
                } else if (this.hasGrapplerReceiveTimestamp() && !this.getGrapplerReceiveTimestamp().equals(other.getGrapplerReceiveTimestamp())) {
                    return false;
                } else if (!this.getUrl().equals(other.getUrl())) {
                    return false;
                } else if (!this.getConvertedUrl().equals(other.getConvertedUrl())) {
                    return false;
                } else if (!this.getPageName().equals(other.getPageName())) {
                    return false;
                } else if (this.provider_ != other.provider_) {
                    return false;
                } else if (this.result_ != other.result_) {
                    return false;
                } else if (!this.getReceivedId().equals(other.getReceivedId())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                if (this.hasHeader()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getHeader().hashCode();
                }

                if (this.hasGrapplerReceiveTimestamp()) {
                    hash = 37 * hash + 1998;
                    hash = 53 * hash + this.getGrapplerReceiveTimestamp().hashCode();
                }

                hash = 37 * hash + 3;
                hash = 53 * hash + this.getUrl().hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getConvertedUrl().hashCode();
                hash = 37 * hash + 5;
                hash = 53 * hash + this.getPageName().hashCode();
                hash = 37 * hash + 6;
                hash = 53 * hash + this.provider_;
                hash = 37 * hash + 7;
                hash = 53 * hash + this.result_;
                hash = 37 * hash + 8;
                hash = 53 * hash + this.getReceivedId().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new DeeplinkResolution();
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return Deeplinks.internal_static_deeplinks_DeeplinkResolution_fieldAccessorTable.ensureFieldAccessorsInitialized(DeeplinkResolution.class, Builder.class);
        }

        public Parser<DeeplinkResolution> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public DeeplinkResolution getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code deeplinks.DeeplinkResolution}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements DeeplinkResolutionOrBuilder {
            private MiniHeader header_;
            private SingleFieldBuilderV3<MiniHeader, MiniHeader.Builder, MiniHeaderOrBuilder> headerBuilder_;
            private DateTime grapplerReceiveTimestamp_;
            private SingleFieldBuilderV3<DateTime, DateTime.Builder, DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;
            private Object url_;
            private Object convertedUrl_;
            private Object pageName_;
            private int provider_;
            private int result_;
            private Object receivedId_;

            private Builder() {
                this.url_ = "";
                this.convertedUrl_ = "";
                this.pageName_ = "";
                this.provider_ = 0;
                this.result_ = 0;
                this.receivedId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.url_ = "";
                this.convertedUrl_ = "";
                this.pageName_ = "";
                this.provider_ = 0;
                this.result_ = 0;
                this.receivedId_ = "";
                this.maybeForceBuilderInitialization();
            }

            public static Descriptors.Descriptor getDescriptor() {
                return Deeplinks.internal_static_deeplinks_DeeplinkResolution_descriptor;
            }

            private SingleFieldBuilderV3<MiniHeader, MiniHeader.Builder, MiniHeaderOrBuilder> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new SingleFieldBuilderV3(this.getHeader(), this.getParentForChildren(), this.isClean());
                    this.header_ = null;
                }

                return this.headerBuilder_;
            }

            private SingleFieldBuilderV3<DateTime, DateTime.Builder, DateTimeOrBuilder> getGrapplerReceiveTimestampFieldBuilder() {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    this.grapplerReceiveTimestampBuilder_ = new SingleFieldBuilderV3(this.getGrapplerReceiveTimestamp(), this.getParentForChildren(), this.isClean());
                    this.grapplerReceiveTimestamp_ = null;
                }

                return this.grapplerReceiveTimestampBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                if (this.headerBuilder_ == null) {
                    this.header_ = null;
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }

                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    this.grapplerReceiveTimestamp_ = null;
                } else {
                    this.grapplerReceiveTimestamp_ = null;
                    this.grapplerReceiveTimestampBuilder_ = null;
                }

                this.url_ = "";
                this.convertedUrl_ = "";
                this.pageName_ = "";
                this.provider_ = 0;
                this.result_ = 0;
                this.receivedId_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Deeplinks.internal_static_deeplinks_DeeplinkResolution_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Deeplinks.internal_static_deeplinks_DeeplinkResolution_fieldAccessorTable.ensureFieldAccessorsInitialized(DeeplinkResolution.class, DeeplinkResolution.Builder.class);
            }

            public DeeplinkResolution getDefaultInstanceForType() {
                return DeeplinkResolution.getDefaultInstance();
            }

            public DeeplinkResolution build() {
                DeeplinkResolution result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DeeplinkResolution buildPartial() {
                DeeplinkResolution result = new DeeplinkResolution(this);
                if (this.headerBuilder_ == null) {
                    result.header_ = this.header_;
                } else {
                    result.header_ = this.headerBuilder_.build();
                }

                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    result.grapplerReceiveTimestamp_ = this.grapplerReceiveTimestamp_;
                } else {
                    result.grapplerReceiveTimestamp_ = this.grapplerReceiveTimestampBuilder_.build();
                }

                result.url_ = this.url_;
                result.convertedUrl_ = this.convertedUrl_;
                result.pageName_ = this.pageName_;
                result.provider_ = this.provider_;
                result.result_ = this.result_;
                result.receivedId_ = this.receivedId_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof DeeplinkResolution) {
                    return this.mergeFrom((DeeplinkResolution) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DeeplinkResolution other) {
                if (other == DeeplinkResolution.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasHeader()) {
                        this.mergeHeader(other.getHeader());
                    }

                    if (other.hasGrapplerReceiveTimestamp()) {
                        this.mergeGrapplerReceiveTimestamp(other.getGrapplerReceiveTimestamp());
                    }

                    if (!other.getUrl().isEmpty()) {
                        this.url_ = other.url_;
                        this.onChanged();
                    }

                    if (!other.getConvertedUrl().isEmpty()) {
                        this.convertedUrl_ = other.convertedUrl_;
                        this.onChanged();
                    }

                    if (!other.getPageName().isEmpty()) {
                        this.pageName_ = other.pageName_;
                        this.onChanged();
                    }

                    if (other.provider_ != 0) {
                        this.setProviderValue(other.getProviderValue());
                    }

                    if (other.result_ != 0) {
                        this.setResultValue(other.getResultValue());
                    }

                    if (!other.getReceivedId().isEmpty()) {
                        this.receivedId_ = other.receivedId_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DeeplinkResolution parsedMessage = null;
                try {
                    parsedMessage = (DeeplinkResolution) DeeplinkResolution.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeeplinkResolution) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasHeader() {
                return this.headerBuilder_ != null || this.header_ != null;
            }

            public MiniHeader getHeader() {
                if (this.headerBuilder_ == null) {
                    return this.header_ == null ? MiniHeader.getDefaultInstance() : this.header_;
                } else {
                    return this.headerBuilder_.getMessage();
                }
            }

            public Builder setHeader(MiniHeader value) {
                if (this.headerBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.header_ = value;
                    this.onChanged();
                } else {
                    this.headerBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setHeader(MiniHeader.Builder builderForValue) {
                if (this.headerBuilder_ == null) {
                    this.header_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.headerBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeHeader(MiniHeader value) {
                if (this.headerBuilder_ == null) {
                    if (this.header_ != null) {
                        this.header_ = MiniHeader.newBuilder(this.header_).mergeFrom(value).buildPartial();
                    } else {
                        this.header_ = value;
                    }

                    this.onChanged();
                } else {
                    this.headerBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearHeader() {
                if (this.headerBuilder_ == null) {
                    this.header_ = null;
                    this.onChanged();
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }

                return this;
            }

            public MiniHeader.Builder getHeaderBuilder() {
                this.onChanged();
                return this.getHeaderFieldBuilder().getBuilder();
            }

            public MiniHeaderOrBuilder getHeaderOrBuilder() {
                if (this.headerBuilder_ != null) {
                    return this.headerBuilder_.getMessageOrBuilder();
                } else {
                    return this.header_ == null ? MiniHeader.getDefaultInstance() : this.header_;
                }
            }

            public boolean hasGrapplerReceiveTimestamp() {
                return this.grapplerReceiveTimestampBuilder_ != null || this.grapplerReceiveTimestamp_ != null;
            }

            public DateTime getGrapplerReceiveTimestamp() {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    return this.grapplerReceiveTimestamp_ == null ? DateTime.getDefaultInstance() : this.grapplerReceiveTimestamp_;
                } else {
                    return this.grapplerReceiveTimestampBuilder_.getMessage();
                }
            }

            public Builder setGrapplerReceiveTimestamp(DateTime value) {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.grapplerReceiveTimestamp_ = value;
                    this.onChanged();
                } else {
                    this.grapplerReceiveTimestampBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setGrapplerReceiveTimestamp(DateTime.Builder builderForValue) {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    this.grapplerReceiveTimestamp_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.grapplerReceiveTimestampBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeGrapplerReceiveTimestamp(DateTime value) {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    if (this.grapplerReceiveTimestamp_ != null) {
                        this.grapplerReceiveTimestamp_ = DateTime.newBuilder(this.grapplerReceiveTimestamp_).mergeFrom(value).buildPartial();
                    } else {
                        this.grapplerReceiveTimestamp_ = value;
                    }

                    this.onChanged();
                } else {
                    this.grapplerReceiveTimestampBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearGrapplerReceiveTimestamp() {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    this.grapplerReceiveTimestamp_ = null;
                    this.onChanged();
                } else {
                    this.grapplerReceiveTimestamp_ = null;
                    this.grapplerReceiveTimestampBuilder_ = null;
                }

                return this;
            }

            public DateTime.Builder getGrapplerReceiveTimestampBuilder() {
                this.onChanged();
                return this.getGrapplerReceiveTimestampFieldBuilder().getBuilder();
            }

            public DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
                if (this.grapplerReceiveTimestampBuilder_ != null) {
                    return this.grapplerReceiveTimestampBuilder_.getMessageOrBuilder();
                } else {
                    return this.grapplerReceiveTimestamp_ == null ? DateTime.getDefaultInstance() : this.grapplerReceiveTimestamp_;
                }
            }

            /**
             * <code>string url = 3;</code>
             */
            public String getUrl() {
                Object ref = this.url_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String s = bytes.toStringUtf8();
                    this.url_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string url = 3;</code>
             */
            public ByteString getUrlBytes() {
                Object ref = this.url_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.url_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string url = 3;</code>
             */
            public Builder setUrl(String value) {
                Objects.requireNonNull(value);
                this.url_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string url = 3;</code>
             */
            public Builder setUrlBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.url_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string url = 3;</code>
             */
            public Builder clearUrl() {
                this.url_ = DeeplinkResolution.getDefaultInstance().getUrl();
                this.onChanged();
                return this;
            }

            /**
             * <code>string converted_url = 4;</code>
             */
            public String getConvertedUrl() {
                Object ref = this.convertedUrl_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String s = bytes.toStringUtf8();
                    this.convertedUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string converted_url = 4;</code>
             */
            public ByteString getConvertedUrlBytes() {
                Object ref = this.convertedUrl_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.convertedUrl_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string converted_url = 4;</code>
             */
            public Builder setConvertedUrl(String value) {
                Objects.requireNonNull(value);
                this.convertedUrl_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string converted_url = 4;</code>
             */
            public Builder setConvertedUrlBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.convertedUrl_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string converted_url = 4;</code>
             */
            public Builder clearConvertedUrl() {
                this.convertedUrl_ = DeeplinkResolution.getDefaultInstance().getConvertedUrl();
                this.onChanged();
                return this;
            }

            /**
             * <code>string page_name = 5;</code>
             */
            public String getPageName() {
                Object ref = this.pageName_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String s = bytes.toStringUtf8();
                    this.pageName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string page_name = 5;</code>
             */
            public ByteString getPageNameBytes() {
                Object ref = this.pageName_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.pageName_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string page_name = 5;</code>
             */
            public Builder setPageName(String value) {
                Objects.requireNonNull(value);
                this.pageName_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string page_name = 5;</code>
             */
            public Builder setPageNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.pageName_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string page_name = 5;</code>
             */
            public Builder clearPageName() {
                this.pageName_ = DeeplinkResolution.getDefaultInstance().getPageName();
                this.onChanged();
                return this;
            }

            /**
             * <code>.deeplinks.DeeplinkProvider provider = 6;</code>
             */
            public int getProviderValue() {
                return this.provider_;
            }

            /**
             * <code>.deeplinks.DeeplinkProvider provider = 6;</code>
             */
            public Builder setProviderValue(int value) {
                this.provider_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>.deeplinks.DeeplinkProvider provider = 6;</code>
             */
            public DeeplinkProvider getProvider() {
                DeeplinkProvider provider = DeeplinkProvider.valueOf(this.provider_);
                return provider == null ? DeeplinkProvider.UNRECOGNIZED : provider;
            }

            /**
             * <code>.deeplinks.DeeplinkProvider provider = 6;</code>
             */
            public Builder setProvider(DeeplinkProvider value) {
                Objects.requireNonNull(value);
                this.provider_ = value.getNumber();
                this.onChanged();
                return this;
            }

            /**
             * <code>.deeplinks.DeeplinkProvider provider = 6;</code>
             */
            public Builder clearProvider() {
                this.provider_ = 0;
                this.onChanged();
                return this;
            }

            /**
             * <code>.deeplinks.DeeplinkResolutionResult result = 7;</code>
             */
            public int getResultValue() {
                return this.result_;
            }

            /**
             * <code>.deeplinks.DeeplinkResolutionResult result = 7;</code>
             */
            public Builder setResultValue(int value) {
                this.result_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>.deeplinks.DeeplinkResolutionResult result = 7;</code>
             */
            public DeeplinkResolutionResult getResult() {
                DeeplinkResolutionResult result = DeeplinkResolutionResult.valueOf(this.result_);
                return result == null ? DeeplinkResolutionResult.UNRECOGNIZED : result;
            }

            /**
             * <code>.deeplinks.DeeplinkResolutionResult result = 7;</code>
             */
            public Builder setResult(DeeplinkResolutionResult value) {
                Objects.requireNonNull(value);
                this.result_ = value.getNumber();
                this.onChanged();
                return this;
            }

            /**
             * <code>.deeplinks.DeeplinkResolutionResult result = 7;</code>
             */
            public Builder clearResult() {
                this.result_ = 0;
                this.onChanged();
                return this;
            }

            /**
             * <code>string received_id = 8;</code>
             */
            public String getReceivedId() {
                Object ref = this.receivedId_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String s = bytes.toStringUtf8();
                    this.receivedId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string received_id = 8;</code>
             */
            public ByteString getReceivedIdBytes() {
                Object ref = this.receivedId_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.receivedId_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string received_id = 8;</code>
             */
            public Builder setReceivedId(String value) {
                Objects.requireNonNull(value);
                this.receivedId_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string received_id = 8;</code>
             */
            public Builder setReceivedIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.receivedId_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string received_id = 8;</code>
             */
            public Builder clearReceivedId() {
                this.receivedId_ = DeeplinkResolution.getDefaultInstance().getReceivedId();
                this.onChanged();
                return this;
            }
        }
    }

    /**
     * Protobuf type {@code deeplinks.DeeplinkNavigated}
     */
    public static final class DeeplinkNavigated extends GeneratedMessageV3
            implements DeeplinkNavigatedOrBuilder {
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER = 1998;
        public static final int IS_SUCCESS_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 3;
        public static final int CONVERTED_URL_FIELD_NUMBER = 4;
        public static final int PAGE_NAME_FIELD_NUMBER = 5;
        public static final int RESOLUTION_ID_FIELD_NUMBER = 6;
        public static final int PROVIDER_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0L;
        private static final DeeplinkNavigated DEFAULT_INSTANCE = new DeeplinkNavigated();
        private static final Parser<DeeplinkNavigated> PARSER =
                new AbstractParser<DeeplinkNavigated>() {
                    public DeeplinkNavigated parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new DeeplinkNavigated(input, extensionRegistry);
                    }
                };
        private byte memoizedIsInitialized = -1;
        private Commons.MiniHeader header_;
        private Commons.DateTime grapplerReceiveTimestamp_;
        private boolean isSuccess_;
        private volatile Object url_;
        private volatile Object convertedUrl_;
        private volatile Object pageName_;
        private volatile Object resolutionId_;
        private int provider_;

        private DeeplinkNavigated(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private DeeplinkNavigated() {
            this.url_ = "";
            this.convertedUrl_ = "";
            this.pageName_ = "";
            this.resolutionId_ = "";
            this.provider_ = 0;
        }

        private DeeplinkNavigated(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (true) {
                    while (true) {
                        if (done) {
                            return;
                        }

                        DateTime.Builder timestampSubBuilder;
                        MiniHeader.Builder headerSubBuilder;
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                headerSubBuilder = null;
                                if (this.header_ != null) {
                                    headerSubBuilder = this.header_.toBuilder();
                                }

                                this.header_ = input.readMessage(MiniHeader.parser(), extensionRegistry);
                                if (headerSubBuilder != null) {
                                    headerSubBuilder.mergeFrom(this.header_);
                                    this.header_ = headerSubBuilder.buildPartial();
                                }
                                break;
                            case 16:
                                this.isSuccess_ = input.readBool();
                                break;
                            case 26:
                                this.url_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                this.convertedUrl_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                this.pageName_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                this.resolutionId_ = input.readStringRequireUtf8();
                                break;
                            case 56:
                                this.provider_ = input.readEnum();
                                break;
                            case 15986:
                                timestampSubBuilder = null;
                                if (this.grapplerReceiveTimestamp_ != null) {
                                    timestampSubBuilder = this.grapplerReceiveTimestamp_.toBuilder();
                                }

                                this.grapplerReceiveTimestamp_ = input.readMessage(DateTime.parser(), extensionRegistry);
                                if (timestampSubBuilder != null) {
                                    timestampSubBuilder.mergeFrom(this.grapplerReceiveTimestamp_);
                                    this.grapplerReceiveTimestamp_ = timestampSubBuilder.buildPartial();
                                }
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor getDescriptor() {
            return Deeplinks.internal_static_deeplinks_DeeplinkNavigated_descriptor;
        }

        public static DeeplinkNavigated getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeeplinkNavigated> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DeeplinkNavigated prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static DeeplinkNavigated parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeeplinkNavigated parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeeplinkNavigated) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeeplinkNavigated parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeeplinkNavigated parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeeplinkNavigated parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeeplinkNavigated parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeeplinkNavigated parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DeeplinkNavigated parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeeplinkNavigated parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DeeplinkNavigated parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeeplinkNavigated parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DeeplinkNavigated parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public boolean hasHeader() {
            return this.header_ != null;
        }

        public MiniHeader getHeader() {
            return this.header_ == null ? MiniHeader.getDefaultInstance() : this.header_;
        }

        public MiniHeaderOrBuilder getHeaderOrBuilder() {
            return this.getHeader();
        }

        public boolean hasGrapplerReceiveTimestamp() {
            return this.grapplerReceiveTimestamp_ != null;
        }

        public DateTime getGrapplerReceiveTimestamp() {
            return this.grapplerReceiveTimestamp_ == null ? DateTime.getDefaultInstance() : this.grapplerReceiveTimestamp_;
        }

        public DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
            return this.getGrapplerReceiveTimestamp();
        }

        /**
         * <code>bool is_success = 2;</code>
         */
        public boolean getIsSuccess() {
            return this.isSuccess_;
        }

        /**
         * <code>string url = 3;</code>
         */
        public String getUrl() {
            Object ref = this.url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                this.url_ = s;
                return s;
            }
        }

        /**
         * <code>string url = 3;</code>
         */
        public ByteString getUrlBytes() {
            Object ref = this.url_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.url_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string converted_url = 4;</code>
         */
        public String getConvertedUrl() {
            Object ref = this.convertedUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                this.convertedUrl_ = s;
                return s;
            }
        }

        /**
         * <code>string converted_url = 4;</code>
         */
        public ByteString getConvertedUrlBytes() {
            Object ref = this.convertedUrl_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.convertedUrl_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string page_name = 5;</code>
         */
        public String getPageName() {
            Object ref = this.pageName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                this.pageName_ = s;
                return s;
            }
        }

        /**
         * <code>string page_name = 5;</code>
         */
        public ByteString getPageNameBytes() {
            Object ref = this.pageName_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.pageName_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string resolution_id = 6;</code>
         */
        public String getResolutionId() {
            Object ref = this.resolutionId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                this.resolutionId_ = s;
                return s;
            }
        }

        /**
         * <code>string resolution_id = 6;</code>
         */
        public ByteString getResolutionIdBytes() {
            Object ref = this.resolutionId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.resolutionId_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>.deeplinks.DeeplinkProvider provider = 7;</code>
         */
        public int getProviderValue() {
            return this.provider_;
        }

        /**
         * <code>.deeplinks.DeeplinkProvider provider = 7;</code>
         */
        public DeeplinkProvider getProvider() {
            DeeplinkProvider provider = DeeplinkProvider.valueOf(this.provider_);
            return provider == null ? DeeplinkProvider.UNRECOGNIZED : provider;
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.header_ != null) {
                output.writeMessage(1, this.getHeader());
            }

            if (this.isSuccess_) {
                output.writeBool(2, this.isSuccess_);
            }

            if (!this.getUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.url_);
            }

            if (!this.getConvertedUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.convertedUrl_);
            }

            if (!this.getPageNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.pageName_);
            }

            if (!this.getResolutionIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.resolutionId_);
            }

            if (this.provider_ != DeeplinkProvider.UNSET_DEEPLINK_PROVIDER.getNumber()) {
                output.writeEnum(7, this.provider_);
            }

            if (this.grapplerReceiveTimestamp_ != null) {
                output.writeMessage(1998, this.getGrapplerReceiveTimestamp());
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.header_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getHeader());
                }

                if (this.isSuccess_) {
                    size += CodedOutputStream.computeBoolSize(2, this.isSuccess_);
                }

                if (!this.getUrlBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.url_);
                }

                if (!this.getConvertedUrlBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, this.convertedUrl_);
                }

                if (!this.getPageNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(5, this.pageName_);
                }

                if (!this.getResolutionIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(6, this.resolutionId_);
                }

                if (this.provider_ != DeeplinkProvider.UNSET_DEEPLINK_PROVIDER.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(7, this.provider_);
                }

                if (this.grapplerReceiveTimestamp_ != null) {
                    size += CodedOutputStream.computeMessageSize(1998, this.getGrapplerReceiveTimestamp());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DeeplinkNavigated)) {
                return super.equals(obj);
            } else {
                DeeplinkNavigated other = (DeeplinkNavigated) obj;
                if (this.hasHeader() != other.hasHeader()) {
                    return false;
                } else if (this.hasHeader() && !this.getHeader().equals(other.getHeader())) {
                    return false;
                } else if (this.hasGrapplerReceiveTimestamp() != other.hasGrapplerReceiveTimestamp()) {
                    return false;
                } else if (this.hasGrapplerReceiveTimestamp() && !this.getGrapplerReceiveTimestamp().equals(other.getGrapplerReceiveTimestamp())) {
                    return false;
                } else if (this.getIsSuccess() != other.getIsSuccess()) {
                    return false;
                } else if (!this.getUrl().equals(other.getUrl())) {
                    return false;
                } else if (!this.getConvertedUrl().equals(other.getConvertedUrl())) {
                    return false;
                } else if (!this.getPageName().equals(other.getPageName())) {
                    return false;
                } else if (!this.getResolutionId().equals(other.getResolutionId())) {
                    return false;
                } else if (this.provider_ != other.provider_) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                if (this.hasHeader()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getHeader().hashCode();
                }

                if (this.hasGrapplerReceiveTimestamp()) {
                    hash = 37 * hash + 1998;
                    hash = 53 * hash + this.getGrapplerReceiveTimestamp().hashCode();
                }

                hash = 37 * hash + 2;
                hash = 53 * hash + Internal.hashBoolean(this.getIsSuccess());
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getUrl().hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getConvertedUrl().hashCode();
                hash = 37 * hash + 5;
                hash = 53 * hash + this.getPageName().hashCode();
                hash = 37 * hash + 6;
                hash = 53 * hash + this.getResolutionId().hashCode();
                hash = 37 * hash + 7;
                hash = 53 * hash + this.provider_;
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new DeeplinkNavigated();
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return Deeplinks.internal_static_deeplinks_DeeplinkNavigated_fieldAccessorTable.ensureFieldAccessorsInitialized(DeeplinkNavigated.class, Builder.class);
        }

        public Parser<DeeplinkNavigated> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public DeeplinkNavigated getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code deeplinks.DeeplinkNavigated}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements DeeplinkNavigatedOrBuilder {
            private MiniHeader header_;
            private SingleFieldBuilderV3<MiniHeader, MiniHeader.Builder, MiniHeaderOrBuilder> headerBuilder_;
            private DateTime grapplerReceiveTimestamp_;
            private SingleFieldBuilderV3<DateTime, DateTime.Builder, DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;
            private boolean isSuccess_;
            private Object url_;
            private Object convertedUrl_;
            private Object pageName_;
            private Object resolutionId_;
            private int provider_;

            private Builder() {
                this.url_ = "";
                this.convertedUrl_ = "";
                this.pageName_ = "";
                this.resolutionId_ = "";
                this.provider_ = 0;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.url_ = "";
                this.convertedUrl_ = "";
                this.pageName_ = "";
                this.resolutionId_ = "";
                this.provider_ = 0;
                this.maybeForceBuilderInitialization();
            }

            public static Descriptors.Descriptor getDescriptor() {
                return Deeplinks.internal_static_deeplinks_DeeplinkNavigated_descriptor;
            }

            private SingleFieldBuilderV3<MiniHeader, MiniHeader.Builder, MiniHeaderOrBuilder> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new SingleFieldBuilderV3(this.getHeader(), this.getParentForChildren(), this.isClean());
                    this.header_ = null;
                }

                return this.headerBuilder_;
            }

            private SingleFieldBuilderV3<DateTime, DateTime.Builder, DateTimeOrBuilder> getGrapplerReceiveTimestampFieldBuilder() {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    this.grapplerReceiveTimestampBuilder_ = new SingleFieldBuilderV3(this.getGrapplerReceiveTimestamp(), this.getParentForChildren(), this.isClean());
                    this.grapplerReceiveTimestamp_ = null;
                }

                return this.grapplerReceiveTimestampBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                if (this.headerBuilder_ == null) {
                    this.header_ = null;
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }

                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    this.grapplerReceiveTimestamp_ = null;
                } else {
                    this.grapplerReceiveTimestamp_ = null;
                    this.grapplerReceiveTimestampBuilder_ = null;
                }

                this.isSuccess_ = false;
                this.url_ = "";
                this.convertedUrl_ = "";
                this.pageName_ = "";
                this.resolutionId_ = "";
                this.provider_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Deeplinks.internal_static_deeplinks_DeeplinkNavigated_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Deeplinks.internal_static_deeplinks_DeeplinkNavigated_fieldAccessorTable.ensureFieldAccessorsInitialized(DeeplinkNavigated.class, DeeplinkNavigated.Builder.class);
            }

            public DeeplinkNavigated getDefaultInstanceForType() {
                return DeeplinkNavigated.getDefaultInstance();
            }

            public DeeplinkNavigated build() {
                DeeplinkNavigated result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DeeplinkNavigated buildPartial() {
                DeeplinkNavigated result = new DeeplinkNavigated(this);
                if (this.headerBuilder_ == null) {
                    result.header_ = this.header_;
                } else {
                    result.header_ = this.headerBuilder_.build();
                }

                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    result.grapplerReceiveTimestamp_ = this.grapplerReceiveTimestamp_;
                } else {
                    result.grapplerReceiveTimestamp_ = this.grapplerReceiveTimestampBuilder_.build();
                }

                result.isSuccess_ = this.isSuccess_;
                result.url_ = this.url_;
                result.convertedUrl_ = this.convertedUrl_;
                result.pageName_ = this.pageName_;
                result.resolutionId_ = this.resolutionId_;
                result.provider_ = this.provider_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof DeeplinkNavigated) {
                    return this.mergeFrom((DeeplinkNavigated) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DeeplinkNavigated other) {
                if (other == DeeplinkNavigated.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasHeader()) {
                        this.mergeHeader(other.getHeader());
                    }

                    if (other.hasGrapplerReceiveTimestamp()) {
                        this.mergeGrapplerReceiveTimestamp(other.getGrapplerReceiveTimestamp());
                    }

                    if (other.getIsSuccess()) {
                        this.setIsSuccess(other.getIsSuccess());
                    }

                    if (!other.getUrl().isEmpty()) {
                        this.url_ = other.url_;
                        this.onChanged();
                    }

                    if (!other.getConvertedUrl().isEmpty()) {
                        this.convertedUrl_ = other.convertedUrl_;
                        this.onChanged();
                    }

                    if (!other.getPageName().isEmpty()) {
                        this.pageName_ = other.pageName_;
                        this.onChanged();
                    }

                    if (!other.getResolutionId().isEmpty()) {
                        this.resolutionId_ = other.resolutionId_;
                        this.onChanged();
                    }

                    if (other.provider_ != 0) {
                        this.setProviderValue(other.getProviderValue());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DeeplinkNavigated parsedMessage = null;
                try {
                    parsedMessage = (DeeplinkNavigated) DeeplinkNavigated.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeeplinkNavigated) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasHeader() {
                return this.headerBuilder_ != null || this.header_ != null;
            }

            public MiniHeader getHeader() {
                if (this.headerBuilder_ == null) {
                    return this.header_ == null ? MiniHeader.getDefaultInstance() : this.header_;
                } else {
                    return this.headerBuilder_.getMessage();
                }
            }

            public Builder setHeader(MiniHeader value) {
                if (this.headerBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.header_ = value;
                    this.onChanged();
                } else {
                    this.headerBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setHeader(MiniHeader.Builder builderForValue) {
                if (this.headerBuilder_ == null) {
                    this.header_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.headerBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeHeader(MiniHeader value) {
                if (this.headerBuilder_ == null) {
                    if (this.header_ != null) {
                        this.header_ = MiniHeader.newBuilder(this.header_).mergeFrom(value).buildPartial();
                    } else {
                        this.header_ = value;
                    }

                    this.onChanged();
                } else {
                    this.headerBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearHeader() {
                if (this.headerBuilder_ == null) {
                    this.header_ = null;
                    this.onChanged();
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }

                return this;
            }

            public MiniHeader.Builder getHeaderBuilder() {
                this.onChanged();
                return this.getHeaderFieldBuilder().getBuilder();
            }

            public MiniHeaderOrBuilder getHeaderOrBuilder() {
                if (this.headerBuilder_ != null) {
                    return this.headerBuilder_.getMessageOrBuilder();
                } else {
                    return this.header_ == null ? MiniHeader.getDefaultInstance() : this.header_;
                }
            }

            public boolean hasGrapplerReceiveTimestamp() {
                return this.grapplerReceiveTimestampBuilder_ != null || this.grapplerReceiveTimestamp_ != null;
            }

            public DateTime getGrapplerReceiveTimestamp() {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    return this.grapplerReceiveTimestamp_ == null ? DateTime.getDefaultInstance() : this.grapplerReceiveTimestamp_;
                } else {
                    return this.grapplerReceiveTimestampBuilder_.getMessage();
                }
            }

            public Builder setGrapplerReceiveTimestamp(DateTime value) {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.grapplerReceiveTimestamp_ = value;
                    this.onChanged();
                } else {
                    this.grapplerReceiveTimestampBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setGrapplerReceiveTimestamp(DateTime.Builder builderForValue) {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    this.grapplerReceiveTimestamp_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.grapplerReceiveTimestampBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeGrapplerReceiveTimestamp(DateTime value) {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    if (this.grapplerReceiveTimestamp_ != null) {
                        this.grapplerReceiveTimestamp_ = DateTime.newBuilder(this.grapplerReceiveTimestamp_).mergeFrom(value).buildPartial();
                    } else {
                        this.grapplerReceiveTimestamp_ = value;
                    }

                    this.onChanged();
                } else {
                    this.grapplerReceiveTimestampBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearGrapplerReceiveTimestamp() {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    this.grapplerReceiveTimestamp_ = null;
                    this.onChanged();
                } else {
                    this.grapplerReceiveTimestamp_ = null;
                    this.grapplerReceiveTimestampBuilder_ = null;
                }

                return this;
            }

            public DateTime.Builder getGrapplerReceiveTimestampBuilder() {
                this.onChanged();
                return this.getGrapplerReceiveTimestampFieldBuilder().getBuilder();
            }

            public DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
                if (this.grapplerReceiveTimestampBuilder_ != null) {
                    return this.grapplerReceiveTimestampBuilder_.getMessageOrBuilder();
                } else {
                    return this.grapplerReceiveTimestamp_ == null ? DateTime.getDefaultInstance() : this.grapplerReceiveTimestamp_;
                }
            }

            /**
             * <code>bool is_success = 2;</code>
             */
            public boolean getIsSuccess() {
                return this.isSuccess_;
            }

            /**
             * <code>bool is_success = 2;</code>
             */
            public Builder setIsSuccess(boolean value) {
                this.isSuccess_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>bool is_success = 2;</code>
             */
            public Builder clearIsSuccess() {
                this.isSuccess_ = false;
                this.onChanged();
                return this;
            }

            /**
             * <code>string url = 3;</code>
             */
            public String getUrl() {
                Object ref = this.url_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String s = bytes.toStringUtf8();
                    this.url_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string url = 3;</code>
             */
            public ByteString getUrlBytes() {
                Object ref = this.url_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.url_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string url = 3;</code>
             */
            public Builder setUrl(String value) {
                Objects.requireNonNull(value);
                this.url_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string url = 3;</code>
             */
            public Builder setUrlBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.url_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string url = 3;</code>
             */
            public Builder clearUrl() {
                this.url_ = DeeplinkNavigated.getDefaultInstance().getUrl();
                this.onChanged();
                return this;
            }

            /**
             * <code>string converted_url = 4;</code>
             */
            public String getConvertedUrl() {
                Object ref = this.convertedUrl_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String s = bytes.toStringUtf8();
                    this.convertedUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string converted_url = 4;</code>
             */
            public ByteString getConvertedUrlBytes() {
                Object ref = this.convertedUrl_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.convertedUrl_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string converted_url = 4;</code>
             */
            public Builder setConvertedUrl(String value) {
                Objects.requireNonNull(value);
                this.convertedUrl_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string converted_url = 4;</code>
             */
            public Builder setConvertedUrlBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.convertedUrl_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string converted_url = 4;</code>
             */
            public Builder clearConvertedUrl() {
                this.convertedUrl_ = DeeplinkNavigated.getDefaultInstance().getConvertedUrl();
                this.onChanged();
                return this;
            }

            /**
             * <code>string page_name = 5;</code>
             */
            public String getPageName() {
                Object ref = this.pageName_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String s = bytes.toStringUtf8();
                    this.pageName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string page_name = 5;</code>
             */
            public ByteString getPageNameBytes() {
                Object ref = this.pageName_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.pageName_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string page_name = 5;</code>
             */
            public Builder setPageName(String value) {
                Objects.requireNonNull(value);
                this.pageName_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string page_name = 5;</code>
             */
            public Builder setPageNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.pageName_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string page_name = 5;</code>
             */
            public Builder clearPageName() {
                this.pageName_ = DeeplinkNavigated.getDefaultInstance().getPageName();
                this.onChanged();
                return this;
            }

            /**
             * <code>string resolution_id = 6;</code>
             */
            public String getResolutionId() {
                Object ref = this.resolutionId_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String s = bytes.toStringUtf8();
                    this.resolutionId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string resolution_id = 6;</code>
             */
            public ByteString getResolutionIdBytes() {
                Object ref = this.resolutionId_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.resolutionId_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string resolution_id = 6;</code>
             */
            public Builder setResolutionId(String value) {
                Objects.requireNonNull(value);
                this.resolutionId_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string resolution_id = 6;</code>
             */
            public Builder setResolutionIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.resolutionId_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string resolution_id = 6;</code>
             */
            public Builder clearResolutionId() {
                this.resolutionId_ = DeeplinkNavigated.getDefaultInstance().getResolutionId();
                this.onChanged();
                return this;
            }

            /**
             * <code>.deeplinks.DeeplinkProvider provider = 7;</code>
             */
            public int getProviderValue() {
                return this.provider_;
            }

            /**
             * <code>.deeplinks.DeeplinkProvider provider = 7;</code>
             */
            public Builder setProviderValue(int value) {
                this.provider_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>.deeplinks.DeeplinkProvider provider = 7;</code>
             */
            public DeeplinkProvider getProvider() {
                DeeplinkProvider provider = DeeplinkProvider.valueOf(this.provider_);
                return provider == null ? DeeplinkProvider.UNRECOGNIZED : provider;
            }

            /**
             * <code>.deeplinks.DeeplinkProvider provider = 7;</code>
             */
            public Builder setProvider(DeeplinkProvider value) {
                Objects.requireNonNull(value);
                this.provider_ = value.getNumber();
                this.onChanged();
                return this;
            }

            /**
             * <code>.deeplinks.DeeplinkProvider provider = 7;</code>
             */
            public Builder clearProvider() {
                this.provider_ = 0;
                this.onChanged();
                return this;
            }
        }
    }

    public interface DeeplinkNavigatedOrBuilder
            extends MessageOrBuilder {
        boolean hasHeader();

        MiniHeader getHeader();

        MiniHeaderOrBuilder getHeaderOrBuilder();

        boolean hasGrapplerReceiveTimestamp();

        DateTime getGrapplerReceiveTimestamp();

        DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();

        boolean getIsSuccess();

        String getUrl();

        ByteString getUrlBytes();

        String getConvertedUrl();

        ByteString getConvertedUrlBytes();

        String getPageName();

        ByteString getPageNameBytes();

        String getResolutionId();

        ByteString getResolutionIdBytes();

        int getProviderValue();

        DeeplinkProvider getProvider();
    }

    public interface DeeplinkResolutionOrBuilder
            extends MessageOrBuilder {
        boolean hasHeader();

        MiniHeader getHeader();

        MiniHeaderOrBuilder getHeaderOrBuilder();

        boolean hasGrapplerReceiveTimestamp();

        DateTime getGrapplerReceiveTimestamp();

        DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();

        String getUrl();

        ByteString getUrlBytes();

        String getConvertedUrl();

        ByteString getConvertedUrlBytes();

        String getPageName();

        ByteString getPageNameBytes();

        int getProviderValue();

        DeeplinkProvider getProvider();

        int getResultValue();

        DeeplinkResolutionResult getResult();

        String getReceivedId();

        ByteString getReceivedIdBytes();
    }

    public interface DeeplinkReceivedOrBuilder
            extends MessageOrBuilder {
        boolean hasHeader();

        MiniHeader getHeader();

        MiniHeaderOrBuilder getHeaderOrBuilder();

        boolean hasGrapplerReceiveTimestamp();

        DateTime getGrapplerReceiveTimestamp();

        DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();

        String getUrl();

        ByteString getUrlBytes();

        String getSource();

        ByteString getSourceBytes();

        int getProviderValue();

        DeeplinkProvider getProvider();

        boolean getIsDeferred();
    }
}
