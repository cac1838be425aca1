package net.brasaro.schemas;

public final class Flights {

  /**
   * getCarrierEncodingValue exposes the raw enum number, so values without a named constant can
   * still be read.
   */
  public interface CarrierOrBuilder extends com.google.protobuf.MessageOrBuilder {
    net.brasaro.schemas.Flights.Carrier.Encoding getCarrierEncoding();

    int getCarrierEncodingValue();

    java.lang.String getCarrierId();

    com.google.protobuf.ByteString getCarrierIdBytes();
  }

  /**
   * The has methods tell an unset location apart from one that is present but holds only default
   * values. The OrBuilder getters allow reading without forcing a build.
   */
  public interface ExtendedLocationInformationOrBuilder extends com.google.protobuf.MessageOrBuilder {
    java.lang.String getCountryCode();

    com.google.protobuf.ByteString getCountryCodeBytes();

    /**
     * Read together with hasDdbId, since the getter alone doesn't show whether the field was set.
     */
    net.brasaro.schemas.Commons.Location getDdbId();

    net.brasaro.schemas.Commons.LocationOrBuilder getDdbIdOrBuilder();

    net.brasaro.schemas.Commons.Location getGeoId();

    net.brasaro.schemas.Commons.LocationOrBuilder getGeoIdOrBuilder();

    net.brasaro.schemas.Commons.Location getIataCode();

    net.brasaro.schemas.Commons.LocationOrBuilder getIataCodeOrBuilder();

    boolean hasDdbId();

    boolean hasGeoId();

    boolean hasIataCode();
  }

