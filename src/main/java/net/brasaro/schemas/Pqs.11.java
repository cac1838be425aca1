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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

/**
 * Holds the generated message types and the static descriptors and accessor tables they use for
 * reflection.
 */
public final class Pqs {

  /**
   * Immutable message with six fields. Message fields hold null when absent, and their getters
   * replace that null with the default instance.
   */
  public static final class Survey extends GeneratedMessageV3 implements
          SurveyOrBuilder {
    private static final long serialVersionUID = 0L;
    private byte memoizedIsInitialized = -1;
    public static final int COMMON_FIELDS_FIELD_NUMBER = 1;
    private Common commonFields_;
    public static final int SURVEY_RESULT_FIELD_NUMBER = 2;
    private int surveyResult_;
    public static final int TIME_SINCE_REDIRECT_FIELD_NUMBER = 3;
    private Commons.TimeInterval timeSinceRedirect_;
    public static final int QUOTE_AGE_FIELD_NUMBER = 4;
    private Commons.TimeInterval quoteAge_;
    public static final int FINAL_PRICE_FIELD_NUMBER = 5;
    private Commons.Money finalPrice_;
    public static final int PRE_REDIRECT_ID_FIELD_NUMBER = 6;
    private volatile java.lang.Object preRedirectId_;

    private Survey(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private Survey() {
      surveyResult_ = 0;
      preRedirectId_ = "";
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Survey();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    @Override
    protected Survey.Builder newBuilderForType(BuilderParent parent) {
      return new Builder(parent);
    }
    public static Survey getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return internal_static_pqs_Survey_descriptor;
    }

    @Override
    public boolean hasCommonFields() {
      return commonFields_ != null;
    }
    @Override
    public Common getCommonFields() {
      // When the field is absent this returns the shared default instance, never null. Use
      // hasCommonFields to tell absent from empty.
      return commonFields_ == null ? Common.getDefaultInstance() : commonFields_;
    }
    @Override
    public CommonOrBuilder getCommonFieldsOrBuilder() {
      return getCommonFields();
    }

    @Override
    public int getSurveyResultValue() {
      return surveyResult_;
    }
    @Override
    public Outcome getSurveyResult() {
      @SuppressWarnings("deprecation")
      Outcome result = Outcome.valueOf(surveyResult_);
      // valueOf returns null for numbers this enum does not list, and that case is reported as
      // UNRECOGNIZED.
      return result == null ? Outcome.UNRECOGNIZED : result;
    }

    @Override
    public boolean hasTimeSinceRedirect() {
      return timeSinceRedirect_ != null;
    }
    @Override
    public Commons.TimeInterval getTimeSinceRedirect() {
      return timeSinceRedirect_ == null ? Commons.TimeInterval.getDefaultInstance() : timeSinceRedirect_;
    }
    @Override
    public Commons.TimeIntervalOrBuilder getTimeSinceRedirectOrBuilder() {
      return getTimeSinceRedirect();
    }

    @Override
    public boolean hasQuoteAge() {
      return quoteAge_ != null;
    }
    @Override
    public Commons.TimeInterval getQuoteAge() {
      return quoteAge_ == null ? Commons.TimeInterval.getDefaultInstance() : quoteAge_;
    }
    @Override
    public Commons.TimeIntervalOrBuilder getQuoteAgeOrBuilder() {
      return getQuoteAge();
    }

    @Override
    public boolean hasFinalPrice() {
      return finalPrice_ != null;
    }
    @Override
    public Commons.Money getFinalPrice() {
      return finalPrice_ == null ? Commons.Money.getDefaultInstance() : finalPrice_;
    }
    @Override
    public Commons.MoneyOrBuilder getFinalPriceOrBuilder() {
      return getFinalPrice();
    }

    @Override
    @Deprecated public java.lang.String getPreRedirectId() {
      // preRedirectId_ holds either a String or a ByteString and is converted lazily in whichever
      // direction is asked for. Both forms carry the same text, so two threads converting at once
      // store equal values. The field is volatile so the cached form is visible to other threads.
      java.lang.Object ref = preRedirectId_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        preRedirectId_ = s;
        return s;
      }
    }
    @Override
    @Deprecated public ByteString getPreRedirectIdBytes() {
      java.lang.Object ref = preRedirectId_;
      if (ref instanceof java.lang.String) {
        ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
        preRedirectId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Survey declares no required fields, so this always ends up true. The byte caches the answer:
     * -1 unknown, 0 false, 1 true.
     */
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
      if (commonFields_ != null) {
        output.writeMessage(1, getCommonFields());
      }
      // An outcome equal to DISMISSED's number is not written, so a reader falls back to its
      // default. getSerializedSize must skip exactly the same fields or the size will not match
      // the bytes written.
      if (surveyResult_ != Outcome.DISMISSED.getNumber()) {
        output.writeEnum(2, surveyResult_);
      }
      if (timeSinceRedirect_ != null) {
        output.writeMessage(3, getTimeSinceRedirect());
      }
      if (quoteAge_ != null) {
        output.writeMessage(4, getQuoteAge());
      }
      if (finalPrice_ != null) {
        output.writeMessage(5, getFinalPrice());
      }
      // An empty id is not written. getPreRedirectIdBytes also caches the UTF-8 form that
      // writeString uses next.
      if (!getPreRedirectIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, preRedirectId_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet. Caching is valid only because a built message
      // never changes.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (commonFields_ != null) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(1, getCommonFields());
      }
      if (surveyResult_ != Outcome.DISMISSED.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
                .computeEnumSize(2, surveyResult_);
      }
      if (timeSinceRedirect_ != null) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(3, getTimeSinceRedirect());
      }
      if (quoteAge_ != null) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(4, getQuoteAge());
      }
      if (finalPrice_ != null) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(5, getFinalPrice());
      }
      if (!getPreRedirectIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(6, preRedirectId_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Survey)) {
        return super.equals(obj);
      }
      Survey other = (Survey) obj;

