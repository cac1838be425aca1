package net.brasaro.schemas;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

/**
 * Holds MiniSurvey as a nested message class and has no state of its own.
 */
public final class Pqs {

    /**
     * Its fields are filled only by Builder.buildPartial; change a survey by building a new one.
     */
    public static final class MiniSurvey extends GeneratedMessageV3 implements MiniSurveyOrBuilder {
        /**
         * String fields are typed Object because a builder may store either a String or a
         * ByteString in them. buildPartial copies the reference as it is.
         */
        private volatile Object acquisitionEventId_;
        private LazyStringList airlineIds_;
        private int cabinClass_;
        private int surveyResult_;
        private Commons.Date inboundDate_;
        private Commons.Date outboundDate_;
        private volatile Object preRedirectId_;
        private Commons.TimeInterval timeSinceRedirect_;
        private Commons.Money finalPrice_;
        private Commons.TimeInterval quoteAge_;
        private Commons.CultureSettings userPreferences_;
        private Commons.MiniHeader header_;
        private Commons.CultureSettings cultureSettings_;
        private Commons.DateTime grapplerReceiveTimestamp_;
        private int screenHeight_;
        private int screenWidth_;
        private int tripType_;
        private boolean isInternalUser_;
        private int directBooking_;
        private volatile Object fingerprint_;
        private volatile Object originCodeLeg1_;
        private volatile Object destinationCodeLeg1_;
        private volatile Object websiteId_;

        /**
         * Mutable, and no method here synchronizes, so one builder should be used by one thread at
         * a time.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MiniSurveyOrBuilder {

            /**
             * Each message-typed field has a plain value and an optional nested builder. While the
             * nested builder is non-null it holds the current value, and buildPartial reads from
             * it rather than from the plain field.
             */
            private SingleFieldBuilderV3<Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> headerBuilder_;
            /**
             * Only bit 0x1 is used here. When set, airlineIds_ is a list this builder owns and may
             * change. When clear, the list may be shared: either the common EMPTY list or one
             * already handed to a built message.
             */
            private int bitField0_;
            private Commons.MiniHeader header_;
            private int surveyResult_ ;
            private Commons.TimeInterval timeSinceRedirect_;
            private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> timeSinceRedirectBuilder_;
            private Commons.TimeInterval quoteAge_;
            private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> quoteAgeBuilder_;
            private Commons.Money finalPrice_;
            private SingleFieldBuilderV3<Commons.Money, Commons.Money.Builder, Commons.MoneyOrBuilder> finalPriceBuilder_;
            /**
             * Holds a String or a ByteString that passed the UTF-8 check. The empty string is the
             * unset value, and clear() restores it.
             */
            private Object preRedirectId_ = "";
            private int directBooking_ ;
            private Object websiteId_ = "";
            private Object fingerprint_ = "";
            /**
             * Starts as the shared empty list, which no builder may change. Bit 0x1 of bitField0_
             * stays clear until a private copy is made.
             */
            private LazyStringList airlineIds_ = LazyStringArrayList.EMPTY;
            private Object originCodeLeg1_ = "";
            private Object destinationCodeLeg1_ = "";
            private int cabinClass_;
            private Commons.CultureSettings userPreferences_;
            private SingleFieldBuilderV3<Commons.CultureSettings, Commons.CultureSettings.Builder, Commons.CultureSettingsOrBuilder> userPreferencesBuilder_;
            private Commons.Date outboundDate_;
            private SingleFieldBuilderV3<Commons.Date, Commons.Date.Builder, Commons.DateOrBuilder> outboundDateBuilder_;
            private Commons.Date inboundDate_;
            private SingleFieldBuilderV3<Commons.Date, Commons.Date.Builder, Commons.DateOrBuilder> inboundDateBuilder_;
            private int tripType_;
            private int screenHeight_;
            private int screenWidth_;
            private boolean isInternalUser_;
            private Object acquisitionEventId_ = "";
            private SingleFieldBuilderV3<Commons.CultureSettings, Commons.CultureSettings.Builder, Commons.CultureSettingsOrBuilder> cultureSettingsBuilder_;
            private Commons.CultureSettings cultureSettings_;
            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;
            private Commons.DateTime grapplerReceiveTimestamp_;