  /**
   * Message for one itinerary segment. Its fields are copied across from Builder in buildPartial.
   * Message-typed fields may be null there, meaning unset, while string fields default to "" and
   * numeric fields to 0.
   */
  public static final class ItinerarySegment extends com.google.protobuf.GeneratedMessageV3
      implements net.brasaro.schemas.Flights.ItinerarySegmentOrBuilder {

    /**
     * Holds a String or a ByteString, matching whichever form the builder stored.
     */
    private volatile java.lang.Object airlineId_;
    private int cabinClass_;
    private volatile java.lang.Object fareBasisCode_;
    private volatile java.lang.Object bookingCode_;
    private volatile java.lang.Object dalneVan_;
    private int duration_;
    private int operatingFlightNumber_;
    private int marketingFlightNumber_;
    private net.brasaro.schemas.Flights.Carrier operatingCarrier_;
    private net.brasaro.schemas.Flights.ExtendedLocationInformation toLocation_;
    private net.brasaro.schemas.Flights.ExtendedLocationInformation fromLocation_;
    private net.brasaro.schemas.Flights.Carrier marketingCarrier_;
    private int segmentNumber_;
    private net.brasaro.schemas.Commons.DateTime arrivalOn_;
    private net.brasaro.schemas.Commons.DateTime departureOn_;
    private net.brasaro.schemas.Commons.Location to_;
    private net.brasaro.schemas.Commons.Location from_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder>
        implements net.brasaro.schemas.Flights.ItinerarySegmentOrBuilder {

      /**
       * Private, so instances come from the message class's factory methods rather than direct
       * construction.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * These overrides only delegate to the superclass; they keep Builder as the return type so
       * calls can be chained.
       */
      @java.lang.Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field, java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }

      @java.lang.Override
      public net.brasaro.schemas.Flights.ItinerarySegment build() {
        // The check runs after buildPartial, so a failing build still creates the message, and
        // that message is then carried in the thrown exception.
        net.brasaro.schemas.Flights.ItinerarySegment result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public net.brasaro.schemas.Flights.ItinerarySegment buildPartial() {
        net.brasaro.schemas.Flights.ItinerarySegment result =
            new net.brasaro.schemas.Flights.ItinerarySegment(this);
        // The nested builder, once created, is the single source of truth for the field, so it
        // must be read in preference to the plain reference.
        if (fromBuilder_ == null) {
          result.from_ = from_;
        } else {
          result.from_ = fromBuilder_.build();
        }
        if (toBuilder_ == null) {
          result.to_ = to_;
        } else {
          result.to_ = toBuilder_.build();
        }
        if (departureOnBuilder_ == null) {
          result.departureOn_ = departureOn_;
        } else {
          result.departureOn_ = departureOnBuilder_.build();
        }
        if (arrivalOnBuilder_ == null) {
          result.arrivalOn_ = arrivalOn_;
        } else {
          result.arrivalOn_ = arrivalOnBuilder_.build();
        }
        result.airlineId_ = airlineId_;
        result.segmentNumber_ = segmentNumber_;
        result.cabinClass_ = cabinClass_;
        if (marketingCarrierBuilder_ == null) {
          result.marketingCarrier_ = marketingCarrier_;
        } else {
          result.marketingCarrier_ = marketingCarrierBuilder_.build();
        }
        if (fromLocationBuilder_ == null) {
          result.fromLocation_ = fromLocation_;
        } else {
          result.fromLocation_ = fromLocationBuilder_.build();
        }
        if (toLocationBuilder_ == null) {
          result.toLocation_ = toLocation_;
        } else {
          result.toLocation_ = toLocationBuilder_.build();
        }
        if (operatingCarrierBuilder_ == null) {
          result.operatingCarrier_ = operatingCarrier_;
        } else {
          result.operatingCarrier_ = operatingCarrierBuilder_.build();
        }
        result.marketingFlightNumber_ = marketingFlightNumber_;
        result.operatingFlightNumber_ = operatingFlightNumber_;
        result.duration_ = duration_;
        result.fareBasisCode_ = fareBasisCode_;
        result.bookingCode_ = bookingCode_;
        result.dalneVan_ = dalneVan_;
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @java.lang.Override
      public Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @java.lang.Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field, java.lang.Object value) {
        return super.setField(field, value);
      }

      @java.lang.Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field, int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @java.lang.Override
      public final Builder setUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @java.lang.Override
      public net.brasaro.schemas.Flights.ItinerarySegment getDefaultInstanceForType() {
        return net.brasaro.schemas.Flights.ItinerarySegment.getDefaultInstance();
      }

      @java.lang.Override
      public Builder clear() {
        super.clear();
        if (fromBuilder_ == null) {
          from_ = null;
        } else {
          from_ = null;
          fromBuilder_ = null;
        }
        if (toBuilder_ == null) {
          to_ = null;
        } else {
          to_ = null;
          toBuilder_ = null;
        }
        if (departureOnBuilder_ == null) {
          departureOn_ = null;
        } else {
          departureOn_ = null;
          departureOnBuilder_ = null;
        }
        if (arrivalOnBuilder_ == null) {
          arrivalOn_ = null;
        } else {
          arrivalOn_ = null;
          arrivalOnBuilder_ = null;
        }
        airlineId_ = "";
        segmentNumber_ = 0;
        cabinClass_ = 0;
        if (marketingCarrierBuilder_ == null) {
          marketingCarrier_ = null;
        } else {
          marketingCarrier_ = null;
          marketingCarrierBuilder_ = null;
        }
        if (fromLocationBuilder_ == null) {
          fromLocation_ = null;
        } else {
          fromLocation_ = null;
          fromLocationBuilder_ = null;
        }
        if (toLocationBuilder_ == null) {
          toLocation_ = null;
        } else {
          toLocation_ = null;
          toLocationBuilder_ = null;
        }
        if (operatingCarrierBuilder_ == null) {
          operatingCarrier_ = null;
        } else {
          operatingCarrier_ = null;
          operatingCarrierBuilder_ = null;
        }
        marketingFlightNumber_ = 0;
        operatingFlightNumber_ = 0;
        duration_ = 0;
        fareBasisCode_ = "";
        bookingCode_ = "";
        dalneVan_ = "";
        return this;
      }

      /**
       * Holds either a String or a UTF-8-checked ByteString, depending on which setter ran last.
       * buildPartial passes it on unchanged in either form.
       */
      private java.lang.Object airlineId_ = "";

      @java.lang.Deprecated
      public Builder setAirlineId(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        airlineId_ = value;
        // Marks the builder as changed, so a parent builder holding this one sees the update.
        onChanged();
        return this;
      }

      /** Rejects byte strings that are not valid UTF-8. */
      @java.lang.Deprecated
      public Builder setAirlineIdBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Validates before assigning, so invalid UTF-8 leaves the previous value in place and the
        // exception propagates to the caller.
        checkByteStringIsUtf8(value);

        airlineId_ = value;
        onChanged();
        return this;
      }

      private net.brasaro.schemas.Commons.Location from_;

      private com.google.protobuf.SingleFieldBuilderV3<
              net.brasaro.schemas.Commons.Location,
              net.brasaro.schemas.Commons.Location.Builder,
              net.brasaro.schemas.Commons.LocationOrBuilder>
          fromBuilder_;

      @java.lang.Deprecated
      public Builder setFrom(net.brasaro.schemas.Commons.Location value) {
        // The null check applies only on the plain-field path. When a nested builder is active,
        // the value is handed to it and replaces whatever that builder held.
        if (fromBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          from_ = value;
          onChanged();
        } else {
          fromBuilder_.setMessage(value);
        }

        return this;
      }

      private net.brasaro.schemas.Commons.Location to_;

      private com.google.protobuf.SingleFieldBuilderV3<
              net.brasaro.schemas.Commons.Location,
              net.brasaro.schemas.Commons.Location.Builder,
              net.brasaro.schemas.Commons.LocationOrBuilder>
          toBuilder_;

      @java.lang.Deprecated
      public Builder setTo(net.brasaro.schemas.Commons.Location value) {
        if (toBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          to_ = value;
          onChanged();
        } else {
          toBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * With no value yet, the argument is taken as the new value. Otherwise the two are merged
       * into a fresh copy, so the previously stored message is never modified in place.
       * buildPartial is used, so the merged copy is not checked for initialization.
       */
      @java.lang.Deprecated
      public Builder mergeTo(net.brasaro.schemas.Commons.Location value) {
        if (toBuilder_ == null) {
          if (to_ != null) {
            to_ = net.brasaro.schemas.Commons.Location.newBuilder(to_).mergeFrom(value).buildPartial();
          } else {
            to_ = value;
          }
          onChanged();
        } else {
          toBuilder_.mergeFrom(value);
        }

        return this;
      }

      private net.brasaro.schemas.Commons.DateTime departureOn_;

      private com.google.protobuf.SingleFieldBuilderV3<
              net.brasaro.schemas.Commons.DateTime,
              net.brasaro.schemas.Commons.DateTime.Builder,
              net.brasaro.schemas.Commons.DateTimeOrBuilder>
          departureOnBuilder_;

      /**
       * Unlike to and from, this field has no merge method in this class; a new value always
       * replaces the old one entirely.
       */
      public Builder setDepartureOn(net.brasaro.schemas.Commons.DateTime value) {
        if (departureOnBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          departureOn_ = value;
          onChanged();
        } else {
          departureOnBuilder_.setMessage(value);
        }

        return this;
      }

      private net.brasaro.schemas.Commons.DateTime arrivalOn_;

      private com.google.protobuf.SingleFieldBuilderV3<
              net.brasaro.schemas.Commons.DateTime,
              net.brasaro.schemas.Commons.DateTime.Builder,
              net.brasaro.schemas.Commons.DateTimeOrBuilder>
          arrivalOnBuilder_;

      public Builder setArrivalOn(net.brasaro.schemas.Commons.DateTime value) {
        if (arrivalOnBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          arrivalOn_ = value;
          onChanged();
        } else {
          arrivalOnBuilder_.setMessage(value);
        }

        return this;
      }

      private int segmentNumber_;

      /**
       * Any int is accepted, including zero and negative values; no range is enforced here.
       */
      public Builder setSegmentNumber(int value) {
        segmentNumber_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts at 0, the enum's default number, which clear() also restores.
       */
      private int cabinClass_ = 0;

      public Builder setCabinClass(net.brasaro.schemas.Flights.ItinerarySegment.CabinClass value) {
        if (value == null) {
          throw new NullPointerException();
        }

        cabinClass_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Stores the raw number without checking it against the enum, so values with no named
       * constant are kept as given. setCabinClass instead stores the constant's number.
       */
      public Builder setCabinClassValue(int value) {
        cabinClass_ = value;
        onChanged();
        return this;
      }

      private net.brasaro.schemas.Flights.Carrier marketingCarrier_;

      private com.google.protobuf.SingleFieldBuilderV3<
              net.brasaro.schemas.Flights.Carrier,
              net.brasaro.schemas.Flights.Carrier.Builder,
              net.brasaro.schemas.Flights.CarrierOrBuilder>
          marketingCarrierBuilder_;

      public Builder setMarketingCarrier(net.brasaro.schemas.Flights.Carrier value) {
        if (marketingCarrierBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          marketingCarrier_ = value;
          onChanged();
        } else {
          marketingCarrierBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * Merge semantics match mergeTo: an empty slot takes the argument, a filled slot is merged
       * into a new copy, and an active nested builder receives the merge instead.
       */
      public Builder mergeMarketingCarrier(net.brasaro.schemas.Flights.Carrier value) {
        if (marketingCarrierBuilder_ == null) {
          if (marketingCarrier_ != null) {
            marketingCarrier_ =
                net.brasaro.schemas.Flights.Carrier.newBuilder(marketingCarrier_).mergeFrom(value).buildPartial();
          } else {
            marketingCarrier_ = value;
          }
          onChanged();
        } else {
          marketingCarrierBuilder_.mergeFrom(value);
        }

        return this;
      }

      private net.brasaro.schemas.Flights.ExtendedLocationInformation fromLocation_;

      private com.google.protobuf.SingleFieldBuilderV3<
              net.brasaro.schemas.Flights.ExtendedLocationInformation,
              net.brasaro.schemas.Flights.ExtendedLocationInformation.Builder,
              net.brasaro.schemas.Flights.ExtendedLocationInformationOrBuilder>
          fromLocationBuilder_;

      public Builder setFromLocation(net.brasaro.schemas.Flights.ExtendedLocationInformation value) {
        if (fromLocationBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          fromLocation_ = value;
          onChanged();
        } else {
          fromLocationBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * Follows the same merge rule as the other message fields, applied to the departure-side
       * extended location.
       */
      public Builder mergeFromLocation(net.brasaro.schemas.Flights.ExtendedLocationInformation value) {
        if (fromLocationBuilder_ == null) {
          if (fromLocation_ != null) {
            fromLocation_ =
                net.brasaro.schemas.Flights.ExtendedLocationInformation.newBuilder(fromLocation_)
                    .mergeFrom(value)
                    .buildPartial();
          } else {
            fromLocation_ = value;
          }
          onChanged();
        } else {
          fromLocationBuilder_.mergeFrom(value);
        }

        return this;
      }

      private net.brasaro.schemas.Flights.ExtendedLocationInformation toLocation_;

      private com.google.protobuf.SingleFieldBuilderV3<
              net.brasaro.schemas.Flights.ExtendedLocationInformation,
              net.brasaro.schemas.Flights.ExtendedLocationInformation.Builder,
              net.brasaro.schemas.Flights.ExtendedLocationInformationOrBuilder>
          toLocationBuilder_;

      public Builder setToLocation(net.brasaro.schemas.Flights.ExtendedLocationInformation value) {
        if (toLocationBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          toLocation_ = value;
          onChanged();
        } else {
          toLocationBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * Follows the same merge rule as the other message fields, applied to the arrival-side
       * extended location.
       */
      public Builder mergeToLocation(net.brasaro.schemas.Flights.ExtendedLocationInformation value) {
        if (toLocationBuilder_ == null) {
          if (toLocation_ != null) {
            toLocation_ =
                net.brasaro.schemas.Flights.ExtendedLocationInformation.newBuilder(toLocation_)
                    .mergeFrom(value)
                    .buildPartial();
          } else {
            toLocation_ = value;
          }
          onChanged();
        } else {
          toLocationBuilder_.mergeFrom(value);
        }

        return this;
      }

      private net.brasaro.schemas.Flights.Carrier operatingCarrier_;

      private com.google.protobuf.SingleFieldBuilderV3<
              net.brasaro.schemas.Flights.Carrier,
              net.brasaro.schemas.Flights.Carrier.Builder,
              net.brasaro.schemas.Flights.CarrierOrBuilder>
          operatingCarrierBuilder_;

      public Builder setOperatingCarrier(net.brasaro.schemas.Flights.Carrier value) {
        if (operatingCarrierBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          operatingCarrier_ = value;
          onChanged();
        } else {
          operatingCarrierBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder mergeOperatingCarrier(net.brasaro.schemas.Flights.Carrier value) {
        if (operatingCarrierBuilder_ == null) {
          if (operatingCarrier_ != null) {
            operatingCarrier_ =
                net.brasaro.schemas.Flights.Carrier.newBuilder(operatingCarrier_).mergeFrom(value).buildPartial();
          } else {
            operatingCarrier_ = value;
          }
          onChanged();
        } else {
          operatingCarrierBuilder_.mergeFrom(value);
        }

        return this;
      }

      private int marketingFlightNumber_;

      /**
       * Marketing and operating flight numbers are independent fields; neither is derived from or
       * checked against the other.
       */
      public Builder setMarketingFlightNumber(int value) {
        marketingFlightNumber_ = value;
        onChanged();
        return this;
      }

      private int operatingFlightNumber_;

      public Builder setOperatingFlightNumber(int value) {
        operatingFlightNumber_ = value;
        onChanged();
        return this;
      }

      private int duration_;

      /**
       * No unit or range check is made on the value. It is copied as given into the message by
       * buildPartial.
       */
      public Builder setDuration(int value) {
        duration_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object fareBasisCode_ = "";

      public Builder setFareBasisCode(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        fareBasisCode_ = value;
        onChanged();
        return this;
      }

      /** Rejects byte strings that are not valid UTF-8. */
      public Builder setFareBasisCodeBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        fareBasisCode_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object bookingCode_ = "";

      public Builder setBookingCode(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        bookingCode_ = value;
        onChanged();
        return this;
      }

      /** Rejects byte strings that are not valid UTF-8. */
      public Builder setBookingCodeBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        bookingCode_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object dalneVan_ = "";

      public Builder setDalneVan(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        dalneVan_ = value;
        onChanged();
        return this;
      }

      /** Rejects byte strings that are not valid UTF-8. */
      public Builder setDalneVanBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        dalneVan_ = value;
        onChanged();
        return this;
      }
    }
  }
}
