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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Pqs {

  private static final Descriptors.Descriptor internal_static_pqs_MiniNegativeSurvey_descriptor;

  private static final GeneratedMessageV3.FieldAccessorTable
      internal_static_pqs_MiniNegativeSurvey_fieldAccessorTable;

  public static final class MiniNegativeSurvey extends GeneratedMessageV3
      implements MiniNegativeSurveyOrBuilder {

    /**
     * Stores raw enum numbers, so numbers with no Experience constant survive a parse and a
     * re-serialization.
     */
    private List<Integer> experience_;
    // Maps raw enum numbers to Experience values; unknown numbers become UNRECOGNIZED.
    private static final Internal.ListAdapter.Converter<Integer, MiniNegativeSurvey.Experience>
        experience_converter_ =
            new Internal.ListAdapter.Converter<Integer, MiniNegativeSurvey.Experience>() {
              @Override
              public MiniNegativeSurvey.Experience convert(Integer from) {
                MiniNegativeSurvey.Experience result =
                    MiniNegativeSurvey.Experience.valueOf(from.intValue());
                return result == null ? MiniNegativeSurvey.Experience.UNRECOGNIZED : result;
              }
            };

    /**
     * Parses without checking initialization; build() on the builder is where isInitialized is
     * checked.
     */
    private static final Parser<MiniNegativeSurvey> PARSER =
        new AbstractParser<MiniNegativeSurvey>() {
          @Override
          public MiniNegativeSurvey parsePartialFrom(
              CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new MiniNegativeSurvey(input, extensionRegistry);
          }
        };

    /**
     * Holds either a String or a ByteString, converted on demand by the getters.
     */
    private volatile Object otherProblems_;

    private volatile Object preRedirectId_;

    private Commons.DateTime grapplerReceiveTimestamp_;

    private Commons.MiniHeader header_;

    public static final class Builder
        extends GeneratedMessageV3.Builder<MiniNegativeSurvey.Builder>
        implements MiniNegativeSurveyOrBuilder {

      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * A builder made with a parent reports changes to that parent through onChanged.
       */
      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (MiniNegativeSurvey.alwaysUseFieldBuilders) {}
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return Pqs.internal_static_pqs_MiniNegativeSurvey_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Pqs.internal_static_pqs_MiniNegativeSurvey_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                MiniNegativeSurvey.class, MiniNegativeSurvey.Builder.class);
      }

      @Override
      public MiniNegativeSurvey.Builder clear() {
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
        // Resetting to the shared empty list and clearing bit 0 makes the next write allocate a
        // fresh ArrayList.
        experience_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        otherProblems_ = "";

        preRedirectId_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return Pqs.internal_static_pqs_MiniNegativeSurvey_descriptor;
      }

      @Override
      public MiniNegativeSurvey getDefaultInstanceForType() {
        return MiniNegativeSurvey.getDefaultInstance();
      }

      /**
       * Unlike buildPartial, this fails when the result reports itself as not initialized.
       */
      @Override
      public MiniNegativeSurvey build() {
        MiniNegativeSurvey result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public MiniNegativeSurvey buildPartial() {
        MiniNegativeSurvey result = new MiniNegativeSurvey(this);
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
        // Bit 0 set means this builder holds its own ArrayList. Freezing it and clearing the bit
        // lets the built message and the builder share one list, and the builder's next write
        // copies it first, so the message never sees later edits.
        if (((bitField0_ & 0x1) != 0)) {
          experience_ = Collections.unmodifiableList(experience_);
          bitField0_ = (bitField0_ & ~0x1);
        }
        // When bit 0 was already clear, the list is shared as is: either the empty list or a list
        // taken from another message in mergeFrom.
        result.experience_ = experience_;
        result.otherProblems_ = otherProblems_;
        result.preRedirectId_ = preRedirectId_;
        onBuilt();
        return result;
      }

      @Override
      public MiniNegativeSurvey.Builder clone() {
        return super.clone();
      }

      @Override
      public MiniNegativeSurvey.Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public MiniNegativeSurvey.Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public MiniNegativeSurvey.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public MiniNegativeSurvey.Builder setRepeatedField(
          Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public MiniNegativeSurvey.Builder addRepeatedField(
          Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public final MiniNegativeSurvey.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final MiniNegativeSurvey.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public MiniNegativeSurvey.Builder mergeFrom(Message other) {
        if (other instanceof MiniNegativeSurvey) {
          return mergeFrom((MiniNegativeSurvey) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public MiniNegativeSurvey.Builder mergeFrom(MiniNegativeSurvey other) {
        // Merging the shared default instance would change nothing, so it returns at once.
        if (other == MiniNegativeSurvey.getDefaultInstance()) return this;
        // Header and timestamp are merged field by field into any existing value, not replaced.
        if (other.hasHeader()) {
          mergeHeader(other.getHeader());
        }
        if (other.hasGrapplerReceiveTimestamp()) {
          mergeGrapplerReceiveTimestamp(other.getGrapplerReceiveTimestamp());
        }
        // Repeated values are appended, not replaced. When this builder has none, it takes the
        // other message's list by reference and clears bit 0, so the copy is made only if this
        // builder later writes to it.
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
        // An empty string counts as unset, so merging never overwrites a non-empty value with an
        // empty one.
        if (!other.getOtherProblems().isEmpty()) {
          otherProblems_ = other.otherProblems_;
          onChanged();
        }
        if (!other.getPreRedirectId().isEmpty()) {
          preRedirectId_ = other.preRedirectId_;
          onChanged();
        }
        // Unknown fields from the other message are carried over, and onChanged runs even when no
        // known field was copied.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public MiniNegativeSurvey.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        MiniNegativeSurvey parsedMessage = null;
        try {
          // Failures come back as InvalidProtocolBufferException carrying whatever was decoded
          // before the error. The finally block merges that partial message into this builder
          // before the exception propagates, so a failed parse can still leave fields changed.
          parsedMessage = MiniNegativeSurvey.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MiniNegativeSurvey) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private Commons.MiniHeader header_;
      private SingleFieldBuilderV3<Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> headerBuilder_;

      @Override
      public boolean hasHeader() {
        // Presence means a value or a field builder exists, even if that value equals the default.
        return headerBuilder_ != null || header_ != null;
      }

      @Override
      public Commons.MiniHeader getHeader() {
        // An unset header reads as the default instance, never null; use hasHeader to tell the two
        // apart.
        if (headerBuilder_ == null) {
          return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
        } else {
          return headerBuilder_.getMessage();
        }
      }

      public MiniNegativeSurvey.Builder setHeader(Commons.MiniHeader value) {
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
       * The given builder is built right away, so later changes to it do not reach this message.
       */
      public MiniNegativeSurvey.Builder setHeader(Commons.MiniHeader.Builder builderForValue) {
        if (headerBuilder_ == null) {
          header_ = builderForValue.build();
          onChanged();
        } else {
          headerBuilder_.setMessage(builderForValue.build());
        }
        return this;
      }

      /**
       * With no current header, the given value is adopted as is. Otherwise the two are merged,
       * and buildPartial skips the initialization check.
       */
      public MiniNegativeSurvey.Builder mergeHeader(Commons.MiniHeader value) {
        if (headerBuilder_ == null) {
          if (header_ != null) {
            header_ = Commons.MiniHeader.newBuilder(header_).mergeFrom(value).buildPartial();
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
       * When a field builder exists it is dropped, not cleared, so a builder handed out earlier by
       * getHeaderBuilder no longer affects this message.
       */
      public MiniNegativeSurvey.Builder clearHeader() {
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
        return getHeaderFieldBuilder().getBuilder();
      }

      @Override
      public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
        if (headerBuilder_ != null) {
          return headerBuilder_.getMessageOrBuilder();
        } else {
          return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
        }
      }

      /**
       * The first call moves the value into a field builder and nulls header_, so from then on
       * headerBuilder_ is the only holder of the value. hasHeader, getHeader and buildPartial all
       * check the builder first for this reason.
       */
      private SingleFieldBuilderV3<Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder>
          getHeaderFieldBuilder() {
        if (headerBuilder_ == null) {
          headerBuilder_ = new SingleFieldBuilderV3<>(getHeader(), getParentForChildren(), isClean());
          header_ = null;
        }
        return headerBuilder_;
      }

      private Commons.DateTime grapplerReceiveTimestamp_;
      private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;

      @Override
      public boolean hasGrapplerReceiveTimestamp() {
        return grapplerReceiveTimestampBuilder_ != null || grapplerReceiveTimestamp_ != null;
      }

      /**
       * Returns the default instance when unset, never null.
       */
      @Override
      public Commons.DateTime getGrapplerReceiveTimestamp() {
        if (grapplerReceiveTimestampBuilder_ == null) {
          return grapplerReceiveTimestamp_ == null
              ? Commons.DateTime.getDefaultInstance()
              : grapplerReceiveTimestamp_;
        } else {
          return grapplerReceiveTimestampBuilder_.getMessage();
        }
      }

      public MiniNegativeSurvey.Builder setGrapplerReceiveTimestamp(Commons.DateTime value) {
        if (grapplerReceiveTimestampBuilder_ == null) {
          Objects.requireNonNull(value);
          grapplerReceiveTimestamp_ = value;
          onChanged();
        } else {
          grapplerReceiveTimestampBuilder_.setMessage(value);
        }
        return this;
      }

      public MiniNegativeSurvey.Builder setGrapplerReceiveTimestamp(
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
       * An unset timestamp adopts the given value as is; a set one is merged with buildPartial.
       */
      public MiniNegativeSurvey.Builder mergeGrapplerReceiveTimestamp(Commons.DateTime value) {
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
       * Dropping the field builder detaches any builder returned earlier by
       * getGrapplerReceiveTimestampBuilder.
       */
      public MiniNegativeSurvey.Builder clearGrapplerReceiveTimestamp() {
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
        return getGrapplerReceiveTimestampFieldBuilder().getBuilder();
      }

      @Override
      public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
        if (grapplerReceiveTimestampBuilder_ != null) {
          return grapplerReceiveTimestampBuilder_.getMessageOrBuilder();
        } else {
          return grapplerReceiveTimestamp_ == null
              ? Commons.DateTime.getDefaultInstance()
              : grapplerReceiveTimestamp_;
        }
      }

      /**
       * Same ownership handover as for the header: after this call only the field builder holds
       * the timestamp.
       */
      private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
          getGrapplerReceiveTimestampFieldBuilder() {
        if (grapplerReceiveTimestampBuilder_ == null) {
          grapplerReceiveTimestampBuilder_ = new SingleFieldBuilderV3<>(
              getGrapplerReceiveTimestamp(), getParentForChildren(), isClean());
          grapplerReceiveTimestamp_ = null;
        }
        return grapplerReceiveTimestampBuilder_;
      }

      private List<Integer> experience_ = Collections.emptyList();

      // Copies the shared list before the first write; bit 0 marks it as owned.
      private void ensureExperienceIsMutable() {
        if ((bitField0_ & 0x00000001) == 0) {
          experience_ = new ArrayList<>(experience_);
          bitField0_ |= 0x00000001;
        }
      }

      /**
       * A view over the stored numbers, converted on every read, so it reflects later changes to
       * this builder.
       */
      @Override
      public java.util.List<MiniNegativeSurvey.Experience> getExperienceList() {
        return new Internal.ListAdapter<>(experience_, experience_converter_);
      }

      @Override
      public int getExperienceCount() {
        return experience_.size();
      }

      @Override
      public MiniNegativeSurvey.Experience getExperience(int index) {
        return experience_converter_.convert(experience_.get(index));
      }

      public MiniNegativeSurvey.Builder setExperience(int index, MiniNegativeSurvey.Experience value) {
        Objects.requireNonNull(value);
        ensureExperienceIsMutable();
        experience_.set(index, value.getNumber());
        onChanged();
        return this;
      }

      public MiniNegativeSurvey.Builder addExperience(MiniNegativeSurvey.Experience value) {
        Objects.requireNonNull(value);
        ensureExperienceIsMutable();
        experience_.add(value.getNumber());
        onChanged();
        return this;
      }

      /**
       * Values are appended one at a time, so a null element throws only after the earlier
       * elements have been added.
       */
      public MiniNegativeSurvey.Builder addAllExperience(
          Iterable<? extends MiniNegativeSurvey.Experience> values) {
        ensureExperienceIsMutable();
        for (MiniNegativeSurvey.Experience value : values) {
          experience_.add(value.getNumber());
        }
        onChanged();
        return this;
      }

      public MiniNegativeSurvey.Builder clearExperience() {
        experience_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      /**
       * Read-only view over the current list; changes made to the builder afterwards show through
       * it.
       */
      @Override
      public List<Integer> getExperienceValueList() {
        return Collections.unmodifiableList(experience_);
      }

      @Override
      public int getExperienceValue(int index) {
        return experience_.get(index);
      }

      /**
       * Any int is accepted, including numbers with no Experience constant; getExperience then
       * reports those as UNRECOGNIZED.
       */
      public MiniNegativeSurvey.Builder setExperienceValue(int index, int value) {
        ensureExperienceIsMutable();
        experience_.set(index, value);
        onChanged();
        return this;
      }

      public MiniNegativeSurvey.Builder addExperienceValue(int value) {
        ensureExperienceIsMutable();
        experience_.add(value);
        onChanged();
        return this;
      }

      /**
       * Unboxing a null element throws partway through, leaving the elements before it in the
       * list.
       */
      public MiniNegativeSurvey.Builder addAllExperienceValue(Iterable<Integer> values) {
        ensureExperienceIsMutable();
        for (int value : values) {
          experience_.add(value);
        }
        onChanged();
        return this;
      }

      private Object otherProblems_ = "";

      @Override
      public String getOtherProblems() {
        // The field holds either a String or its UTF-8 ByteString. Each getter converts when
        // needed and caches the result, so the field changes type without its value changing.
        Object ref = otherProblems_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          otherProblems_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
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

      public MiniNegativeSurvey.Builder setOtherProblems(String value) {
        Objects.requireNonNull(value);
        otherProblems_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets to the default instance's value, which reads as empty.
       */
      public MiniNegativeSurvey.Builder clearOtherProblems() {
        otherProblems_ = MiniNegativeSurvey.getDefaultInstance().getOtherProblems();
        onChanged();
        return this;
      }

      /**
       * The bytes are checked as UTF-8 here, so a later toStringUtf8 in getOtherProblems decodes
       * the same text.
       */
      public MiniNegativeSurvey.Builder setOtherProblemsBytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        otherProblems_ = value;
        onChanged();
        return this;
      }

      private Object preRedirectId_ = "";

      @Override
      public String getPreRedirectId() {
        Object ref = preRedirectId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          preRedirectId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getPreRedirectIdBytes() {
        Object ref = preRedirectId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          preRedirectId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public MiniNegativeSurvey.Builder setPreRedirectId(String value) {
        Objects.requireNonNull(value);
        preRedirectId_ = value;
        onChanged();
        return this;
      }

      public MiniNegativeSurvey.Builder clearPreRedirectId() {
        preRedirectId_ = MiniNegativeSurvey.getDefaultInstance().getPreRedirectId();
        onChanged();
        return this;
      }

      /**
       * Same UTF-8 check as for setOtherProblemsBytes.
       */
      public MiniNegativeSurvey.Builder setPreRedirectIdBytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        preRedirectId_ = value;
        onChanged();
        return this;
      }
    }
  }

  public interface MiniNegativeSurveyOrBuilder extends MessageOrBuilder {

    boolean hasHeader();

    Commons.MiniHeader getHeader();

    Commons.MiniHeaderOrBuilder getHeaderOrBuilder();

    boolean hasGrapplerReceiveTimestamp();

    Commons.DateTime getGrapplerReceiveTimestamp();

    Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();

    List<MiniNegativeSurvey.Experience> getExperienceList();

    int getExperienceCount();

    MiniNegativeSurvey.Experience getExperience(int index);

    List<Integer> getExperienceValueList();

    int getExperienceValue(int index);

    String getOtherProblems();

    ByteString getOtherProblemsBytes();

    String getPreRedirectId();

    ByteString getPreRedirectIdBytes();
  }
}
