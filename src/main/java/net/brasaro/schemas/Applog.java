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
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Objects;

public final class Applog {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            new String[]{"\n\fapplog.proto\u0012\u0006applog\u001a\rcommons.proto\"\u0095\u0004\n\u0007Message\u0012.\n\fevent_header\u0018\u0001 \u0001(\u000b2\u0014.commons.EventHeaderB\u0002\u0018\u0001\u0012*\n\bseverity\u0018\u0002 \u0001(\u000e2\u0018.applog.Message.Severity\u0012\u000f\n\u0007message\u0018\u0003 \u0001(\t\u0012+\n\u0006fields\u0018\u0004 \u0003(\u000b2\u001b.applog.Message.FieldsEntry\u0012)\n\texception\u0018\u0005 \u0001(\u000b2\u0016.commons.ExceptionBase\u0012$\n\u0006header\u0018\b \u0001(\u000b2\u0014.commons.LightHeader\u0012\u0013\n\u000blogger_name\u0018\t \u0001(\t\u00120\n\u000bscaffolding\u0018\u0006 \u0001(\u000b2\u0019.applog.JavascriptDetailsH\u0000\u00124\n\u0011samza_job_details\u0018\u0007 \u0001(\u000b2\u0017.applog.SamzaJobDetailsH\u0000\u001a-\n\u000bFieldsEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"^\n\bSeverity\u0012\t\n\u0005EMERG\u0010\u0000\u0012\t\n\u0005ALERT\u0010\u0001\u0012\b\n\u0004CRIT\u0010\u0002\u0012\u0007\n\u0003ERR\u0010\u0003\u0012\b\n\u0004WARN\u0010\u0004\u0012\n\n\u0006NOTICE\u0010\u0005\u0012\b\n\u0004INFO\u0010\u0006\u0012\t\n\u0005DEBUG\u0010\u0007B\u0013\n\u0011structured_fields\"!\n\u0011JavascriptDetails\u0012\f\n\u0004path\u0018\u0001 \u0001(\t\"K\n\u000fSamzaJobDetails\u0012\u000e\n\u0006job_id\u0018\u0001 \u0001(\t\u0012\u0010\n\bjob_name\u0018\u0002 \u0001(\t\u0012\u0016\n\u000econtainer_name\u0018\u0003 \u0001(\tB\u0018\n\u0016net.skyscanner.schemasb\u0006proto3"},
            new Descriptors.FileDescriptor[]{Commons.getDescriptor()});
    private static final Descriptors.Descriptor internal_static_applog_Message_descriptor =
            getDescriptor().getMessageTypes().get(0);
    private static final Descriptors.Descriptor internal_static_applog_Message_FieldsEntry_descriptor =
            internal_static_applog_Message_descriptor.getNestedTypes().get(0);
    private static final Descriptors.Descriptor internal_static_applog_JavascriptDetails_descriptor =
            getDescriptor().getMessageTypes().get(1);
    private static final Descriptors.Descriptor internal_static_applog_SamzaJobDetails_descriptor =
            getDescriptor().getMessageTypes().get(2);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_applog_Message_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_applog_Message_descriptor,
                    new String[]{"EventHeader", "Severity", "Message", "Fields", "Exception", "Header", "LoggerName", "Scaffolding", "SamzaJobDetails", "StructuredFields"});
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_applog_Message_FieldsEntry_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_applog_Message_FieldsEntry_descriptor,
                    new String[]{"Key", "Value"});
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_applog_JavascriptDetails_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_applog_JavascriptDetails_descriptor,
                    new String[]{"Path"});
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_applog_SamzaJobDetails_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_applog_SamzaJobDetails_descriptor,
                    new String[]{"JobId", "JobName", "ContainerName"});

    static {
        Commons.getDescriptor();
    }

    private Applog() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions(
                (ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public interface JavascriptDetailsOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        String getPath();

        ByteString getPathBytes();
    }

    public interface MessageOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        @java.lang.Deprecated
        boolean hasEventHeader();


        /**
         * <code>.commons.EventHeader event_header = 1 (deprecated);</code>
         * @return The eventHeader.
         */
        @java.lang.Deprecated
        Commons.EventHeader getEventHeader();

        /**
         * <code>.commons.EventHeader event_header = 1 (deprecated);</code>
         */
        @java.lang.Deprecated
        Commons.EventHeaderOrBuilder getEventHeaderOrBuilder();

        /**
         * <code>.applog.Message.Severity severity = 2;</code>
         * @return The enum numeric value on the wire for severity.
         */
        int getSeverityValue();

        /**
         * <code>.applog.Message.Severity severity = 2;</code>
         * @return The severity.
         */
        Message.Severity getSeverity();

        /**
         * <code>string message = 3;</code>
         * @return The message.
         */
        String getMessage();

        /**
         * <code>string message = 3;</code>
         * @return The bytes for message.
         */
        ByteString getMessageBytes();

        /**
         * <code>map&lt;string, string&gt; fields = 4;</code>
         */
        int getFieldsCount();

        /**
         * <code>map&lt;string, string&gt; fields = 4;</code>
         */
        boolean containsFields(
                String key);

        /**
         * Use {@link #getFieldsMap()} instead.
         */
        @java.lang.Deprecated
        Map<String, String>
        getFields();

        /**
         * <code>map&lt;string, string&gt; fields = 4;</code>
         */
        Map<String, String>
        getFieldsMap();

        /**
         * <code>map&lt;string, string&gt; fields = 4;</code>
         */

        String getFieldsOrDefault(
                String key,
                String defaultValue);

        /**
         * <code>map&lt;string, string&gt; fields = 4;</code>
         */

        String getFieldsOrThrow(
                String key);

        /**
         * <code>.commons.ExceptionBase exception = 5;</code>
         * @return Whether the exception field is set.
         */
        boolean hasException();

        /**
         * <code>.commons.ExceptionBase exception = 5;</code>
         * @return The exception.
         */
        Commons.ExceptionBase getException();

        /**
         * <code>.commons.ExceptionBase exception = 5;</code>
         */
        Commons.ExceptionBaseOrBuilder getExceptionOrBuilder();

        /**
         * <code>.applog.JavascriptDetails scaffolding = 6;</code>
         * @return Whether the scaffolding field is set.
         */
        boolean hasScaffolding();

        /**
         * <code>.applog.JavascriptDetails scaffolding = 6;</code>
         * @return The scaffolding.
         */
        JavascriptDetails getScaffolding();

        /**
         * <code>.applog.JavascriptDetails scaffolding = 6;</code>
         */
        JavascriptDetailsOrBuilder getScaffoldingOrBuilder();

        /**
         * <code>.applog.SamzaJobDetails samza_job_details = 7;</code>
         * @return Whether the samzaJobDetails field is set.
         */
        boolean hasSamzaJobDetails();

        /**
         * <code>.applog.SamzaJobDetails samza_job_details = 7;</code>
         * @return The samzaJobDetails.
         */
        SamzaJobDetails getSamzaJobDetails();

        /**
         * <code>.applog.SamzaJobDetails samza_job_details = 7;</code>
         */
        SamzaJobDetailsOrBuilder getSamzaJobDetailsOrBuilder();

        /**
         * <code>.commons.LightHeader header = 8;</code>
         * @return Whether the header field is set.
         */
        boolean hasHeader();

        /**
         * <code>.commons.LightHeader header = 8;</code>
         * @return The header.
         */
        Commons.LightHeader getHeader();

        /**
         * <code>.commons.LightHeader header = 8;</code>
         */
        Commons.LightHeaderOrBuilder getHeaderOrBuilder();

        /**
         * <code>string logger_name = 9;</code>
         * @return The loggerName.
         */
        String getLoggerName();

        /**
         * <code>string logger_name = 9;</code>
         * @return The bytes for loggerName.
         */
        ByteString getLoggerNameBytes();

        Message.StructuredFieldsCase getStructuredFieldsCase();
    }

    public interface SamzaJobDetailsOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        String getJobId();

        ByteString getJobIdBytes();

        String getJobName();

        ByteString getJobNameBytes();

        String getContainerName();

        ByteString getContainerNameBytes();
    }

    public static final class JavascriptDetails extends
            GeneratedMessageV3 implements
            JavascriptDetailsOrBuilder {

        public static final int PATH_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final JavascriptDetails DEFAULT_INSTANCE =
                new JavascriptDetails();
        private static final Parser<JavascriptDetails>
                PARSER = new AbstractParser<JavascriptDetails>() {
            @Override
            public JavascriptDetails parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new JavascriptDetails(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private volatile Object path_;

        private JavascriptDetails(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private JavascriptDetails() {
            path_ = "";
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new JavascriptDetails();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private JavascriptDetails(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            this.path_ = s;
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
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields =
                        unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Applog.internal_static_applog_JavascriptDetails_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Applog.internal_static_applog_JavascriptDetails_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            JavascriptDetails.class, Builder.class);
        }

        public static JavascriptDetails getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<JavascriptDetails> parser() {
            return PARSER;
        }

        public static JavascriptDetails parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static JavascriptDetails parseFrom(ByteBuffer data,
                                                  ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static JavascriptDetails parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static JavascriptDetails parseFrom(ByteString data,
                                                  ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static JavascriptDetails parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static JavascriptDetails parseFrom(byte[] data,
                                                  ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static JavascriptDetails parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static JavascriptDetails parseFrom(InputStream input,
                                                  ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input,
                    extensionRegistry);
        }

        public static JavascriptDetails parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER,
                    input);
        }

        public static JavascriptDetails parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER,
                    input, extensionRegistry);
        }

        public static JavascriptDetails parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static JavascriptDetails parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input,
                    extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(
                JavascriptDetails prototype) {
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

        @Override
        public Parser<JavascriptDetails> getParserForType() {
            return PARSER;
        }

        @Override
        public JavascriptDetails getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getPath() {
            Object ref = path_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                path_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getPathBytes() {
            Object ref = path_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                path_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getPathBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, path_);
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
            if (!getPathBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, path_);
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
            if (!(obj instanceof JavascriptDetails)) {
                return super.equals(obj);
            }
            JavascriptDetails other = (JavascriptDetails) obj;

            if (!getPath()
                    .equals(other.getPath())) {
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
            hash = (37 * hash) + PATH_FIELD_NUMBER;
            hash = (53 * hash) + getPath().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                JavascriptDetailsOrBuilder {

            private Object path_ = "";

            private Builder() {
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return Applog.internal_static_applog_JavascriptDetails_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Applog.internal_static_applog_JavascriptDetails_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                JavascriptDetails.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder clear() {
                super.clear();
                path_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Applog.internal_static_applog_JavascriptDetails_descriptor;
            }

            @Override
            public JavascriptDetails getDefaultInstanceForType() {
                return JavascriptDetails.getDefaultInstance();
            }

            @Override
            public JavascriptDetails build() {
                JavascriptDetails result =
                        buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public JavascriptDetails buildPartial() {
                JavascriptDetails result = new JavascriptDetails(
                        this);
                result.path_ = path_;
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
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof JavascriptDetails) {
                    return mergeFrom((JavascriptDetails) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(
                    JavascriptDetails other) {
                if (other == JavascriptDetails
                        .getDefaultInstance()) {
                    return this;
                }
                if (!other.getPath().isEmpty()) {
                    path_ = other.path_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                JavascriptDetails parsedMessage = null;
                try {
                    parsedMessage =
                            PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (JavascriptDetails) e
                            .getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public String getPath() {
                Object ref = path_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    path_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getPathBytes() {
                Object ref = path_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    path_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPath(
                    String value) {
                Objects.requireNonNull(value);

                path_ = value;
                onChanged();
                return this;
            }

            public Builder clearPath() {

                path_ = getDefaultInstance().getPath();
                onChanged();
                return this;
            }

            public Builder setPathBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                path_ = value;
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
    }

    public static final class SamzaJobDetails extends
            GeneratedMessageV3 implements
            SamzaJobDetailsOrBuilder {

        public static final int JOB_ID_FIELD_NUMBER = 1;
        public static final int JOB_NAME_FIELD_NUMBER = 2;
        public static final int CONTAINER_NAME_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final SamzaJobDetails DEFAULT_INSTANCE =
                new SamzaJobDetails();
        private static final Parser<SamzaJobDetails> PARSER = new AbstractParser<SamzaJobDetails>() {
            @Override
            public SamzaJobDetails parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SamzaJobDetails(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private volatile Object jobId_;
        private volatile Object jobName_;
        private volatile Object containerName_;

        private SamzaJobDetails(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private SamzaJobDetails() {
            jobId_ = "";
            jobName_ = "";
            containerName_ = "";
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new SamzaJobDetails();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private SamzaJobDetails(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            jobId_ = s;
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            jobName_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            containerName_ = s;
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
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields =
                        unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Applog.internal_static_applog_SamzaJobDetails_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Applog.internal_static_applog_SamzaJobDetails_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SamzaJobDetails.class, Builder.class);
        }

        public static SamzaJobDetails getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SamzaJobDetails> parser() {
            return PARSER;
        }

        public static SamzaJobDetails parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SamzaJobDetails parseFrom(ByteBuffer data,
                                                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SamzaJobDetails parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SamzaJobDetails parseFrom(ByteString data,
                                                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SamzaJobDetails parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SamzaJobDetails parseFrom(byte[] data,
                                                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SamzaJobDetails parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SamzaJobDetails parseFrom(InputStream input,
                                                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input,
                    extensionRegistry);
        }

        public static SamzaJobDetails parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER,
                    input);
        }

        public static SamzaJobDetails parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER,
                    input, extensionRegistry);
        }

        public static SamzaJobDetails parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SamzaJobDetails parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input,
                    extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(
                SamzaJobDetails prototype) {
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

        @Override
        public Parser<SamzaJobDetails> getParserForType() {
            return PARSER;
        }

        @Override
        public SamzaJobDetails getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getJobId() {
            Object ref = jobId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                jobId_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getJobIdBytes() {
            Object ref = jobId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                jobId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getJobName() {
            Object ref = jobName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                jobName_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getJobNameBytes() {
            Object ref = jobName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                jobName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getContainerName() {
            Object ref = containerName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                containerName_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getContainerNameBytes() {
            Object ref = containerName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                containerName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getJobIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, jobId_);
            }
            if (!getJobNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, jobName_);
            }
            if (!getContainerNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, containerName_);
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
            if (!getJobIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, jobId_);
            }
            if (!getJobNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, jobName_);
            }
            if (!getContainerNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, containerName_);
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
            if (!(obj instanceof SamzaJobDetails)) {
                return super.equals(obj);
            }
            SamzaJobDetails other = (SamzaJobDetails) obj;

            if (!getJobId()
                    .equals(other.getJobId())) {
                return false;
            }
            if (!getJobName()
                    .equals(other.getJobName())) {
                return false;
            }
            if (!getContainerName()
                    .equals(other.getContainerName())) {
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
            hash = (37 * hash) + JOB_ID_FIELD_NUMBER;
            hash = (53 * hash) + getJobId().hashCode();
            hash = (37 * hash) + JOB_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getJobName().hashCode();
            hash = (37 * hash) + CONTAINER_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getContainerName().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SamzaJobDetailsOrBuilder {

            private Object jobId_ = "";

            private Object jobName_ = "";

            private Object containerName_ = "";

            private Builder() {
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return Applog.internal_static_applog_SamzaJobDetails_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Applog.internal_static_applog_SamzaJobDetails_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SamzaJobDetails.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder clear() {
                super.clear();
                jobId_ = "";

                jobName_ = "";

                containerName_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Applog.internal_static_applog_SamzaJobDetails_descriptor;
            }

            @Override
            public SamzaJobDetails getDefaultInstanceForType() {
                return SamzaJobDetails.getDefaultInstance();
            }

            @Override
            public SamzaJobDetails build() {
                SamzaJobDetails result =
                        buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SamzaJobDetails buildPartial() {
                SamzaJobDetails result = new SamzaJobDetails(
                        this);
                result.jobId_ = jobId_;
                result.jobName_ = jobName_;
                result.containerName_ = containerName_;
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
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof SamzaJobDetails) {
                    return mergeFrom((SamzaJobDetails) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(
                    SamzaJobDetails other) {
                if (other == SamzaJobDetails.getDefaultInstance()) {
                    return this;
                }
                if (!other.getJobId().isEmpty()) {
                    jobId_ = other.jobId_;
                    onChanged();
                }
                if (!other.getJobName().isEmpty()) {
                    jobName_ = other.jobName_;
                    onChanged();
                }
                if (!other.getContainerName().isEmpty()) {
                    containerName_ = other.containerName_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SamzaJobDetails parsedMessage = null;
                try {
                    parsedMessage =
                            PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SamzaJobDetails) e
                            .getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public String getJobId() {
                Object ref = jobId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    jobId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getJobIdBytes() {
                Object ref = jobId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    jobId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setJobId(
                    String value) {
                Objects.requireNonNull(value);

                jobId_ = value;
                onChanged();
                return this;
            }

            public Builder clearJobId() {

                jobId_ = getDefaultInstance().getJobId();
                onChanged();
                return this;
            }

            public Builder setJobIdBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                jobId_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getJobName() {
                Object ref = jobName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    jobName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getJobNameBytes() {
                Object ref = jobName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    jobName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setJobName(
                    String value) {
                Objects.requireNonNull(value);

                jobName_ = value;
                onChanged();
                return this;
            }

            public Builder clearJobName() {

                jobName_ = getDefaultInstance().getJobName();
                onChanged();
                return this;
            }

            public Builder setJobNameBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                jobName_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getContainerName() {
                Object ref = containerName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    containerName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getContainerNameBytes() {
                Object ref = containerName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    containerName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setContainerName(
                    String value) {
                Objects.requireNonNull(value);

                containerName_ = value;
                onChanged();
                return this;
            }

            public Builder clearContainerName() {

                containerName_ = getDefaultInstance().getContainerName();
                onChanged();
                return this;
            }

            public Builder setContainerNameBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                containerName_ = value;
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
    }

    public static final class Message extends
            GeneratedMessageV3 implements
            MessageOrBuilder {

        public static final int EVENT_HEADER_FIELD_NUMBER = 1;
        public static final int SEVERITY_FIELD_NUMBER = 2;
        public static final int MESSAGE_FIELD_NUMBER = 3;
        public static final int FIELDS_FIELD_NUMBER = 4;
        public static final int EXCEPTION_FIELD_NUMBER = 5;
        public static final int SCAFFOLDING_FIELD_NUMBER = 6;
        public static final int SAMZA_JOB_DETAILS_FIELD_NUMBER = 7;
        public static final int HEADER_FIELD_NUMBER = 8;
        public static final int LOGGER_NAME_FIELD_NUMBER = 9;
        private static final long serialVersionUID = 0L;
        private static final Message DEFAULT_INSTANCE =
                new Message();
        private static final Parser<Message> PARSER = new AbstractParser<Message>() {
            @Override
            public Message parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Message(input, extensionRegistry);
            }
        };
        private int structuredFieldsCase_ = 0;
        private Object structuredFields_;
        private byte memoizedIsInitialized = -1;
        private Commons.EventHeader eventHeader_;
        private int severity_;
        private volatile Object message_;
        private MapField<String, String> fields_;
        private Commons.ExceptionBase exception_;
        private Commons.LightHeader header_;
        private volatile Object loggerName_;

        private Message(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Message() {
            severity_ = 0;
            message_ = "";
            loggerName_ = "";
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new Message();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private Message(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            Commons.EventHeader.Builder subBuilder = null;
                            if (eventHeader_ != null) {
                                subBuilder = eventHeader_.toBuilder();
                            }
                            eventHeader_ = input.readMessage(
                                    Commons.EventHeader.parser(),
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(eventHeader_);
                                eventHeader_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 16: {
                            int rawValue = input.readEnum();

                            severity_ = rawValue;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            message_ = s;
                            break;
                        }
                        case 34: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                fields_ = MapField.newMapField(
                                        FieldsDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 0x00000001;
                            }
                            MapEntry<String, String>
                                    fields__ = input.readMessage(
                                    FieldsDefaultEntryHolder.defaultEntry.getParserForType(),
                                    extensionRegistry);
                            fields_.getMutableMap().put(
                                    fields__.getKey(), fields__.getValue());
                            break;
                        }
                        case 42: {
                            Commons.ExceptionBase.Builder subBuilder = null;
                            if (exception_ != null) {
                                subBuilder = exception_.toBuilder();
                            }
                            exception_ = input.readMessage(
                                    Commons.ExceptionBase.parser(),
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(exception_);
                                exception_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 50: {
                            JavascriptDetails.Builder subBuilder = null;
                            if (structuredFieldsCase_ == 6) {
                                subBuilder = ((JavascriptDetails) structuredFields_)
                                        .toBuilder();
                            }
                            structuredFields_ =
                                    input.readMessage(JavascriptDetails.parser(),
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(
                                        (JavascriptDetails) structuredFields_);
                                structuredFields_ = subBuilder.buildPartial();
                            }
                            structuredFieldsCase_ = 6;
                            break;
                        }
                        case 58: {
                            SamzaJobDetails.Builder subBuilder = null;
                            if (structuredFieldsCase_ == 7) {
                                subBuilder = ((SamzaJobDetails) structuredFields_)
                                        .toBuilder();
                            }
                            structuredFields_ =
                                    input.readMessage(SamzaJobDetails.parser(),
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(
                                        (SamzaJobDetails) structuredFields_);
                                structuredFields_ = subBuilder.buildPartial();
                            }
                            structuredFieldsCase_ = 7;
                            break;
                        }
                        case 66: {
                            Commons.LightHeader.Builder subBuilder = null;
                            if (header_ != null) {
                                subBuilder = header_.toBuilder();
                            }
                            header_ = input.readMessage(
                                    Commons.LightHeader.parser(),
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(header_);
                                header_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 74: {
                            String s = input.readStringRequireUtf8();

                            loggerName_ = s;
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
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields =
                        unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Applog.internal_static_applog_Message_descriptor;
        }

        @SuppressWarnings({"rawtypes"})
        @Override
        protected MapField internalGetMapField(
                int number) {
            switch (number) {
                case 4:
                    return internalGetFields();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Applog.internal_static_applog_Message_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Message.class, Builder.class);
        }

        public static Message getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Message> parser() {
            return PARSER;
        }

        public static Message parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Message parseFrom(ByteBuffer data,
                                        ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Message parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Message parseFrom(ByteString data,
                                        ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Message parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Message parseFrom(byte[] data,
                                        ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Message parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Message parseFrom(InputStream input,
                                        ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input,
                    extensionRegistry);
        }

        public static Message parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER,
                    input);
        }

        public static Message parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER,
                    input, extensionRegistry);
        }

        public static Message parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Message parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input,
                    extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(
                Message prototype) {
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

        @Override
        public Parser<Message> getParserForType() {
            return PARSER;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private MapField<String, String>
        internalGetFields() {
            if (fields_ == null) {
                return MapField.emptyMapField(
                        FieldsDefaultEntryHolder.defaultEntry);
            }
            return fields_;
        }

        @Override
        public StructuredFieldsCase
        getStructuredFieldsCase() {
            return StructuredFieldsCase.forNumber(
                    structuredFieldsCase_);
        }

        /**
         * <code>.commons.EventHeader event_header = 1 [deprecated = true];</code>
         * @return Whether the eventHeader field is set.
         */
        @java.lang.Deprecated @Override
        public boolean hasEventHeader() {
            return eventHeader_ != null;
        }

        /**
         * <code>.commons.EventHeader event_header = 1 [deprecated = true];</code>
         * @return The eventHeader.
         */
        @java.lang.Deprecated @Override
        public Commons.EventHeader getEventHeader() {
            return eventHeader_ == null ? Commons.EventHeader.getDefaultInstance() : eventHeader_;
        }

        /**
         * <code>.commons.EventHeader event_header = 1 [deprecated = true];</code>
         */
        @java.lang.Deprecated @Override
        public Commons.EventHeaderOrBuilder getEventHeaderOrBuilder() {
            return getEventHeader();
        }

        /**
         * <code>.applog.Message.Severity severity = 2;</code>
         * @return The enum numeric value on the wire for severity.
         */
        @Override
        public int getSeverityValue() {
            return severity_;
        }

        /**
         * <code>.applog.Message.Severity severity = 2;</code>
         * @return The severity.
         */
        @Override
        public Message.Severity getSeverity() {
            Message.Severity result = Message.Severity
                    .valueOf(severity_);
            return result == null ? Message.Severity.UNRECOGNIZED : result;
        }

        /**
         * <code>string message = 3;</code>
         * @return The message.
         */
        @Override
        public String getMessage() {
            Object ref = message_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                message_ = s;
                return s;
            }
        }

        /**
         * <code>string message = 3;</code>
         * @return The bytes for message.
         */
        @Override
        public ByteString
        getMessageBytes() {
            Object ref = message_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                message_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>map&lt;string, string&gt; fields = 4;</code>
         */
        @Override
        public int getFieldsCount() {
            return internalGetFields().getMap().size();
        }

        /**
         * <code>map&lt;string, string&gt; fields = 4;</code>
         */
        @Override
        public boolean containsFields(
                String key) {
            Objects.requireNonNull(key);
            return internalGetFields().getMap().containsKey(key);
        }

        /**
         * Use {@link #getFieldsMap()} instead.
         */
        @java.lang.Deprecated @Override
        public Map<String, String> getFields() {
            return getFieldsMap();
        }

        /**
         * <code>map&lt;string, string&gt; fields = 4;</code>
         */
        @Override

        public Map<String, String> getFieldsMap() {
            return internalGetFields().getMap();
        }

        /**
         * <code>map&lt;string, string&gt; fields = 4;</code>
         */
        @Override

        public String getFieldsOrDefault(
                String key,
                String defaultValue) {
            Objects.requireNonNull(key);
            Map<String, String> map =
                    internalGetFields().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <code>map&lt;string, string&gt; fields = 4;</code>
         */
        @Override

        public String getFieldsOrThrow(
                String key) {
            Objects.requireNonNull(key);
            Map<String, String> map =
                    internalGetFields().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        /**
         * <code>.commons.ExceptionBase exception = 5;</code>
         * @return Whether the exception field is set.
         */
        @Override
        public boolean hasException() {
            return exception_ != null;
        }

        /**
         * <code>.commons.ExceptionBase exception = 5;</code>
         * @return The exception.
         */
        @Override
        public Commons.ExceptionBase getException() {
            return exception_ == null ? Commons.ExceptionBase.getDefaultInstance() : exception_;
        }

        /**
         * <code>.commons.ExceptionBase exception = 5;</code>
         */
        @Override
        public Commons.ExceptionBaseOrBuilder getExceptionOrBuilder() {
            return getException();
        }

        /**
         * <code>.applog.JavascriptDetails scaffolding = 6;</code>
         * @return Whether the scaffolding field is set.
         */
        @Override
        public boolean hasScaffolding() {
            return structuredFieldsCase_ == 6;
        }

        /**
         * <code>.applog.JavascriptDetails scaffolding = 6;</code>
         * @return The scaffolding.
         */
        @Override
        public JavascriptDetails getScaffolding() {
            if (structuredFieldsCase_ == 6) {
                return (JavascriptDetails) structuredFields_;
            }
            return JavascriptDetails.getDefaultInstance();
        }

        /**
         * <code>.applog.JavascriptDetails scaffolding = 6;</code>
         */
        @Override
        public JavascriptDetailsOrBuilder getScaffoldingOrBuilder() {
            if (structuredFieldsCase_ == 6) {
                return (JavascriptDetails) structuredFields_;
            }
            return JavascriptDetails.getDefaultInstance();
        }

        /**
         * <code>.applog.SamzaJobDetails samza_job_details = 7;</code>
         * @return Whether the samzaJobDetails field is set.
         */
        @Override
        public boolean hasSamzaJobDetails() {
            return structuredFieldsCase_ == 7;
        }

        /**
         * <code>.applog.SamzaJobDetails samza_job_details = 7;</code>
         * @return The samzaJobDetails.
         */
        @Override
        public SamzaJobDetails getSamzaJobDetails() {
            if (structuredFieldsCase_ == 7) {
                return (SamzaJobDetails) structuredFields_;
            }
            return SamzaJobDetails.getDefaultInstance();
        }

        /**
         * <code>.applog.SamzaJobDetails samza_job_details = 7;</code>
         */
        @Override
        public SamzaJobDetailsOrBuilder getSamzaJobDetailsOrBuilder() {
            if (structuredFieldsCase_ == 7) {
                return (SamzaJobDetails) structuredFields_;
            }
            return SamzaJobDetails.getDefaultInstance();
        }

        /**
         * <code>.commons.LightHeader header = 8;</code>
         * @return Whether the header field is set.
         */
        @Override
        public boolean hasHeader() {
            return header_ != null;
        }

        /**
         * <code>.commons.LightHeader header = 8;</code>
         * @return The header.
         */
        @Override
        public Commons.LightHeader getHeader() {
            return header_ == null ? Commons.LightHeader.getDefaultInstance() : header_;
        }

        /**
         * <code>.commons.LightHeader header = 8;</code>
         */
        @Override
        public Commons.LightHeaderOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        /**
         * <code>string logger_name = 9;</code>
         * @return The loggerName.
         */
        @Override
        public String getLoggerName() {
            Object ref = loggerName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                loggerName_ = s;
                return s;
            }
        }

        /**
         * <code>string logger_name = 9;</code>
         * @return The bytes for loggerName.
         */
        @Override
        public ByteString
        getLoggerNameBytes() {
            Object ref = loggerName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                loggerName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (eventHeader_ != null) {
                output.writeMessage(1, getEventHeader());
            }
            if (severity_ != Message.Severity.EMERG.getNumber()) {
                output.writeEnum(2, severity_);
            }
            if (!getMessageBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, message_);
            }
            GeneratedMessageV3
                    .serializeStringMapTo(
                            output,
                            internalGetFields(),
                            FieldsDefaultEntryHolder.defaultEntry,
                            4);
            if (exception_ != null) {
                output.writeMessage(5, getException());
            }
            if (structuredFieldsCase_ == 6) {
                output.writeMessage(6, (JavascriptDetails) structuredFields_);
            }
            if (structuredFieldsCase_ == 7) {
                output.writeMessage(7, (SamzaJobDetails) structuredFields_);
            }
            if (header_ != null) {
                output.writeMessage(8, getHeader());
            }
            if (!getLoggerNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, loggerName_);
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
            if (eventHeader_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getEventHeader());
            }
            if (severity_ != Message.Severity.EMERG.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(2, severity_);
            }
            if (!getMessageBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, message_);
            }
            for (Map.Entry<String, String>
                    entry : internalGetFields().getMap().entrySet()) {
                MapEntry<String, String>
                        fields__ = FieldsDefaultEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                size += CodedOutputStream.computeMessageSize(4, fields__);
            }
            if (exception_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(5, getException());
            }
            if (structuredFieldsCase_ == 6) {
                size += CodedOutputStream.computeMessageSize(6,
                                (JavascriptDetails) structuredFields_);
            }
            if (structuredFieldsCase_ == 7) {
                size += CodedOutputStream.computeMessageSize(7,
                                (SamzaJobDetails) structuredFields_);
            }
            if (header_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(8, getHeader());
            }
            if (!getLoggerNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, loggerName_);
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
            if (!(obj instanceof Message)) {
                return super.equals(obj);
            }
            Message other = (Message) obj;

            if (hasEventHeader() != other.hasEventHeader()) {
                return false;
            }
            if (hasEventHeader()) {
                if (!getEventHeader()
                        .equals(other.getEventHeader())) {
                    return false;
                }
            }
            if (severity_ != other.severity_) {
                return false;
            }
            if (!getMessage()
                    .equals(other.getMessage())) {
                return false;
            }
            if (!internalGetFields().equals(
                    other.internalGetFields())) {
                return false;
            }
            if (hasException() != other.hasException()) {
                return false;
            }
            if (hasException()) {
                if (!getException()
                        .equals(other.getException())) {
                    return false;
                }
            }
            if (hasHeader() != other.hasHeader()) {
                return false;
            }
            if (hasHeader()) {
                if (!getHeader()
                        .equals(other.getHeader())) {
                    return false;
                }
            }
            if (!getLoggerName()
                    .equals(other.getLoggerName())) {
                return false;
            }
            if (!getStructuredFieldsCase()
                    .equals(other.getStructuredFieldsCase())) {
                return false;
            }
            switch (structuredFieldsCase_) {
                case 6:
                    if (!getScaffolding()
                            .equals(other.getScaffolding())) {
                        return false;
                    }
                    break;
                case 7:
                    if (!getSamzaJobDetails()
                            .equals(other.getSamzaJobDetails())) {
                        return false;
                    }
                    break;
                case 0:
                default:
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
            if (hasEventHeader()) {
                hash = (37 * hash) + EVENT_HEADER_FIELD_NUMBER;
                hash = (53 * hash) + getEventHeader().hashCode();
            }
            hash = (37 * hash) + SEVERITY_FIELD_NUMBER;
            hash = (53 * hash) + severity_;
            hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
            hash = (53 * hash) + getMessage().hashCode();
            if (!internalGetFields().getMap().isEmpty()) {
                hash = (37 * hash) + FIELDS_FIELD_NUMBER;
                hash = (53 * hash) + internalGetFields().hashCode();
            }
            if (hasException()) {
                hash = (37 * hash) + EXCEPTION_FIELD_NUMBER;
                hash = (53 * hash) + getException().hashCode();
            }
            if (hasHeader()) {
                hash = (37 * hash) + HEADER_FIELD_NUMBER;
                hash = (53 * hash) + getHeader().hashCode();
            }
            hash = (37 * hash) + LOGGER_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getLoggerName().hashCode();
            switch (structuredFieldsCase_) {
                case 6:
                    hash = (37 * hash) + SCAFFOLDING_FIELD_NUMBER;
                    hash = (53 * hash) + getScaffolding().hashCode();
                    break;
                case 7:
                    hash = (37 * hash) + SAMZA_JOB_DETAILS_FIELD_NUMBER;
                    hash = (53 * hash) + getSamzaJobDetails().hashCode();
                    break;
                case 0:
                default:
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public enum Severity implements ProtocolMessageEnum {
            EMERG(0),
            ALERT(1),
            CRIT(2),
            ERR(3),
            WARN(4),
            NOTICE(5),
            INFO(6),
            DEBUG(7),
            UNRECOGNIZED(-1);

            public static final int EMERG_VALUE = 0;
            public static final int ALERT_VALUE = 1;
            public static final int CRIT_VALUE = 2;
            public static final int ERR_VALUE = 3;
            public static final int WARN_VALUE = 4;
            public static final int NOTICE_VALUE = 5;
            public static final int INFO_VALUE = 6;
            public static final int DEBUG_VALUE = 7;
            private final int value;

            Severity(int value) {
                this.value = value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @java.lang.Deprecated
            public static Severity valueOf(int value) {
                return forNumber(value);
            }

            public static Severity forNumber(int value) {
                switch (value) {
                    case 0:
                        return EMERG;
                    case 1:
                        return ALERT;
                    case 2:
                        return CRIT;
                    case 3:
                        return ERR;
                    case 4:
                        return WARN;
                    case 5:
                        return NOTICE;
                    case 6:
                        return INFO;
                    case 7:
                        return DEBUG;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Severity>
            internalGetValueMap() {
                return internalValueMap;
            }

            private static final Internal.EnumLiteMap<
                    Severity> internalValueMap =
                    new Internal.EnumLiteMap<Severity>() {
                        @Override
                        public Severity findValueByNumber(int number) {
                            return Severity.forNumber(number);
                        }
                    };

            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                return Message.getDescriptor().getEnumTypes().get(0);
            }

            private static final Severity[] VALUES = values();

            public static Severity valueOf(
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

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalStateException(
                            "Can't get the descriptor of an unrecognized enum value.");
                }
                return getDescriptor().getValues().get(ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }
        }

        public enum StructuredFieldsCase
                implements Internal.EnumLite,
                InternalOneOfEnum {
            SCAFFOLDING(6),
            SAMZA_JOB_DETAILS(7),
            STRUCTUREDFIELDS_NOT_SET(0);
            private final int value;

            StructuredFieldsCase(int value) {
                this.value = value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @java.lang.Deprecated
            public static StructuredFieldsCase valueOf(int value) {
                return forNumber(value);
            }

            public static StructuredFieldsCase forNumber(int value) {
                switch (value) {
                    case 6:
                        return SCAFFOLDING;
                    case 7:
                        return SAMZA_JOB_DETAILS;
                    case 0:
                        return STRUCTUREDFIELDS_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        private static final class FieldsDefaultEntryHolder {

            static final MapEntry<String, String>
                    defaultEntry =
                    MapEntry
                            .<String, String>
                                    newDefaultInstance(
                                    Applog.internal_static_applog_Message_FieldsEntry_descriptor,
                                    WireFormat.FieldType.STRING,
                                    "",
                                    WireFormat.FieldType.STRING,
                                    "");
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                MessageOrBuilder {

            private int structuredFieldsCase_ = 0;
            private Object structuredFields_;
            private int bitField0_;
            private Commons.EventHeader eventHeader_;
            private SingleFieldBuilderV3<
                    Commons.EventHeader, Commons.EventHeader.Builder, Commons.EventHeaderOrBuilder>
                    eventHeaderBuilder_;
            private int severity_ = 0;
            private Object message_ = "";
            private MapField<String, String> fields_;
            private Commons.ExceptionBase exception_;
            private SingleFieldBuilderV3<
                    Commons.ExceptionBase, Commons.ExceptionBase.Builder, Commons.ExceptionBaseOrBuilder>
                    exceptionBuilder_;
            private SingleFieldBuilderV3<
                    JavascriptDetails, JavascriptDetails.Builder, JavascriptDetailsOrBuilder>
                    scaffoldingBuilder_;
            private SingleFieldBuilderV3<
                    SamzaJobDetails, SamzaJobDetails.Builder, SamzaJobDetailsOrBuilder>
                    samzaJobDetailsBuilder_;
            private Commons.LightHeader header_;
            private SingleFieldBuilderV3<
                    Commons.LightHeader, Commons.LightHeader.Builder, Commons.LightHeaderOrBuilder>
                    headerBuilder_;
            private Object loggerName_ = "";

            private Builder() {
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return Applog.internal_static_applog_Message_descriptor;
            }

            @SuppressWarnings({"rawtypes"})
            @Override
            protected MapField internalGetMapField(
                    int number) {
                switch (number) {
                    case 4:
                        return internalGetFields();
                    default:
                        throw new RuntimeException(
                                "Invalid map field number: " + number);
                }
            }

            @SuppressWarnings({"rawtypes"})
            @Override
            protected MapField internalGetMutableMapField(
                    int number) {
                switch (number) {
                    case 4:
                        return internalGetMutableFields();
                    default:
                        throw new RuntimeException(
                                "Invalid map field number: " + number);
                }
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Applog.internal_static_applog_Message_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Message.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder clear() {
                super.clear();
                if (eventHeaderBuilder_ == null) {
                    eventHeader_ = null;
                } else {
                    eventHeader_ = null;
                    eventHeaderBuilder_ = null;
                }
                severity_ = 0;

                message_ = "";

                internalGetMutableFields().clear();
                if (exceptionBuilder_ == null) {
                    exception_ = null;
                } else {
                    exception_ = null;
                    exceptionBuilder_ = null;
                }
                if (headerBuilder_ == null) {
                    header_ = null;
                } else {
                    header_ = null;
                    headerBuilder_ = null;
                }
                loggerName_ = "";

                structuredFieldsCase_ = 0;
                structuredFields_ = null;
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Applog.internal_static_applog_Message_descriptor;
            }

            @Override
            public Message getDefaultInstanceForType() {
                return Message.getDefaultInstance();
            }

            @Override
            public Message build() {
                Message result =
                        buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Message buildPartial() {
                Message result = new Message(
                        this);
                if (eventHeaderBuilder_ == null) {
                    result.eventHeader_ = eventHeader_;
                } else {
                    result.eventHeader_ = eventHeaderBuilder_.build();
                }
                result.severity_ = severity_;
                result.message_ = message_;
                result.fields_ = internalGetFields();
                result.fields_.makeImmutable();
                if (exceptionBuilder_ == null) {
                    result.exception_ = exception_;
                } else {
                    result.exception_ = exceptionBuilder_.build();
                }
                if (headerBuilder_ == null) {
                    result.header_ = header_;
                } else {
                    result.header_ = headerBuilder_.build();
                }
                result.loggerName_ = loggerName_;
                if (structuredFieldsCase_ == 6) {
                    if (scaffoldingBuilder_ == null) {
                        result.structuredFields_ = structuredFields_;
                    } else {
                        result.structuredFields_ = scaffoldingBuilder_.build();
                    }
                }
                if (structuredFieldsCase_ == 7) {
                    if (samzaJobDetailsBuilder_ == null) {
                        result.structuredFields_ = structuredFields_;
                    } else {
                        result.structuredFields_ = samzaJobDetailsBuilder_.build();
                    }
                }
                result.structuredFieldsCase_ = structuredFieldsCase_;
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
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof Message) {
                    return mergeFrom((Message) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(
                    Message other) {
                if (other == Message.getDefaultInstance()) {
                    return this;
                }
                if (other.hasEventHeader()) {
                    mergeEventHeader(other.getEventHeader());
                }
                if (other.severity_ != 0) {
                    setSeverityValue(other.getSeverityValue());
                }
                if (!other.getMessage().isEmpty()) {
                    message_ = other.message_;
                    onChanged();
                }
                internalGetMutableFields().mergeFrom(
                        other.internalGetFields());
                if (other.hasException()) {
                    mergeException(other.getException());
                }
                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }
                if (!other.getLoggerName().isEmpty()) {
                    loggerName_ = other.loggerName_;
                    onChanged();
                }
                switch (other.getStructuredFieldsCase()) {
                    case SCAFFOLDING: {
                        mergeScaffolding(other.getScaffolding());
                        break;
                    }
                    case SAMZA_JOB_DETAILS: {
                        mergeSamzaJobDetails(other.getSamzaJobDetails());
                        break;
                    }
                    case STRUCTUREDFIELDS_NOT_SET: {
                        break;
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Message parsedMessage = null;
                try {
                    parsedMessage =
                            PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Message) e
                            .getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public StructuredFieldsCase
            getStructuredFieldsCase() {
                return StructuredFieldsCase.forNumber(
                        structuredFieldsCase_);
            }

            public Builder clearStructuredFields() {
                structuredFieldsCase_ = 0;
                structuredFields_ = null;
                onChanged();
                return this;
            }

            /**
             * <code>.commons.EventHeader event_header = 1 [deprecated = true];</code>
             * @return Whether the eventHeader field is set.
             */
            @java.lang.Deprecated
            public boolean hasEventHeader() {
                return eventHeaderBuilder_ != null || eventHeader_ != null;
            }

            /**
             * <code>.commons.EventHeader event_header = 1 [deprecated = true];</code>
             * @return The eventHeader.
             */
            @java.lang.Deprecated
            public Commons.EventHeader getEventHeader() {
                if (eventHeaderBuilder_ == null) {
                    return eventHeader_ == null ? Commons.EventHeader.getDefaultInstance() : eventHeader_;
                } else {
                    return eventHeaderBuilder_.getMessage();
                }
            }

            /**
             * <code>.commons.EventHeader event_header = 1 [deprecated = true];</code>
             */
            @java.lang.Deprecated
            public Builder setEventHeader(Commons.EventHeader value) {
                if (eventHeaderBuilder_ == null) {
                    Objects.requireNonNull(value);
                    eventHeader_ = value;
                    onChanged();
                } else {
                    eventHeaderBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.commons.EventHeader event_header = 1 [deprecated = true];</code>
             */
            @java.lang.Deprecated
            public Builder setEventHeader(
                    Commons.EventHeader.Builder builderForValue) {
                if (eventHeaderBuilder_ == null) {
                    eventHeader_ = builderForValue.build();
                    onChanged();
                } else {
                    eventHeaderBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.commons.EventHeader event_header = 1 [deprecated = true];</code>
             */
            @java.lang.Deprecated
            public Builder mergeEventHeader(Commons.EventHeader value) {
                if (eventHeaderBuilder_ == null) {
                    if (eventHeader_ != null) {
                        eventHeader_ =
                                Commons.EventHeader.newBuilder(eventHeader_).mergeFrom(value).buildPartial();
                    } else {
                        eventHeader_ = value;
                    }
                    onChanged();
                } else {
                    eventHeaderBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.commons.EventHeader event_header = 1 [deprecated = true];</code>
             */
            @java.lang.Deprecated
            public Builder clearEventHeader() {
                if (eventHeaderBuilder_ == null) {
                    eventHeader_ = null;
                    onChanged();
                } else {
                    eventHeader_ = null;
                    eventHeaderBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.commons.EventHeader event_header = 1 [deprecated = true];</code>
             */
            @java.lang.Deprecated
            public Commons.EventHeader.Builder getEventHeaderBuilder() {

                onChanged();
                return getEventHeaderFieldBuilder().getBuilder();
            }

            /**
             * <code>.commons.EventHeader event_header = 1 [deprecated = true];</code>
             */
            @java.lang.Deprecated
            public Commons.EventHeaderOrBuilder getEventHeaderOrBuilder() {
                if (eventHeaderBuilder_ != null) {
                    return eventHeaderBuilder_.getMessageOrBuilder();
                } else {
                    return eventHeader_ == null ?
                            Commons.EventHeader.getDefaultInstance() : eventHeader_;
                }
            }

            /**
             * <code>.commons.EventHeader event_header = 1 [deprecated = true];</code>
             */
            private SingleFieldBuilderV3<
                    Commons.EventHeader, Commons.EventHeader.Builder, Commons.EventHeaderOrBuilder>
            getEventHeaderFieldBuilder() {
                if (eventHeaderBuilder_ == null) {
                    eventHeaderBuilder_ = new SingleFieldBuilderV3<>(
                            getEventHeader(),
                            getParentForChildren(),
                            isClean());
                    eventHeader_ = null;
                }
                return eventHeaderBuilder_;
            }

            /**
             * <code>.applog.Message.Severity severity = 2;</code>
             * @return The enum numeric value on the wire for severity.
             */
            @Override
            public int getSeverityValue() {
                return severity_;
            }

            /**
             * <code>.applog.Message.Severity severity = 2;</code>
             * @param value The enum numeric value on the wire for severity to set.
             * @return This builder for chaining.
             */
            public Builder setSeverityValue(int value) {

                severity_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.applog.Message.Severity severity = 2;</code>
             * @return The severity.
             */
            @Override
            public Message.Severity getSeverity() {
                Message.Severity result = Message.Severity
                        .valueOf(severity_);
                return result == null ? Message.Severity.UNRECOGNIZED : result;
            }

            /**
             * <code>.applog.Message.Severity severity = 2;</code>
             * @param value The severity to set.
             * @return This builder for chaining.
             */
            public Builder setSeverity(Message.Severity value) {
                Objects.requireNonNull(value);

                severity_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.applog.Message.Severity severity = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearSeverity() {

                severity_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>string message = 3;</code>
             * @return The message.
             */
            public String getMessage() {
                Object ref = message_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    message_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string message = 3;</code>
             * @return The bytes for message.
             */
            public ByteString
            getMessageBytes() {
                Object ref = message_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    message_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string message = 3;</code>
             * @param value The message to set.
             * @return This builder for chaining.
             */
            public Builder setMessage(
                    String value) {
                Objects.requireNonNull(value);

                message_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string message = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearMessage() {

                message_ = getDefaultInstance().getMessage();
                onChanged();
                return this;
            }

            /**
             * <code>string message = 3;</code>
             * @param value The bytes for message to set.
             * @return This builder for chaining.
             */
            public Builder setMessageBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                message_ = value;
                onChanged();
                return this;
            }

            private MapField<String, String>
            internalGetFields() {
                if (fields_ == null) {
                    return MapField.emptyMapField(
                            FieldsDefaultEntryHolder.defaultEntry);
                }
                return fields_;
            }

            private MapField<String, String>
            internalGetMutableFields() {
                onChanged();
                ;
                if (fields_ == null) {
                    fields_ = MapField.newMapField(
                            FieldsDefaultEntryHolder.defaultEntry);
                }
                if (!fields_.isMutable()) {
                    fields_ = fields_.copy();
                }
                return fields_;
            }

            /**
             * <code>map&lt;string, string&gt; fields = 4;</code>
             */
            @Override
            public int getFieldsCount() {
                return internalGetFields().getMap().size();
            }

            /**
             * <code>map&lt;string, string&gt; fields = 4;</code>
             */
            @Override
            public boolean containsFields(
                    String key) {
                Objects.requireNonNull(key);
                return internalGetFields().getMap().containsKey(key);
            }

            /**
             * Use {@link #getFieldsMap()} instead.
             */
            @java.lang.Deprecated
            @Override
            public Map<String, String> getFields() {
                return getFieldsMap();
            }

            /**
             * <code>map&lt;string, string&gt; fields = 4;</code>
             */
            @Override

            public Map<String, String> getFieldsMap() {
                return internalGetFields().getMap();
            }

            /**
             * <code>map&lt;string, string&gt; fields = 4;</code>
             */
            @Override

            public String getFieldsOrDefault(
                    String key,
                    String defaultValue) {
                Objects.requireNonNull(key);
                Map<String, String> map =
                        internalGetFields().getMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            /**
             * <code>map&lt;string, string&gt; fields = 4;</code>
             */
            @Override

            public String getFieldsOrThrow(
                    String key) {
                Objects.requireNonNull(key);
                Map<String, String> map =
                        internalGetFields().getMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder clearFields() {
                internalGetMutableFields().getMutableMap()
                        .clear();
                return this;
            }

            /**
             * <code>map&lt;string, string&gt; fields = 4;</code>
             */

            public Builder removeFields(
                    String key) {
                Objects.requireNonNull(key);

                internalGetMutableFields().getMutableMap()
                        .remove(key);
                return this;
            }

            /**
             * Use alternate mutation accessors instead.
             */
            @java.lang.Deprecated
            public Map<String, String>
            getMutableFields() {
                return internalGetMutableFields().getMutableMap();
            }

            /**
             * <code>map&lt;string, string&gt; fields = 4;</code>
             */
            public Builder putFields(
                    String key,
                    String value) {
                Objects.requireNonNull(key);
                Objects.requireNonNull(value);

                internalGetMutableFields().getMutableMap()
                        .put(key, value);
                return this;
            }

            /**
             * <code>map&lt;string, string&gt; fields = 4;</code>
             */

            public Builder putAllFields(
                    Map<String, String> values) {
                internalGetMutableFields().getMutableMap()
                        .putAll(values);
                return this;
            }

            /**
             * <code>.commons.ExceptionBase exception = 5;</code>
             * @return Whether the exception field is set.
             */
            public boolean hasException() {
                return exceptionBuilder_ != null || exception_ != null;
            }

            /**
             * <code>.commons.ExceptionBase exception = 5;</code>
             * @return The exception.
             */
            public Commons.ExceptionBase getException() {
                if (exceptionBuilder_ == null) {
                    return exception_ == null ? Commons.ExceptionBase.getDefaultInstance() : exception_;
                } else {
                    return exceptionBuilder_.getMessage();
                }
            }

            /**
             * <code>.commons.ExceptionBase exception = 5;</code>
             */
            public Builder setException(Commons.ExceptionBase value) {
                if (exceptionBuilder_ == null) {
                    Objects.requireNonNull(value);
                    exception_ = value;
                    onChanged();
                } else {
                    exceptionBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.commons.ExceptionBase exception = 5;</code>
             */
            public Builder setException(
                    Commons.ExceptionBase.Builder builderForValue) {
                if (exceptionBuilder_ == null) {
                    exception_ = builderForValue.build();
                    onChanged();
                } else {
                    exceptionBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.commons.ExceptionBase exception = 5;</code>
             */
            public Builder mergeException(Commons.ExceptionBase value) {
                if (exceptionBuilder_ == null) {
                    if (exception_ != null) {
                        exception_ =
                                Commons.ExceptionBase.newBuilder(exception_).mergeFrom(value).buildPartial();
                    } else {
                        exception_ = value;
                    }
                    onChanged();
                } else {
                    exceptionBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.commons.ExceptionBase exception = 5;</code>
             */
            public Builder clearException() {
                if (exceptionBuilder_ == null) {
                    exception_ = null;
                    onChanged();
                } else {
                    exception_ = null;
                    exceptionBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.commons.ExceptionBase exception = 5;</code>
             */
            public Commons.ExceptionBase.Builder getExceptionBuilder() {

                onChanged();
                return getExceptionFieldBuilder().getBuilder();
            }

            /**
             * <code>.commons.ExceptionBase exception = 5;</code>
             */
            public Commons.ExceptionBaseOrBuilder getExceptionOrBuilder() {
                if (exceptionBuilder_ != null) {
                    return exceptionBuilder_.getMessageOrBuilder();
                } else {
                    return exception_ == null ?
                            Commons.ExceptionBase.getDefaultInstance() : exception_;
                }
            }

            /**
             * <code>.commons.ExceptionBase exception = 5;</code>
             */
            private SingleFieldBuilderV3<
                    Commons.ExceptionBase, Commons.ExceptionBase.Builder, Commons.ExceptionBaseOrBuilder>
            getExceptionFieldBuilder() {
                if (exceptionBuilder_ == null) {
                    exceptionBuilder_ = new SingleFieldBuilderV3<>(
                            getException(),
                            getParentForChildren(),
                            isClean());
                    exception_ = null;
                }
                return exceptionBuilder_;
            }

            /**
             * <code>.applog.JavascriptDetails scaffolding = 6;</code>
             * @return Whether the scaffolding field is set.
             */
            @Override
            public boolean hasScaffolding() {
                return structuredFieldsCase_ == 6;
            }

            /**
             * <code>.applog.JavascriptDetails scaffolding = 6;</code>
             * @return The scaffolding.
             */
            @Override
            public JavascriptDetails getScaffolding() {
                if (scaffoldingBuilder_ == null) {
                    if (structuredFieldsCase_ == 6) {
                        return (JavascriptDetails) structuredFields_;
                    }
                    return JavascriptDetails.getDefaultInstance();
                } else {
                    if (structuredFieldsCase_ == 6) {
                        return scaffoldingBuilder_.getMessage();
                    }
                    return JavascriptDetails.getDefaultInstance();
                }
            }

            /**
             * <code>.applog.JavascriptDetails scaffolding = 6;</code>
             */
            public Builder setScaffolding(JavascriptDetails value) {
                if (scaffoldingBuilder_ == null) {
                    Objects.requireNonNull(value);
                    structuredFields_ = value;
                    onChanged();
                } else {
                    scaffoldingBuilder_.setMessage(value);
                }
                structuredFieldsCase_ = 6;
                return this;
            }

            /**
             * <code>.applog.JavascriptDetails scaffolding = 6;</code>
             */
            public Builder setScaffolding(
                    JavascriptDetails.Builder builderForValue) {
                if (scaffoldingBuilder_ == null) {
                    structuredFields_ = builderForValue.build();
                    onChanged();
                } else {
                    scaffoldingBuilder_.setMessage(builderForValue.build());
                }
                structuredFieldsCase_ = 6;
                return this;
            }

            /**
             * <code>.applog.JavascriptDetails scaffolding = 6;</code>
             */
            public Builder mergeScaffolding(JavascriptDetails value) {
                if (scaffoldingBuilder_ == null) {
                    if (structuredFieldsCase_ == 6 &&
                            structuredFields_ != JavascriptDetails.getDefaultInstance()) {
                        structuredFields_ = JavascriptDetails
                                .newBuilder((JavascriptDetails) structuredFields_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        structuredFields_ = value;
                    }
                    onChanged();
                } else {
                    if (structuredFieldsCase_ == 6) {
                        scaffoldingBuilder_.mergeFrom(value);
                    }
                    scaffoldingBuilder_.setMessage(value);
                }
                structuredFieldsCase_ = 6;
                return this;
            }

            /**
             * <code>.applog.JavascriptDetails scaffolding = 6;</code>
             */
            public Builder clearScaffolding() {
                if (scaffoldingBuilder_ == null) {
                    if (structuredFieldsCase_ == 6) {
                        structuredFieldsCase_ = 0;
                        structuredFields_ = null;
                        onChanged();
                    }
                } else {
                    if (structuredFieldsCase_ == 6) {
                        structuredFieldsCase_ = 0;
                        structuredFields_ = null;
                    }
                    scaffoldingBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>.applog.JavascriptDetails scaffolding = 6;</code>
             */
            public JavascriptDetails.Builder getScaffoldingBuilder() {
                return getScaffoldingFieldBuilder().getBuilder();
            }

            /**
             * <code>.applog.JavascriptDetails scaffolding = 6;</code>
             */
            @Override
            public JavascriptDetailsOrBuilder getScaffoldingOrBuilder() {
                if ((structuredFieldsCase_ == 6) && (scaffoldingBuilder_ != null)) {
                    return scaffoldingBuilder_.getMessageOrBuilder();
                } else {
                    if (structuredFieldsCase_ == 6) {
                        return (JavascriptDetails) structuredFields_;
                    }
                    return JavascriptDetails.getDefaultInstance();
                }
            }

            /**
             * <code>.applog.JavascriptDetails scaffolding = 6;</code>
             */
            private SingleFieldBuilderV3<
                    JavascriptDetails, JavascriptDetails.Builder, JavascriptDetailsOrBuilder>
            getScaffoldingFieldBuilder() {
                if (scaffoldingBuilder_ == null) {
                    if (!(structuredFieldsCase_ == 6)) {
                        structuredFields_ = JavascriptDetails.getDefaultInstance();
                    }
                    scaffoldingBuilder_ = new SingleFieldBuilderV3<>(
                            (JavascriptDetails) structuredFields_,
                            getParentForChildren(),
                            isClean());
                    structuredFields_ = null;
                }
                structuredFieldsCase_ = 6;
                onChanged();
                return scaffoldingBuilder_;
            }

            /**
             * <code>.applog.SamzaJobDetails samza_job_details = 7;</code>
             * @return Whether the samzaJobDetails field is set.
             */
            @Override
            public boolean hasSamzaJobDetails() {
                return structuredFieldsCase_ == 7;
            }

            /**
             * <code>.applog.SamzaJobDetails samza_job_details = 7;</code>
             * @return The samzaJobDetails.
             */
            @Override
            public SamzaJobDetails getSamzaJobDetails() {
                if (samzaJobDetailsBuilder_ == null) {
                    if (structuredFieldsCase_ == 7) {
                        return (SamzaJobDetails) structuredFields_;
                    }
                    return SamzaJobDetails.getDefaultInstance();
                } else {
                    if (structuredFieldsCase_ == 7) {
                        return samzaJobDetailsBuilder_.getMessage();
                    }
                    return SamzaJobDetails.getDefaultInstance();
                }
            }

            /**
             * <code>.applog.SamzaJobDetails samza_job_details = 7;</code>
             */
            public Builder setSamzaJobDetails(SamzaJobDetails value) {
                if (samzaJobDetailsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    structuredFields_ = value;
                    onChanged();
                } else {
                    samzaJobDetailsBuilder_.setMessage(value);
                }
                structuredFieldsCase_ = 7;
                return this;
            }

            /**
             * <code>.applog.SamzaJobDetails samza_job_details = 7;</code>
             */
            public Builder setSamzaJobDetails(
                    SamzaJobDetails.Builder builderForValue) {
                if (samzaJobDetailsBuilder_ == null) {
                    structuredFields_ = builderForValue.build();
                    onChanged();
                } else {
                    samzaJobDetailsBuilder_.setMessage(builderForValue.build());
                }
                structuredFieldsCase_ = 7;
                return this;
            }

            /**
             * <code>.applog.SamzaJobDetails samza_job_details = 7;</code>
             */
            public Builder mergeSamzaJobDetails(SamzaJobDetails value) {
                if (samzaJobDetailsBuilder_ == null) {
                    if (structuredFieldsCase_ == 7 &&
                            structuredFields_ != SamzaJobDetails.getDefaultInstance()) {
                        structuredFields_ = SamzaJobDetails.newBuilder((SamzaJobDetails) structuredFields_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        structuredFields_ = value;
                    }
                    onChanged();
                } else {
                    if (structuredFieldsCase_ == 7) {
                        samzaJobDetailsBuilder_.mergeFrom(value);
                    }
                    samzaJobDetailsBuilder_.setMessage(value);
                }
                structuredFieldsCase_ = 7;
                return this;
            }

            /**
             * <code>.applog.SamzaJobDetails samza_job_details = 7;</code>
             */
            public Builder clearSamzaJobDetails() {
                if (samzaJobDetailsBuilder_ == null) {
                    if (structuredFieldsCase_ == 7) {
                        structuredFieldsCase_ = 0;
                        structuredFields_ = null;
                        onChanged();
                    }
                } else {
                    if (structuredFieldsCase_ == 7) {
                        structuredFieldsCase_ = 0;
                        structuredFields_ = null;
                    }
                    samzaJobDetailsBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>.applog.SamzaJobDetails samza_job_details = 7;</code>
             */
            public SamzaJobDetails.Builder getSamzaJobDetailsBuilder() {
                return getSamzaJobDetailsFieldBuilder().getBuilder();
            }

            /**
             * <code>.applog.SamzaJobDetails samza_job_details = 7;</code>
             */
            @Override
            public SamzaJobDetailsOrBuilder getSamzaJobDetailsOrBuilder() {
                if ((structuredFieldsCase_ == 7) && (samzaJobDetailsBuilder_ != null)) {
                    return samzaJobDetailsBuilder_.getMessageOrBuilder();
                } else {
                    if (structuredFieldsCase_ == 7) {
                        return (SamzaJobDetails) structuredFields_;
                    }
                    return SamzaJobDetails.getDefaultInstance();
                }
            }

            /**
             * <code>.applog.SamzaJobDetails samza_job_details = 7;</code>
             */
            private SingleFieldBuilderV3<
                    SamzaJobDetails, SamzaJobDetails.Builder, SamzaJobDetailsOrBuilder>
            getSamzaJobDetailsFieldBuilder() {
                if (samzaJobDetailsBuilder_ == null) {
                    if (!(structuredFieldsCase_ == 7)) {
                        structuredFields_ = SamzaJobDetails.getDefaultInstance();
                    }
                    samzaJobDetailsBuilder_ = new SingleFieldBuilderV3<>(
                            (SamzaJobDetails) structuredFields_,
                            getParentForChildren(),
                            isClean());
                    structuredFields_ = null;
                }
                structuredFieldsCase_ = 7;
                onChanged();
                return samzaJobDetailsBuilder_;
            }

            /**
             * <code>.commons.LightHeader header = 8;</code>
             * @return Whether the header field is set.
             */
            public boolean hasHeader() {
                return headerBuilder_ != null || header_ != null;
            }

            /**
             * <code>.commons.LightHeader header = 8;</code>
             * @return The header.
             */
            public Commons.LightHeader getHeader() {
                if (headerBuilder_ == null) {
                    return header_ == null ? Commons.LightHeader.getDefaultInstance() : header_;
                } else {
                    return headerBuilder_.getMessage();
                }
            }

            /**
             * <code>.commons.LightHeader header = 8;</code>
             */
            public Builder setHeader(Commons.LightHeader value) {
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
             * <code>.commons.LightHeader header = 8;</code>
             */
            public Builder setHeader(
                    Commons.LightHeader.Builder builderForValue) {
                if (headerBuilder_ == null) {
                    header_ = builderForValue.build();
                    onChanged();
                } else {
                    headerBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.commons.LightHeader header = 8;</code>
             */
            public Builder mergeHeader(Commons.LightHeader value) {
                if (headerBuilder_ == null) {
                    if (header_ != null) {
                        header_ =
                                Commons.LightHeader.newBuilder(header_).mergeFrom(value).buildPartial();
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
             * <code>.commons.LightHeader header = 8;</code>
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
             * <code>.commons.LightHeader header = 8;</code>
             */
            public Commons.LightHeader.Builder getHeaderBuilder() {

                onChanged();
                return getHeaderFieldBuilder().getBuilder();
            }

            /**
             * <code>.commons.LightHeader header = 8;</code>
             */
            public Commons.LightHeaderOrBuilder getHeaderOrBuilder() {
                if (headerBuilder_ != null) {
                    return headerBuilder_.getMessageOrBuilder();
                } else {
                    return header_ == null ?
                            Commons.LightHeader.getDefaultInstance() : header_;
                }
            }

            /**
             * <code>.commons.LightHeader header = 8;</code>
             */
            private SingleFieldBuilderV3<
                    Commons.LightHeader, Commons.LightHeader.Builder, Commons.LightHeaderOrBuilder>
            getHeaderFieldBuilder() {
                if (headerBuilder_ == null) {
                    headerBuilder_ = new SingleFieldBuilderV3<>(
                            getHeader(),
                            getParentForChildren(),
                            isClean());
                    header_ = null;
                }
                return headerBuilder_;
            }

            /**
             * <code>string logger_name = 9;</code>
             * @return The loggerName.
             */
            public String getLoggerName() {
                Object ref = loggerName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    loggerName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string logger_name = 9;</code>
             * @return The bytes for loggerName.
             */
            public ByteString
            getLoggerNameBytes() {
                Object ref = loggerName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    loggerName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string logger_name = 9;</code>
             * @param value The loggerName to set.
             * @return This builder for chaining.
             */
            public Builder setLoggerName(
                    String value) {
                Objects.requireNonNull(value);

                loggerName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string logger_name = 9;</code>
             * @return This builder for chaining.
             */
            public Builder clearLoggerName() {

                loggerName_ = getDefaultInstance().getLoggerName();
                onChanged();
                return this;
            }

            /**
             * <code>string logger_name = 9;</code>
             * @param value The bytes for loggerName to set.
             * @return This builder for chaining.
             */
            public Builder setLoggerNameBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                loggerName_ = value;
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
    }
}
