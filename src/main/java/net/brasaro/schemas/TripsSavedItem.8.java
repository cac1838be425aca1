package net.brasaro.schemas;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;

public final class TripsSavedItem {

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_trips_saved_item_SaveTapped_fieldAccessorTable;

    /**
     * get accessors for the message-typed fields here return a default instance when unset, so the
     * has accessors are the way to test presence.
     */
    public interface SavedHotelPropertiesOrBuilder extends MessageOrBuilder {
        boolean hasHotelItinerary();

        Hotels.HotelItinerary getHotelItinerary();

        Hotels.HotelItineraryOrBuilder getHotelItineraryOrBuilder();

        boolean hasPrice();

        Commons.Money getPrice();

        Commons.MoneyOrBuilder getPriceOrBuilder();
    }

    @Deprecated
    public static final class SaveTapped extends GeneratedMessageV3 implements SaveTappedOrBuilder {

        /**
         * Field number of the oneof member stored in properties_: 7 for flight, 8 for hotel, 0 for
         * none. properties_ is only cast according to this value.
         */
        private int propertiesCase_ = 0;
        private int tappedIntention_;
        private int type_;
        private int viewType_;
        private int position_;
        private Commons.DateTime grapplerReceiveTimestamp_;
        /**
         * Holds either SavedFlightProperties or SavedHotelProperties, chosen by propertiesCase_.
         */
        private Object properties_;
        private int searchResultsPosition_;
        private Commons.MiniHeader header_;

        // Which member of the "properties" oneof is set, keyed by its field number.
        public enum PropertiesCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
            FLIGHT_PROPERTIES(7),
            HOTEL_PROPERTIES(8),
            PROPERTIES_NOT_SET(0);
            private final int value;
            private PropertiesCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static PropertiesCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Any number other than 7, 8 or 0 yields null, not PROPERTIES_NOT_SET. The builder's
             * setters only ever assign 7 or 8, and the field starts at 0.
             */
            public static PropertiesCase forNumber(int value) {
                switch (value) {
                    case 7: return FLIGHT_PROPERTIES;
                    case 8: return HOTEL_PROPERTIES;
                    case 0: return PROPERTIES_NOT_SET;
                    default: return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        };

        /**
         * Each message field lives either in its plain field or in a SingleFieldBuilderV3. Once
         * the field builder exists, getters and buildPartial read from it and the plain field is
         * no longer consulted.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SaveTappedOrBuilder {

            private SingleFieldBuilderV3<SavedFlightProperties, SavedFlightProperties.Builder, SavedFlightPropertiesOrBuilder> flightPropertiesBuilder_;
            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;
            private Commons.DateTime grapplerReceiveTimestamp_;
            private SingleFieldBuilderV3<Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> headerBuilder_;
            private Commons.MiniHeader header_;
            private SingleFieldBuilderV3<SavedHotelProperties, SavedHotelProperties.Builder, SavedHotelPropertiesOrBuilder> hotelPropertiesBuilder_;
            private Object properties_;
            private int propertiesCase_ = 0;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Binds the reflection accessors to SaveTapped and this Builder. The table is
             * initialized on first use.
             */
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TripsSavedItem.internal_static_trips_saved_item_SaveTapped_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(SaveTapped.class, Builder.class);
            }

            @Override
            public Commons.MiniHeader getHeader() {
                // While no field builder exists, a null header_ reads as the default instance.
                // This getter never returns null, but hasHeader still reports false.
                if (headerBuilder_ == null) {
                    return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
                } else {
                    return headerBuilder_.getMessage();
                }
            }

