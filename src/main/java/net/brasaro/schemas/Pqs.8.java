package net.brasaro.schemas;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.SingleFieldBuilderV3;

public final class Pqs {

    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_pqs_MiniSurvey_fieldAccessorTable;

    /**
     * MiniSurvey is an immutable message. All changes go through Builder, whose setters return
     * this for chaining.
     */
    public static final class MiniSurvey extends com.google.protobuf.GeneratedMessageV3 implements MiniSurveyOrBuilder {

        private int directBooking_;
        /**
         * String fields are typed Object because they hold a String or a ByteString and are
         * swapped to the other form on read. volatile makes a swapped value written by one thread
         * visible to other threads.
         */
        private volatile Object websiteId_;
        private volatile Object fingerprint_;
        private LazyStringList airlineIds_;
        private volatile Object originCodeLeg1_;
        private volatile Object destinationCodeLeg1_;
        private int cabinClass_;
        private volatile Object acquisitionEventId_;
        private Commons.DateTime grapplerReceiveTimestamp_;
        private Commons.CultureSettings cultureSettings_;
        private boolean isInternalUser_;
        private Commons.Date inboundDate_;
        private Commons.Date outboundDate_;
        private Commons.CultureSettings userPreferences_;
        private Commons.Money finalPrice_;
        private Commons.TimeInterval quoteAge_;
        private Commons.TimeInterval timeSinceRedirect_;
        private Commons.MiniHeader header_;

        /**
         * Each message field is held either as a plain value or through a lazily created
         * SingleFieldBuilderV3, never as two live copies. Every accessor checks the builder first.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Pqs.MiniSurvey.Builder> implements MiniSurveyOrBuilder {

            private Commons.MiniHeader header_;
            private SingleFieldBuilderV3<Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> headerBuilder_;
            /**
             * The defaults are 0 for enum numbers, "" for strings and the shared empty list. A
             * null message field means unset, which is distinct from holding the default instance.
             */
            private int directBooking_ = 0;
            private Object websiteId_ = "";
            private Object fingerprint_ = "";
            private LazyStringList airlineIds_ = LazyStringArrayList.EMPTY;
            private Object originCodeLeg1_ = "";
            private Object destinationCodeLeg1_ = "";
            private int cabinClass_ = 0;
            private Commons.Date inboundDate_;
            private SingleFieldBuilderV3<Commons.Date, Commons.Date.Builder, Commons.DateOrBuilder> inboundDateBuilder_;
            private Commons.Date outboundDate_;
            private SingleFieldBuilderV3<Commons.Date, Commons.Date.Builder, Commons.DateOrBuilder> outboundDateBuilder_;
            private Commons.Money finalPrice_;
            private SingleFieldBuilderV3<Commons.Money, Commons.Money.Builder, Commons.MoneyOrBuilder> finalPriceBuilder_;
            private Commons.TimeInterval quoteAge_;
            private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> quoteAgeBuilder_;
            private Commons.TimeInterval timeSinceRedirect_;
            private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> timeSinceRedirectBuilder_;
            private Commons.CultureSettings cultureSettings_;
            private SingleFieldBuilderV3<Commons.CultureSettings, Commons.CultureSettings.Builder, Commons.CultureSettingsOrBuilder> cultureSettingsBuilder_;
            private boolean isInternalUser_;
            private Commons.CultureSettings userPreferences_;
            private SingleFieldBuilderV3<Commons.CultureSettings, Commons.CultureSettings.Builder, Commons.CultureSettingsOrBuilder> userPreferencesBuilder_;
            private Object acquisitionEventId_ = "";
            private Commons.DateTime grapplerReceiveTimestamp_;
            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;

            @Override
            @Deprecated
            public boolean hasUserPreferences() {
                // A field counts as present if either its builder or its plain value is set. A
                // value equal to the default instance still counts as present.
                return this.userPreferencesBuilder_ != null || this.userPreferences_ != null;
            }

            @Override
            @Deprecated
            public Commons.CultureSettings getUserPreferences() {
                // The field builder, once created, takes precedence over the plain field. An unset
                // field returns the default instance, never null.
                if (this.userPreferencesBuilder_ == null) {
                    return this.userPreferences_ == null ? Commons.CultureSettings.getDefaultInstance() : this.userPreferences_;
                } else {
                    return (Commons.CultureSettings) this.userPreferencesBuilder_.getMessage();
                }
            }

            @Deprecated
            public Commons.CultureSettings.Builder getUserPreferencesBuilder() {
                // onChanged runs before the builder is created. From then on has and get read
                // through userPreferencesBuilder_, and hasUserPreferences returns true even if
                // nothing is set on the returned builder.
                this.onChanged();
                return (Commons.CultureSettings.Builder) this.getUserPreferencesFieldBuilder().getBuilder();
            }

