package net.brasaro.schemas;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

/**
 * Outer holder for the MiniSurvey message type and its descriptor.
 */
public final class Pqs {
    private static final Descriptors.Descriptor internal_static_pqs_MiniSurvey_descriptor;

    /**
     * Message type built either by parsing or through Builder. The parsing constructor freezes the
     * airline list and unknown fields before it returns or throws.
     */
    public static final class MiniSurvey extends GeneratedMessageV3 implements MiniSurveyOrBuilder {
        private int surveyResult_;
        private volatile Object preRedirectId_;
        private int directBooking_;
        private volatile Object websiteId_;
        private volatile Object fingerprint_;
        /**
         * After a parse that allocated it, this holds an unmodifiable view.
         */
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

        private MiniSurvey(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            this();
            // A null registry fails here before any byte is read.
            Objects.requireNonNull(lite);
            UnknownFieldSet.Builder unknownBuilder = UnknownFieldSet.newBuilder();
            int finished = 0;
            int mutableBits = 0;
            while (finished == 0) {
                try {
                    try {
                        int readTag = stream.readTag();
                        // The sub-builders are declared afresh for every tag. A builder made for
                        // one field is therefore never merged into another, even where two cases
                        // share a variable, as the two TimeInterval fields do.
                        Commons.DateTime.Builder grapplerBuilder = null;
                        Commons.Money.Builder moneyBuilder = null;
                        Commons.MiniHeader.Builder headerBuilder = null;
                        Commons.CultureSettings.Builder settingsBuilder = null;
                        Commons.Date.Builder dateBuilder = null;
                        Commons.TimeInterval.Builder intervalBuilder = null;
                        // Each tag packs the field number and wire type as (field << 3) |
                        // wireType. So 10 is field 1 length-delimited, 16 is field 2 varint, 130
                        // is field 16 length-delimited (16 * 8 + 2), and 15986 is field 1998
                        // length-delimited (1998 * 8 + 2). Renumbering a field in the schema
                        // changes its case label.
                        switch (readTag) {
                            // readTag returns 0 at end of input, and the break falls through to
                            // set finished and leave the loop.
                            case 0:
                                break;
                            case 10:
                                {
                                    // A singular message field may appear more than once on the
                                    // wire. The later copy is merged into the earlier one rather
                                    // than replacing it, so fields set only in the first copy
                                    // survive. buildPartial skips the initialization check, so a
                                    // partly filled sub-message is kept as read.
                                    Commons.MiniHeader oldHeader = this.header_;
                                    if (oldHeader != null) {
                                        headerBuilder = oldHeader.toBuilder();
                                    }
                                    Commons.MiniHeader newHeader = this.header_ = stream.readMessage(Commons.MiniHeader.parser(),
                                            lite);
                                    if (headerBuilder != null) {
                                        headerBuilder.mergeFrom(newHeader);
                                        this.header_ = headerBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            case 16:
                                // readEnum stores the raw number, so an enum value unknown to this
                                // build is kept rather than rejected.
                                surveyResult_ = stream.readEnum();
                                continue;
                            case 26:
                                {
                                    Commons.TimeInterval timeSinceRedirect_ = this.timeSinceRedirect_;
                                    if (timeSinceRedirect_ != null) {
                                        intervalBuilder = timeSinceRedirect_.toBuilder();
                                    }
                                    Commons.TimeInterval interval = this.timeSinceRedirect_ = stream.readMessage(Commons.TimeInterval.parser(),
                                            lite);
                                    if (intervalBuilder != null) {
                                        intervalBuilder.mergeFrom(interval);
                                        this.timeSinceRedirect_ = intervalBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            case 34:
                                {
                                    Commons.TimeInterval quoteAge_ = this.quoteAge_;
                                    if (quoteAge_ != null) {
                                        intervalBuilder = quoteAge_.toBuilder();
                                    }
                                    Commons.TimeInterval interval = this.quoteAge_ = stream.readMessage(Commons.TimeInterval.parser(),
                                            lite);
                                    if (intervalBuilder != null) {
                                        intervalBuilder.mergeFrom(interval);
                                        this.quoteAge_ = intervalBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            case 42:
                                {
                                    Commons.Money finalPrice_ = this.finalPrice_;
                                    if (finalPrice_ != null) {
                                        moneyBuilder = finalPrice_.toBuilder();
                                    }
                                    Commons.Money money = this.finalPrice_ = stream.readMessage(Commons.Money.parser(),
                                            lite);
                                    if (moneyBuilder != null) {
                                        moneyBuilder.mergeFrom(money);
                                        this.finalPrice_ = moneyBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            case 50:
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // malformed UTF-8, which aborts the whole parse.
                                preRedirectId_ = stream.readStringRequireUtf8();
                                continue;
                            case 56:
                                directBooking_ = stream.readEnum();
                                continue;
                            case 66:
                                websiteId_ = stream.readStringRequireUtf8();
                                continue;
                            case 74:
                                fingerprint_ = stream.readStringRequireUtf8();
                                continue;
                            case 82:
                                {
                                    String airlineId = stream.readStringRequireUtf8();
                                    // Bit 1 of mutableBits records that this parse has allocated
                                    // its own airline list. The first element replaces the preset
                                    // list, later ones append in wire order, and duplicates are
                                    // kept.
                                    if ((mutableBits & 1) == 0) {
                                        airlineIds_ = new LazyStringArrayList();
                                        mutableBits |= 1;
                                    }
                                    airlineIds_.add(airlineId);
                                    continue;
                                }
                            case 90:
                                originCodeLeg1_ = stream.readStringRequireUtf8();
                                continue;
                            case 98:
                                destinationCodeLeg1_ = stream.readStringRequireUtf8();
                                continue;
                            case 106:
                                {
                                    Commons.CultureSettings userPreferences_ = this.userPreferences_;
                                    if (userPreferences_ != null) {
                                        settingsBuilder = userPreferences_.toBuilder();
                                    }
                                    Commons.CultureSettings settings = this.userPreferences_ = stream.readMessage(Commons.CultureSettings.parser(),
                                            lite);
                                    if (settingsBuilder != null) {
                                        settingsBuilder.mergeFrom(settings);
                                        this.userPreferences_ = settingsBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            case 112:
                                cabinClass_ = stream.readEnum();
                                continue;
                            case 122:
                                {
                                    Commons.Date outboundDate_ = this.outboundDate_;
                                    if (outboundDate_ != null) {
                                        dateBuilder = outboundDate_.toBuilder();
                                    }
                                    Commons.Date date = this.outboundDate_ = stream.readMessage(Commons.Date.parser(),
                                            lite);
                                    if (dateBuilder != null) {
                                        dateBuilder.mergeFrom(date);
                                        this.outboundDate_ = dateBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            case 130:
                                {
                                    Commons.Date inboundDate_ = this.inboundDate_;
                                    if (inboundDate_ != null) {
                                        dateBuilder = inboundDate_.toBuilder();
                                    }
                                    Commons.Date date = this.inboundDate_ = stream.readMessage(Commons.Date.parser(),
                                            lite);
                                    if (dateBuilder != null) {
                                        dateBuilder.mergeFrom(date);
                                        this.inboundDate_ = dateBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            case 136:
                                tripType_ = stream.readEnum();
                                continue;
                            case 144:
                                // readUInt32 returns the raw 32 bits in a Java int, so a height
                                // above 2147483647 reads as negative. The same holds for
                                // screenWidth_ below.
                                screenHeight_ = stream.readUInt32();
                                continue;
                            case 152:
                                screenWidth_ = stream.readUInt32();
                                continue;
                            case 160:
                                isInternalUser_ = stream.readBool();
                                continue;
                            case 170:
                                acquisitionEventId_ = stream.readStringRequireUtf8();
                                continue;
                            case 178:
                                {
                                    Commons.CultureSettings cultureSettings_ = this.cultureSettings_;
                                    if (cultureSettings_ != null) {
                                        settingsBuilder = cultureSettings_.toBuilder();
                                    }
                                    Commons.CultureSettings settings = this.cultureSettings_ = stream.readMessage(Commons.CultureSettings.parser(),
                                            lite);
                                    if (settingsBuilder != null) {
                                        settingsBuilder.mergeFrom(settings);
                                        this.cultureSettings_ = settingsBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            case 15986:
                                {
                                    Commons.DateTime grapplerReceiveTimestamp_ = this.grapplerReceiveTimestamp_;
                                    if (grapplerReceiveTimestamp_ != null) {
                                        grapplerBuilder = grapplerReceiveTimestamp_.toBuilder();
                                    }
                                    Commons.DateTime time = this.grapplerReceiveTimestamp_ = stream.readMessage(Commons.DateTime.parser(),
                                            lite);
                                    if (grapplerBuilder != null) {
                                        grapplerBuilder.mergeFrom(time);
                                        this.grapplerReceiveTimestamp_ = grapplerBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            default:
                                // A tag with no case goes to the unknown-field set, so it is kept
                                // for re-serialization. This includes a known field number sent
                                // with an unexpected wire type. A false return means an end-group
                                // tag, which ends this message just as tag 0 does.
                                if (!parseUnknownField(stream, unknownBuilder, lite, readTag)) {
                                    break;
                                }
                                continue;
                        }
                        // Reached only through the breaks for tag 0 and for an end-group tag;
                        // every handled field continues the loop instead.
                        finished = 1;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the message parsed so far, so callers can recover the fields
                        // read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // A plain I/O error is rethrown as the protobuf exception type, with the
                        // same partial message attached.
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // On any failure the list and unknown fields are still frozen. The partial
                    // message attached through setUnfinishedMessage is then in the same immutable
                    // state a successful parse leaves.
                    if ((mutableBits & 1) != 0) {
                        airlineIds_ = airlineIds_.getUnmodifiableView();
                    }
                    unknownFields = unknownBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            // Freezes the list only when this parse allocated it; otherwise the field keeps the
            // value this() gave it.
            if ((mutableBits & 1) != 0) {
                airlineIds_ = airlineIds_.getUnmodifiableView();
            }
            unknownFields = unknownBuilder.build();
            makeExtensionsImmutable();
        }

        /**
         * Each message field lives either in its plain field or in its SingleFieldBuilderV3, never
         * in both at once. The getters that create a field builder null the plain field, and the
         * clear methods null both.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<MiniSurvey.Builder>
                implements MiniSurveyOrBuilder {
            private int bitField0_;
            private SingleFieldBuilderV3<Commons.CultureSettings, Commons.CultureSettings.Builder, Commons.CultureSettingsOrBuilder> cultureSettingsBuilder_;
            private Commons.CultureSettings cultureSettings_;
            private SingleFieldBuilderV3<Commons.Money, Commons.Money.Builder, Commons.MoneyOrBuilder> finalPriceBuilder_;
            private Commons.Money finalPrice_;
            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;
            private Commons.DateTime grapplerReceiveTimestamp_;
            private SingleFieldBuilderV3<Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> headerBuilder_;
            private Commons.MiniHeader header_;
            private SingleFieldBuilderV3<Commons.Date, Commons.Date.Builder, Commons.DateOrBuilder> inboundDateBuilder_;
            private Commons.Date inboundDate_;
            private boolean isInternalUser_;
            private SingleFieldBuilderV3<Commons.Date, Commons.Date.Builder, Commons.DateOrBuilder> outboundDateBuilder_;
            private Commons.Date outboundDate_;
            private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> quoteAgeBuilder_;
            private Commons.TimeInterval quoteAge_;
            private int screenHeight_;
            private int screenWidth_;
            private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> timeSinceRedirectBuilder_;
            private Commons.TimeInterval timeSinceRedirect_;
            private SingleFieldBuilderV3<Commons.CultureSettings, Commons.CultureSettings.Builder, Commons.CultureSettingsOrBuilder> userPreferencesBuilder_;
            private Commons.CultureSettings userPreferences_;
            private int surveyResult_ = 0;
            private Object preRedirectId_ = "";
            private int directBooking_ = 0;
            private Object websiteId_ = "";
            private Object fingerprint_ = "";
            /**
             * Starts as the shared empty list; ensureAirlineIdsIsMutable copies it before the
             * first write.
             */
            private LazyStringList airlineIds_ = LazyStringArrayList.EMPTY;
            private Object originCodeLeg1_ = "";
            private Object destinationCodeLeg1_ = "";
            private int cabinClass_ = 0;
            private int tripType_ = 0;
            private Object acquisitionEventId_ = "";

            /**
             * Bit 1 of bitField0_ marks airlineIds_ as this builder's private copy. Until the bit
             * is set the list may be the shared empty instance, so every mutation must call this
             * first.
             */
            private void ensureAirlineIdsIsMutable() {
                if ((bitField0_ & 1) == 0) {
                    airlineIds_ = new LazyStringArrayList(airlineIds_);
                    bitField0_ |= 1;
                }
            }

            /**
             * Created on first use and seeded with the current value. The plain field is then
             * nulled, so from here on the field builder alone holds the value. The other
             * field-builder getters below follow the same rule.
             */
            private SingleFieldBuilderV3<Commons.CultureSettings, Commons.CultureSettings.Builder, Commons.CultureSettingsOrBuilder> getCultureSettingsFieldBuilder() {
                if (cultureSettingsBuilder_ == null) {
                    cultureSettingsBuilder_ = new SingleFieldBuilderV3<>(getCultureSettings(), getParentForChildren(),
                            isClean());
                    cultureSettings_ = null;
                }
                return cultureSettingsBuilder_;
            }

            /**
             * Returns the descriptor held by the outer Pqs class, shared by every MiniSurvey and
             * its builders.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return Pqs.internal_static_pqs_MiniSurvey_descriptor;
            }

            private SingleFieldBuilderV3<Commons.Money, Commons.Money.Builder, Commons.MoneyOrBuilder> getFinalPriceFieldBuilder() {
                if (finalPriceBuilder_ == null) {
                    finalPriceBuilder_ = new SingleFieldBuilderV3<>(getFinalPrice(), getParentForChildren(), isClean());
                    finalPrice_ = null;
                }
                return finalPriceBuilder_;
            }

            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> getGrapplerReceiveTimestampFieldBuilder() {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestampBuilder_ = new SingleFieldBuilderV3<>(getGrapplerReceiveTimestamp(),
                            getParentForChildren(), isClean());
                    grapplerReceiveTimestamp_ = null;
                }
                return grapplerReceiveTimestampBuilder_;
            }

            private SingleFieldBuilderV3<Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> getHeaderFieldBuilder() {
                if (headerBuilder_ == null) {
                    headerBuilder_ = new SingleFieldBuilderV3<>(getHeader(), getParentForChildren(), isClean());
                    header_ = null;
                }
                return headerBuilder_;
            }

            private SingleFieldBuilderV3<Commons.Date, Commons.Date.Builder, Commons.DateOrBuilder> getInboundDateFieldBuilder() {
                if (inboundDateBuilder_ == null) {
                    inboundDateBuilder_ = new SingleFieldBuilderV3<>(getInboundDate(), getParentForChildren(),
                            isClean());
                    inboundDate_ = null;
                }
                return inboundDateBuilder_;
            }

            private SingleFieldBuilderV3<Commons.Date, Commons.Date.Builder, Commons.DateOrBuilder> getOutboundDateFieldBuilder() {
                if (outboundDateBuilder_ == null) {
                    outboundDateBuilder_ = new SingleFieldBuilderV3<>(getOutboundDate(), getParentForChildren(),
                            isClean());
                    outboundDate_ = null;
                }
                return outboundDateBuilder_;
            }

            private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> getQuoteAgeFieldBuilder() {
                if (quoteAgeBuilder_ == null) {
                    quoteAgeBuilder_ = new SingleFieldBuilderV3<>(getQuoteAge(), getParentForChildren(), isClean());
                    quoteAge_ = null;
                }
                return quoteAgeBuilder_;
            }

            private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> getTimeSinceRedirectFieldBuilder() {
                if (timeSinceRedirectBuilder_ == null) {
                    timeSinceRedirectBuilder_ = new SingleFieldBuilderV3<>(getTimeSinceRedirect(),
                            getParentForChildren(), isClean());
                    timeSinceRedirect_ = null;
                }
                return timeSinceRedirectBuilder_;
            }

            private SingleFieldBuilderV3<Commons.CultureSettings, Commons.CultureSettings.Builder, Commons.CultureSettingsOrBuilder> getUserPreferencesFieldBuilder() {
                if (userPreferencesBuilder_ == null) {
                    userPreferencesBuilder_ = new SingleFieldBuilderV3<>(getUserPreferences(), getParentForChildren(),
                            isClean());
                    userPreferences_ = null;
                }
                return userPreferencesBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                // Reads the flag only; no field builders are forced here
                if (MiniSurvey.alwaysUseFieldBuilders) {
                }
            }

            public MiniSurvey.Builder addAirlineIds(String s) {
                // Null is rejected before the list is copied or changed.
                Objects.requireNonNull(s);
                ensureAirlineIdsIsMutable();
                airlineIds_.add(s);
                onChanged();
                return this;
            }

            /**
             * The UTF-8 check runs before the list is copied or changed, so rejected bytes leave
             * the builder untouched.
             */
            public MiniSurvey.Builder addAirlineIdsBytes(ByteString string) {
                Objects.requireNonNull(string);
                MiniSurvey.checkByteStringIsUtf8(string);
                ensureAirlineIdsIsMutable();
                airlineIds_.add(string);
                onChanged();
                return this;
            }

            /**
             * The list is made private before bulk insertion, so the shared empty list is never
             * written.
             */
            public MiniSurvey.Builder addAllAirlineIds(Iterable<String> iterable) {
                ensureAirlineIdsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, airlineIds_);
                onChanged();
                return this;
            }

            @Deprecated
            public MiniSurvey.Builder clearAcquisitionEventId() {
                // Resets to the default instance's value, which keeps a cleared field equal to the
                // same field on the default message.
                acquisitionEventId_ = MiniSurvey.getDefaultInstance().getAcquisitionEventId();
                onChanged();
                return this;
            }

            /**
             * Returns to the shared empty list and clears the ownership bit. The next add then
             * makes a fresh copy instead of writing into the shared instance.
             */
            public MiniSurvey.Builder clearAirlineIds() {
                airlineIds_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~1;
                onChanged();
                return this;
            }

            public MiniSurvey.Builder clearCabinClass() {
                // Resets to 0, the same value a new builder starts with.
                cabinClass_ = 0;
                onChanged();
                return this;
            }

            /**
             * Without a field builder only the plain field needs resetting. With one, the builder
             * is dropped as well, so the next access recreates it from the default value. The
             * other message-field clear methods work the same way.
             */
            public MiniSurvey.Builder clearCultureSettings() {
                if (cultureSettingsBuilder_ == null) {
                    cultureSettings_ = null;
                    onChanged();
                } else {
                    cultureSettings_ = null;
                    cultureSettingsBuilder_ = null;
                }
                return this;
            }

            public MiniSurvey.Builder clearDestinationCodeLeg1() {
                destinationCodeLeg1_ = MiniSurvey.getDefaultInstance().getDestinationCodeLeg1();
                onChanged();
                return this;
            }

            public MiniSurvey.Builder clearDirectBooking() {
                directBooking_ = 0;
                onChanged();
                return this;
            }

            public MiniSurvey.Builder clearFinalPrice() {
                if (finalPriceBuilder_ == null) {
                    finalPrice_ = null;
                    onChanged();
                } else {
                    finalPrice_ = null;
                    finalPriceBuilder_ = null;
                }
                return this;
            }

            public MiniSurvey.Builder clearFingerprint() {
                fingerprint_ = MiniSurvey.getDefaultInstance().getFingerprint();
                onChanged();
                return this;
            }

            public MiniSurvey.Builder clearGrapplerReceiveTimestamp() {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestamp_ = null;
                    onChanged();
                } else {
                    grapplerReceiveTimestamp_ = null;
                    grapplerReceiveTimestampBuilder_ = null;
                }
                return this;
            }

            public MiniSurvey.Builder clearHeader() {
                if (headerBuilder_ == null) {
                    header_ = null;
                    onChanged();
                } else {
                    header_ = null;
                    headerBuilder_ = null;
                }
                return this;
            }

            public MiniSurvey.Builder clearInboundDate() {
                if (inboundDateBuilder_ == null) {
                    inboundDate_ = null;
                    onChanged();
                } else {
                    inboundDate_ = null;
                    inboundDateBuilder_ = null;
                }
                return this;
            }

            @Deprecated
            public MiniSurvey.Builder clearIsInternalUser() {
                isInternalUser_ = false;
                onChanged();
                return this;
            }

            public MiniSurvey.Builder clearOriginCodeLeg1() {
                originCodeLeg1_ = MiniSurvey.getDefaultInstance().getOriginCodeLeg1();
                onChanged();
                return this;
            }

            public MiniSurvey.Builder clearOutboundDate() {
                if (outboundDateBuilder_ == null) {
                    outboundDate_ = null;
                    onChanged();
                } else {
                    outboundDate_ = null;
                    outboundDateBuilder_ = null;
                }
                return this;
            }

            public MiniSurvey.Builder clearPreRedirectId() {
                preRedirectId_ = MiniSurvey.getDefaultInstance().getPreRedirectId();
                onChanged();
                return this;
            }

            public MiniSurvey.Builder clearQuoteAge() {
                if (quoteAgeBuilder_ == null) {
                    quoteAge_ = null;
                    onChanged();
                } else {
                    quoteAge_ = null;
                    quoteAgeBuilder_ = null;
                }
                return this;
            }

            public MiniSurvey.Builder clearScreenHeight() {
                screenHeight_ = 0;
                onChanged();
                return this;
            }

            public MiniSurvey.Builder clearScreenWidth() {
                screenWidth_ = 0;
                onChanged();
                return this;
            }

            public MiniSurvey.Builder clearSurveyResult() {
                surveyResult_ = 0;
                onChanged();
                return this;
            }

            public MiniSurvey.Builder clearTimeSinceRedirect() {
                if (timeSinceRedirectBuilder_ == null) {
                    timeSinceRedirect_ = null;
                    onChanged();
                } else {
                    timeSinceRedirect_ = null;
                    timeSinceRedirectBuilder_ = null;
                }
                return this;
            }
        }
    }
}
