package net.brasaro.schemas;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Flights {

  public interface ExtendedLocationInformationOrBuilder extends
      MessageOrBuilder {

    /**
     * Returns false when the field was never set. The getter still returns a value in that case.
     */
    boolean hasIataCode();

    Commons.Location getIataCode();

    Commons.LocationOrBuilder getIataCodeOrBuilder();

    boolean hasDdbId();

    Commons.Location getDdbId();

    Commons.LocationOrBuilder getDdbIdOrBuilder();

    boolean hasGeoId();

    Commons.Location getGeoId();

    Commons.LocationOrBuilder getGeoIdOrBuilder();

    String getCountryCode();

    ByteString
        getCountryCodeBytes();
  }

  public interface CarrierOrBuilder extends
      MessageOrBuilder {

    String getCarrierId();

    ByteString
        getCarrierIdBytes();

    /**
     * Returns the raw wire number, which may match no Carrier.Encoding constant.
     */
    int getCarrierEncodingValue();

    Carrier.Encoding getCarrierEncoding();
  }

  public static final class SearchFilters extends
      GeneratedMessageV3 implements
      SearchFiltersOrBuilder {
    private static final Parser<SearchFilters> PARSER = new AbstractParser<SearchFilters>() {
      @Override
      public SearchFilters parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Parsing is done by the message constructor reading from the stream.
        return new SearchFilters(input, extensionRegistry);
      }
    };
    private List<LegTimes> times_;
    private Internal.IntList alliances_;
    private List<Carrier> carriers_;
    private List<ExtendedLocationInformation> outboundLocations_;
    private List<ExtendedLocationInformation> inboundLocations_;
    private volatile Object itineraryId_;

    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        SearchFiltersOrBuilder {
      /**
       * Each bit records that this builder owns its copy of a repeated field: 0x1 times, 0x2
       * alliances, 0x4 carriers, 0x8 outbound, 0x10 inbound.
       */
      private int bitField0_;

      private List<LegTimes> times_ =
          Collections.emptyList();
      private RepeatedFieldBuilderV3<
          LegTimes, LegTimes.Builder, LegTimesOrBuilder> timesBuilder_;

      private Internal.IntList alliances_ = emptyIntList();

      private List<Carrier> carriers_ =
          Collections.emptyList();
      private RepeatedFieldBuilderV3<
          Carrier, Carrier.Builder, CarrierOrBuilder> carriersBuilder_;

      private List<ExtendedLocationInformation> outboundLocations_ =
          Collections.emptyList();
      private RepeatedFieldBuilderV3<
          ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> outboundLocationsBuilder_;

      private List<ExtendedLocationInformation> inboundLocations_ =
          Collections.emptyList();
      private RepeatedFieldBuilderV3<
          ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> inboundLocationsBuilder_;

      private Object itineraryId_ = "";

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * Entries go to the plain list until a field builder exists, then to the field builder. The
       * value is built once when added, so later edits to builderForValue do not show up here.
       */
      public Builder addTimes(
          LegTimes.Builder builderForValue) {
        if (timesBuilder_ == null) {
          ensureTimesIsMutable();
          times_.add(builderForValue.build());
          onChanged();
        } else {
          timesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      /**
       * The index follows List.add semantics and may equal the current size to append.
       */
      public Builder addTimes(
          int index, LegTimes.Builder builderForValue) {
        if (timesBuilder_ == null) {
          ensureTimesIsMutable();
          times_.add(index, builderForValue.build());
          onChanged();
        } else {
          timesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addCarriers(
          Carrier.Builder builderForValue) {
        if (carriersBuilder_ == null) {
          ensureCarriersIsMutable();
          carriers_.add(builderForValue.build());
          onChanged();
        } else {
          carriersBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addCarriers(
          int index, Carrier.Builder builderForValue) {
        if (carriersBuilder_ == null) {
          ensureCarriersIsMutable();
          carriers_.add(index, builderForValue.build());
          onChanged();
        } else {
          carriersBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addOutboundLocations(
          ExtendedLocationInformation.Builder builderForValue) {
        if (outboundLocationsBuilder_ == null) {
          ensureOutboundLocationsIsMutable();
          outboundLocations_.add(builderForValue.build());
          onChanged();
        } else {
          outboundLocationsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addOutboundLocations(
          int index, ExtendedLocationInformation.Builder builderForValue) {
        if (outboundLocationsBuilder_ == null) {
          ensureOutboundLocationsIsMutable();
          outboundLocations_.add(index, builderForValue.build());
          onChanged();
        } else {
          outboundLocationsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addInboundLocations(
          ExtendedLocationInformation.Builder builderForValue) {
        if (inboundLocationsBuilder_ == null) {
          ensureInboundLocationsIsMutable();
          inboundLocations_.add(builderForValue.build());
          onChanged();
        } else {
          inboundLocationsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addInboundLocations(
          int index, ExtendedLocationInformation.Builder builderForValue) {
        if (inboundLocationsBuilder_ == null) {
          ensureInboundLocationsIsMutable();
          inboundLocations_.add(index, builderForValue.build());
          onChanged();
        } else {
          inboundLocationsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder mergeFrom(SearchFilters other) {
        // Merging the shared default instance changes nothing, so this reference check returns
        // early and skips all field work.
        if (other == SearchFilters.getDefaultInstance()) return this;
        if (other.hasStops()) {
          mergeStops(other.getStops());
        }
        // Only true is copied, so a false in other never clears a true here. For example, this
        // true merged with other false stays true.
        if (other.getIsMixedAirports() != false) {
          setIsMixedAirports(other.getIsMixedAirports());
        }
        if (other.getIsChangeAirport() != false) {
          setIsChangeAirport(other.getIsChangeAirport());
        }
        if (other.getIsMultipleCarriers() != false) {
          setIsMultipleCarriers(other.getIsMultipleCarriers());
        }
        if (other.hasMaxDuration()) {
          mergeMaxDuration(other.getMaxDuration());
        }
        if (timesBuilder_ == null) {
          if (!other.times_.isEmpty()) {
            // When this list is empty, other's list is shared rather than copied. Clearing bit 0x1
            // marks it as not owned, so a later add must copy it before writing. This keeps
            // other's list from being changed.
            if (times_.isEmpty()) {
              times_ = other.times_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureTimesIsMutable();
              times_.addAll(other.times_);
            }
            onChanged();
          }
        } else {
          // A field builder, once created, owns the entries from then on. From here, reads and
          // writes for this field go through it and not through times_.
          if (!other.times_.isEmpty()) {
            // An empty field builder is dropped so other's list can be shared as on the plain
            // path. It is only rebuilt at once when alwaysUseFieldBuilders is set.
            if (timesBuilder_.isEmpty()) {
              timesBuilder_.dispose();
              timesBuilder_ = null;
              times_ = other.times_;
              bitField0_ = (bitField0_ & ~0x00000001);
              timesBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                  getTimesFieldBuilder() : null;
            } else {
              timesBuilder_.addAllMessages(other.times_);
            }
          }
        }
        // Alliances has no field builder, so only the share-or-append rule applies. Bit 0x2 tracks
        // whether this builder owns the list.
        if (!other.alliances_.isEmpty()) {
          if (alliances_.isEmpty()) {
            alliances_ = other.alliances_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureAlliancesIsMutable();
            alliances_.addAll(other.alliances_);
          }
          onChanged();
        }
        // Same share-or-append rule as times_, with ownership bit 0x4.
        if (carriersBuilder_ == null) {
          if (!other.carriers_.isEmpty()) {
            if (carriers_.isEmpty()) {
              carriers_ = other.carriers_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureCarriersIsMutable();
              carriers_.addAll(other.carriers_);
            }
            onChanged();
          }
        } else {
          if (!other.carriers_.isEmpty()) {
            if (carriersBuilder_.isEmpty()) {
              carriersBuilder_.dispose();
              carriersBuilder_ = null;
              carriers_ = other.carriers_;
              bitField0_ = (bitField0_ & ~0x00000004);
              carriersBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                  getCarriersFieldBuilder() : null;
            } else {
              carriersBuilder_.addAllMessages(other.carriers_);
            }
          }
        }
        // Same share-or-append rule as times_, with ownership bit 0x8.
        if (outboundLocationsBuilder_ == null) {
          if (!other.outboundLocations_.isEmpty()) {
            if (outboundLocations_.isEmpty()) {
              outboundLocations_ = other.outboundLocations_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureOutboundLocationsIsMutable();
              outboundLocations_.addAll(other.outboundLocations_);
            }
            onChanged();
          }
        } else {
          if (!other.outboundLocations_.isEmpty()) {
            if (outboundLocationsBuilder_.isEmpty()) {
              outboundLocationsBuilder_.dispose();
              outboundLocationsBuilder_ = null;
              outboundLocations_ = other.outboundLocations_;
              bitField0_ = (bitField0_ & ~0x00000008);
              outboundLocationsBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                  getOutboundLocationsFieldBuilder() : null;
            } else {
              outboundLocationsBuilder_.addAllMessages(other.outboundLocations_);
            }
          }
        }
        // Same share-or-append rule as times_, with ownership bit 0x10.
        if (inboundLocationsBuilder_ == null) {
          if (!other.inboundLocations_.isEmpty()) {
            if (inboundLocations_.isEmpty()) {
              inboundLocations_ = other.inboundLocations_;
              bitField0_ = (bitField0_ & ~0x00000010);
            } else {
              ensureInboundLocationsIsMutable();
              inboundLocations_.addAll(other.inboundLocations_);
            }
            onChanged();
          }
        } else {
          if (!other.inboundLocations_.isEmpty()) {
            if (inboundLocationsBuilder_.isEmpty()) {
              inboundLocationsBuilder_.dispose();
              inboundLocationsBuilder_ = null;
              inboundLocations_ = other.inboundLocations_;
              bitField0_ = (bitField0_ & ~0x00000010);
              inboundLocationsBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                  getInboundLocationsFieldBuilder() : null;
            } else {
              inboundLocationsBuilder_.addAllMessages(other.inboundLocations_);
            }
          }
        }
        // An empty itinerary id in other leaves the current value in place. Otherwise the stored
        // object is taken as is, in whichever form it is held.
        if (!other.getItineraryId().isEmpty()) {
          itineraryId_ = other.itineraryId_;
          onChanged();
        }
        // Fields this schema does not know are kept and carried into the merged result.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      // Whatever was parsed before a failure is still merged in.
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        SearchFilters parsedMessage = null;
        try {
          // parsePartialFrom does not check initialization. Any parse error arrives as
          // InvalidProtocolBufferException.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SearchFilters) e.getUnfinishedMessage();
          // If the parse failed because of an underlying IOException, that exception is rethrown
          // instead of the wrapper. The finally block still merges the partial message before the
          // exception leaves this method.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }
  }

}