            @Override
            public String getWebsiteId() {
                // websiteId_ holds either a String or a ByteString. The first read as String
                // decodes the bytes as UTF-8 and stores the String back, so later calls skip the
                // decoding. Any other type in the field would fail the cast.
                Object object = this.websiteId_;

                if (!(object instanceof String)) {
                    String s = ((ByteString) object).toStringUtf8();

                    this.websiteId_ = s;
                    return s;
                } else {
                    return (String) object;
                }
            }

            @Override
            public boolean hasGrapplerReceiveTimestamp() {
                return this.grapplerReceiveTimestampBuilder_ != null || this.grapplerReceiveTimestamp_ != null;
            }

            @Override
            public boolean hasHeader() {
                return this.headerBuilder_ != null || this.header_ != null;
            }

            @Override
            @Deprecated
            public Commons.CultureSettingsOrBuilder getUserPreferencesOrBuilder() {
                return this.userPreferencesBuilder_ != null ? (Commons.CultureSettingsOrBuilder) this.userPreferencesBuilder_.getMessageOrBuilder() : (this.userPreferences_ == null ? Commons.CultureSettings.getDefaultInstance() : this.userPreferences_);
            }

            @Override
            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // The reflection accessor table is set up lazily on first use. It is keyed by both
                // the message and the Builder class, so both must match the descriptor.
                return Pqs.internal_static_pqs_MiniSurvey_fieldAccessorTable.ensureFieldAccessorsInitialized(Pqs.MiniSurvey.class, Pqs.MiniSurvey.Builder.class);
            }

            @Override
            public boolean hasCultureSettings() {
                return this.cultureSettingsBuilder_ != null || this.cultureSettings_ != null;
            }

            @Override
            public boolean hasFinalPrice() {
                return this.finalPriceBuilder_ != null || this.finalPrice_ != null;
            }

            @Override
            public boolean hasQuoteAge() {
                return this.quoteAgeBuilder_ != null || this.quoteAge_ != null;
            }

            @Override
            public boolean hasTimeSinceRedirect() {
                return this.timeSinceRedirectBuilder_ != null || this.timeSinceRedirect_ != null;
            }

            @Override
            public boolean hasInboundDate() {
                return this.inboundDateBuilder_ != null || this.inboundDate_ != null;
            }

            @Override
            public boolean hasOutboundDate() {
                return this.outboundDateBuilder_ != null || this.outboundDate_ != null;
            }

