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

import net.brasaro.schemas.Commons.DateTime;
import net.brasaro.schemas.Commons.DateTimeOrBuilder;
import net.brasaro.schemas.Commons.MiniHeader;
import net.brasaro.schemas.Commons.MiniHeaderOrBuilder;
import net.brasaro.schemas.Commons.TimeInterval;
import net.brasaro.schemas.Commons.TimeIntervalOrBuilder;

public final class ExploreApp {
   private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0011explore_app.proto\u0012\u000bexplore_app\u001a\rcommons.proto\":\n\u000bLoadingInfo\u0012+\n\floading_time\u0018\u0001 \u0001(\u000b2\u0015.commons.TimeInterval\"$\n\u000eItemTappedInfo\u0012\u0012\n\nitem_index\u0018\u0001 \u0001(\r\"N\n\tErrorInfo\u0012*\n\nerror_type\u0018\u0001 \u0001(\u000e2\u0016.explore_app.ErrorType\u0012\u0015\n\rerror_message\u0018\u0002 \u0001(\t\"\u00c5\u0002\n\u0013ExploreHomeAppEvent\u0012#\n\u0006header\u0018\u0001 \u0001(\u000b2\u0013.commons.MiniHeader\u00126\n\u001agrappler_receive_timestamp\u0018\u00ce\u000f \u0001(\u000b2\u0011.commons.DateTime\u0012*\n\nevent_type\u0018\u0002 \u0001(\u000e2\u0016.explore_app.EventType\u00120\n\floading_info\u0018\u0003 \u0001(\u000b2\u0018.explore_app.LoadingInfoH\u0000\u00127\n\u0010item_tapped_info\u0018\u0004 \u0001(\u000b2\u001b.explore_app.ItemTappedInfoH\u0000\u0012,\n\nerror_info\u0018\u0005 \u0001(\u000b2\u0016.explore_app.ErrorInfoH\u0000B\f\n\nevent_info*Ê\u0001\n\tEventType\u0012\u0014\n\u0010UNSET_EVENT_TYPE\u0010\u0000\u0012*\n&EXPLORE_HOME_EXPLORE_EVERYWHERE_TAPPED\u0010\u0001\u0012\u001e\n\u001aEXPLORE_HOME_SCREEN_LOADED\u0010\u0002\u0012%\n!EXPLORE_HOME_FIRST_CONTENT_LOADED\u0010\u0003\u0012\u001c\n\u0018EXPLORE_HOME_CARD_TAPPED\u0010\u0004\u0012\u0016\n\u0012EXPLORE_HOME_ERROR\u0010\u0005*o\n\tErrorType\u0012\u0014\n\u0010UNSET_ERROR_TYPE\u0010\u0000\u0012\u0012\n\u000eREQUEST_FAILED\u0010\u0001\u0012\u0011\n\rNO_CONNECTION\u0010\u0002\u0012\u000b\n\u0007PARSING\u0010\u0003\u0012\u0018\n\u0014INVALID_REDIRECT_URL\u0010\u0004B.\n\u0016net.skyscanner.schemas¢\u0002\u0013SKYSchemaExploreAppb\u0006proto3"},
         new Descriptors.FileDescriptor[]{Commons.getDescriptor()});
   private static final Descriptors.Descriptor internal_static_explore_app_LoadingInfo_descriptor = getDescriptor().getMessageTypes().get(0);
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_explore_app_LoadingInfo_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_explore_app_ItemTappedInfo_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_explore_app_ItemTappedInfo_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_explore_app_ErrorInfo_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_explore_app_ErrorInfo_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_explore_app_ExploreHomeAppEvent_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_explore_app_ExploreHomeAppEvent_fieldAccessorTable;

   static {
      String[] fieldNames = new String[]{"LoadingTime"};
      internal_static_explore_app_LoadingInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_explore_app_LoadingInfo_descriptor, fieldNames);
      internal_static_explore_app_ItemTappedInfo_descriptor = getDescriptor().getMessageTypes().get(1);
      fieldNames = new String[]{"ItemIndex"};
      internal_static_explore_app_ItemTappedInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_explore_app_ItemTappedInfo_descriptor, fieldNames);
      internal_static_explore_app_ErrorInfo_descriptor = getDescriptor().getMessageTypes().get(2);
      fieldNames = new String[]{"ErrorType", "ErrorMessage"};
      internal_static_explore_app_ErrorInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_explore_app_ErrorInfo_descriptor, fieldNames);
      internal_static_explore_app_ExploreHomeAppEvent_descriptor = getDescriptor().getMessageTypes().get(3);
      fieldNames = new String[]{"Header", "GrapplerReceiveTimestamp", "EventType", "LoadingInfo", "ItemTappedInfo", "ErrorInfo", "EventInfo"};
      internal_static_explore_app_ExploreHomeAppEvent_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_explore_app_ExploreHomeAppEvent_descriptor, fieldNames);
      Commons.getDescriptor();
   }

   private ExploreApp() {
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static final class ErrorInfo extends GeneratedMessageV3 implements ErrorInfoOrBuilder {
      public static final int ERROR_MESSAGE_FIELD_NUMBER = 2;
      public static final int ERROR_TYPE_FIELD_NUMBER = 1;
      private static final long serialVersionUID = 0L;
      private static final ErrorInfo DEFAULT_INSTANCE = new ErrorInfo();
      private static final Parser<ErrorInfo> PARSER = new AbstractParser<ErrorInfo>() {
         public ExploreApp.ErrorInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ExploreApp.ErrorInfo(input, extensionRegistry);
         }
      };
      private byte memoizedIsInitialized = -1;
      private int errorType_;
      private volatile Object errorMessage_;

      private ErrorInfo() {
         this.errorType_ = 0;
         this.errorMessage_ = "";
      }

      private ErrorInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         Objects.requireNonNull(extensionRegistry);
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;
            while(!done) {
               int tag = input.readTag();
               if (tag == 0) {
                  done = true;
               } else if (tag == 8) {
                  this.errorType_ = input.readEnum();
               } else if (tag == 18) {
                  this.errorMessage_ = input.readStringRequireUtf8();
               } else if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  done = true;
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

      private ErrorInfo(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      public static ExploreApp.ErrorInfo getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return ExploreApp.internal_static_explore_app_ErrorInfo_descriptor;
      }

      public static ExploreApp.ErrorInfo.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static ExploreApp.ErrorInfo.Builder newBuilder(ExploreApp.ErrorInfo prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static ExploreApp.ErrorInfo parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static ExploreApp.ErrorInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static ExploreApp.ErrorInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ExploreApp.ErrorInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ExploreApp.ErrorInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ExploreApp.ErrorInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ExploreApp.ErrorInfo parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static ExploreApp.ErrorInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static ExploreApp.ErrorInfo parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static ExploreApp.ErrorInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static ExploreApp.ErrorInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ExploreApp.ErrorInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Parser<ExploreApp.ErrorInfo> parser() {
         return PARSER;
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof ExploreApp.ErrorInfo)) {
            return super.equals(obj);
         } else {
            ExploreApp.ErrorInfo other = (ExploreApp.ErrorInfo)obj;
            return this.errorType_ == other.errorType_ && this.getErrorMessage().equals(other.getErrorMessage()) && this.unknownFields.equals(other.unknownFields);
         }
      }

      public ExploreApp.ErrorInfo getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public String getErrorMessage() {
         Object ref = this.errorMessage_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String s = ((ByteString)ref).toStringUtf8();
            this.errorMessage_ = s;
            return s;
         }
      }

      public ByteString getErrorMessageBytes() {
         Object ref = this.errorMessage_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.errorMessage_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      public ErrorType getErrorType() {
         ErrorType result = ErrorType.valueOf(this.errorType_);
         ErrorType type = result;
         if (result == null) {
            type = ErrorType.UNRECOGNIZED;
         }

         return type;
      }

      public int getErrorTypeValue() {
         return this.errorType_;
      }

      public Parser<ExploreApp.ErrorInfo> getParserForType() {
         return PARSER;
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.errorType_ != ErrorType.UNSET_ERROR_TYPE.getNumber()) {
               size = 0 + CodedOutputStream.computeEnumSize(1, this.errorType_);
            }

            int fieldsSize = size;
            if (!this.getErrorMessageBytes().isEmpty()) {
               fieldsSize = size + GeneratedMessageV3.computeStringSize(2, this.errorMessage_);
            }

            int totalSize = this.unknownFields.getSerializedSize() + fieldsSize;
            this.memoizedSize = totalSize;
            return totalSize;
         }
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         } else {
            hash = (((19 * 41 + getDescriptor().hashCode()) * 37 + 1) * 53 + this.errorType_) * 37 + 2;
            int messageHash = this.getErrorMessage().hashCode();
            hash = (hash * 53 + messageHash) * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return ExploreApp.internal_static_explore_app_ErrorInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ExploreApp.ErrorInfo.class, ExploreApp.ErrorInfo.Builder.class);
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new ExploreApp.ErrorInfo();
      }

      public ExploreApp.ErrorInfo.Builder newBuilderForType() {
         return newBuilder();
      }

      protected ExploreApp.ErrorInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new ExploreApp.ErrorInfo.Builder(parent);
      }

      public ExploreApp.ErrorInfo.Builder toBuilder() {
         ExploreApp.ErrorInfo.Builder builder;
         if (this == DEFAULT_INSTANCE) {
            builder = new ExploreApp.ErrorInfo.Builder();
         } else {
            builder = new ExploreApp.ErrorInfo.Builder();
            builder.mergeFrom(this);
         }

         return builder;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (this.errorType_ != ErrorType.UNSET_ERROR_TYPE.getNumber()) {
            output.writeEnum(1, this.errorType_);
         }

         if (!this.getErrorMessageBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.errorMessage_);
         }

         this.unknownFields.writeTo(output);
      }

      public static final class Builder extends GeneratedMessageV3.Builder<ExploreApp.ErrorInfo.Builder> implements ExploreApp.ErrorInfoOrBuilder {
         private int errorType_ = 0;
         private Object errorMessage_ = "";

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return ExploreApp.internal_static_explore_app_ErrorInfo_descriptor;
         }

         private void maybeForceBuilderInitialization() {
         }

         public ExploreApp.ErrorInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (ExploreApp.ErrorInfo.Builder)super.addRepeatedField(field, value);
         }

         public ExploreApp.ErrorInfo build() {
            ExploreApp.ErrorInfo result = this.buildPartial();
            if (result.isInitialized()) {
               return result;
            } else {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
         }

         public ExploreApp.ErrorInfo buildPartial() {
            ExploreApp.ErrorInfo result = new ExploreApp.ErrorInfo(this);
            result.errorType_ = this.errorType_;
            result.errorMessage_ = this.errorMessage_;
            this.onBuilt();
            return result;
         }

         public ExploreApp.ErrorInfo.Builder clear() {
            super.clear();
            this.errorType_ = 0;
            this.errorMessage_ = "";
            return this;
         }

         public ExploreApp.ErrorInfo.Builder clearErrorMessage() {
            this.errorMessage_ = ExploreApp.ErrorInfo.getDefaultInstance().getErrorMessage();
            this.onChanged();
            return this;
         }

         public ExploreApp.ErrorInfo.Builder clearErrorType() {
            this.errorType_ = 0;
            this.onChanged();
            return this;
         }

         public ExploreApp.ErrorInfo.Builder clearField(Descriptors.FieldDescriptor field) {
            return (ExploreApp.ErrorInfo.Builder)super.clearField(field);
         }

         public ExploreApp.ErrorInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (ExploreApp.ErrorInfo.Builder)super.clearOneof(oneof);
         }

         public ExploreApp.ErrorInfo.Builder clone() {
            return (ExploreApp.ErrorInfo.Builder)super.clone();
         }

         public ExploreApp.ErrorInfo getDefaultInstanceForType() {
            return ExploreApp.ErrorInfo.getDefaultInstance();
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return ExploreApp.internal_static_explore_app_ErrorInfo_descriptor;
         }

         public String getErrorMessage() {
            Object ref = this.errorMessage_;
            if (!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.errorMessage_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getErrorMessageBytes() {
            Object ref = this.errorMessage_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.errorMessage_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         public ErrorType getErrorType() {
            ErrorType result = ErrorType.valueOf(this.errorType_);
            ErrorType type = result;
            if (result == null) {
               type = ErrorType.UNRECOGNIZED;
            }

            return type;
         }

         public int getErrorTypeValue() {
            return this.errorType_;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ExploreApp.internal_static_explore_app_ErrorInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ExploreApp.ErrorInfo.class, ExploreApp.ErrorInfo.Builder.class);
         }

         public final boolean isInitialized() {
            return true;
         }

         public ExploreApp.ErrorInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ExploreApp.ErrorInfo parsedMessage = null;

            try {
               parsedMessage = ExploreApp.ErrorInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (ExploreApp.ErrorInfo)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }
            }

            return this;
         }

         public ExploreApp.ErrorInfo.Builder mergeFrom(Message other) {
            if (other instanceof ExploreApp.ErrorInfo) {
               return this.mergeFrom((ExploreApp.ErrorInfo)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public ExploreApp.ErrorInfo.Builder mergeFrom(ExploreApp.ErrorInfo other) {
            if (other == ExploreApp.ErrorInfo.getDefaultInstance()) {
               return this;
            } else {
               if (other.errorType_ != 0) {
                  this.setErrorTypeValue(other.getErrorTypeValue());
               }

               if (!other.getErrorMessage().isEmpty()) {
                  this.errorMessage_ = other.errorMessage_;
                  this.onChanged();
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final ExploreApp.ErrorInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return (ExploreApp.ErrorInfo.Builder)super.mergeUnknownFields(unknownFieldSet);
         }

         public ExploreApp.ErrorInfo.Builder setErrorMessage(String value) {
            Objects.requireNonNull(value);
            this.errorMessage_ = value;
            this.onChanged();
            return this;
         }

         public ExploreApp.ErrorInfo.Builder setErrorMessageBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.errorMessage_ = value;
            this.onChanged();
            return this;
         }

         public ExploreApp.ErrorInfo.Builder setErrorType(ErrorType value) {
            Objects.requireNonNull(value);
            this.errorType_ = value.getNumber();
            this.onChanged();
            return this;
         }

         public ExploreApp.ErrorInfo.Builder setErrorTypeValue(int value) {
            this.errorType_ = value;
            this.onChanged();
            return this;
         }

         public ExploreApp.ErrorInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (ExploreApp.ErrorInfo.Builder)super.setField(field, value);
         }

         public ExploreApp.ErrorInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (ExploreApp.ErrorInfo.Builder)super.setRepeatedField(field, index, value);
         }

         public final ExploreApp.ErrorInfo.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return (ExploreApp.ErrorInfo.Builder)super.setUnknownFields(unknownFieldSet);
         }
      }
   }

   public interface ErrorInfoOrBuilder extends MessageOrBuilder {
      String getErrorMessage();

      ByteString getErrorMessageBytes();

      ErrorType getErrorType();

      int getErrorTypeValue();
   }

   public static final class ExploreHomeAppEvent extends GeneratedMessageV3 implements ExploreApp.ExploreHomeAppEventOrBuilder {
      public static final int ERROR_INFO_FIELD_NUMBER = 5;
      public static final int EVENT_TYPE_FIELD_NUMBER = 2;
      public static final int GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER = 1998;
      public static final int HEADER_FIELD_NUMBER = 1;
      public static final int ITEM_TAPPED_INFO_FIELD_NUMBER = 4;
      public static final int LOADING_INFO_FIELD_NUMBER = 3;
      private static final long serialVersionUID = 0L;
      private static final ExploreApp.ExploreHomeAppEvent DEFAULT_INSTANCE = new ExploreApp.ExploreHomeAppEvent();
      private static final Parser<ExploreApp.ExploreHomeAppEvent> PARSER = new AbstractParser<ExploreApp.ExploreHomeAppEvent>() {
         public ExploreApp.ExploreHomeAppEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ExploreApp.ExploreHomeAppEvent(input, extensionRegistry);
         }
      };
      private int eventInfoCase_ = 0;
      private byte memoizedIsInitialized = -1;
      private int eventType_;
      private DateTime grapplerReceiveTimestamp_;
      private Object eventInfo_;
      private MiniHeader header_;

      private ExploreHomeAppEvent() {
         this.eventType_ = 0;
      }

      private ExploreHomeAppEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         Objects.requireNonNull(extensionRegistry);
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;
            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  MiniHeader.Builder headerBuilder = null;
                  if (this.header_ != null) {
                     headerBuilder = this.header_.toBuilder();
                  }

                  this.header_ = input.readMessage(MiniHeader.parser(), extensionRegistry);
                  if (headerBuilder != null) {
                     headerBuilder.mergeFrom(this.header_);
                     this.header_ = headerBuilder.buildPartial();
                  }
                  break;
               case 16:
                  this.eventType_ = input.readEnum();
                  break;
               case 26:
                  LoadingInfo.Builder loadingInfoBuilder = null;
                  if (this.eventInfoCase_ == 3) {
                     loadingInfoBuilder = ((LoadingInfo)this.eventInfo_).toBuilder();
                  }

                  this.eventInfo_ = input.readMessage(LoadingInfo.parser(), extensionRegistry);
                  if (loadingInfoBuilder != null) {
                     loadingInfoBuilder.mergeFrom((LoadingInfo)this.eventInfo_);
                     this.eventInfo_ = loadingInfoBuilder.buildPartial();
                  }

                  this.eventInfoCase_ = 3;
                  break;
               case 34:
                  ItemTappedInfo.Builder itemTappedInfoBuilder = null;
                  if (this.eventInfoCase_ == 4) {
                     itemTappedInfoBuilder = ((ItemTappedInfo)this.eventInfo_).toBuilder();
                  }

                  this.eventInfo_ = input.readMessage(ItemTappedInfo.parser(), extensionRegistry);
                  if (itemTappedInfoBuilder != null) {
                     itemTappedInfoBuilder.mergeFrom((ItemTappedInfo)this.eventInfo_);
                     this.eventInfo_ = itemTappedInfoBuilder.buildPartial();
                  }

                  this.eventInfoCase_ = 4;
                  break;
               case 42:
                  ErrorInfo.Builder errorInfoBuilder = null;
                  if (this.eventInfoCase_ == 5) {
                     errorInfoBuilder = ((ErrorInfo)this.eventInfo_).toBuilder();
                  }

                  this.eventInfo_ = input.readMessage(ErrorInfo.parser(), extensionRegistry);
                  if (errorInfoBuilder != null) {
                     errorInfoBuilder.mergeFrom((ErrorInfo)this.eventInfo_);
                     this.eventInfo_ = errorInfoBuilder.buildPartial();
                  }

                  this.eventInfoCase_ = 5;
                  break;
               case 15986:
                  DateTime.Builder timestampBuilder = null;
                  if (this.grapplerReceiveTimestamp_ != null) {
                     timestampBuilder = this.grapplerReceiveTimestamp_.toBuilder();
                  }

                  this.grapplerReceiveTimestamp_ = input.readMessage(DateTime.parser(), extensionRegistry);
                  if (timestampBuilder != null) {
                     timestampBuilder.mergeFrom(this.grapplerReceiveTimestamp_);
                     this.grapplerReceiveTimestamp_ = timestampBuilder.buildPartial();
                  }
                  break;
               default:
                  if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
         }

      }

      private ExploreHomeAppEvent(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      public static ExploreApp.ExploreHomeAppEvent getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return ExploreApp.internal_static_explore_app_ExploreHomeAppEvent_descriptor;
      }

      public static ExploreApp.ExploreHomeAppEvent.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static ExploreApp.ExploreHomeAppEvent.Builder newBuilder(ExploreApp.ExploreHomeAppEvent prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static ExploreApp.ExploreHomeAppEvent parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static ExploreApp.ExploreHomeAppEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static ExploreApp.ExploreHomeAppEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ExploreApp.ExploreHomeAppEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ExploreApp.ExploreHomeAppEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ExploreApp.ExploreHomeAppEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ExploreApp.ExploreHomeAppEvent parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static ExploreApp.ExploreHomeAppEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static ExploreApp.ExploreHomeAppEvent parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static ExploreApp.ExploreHomeAppEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static ExploreApp.ExploreHomeAppEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ExploreApp.ExploreHomeAppEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Parser<ExploreApp.ExploreHomeAppEvent> parser() {
         return PARSER;
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof ExploreApp.ExploreHomeAppEvent)) {
            return super.equals(obj);
         } else {
            ExploreApp.ExploreHomeAppEvent other = (ExploreApp.ExploreHomeAppEvent)obj;
            boolean result;
            if (this.hasHeader() != other.hasHeader()) {
               result = false;
            } else {
               if (this.hasHeader() && !this.getHeader().equals(other.getHeader())) {
                  return false;
               }

               if (this.hasGrapplerReceiveTimestamp() != other.hasGrapplerReceiveTimestamp()) {
                  return false;
               }

               if (this.hasGrapplerReceiveTimestamp() && !this.getGrapplerReceiveTimestamp().equals(other.getGrapplerReceiveTimestamp())) {
                  return false;
               }

               if (this.eventType_ != other.eventType_) {
                  return false;
               }

               if (!this.getEventInfoCase().equals(other.getEventInfoCase())) {
                  return false;
               }

               switch(this.eventInfoCase_) {
               case 3:
                  if (!this.getLoadingInfo().equals(other.getLoadingInfo())) {
                     return false;
                  }
                  break;
               case 4:
                  if (!this.getItemTappedInfo().equals(other.getItemTappedInfo())) {
                     return false;
                  }
                  break;
               case 5:
                  if (!this.getErrorInfo().equals(other.getErrorInfo())) {
                     return false;
                  }
               }

               result = this.unknownFields.equals(other.unknownFields);
            }

            return result;
         }
      }

      public ExploreApp.ExploreHomeAppEvent getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public ErrorInfo getErrorInfo() {
         if (this.eventInfoCase_ == 5) {
            return (ErrorInfo)this.eventInfo_;
         } else {
            return ErrorInfo.getDefaultInstance();
         }
      }

      public ExploreApp.ErrorInfoOrBuilder getErrorInfoOrBuilder() {
         if (this.eventInfoCase_ == 5) {
            return (ErrorInfo)this.eventInfo_;
         } else {
            return ErrorInfo.getDefaultInstance();
         }
      }

      public ExploreApp.ExploreHomeAppEvent.EventInfoCase getEventInfoCase() {
         return ExploreApp.ExploreHomeAppEvent.EventInfoCase.forNumber(this.eventInfoCase_);
      }

      public EventType getEventType() {
         EventType result = EventType.valueOf(this.eventType_);
         EventType type = result;
         if (result == null) {
            type = EventType.UNRECOGNIZED;
         }

         return type;
      }

      public int getEventTypeValue() {
         return this.eventType_;
      }

      public DateTime getGrapplerReceiveTimestamp() {
         DateTime timestamp = this.grapplerReceiveTimestamp_;
         if (timestamp == null) {
            timestamp = DateTime.getDefaultInstance();
         }

         return timestamp;
      }

      public DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
         return this.getGrapplerReceiveTimestamp();
      }

      public MiniHeader getHeader() {
         MiniHeader header = this.header_;
         if (header == null) {
            header = MiniHeader.getDefaultInstance();
         }

         return header;
      }

      public MiniHeaderOrBuilder getHeaderOrBuilder() {
         return this.getHeader();
      }

      public ItemTappedInfo getItemTappedInfo() {
         if (this.eventInfoCase_ == 4) {
            return (ItemTappedInfo)this.eventInfo_;
         } else {
            return ItemTappedInfo.getDefaultInstance();
         }
      }

      public ExploreApp.ItemTappedInfoOrBuilder getItemTappedInfoOrBuilder() {
         if (this.eventInfoCase_ == 4) {
            return (ItemTappedInfo)this.eventInfo_;
         } else {
            return ItemTappedInfo.getDefaultInstance();
         }
      }

      public LoadingInfo getLoadingInfo() {
         if (this.eventInfoCase_ == 3) {
            return (LoadingInfo)this.eventInfo_;
         } else {
            return LoadingInfo.getDefaultInstance();
         }
      }

      public ExploreApp.LoadingInfoOrBuilder getLoadingInfoOrBuilder() {
         if (this.eventInfoCase_ == 3) {
            return (LoadingInfo)this.eventInfo_;
         } else {
            return LoadingInfo.getDefaultInstance();
         }
      }

      public Parser<ExploreApp.ExploreHomeAppEvent> getParserForType() {
         return PARSER;
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            int headerSize = this.header_ != null ? 0 + CodedOutputStream.computeMessageSize(1, this.getHeader()) : 0;
            size = headerSize;
            if (this.eventType_ != EventType.UNSET_EVENT_TYPE.getNumber()) {
               size = headerSize + CodedOutputStream.computeEnumSize(2, this.eventType_);
            }

            if (this.eventInfoCase_ == 3) {
               size += CodedOutputStream.computeMessageSize(3, (LoadingInfo)this.eventInfo_);
            }

            if (this.eventInfoCase_ == 4) {
               size += CodedOutputStream.computeMessageSize(4, (ItemTappedInfo)this.eventInfo_);
            }

            if (this.eventInfoCase_ == 5) {
               size += CodedOutputStream.computeMessageSize(5, (ErrorInfo)this.eventInfo_);
            }

            headerSize = size;
            if (this.grapplerReceiveTimestamp_ != null) {
               headerSize = size + CodedOutputStream.computeMessageSize(1998, this.getGrapplerReceiveTimestamp());
            }

            size = headerSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public boolean hasErrorInfo() {
         boolean result;
         if (this.eventInfoCase_ == 5) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      public boolean hasGrapplerReceiveTimestamp() {
         boolean result;
         if (this.grapplerReceiveTimestamp_ != null) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      public boolean hasHeader() {
         boolean result;
         if (this.header_ != null) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      public boolean hasItemTappedInfo() {
         boolean result;
         if (this.eventInfoCase_ == 4) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      public boolean hasLoadingInfo() {
         boolean result;
         if (this.eventInfoCase_ == 3) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         } else {
            hash = 19 * 41 + getDescriptor().hashCode();
            int combined = hash;
            if (this.hasHeader()) {
               combined = hash * 37 + 1;
               combined = combined * 53 + this.getHeader().hashCode();
            }

            hash = combined;
            if (this.hasGrapplerReceiveTimestamp()) {
               hash = combined * 37 + 1998;
               hash = hash * 53 + this.getGrapplerReceiveTimestamp().hashCode();
            }

            combined = hash * 37 + 2;
            hash = combined * 53 + this.eventType_;
            switch(this.eventInfoCase_) {
            case 3:
               combined = hash * 37 + 3;
               combined = combined * 53 + this.getLoadingInfo().hashCode();
               break;
            case 4:
               combined = hash * 37 + 4;
               combined = combined * 53 + this.getItemTappedInfo().hashCode();
               break;
            case 5:
               combined = hash * 37 + 5;
               combined = combined * 53 + this.getErrorInfo().hashCode();
               break;
            default:
               combined = hash;
            }

            hash = combined * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return ExploreApp.internal_static_explore_app_ExploreHomeAppEvent_fieldAccessorTable.ensureFieldAccessorsInitialized(ExploreApp.ExploreHomeAppEvent.class, ExploreApp.ExploreHomeAppEvent.Builder.class);
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new ExploreApp.ExploreHomeAppEvent();
      }

      public ExploreApp.ExploreHomeAppEvent.Builder newBuilderForType() {
         return newBuilder();
      }

      protected ExploreApp.ExploreHomeAppEvent.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new ExploreApp.ExploreHomeAppEvent.Builder(parent);
      }

      public ExploreApp.ExploreHomeAppEvent.Builder toBuilder() {
         ExploreApp.ExploreHomeAppEvent.Builder builder;
         if (this == DEFAULT_INSTANCE) {
            builder = new ExploreApp.ExploreHomeAppEvent.Builder();
         } else {
            builder = new ExploreApp.ExploreHomeAppEvent.Builder();
            builder.mergeFrom(this);
         }

         return builder;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (this.header_ != null) {
            output.writeMessage(1, this.getHeader());
         }

         if (this.eventType_ != EventType.UNSET_EVENT_TYPE.getNumber()) {
            output.writeEnum(2, this.eventType_);
         }

         if (this.eventInfoCase_ == 3) {
            output.writeMessage(3, (LoadingInfo)this.eventInfo_);
         }

         if (this.eventInfoCase_ == 4) {
            output.writeMessage(4, (ItemTappedInfo)this.eventInfo_);
         }

         if (this.eventInfoCase_ == 5) {
            output.writeMessage(5, (ErrorInfo)this.eventInfo_);
         }

         if (this.grapplerReceiveTimestamp_ != null) {
            output.writeMessage(1998, this.getGrapplerReceiveTimestamp());
         }

         this.unknownFields.writeTo(output);
      }

      public static enum EventInfoCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
         LOADING_INFO(3),
         ITEM_TAPPED_INFO(4),
         ERROR_INFO(5),
         EVENTINFO_NOT_SET(0);

         private final int value;

         private EventInfoCase(int value) {
            this.value = value;
         }

         @Deprecated
         public static ExploreApp.ExploreHomeAppEvent.EventInfoCase valueOf(int number) {
            return forNumber(number);
         }

         public static ExploreApp.ExploreHomeAppEvent.EventInfoCase forNumber(int number) {
            ExploreApp.ExploreHomeAppEvent.EventInfoCase result;
            switch(number) {
            case 0:
               result = EVENTINFO_NOT_SET;
               break;
            case 1:
            case 2:
            default:
               result = null;
               break;
            case 3:
               result = LOADING_INFO;
               break;
            case 4:
               result = ITEM_TAPPED_INFO;
               break;
            case 5:
               result = ERROR_INFO;
            }

            return result;
         }

         public int getNumber() {
            return this.value;
         }
      }

      public static final class Builder extends GeneratedMessageV3.Builder<ExploreApp.ExploreHomeAppEvent.Builder> implements ExploreApp.ExploreHomeAppEventOrBuilder {
         private int eventInfoCase_ = 0;
         private SingleFieldBuilderV3<ErrorInfo, ErrorInfo.Builder, ExploreApp.ErrorInfoOrBuilder> errorInfoBuilder_;
         private int eventType_ = 0;
         private Object eventInfo_;
         private SingleFieldBuilderV3<DateTime, DateTime.Builder, DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;
         private DateTime grapplerReceiveTimestamp_;
         private SingleFieldBuilderV3<MiniHeader, MiniHeader.Builder, MiniHeaderOrBuilder> headerBuilder_;
         private MiniHeader header_;
         private SingleFieldBuilderV3<ItemTappedInfo, ItemTappedInfo.Builder, ExploreApp.ItemTappedInfoOrBuilder> itemTappedInfoBuilder_;
         private SingleFieldBuilderV3<LoadingInfo, LoadingInfo.Builder, ExploreApp.LoadingInfoOrBuilder> loadingInfoBuilder_;

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return ExploreApp.internal_static_explore_app_ExploreHomeAppEvent_descriptor;
         }

         private SingleFieldBuilderV3<ErrorInfo, ErrorInfo.Builder, ExploreApp.ErrorInfoOrBuilder> getErrorInfoFieldBuilder() {
            if (this.errorInfoBuilder_ == null) {
               if (this.eventInfoCase_ != 5) {
                  this.eventInfo_ = ErrorInfo.getDefaultInstance();
               }

               this.errorInfoBuilder_ = new SingleFieldBuilderV3((ErrorInfo)this.eventInfo_, this.getParentForChildren(), this.isClean());
               this.eventInfo_ = null;
            }

            this.eventInfoCase_ = 5;
            this.onChanged();
            return this.errorInfoBuilder_;
         }

         private SingleFieldBuilderV3<DateTime, DateTime.Builder, DateTimeOrBuilder> getGrapplerReceiveTimestampFieldBuilder() {
            if (this.grapplerReceiveTimestampBuilder_ == null) {
               this.grapplerReceiveTimestampBuilder_ = new SingleFieldBuilderV3(this.getGrapplerReceiveTimestamp(), this.getParentForChildren(), this.isClean());
               this.grapplerReceiveTimestamp_ = null;
            }

            return this.grapplerReceiveTimestampBuilder_;
         }

         private SingleFieldBuilderV3<MiniHeader, MiniHeader.Builder, MiniHeaderOrBuilder> getHeaderFieldBuilder() {
            if (this.headerBuilder_ == null) {
               this.headerBuilder_ = new SingleFieldBuilderV3(this.getHeader(), this.getParentForChildren(), this.isClean());
               this.header_ = null;
            }

            return this.headerBuilder_;
         }

         private SingleFieldBuilderV3<ItemTappedInfo, ItemTappedInfo.Builder, ExploreApp.ItemTappedInfoOrBuilder> getItemTappedInfoFieldBuilder() {
            if (this.itemTappedInfoBuilder_ == null) {
               if (this.eventInfoCase_ != 4) {
                  this.eventInfo_ = ItemTappedInfo.getDefaultInstance();
               }

               this.itemTappedInfoBuilder_ = new SingleFieldBuilderV3((ItemTappedInfo)this.eventInfo_, this.getParentForChildren(), this.isClean());
               this.eventInfo_ = null;
            }

            this.eventInfoCase_ = 4;
            this.onChanged();
            return this.itemTappedInfoBuilder_;
         }

         private SingleFieldBuilderV3<LoadingInfo, LoadingInfo.Builder, ExploreApp.LoadingInfoOrBuilder> getLoadingInfoFieldBuilder() {
            if (this.loadingInfoBuilder_ == null) {
               if (this.eventInfoCase_ != 3) {
                  this.eventInfo_ = LoadingInfo.getDefaultInstance();
               }

               this.loadingInfoBuilder_ = new SingleFieldBuilderV3((LoadingInfo)this.eventInfo_, this.getParentForChildren(), this.isClean());
               this.eventInfo_ = null;
            }

            this.eventInfoCase_ = 3;
            this.onChanged();
            return this.loadingInfoBuilder_;
         }

         private void maybeForceBuilderInitialization() {
         }

         public ExploreApp.ExploreHomeAppEvent.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (ExploreApp.ExploreHomeAppEvent.Builder)super.addRepeatedField(field, value);
         }

         public ExploreApp.ExploreHomeAppEvent build() {
            ExploreApp.ExploreHomeAppEvent result = this.buildPartial();
            if (result.isInitialized()) {
               return result;
            } else {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
         }

         public ExploreApp.ExploreHomeAppEvent buildPartial() {
            ExploreApp.ExploreHomeAppEvent result = new ExploreApp.ExploreHomeAppEvent(this);
            SingleFieldBuilderV3 fieldBuilder = this.headerBuilder_;
            if (fieldBuilder == null) {
               result.header_ = this.header_;
            } else {
               result.header_ = (MiniHeader)fieldBuilder.build();
            }

            fieldBuilder = this.grapplerReceiveTimestampBuilder_;
            if (fieldBuilder == null) {
               result.grapplerReceiveTimestamp_ = this.grapplerReceiveTimestamp_;
            } else {
               result.grapplerReceiveTimestamp_ = (DateTime)fieldBuilder.build();
            }

            result.eventType_ = this.eventType_;
            if (this.eventInfoCase_ == 3) {
               fieldBuilder = this.loadingInfoBuilder_;
               if (fieldBuilder == null) {
                  result.eventInfo_ = this.eventInfo_;
               } else {
                  result.eventInfo_ = fieldBuilder.build();
               }
            }

            if (this.eventInfoCase_ == 4) {
               fieldBuilder = this.itemTappedInfoBuilder_;
               if (fieldBuilder == null) {
                  result.eventInfo_ = this.eventInfo_;
               } else {
                  result.eventInfo_ = fieldBuilder.build();
               }
            }

            if (this.eventInfoCase_ == 5) {
               fieldBuilder = this.errorInfoBuilder_;
               if (fieldBuilder == null) {
                  result.eventInfo_ = this.eventInfo_;
               } else {
                  result.eventInfo_ = fieldBuilder.build();
               }
            }

            result.eventInfoCase_ = this.eventInfoCase_;
            this.onBuilt();
            return result;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder clear() {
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

            this.eventType_ = 0;
            this.eventInfoCase_ = 0;
            this.eventInfo_ = null;
            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder clearErrorInfo() {
            SingleFieldBuilderV3 fieldBuilder = this.errorInfoBuilder_;
            if (fieldBuilder == null) {
               if (this.eventInfoCase_ == 5) {
                  this.eventInfoCase_ = 0;
                  this.eventInfo_ = null;
                  this.onChanged();
               }
            } else {
               if (this.eventInfoCase_ == 5) {
                  this.eventInfoCase_ = 0;
                  this.eventInfo_ = null;
               }

               fieldBuilder.clear();
            }

            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder clearEventInfo() {
            this.eventInfoCase_ = 0;
            this.eventInfo_ = null;
            this.onChanged();
            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder clearEventType() {
            this.eventType_ = 0;
            this.onChanged();
            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder clearField(Descriptors.FieldDescriptor field) {
            return (ExploreApp.ExploreHomeAppEvent.Builder)super.clearField(field);
         }

         public ExploreApp.ExploreHomeAppEvent.Builder clearGrapplerReceiveTimestamp() {
            if (this.grapplerReceiveTimestampBuilder_ == null) {
               this.grapplerReceiveTimestamp_ = null;
               this.onChanged();
            } else {
               this.grapplerReceiveTimestamp_ = null;
               this.grapplerReceiveTimestampBuilder_ = null;
            }

            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder clearHeader() {
            if (this.headerBuilder_ == null) {
               this.header_ = null;
               this.onChanged();
            } else {
               this.header_ = null;
               this.headerBuilder_ = null;
            }

            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder clearItemTappedInfo() {
            SingleFieldBuilderV3 fieldBuilder = this.itemTappedInfoBuilder_;
            if (fieldBuilder == null) {
               if (this.eventInfoCase_ == 4) {
                  this.eventInfoCase_ = 0;
                  this.eventInfo_ = null;
                  this.onChanged();
               }
            } else {
               if (this.eventInfoCase_ == 4) {
                  this.eventInfoCase_ = 0;
                  this.eventInfo_ = null;
               }

               fieldBuilder.clear();
            }

            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder clearLoadingInfo() {
            SingleFieldBuilderV3 fieldBuilder = this.loadingInfoBuilder_;
            if (fieldBuilder == null) {
               if (this.eventInfoCase_ == 3) {
                  this.eventInfoCase_ = 0;
                  this.eventInfo_ = null;
                  this.onChanged();
               }
            } else {
               if (this.eventInfoCase_ == 3) {
                  this.eventInfoCase_ = 0;
                  this.eventInfo_ = null;
               }

               fieldBuilder.clear();
            }

            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (ExploreApp.ExploreHomeAppEvent.Builder)super.clearOneof(oneof);
         }

         public ExploreApp.ExploreHomeAppEvent.Builder clone() {
            return (ExploreApp.ExploreHomeAppEvent.Builder)super.clone();
         }

         public ExploreApp.ExploreHomeAppEvent getDefaultInstanceForType() {
            return ExploreApp.ExploreHomeAppEvent.getDefaultInstance();
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return ExploreApp.internal_static_explore_app_ExploreHomeAppEvent_descriptor;
         }

         public ErrorInfo getErrorInfo() {
            SingleFieldBuilderV3 fieldBuilder = this.errorInfoBuilder_;
            if (fieldBuilder == null) {
               if (this.eventInfoCase_ == 5) {
                  return (ErrorInfo)this.eventInfo_;
               }

               return ErrorInfo.getDefaultInstance();
            } else {
               return this.eventInfoCase_ == 5 ? (ErrorInfo)fieldBuilder.getMessage() : ErrorInfo.getDefaultInstance();
            }
         }

         public ErrorInfo.Builder getErrorInfoBuilder() {
            return (ErrorInfo.Builder)this.getErrorInfoFieldBuilder().getBuilder();
         }

         public ExploreApp.ErrorInfoOrBuilder getErrorInfoOrBuilder() {
            if (this.eventInfoCase_ == 5) {
               SingleFieldBuilderV3 fieldBuilder = this.errorInfoBuilder_;
               if (fieldBuilder != null) {
                  return (ExploreApp.ErrorInfoOrBuilder)fieldBuilder.getMessageOrBuilder();
               }
            }

            if (this.eventInfoCase_ == 5) {
               return (ErrorInfo)this.eventInfo_;
            } else {
               return ErrorInfo.getDefaultInstance();
            }
         }

         public ExploreApp.ExploreHomeAppEvent.EventInfoCase getEventInfoCase() {
            return ExploreApp.ExploreHomeAppEvent.EventInfoCase.forNumber(this.eventInfoCase_);
         }

         public EventType getEventType() {
            EventType result = EventType.valueOf(this.eventType_);
            EventType type = result;
            if (result == null) {
               type = EventType.UNRECOGNIZED;
            }

            return type;
         }

         public int getEventTypeValue() {
            return this.eventType_;
         }

         public DateTime getGrapplerReceiveTimestamp() {
            SingleFieldBuilderV3 fieldBuilder = this.grapplerReceiveTimestampBuilder_;
            if (fieldBuilder == null) {
               DateTime timestamp = this.grapplerReceiveTimestamp_;
               if (timestamp == null) {
                  timestamp = DateTime.getDefaultInstance();
               }

               return timestamp;
            } else {
               return (DateTime)fieldBuilder.getMessage();
            }
         }

         public DateTime.Builder getGrapplerReceiveTimestampBuilder() {
            this.onChanged();
            return (DateTime.Builder)this.getGrapplerReceiveTimestampFieldBuilder().getBuilder();
         }

         public DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
            SingleFieldBuilderV3 fieldBuilder = this.grapplerReceiveTimestampBuilder_;
            if (fieldBuilder != null) {
               return (DateTimeOrBuilder)fieldBuilder.getMessageOrBuilder();
            } else {
               DateTime timestamp = this.grapplerReceiveTimestamp_;
               if (timestamp == null) {
                  timestamp = DateTime.getDefaultInstance();
               }

               return timestamp;
            }
         }

         public MiniHeader getHeader() {
            SingleFieldBuilderV3 fieldBuilder = this.headerBuilder_;
            if (fieldBuilder == null) {
               MiniHeader header = this.header_;
               if (header == null) {
                  header = MiniHeader.getDefaultInstance();
               }

               return header;
            } else {
               return (MiniHeader)fieldBuilder.getMessage();
            }
         }

         public MiniHeader.Builder getHeaderBuilder() {
            this.onChanged();
            return (MiniHeader.Builder)this.getHeaderFieldBuilder().getBuilder();
         }

         public MiniHeaderOrBuilder getHeaderOrBuilder() {
            SingleFieldBuilderV3 fieldBuilder = this.headerBuilder_;
            if (fieldBuilder != null) {
               return (MiniHeaderOrBuilder)fieldBuilder.getMessageOrBuilder();
            } else {
               MiniHeader header = this.header_;
               if (header == null) {
                  header = MiniHeader.getDefaultInstance();
               }

               return header;
            }
         }

         public ItemTappedInfo getItemTappedInfo() {
            SingleFieldBuilderV3 fieldBuilder = this.itemTappedInfoBuilder_;
            if (fieldBuilder == null) {
               if (this.eventInfoCase_ == 4) {
                  return (ItemTappedInfo)this.eventInfo_;
               }

               return ItemTappedInfo.getDefaultInstance();
            } else {
               return this.eventInfoCase_ == 4 ? (ItemTappedInfo)fieldBuilder.getMessage() : ItemTappedInfo.getDefaultInstance();
            }
         }

         public ItemTappedInfo.Builder getItemTappedInfoBuilder() {
            return (ItemTappedInfo.Builder)this.getItemTappedInfoFieldBuilder().getBuilder();
         }

         public ExploreApp.ItemTappedInfoOrBuilder getItemTappedInfoOrBuilder() {
            if (this.eventInfoCase_ == 4) {
               SingleFieldBuilderV3 fieldBuilder = this.itemTappedInfoBuilder_;
               if (fieldBuilder != null) {
                  return (ExploreApp.ItemTappedInfoOrBuilder)fieldBuilder.getMessageOrBuilder();
               }
            }

            if (this.eventInfoCase_ == 4) {
               return (ItemTappedInfo)this.eventInfo_;
            } else {
               return ItemTappedInfo.getDefaultInstance();
            }
         }

         public LoadingInfo getLoadingInfo() {
            SingleFieldBuilderV3 fieldBuilder = this.loadingInfoBuilder_;
            if (fieldBuilder == null) {
               if (this.eventInfoCase_ == 3) {
                  return (LoadingInfo)this.eventInfo_;
               }

               return LoadingInfo.getDefaultInstance();
            } else {
               return this.eventInfoCase_ == 3 ? (LoadingInfo)fieldBuilder.getMessage() : LoadingInfo.getDefaultInstance();
            }
         }

         public LoadingInfo.Builder getLoadingInfoBuilder() {
            return (LoadingInfo.Builder)this.getLoadingInfoFieldBuilder().getBuilder();
         }

         public ExploreApp.LoadingInfoOrBuilder getLoadingInfoOrBuilder() {
            if (this.eventInfoCase_ == 3) {
               SingleFieldBuilderV3 fieldBuilder = this.loadingInfoBuilder_;
               if (fieldBuilder != null) {
                  return (ExploreApp.LoadingInfoOrBuilder)fieldBuilder.getMessageOrBuilder();
               }
            }

            if (this.eventInfoCase_ == 3) {
               return (LoadingInfo)this.eventInfo_;
            } else {
               return LoadingInfo.getDefaultInstance();
            }
         }

         public boolean hasErrorInfo() {
            boolean result;
            if (this.eventInfoCase_ == 5) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         public boolean hasGrapplerReceiveTimestamp() {
            boolean result;
            if (this.grapplerReceiveTimestampBuilder_ == null && this.grapplerReceiveTimestamp_ == null) {
               result = false;
            } else {
               result = true;
            }

            return result;
         }

         public boolean hasHeader() {
            boolean result;
            if (this.headerBuilder_ == null && this.header_ == null) {
               result = false;
            } else {
               result = true;
            }

            return result;
         }

         public boolean hasItemTappedInfo() {
            boolean result;
            if (this.eventInfoCase_ == 4) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         public boolean hasLoadingInfo() {
            boolean result;
            if (this.eventInfoCase_ == 3) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ExploreApp.internal_static_explore_app_ExploreHomeAppEvent_fieldAccessorTable.ensureFieldAccessorsInitialized(ExploreApp.ExploreHomeAppEvent.class, ExploreApp.ExploreHomeAppEvent.Builder.class);
         }

         public final boolean isInitialized() {
            return true;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder mergeErrorInfo(ErrorInfo value) {
            SingleFieldBuilderV3 fieldBuilder = this.errorInfoBuilder_;
            if (fieldBuilder == null) {
               if (this.eventInfoCase_ == 5 && this.eventInfo_ != ErrorInfo.getDefaultInstance()) {
                  this.eventInfo_ = ErrorInfo.newBuilder((ErrorInfo)this.eventInfo_).mergeFrom(value).buildPartial();
               } else {
                  this.eventInfo_ = value;
               }

               this.onChanged();
            } else {
               if (this.eventInfoCase_ == 5) {
                  fieldBuilder.mergeFrom(value);
               } else {
                  this.errorInfoBuilder_.setMessage(value);
               }
            }

            this.eventInfoCase_ = 5;
            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ExploreApp.ExploreHomeAppEvent parsedMessage = null;

            try {
               parsedMessage = ExploreApp.ExploreHomeAppEvent.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (ExploreApp.ExploreHomeAppEvent)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }
            }

            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder mergeFrom(Message other) {
            if (other instanceof ExploreApp.ExploreHomeAppEvent) {
               return this.mergeFrom((ExploreApp.ExploreHomeAppEvent)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public ExploreApp.ExploreHomeAppEvent.Builder mergeFrom(ExploreApp.ExploreHomeAppEvent other) {
            if (other == ExploreApp.ExploreHomeAppEvent.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasHeader()) {
                  this.mergeHeader(other.getHeader());
               }

               if (other.hasGrapplerReceiveTimestamp()) {
                  this.mergeGrapplerReceiveTimestamp(other.getGrapplerReceiveTimestamp());
               }

               if (other.eventType_ != 0) {
                  this.setEventTypeValue(other.getEventTypeValue());
               }

               switch(other.getEventInfoCase()) {
               case LOADING_INFO:
                  this.mergeLoadingInfo(other.getLoadingInfo());
                  break;
               case ITEM_TAPPED_INFO:
                  this.mergeItemTappedInfo(other.getItemTappedInfo());
                  break;
               case ERROR_INFO:
                  this.mergeErrorInfo(other.getErrorInfo());
               case EVENTINFO_NOT_SET:
               default:
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public ExploreApp.ExploreHomeAppEvent.Builder mergeGrapplerReceiveTimestamp(DateTime value) {
            SingleFieldBuilderV3 fieldBuilder = this.grapplerReceiveTimestampBuilder_;
            if (fieldBuilder == null) {
               DateTime current = this.grapplerReceiveTimestamp_;
               if (current != null) {
                  this.grapplerReceiveTimestamp_ = DateTime.newBuilder(current).mergeFrom(value).buildPartial();
               } else {
                  this.grapplerReceiveTimestamp_ = value;
               }

               this.onChanged();
            } else {
               fieldBuilder.mergeFrom(value);
            }

            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder mergeHeader(MiniHeader value) {
            SingleFieldBuilderV3 fieldBuilder = this.headerBuilder_;
            if (fieldBuilder == null) {
               MiniHeader current = this.header_;
               if (current != null) {
                  this.header_ = MiniHeader.newBuilder(current).mergeFrom(value).buildPartial();
               } else {
                  this.header_ = value;
               }

               this.onChanged();
            } else {
               fieldBuilder.mergeFrom(value);
            }

            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder mergeItemTappedInfo(ItemTappedInfo value) {
            SingleFieldBuilderV3 fieldBuilder = this.itemTappedInfoBuilder_;
            if (fieldBuilder == null) {
               if (this.eventInfoCase_ == 4 && this.eventInfo_ != ItemTappedInfo.getDefaultInstance()) {
                  this.eventInfo_ = ItemTappedInfo.newBuilder((ItemTappedInfo)this.eventInfo_).mergeFrom(value).buildPartial();
               } else {
                  this.eventInfo_ = value;
               }

               this.onChanged();
            } else {
               if (this.eventInfoCase_ == 4) {
                  fieldBuilder.mergeFrom(value);
               } else {
                  this.itemTappedInfoBuilder_.setMessage(value);
               }
            }

            this.eventInfoCase_ = 4;
            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder mergeLoadingInfo(LoadingInfo value) {
            SingleFieldBuilderV3 fieldBuilder = this.loadingInfoBuilder_;
            if (fieldBuilder == null) {
               if (this.eventInfoCase_ == 3 && this.eventInfo_ != LoadingInfo.getDefaultInstance()) {
                  this.eventInfo_ = LoadingInfo.newBuilder((LoadingInfo)this.eventInfo_).mergeFrom(value).buildPartial();
               } else {
                  this.eventInfo_ = value;
               }

               this.onChanged();
            } else {
               if (this.eventInfoCase_ == 3) {
                  fieldBuilder.mergeFrom(value);
               } else {
                  this.loadingInfoBuilder_.setMessage(value);
               }
            }

            this.eventInfoCase_ = 3;
            return this;
         }

         public final ExploreApp.ExploreHomeAppEvent.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return (ExploreApp.ExploreHomeAppEvent.Builder)super.mergeUnknownFields(unknownFieldSet);
         }

         public ExploreApp.ExploreHomeAppEvent.Builder setErrorInfo(ErrorInfo.Builder builderForValue) {
            SingleFieldBuilderV3 fieldBuilder = this.errorInfoBuilder_;
            if (fieldBuilder == null) {
               this.eventInfo_ = builderForValue.build();
               this.onChanged();
            } else {
               fieldBuilder.setMessage(builderForValue.build());
            }

            this.eventInfoCase_ = 5;
            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder setErrorInfo(ErrorInfo value) {
            SingleFieldBuilderV3 fieldBuilder = this.errorInfoBuilder_;
            if (fieldBuilder == null) {
               Objects.requireNonNull(value);
               this.eventInfo_ = value;
               this.onChanged();
            } else {
               fieldBuilder.setMessage(value);
            }

            this.eventInfoCase_ = 5;
            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder setEventType(EventType value) {
            Objects.requireNonNull(value);
            this.eventType_ = value.getNumber();
            this.onChanged();
            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder setEventTypeValue(int value) {
            this.eventType_ = value;
            this.onChanged();
            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (ExploreApp.ExploreHomeAppEvent.Builder)super.setField(field, value);
         }

         public ExploreApp.ExploreHomeAppEvent.Builder setGrapplerReceiveTimestamp(DateTime.Builder builderForValue) {
            SingleFieldBuilderV3 fieldBuilder = this.grapplerReceiveTimestampBuilder_;
            if (fieldBuilder == null) {
               this.grapplerReceiveTimestamp_ = builderForValue.build();
               this.onChanged();
            } else {
               fieldBuilder.setMessage(builderForValue.build());
            }

            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder setGrapplerReceiveTimestamp(DateTime value) {
            SingleFieldBuilderV3 fieldBuilder = this.grapplerReceiveTimestampBuilder_;
            if (fieldBuilder == null) {
               Objects.requireNonNull(value);
               this.grapplerReceiveTimestamp_ = value;
               this.onChanged();
            } else {
               fieldBuilder.setMessage(value);
            }

            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder setHeader(MiniHeader.Builder builderForValue) {
            SingleFieldBuilderV3 fieldBuilder = this.headerBuilder_;
            if (fieldBuilder == null) {
               this.header_ = builderForValue.build();
               this.onChanged();
            } else {
               fieldBuilder.setMessage(builderForValue.build());
            }

            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder setHeader(MiniHeader value) {
            SingleFieldBuilderV3 fieldBuilder = this.headerBuilder_;
            if (fieldBuilder == null) {
               Objects.requireNonNull(value);
               this.header_ = value;
               this.onChanged();
            } else {
               fieldBuilder.setMessage(value);
            }

            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder setItemTappedInfo(ItemTappedInfo.Builder builderForValue) {
            SingleFieldBuilderV3 fieldBuilder = this.itemTappedInfoBuilder_;
            if (fieldBuilder == null) {
               this.eventInfo_ = builderForValue.build();
               this.onChanged();
            } else {
               fieldBuilder.setMessage(builderForValue.build());
            }

            this.eventInfoCase_ = 4;
            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder setItemTappedInfo(ItemTappedInfo value) {
            SingleFieldBuilderV3 fieldBuilder = this.itemTappedInfoBuilder_;
            if (fieldBuilder == null) {
               Objects.requireNonNull(value);
               this.eventInfo_ = value;
               this.onChanged();
            } else {
               fieldBuilder.setMessage(value);
            }

            this.eventInfoCase_ = 4;
            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder setLoadingInfo(LoadingInfo.Builder builderForValue) {
            SingleFieldBuilderV3 fieldBuilder = this.loadingInfoBuilder_;
            if (fieldBuilder == null) {
               this.eventInfo_ = builderForValue.build();
               this.onChanged();
            } else {
               fieldBuilder.setMessage(builderForValue.build());
            }

            this.eventInfoCase_ = 3;
            return this;
         }

         public ExploreApp.ExploreHomeAppEvent.Builder setLoadingInfo(LoadingInfo value) {
            SingleFieldBuilderV3 fieldBuilder = this.loadingInfoBuilder_;
            if (fieldBuilder == null) {
               Objects.requireNonNull(value);
               this.eventInfo_ = value;
               this.onChanged();
            } else {
               fieldBuilder.setMessage(value);
            }

            this.eventInfoCase_ = 3;
            return this;
         }

         public final ExploreApp.ExploreHomeAppEvent.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return (ExploreApp.ExploreHomeAppEvent.Builder)super.setUnknownFields(unknownFieldSet);
         }
      }
   }

   public interface ExploreHomeAppEventOrBuilder extends MessageOrBuilder {
      ErrorInfo getErrorInfo();

      ExploreApp.ErrorInfoOrBuilder getErrorInfoOrBuilder();

      ExploreApp.ExploreHomeAppEvent.EventInfoCase getEventInfoCase();

      EventType getEventType();

      int getEventTypeValue();

      DateTime getGrapplerReceiveTimestamp();

      DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();

      MiniHeader getHeader();

      MiniHeaderOrBuilder getHeaderOrBuilder();

      ItemTappedInfo getItemTappedInfo();

      ExploreApp.ItemTappedInfoOrBuilder getItemTappedInfoOrBuilder();

      LoadingInfo getLoadingInfo();

      ExploreApp.LoadingInfoOrBuilder getLoadingInfoOrBuilder();

      boolean hasErrorInfo();

      boolean hasGrapplerReceiveTimestamp();

      boolean hasHeader();

      boolean hasItemTappedInfo();

      boolean hasLoadingInfo();
   }

   public static final class ItemTappedInfo extends GeneratedMessageV3 implements ExploreApp.ItemTappedInfoOrBuilder {
      public static final int ITEM_INDEX_FIELD_NUMBER = 1;
      private static final long serialVersionUID = 0L;
      private static final ItemTappedInfo DEFAULT_INSTANCE = new ItemTappedInfo();
      private static final Parser<ItemTappedInfo> PARSER = new AbstractParser<ItemTappedInfo>() {
         public ExploreApp.ItemTappedInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ExploreApp.ItemTappedInfo(input, extensionRegistry);
         }
      };
      private byte memoizedIsInitialized = -1;
      private int itemIndex_;

      private ItemTappedInfo() {
      }

      private ItemTappedInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         Objects.requireNonNull(extensionRegistry);
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;
            while(!done) {
               int tag = input.readTag();
               if (tag == 0) {
                  done = true;
               } else if (tag == 8) {
                  this.itemIndex_ = input.readUInt32();
               } else if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  done = true;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
         }

      }

      private ItemTappedInfo(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      public static ExploreApp.ItemTappedInfo getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return ExploreApp.internal_static_explore_app_ItemTappedInfo_descriptor;
      }

      public static ExploreApp.ItemTappedInfo.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static ExploreApp.ItemTappedInfo.Builder newBuilder(ExploreApp.ItemTappedInfo prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static ExploreApp.ItemTappedInfo parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static ExploreApp.ItemTappedInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static ExploreApp.ItemTappedInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ExploreApp.ItemTappedInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ExploreApp.ItemTappedInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ExploreApp.ItemTappedInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ExploreApp.ItemTappedInfo parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static ExploreApp.ItemTappedInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static ExploreApp.ItemTappedInfo parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static ExploreApp.ItemTappedInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static ExploreApp.ItemTappedInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ExploreApp.ItemTappedInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Parser<ExploreApp.ItemTappedInfo> parser() {
         return PARSER;
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof ExploreApp.ItemTappedInfo)) {
            return super.equals(obj);
         } else {
            ExploreApp.ItemTappedInfo other = (ExploreApp.ItemTappedInfo)obj;
            return this.getItemIndex() != other.getItemIndex() ? false : this.unknownFields.equals(other.unknownFields);
         }
      }

      public ExploreApp.ItemTappedInfo getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public int getItemIndex() {
         return this.itemIndex_;
      }

      public Parser<ExploreApp.ItemTappedInfo> getParserForType() {
         return PARSER;
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            int itemIndex = this.itemIndex_;
            int fieldsSize = 0;
            if (itemIndex != 0) {
               fieldsSize = 0 + CodedOutputStream.computeUInt32Size(1, itemIndex);
            }

            int totalSize = fieldsSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = totalSize;
            return totalSize;
         }
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         } else {
            hash = ((19 * 41 + getDescriptor().hashCode()) * 37 + 1) * 53 + this.getItemIndex();
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return ExploreApp.internal_static_explore_app_ItemTappedInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ExploreApp.ItemTappedInfo.class, ExploreApp.ItemTappedInfo.Builder.class);
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new ExploreApp.ItemTappedInfo();
      }

      public ExploreApp.ItemTappedInfo.Builder newBuilderForType() {
         return newBuilder();
      }

      protected ExploreApp.ItemTappedInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new ExploreApp.ItemTappedInfo.Builder(parent);
      }

      public ExploreApp.ItemTappedInfo.Builder toBuilder() {
         ExploreApp.ItemTappedInfo.Builder builder;
         if (this == DEFAULT_INSTANCE) {
            builder = new ExploreApp.ItemTappedInfo.Builder();
         } else {
            builder = new ExploreApp.ItemTappedInfo.Builder();
            builder.mergeFrom(this);
         }

         return builder;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         int itemIndex = this.itemIndex_;
         if (itemIndex != 0) {
            output.writeUInt32(1, itemIndex);
         }

         this.unknownFields.writeTo(output);
      }

      public static final class Builder extends GeneratedMessageV3.Builder<ExploreApp.ItemTappedInfo.Builder> implements ExploreApp.ItemTappedInfoOrBuilder {
         private int itemIndex_;

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return ExploreApp.internal_static_explore_app_ItemTappedInfo_descriptor;
         }

         private void maybeForceBuilderInitialization() {
         }

         public ExploreApp.ItemTappedInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (ExploreApp.ItemTappedInfo.Builder)super.addRepeatedField(field, value);
         }

         public ExploreApp.ItemTappedInfo build() {
            ExploreApp.ItemTappedInfo result = this.buildPartial();
            if (result.isInitialized()) {
               return result;
            } else {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
         }

         public ExploreApp.ItemTappedInfo buildPartial() {
            ExploreApp.ItemTappedInfo result = new ExploreApp.ItemTappedInfo(this);
            result.itemIndex_ = this.itemIndex_;
            this.onBuilt();
            return result;
         }

         public ExploreApp.ItemTappedInfo.Builder clear() {
            super.clear();
            this.itemIndex_ = 0;
            return this;
         }

         public ExploreApp.ItemTappedInfo.Builder clearField(Descriptors.FieldDescriptor field) {
            return (ExploreApp.ItemTappedInfo.Builder)super.clearField(field);
         }

         public ExploreApp.ItemTappedInfo.Builder clearItemIndex() {
            this.itemIndex_ = 0;
            this.onChanged();
            return this;
         }

         public ExploreApp.ItemTappedInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (ExploreApp.ItemTappedInfo.Builder)super.clearOneof(oneof);
         }

         public ExploreApp.ItemTappedInfo.Builder clone() {
            return (ExploreApp.ItemTappedInfo.Builder)super.clone();
         }

         public ExploreApp.ItemTappedInfo getDefaultInstanceForType() {
            return ExploreApp.ItemTappedInfo.getDefaultInstance();
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return ExploreApp.internal_static_explore_app_ItemTappedInfo_descriptor;
         }

         public int getItemIndex() {
            return this.itemIndex_;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ExploreApp.internal_static_explore_app_ItemTappedInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ExploreApp.ItemTappedInfo.class, ExploreApp.ItemTappedInfo.Builder.class);
         }

         public final boolean isInitialized() {
            return true;
         }

         public ExploreApp.ItemTappedInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ExploreApp.ItemTappedInfo parsedMessage = null;

            try {
               parsedMessage = ExploreApp.ItemTappedInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (ExploreApp.ItemTappedInfo)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }
            }

            return this;
         }

         public ExploreApp.ItemTappedInfo.Builder mergeFrom(Message other) {
            if (other instanceof ExploreApp.ItemTappedInfo) {
               return this.mergeFrom((ExploreApp.ItemTappedInfo)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public ExploreApp.ItemTappedInfo.Builder mergeFrom(ExploreApp.ItemTappedInfo other) {
            if (other == ExploreApp.ItemTappedInfo.getDefaultInstance()) {
               return this;
            } else {
               if (other.getItemIndex() != 0) {
                  this.setItemIndex(other.getItemIndex());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final ExploreApp.ItemTappedInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return (ExploreApp.ItemTappedInfo.Builder)super.mergeUnknownFields(unknownFieldSet);
         }

         public ExploreApp.ItemTappedInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (ExploreApp.ItemTappedInfo.Builder)super.setField(field, value);
         }

         public ExploreApp.ItemTappedInfo.Builder setItemIndex(int value) {
            this.itemIndex_ = value;
            this.onChanged();
            return this;
         }

         public ExploreApp.ItemTappedInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (ExploreApp.ItemTappedInfo.Builder)super.setRepeatedField(field, index, value);
         }

         public final ExploreApp.ItemTappedInfo.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return (ExploreApp.ItemTappedInfo.Builder)super.setUnknownFields(unknownFieldSet);
         }
      }
   }

   public interface ItemTappedInfoOrBuilder extends MessageOrBuilder {
      int getItemIndex();
   }

   public static final class LoadingInfo extends GeneratedMessageV3 implements ExploreApp.LoadingInfoOrBuilder {
      public static final int LOADING_TIME_FIELD_NUMBER = 1;
      private static final long serialVersionUID = 0L;
      private static final LoadingInfo DEFAULT_INSTANCE = new LoadingInfo();
      private static final Parser<LoadingInfo> PARSER = new AbstractParser<LoadingInfo>() {
         public ExploreApp.LoadingInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ExploreApp.LoadingInfo(input, extensionRegistry);
         }
      };
      private byte memoizedIsInitialized = -1;
      private TimeInterval loadingTime_;

      private LoadingInfo() {
      }

      private LoadingInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         Objects.requireNonNull(extensionRegistry);
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;
            while(!done) {
               int tag = input.readTag();
               if (tag == 0) {
                  done = true;
               } else if (tag == 10) {
                  TimeInterval.Builder loadingTimeBuilder = null;
                  if (this.loadingTime_ != null) {
                     loadingTimeBuilder = this.loadingTime_.toBuilder();
                  }

                  this.loadingTime_ = input.readMessage(TimeInterval.parser(), extensionRegistry);
                  if (loadingTimeBuilder != null) {
                     loadingTimeBuilder.mergeFrom(this.loadingTime_);
                     this.loadingTime_ = loadingTimeBuilder.buildPartial();
                  }
               } else if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  done = true;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
         }

      }

      private LoadingInfo(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      public static ExploreApp.LoadingInfo getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return ExploreApp.internal_static_explore_app_LoadingInfo_descriptor;
      }

      public static ExploreApp.LoadingInfo.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static ExploreApp.LoadingInfo.Builder newBuilder(ExploreApp.LoadingInfo prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static ExploreApp.LoadingInfo parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static ExploreApp.LoadingInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static ExploreApp.LoadingInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ExploreApp.LoadingInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ExploreApp.LoadingInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ExploreApp.LoadingInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ExploreApp.LoadingInfo parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static ExploreApp.LoadingInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static ExploreApp.LoadingInfo parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static ExploreApp.LoadingInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static ExploreApp.LoadingInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ExploreApp.LoadingInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Parser<ExploreApp.LoadingInfo> parser() {
         return PARSER;
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof ExploreApp.LoadingInfo)) {
            return super.equals(obj);
         } else {
            ExploreApp.LoadingInfo other = (ExploreApp.LoadingInfo)obj;
            boolean result;
            if (this.hasLoadingTime() != other.hasLoadingTime()) {
               result = false;
            } else {
               if (this.hasLoadingTime() && !this.getLoadingTime().equals(other.getLoadingTime())) {
                  return false;
               }

               result = this.unknownFields.equals(other.unknownFields);
            }

            return result;
         }
      }

      public ExploreApp.LoadingInfo getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public TimeInterval getLoadingTime() {
         TimeInterval loadingTime = this.loadingTime_;
         if (loadingTime == null) {
            loadingTime = TimeInterval.getDefaultInstance();
         }

         return loadingTime;
      }

      public TimeIntervalOrBuilder getLoadingTimeOrBuilder() {
         return this.getLoadingTime();
      }

      public Parser<ExploreApp.LoadingInfo> getParserForType() {
         return PARSER;
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.loadingTime_ != null) {
               size = 0 + CodedOutputStream.computeMessageSize(1, this.getLoadingTime());
            }

            int totalSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = totalSize;
            return totalSize;
         }
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public boolean hasLoadingTime() {
         boolean result;
         if (this.loadingTime_ != null) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         } else {
            hash = 19 * 41 + getDescriptor().hashCode();
            int combined = hash;
            if (this.hasLoadingTime()) {
               combined = hash * 37 + 1;
               combined = combined * 53 + this.getLoadingTime().hashCode();
            }

            hash = combined * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return ExploreApp.internal_static_explore_app_LoadingInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ExploreApp.LoadingInfo.class, ExploreApp.LoadingInfo.Builder.class);
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new ExploreApp.LoadingInfo();
      }

      public ExploreApp.LoadingInfo.Builder newBuilderForType() {
         return newBuilder();
      }

      protected ExploreApp.LoadingInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new ExploreApp.LoadingInfo.Builder(parent);
      }

      public ExploreApp.LoadingInfo.Builder toBuilder() {
         ExploreApp.LoadingInfo.Builder builder;
         if (this == DEFAULT_INSTANCE) {
            builder = new ExploreApp.LoadingInfo.Builder();
         } else {
            builder = new ExploreApp.LoadingInfo.Builder();
            builder.mergeFrom(this);
         }

         return builder;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (this.loadingTime_ != null) {
            output.writeMessage(1, this.getLoadingTime());
         }

         this.unknownFields.writeTo(output);
      }

      public static final class Builder extends GeneratedMessageV3.Builder<ExploreApp.LoadingInfo.Builder> implements ExploreApp.LoadingInfoOrBuilder {
         private SingleFieldBuilderV3<TimeInterval, TimeInterval.Builder, TimeIntervalOrBuilder> loadingTimeBuilder_;
         private TimeInterval loadingTime_;

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return ExploreApp.internal_static_explore_app_LoadingInfo_descriptor;
         }

         private SingleFieldBuilderV3<TimeInterval, TimeInterval.Builder, TimeIntervalOrBuilder> getLoadingTimeFieldBuilder() {
            if (this.loadingTimeBuilder_ == null) {
               this.loadingTimeBuilder_ = new SingleFieldBuilderV3(this.getLoadingTime(), this.getParentForChildren(), this.isClean());
               this.loadingTime_ = null;
            }

            return this.loadingTimeBuilder_;
         }

         private void maybeForceBuilderInitialization() {
         }

         public ExploreApp.LoadingInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (ExploreApp.LoadingInfo.Builder)super.addRepeatedField(field, value);
         }

         public ExploreApp.LoadingInfo build() {
            ExploreApp.LoadingInfo result = this.buildPartial();
            if (result.isInitialized()) {
               return result;
            } else {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
         }

         public ExploreApp.LoadingInfo buildPartial() {
            ExploreApp.LoadingInfo result = new ExploreApp.LoadingInfo(this);
            SingleFieldBuilderV3 fieldBuilder = this.loadingTimeBuilder_;
            if (fieldBuilder == null) {
               result.loadingTime_ = this.loadingTime_;
            } else {
               result.loadingTime_ = (TimeInterval)fieldBuilder.build();
            }

            this.onBuilt();
            return result;
         }

         public ExploreApp.LoadingInfo.Builder clear() {
            super.clear();
            if (this.loadingTimeBuilder_ == null) {
               this.loadingTime_ = null;
            } else {
               this.loadingTime_ = null;
               this.loadingTimeBuilder_ = null;
            }

            return this;
         }

         public ExploreApp.LoadingInfo.Builder clearField(Descriptors.FieldDescriptor field) {
            return (ExploreApp.LoadingInfo.Builder)super.clearField(field);
         }

         public ExploreApp.LoadingInfo.Builder clearLoadingTime() {
            if (this.loadingTimeBuilder_ == null) {
               this.loadingTime_ = null;
               this.onChanged();
            } else {
               this.loadingTime_ = null;
               this.loadingTimeBuilder_ = null;
            }

            return this;
         }

         public ExploreApp.LoadingInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (ExploreApp.LoadingInfo.Builder)super.clearOneof(oneof);
         }

         public ExploreApp.LoadingInfo.Builder clone() {
            return (ExploreApp.LoadingInfo.Builder)super.clone();
         }

         public ExploreApp.LoadingInfo getDefaultInstanceForType() {
            return ExploreApp.LoadingInfo.getDefaultInstance();
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return ExploreApp.internal_static_explore_app_LoadingInfo_descriptor;
         }

         public TimeInterval getLoadingTime() {
            SingleFieldBuilderV3 fieldBuilder = this.loadingTimeBuilder_;
            if (fieldBuilder == null) {
               TimeInterval loadingTime = this.loadingTime_;
               if (loadingTime == null) {
                  loadingTime = TimeInterval.getDefaultInstance();
               }

               return loadingTime;
            } else {
               return (TimeInterval)fieldBuilder.getMessage();
            }
         }

         public TimeInterval.Builder getLoadingTimeBuilder() {
            this.onChanged();
            return (TimeInterval.Builder)this.getLoadingTimeFieldBuilder().getBuilder();
         }

         public TimeIntervalOrBuilder getLoadingTimeOrBuilder() {
            SingleFieldBuilderV3 fieldBuilder = this.loadingTimeBuilder_;
            if (fieldBuilder != null) {
               return (TimeIntervalOrBuilder)fieldBuilder.getMessageOrBuilder();
            } else {
               TimeInterval loadingTime = this.loadingTime_;
               if (loadingTime == null) {
                  loadingTime = TimeInterval.getDefaultInstance();
               }

               return loadingTime;
            }
         }

         public boolean hasLoadingTime() {
            boolean result;
            if (this.loadingTimeBuilder_ == null && this.loadingTime_ == null) {
               result = false;
            } else {
               result = true;
            }

            return result;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ExploreApp.internal_static_explore_app_LoadingInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ExploreApp.LoadingInfo.class, ExploreApp.LoadingInfo.Builder.class);
         }

         public final boolean isInitialized() {
            return true;
         }

         public ExploreApp.LoadingInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ExploreApp.LoadingInfo parsedMessage = null;

            try {
               parsedMessage = ExploreApp.LoadingInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (ExploreApp.LoadingInfo)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }
            }

            return this;
         }

         public ExploreApp.LoadingInfo.Builder mergeFrom(Message other) {
            if (other instanceof ExploreApp.LoadingInfo) {
               return this.mergeFrom((ExploreApp.LoadingInfo)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public ExploreApp.LoadingInfo.Builder mergeFrom(ExploreApp.LoadingInfo other) {
            if (other == ExploreApp.LoadingInfo.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasLoadingTime()) {
                  this.mergeLoadingTime(other.getLoadingTime());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public ExploreApp.LoadingInfo.Builder mergeLoadingTime(TimeInterval value) {
            SingleFieldBuilderV3 fieldBuilder = this.loadingTimeBuilder_;
            if (fieldBuilder == null) {
               TimeInterval current = this.loadingTime_;
               if (current != null) {
                  this.loadingTime_ = TimeInterval.newBuilder(current).mergeFrom(value).buildPartial();
               } else {
                  this.loadingTime_ = value;
               }

               this.onChanged();
            } else {
               fieldBuilder.mergeFrom(value);
            }

            return this;
         }

         public final ExploreApp.LoadingInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return (ExploreApp.LoadingInfo.Builder)super.mergeUnknownFields(unknownFieldSet);
         }

         public ExploreApp.LoadingInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (ExploreApp.LoadingInfo.Builder)super.setField(field, value);
         }

         public ExploreApp.LoadingInfo.Builder setLoadingTime(TimeInterval value) {
            SingleFieldBuilderV3 fieldBuilder = this.loadingTimeBuilder_;
            if (fieldBuilder == null) {
               Objects.requireNonNull(value);
               this.loadingTime_ = value;
               this.onChanged();
            } else {
               fieldBuilder.setMessage(value);
            }

            return this;
         }

         public ExploreApp.LoadingInfo.Builder setLoadingTime(TimeInterval.Builder builderForValue) {
            SingleFieldBuilderV3 fieldBuilder = this.loadingTimeBuilder_;
            if (fieldBuilder == null) {
               this.loadingTime_ = builderForValue.build();
               this.onChanged();
            } else {
               fieldBuilder.setMessage(builderForValue.build());
            }

            return this;
         }

         public ExploreApp.LoadingInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (ExploreApp.LoadingInfo.Builder)super.setRepeatedField(field, index, value);
         }

         public final ExploreApp.LoadingInfo.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return (ExploreApp.LoadingInfo.Builder)super.setUnknownFields(unknownFieldSet);
         }
      }
   }

   public interface LoadingInfoOrBuilder extends MessageOrBuilder {
      TimeInterval getLoadingTime();

      TimeIntervalOrBuilder getLoadingTimeOrBuilder();

      boolean hasLoadingTime();
   }

   public static enum ErrorType implements ProtocolMessageEnum {
      UNSET_ERROR_TYPE(0),
      REQUEST_FAILED(1),
      NO_CONNECTION(2),
      PARSING(3),
      INVALID_REDIRECT_URL(4),
      UNRECOGNIZED(-1);

      public static final int INVALID_REDIRECT_URL_VALUE = 4;
      public static final int NO_CONNECTION_VALUE = 2;
      public static final int PARSING_VALUE = 3;
      public static final int REQUEST_FAILED_VALUE = 1;
      public static final int UNSET_ERROR_TYPE_VALUE = 0;
      private static final Internal.EnumLiteMap<ExploreApp.ErrorType> internalValueMap = new Internal.EnumLiteMap<ExploreApp.ErrorType>() {
         public ExploreApp.ErrorType findValueByNumber(int number) {
            return ExploreApp.ErrorType.forNumber(number);
         }
      };
      private static final ExploreApp.ErrorType[] VALUES = values();
      private final int value;

      private ErrorType(int value) {
         this.value = value;
      }

      @Deprecated
      public static ExploreApp.ErrorType valueOf(int number) {
         return forNumber(number);
      }

      public static ExploreApp.ErrorType forNumber(int number) {
         ExploreApp.ErrorType result;
         switch(number) {
         case 0:
            result = UNSET_ERROR_TYPE;
            break;
         case 1:
            result = REQUEST_FAILED;
            break;
         case 2:
            result = NO_CONNECTION;
            break;
         case 3:
            result = PARSING;
            break;
         case 4:
            result = INVALID_REDIRECT_URL;
            break;
         default:
            result = null;
         }

         return result;
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
         return (Descriptors.EnumDescriptor)ExploreApp.getDescriptor().getEnumTypes().get(1);
      }

      public static Internal.EnumLiteMap<ExploreApp.ErrorType> internalGetValueMap() {
         return internalValueMap;
      }

      public static ExploreApp.ErrorType valueOf(Descriptors.EnumValueDescriptor desc) {
         if (desc.getType() == getDescriptor()) {
            ExploreApp.ErrorType result;
            if (desc.getIndex() == -1) {
               result = UNRECOGNIZED;
            } else {
               result = VALUES[desc.getIndex()];
            }

            return result;
         } else {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
         }
      }

      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return getDescriptor();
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
            return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
         }
      }
   }

   public static enum EventType implements ProtocolMessageEnum {
      UNSET_EVENT_TYPE(0),
      EXPLORE_HOME_EXPLORE_EVERYWHERE_TAPPED(1),
      EXPLORE_HOME_SCREEN_LOADED(2),
      EXPLORE_HOME_FIRST_CONTENT_LOADED(3),
      EXPLORE_HOME_CARD_TAPPED(4),
      EXPLORE_HOME_ERROR(5),
      UNRECOGNIZED(-1);

      public static final int EXPLORE_HOME_CARD_TAPPED_VALUE = 4;
      public static final int EXPLORE_HOME_ERROR_VALUE = 5;
      public static final int EXPLORE_HOME_EXPLORE_EVERYWHERE_TAPPED_VALUE = 1;
      public static final int EXPLORE_HOME_FIRST_CONTENT_LOADED_VALUE = 3;
      public static final int EXPLORE_HOME_SCREEN_LOADED_VALUE = 2;
      public static final int UNSET_EVENT_TYPE_VALUE = 0;
      private static final Internal.EnumLiteMap<ExploreApp.EventType> internalValueMap = new Internal.EnumLiteMap<ExploreApp.EventType>() {
         public ExploreApp.EventType findValueByNumber(int number) {
            return ExploreApp.EventType.forNumber(number);
         }
      };
      private static final ExploreApp.EventType[] VALUES = values();
      private final int value;

      private EventType(int value) {
         this.value = value;
      }

      @Deprecated
      public static ExploreApp.EventType valueOf(int number) {
         return forNumber(number);
      }

      public static ExploreApp.EventType forNumber(int number) {
         ExploreApp.EventType result;
         switch(number) {
         case 0:
            result = UNSET_EVENT_TYPE;
            break;
         case 1:
            result = EXPLORE_HOME_EXPLORE_EVERYWHERE_TAPPED;
            break;
         case 2:
            result = EXPLORE_HOME_SCREEN_LOADED;
            break;
         case 3:
            result = EXPLORE_HOME_FIRST_CONTENT_LOADED;
            break;
         case 4:
            result = EXPLORE_HOME_CARD_TAPPED;
            break;
         case 5:
            result = EXPLORE_HOME_ERROR;
            break;
         default:
            result = null;
         }

         return result;
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
         return (Descriptors.EnumDescriptor)ExploreApp.getDescriptor().getEnumTypes().get(0);
      }

      public static Internal.EnumLiteMap<ExploreApp.EventType> internalGetValueMap() {
         return internalValueMap;
      }

      public static ExploreApp.EventType valueOf(Descriptors.EnumValueDescriptor desc) {
         if (desc.getType() == getDescriptor()) {
            ExploreApp.EventType result;
            if (desc.getIndex() == -1) {
               result = UNRECOGNIZED;
            } else {
               result = VALUES[desc.getIndex()];
            }

            return result;
         } else {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
         }
      }

      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return getDescriptor();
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
            return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
         }
      }
   }
}
