package net.brasaro.schemas;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;

import java.io.IOException;
import java.util.Objects;

public final class Pqs {
  private static final Descriptors.Descriptor internal_static_pqs_Survey_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_pqs_Survey_fieldAccessorTable;

  public static final class Survey extends
      GeneratedMessageV3 implements
      SurveyOrBuilder {
    /**
     * One shared parser. Each parse creates a new Survey, so the parser keeps no per-call state.
     */
    private static final Parser<Survey> PARSER =
        new AbstractParser<Survey>() {
          @Override
          public Survey parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            // Partial parse: the message is built from the stream without the initialisation check
            // that build performs.
            return new Survey(input, extensionRegistry);
          }
        };

    private int surveyResult_;
    /**
     * Holds either a String or a ByteString. The getters swap it to whichever form was last asked
     * for, and volatile makes that swap visible across threads.
     */
    private volatile Object preRedirectId_;
    private Commons.Money finalPrice_;
    private Commons.TimeInterval quoteAge_;
    private Commons.TimeInterval timeSinceRedirect_;
    private Common commonFields_;

    public static Survey parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      // Parses with the shared PARSER. An IOException from the stream surfaces as is rather than
      // wrapped.
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        SurveyOrBuilder {
      private int surveyResult_ = 0;
      private Object preRedirectId_ = "";
      private com.google.protobuf.SingleFieldBuilderV3<
          Commons.Money, Commons.Money.Builder, Commons.MoneyOrBuilder> finalPriceBuilder_;
      private Commons.Money finalPrice_;
      private Commons.TimeInterval quoteAge_;
      private com.google.protobuf.SingleFieldBuilderV3<
          Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> quoteAgeBuilder_;
      private Commons.TimeInterval timeSinceRedirect_;
      private com.google.protobuf.SingleFieldBuilderV3<
          Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder>
          timeSinceRedirectBuilder_;

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Common commonFields_;

      private com.google.protobuf.SingleFieldBuilderV3<
          Common, Common.Builder, CommonOrBuilder>
          commonFieldsBuilder_;
      @Override
      public boolean hasCommonFields() {
        // Set means either holder is present. While a nested builder exists, the plain field is
        // always null, so both must be checked.
        return commonFieldsBuilder_ != null || commonFields_ != null;
      }
      @Override
      public Common getCommonFields() {
        // The nested builder, when present, holds the current value and takes precedence over the
        // plain field.
        if (commonFieldsBuilder_ == null) {
          return commonFields_ == null ? Common.getDefaultInstance() : commonFields_;
        } else {
          return commonFieldsBuilder_.getMessage();
        }
      }
      @Override
      public CommonOrBuilder getCommonFieldsOrBuilder() {
        // Returns the live nested builder rather than a built message, so reads avoid a build
        // while it is being edited.
        if (commonFieldsBuilder_ != null) {
          return commonFieldsBuilder_.getMessageOrBuilder();
        } else {
          return commonFields_ == null ? Common.getDefaultInstance() : commonFields_;
        }
      }

      @Override
      @Deprecated
      public String getPreRedirectId() {
        // A ByteString is decoded once and the String replaces it, so later calls skip the decode.
        // This branch has no UTF-8 check of its own.
        Object ref = preRedirectId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          preRedirectId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      @Deprecated
      public ByteString getPreRedirectIdBytes() {
        // Encoding a String caches the bytes in its place. A later getPreRedirectId call decodes
        // them again, so alternating calls keep converting.
        Object ref = preRedirectId_;
        if (ref instanceof String) {
          ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          preRedirectId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @Override
      public Outcome getSurveyResult() {
        // valueOf gives null for a number with no matching constant. Such a number maps to
        // UNRECOGNIZED, and the raw number stays available through getSurveyResultValue.
        @SuppressWarnings("deprecation")
        Outcome result = Outcome.valueOf(surveyResult_);
        return result == null ? Outcome.UNRECOGNIZED : result;
      }

      @Override
      public boolean hasQuoteAge() {
        return quoteAgeBuilder_ != null || quoteAge_ != null;
      }

      @Override
      public Commons.TimeInterval getQuoteAge() {
        if (quoteAgeBuilder_ == null) {
          return quoteAge_ == null
              ? Commons.TimeInterval.getDefaultInstance()
              : quoteAge_;
        } else {
          return quoteAgeBuilder_.getMessage();
        }
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return Pqs.internal_static_pqs_Survey_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection accessors are bound on first use, for both the message class and its builder.
        return Pqs.internal_static_pqs_Survey_fieldAccessorTable.ensureFieldAccessorsInitialized(
            Survey.class, Survey.Builder.class);
      }

      @Override
      public boolean hasFinalPrice() {
        return finalPriceBuilder_ != null || finalPrice_ != null;
      }

      @Override
      public Commons.Money getFinalPrice() {
        if (finalPriceBuilder_ == null) {
          return finalPrice_ == null ? Commons.Money.getDefaultInstance() : finalPrice_;
        } else {
          return finalPriceBuilder_.getMessage();
        }
      }

      @Override
      public Commons.MoneyOrBuilder getFinalPriceOrBuilder() {
        if (finalPriceBuilder_ != null) {
          return finalPriceBuilder_.getMessageOrBuilder();
        } else {
          return finalPrice_ == null ? Commons.Money.getDefaultInstance() : finalPrice_;
        }
      }

      @Override
      public boolean hasTimeSinceRedirect() {
        return timeSinceRedirectBuilder_ != null || timeSinceRedirect_ != null;
      }

      private SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder> getCommonFieldsFieldBuilder() {
        // The nested builder starts from the current value, or the default when unset. The plain
        // reference is then dropped, so only one holder is live, and the parent reference lets
        // edits to the nested builder mark this builder changed.
        if (commonFieldsBuilder_ == null) {
          commonFieldsBuilder_ = new SingleFieldBuilderV3<>(
              getCommonFields(), getParentForChildren(), isClean());
          commonFields_ = null;
        }
        return commonFieldsBuilder_;
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return Pqs.internal_static_pqs_Survey_descriptor;
      }

      private SingleFieldBuilderV3<Commons.Money, Commons.Money.Builder, Commons.MoneyOrBuilder> getFinalPriceFieldBuilder() {
        if (finalPriceBuilder_ == null) {
          finalPriceBuilder_ = new SingleFieldBuilderV3<>(
              getFinalPrice(), getParentForChildren(), isClean());
          finalPrice_ = null;
        }
        return finalPriceBuilder_;
      }

      private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> getQuoteAgeFieldBuilder() {
        if (quoteAgeBuilder_ == null) {
          quoteAgeBuilder_ = new SingleFieldBuilderV3<>(
              getQuoteAge(), getParentForChildren(), isClean());
          quoteAge_ = null;
        }
        return quoteAgeBuilder_;
      }

      private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> getTimeSinceRedirectFieldBuilder() {
        if (timeSinceRedirectBuilder_ == null) {
          timeSinceRedirectBuilder_ = new SingleFieldBuilderV3<>(
              getTimeSinceRedirect(), getParentForChildren(), isClean());
          timeSinceRedirect_ = null;
        }
        return timeSinceRedirectBuilder_;
      }

      private void maybeForceBuilderInitialization() {
        Survey.access$1700();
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

      public Builder clearFinalPrice() {
        if (finalPriceBuilder_ == null) {
          finalPrice_ = null;
          onChanged();
        } else {
          finalPrice_ = null;
          finalPriceBuilder_ = null;
        }
        return this;
      }

      @Deprecated
      public Builder clearPreRedirectId() {
        // Resets to the value reported by the default instance rather than a literal, so a cleared
        // field reads the same as one never set.
        preRedirectId_ = Survey.getDefaultInstance().getPreRedirectId();
        onChanged();
        return this;
      }

      public Builder clearQuoteAge() {
        if (quoteAgeBuilder_ == null) {
          quoteAge_ = null;
          onChanged();
        } else {
          quoteAge_ = null;
          quoteAgeBuilder_ = null;
        }
        return this;
      }

      /**
       * Zero is the enum's default number, matching a freshly created builder.
       */
      public Builder clearSurveyResult() {
        surveyResult_ = 0;
        onChanged();
        return this;
      }

      public Builder clearTimeSinceRedirect() {
        if (timeSinceRedirectBuilder_ == null) {
          timeSinceRedirect_ = null;
          onChanged();
        } else {
          timeSinceRedirect_ = null;
          timeSinceRedirectBuilder_ = null;
        }
        return this;
      }

      /**
       * Marked changed before handing out the nested builder, because the caller may edit it
       * without going back through this builder.
       */
      public Common.Builder getCommonFieldsBuilder() {
        onChanged();
        return getCommonFieldsFieldBuilder().getBuilder();
      }

      public Commons.Money.Builder getFinalPriceBuilder() {
        onChanged();
        return getFinalPriceFieldBuilder().getBuilder();
      }

      public Commons.TimeInterval.Builder getQuoteAgeBuilder() {
        onChanged();
        return getQuoteAgeFieldBuilder().getBuilder();
      }

      @Override
      public Commons.TimeIntervalOrBuilder getQuoteAgeOrBuilder() {
        if (quoteAgeBuilder_ != null) {
          return quoteAgeBuilder_.getMessageOrBuilder();
        } else {
          return quoteAge_ == null ? Commons.TimeInterval.getDefaultInstance() : quoteAge_;
        }
      }

      @Override
      public int getSurveyResultValue() {
        return surveyResult_;
      }

      @Override
      public Commons.TimeInterval getTimeSinceRedirect() {
        if (timeSinceRedirectBuilder_ == null) {
          return timeSinceRedirect_ == null
              ? Commons.TimeInterval.getDefaultInstance()
              : timeSinceRedirect_;
        } else {
          return timeSinceRedirectBuilder_.getMessage();
        }
      }

      public Commons.TimeInterval.Builder getTimeSinceRedirectBuilder() {
        onChanged();
        return getTimeSinceRedirectFieldBuilder().getBuilder();
      }

      @Override
      public Commons.TimeIntervalOrBuilder getTimeSinceRedirectOrBuilder() {
        if (timeSinceRedirectBuilder_ != null) {
          return timeSinceRedirectBuilder_.getMessageOrBuilder();
        } else {
          return timeSinceRedirect_ == null ? Commons.TimeInterval.getDefaultInstance() : timeSinceRedirect_;
        }
      }

      public Builder mergeCommonFields(Common value) {
        // With no current value, the argument is stored as the given instance. Otherwise both are
        // merged field by field, and buildPartial skips the initialisation check.
        if (commonFieldsBuilder_ == null) {
          if (commonFields_ != null) {
            commonFields_ = Common.newBuilder(commonFields_).mergeFrom(value).buildPartial();
          } else {
            commonFields_ = value;
          }
          onChanged();
        } else {
          commonFieldsBuilder_.mergeFrom(value);
        }
        return this;
      }

      public Builder mergeFinalPrice(Commons.Money value) {
        if (finalPriceBuilder_ == null) {
          if (finalPrice_ != null) {
            finalPrice_ = Commons.Money.newBuilder(finalPrice_).mergeFrom(value).buildPartial();
          } else {
            finalPrice_ = value;
          }
          onChanged();
        } else {
          finalPriceBuilder_.mergeFrom(value);
        }
        return this;
      }

      public Builder mergeQuoteAge(Commons.TimeInterval value) {
        if (quoteAgeBuilder_ == null) {
          if (quoteAge_ != null) {
            quoteAge_ = Commons.TimeInterval.newBuilder(quoteAge_).mergeFrom(value).buildPartial();
          } else {
            quoteAge_ = value;
          }
          onChanged();
        } else {
          quoteAgeBuilder_.mergeFrom(value);
        }
        return this;
      }

      public Builder mergeTimeSinceRedirect(Commons.TimeInterval value) {
        if (timeSinceRedirectBuilder_ == null) {
          if (timeSinceRedirect_ != null) {
            timeSinceRedirect_ = Commons.TimeInterval.newBuilder(timeSinceRedirect_)
                .mergeFrom(value).buildPartial();
          } else {
            timeSinceRedirect_ = value;
          }
          onChanged();
        } else {
          timeSinceRedirectBuilder_.mergeFrom(value);
        }
        return this;
      }

      public Builder setCommonFields(Common value) {
        // Null is rejected in this branch. When a nested builder exists, the value goes to
        // setMessage instead and replaces its contents.
        if (commonFieldsBuilder_ == null) {
          Objects.requireNonNull(value);
          commonFields_ = value;
          onChanged();
        } else {
          commonFieldsBuilder_.setMessage(value);
        }
        return this;
      }

      public Builder setFinalPrice(Commons.Money value) {
        if (finalPriceBuilder_ == null) {
          Objects.requireNonNull(value);
          finalPrice_ = value;
          onChanged();
        } else {
          finalPriceBuilder_.setMessage(value);
        }
        return this;
      }

      @Deprecated
      public Builder setPreRedirectId(String value) {
        Objects.requireNonNull(value);
        preRedirectId_ = value;
        onChanged();
        return this;
      }

      @Deprecated
      public Builder setPreRedirectIdBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8
        Survey.access$2700(value);
        // Stored as bytes; the String form is produced only when first read.
        preRedirectId_ = value;
        onChanged();
        return this;
      }

      public Builder setQuoteAge(Commons.TimeInterval value) {
        if (quoteAgeBuilder_ == null) {
          Objects.requireNonNull(value);
          quoteAge_ = value;
          onChanged();
        } else {
          quoteAgeBuilder_.setMessage(value);
        }
        return this;
      }

      public Builder setSurveyResult(Outcome value) {
        // Only a real constant's number is stored here, so a null enum is rejected up front.
        Objects.requireNonNull(value);
        surveyResult_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Takes any int, including numbers with no constant. getSurveyResult then reports those as
       * UNRECOGNIZED, while the number itself is kept for serialisation.
       */
      public Builder setSurveyResultValue(int value) {
        surveyResult_ = value;
        onChanged();
        return this;
      }

      public Builder setTimeSinceRedirect(Commons.TimeInterval value) {
        if (timeSinceRedirectBuilder_ == null) {
          Objects.requireNonNull(value);
          timeSinceRedirect_ = value;
          onChanged();
        } else {
          timeSinceRedirectBuilder_.setMessage(value);
        }
        return this;
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Survey build() {
        Survey result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }
    }
  }

  /**
   * Read-only view shared by the message and its builder, so code that only reads fields accepts
   * either.
   */
  public interface SurveyOrBuilder extends
      MessageOrBuilder {
    /**
     * @return Whether the commonFields field is set.
     */
    boolean hasCommonFields();

    /**
     * @return The commonFields.
     */
    Common getCommonFields();

    /**
     * Lets callers read the field without forcing a nested builder to build.
     */
    CommonOrBuilder getCommonFieldsOrBuilder();

    /**
     * @return The preRedirectId.
     */
    @Deprecated
    String getPreRedirectId();

    /**
     * @return The bytes for preRedirectId.
     */
    @Deprecated
    ByteString getPreRedirectIdBytes();

    /**
     * @return The enum numeric value on the wire for surveyResult.
     */
    int getSurveyResultValue();

    /**
     * @return The surveyResult.
     */
    Survey.Outcome getSurveyResult();

    /**
     * @return Whether the quoteAge field is set.
     */
    boolean hasQuoteAge();

    /**
     * @return The quoteAge.
     */
    Commons.TimeInterval getQuoteAge();

    Commons.TimeIntervalOrBuilder getQuoteAgeOrBuilder();

    /**
     * @return Whether the finalPrice field is set.
     */
    boolean hasFinalPrice();

    /**
     * @return The finalPrice.
     */
    Commons.Money getFinalPrice();

    Commons.MoneyOrBuilder getFinalPriceOrBuilder();

    /**
     * @return Whether the timeSinceRedirect field is set.
     */
    boolean hasTimeSinceRedirect();

    /**
     * @return The timeSinceRedirect.
     */
    Commons.TimeInterval getTimeSinceRedirect();

    Commons.TimeIntervalOrBuilder getTimeSinceRedirectOrBuilder();
  }

  /**
   * Read-only view of the common fields. Only the message-typed fields searchTime and website have
   * presence checks; the session id is a plain string.
   */
  public interface CommonOrBuilder extends
      MessageOrBuilder {
    String getPqsSessionId();

    ByteString getPqsSessionIdBytes();

    Commons.DateTime getSearchTime();

    Commons.DateTimeOrBuilder getSearchTimeOrBuilder();

    Commons.DownstreamPartner getWebsite();

    Commons.DownstreamPartnerOrBuilder getWebsiteOrBuilder();

    boolean hasSearchTime();

    boolean hasWebsite();
  }
}