            @Deprecated
            public Pqs.MiniSurvey.Builder setAcquisitionEventId(String s) {
                // Null is rejected before any state changes, so a failed call leaves the builder
                // as it was. To clear the field, use the default empty string.
                if (s == null) {
                    throw new NullPointerException();
                } else {
                    this.acquisitionEventId_ = s;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public ByteString getWebsiteIdBytes() {
                // This is the mirror of getWebsiteId: a held String is encoded to UTF-8 once and
                // the ByteString replaces it. Alternating String and byte reads converts again on
                // each switch.
                Object object = this.websiteId_;

                if (object instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) object);

                    this.websiteId_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) object;
                }
            }

            public Pqs.MiniSurvey.Builder mergeCultureSettings(Commons.CultureSettings settings) {
                // Without a field builder, an existing value is merged field by field through a
                // new builder. buildPartial skips the required-field check, so a partly filled
                // result is kept. With no existing value the argument is stored by reference, so a
                // null argument leaves the field unset.
                if (this.cultureSettingsBuilder_ == null) {
                    if (this.cultureSettings_ != null) {
                        this.cultureSettings_ = Commons.CultureSettings.newBuilder(this.cultureSettings_).mergeFrom(settings).buildPartial();
                    } else {
                        this.cultureSettings_ = settings;
                    }

                    this.onChanged();
                } else {
                    this.cultureSettingsBuilder_.mergeFrom(settings);
                }

                return this;
            }

            @Deprecated
            public Pqs.MiniSurvey.Builder mergeUserPreferences(Commons.CultureSettings settings) {
                if (this.userPreferencesBuilder_ == null) {
                    if (this.userPreferences_ != null) {
                        this.userPreferences_ = Commons.CultureSettings.newBuilder(this.userPreferences_).mergeFrom(settings).buildPartial();
                    } else {
                        this.userPreferences_ = settings;
                    }

                    this.onChanged();
                } else {
                    this.userPreferencesBuilder_.mergeFrom(settings);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder mergeTimeSinceRedirect(Commons.TimeInterval interval) {
                if (this.timeSinceRedirectBuilder_ == null) {
                    if (this.timeSinceRedirect_ != null) {
                        this.timeSinceRedirect_ = Commons.TimeInterval.newBuilder(this.timeSinceRedirect_).mergeFrom(interval).buildPartial();
                    } else {
                        this.timeSinceRedirect_ = interval;
                    }

                    this.onChanged();
                } else {
                    this.timeSinceRedirectBuilder_.mergeFrom(interval);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder mergeGrapplerReceiveTimestamp(Commons.DateTime dateTime) {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    if (this.grapplerReceiveTimestamp_ != null) {
                        this.grapplerReceiveTimestamp_ = Commons.DateTime.newBuilder(this.grapplerReceiveTimestamp_).mergeFrom(dateTime).buildPartial();
                    } else {
                        this.grapplerReceiveTimestamp_ = dateTime;
                    }

                    this.onChanged();
                } else {
                    this.grapplerReceiveTimestampBuilder_.mergeFrom(dateTime);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder mergeInboundDate(Commons.Date date) {
                if (this.inboundDateBuilder_ == null) {
                    if (this.inboundDate_ != null) {
                        this.inboundDate_ = Commons.Date.newBuilder(this.inboundDate_).mergeFrom(date).buildPartial();
                    } else {
                        this.inboundDate_ = date;
                    }

                    this.onChanged();
                } else {
                    this.inboundDateBuilder_.mergeFrom(date);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder mergeHeader(Commons.MiniHeader header) {
                if (this.headerBuilder_ == null) {
                    if (this.header_ != null) {
                        this.header_ = Commons.MiniHeader.newBuilder(this.header_).mergeFrom(header).buildPartial();
                    } else {
                        this.header_ = header;
                    }

                    this.onChanged();
                } else {
                    this.headerBuilder_.mergeFrom(header);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder mergeFinalPrice(Commons.Money money) {
                if (this.finalPriceBuilder_ == null) {
                    if (this.finalPrice_ != null) {
                        this.finalPrice_ = Commons.Money.newBuilder(this.finalPrice_).mergeFrom(money).buildPartial();
                    } else {
                        this.finalPrice_ = money;
                    }

                    this.onChanged();
                } else {
                    this.finalPriceBuilder_.mergeFrom(money);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder mergeOutboundDate(Commons.Date date) {
                if (this.outboundDateBuilder_ == null) {
                    if (this.outboundDate_ != null) {
                        this.outboundDate_ = Commons.Date.newBuilder(this.outboundDate_).mergeFrom(date).buildPartial();
                    } else {
                        this.outboundDate_ = date;
                    }

                    this.onChanged();
                } else {
                    this.outboundDateBuilder_.mergeFrom(date);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder mergeQuoteAge(Commons.TimeInterval interval) {
                if (this.quoteAgeBuilder_ == null) {
                    if (this.quoteAge_ != null) {
                        this.quoteAge_ = Commons.TimeInterval.newBuilder(this.quoteAge_).mergeFrom(interval).buildPartial();
                    } else {
                        this.quoteAge_ = interval;
                    }

                    this.onChanged();
                } else {
                    this.quoteAgeBuilder_.mergeFrom(interval);
                }

                return this;
            }

            /**
             * Only the enum's wire number is stored, so the value read back depends on getNumber
             * of the constant passed.
             */
            public Pqs.MiniSurvey.Builder setDirectBooking(Clients.FlightsBookingPanelOption.BookingType bookingType) {
                if (bookingType == null) {
                    throw new NullPointerException();
                } else {
                    this.directBooking_ = bookingType.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public Pqs.MiniSurvey.Builder setOriginCodeLeg1(String s) {
                if (s == null) {
                    throw new NullPointerException();
                } else {
                    this.originCodeLeg1_ = s;
                    this.onChanged();
                    return this;
                }
            }

            @Deprecated
            public Pqs.MiniSurvey.Builder setIsInternalUser(boolean flag) {
                this.isInternalUser_ = flag;
                this.onChanged();
                return this;
            }

            public Pqs.MiniSurvey.Builder setDestinationCodeLeg1(String s) {
                if (s == null) {
                    throw new NullPointerException();
                } else {
                    this.destinationCodeLeg1_ = s;
                    this.onChanged();
                    return this;
                }
            }

            public Pqs.MiniSurvey.Builder setDestinationCodeLeg1Bytes(ByteString bytes) {
                if (bytes == null) {
                    throw new NullPointerException();
                } else {
                    // The bytes go to access$7900 before the field is assigned. If that call
                    // throws, destinationCodeLeg1_ keeps its old value and onChanged is not
                    // called.
                    Pqs.MiniSurvey.access$7900(bytes);
                    this.destinationCodeLeg1_ = bytes;
                    this.onChanged();
                    return this;
                }
            }

            public Pqs.MiniSurvey.Builder setOriginCodeLeg1Bytes(ByteString bytes) {
                if (bytes == null) {
                    throw new NullPointerException();
                } else {
                    // The ordering is the same as setDestinationCodeLeg1Bytes: the field and the
                    // change notice follow only after access$7800 returns.
                    Pqs.MiniSurvey.access$7800(bytes);
                    this.originCodeLeg1_ = bytes;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * The raw number is stored without a range check. A value with no BookingType constant
             * is still kept and written out as is.
             */
            public Pqs.MiniSurvey.Builder setDirectBookingValue(int i) {
                this.directBooking_ = i;
                this.onChanged();
                return this;
            }

            public Pqs.MiniSurvey.Builder setCabinClass(Flights.CabinClass cabinClass) {
                if (cabinClass == null) {
                    throw new NullPointerException();
                } else {
                    this.cabinClass_ = cabinClass.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            /**
             * As with setDirectBookingValue, any int is accepted, including numbers with no
             * CabinClass constant.
             */
            public Pqs.MiniSurvey.Builder setCabinClassValue(int i) {
                this.cabinClass_ = i;
                this.onChanged();
                return this;
            }

            public Pqs.MiniSurvey.Builder setCultureSettings(Commons.CultureSettings settings) {
                // The null check runs only on the plain-field path. When a field builder exists
                // the argument goes straight to setMessage.
                if (this.cultureSettingsBuilder_ == null) {
                    if (settings == null) {
                        throw new NullPointerException();
                    }

                    this.cultureSettings_ = settings;
                    this.onChanged();
                } else {
                    this.cultureSettingsBuilder_.setMessage(settings);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder setFingerprintBytes(ByteString bytes) {
                if (bytes == null) {
                    throw new NullPointerException();
                } else {
                    // The ordering is the same as the other Bytes setters: fingerprint_ is
                    // replaced only after access$7600 returns.
                    Pqs.MiniSurvey.access$7600(bytes);
                    this.fingerprint_ = bytes;
                    this.onChanged();
                    return this;
                }
            }

            public Pqs.MiniSurvey.Builder setAirlineIds(int i, String s) {
                if (s == null) {
                    throw new NullPointerException();
                } else {
                    // airlineIds_ starts as the shared LazyStringArrayList.EMPTY, which must not
                    // be written. The list has to be made mutable before set. set replaces an
                    // existing entry only, so i must be within the current size or the list
                    // throws.
                    this.ensureAirlineIdsIsMutable();
                    this.airlineIds_.set(i, s);
                    this.onChanged();
                    return this;
                }
            }

            public Pqs.MiniSurvey.Builder setFinalPrice(Commons.Money money) {
                if (this.finalPriceBuilder_ == null) {
                    if (money == null) {
                        throw new NullPointerException();
                    }

                    this.finalPrice_ = money;
                    this.onChanged();
                } else {
                    this.finalPriceBuilder_.setMessage(money);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder setFingerprint(String s) {
                if (s == null) {
                    throw new NullPointerException();
                } else {
                    this.fingerprint_ = s;
                    this.onChanged();
                    return this;
                }
            }

            @Deprecated
            public Pqs.MiniSurvey.Builder setAcquisitionEventIdBytes(ByteString bytes) {
                if (bytes == null) {
                    throw new NullPointerException();
                } else {
                    // The field changes only after access$8000 returns, as in the other Bytes
                    // setters.
                    Pqs.MiniSurvey.access$8000(bytes);
                    this.acquisitionEventId_ = bytes;
                    this.onChanged();
                    return this;
                }
            }

            public Pqs.MiniSurvey.Builder setGrapplerReceiveTimestamp(Commons.DateTime dateTime) {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    if (dateTime == null) {
                        throw new NullPointerException();
                    }

                    this.grapplerReceiveTimestamp_ = dateTime;
                    this.onChanged();
                } else {
                    this.grapplerReceiveTimestampBuilder_.setMessage(dateTime);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder setHeader(Commons.MiniHeader header) {
                if (this.headerBuilder_ == null) {
                    if (header == null) {
                        throw new NullPointerException();
                    }

                    this.header_ = header;
                    this.onChanged();
                } else {
                    this.headerBuilder_.setMessage(header);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder setInboundDate(Commons.Date date) {
                if (this.inboundDateBuilder_ == null) {
                    if (date == null) {
                        throw new NullPointerException();
                    }

                    this.inboundDate_ = date;
                    this.onChanged();
                } else {
                    this.inboundDateBuilder_.setMessage(date);
                }

                return this;
            }

        }
    }
}