            public Builder setHeader(Commons.MiniHeader value) {
                if (headerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    header_ = value;
                    onChanged();
                } else {
                    headerBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * With a header already present, the fields of value are merged over it into a new
             * message by buildPartial, so missing required fields do not throw here. With no
             * header, value is stored as given.
             */
            public Builder mergeHeader(Commons.MiniHeader value) {
                if (headerBuilder_ == null) {
                    if (header_ != null) {
                        header_ =
                                Commons.MiniHeader.newBuilder(header_).mergeFrom(value).buildPartial();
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
             * Calls onChanged and then moves the field into builder mode. Edits made through the
             * returned builder show up in later getters and in buildPartial.
             */
            public Commons.MiniHeader.Builder getHeaderBuilder() {
                onChanged();
                return getHeaderFieldBuilder().getBuilder();
            }

            @Override
            public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
                if (headerBuilder_ != null) {
                    return headerBuilder_.getMessageOrBuilder();
                } else {
                    return header_ == null ?
                            Commons.MiniHeader.getDefaultInstance() : header_;
                }
            }

            @Override
            public Commons.DateTime getGrapplerReceiveTimestamp() {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
                } else {
                    return grapplerReceiveTimestampBuilder_.getMessage();
                }
            }

            public Builder setGrapplerReceiveTimestamp(Commons.DateTime value) {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    grapplerReceiveTimestamp_ = value;
                    onChanged();
                } else {
                    grapplerReceiveTimestampBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * Same merge rule as mergeHeader: merged over an existing timestamp, stored directly
             * when none is present.
             */
            public Builder mergeGrapplerReceiveTimestamp(Commons.DateTime value) {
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

            public Commons.DateTime.Builder getGrapplerReceiveTimestampBuilder() {
                onChanged();
                return getGrapplerReceiveTimestampFieldBuilder().getBuilder();
            }

            @Override
            public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
                if (grapplerReceiveTimestampBuilder_ != null) {
                    return grapplerReceiveTimestampBuilder_.getMessageOrBuilder();
                } else {
                    return grapplerReceiveTimestamp_ == null ?
                            Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
                }
            }

            /**
             * Returns the default instance whenever the oneof holds the other member or nothing.
             * Use hasFlightProperties to tell an unset value from an empty one.
             */
            @Override
            public SavedFlightProperties getFlightProperties() {
                if (flightPropertiesBuilder_ == null) {
                    if (propertiesCase_ == 7) {
                        return (SavedFlightProperties) properties_;
                    }
                    return SavedFlightProperties.getDefaultInstance();
                } else {
                    if (propertiesCase_ == 7) {
                        return flightPropertiesBuilder_.getMessage();
                    }
                    return SavedFlightProperties.getDefaultInstance();
                }
            }

            /**
             * Flight and hotel share properties_, so this overwrites whatever the oneof held
             * before. The case is set to 7 after the value is stored, on both paths.
             */
            public Builder setFlightProperties(SavedFlightProperties value) {
                if (flightPropertiesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    properties_ = value;
                    onChanged();
                } else {
                    flightPropertiesBuilder_.setMessage(value);
                }
                // Assigned after the value so a null rejection on the plain-field path leaves both
                // properties_ and the case unchanged.
                propertiesCase_ = 7;
                return this;
            }

            public Builder mergeFlightProperties(SavedFlightProperties value) {
                if (flightPropertiesBuilder_ == null) {
                    // The identity check against the default instance means an unset or default
                    // flight value is replaced outright rather than merged. When the oneof
                    // currently holds hotel properties (case 8), the value is stored directly and
                    // the case then becomes 7, dropping the hotel data.
                    if (propertiesCase_ == 7 && properties_ != SavedFlightProperties.getDefaultInstance()) {
                        properties_ = SavedFlightProperties.newBuilder((SavedFlightProperties) properties_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        properties_ = value;
                    }
                    onChanged();
                } else {
                    if (propertiesCase_ == 7) {
                        flightPropertiesBuilder_.mergeFrom(value);
                    }
                    flightPropertiesBuilder_.setMessage(value);
                }
                propertiesCase_ = 7;
                return this;
            }

            public SavedFlightProperties.Builder getFlightPropertiesBuilder() {
                return getFlightPropertiesFieldBuilder().getBuilder();
            }

            @Override
            public SavedFlightPropertiesOrBuilder getFlightPropertiesOrBuilder() {
                // The case is checked before the builder, because a flight builder may exist while
                // the oneof holds hotel properties.
                if (propertiesCase_ == 7 && flightPropertiesBuilder_ != null) {
                    return flightPropertiesBuilder_.getMessageOrBuilder();
                } else {
                    if (propertiesCase_ == 7) {
                        return (SavedFlightProperties) properties_;
                    }
                    return SavedFlightProperties.getDefaultInstance();
                }
            }

            @Override
            public SavedHotelProperties getHotelProperties() {
                if (hotelPropertiesBuilder_ == null) {
                    if (propertiesCase_ == 8) {
                        return (SavedHotelProperties) properties_;
                    }
                    return SavedHotelProperties.getDefaultInstance();
                } else {
                    if (propertiesCase_ == 8) {
                        return hotelPropertiesBuilder_.getMessage();
                    }
                    return SavedHotelProperties.getDefaultInstance();
                }
            }

            public Builder setHotelProperties(SavedHotelProperties value) {
                if (hotelPropertiesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    properties_ = value;
                    onChanged();
                } else {
                    hotelPropertiesBuilder_.setMessage(value);
                }
                propertiesCase_ = 8;
                return this;
            }

            public Builder mergeHotelProperties(SavedHotelProperties value) {
                if (hotelPropertiesBuilder_ == null) {
                    // Same rule as the flight merge. If the oneof held flight properties, the
                    // value is stored as-is and the case switches to 8.
                    if (propertiesCase_ == 8 && properties_ != SavedHotelProperties.getDefaultInstance()) {
                        properties_ = SavedHotelProperties.newBuilder((SavedHotelProperties) properties_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        properties_ = value;
                    }
                    onChanged();
                } else {
                    if (propertiesCase_ == 8) {
                        hotelPropertiesBuilder_.mergeFrom(value);
                    }
                    hotelPropertiesBuilder_.setMessage(value);
                }
                propertiesCase_ = 8;
                return this;
            }

            public SavedHotelProperties.Builder getHotelPropertiesBuilder() {
                return getHotelPropertiesFieldBuilder().getBuilder();
            }

            @Override
            public SavedHotelPropertiesOrBuilder getHotelPropertiesOrBuilder() {
                if (propertiesCase_ == 8 && hotelPropertiesBuilder_ != null) {
                    return hotelPropertiesBuilder_.getMessageOrBuilder();
                } else {
                    if (propertiesCase_ == 8) {
                        return (SavedHotelProperties) properties_;
                    }
                    return SavedHotelProperties.getDefaultInstance();
                }
            }

            /**
             * Returns null if the stored number is not 7, 8 or 0.
             */
            @Override
            public PropertiesCase getPropertiesCase() {
                return PropertiesCase.forNumber(propertiesCase_);
            }

            @Override
            public boolean hasFlightProperties() {
                return propertiesCase_ == 7;
            }

            @Override
            public boolean hasHotelProperties() {
                return propertiesCase_ == 8;
            }

            @Override
            public int getSearchResultsPosition() {
                return searchResultsPosition_;
            }

            @Override
            public int getTypeValue() {
                return type_;
            }

            /**
             * Stores any int without checking it against the enum. If it is a number the enum does
             * not define, getViewType returns UNRECOGNIZED while getViewTypeValue returns the raw
             * number.
             */
            public Builder setViewTypeValue(int value) {

                viewType_ = value;
                onChanged();
                return this;
            }

            /**
             * Maps numbers the enum does not define to UNRECOGNIZED, so this never returns null.
             */
            @java.lang.Override
            public SavedItemViewType getViewType() {
                @SuppressWarnings("deprecation")
                SavedItemViewType result = SavedItemViewType.valueOf(viewType_);
                return result == null ? SavedItemViewType.UNRECOGNIZED : result;
            }

            /**
             * Null is rejected; only the enum's number is kept, so the getters can read it back as
             * raw or mapped.
             */
            public Builder setViewType(SavedItemViewType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                viewType_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Starts at 0, the number the enum getters map from when nothing is set.
             */
            private int position_ = 0;

            /**
             * Stores the raw number unchecked, with the same UNRECOGNIZED mapping in getPosition.
             */
            public Builder setPositionValue(int value) {

                position_ = value;
                onChanged();
                return this;
            }

            @java.lang.Override
            public SavedItemButtonPosition getPosition() {
                @SuppressWarnings("deprecation")
                SavedItemButtonPosition result = SavedItemButtonPosition.valueOf(position_);
                return result == null ? SavedItemButtonPosition.UNRECOGNIZED : result;
            }

            public Builder setPosition(SavedItemButtonPosition value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                position_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Only delegates to super, narrowing the return type so calls can be chained.
             */
            @Override
            public Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            /**
             * Message this builder starts from when nothing has been set.
             */
            @Override
            public SaveTapped getDefaultInstanceForType() {
                return SaveTapped.getDefaultInstance();
            }

            /**
             * Unlike buildPartial, this throws when the result reports it is not initialized.
             */
            @Override
            public SaveTapped build() {
                SaveTapped result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every field into a new message without checking required fields. The
             * properties_ slot is filled only for case 7 or 8. With case 0 it is left as the
             * constructor set it.
             */
            @Override
            public SaveTapped buildPartial() {
                SaveTapped result = new SaveTapped(this);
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
                result.tappedIntention_ = tappedIntention_;
                result.type_ = type_;
                result.viewType_ = viewType_;
                result.position_ = position_;
                result.searchResultsPosition_ = searchResultsPosition_;


                // Only the branch matching propertiesCase_ copies anything. A hotel builder left
                // over from an earlier case is ignored while the case is 7, and the reverse holds
                // for case 8.
                if (propertiesCase_ == 7) {
                    if (flightPropertiesBuilder_ == null) {
                        result.properties_ = properties_;
                    } else {
                        result.properties_ = flightPropertiesBuilder_.build();
                    }
                }

                if (propertiesCase_ == 8) {
                    if (hotelPropertiesBuilder_ == null) {
                        result.properties_ = properties_;
                    } else {
                        result.properties_ = hotelPropertiesBuilder_.build();
                    }
                }

                // The case number is copied after properties_ so the two always describe the same
                // member in the built message.
                result.propertiesCase_ = propertiesCase_;
                // Called only after every field is copied into the result.
                onBuilt();
                return result;
            }

            /**
             * True as soon as a field builder exists, even if nothing was ever set through it.
             */
            @Override
            public boolean hasHeader() {
                return headerBuilder_ != null || header_ != null;
            }

            @Override
            public boolean hasGrapplerReceiveTimestamp() {
                return grapplerReceiveTimestampBuilder_ != null || grapplerReceiveTimestamp_ != null;
            }

            @Override
            public TappedIntention getTappedIntention() {
                @SuppressWarnings("deprecation")
                TappedIntention result = TappedIntention.valueOf(tappedIntention_);
                return result == null ? TappedIntention.UNRECOGNIZED : result;
            }
            /**
             * Any int is accepted, including negative values; no range is enforced.
             */
            public Builder setSearchResultsPosition(int value) {

                searchResultsPosition_ = value;
                onChanged();
                return this;
            }
            private int tappedIntention_ = 0;
            private int type_ = 0;

            @java.lang.Override
            public int getViewTypeValue() {
                return viewType_;
            }

            public Builder setTappedIntention(TappedIntention value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                tappedIntention_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Raw setter: unknown numbers are kept and read back as UNRECOGNIZED by
             * getTappedIntention.
             */
            public Builder setTappedIntentionValue(int value) {

                tappedIntention_ = value;
                onChanged();
                return this;
            }

            /**
             * Raw setter with the same unchecked behaviour as setTappedIntentionValue.
             */
            public Builder setTypeValue(int value) {

                type_ = value;
                onChanged();
                return this;
            }
            @java.lang.Override
            public SavedItemType getType() {
                @SuppressWarnings("deprecation")
                SavedItemType result = SavedItemType.valueOf(type_);
                return result == null ? SavedItemType.UNRECOGNIZED : result;
            }

            public Builder setType(SavedItemType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                type_ = value.getNumber();
                onChanged();
                return this;
            }

            private int viewType_ = 0;
            @Override
            public int getTappedIntentionValue() {
                return tappedIntention_;
            }

            private int searchResultsPosition_;

            @java.lang.Override
            public int getPositionValue() {
                return position_;
            }

        }
    }
}