            public Builder setPreRedirectId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    preRedirectId_ = value;
                    onChanged();
                    return this;
                }
            }

            @Override
            public ProtocolStringList getAirlineIdsList() {
                // Read-only view. Callers cannot add or change airline ids through it.
                return airlineIds_.getUnmodifiableView();
            }

            @Deprecated
            public Builder setUserPreferences(Commons.CultureSettings value) {
                // With no nested builder, the null check and onChanged() happen here. Otherwise
                // the value goes to the nested builder, which then holds it.
                if (userPreferencesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        userPreferences_ = value;
                        onChanged();
                        return this;
                    }
                } else {
                    userPreferencesBuilder_.setMessage(value);
                }
                return this;
            }

            /**
             * Stores a snapshot built from builderForValue, so later changes to that builder do
             * not reach this field. A null argument fails with NullPointerException on build().
             */
            public Builder setHeader(Commons.MiniHeader.Builder builderForValue) {
                if (headerBuilder_ == null) {
                    header_ = builderForValue.build();
                    onChanged();
                    return this;
                } else {
                    headerBuilder_.setMessage(builderForValue.build());
                    return this;
                }
            }

            public Builder setQuoteAge(Commons.TimeInterval value) {
                if (quoteAgeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        quoteAge_ = value;
                        onChanged();
                        return this;
                    }
                } else {
                    quoteAgeBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setQuoteAge(Commons.TimeInterval.Builder builderForValue) {
                if (quoteAgeBuilder_ == null) {
                    quoteAge_ = builderForValue.build();
                    onChanged();
                    return this;
                } else {
                    quoteAgeBuilder_.setMessage(builderForValue.build());
                    return this;
                }
            }

            /**
             * Stores the constant's number. A null value throws NullPointerException from
             * getNumber().
             */
            public Builder setSurveyResult(Outcome value) {
                return setSurveyResultValue(value.getNumber());
            }

            /**
             * Stores any int, including numbers that match no Outcome constant. No range check is
             * done.
             */
            public Builder setSurveyResultValue(int value) {
                surveyResult_ = value;
                onChanged();
                return this;
            }

            public Builder setOutboundDate(Commons.Date value) {
                if (outboundDateBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        outboundDate_ = value;
                        onChanged();
                        return this;
                    }
                } else {
                    outboundDateBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setPreRedirectIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    // Bytes that are not valid UTF-8 are rejected before anything is stored, so
                    // the field never holds an undecodable string.
                    checkByteStringIsUtf8(value);
                    preRedirectId_ = value;
                    onChanged();
                    return this;
                }
            }

            public Builder setWebsiteId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    websiteId_ = value;
                    onChanged();
                    return this;
                }
            }

            public Builder setWebsiteIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    websiteId_ = value;
                    onChanged();
                    return this;
                }
            }

            /**
             * Enum fields start at 0, the same number clear() resets them to.
             */
            private Builder() {
                surveyResult_ = 0;
                tripType_ = 0;
                cabinClass_ = 0;
                maybeForceBuilderInitialization();
            }

            public Builder setGrapplerReceiveTimestamp(Commons.DateTime.Builder builderForValue) {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestamp_ = builderForValue.build();
                    onChanged();
                    return this;
                } else {
                    grapplerReceiveTimestampBuilder_.setMessage(builderForValue.build());
                    return this;
                }
            }

            /**
             * Same as setTripTypeValue with the constant's number. A null value throws
             * NullPointerException.
             */
            public Builder setTripType(Flights.Itinerary.Kind value) {
                return setTripTypeValue(value.getNumber());
            }

            public Builder setOutboundDate(Commons.Date.Builder builderForValue) {
                if (outboundDateBuilder_ == null) {
                    outboundDate_ = builderForValue.build();
                    onChanged();
                    return this;
                } else {
                    outboundDateBuilder_.setMessage(builderForValue.build());
                    return this;
                }
            }

            public Builder setTripTypeValue(int value) {
                tripType_ = value;
                onChanged();
                return this;
            }

            public Builder setInboundDate(Commons.Date.Builder builderForValue) {
                if (inboundDateBuilder_ == null) {
                    inboundDate_ = builderForValue.build();
                    onChanged();
                    return this;
                } else {
                    inboundDateBuilder_.setMessage(builderForValue.build());
                    return this;
                }
            }

            public Builder setTimeSinceRedirect(Commons.TimeInterval value) {
                if (timeSinceRedirectBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        timeSinceRedirect_ = value;
                        onChanged();
                        return this;
                    }
                } else {
                    timeSinceRedirectBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setTimeSinceRedirect(Commons.TimeInterval.Builder builderForValue) {
                if (timeSinceRedirectBuilder_ == null) {
                    timeSinceRedirect_ = builderForValue.build();
                    onChanged();
                    return this;
                } else {
                    timeSinceRedirectBuilder_.setMessage(builderForValue.build());
                    return this;
                }
            }

            @Deprecated
            public Builder setUserPreferences(Commons.CultureSettings.Builder builderForValue) {
                if (userPreferencesBuilder_ == null) {
                    userPreferences_ = builderForValue.build();
                    onChanged();
                    return this;
                } else {
                    userPreferencesBuilder_.setMessage(builderForValue.build());
                    return this;
                }
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public MiniSurvey build() {
                // buildPartial skips the initialization check. This method throws instead of
                // returning a message that fails isInitialized().
                MiniSurvey result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MiniSurvey buildPartial() {
                // Scalar and string values are copied by reference. Message fields come from the
                // nested builder when one exists, otherwise from the plain field.
                MiniSurvey result = new MiniSurvey(this);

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

                result.surveyResult_ = surveyResult_;

                if (timeSinceRedirectBuilder_ == null) {
                    result.timeSinceRedirect_ = timeSinceRedirect_;
                } else {
                    result.timeSinceRedirect_ = timeSinceRedirectBuilder_.build();
                }

                if (quoteAgeBuilder_ == null) {
                    result.quoteAge_ = quoteAge_;
                } else {
                    result.quoteAge_ = quoteAgeBuilder_.build();
                }

                if (finalPriceBuilder_ == null) {
                    result.finalPrice_ = finalPrice_;
                } else {
                    result.finalPrice_ = finalPriceBuilder_.build();
                }

                result.preRedirectId_ = preRedirectId_;
                result.directBooking_ = directBooking_;
                result.websiteId_ = websiteId_;
                result.fingerprint_ = fingerprint_;

                // Bit 1 marks a mutable airline id list; freeze it before handing it over
                if ((bitField0_ & 1) != 0) {
                    airlineIds_ = airlineIds_.getUnmodifiableView();
                    // Clearing the bit makes the next airline id edit in this builder copy the
                    // frozen list, instead of changing the one the built message now holds.
                    bitField0_ = bitField0_ & ~0x00000001;
                }

                result.airlineIds_ = airlineIds_;
                result.originCodeLeg1_ = originCodeLeg1_;
                result.destinationCodeLeg1_ = destinationCodeLeg1_;

                if (userPreferencesBuilder_ == null) {
                    result.userPreferences_ = userPreferences_;
                } else {
                    result.userPreferences_ = userPreferencesBuilder_.build();
                }

                result.cabinClass_ = cabinClass_;

                if (outboundDateBuilder_ == null) {
                    result.outboundDate_ = outboundDate_;
                } else {
                    result.outboundDate_ = outboundDateBuilder_.build();
                }

                if (inboundDateBuilder_ == null) {
                    result.inboundDate_ = inboundDate_;
                } else {
                    result.inboundDate_ = inboundDateBuilder_.build();
                }

                result.tripType_ = tripType_;
                result.screenHeight_ = screenHeight_;
                result.screenWidth_ = screenWidth_;
                result.isInternalUser_ = isInternalUser_;
                result.acquisitionEventId_ = acquisitionEventId_;

                if (cultureSettingsBuilder_ == null) {
                    result.cultureSettings_ = cultureSettings_;
                } else {
                    result.cultureSettings_ = cultureSettingsBuilder_.build();
                }

                onBuilt();
                return result;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public MiniSurvey getDefaultInstanceForType() {
                return MiniSurvey.getDefaultInstance();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder clear() {
                // Nested builders are dropped rather than cleared, so a builder obtained from this
                // one before clear() no longer affects it.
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
                surveyResult_ = 0;
                if (timeSinceRedirectBuilder_ == null) {
                    timeSinceRedirect_ = null;
                } else {
                    timeSinceRedirect_ = null;
                    timeSinceRedirectBuilder_ = null;
                }
                if (quoteAgeBuilder_ == null) {
                    quoteAge_ = null;
                } else {
                    quoteAge_ = null;
                    quoteAgeBuilder_ = null;
                }
                if (finalPriceBuilder_ == null) {
                    finalPrice_ = null;
                } else {
                    finalPrice_ = null;
                    finalPriceBuilder_ = null;
                }
                preRedirectId_ = "";
                directBooking_ = 0;
                websiteId_ = "";
                fingerprint_ = "";
                // Goes back to the shared empty list and gives up ownership, so a message built
                // earlier keeps its airline ids unchanged.
                airlineIds_ = LazyStringArrayList.EMPTY;
                bitField0_ = bitField0_ & ~0x00000001;
                originCodeLeg1_ = "";
                destinationCodeLeg1_ = "";
                if (userPreferencesBuilder_ == null) {
                    userPreferences_ = null;
                } else {
                    userPreferences_ = null;
                    userPreferencesBuilder_ = null;
                }
                cabinClass_ = 0;
                if (outboundDateBuilder_ == null) {
                    outboundDate_ = null;
                } else {
                    outboundDate_ = null;
                    outboundDateBuilder_ = null;
                }
                if (inboundDateBuilder_ == null) {
                    inboundDate_ = null;
                } else {
                    inboundDate_ = null;
                    inboundDateBuilder_ = null;
                }
                tripType_ = 0;
                screenHeight_ = 0;
                screenWidth_ = 0;
                isInternalUser_ = false;
                acquisitionEventId_ = "";
                if (cultureSettingsBuilder_ == null) {
                    cultureSettings_ = null;
                } else {
                    cultureSettings_ = null;
                    cultureSettingsBuilder_ = null;
                }
                return this;
            }

            /**
             * Any int is stored as given, including zero and negative values. Zero matches the
             * cleared state.
             */
            public Builder setScreenHeight(int value) {
                screenHeight_ = value;
                onChanged();
                return this;
            }

            public Builder setScreenWidth(int value) {
                screenWidth_ = value;
                onChanged();
                return this;
            }

            public Builder setCultureSettings(Commons.CultureSettings.Builder builderForValue) {
                if (cultureSettingsBuilder_ == null) {
                    cultureSettings_ = builderForValue.build();
                    onChanged();
                    return this;
                } else {
                    cultureSettingsBuilder_.setMessage(builderForValue.build());
                    return this;
                }
            }

            public Builder setFinalPrice(Commons.Money.Builder builderForValue) {
                if (finalPriceBuilder_ == null) {
                    finalPrice_ = builderForValue.build();
                    onChanged();
                    return this;
                } else {
                    finalPriceBuilder_.setMessage(builderForValue.build());
                    return this;
                }
            }
        }
    }
}
