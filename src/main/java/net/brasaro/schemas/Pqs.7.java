package net.brasaro.schemas;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.SingleFieldBuilderV3;

public final class Pqs {
    /**
     * This descriptor is shared by every MiniSurvey instance and builder for reflection.
     */
    private static final Descriptors.Descriptor internal_static_pqs_MiniSurvey_descriptor;

    /**
     * Protobuf type {@code pqs.MiniSurvey}
     */
    public static final class MiniSurvey extends GeneratedMessageV3
            implements
            MiniSurveyOrBuilder {
        /**
         * Enum fields are stored as raw ints so that numbers unknown to the enum survive
         * unchanged.
         */
        private int surveyResult_;
        /**
         * These fields are volatile because the lazy String/ByteString swap writes them from
         * getters. Another thread then sees a fully published reference of either type.
         */
        private volatile Object preRedirectId_;
        private int directBooking_;
        private volatile Object websiteId_;
        private volatile Object fingerprint_;
        private LazyStringList airlineIds_;
        private volatile Object originCodeLeg1_;
        private volatile Object destinationCodeLeg1_;
        private int cabinClass_;
        private int tripType_;
        private volatile Object acquisitionEventId_;
        private Commons.DateTime grapplerReceiveTimestamp_;
        private Commons.CultureSettings cultureSettings_;
        private boolean isInternalUser_;
        private int screenWidth_;
        private int screenHeight_;
        private Commons.Date inboundDate_;
        private Commons.Date outboundDate_;
        private Commons.CultureSettings userPreferences_;
        private Commons.Money finalPrice_;
        private Commons.TimeInterval quoteAge_;
        private Commons.TimeInterval timeSinceRedirect_;
        private Commons.MiniHeader header_;

        /**
         * Protobuf type {@code pqs.MiniSurvey}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements
                MiniSurveyOrBuilder {
            private int surveyResult_ = 0;
            /**
             * Unlike the message fields, these are not volatile. The form swap done in the
             * builder's getters is only visible to other threads under outside synchronization.
             */
            private Object preRedirectId_ = "";
            private int directBooking_ = 0;
            private Object websiteId_ = "";
            private Object fingerprint_ = "";
            /**
             * This starts as the shared empty list, which is unmodifiable, so it must not be
             * written to in place.
             */
            private LazyStringList airlineIds_ = LazyStringArrayList.EMPTY;
            private Object originCodeLeg1_ = "";
            private Object destinationCodeLeg1_ = "";
            private int cabinClass_ = 0;
            private int tripType_ = 0;
            private Object acquisitionEventId_ = "";
            private Commons.DateTime grapplerReceiveTimestamp_;
            /**
             * A message field is held either in the plain field or, once a nested builder has been
             * requested, in this SingleFieldBuilderV3. When the field builder is non-null it is
             * the source of truth.
             */
            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;
            private Commons.CultureSettings cultureSettings_;
            private SingleFieldBuilderV3<Commons.CultureSettings, Commons.CultureSettings.Builder, Commons.CultureSettingsOrBuilder> cultureSettingsBuilder_;
            private boolean isInternalUser_;
            private int screenWidth_;
            private int screenHeight_;
            private Commons.Date inboundDate_;
            private SingleFieldBuilderV3<Commons.Date, Commons.Date.Builder, Commons.DateOrBuilder> inboundDateBuilder_;
            private Commons.Date outboundDate_;
            private SingleFieldBuilderV3<Commons.Date, Commons.Date.Builder, Commons.DateOrBuilder> outboundDateBuilder_;
            private Commons.CultureSettings userPreferences_;
            private SingleFieldBuilderV3<Commons.CultureSettings, Commons.CultureSettings.Builder, Commons.CultureSettingsOrBuilder> userPreferencesBuilder_;
            private Commons.Money finalPrice_;
            private SingleFieldBuilderV3<Commons.Money, Commons.Money.Builder, Commons.MoneyOrBuilder> finalPriceBuilder_;
            private Commons.TimeInterval quoteAge_;
            private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> quoteAgeBuilder_;
            private Commons.TimeInterval timeSinceRedirect_;
            private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> timeSinceRedirectBuilder_;
            private Commons.MiniHeader header_;
            private SingleFieldBuilderV3<Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> headerBuilder_;

            public Builder clearTripType() {
                // 0 is the zero value of this open enum, so after clearing, the field reads as
                // unset and getTripTypeValue returns 0.
                tripType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Clearing a deprecated field is still allowed and resets it to unset.
             */
            @Deprecated
            public Builder clearUserPreferences() {
                // With no nested builder, the field is nulled and the change is signalled.
                // Otherwise both the value and the field builder are dropped, so nested builders
                // handed out earlier no longer feed into this one.
                if (userPreferencesBuilder_ == null) {
                    userPreferences_ = null;
                    onChanged();
                } else {
                    userPreferences_ = null;
                    userPreferencesBuilder_ = null;
                }

                return this;
            }

            public Builder clearWebsiteId() {
                // This resets to the default instance's value rather than a literal, so a cleared
                // field always reads the same as a never-set one.
                websiteId_ = getDefaultInstance().getWebsiteId();
                onChanged();
                return this;
            }

            /**
             * The field is deprecated but still readable; the lazy String/ByteString caching works
             * as in the other string getters.
             */
            @Deprecated
            @Override
            public String getAcquisitionEventId() {
                // String fields hold either a String or a ByteString. This getter decodes the
                // bytes once and stores the String back, so later calls skip the decoding. The
                // field keeps whichever form was asked for last.
                Object ref = acquisitionEventId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    acquisitionEventId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Deprecated
            @Override
            public ByteString getAcquisitionEventIdBytes() {
                // This is the mirror of the String getter: it encodes once and caches the
                // ByteString. Alternating calls to the two getters re-encode every time, because
                // each call overwrites the cached form.
                Object ref = acquisitionEventId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    acquisitionEventId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getAirlineIds(int index) {
                // An index outside 0 to getAirlineIdsCount() - 1 throws from the list.
                return airlineIds_.get(index);
            }

            @Override
            public ByteString getAirlineIdsBytes(int index) {
                // This returns the element in byte form; the same index rules apply as for
                // getAirlineIds.
                return airlineIds_.getByteString(index);
            }

            @Override
            public int getAirlineIdsCount() {
                return airlineIds_.size();
            }

            @Override
            public Flights.CabinClass getCabinClass() {
                // valueOf returns null for numbers this enum does not know, and that null is
                // mapped to UNRECOGNIZED. For example, a stored 99 gives UNRECOGNIZED here, while
                // getCabinClassValue still returns 99, so the number is not lost.
                Flights.CabinClass result = Flights.CabinClass.valueOf(cabinClass_);
                return result == null ? Flights.CabinClass.UNRECOGNIZED : result;
            }

            @Override
            public int getCabinClassValue() {
                return cabinClass_;
            }

            @Override
            public Commons.CultureSettings getCultureSettings() {
                // A null field means unset, and the default instance is returned instead, so this
                // getter never returns null. Once a nested builder exists, the value comes from
                // that builder.
                if (cultureSettingsBuilder_ == null) {
                    return cultureSettings_ == null
                            ? Commons.CultureSettings.getDefaultInstance()
                            : cultureSettings_;
                } else {
                    return cultureSettingsBuilder_.getMessage();
                }
            }

            /**
             * onChanged is called before the nested builder is handed out, because edits made
             * through it change this builder's content. From here on, the value lives in the field
             * builder.
             */
            public Commons.CultureSettings.Builder getCultureSettingsBuilder() {
                onChanged();
                return getCultureSettingsFieldBuilder().getBuilder();
            }

            @Override
            public Commons.CultureSettingsOrBuilder getCultureSettingsOrBuilder() {
                // This returns the nested builder itself as a read view when one exists, avoiding
                // a build of the nested message just to read it.
                if (cultureSettingsBuilder_ != null) {
                    return cultureSettingsBuilder_.getMessageOrBuilder();
                } else {
                    return cultureSettings_ == null
                            ? Commons.CultureSettings.getDefaultInstance()
                            : cultureSettings_;
                }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                // This is the single static descriptor for pqs.MiniSurvey, shared by the message
                // and all its builders.
                return internal_static_pqs_MiniSurvey_descriptor;
            }

            @Override
            public String getDestinationCodeLeg1() {
                Object ref = destinationCodeLeg1_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    destinationCodeLeg1_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getDestinationCodeLeg1Bytes() {
                Object ref = destinationCodeLeg1_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    destinationCodeLeg1_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public Clients.FlightsBookingPanelOption.BookingType getDirectBooking() {
                // Unknown numbers give UNRECOGNIZED rather than null. The raw number stays
                // readable through getDirectBookingValue.
                Clients.FlightsBookingPanelOption.BookingType result = Clients.FlightsBookingPanelOption.BookingType.valueOf(directBooking_);
                return result == null
                        ? Clients.FlightsBookingPanelOption.BookingType.UNRECOGNIZED
                        : result;
            }

            @Override
            public int getDirectBookingValue() {
                return directBooking_;
            }

            @Override
            public Commons.Money getFinalPrice() {
                if (finalPriceBuilder_ == null) {
                    // This returns the default Money instance when unset, never null.
                    return finalPrice_ == null ? Commons.Money.getDefaultInstance() : finalPrice_;
                } else {
                    return finalPriceBuilder_.getMessage();
                }
            }

            public Commons.Money.Builder getFinalPriceBuilder() {
                onChanged();
                return getFinalPriceFieldBuilder().getBuilder();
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
            public String getFingerprint() {
                Object ref = fingerprint_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    fingerprint_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getFingerprintBytes() {
                Object ref = fingerprint_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    fingerprint_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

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

            @Override
            public Commons.MiniHeader getHeader() {
                if (headerBuilder_ == null) {
                    // This returns the default MiniHeader instance when unset, never null.
                    return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
                } else {
                    return headerBuilder_.getMessage();
                }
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

            @Override
            public Commons.Date getInboundDate() {
                if (inboundDateBuilder_ == null) {
                    return inboundDate_ == null ? Commons.Date.getDefaultInstance() : inboundDate_;
                } else {
                    return inboundDateBuilder_.getMessage();
                }
            }

            public Commons.Date.Builder getInboundDateBuilder() {
                onChanged();
                return getInboundDateFieldBuilder().getBuilder();
            }

            @Override
            public Commons.DateOrBuilder getInboundDateOrBuilder() {
                if (inboundDateBuilder_ != null) {
                    return inboundDateBuilder_.getMessageOrBuilder();
                } else {
                    return inboundDate_ == null ? Commons.Date.getDefaultInstance() : inboundDate_;
                }
            }

            /**
             * The field is deprecated but still readable; it is false unless set.
             */
            @Deprecated
            @Override
            public boolean getIsInternalUser() {
                return isInternalUser_;
            }

            @Override
            public String getOriginCodeLeg1() {
                Object ref = originCodeLeg1_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    originCodeLeg1_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getOriginCodeLeg1Bytes() {
                Object ref = originCodeLeg1_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    originCodeLeg1_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public Commons.Date getOutboundDate() {
                if (outboundDateBuilder_ == null) {
                    return outboundDate_ == null ? Commons.Date.getDefaultInstance() : outboundDate_;
                } else {
                    return outboundDateBuilder_.getMessage();
                }
            }

            public Commons.Date.Builder getOutboundDateBuilder() {
                onChanged();
                return getOutboundDateFieldBuilder().getBuilder();
            }

            @Override
            public Commons.DateOrBuilder getOutboundDateOrBuilder() {
                if (outboundDateBuilder_ != null) {
                    return outboundDateBuilder_.getMessageOrBuilder();
                } else {
                    return outboundDate_ == null ? Commons.Date.getDefaultInstance() : outboundDate_;
                }
            }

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

            public Commons.TimeInterval.Builder getQuoteAgeBuilder() {
                onChanged();
                return getQuoteAgeFieldBuilder().getBuilder();
            }

            @Override
            public Commons.TimeIntervalOrBuilder getQuoteAgeOrBuilder() {
                if (quoteAgeBuilder_ != null) {
                    return quoteAgeBuilder_.getMessageOrBuilder();
                } else {
                    return quoteAge_ == null
                            ? Commons.TimeInterval.getDefaultInstance()
                            : quoteAge_;
                }
            }

            /**
             * There is no range check here; 0 is returned when unset.
             */
            @Override
            public int getScreenHeight() {
                return screenHeight_;
            }

            @Override
            public int getScreenWidth() {
                return screenWidth_;
            }

            @Override
            public Outcome getSurveyResult() {
                // Unknown numbers give UNRECOGNIZED rather than null. The raw number stays
                // readable through getSurveyResultValue.
                Outcome result = Outcome.valueOf(surveyResult_);
                return result == null ? Outcome.UNRECOGNIZED : result;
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
                    return timeSinceRedirect_ == null
                            ? Commons.TimeInterval.getDefaultInstance()
                            : timeSinceRedirect_;
                }
            }

            @Override
            public Flights.Itinerary.Kind getTripType() {
                // Unknown numbers give UNRECOGNIZED rather than null. The raw number stays
                // readable through getTripTypeValue.
                Flights.Itinerary.Kind result = Flights.Itinerary.Kind.valueOf(tripType_);
                return result == null ? Flights.Itinerary.Kind.UNRECOGNIZED : result;
            }

            @Override
            public int getTripTypeValue() {
                return tripType_;
            }
        }
    }
}