      if (hasCommonFields() != other.hasCommonFields()) return false;
      if (hasCommonFields()) {
        if (!getCommonFields()
                .equals(other.getCommonFields())) return false;
      }
      // Raw numbers are compared, so two unrecognized outcomes are equal only if their numbers
      // match.
      if (surveyResult_ != other.surveyResult_) return false;
      if (hasTimeSinceRedirect() != other.hasTimeSinceRedirect()) return false;
      if (hasTimeSinceRedirect()) {
        if (!getTimeSinceRedirect()
                .equals(other.getTimeSinceRedirect())) return false;
      }
      if (hasQuoteAge() != other.hasQuoteAge()) return false;
      if (hasQuoteAge()) {
        if (!getQuoteAge()
                .equals(other.getQuoteAge())) return false;
      }
      if (hasFinalPrice() != other.hasFinalPrice()) return false;
      if (hasFinalPrice()) {
        if (!getFinalPrice()
                .equals(other.getFinalPrice())) return false;
      }
      // Comparing the decoded strings means a String form and a ByteString form of the same id
      // count as equal.
      if (!getPreRedirectId()
              .equals(other.getPreRedirectId())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means the hash has not been computed. A hash that really is 0 is recomputed on every
      // call, which costs time but still gives the right answer.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasCommonFields()) {
        hash = (37 * hash) + COMMON_FIELDS_FIELD_NUMBER;
        hash = (53 * hash) + getCommonFields().hashCode();
      }
      hash = (37 * hash) + SURVEY_RESULT_FIELD_NUMBER;
      hash = (53 * hash) + surveyResult_;
      if (hasTimeSinceRedirect()) {
        hash = (37 * hash) + TIME_SINCE_REDIRECT_FIELD_NUMBER;
        hash = (53 * hash) + getTimeSinceRedirect().hashCode();
      }
      if (hasQuoteAge()) {
        hash = (37 * hash) + QUOTE_AGE_FIELD_NUMBER;
        hash = (53 * hash) + getQuoteAge().hashCode();
      }
      if (hasFinalPrice()) {
        hash = (37 * hash) + FINAL_PRICE_FIELD_NUMBER;
        hash = (53 * hash) + getFinalPrice().hashCode();
      }
      hash = (37 * hash) + PRE_REDIRECT_ID_FIELD_NUMBER;
      hash = (53 * hash) + getPreRedirectId().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Survey parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Survey parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Survey parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Survey parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Survey parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Survey parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Survey parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static Survey parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static Survey parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }
    public static Survey parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Survey parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static Survey parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Survey prototype) {
      // Copies every field of the prototype into a new builder, leaving the prototype unchanged.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it gets a fresh builder and skips the merge.
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Parser<Survey> getParserForType() {
      return PARSER;
    }

    @Override
    public Survey getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    private static final Survey DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new Survey();
    }

    /**
     * parsePartialFrom does not check that required fields are set. The AbstractParser parseFrom
     * methods add that check.
     */
    private static final Parser<Survey>
            PARSER = new AbstractParser<Survey>() {
      @Override
      public Survey parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new Survey(input, extensionRegistry);
      }
    };

    public static Parser<Survey> parser() {
      return PARSER;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return internal_static_pqs_Survey_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      Survey.class, Builder.class);
    }


    private Survey(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      // Starts from the defaults, so any field missing from the input keeps its default value.
      this();
      // A null registry fails immediately instead of partway through a nested message.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
              com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 only at the end of input (or at a limit), so tag 0 ends the loop
          // rather than naming a field.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField returns false on an end-group tag, which also ends this message.
              // Any other unknown field is kept in unknownFields so it is written back out
              // unchanged.
              if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Each tag is (field number << 3) | wire type. For example 10 = 1<<3|2 is field 1 as a
            // length-delimited message, 16 = 2<<3|0 is field 2 as a varint, and 26, 34, 42 and 50
            // are fields 3 to 6, all length-delimited.
            case 10: {
              // If field 1 appears more than once, the later copy is merged into the earlier one
              // instead of replacing it, as the protobuf wire format requires.
              Common.Builder subBuilder = null;
              if (commonFields_ != null) {
                subBuilder = commonFields_.toBuilder();
              }
              commonFields_ = input.readMessage(Common.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(commonFields_);
                commonFields_ = subBuilder.buildPartial();
              }

              break;
            }
            case 16: {
              // The raw number is stored even when Outcome does not know it. getSurveyResult then
              // reports UNRECOGNIZED, while getSurveyResultValue and writeTo keep the original
              // number.
              int rawValue = input.readEnum();

              surveyResult_ = rawValue;
              break;
            }
            case 26: {
              Commons.TimeInterval.Builder subBuilder = null;
              if (timeSinceRedirect_ != null) {
                subBuilder = timeSinceRedirect_.toBuilder();
              }
              timeSinceRedirect_ = input.readMessage(Commons.TimeInterval.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(timeSinceRedirect_);
                timeSinceRedirect_ = subBuilder.buildPartial();
              }

              break;
            }
            case 34: {
              Commons.TimeInterval.Builder subBuilder = null;
              if (quoteAge_ != null) {
                subBuilder = quoteAge_.toBuilder();
              }
              quoteAge_ = input.readMessage(Commons.TimeInterval.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(quoteAge_);
                quoteAge_ = subBuilder.buildPartial();
              }

              break;
            }
            case 42: {
              Commons.Money.Builder subBuilder = null;
              if (finalPrice_ != null) {
                subBuilder = finalPrice_.toBuilder();
              }
              finalPrice_ = input.readMessage(Commons.Money.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(finalPrice_);
                finalPrice_ = subBuilder.buildPartial();
              }

              break;
            }
            case 50: {
              // Input that is not valid UTF-8 is rejected with InvalidProtocolBufferException
              // instead of being stored.
              java.lang.String s = input.readStringRequireUtf8();

              preRedirectId_ = s;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly parsed message is attached to the exception so callers can inspect what was
        // read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // This runs in finally, so unknownFields is set even when parsing fails. The unfinished
        // message attached above therefore holds every field read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
  }

  private static final com.google.protobuf.Descriptors.Descriptor
          internal_static_pqs_Survey_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
          internal_static_pqs_Survey_fieldAccessorTable;

  public interface SurveyOrBuilder extends
          MessageOrBuilder {

    boolean hasCommonFields();
    Common getCommonFields();
    CommonOrBuilder getCommonFieldsOrBuilder();
    int getSurveyResultValue();
    Survey.Outcome getSurveyResult();
    boolean hasTimeSinceRedirect();
    Commons.TimeInterval getTimeSinceRedirect();
    Commons.TimeIntervalOrBuilder getTimeSinceRedirectOrBuilder();
    boolean hasQuoteAge();
    Commons.TimeInterval getQuoteAge();
    Commons.TimeIntervalOrBuilder getQuoteAgeOrBuilder();
    boolean hasFinalPrice();
    Commons.Money getFinalPrice();
    Commons.MoneyOrBuilder getFinalPriceOrBuilder();
    @Deprecated java.lang.String getPreRedirectId();
    @Deprecated com.google.protobuf.ByteString
    getPreRedirectIdBytes();
  }

  public interface CommonOrBuilder extends
          MessageOrBuilder {

    java.lang.String getPqsSessionId();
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

    /**
     * Wire numbers 0 to 4 map to the named constants. UNRECOGNIZED stands for any other number
     * read from the wire.
     */
    public enum Experience
            implements ProtocolMessageEnum {
      UNEXPECTED_EXTRAS(0),
      OTHER_ISSUES(1),
      SITE_HARD_TO_USE(2),
      PRICES_DIDNT_MATCH(3),
      NOT_AVAILABLE(4),
      UNRECOGNIZED(-1),
      ;

      public static final int UNEXPECTED_EXTRAS_VALUE = 0;
      public static final int OTHER_ISSUES_VALUE = 1;
      public static final int SITE_HARD_TO_USE_VALUE = 2;
      public static final int PRICES_DIDNT_MATCH_VALUE = 3;
      public static final int NOT_AVAILABLE_VALUE = 4;


      @Override
      public final int getNumber() {
        // UNRECOGNIZED has no wire number of its own, so asking for one throws instead of
        // returning -1.
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
                  "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      @Deprecated
      public static Experience valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for any number outside 0 to 4. Callers must handle null or map it to
       * UNRECOGNIZED.
       */
      public static Experience forNumber(int value) {
        switch (value) {
          case 0: return UNEXPECTED_EXTRAS;
          case 1: return OTHER_ISSUES;
          case 2: return SITE_HARD_TO_USE;
          case 3: return PRICES_DIDNT_MATCH;
          case 4: return NOT_AVAILABLE;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Experience>
      internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
              Experience> internalValueMap =
              new Internal.EnumLiteMap<Experience>() {
                @Override
                public Experience findValueByNumber(int number) {
                  return Experience.forNumber(number);
                }
              };

      @Override
      public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalStateException(
                  "Can't get the descriptor of an unrecognized enum value.");
        }
        // This relies on the constants being declared in the same order as the values in the
        // descriptor, with UNRECOGNIZED last. Reordering them would return the wrong descriptors.
        return getDescriptor().getValues().get(ordinal());
      }
      @Override
      public final Descriptors.EnumDescriptor
      getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
      getDescriptor() {
        // Experience is the first enum declared inside NegativeSurvey, so it sits at index 0.
        return NegativeSurvey.getDescriptor().getEnumTypes().get(0);
      }

      private static final Experience[] VALUES = values();

      public static Experience valueOf(
              Descriptors.EnumValueDescriptor desc) {
        // This rejects descriptors from other enums, whose indexes would point at unrelated
        // constants here.
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
                  "EnumValueDescriptor is not for this type.");
        }
        // A descriptor index of -1 marks a value unknown to this schema, so it maps to
        // UNRECOGNIZED instead of indexing VALUES.
        if (desc.getIndex() == -1) {
          return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private Experience(int value) {
        this.value = value;
      }
    }
  }

  public interface NegativeSurveyOrBuilder extends
          MessageOrBuilder {

    boolean hasCommonFields();
    Common getCommonFields();
    CommonOrBuilder getCommonFieldsOrBuilder();
    List<NegativeSurvey.Experience> getExperienceList();
    int getExperienceCount();
    NegativeSurvey.Experience getExperience(int index);
    List<java.lang.Integer> getExperienceValueList();
    int getExperienceValue(int index);
    java.lang.String getOtherProblems();
    ByteString getOtherProblemsBytes();
  }

}
