package net.brasaro.schemas;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Pqs {
  private static final Descriptors.Descriptor internal_static_pqs_NegativeSurvey_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_pqs_NegativeSurvey_fieldAccessorTable;

  public interface NegativeSurveyOrBuilder extends
      MessageOrBuilder {

    boolean hasCommonFields();

    Common getCommonFields();

    CommonOrBuilder getCommonFieldsOrBuilder();

    List<NegativeSurvey.Experience> getExperienceList();

    int getExperienceCount();

    NegativeSurvey.Experience getExperience(int index);

    List<Integer>
    getExperienceValueList();

    int getExperienceValue(int index);

    String getOtherProblems();

    ByteString getOtherProblemsBytes();
  }

  public interface CommonOrBuilder extends
      MessageOrBuilder {

    String getPqsSessionId();

    ByteString getPqsSessionIdBytes();

    boolean hasSearchTime();

    Commons.DateTime getSearchTime();

    Commons.DateTimeOrBuilder getSearchTimeOrBuilder();

    boolean hasWebsite();

    Commons.DownstreamPartner getWebsite();

    Commons.DownstreamPartnerOrBuilder getWebsiteOrBuilder();
  }

  public static final class NegativeSurvey extends GeneratedMessageV3 implements
      NegativeSurveyOrBuilder {

    // Maps the stored enum numbers back to Experience values; unknown numbers become UNRECOGNIZED.
    private static final Internal.ListAdapter.Converter<Integer, Experience> experience_converter_ =
        new Internal.ListAdapter.Converter<Integer, Experience>() {
          @java.lang.Override
          public Experience convert(Integer from) {
            Experience result = Experience.valueOf(from);
            return result == null ? Experience.UNRECOGNIZED : result;
          }
        };

    private static final NegativeSurvey DEFAULT_INSTANCE = new NegativeSurvey();

    private static final Parser<NegativeSurvey> PARSER = new AbstractParser<NegativeSurvey>() {
      @java.lang.Override
      public NegativeSurvey parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
          throws InvalidProtocolBufferException {
        return new NegativeSurvey(stream, lite);
      }
    };

    // Experience values kept as their enum numbers.
    private List<Integer> experience_;
    /**
     * Holds either a String or its UTF-8 ByteString; the getters cache whichever form was last
     * asked for.
     */
    private volatile Object otherProblems_;
    private Common commonFields_;

    private NegativeSurvey(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private NegativeSurvey() {
      experience_ = Collections.emptyList();
      otherProblems_ = "";
    }

    // Reads the message field by field from the wire format.
    private NegativeSurvey(CodedInputStream stream, ExtensionRegistryLite lite)
        throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(lite);
      int mutableBitField0_ = 0;
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = stream.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted.
            case 0:
              done = true;
              break;
            // Tag is field number shifted left by 3, ORed with wire type: (1 << 3) | 2 = 10 for
            // the length-delimited common fields message.
            case 10: {
              Common.Builder subBuilder = null;
              if (commonFields_ != null) {
                subBuilder = commonFields_.toBuilder();
              }
              // Field 1 arriving a second time is merged onto the value already read rather than
              // replacing it, so the last occurrence wins only for the sub-fields it sets.
              commonFields_ = stream.readMessage(Common.parser(), lite);
              if (subBuilder != null) {
                subBuilder.mergeFrom(commonFields_);
                commonFields_ = subBuilder.buildPartial();
              }
              break;
            }
            // (2 << 3) | 0 = 16 is one unpacked enum value of field 2; (2 << 3) | 2 = 18 below is
            // the packed form of the same field. Both must be accepted.
            case 16: {
              // The raw number is stored even when it matches no Experience constant, so unknown
              // values survive a parse and re-serialize. The converter shows them as UNRECOGNIZED.
              int rawValue = stream.readEnum();
              // Until bit 0x1 is set, experience_ still points at the shared empty list from
              // this(), so a private ArrayList must replace it before the first add.
              if ((mutableBitField0_ & 0x00000001) == 0) {
                experience_ = new ArrayList<Integer>();
                mutableBitField0_ |= 0x00000001;
              }
              experience_.add(rawValue);
              break;
            }
            case 18: {
              // Packed encoding of the repeated enum field.
              int oldLimit = stream.pushLimit(stream.readRawVarint32());
              while (stream.getBytesUntilLimit() > 0) {
                int rawValue = stream.readEnum();
                if ((mutableBitField0_ & 0x00000001) == 0) {
                  experience_ = new ArrayList<Integer>();
                  mutableBitField0_ |= 0x00000001;
                }
                experience_.add(rawValue);
              }
              stream.popLimit(oldLimit);
              break;
            }
            case 26:
              otherProblems_ = stream.readStringRequireUtf8();
              break;
            default:
              // parseUnknownField returns false on an end-group tag, which also ends this message.
              if (!parseUnknownField(stream, unknownFieldsBuilder, lite, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached so callers such as Builder.mergeFrom can still
        // keep what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // This runs on failure too, so even an unfinished message ends with an unmodifiable list
        // and built unknown fields.
        if ((mutableBitField0_ & 0x00000001) != 0) {
          experience_ = Collections.unmodifiableList(experience_);
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    public static NegativeSurvey parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, lite);
    }

    public static NegativeSurvey parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static NegativeSurvey parseFrom(ByteString data, ExtensionRegistryLite lite)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, lite);
    }

    public static NegativeSurvey parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static NegativeSurvey parseFrom(byte[] data, ExtensionRegistryLite lite)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, lite);
    }

    public static NegativeSurvey parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, stream);
    }

    public static NegativeSurvey parseFrom(InputStream stream, ExtensionRegistryLite lite)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
    }

    public static NegativeSurvey parseFrom(CodedInputStream stream) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, stream);
    }

    public static NegativeSurvey parseFrom(CodedInputStream stream, ExtensionRegistryLite lite)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
    }

    @java.lang.Override
    public NegativeSurvey getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public Builder toBuilder() {
      // The default instance holds nothing to copy, so a fresh builder is equivalent and cheaper.
      return (this == DEFAULT_INSTANCE)
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @java.lang.Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * Bit 0x1 of bitField0_ means experience_ is a list this builder owns and may mutate. When it
     * is clear, the list may be shared with a built message or with another message and must be
     * copied before any change.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        NegativeSurveyOrBuilder {

      private int bitField0_;

      private SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder> commonFieldsBuilder_;

      private Common commonFields_;

      private List<Integer> experience_ = java.util.Collections.emptyList();

      private Object otherProblems_ = "";

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          // The common fields builder is created lazily, so nothing is forced here.
        }
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return Pqs.internal_static_pqs_NegativeSurvey_descriptor;
      }

      @java.lang.Override
      public Descriptors.Descriptor getDescriptorForType() {
        return Pqs.internal_static_pqs_NegativeSurvey_descriptor;
      }

      @java.lang.Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Pqs.internal_static_pqs_NegativeSurvey_fieldAccessorTable
            .ensureFieldAccessorsInitialized(NegativeSurvey.class, NegativeSurvey.Builder.class);
      }

      @java.lang.Override
      public Builder clear() {
        super.clear();
        if (commonFieldsBuilder_ == null) {
          commonFields_ = null;
        } else {
          commonFields_ = null;
          commonFieldsBuilder_ = null;
        }
        experience_ = java.util.Collections.emptyList();
        // The shared empty list is not owned, so the ownership bit must go with it.
        bitField0_ = (bitField0_ & ~0x00000001);
        otherProblems_ = "";
        return this;
      }

      @java.lang.Override
      public NegativeSurvey getDefaultInstanceForType() {
        return NegativeSurvey.getDefaultInstance();
      }

      @java.lang.Override
      public NegativeSurvey build() {
        NegativeSurvey result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public NegativeSurvey buildPartial() {
        NegativeSurvey result = new NegativeSurvey(this);
        if (commonFieldsBuilder_ == null) {
          result.commonFields_ = commonFields_;
        } else {
          result.commonFields_ = commonFieldsBuilder_.build();
        }
        // The built message takes this exact list. Wrapping it and clearing the bit makes the next
        // builder mutation copy it rather than alter the message's contents.
        if ((bitField0_ & 0x00000001) != 0) {
          experience_ = java.util.Collections.unmodifiableList(experience_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.experience_ = experience_;
        result.otherProblems_ = otherProblems_;
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }

      @java.lang.Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @java.lang.Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @java.lang.Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @java.lang.Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @java.lang.Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @java.lang.Override
      public Builder mergeFrom(Message other) {
        if (other instanceof NegativeSurvey) {
          return mergeFrom((NegativeSurvey) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(NegativeSurvey other) {
        // Identity check only; an equal but distinct empty message falls through and merges to the
        // same effect.
        if (other == NegativeSurvey.getDefaultInstance()) {
          return this;
        }
        if (other.hasCommonFields()) {
          mergeCommonFields(other.getCommonFields());
        }
        // An empty builder list adopts other's unmodifiable list without copying. Clearing the bit
        // makes a later add copy it first.
        if (!other.experience_.isEmpty()) {
          if (experience_.isEmpty()) {
            experience_ = other.experience_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureExperienceIsMutable();
            experience_.addAll(other.experience_);
          }
          onChanged();
        }
        // The empty string is the field default, so an empty value in other never overwrites a
        // value already set here.
        if (!other.getOtherProblems().isEmpty()) {
          otherProblems_ = other.otherProblems_;
          onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // This message has no required fields, so build never fails the initialization check.
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite)
          throws IOException {
        NegativeSurvey parsedMessage = null;
        try {
          // On a parse error the partial message is still merged in the finally block before the
          // exception leaves. unwrapIOException rethrows the underlying IOException when one
          // caused the failure.
          parsedMessage = PARSER.parsePartialFrom(stream, lite);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (NegativeSurvey) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @java.lang.Override
      public boolean hasCommonFields() {
        // A field builder counts as presence even if nothing was set through it.
        return commonFieldsBuilder_ != null || commonFields_ != null;
      }

      @java.lang.Override
      public Common getCommonFields() {
        if (commonFieldsBuilder_ == null) {
          // Never returns null; an unset field reads as Common's default instance.
          return commonFields_ == null ? Common.getDefaultInstance() : commonFields_;
        } else {
          return commonFieldsBuilder_.getMessage();
        }
      }

      public Builder setCommonFields(Common value) {
        if (commonFieldsBuilder_ == null) {
          Objects.requireNonNull(value);
          commonFields_ = value;
          onChanged();
        } else {
          commonFieldsBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setCommonFields(Common.Builder builderForValue) {
        if (commonFieldsBuilder_ == null) {
          commonFields_ = builderForValue.build();
          onChanged();
        } else {
          commonFieldsBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeCommonFields(Common value) {
        if (commonFieldsBuilder_ == null) {
          // When a value is already present, the fields of value are merged onto it. Otherwise
          // value is stored as is.
          if (commonFields_ != null) {
            commonFields_ =
                Common.newBuilder(commonFields_).mergeFrom(value).buildPartial();
          } else {
            commonFields_ = value;
          }
          onChanged();
        } else {
          commonFieldsBuilder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearCommonFields() {
        if (commonFieldsBuilder_ == null) {
          commonFields_ = null;
          onChanged();
        } else {
          commonFields_ = null;
          commonFieldsBuilder_ = null;
        }

        return this;
      }

      /**
       * Creating the field builder makes hasCommonFields true from here on.
       */
      public Common.Builder getCommonFieldsBuilder() {
        onChanged();
        return getCommonFieldsFieldBuilder().getBuilder();
      }

      @java.lang.Override
      public CommonOrBuilder getCommonFieldsOrBuilder() {
        if (commonFieldsBuilder_ != null) {
          return commonFieldsBuilder_.getMessageOrBuilder();
        } else {
          return commonFields_ == null ? Common.getDefaultInstance() : commonFields_;
        }
      }

      private SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder> getCommonFieldsFieldBuilder() {
        if (commonFieldsBuilder_ == null) {
          // Once the field builder exists it owns the current value. commonFields_ is nulled so
          // only one of the two holds the field.
          commonFieldsBuilder_ = new SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder>(
              getCommonFields(), getParentForChildren(), isClean());
          commonFields_ = null;
        }
        return commonFieldsBuilder_;
      }

      /**
       * Copy-on-write: copies the current list, which may be shared or unmodifiable, the first
       * time this builder changes it.
       */
      private void ensureExperienceIsMutable() {
        if ((bitField0_ & 0x00000001) == 0) {
          experience_ = new ArrayList<Integer>(experience_);
          bitField0_ |= 0x00000001;
        }
      }

      @java.lang.Override
      public List<Experience> getExperienceList() {
        // Converts on every access, so changes made later through this builder show through, and
        // unknown numbers appear as UNRECOGNIZED.
        return new Internal.ListAdapter<Integer, Experience>(experience_, experience_converter_);
      }

      @java.lang.Override
      public int getExperienceCount() {
        return experience_.size();
      }

      @java.lang.Override
      public Experience getExperience(int index) {
        return experience_converter_.convert(experience_.get(index));
      }

      public Builder setExperience(
          int index, Experience value) {
        Objects.requireNonNull(value);
        ensureExperienceIsMutable();
        experience_.set(index, value.getNumber());
        onChanged();
        return this;
      }

      public Builder addExperience(Experience value) {
        Objects.requireNonNull(value);
        ensureExperienceIsMutable();
        experience_.add(value.getNumber());
        onChanged();
        return this;
      }

      public Builder addAllExperience(
          Iterable<? extends Experience> values) {
        ensureExperienceIsMutable();
        for (Experience value : values) {
          experience_.add(value.getNumber());
        }
        onChanged();
        return this;
      }

      public Builder clearExperience() {
        experience_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      @java.lang.Override
      public List<Integer>
      getExperienceValueList() {
        // Unlike getExperienceList, this gives the raw numbers, including ones that match no
        // Experience constant.
        return java.util.Collections.unmodifiableList(experience_);
      }

      @java.lang.Override
      public int getExperienceValue(int index) {
        return experience_.get(index);
      }

      /**
       * Any int is accepted. A number with no Experience constant reads back as UNRECOGNIZED from
       * getExperience but keeps its value here.
       */
      public Builder setExperienceValue(
          int index, int value) {
        ensureExperienceIsMutable();
        experience_.set(index, value);
        onChanged();
        return this;
      }

      public Builder addExperienceValue(int value) {
        ensureExperienceIsMutable();
        experience_.add(value);
        onChanged();
        return this;
      }

      public Builder addAllExperienceValue(
          Iterable<Integer> values) {
        ensureExperienceIsMutable();
        for (int value : values) {
          experience_.add(value);
        }
        onChanged();
        return this;
      }

      @java.lang.Override
      public String getOtherProblems() {
        // Converting bytes to a String and caching it means a later getOtherProblemsBytes call
        // re-encodes it. Mixed callers pay the conversion each switch.
        Object ref = otherProblems_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          otherProblems_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @java.lang.Override
      public ByteString getOtherProblemsBytes() {
        Object ref = otherProblems_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          otherProblems_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setOtherProblems(String value) {
        Objects.requireNonNull(value);

        otherProblems_ = value;
        onChanged();
        return this;
      }

      public Builder clearOtherProblems() {

        // Resets to the empty string, the field default.
        otherProblems_ = getDefaultInstance().getOtherProblems();
        onChanged();
        return this;
      }

      public Builder setOtherProblemsBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8, matching readStringRequireUtf8 at parse time.
        // Otherwise a later parse of this message's bytes would fail.
        checkByteStringIsUtf8(value);

        otherProblems_ = value;
        onChanged();
        return this;
      }

      @java.lang.Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
  }
}
