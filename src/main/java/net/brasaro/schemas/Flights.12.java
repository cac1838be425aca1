package net.brasaro.schemas;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Flights {

    private static final Descriptors.Descriptor
      internal_static_flights_SearchLeg_descriptor;

	/**
	 * Read accessors for ExtendedLocationInformation. For each location field, the get methods
	 * return a value even when it is unset, so the has methods are the way to tell whether it was
	 * set.
	 */
	public interface ExtendedLocationInformationOrBuilder extends
	MessageOrBuilder {

	    String getCountryCode();

	    ByteString
	        getCountryCodeBytes();

	    Commons.Location getDdbId();

	    Commons.LocationOrBuilder getDdbIdOrBuilder();

	    Commons.Location getGeoId();

	    Commons.LocationOrBuilder getGeoIdOrBuilder();

	    Commons.Location getIataCode();

	    Commons.LocationOrBuilder getIataCodeOrBuilder();

	    boolean hasDdbId();

	    boolean hasGeoId();

	    boolean hasIataCode();
	}

    /**
     * Message for one leg of a search. Its Builder keeps each sub-message either as a plain field
     * or in a field builder, never both at once.
     */
    public static final class SearchLeg extends
            GeneratedMessageV3 implements SearchLegOrBuilder {

        private int cabinClass_;
        private List<Commons.Location> nearbyOrigins_;
        private List<Commons.Location> nearbyDestinations_;
        private ExtendedLocationInformation destinationLocation_;
        private ExtendedLocationInformation originLocation_;
        private int legNumber_;
        private boolean includeNearbyDestinations_;
        private boolean includeNearbyOrigins_;
        private Commons.DateTime travelOn_;
        private Commons.Location destination_;
        private Commons.Location origin_;

	    /**
	     * Each nested or repeated field has two modes: a plain field, or a field builder created
	     * on first request for nested builders. Accessors branch on whether the field builder is
	     * null.
	     */
	    public static final class Builder extends
	            GeneratedMessageV3.Builder<Builder> implements
	        SearchLegOrBuilder {

	    	/**
	    	 * Holds ownership bits for the two repeated lists: 0x1 for nearbyOrigins_ and 0x2 for
	    	 * nearbyDestinations_.
	    	 */
	    	private int bitField0_;

			private int cabinClass_ = 0;

			private int legNumber_;

	        private boolean includeNearbyDestinations_;

	        private boolean includeNearbyOrigins_;

	        private Commons.Location origin_;

	        private Commons.Location destination_;

	        private Commons.DateTime travelOn_;

	        private ExtendedLocationInformation originLocation_;

	        private ExtendedLocationInformation destinationLocation_;

	        public static final Descriptors.Descriptor getDescriptor() {
	          return Flights.internal_static_flights_SearchLeg_descriptor;
	        }

	        @Override
	        public Descriptors.Descriptor getDescriptorForType() {
	          return Flights.internal_static_flights_SearchLeg_descriptor;
	        }

	        // Creates the repeated field builders up front when the runtime asks for it
	        private void maybeForceBuilderInitialization() {
	          if (SearchLeg.shouldInitializeBuilders()) {
	            getNearbyOriginsFieldBuilder();
	            getNearbyDestinationsFieldBuilder();
	          }
	        }

	        @Override
	        public int getCabinClassValue() {
	          return cabinClass_;
	        }

	        @Override
	        public CabinClass getCabinClass() {
	          // valueOf returns null for a number with no constant in this enum. That number is
	          // reported as UNRECOGNIZED so callers never get null. getCabinClassValue still
	          // returns the raw number.
	          @SuppressWarnings("deprecation")
	          CabinClass result = CabinClass.valueOf(cabinClass_);
	          return result == null ? CabinClass.UNRECOGNIZED : result;
	        }

	        public Builder clearCabinClass() {
	          // 0 is the enum's default number, so a cleared cabin class reads back the same as
	          // one never set.
	          cabinClass_ = 0;
	          onChanged();
	          return this;
	        }

	        @Override
	        public int getLegNumber() {
				return legNumber_;
			}

	        public Builder clearLegNumber() {
	          legNumber_ = 0;
	          onChanged();
	          return this;
	        }

	        @Override
	        public boolean getIncludeNearbyDestinations() {
	          return includeNearbyDestinations_;
	        }

	        public Builder clearIncludeNearbyDestinations() {
	          includeNearbyDestinations_ = false;
	          onChanged();
	          return this;
	        }

	        @Override
	        public boolean getIncludeNearbyOrigins() {
	          return includeNearbyOrigins_;
	        }

	        public Builder clearIncludeNearbyOrigins() {
	          includeNearbyOrigins_ = false;
	          onChanged();
	          return this;
	        }

	        // Builder for origin airport/location
		     private SingleFieldBuilderV3<
		         Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> originBuilder_;

		     @Deprecated
		     public Builder clearOrigin() {
		         // With no field builder, only the plain field needs resetting. With one, dropping
		         // it returns the field to plain mode, where a null origin_ reads as unset.
		         if (originBuilder_ == null) {
		             origin_ = null;
		             onChanged();
		         } else {
		             origin_ = null;
		             originBuilder_ = null;
		         }

		         return this;
		     }

		     private SingleFieldBuilderV3<
		         Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>
		         getOriginFieldBuilder() {
		         // When created, the field builder takes over the current value, or the default
		         // instance if unset, and origin_ is nulled. getParentForChildren lets edits made
		         // through the child builder mark this builder as changed.
		         if (originBuilder_ == null) {
		             originBuilder_ = new SingleFieldBuilderV3<
		                 Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>(
		                         getOrigin(),
		                         getParentForChildren(),
		                         isClean());
		             origin_ = null;
		         }
		         return originBuilder_;
		     }

		     // Builder for destination airport/location
		     private SingleFieldBuilderV3<
		         Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> destinationBuilder_;

	        @Override
	        @Deprecated
	        public Commons.Location getDestination() {
	          if (destinationBuilder_ == null) {
	            // An unset destination reads as the default instance, never null. Callers that
	            // must tell unset from empty cannot rely on this getter.
	            return destination_ == null ? Commons.Location.getDefaultInstance() : destination_;
	          } else {
	            return destinationBuilder_.getMessage();
	          }
	        }

	        @Deprecated
	        public Builder clearDestination() {
	          if (destinationBuilder_ == null) {
	            destination_ = null;
	            onChanged();
	          } else {
	            destination_ = null;
	            destinationBuilder_ = null;
	          }

	          return this;
	        }

	        @Deprecated
	        public Commons.Location.Builder getDestinationBuilder() {
	          // onChanged is called up front because the caller edits the returned child builder
	          // directly, outside this builder's own setters.
	          onChanged();
	          return getDestinationFieldBuilder().getBuilder();
	        }

	        @Override
	        @Deprecated
	        public Commons.LocationOrBuilder getDestinationOrBuilder() {
	          if (destinationBuilder_ != null) {
	            return destinationBuilder_.getMessageOrBuilder();
	          } else {
	            // In plain mode, an unset destination is reported as the default instance so
	            // callers get a non-null view.
	            return destination_ == null ?
	                Commons.Location.getDefaultInstance() : destination_;
	          }
	        }

	        private SingleFieldBuilderV3<
	        		Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>
	            getDestinationFieldBuilder() {
	          // Same hand-over as for origin: once destinationBuilder_ exists, destination_ stays
	          // null and reads go through the field builder.
	          if (destinationBuilder_ == null) {
	            destinationBuilder_ = new SingleFieldBuilderV3<
	            		Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>(
	                    getDestination(),
	                    getParentForChildren(),
	                    isClean());
	            destination_ = null;
	          }
	          return destinationBuilder_;
	        }

	          private SingleFieldBuilderV3<
		         Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> travelOnBuilder_;

		     public Builder clearTravelOn() {
		         if (travelOnBuilder_ == null) {
		             travelOn_ = null;
		             onChanged();
		         } else {
		             travelOn_ = null;
		             travelOnBuilder_ = null;
		         }

		         return this;
		     }

		     private SingleFieldBuilderV3<
		         Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
		         getTravelOnFieldBuilder() {
		         // travelOn_ is handed to the field builder and nulled, so only one of the two
		         // ever holds the value.
		         if (travelOnBuilder_ == null) {
		             travelOnBuilder_ = new SingleFieldBuilderV3<
		                 Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
		                         getTravelOn(),
		                         getParentForChildren(),
		                         isClean());
		             travelOn_ = null;
		         }
		         return travelOnBuilder_;
		     }

		     private List<Commons.Location> nearbyOrigins_ = Collections.emptyList();
		     private void ensureNearbyOriginsIsMutable() {
		         // Bit 0x1 set means nearbyOrigins_ is this builder's own ArrayList. Until then it
		         // may be the shared empty list or a list it does not own, so it is copied before
		         // the first write.
		         if (!((bitField0_ & 0x00000001) != 0)) {
		             nearbyOrigins_ = new ArrayList<Commons.Location>(nearbyOrigins_);
		             bitField0_ |= 0x00000001;
		        }
		     }

		     private RepeatedFieldBuilderV3<
		         Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> nearbyOriginsBuilder_;

		     @Override
		     public List<Commons.Location> getNearbyOriginsList() {
		         if (nearbyOriginsBuilder_ == null) {
		             // The returned list is read-only. Changes must go through the add and clear
		             // methods so the ownership bit and onChanged stay in step.
		             return Collections.unmodifiableList(nearbyOrigins_);
		         } else {
		             return nearbyOriginsBuilder_.getMessageList();
		         }
		     }

		     @Override
		     public int getNearbyOriginsCount() {
		         if (nearbyOriginsBuilder_ == null) {
		             return nearbyOrigins_.size();
		         } else {
		             return nearbyOriginsBuilder_.getCount();
		         }
		     }

		     @Override
		     public Commons.Location getNearbyOrigins(int index) {
		         if (nearbyOriginsBuilder_ == null) {
		             // An index outside 0 to count minus 1 fails in List.get rather than returning
		             // a default.
		             return nearbyOrigins_.get(index);
		         } else {
		             return nearbyOriginsBuilder_.getMessage(index);
		         }
		     }

		     public Builder addNearbyOrigins(Commons.Location value) {
		         if (nearbyOriginsBuilder_ == null) {
		             // In list mode the null check is made here, before the list is copied or
		             // changed. A null element would otherwise be stored.
		             if (value == null) {
		                 throw new NullPointerException();
		             }
		             ensureNearbyOriginsIsMutable();
		             nearbyOrigins_.add(value);
		             onChanged();
		         } else {
		             nearbyOriginsBuilder_.addMessage(value);
		         }

		         return this;
		     }

		     /**
		      * Adding a child builder forces field-builder mode for this list. The new element
		      * starts as an empty Location.
		      */
		     public Commons.Location.Builder addNearbyOriginsBuilder() {
		         return getNearbyOriginsFieldBuilder().addBuilder(
		                 Commons.Location.getDefaultInstance());
		     }

		     public Builder addAllNearbyOrigins(
		             Iterable<? extends Commons.Location> values) {
		         if (nearbyOriginsBuilder_ == null) {
		             ensureNearbyOriginsIsMutable();
		             // Elements are appended to the owned copy made just above, never to a list
		             // shared with another builder.
		             AbstractMessageLite.Builder.addAll(
		                     values, nearbyOrigins_);
		             onChanged();
		         } else {
		             nearbyOriginsBuilder_.addAllMessages(values);
		         }

		         return this;
		     }

		     public Builder clearNearbyOrigins() {
		         if (nearbyOriginsBuilder_ == null) {
		             nearbyOrigins_ = Collections.emptyList();
		             // Clearing bit 0x1 with the list makes the next add copy again instead of
		             // writing into the shared empty list.
		             bitField0_ = (bitField0_ & ~0x00000001);
		             onChanged();
		         } else {
		             nearbyOriginsBuilder_.clear();
		         }

		         return this;
		     }

		     public Commons.Location.Builder getNearbyOriginsBuilder(int index) {
		         // Taking a builder for one element switches the whole list into field-builder
		         // mode.
		         return getNearbyOriginsFieldBuilder().getBuilder(index);
		     }

		     public List<Commons.Location.Builder> getNearbyOriginsBuilderList() {
		         return getNearbyOriginsFieldBuilder().getBuilderList();
		     }

		     @Override
		     public Commons.LocationOrBuilder getNearbyOriginsOrBuilder(int index) {
		         if (nearbyOriginsBuilder_ == null) {
		             return nearbyOrigins_.get(index);
		         } else {
		             return nearbyOriginsBuilder_.getMessageOrBuilder(index);
		         }
		     }

		     @Override
		     public List<? extends Commons.LocationOrBuilder> getNearbyOriginsOrBuilderList() {
		         if (nearbyOriginsBuilder_ != null) {
		             return nearbyOriginsBuilder_.getMessageOrBuilderList();
		         } else {
		             return Collections.unmodifiableList(nearbyOrigins_);
		         }
		     }

		     private RepeatedFieldBuilderV3<
		         Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>
		         getNearbyOriginsFieldBuilder() {
		         // Once this field builder exists it holds the elements, and nearbyOrigins_ is set
		         // to null. Every accessor checks nearbyOriginsBuilder_ first so it never reads
		         // that null list. Bit 0x1 tells the field builder whether the list it receives is
		         // already owned here and can be changed in place.
		         if (nearbyOriginsBuilder_ == null) {
		             nearbyOriginsBuilder_ = new RepeatedFieldBuilderV3<
		                 Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>(
		                         nearbyOrigins_,
		                         ((bitField0_ & 0x00000001) != 0),
		                         getParentForChildren(),
		                         isClean());
		             nearbyOrigins_ = null;
		         }
		         return nearbyOriginsBuilder_;
		     }

		     private List<Commons.Location> nearbyDestinations_ = Collections.emptyList();
		     private void ensureNearbyDestinationsIsMutable() {
		         // Bit 0x2 plays the same role for nearbyDestinations_ as bit 0x1 does for
		         // nearbyOrigins_. The list is copied once, before the first write.
		         if (!((bitField0_ & 0x00000002) != 0)) {
		             nearbyDestinations_ = new ArrayList<Commons.Location>(nearbyDestinations_);
		             bitField0_ |= 0x00000002;
		        }
		     }

		     private RepeatedFieldBuilderV3<
		         Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> nearbyDestinationsBuilder_;

		     @Override
		     public List<Commons.Location> getNearbyDestinationsList() {
		         if (nearbyDestinationsBuilder_ == null) {
		             return Collections.unmodifiableList(nearbyDestinations_);
		         } else {
		             return nearbyDestinationsBuilder_.getMessageList();
		         }
		     }

		     @Override
		     public int getNearbyDestinationsCount() {
		         if (nearbyDestinationsBuilder_ == null) {
		             return nearbyDestinations_.size();
		         } else {
		             return nearbyDestinationsBuilder_.getCount();
		         }
		     }

		     @Override
		     public Commons.Location getNearbyDestinations(int index) {
		         if (nearbyDestinationsBuilder_ == null) {
		             return nearbyDestinations_.get(index);
		         } else {
		             return nearbyDestinationsBuilder_.getMessage(index);
		         }
		     }

		     public Builder addNearbyDestinations(Commons.Location value) {
		         if (nearbyDestinationsBuilder_ == null) {
		             if (value == null) {
		                 throw new NullPointerException();
		             }
		             ensureNearbyDestinationsIsMutable();
		             nearbyDestinations_.add(value);
		             onChanged();
		         } else {
		             nearbyDestinationsBuilder_.addMessage(value);
		         }

		         return this;
		     }

		     public Commons.Location.Builder addNearbyDestinationsBuilder() {
		         return getNearbyDestinationsFieldBuilder().addBuilder(
		                 Commons.Location.getDefaultInstance());
		     }

		     public Builder addAllNearbyDestinations(
		             Iterable<? extends Commons.Location> values) {
		         if (nearbyDestinationsBuilder_ == null) {
		             ensureNearbyDestinationsIsMutable();
		             AbstractMessageLite.Builder.addAll(
		                     values, nearbyDestinations_);
		             onChanged();
		         } else {
		             nearbyDestinationsBuilder_.addAllMessages(values);
		         }

		         return this;
		     }

		     public Builder clearNearbyDestinations() {
		         if (nearbyDestinationsBuilder_ == null) {
		             nearbyDestinations_ = Collections.emptyList();
		             // Clearing bit 0x2 makes the next add copy again rather than mutate the
		             // shared empty list.
		             bitField0_ = (bitField0_ & ~0x00000002);
		             onChanged();
		         } else {
		             nearbyDestinationsBuilder_.clear();
		         }

		         return this;
		     }

		     public Commons.Location.Builder getNearbyDestinationsBuilder(int index) {
		         return getNearbyDestinationsFieldBuilder().getBuilder(index);
		     }

		     public List<Commons.Location.Builder> getNearbyDestinationsBuilderList() {
		         return getNearbyDestinationsFieldBuilder().getBuilderList();
		     }

		     @Override
		     public Commons.LocationOrBuilder getNearbyDestinationsOrBuilder(int index) {
		         if (nearbyDestinationsBuilder_ == null) {
		             return nearbyDestinations_.get(index);
		         } else {
		             return nearbyDestinationsBuilder_.getMessageOrBuilder(index);
		         }
		     }

		     @Override
		     public List<? extends Commons.LocationOrBuilder> getNearbyDestinationsOrBuilderList() {
		         if (nearbyDestinationsBuilder_ != null) {
		             return nearbyDestinationsBuilder_.getMessageOrBuilderList();
		         } else {
		             return Collections.unmodifiableList(nearbyDestinations_);
		         }
		     }

		     private RepeatedFieldBuilderV3<
		         Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>
		         getNearbyDestinationsFieldBuilder() {
		         // After this point nearbyDestinations_ is null and the field builder is the only
		         // holder of the elements. Bit 0x2 tells it whether the list is already owned
		         // here.
		         if (nearbyDestinationsBuilder_ == null) {
		             nearbyDestinationsBuilder_ = new RepeatedFieldBuilderV3<
		                 Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>(
		                         nearbyDestinations_,
		                         ((bitField0_ & 0x00000002) != 0),
		                         getParentForChildren(),
		                         isClean());
		             nearbyDestinations_ = null;
		         }
		         return nearbyDestinationsBuilder_;
		     }

		     private SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> originLocationBuilder_;

		    public Builder clearOriginLocation() {
		      if (originLocationBuilder_ == null) {
		        originLocation_ = null;
		        onChanged();
		      } else {
		        originLocation_ = null;
		        originLocationBuilder_ = null;
		      }

		      return this;
		    }

		    private SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder>
		        getOriginLocationFieldBuilder() {
		      // originLocation_ moves into the field builder here and is nulled. Later reads go
		      // through originLocationBuilder_.
		      if (originLocationBuilder_ == null) {
		        originLocationBuilder_ = new SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder>(getOriginLocation(),
		            getParentForChildren(),
		            isClean());
		        originLocation_ = null;
		      }
		      return originLocationBuilder_;
		    }

		    private SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> destinationLocationBuilder_;

		    @Override
		    public ExtendedLocationInformation getDestinationLocation() {
		      if (destinationLocationBuilder_ == null) {
		        // Unset reads as ExtendedLocationInformation's default instance rather than null.
		        return destinationLocation_ == null ? ExtendedLocationInformation.getDefaultInstance() : destinationLocation_;
		      } else {
		        return destinationLocationBuilder_.getMessage();
		      }
		    }

		    public Builder clearDestinationLocation() {
		      if (destinationLocationBuilder_ == null) {
		        destinationLocation_ = null;
		        onChanged();
		      } else {
		        destinationLocation_ = null;
		        destinationLocationBuilder_ = null;
		      }

		      return this;
		    }

		    public ExtendedLocationInformation.Builder getDestinationLocationBuilder() {
		      // onChanged runs before the nested builder is handed out, since later edits to it
		      // bypass this builder's methods.
		      onChanged();
		      return getDestinationLocationFieldBuilder().getBuilder();
		    }

		    @Override
		    public ExtendedLocationInformationOrBuilder getDestinationLocationOrBuilder() {
		      if (destinationLocationBuilder_ != null) {
		        // When a field builder exists it may hold edits not yet built, so it is asked
		        // rather than the plain field.
		        return destinationLocationBuilder_.getMessageOrBuilder();
		      } else {
		        return destinationLocation_ == null ?
		            ExtendedLocationInformation.getDefaultInstance() : destinationLocation_;
		      }
		    }

		    private SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder>
		        getDestinationLocationFieldBuilder() {
		      // destinationLocation_ moves into the field builder and is nulled.
		      // getDestinationLocation checks destinationLocationBuilder_ first for that reason.
		      if (destinationLocationBuilder_ == null) {
		        destinationLocationBuilder_ = new SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder>(getDestinationLocation(),
		            getParentForChildren(),
		                  isClean());
		        destinationLocation_ = null;
		      }
		      return destinationLocationBuilder_;
		    }
		}
    }
}
