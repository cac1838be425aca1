package net.brasaro.schemas;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.SingleFieldBuilderV3;

/**
 * Holder for the flight search messages and their shared descriptor data.
 */
public final class Flights {
    /**
     * Accessor table for LegTimes. It must be assigned before any LegTimes builder uses
     * reflection-based field access.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_flights_SearchFilters_LegTimes_fieldAccessorTable;

    /**
     * Search filter message. LegTimes is nested in it.
     */
    public static final class SearchFilters extends GeneratedMessageV3 implements SearchFiltersOrBuilder {
        /**
         * Earliest and latest departure and arrival times for one leg, chosen by legNumber. Each
         * bound is kept both as a Time and as a DateTime timestamp.
         */
        public static final class LegTimes extends GeneratedMessageV3 implements LegTimesOrBuilder {
            /**
             * Time-based bounds. A null field means the bound is not set.
             */
            private Commons.Time maxArrivalTime_;
            private Commons.Time minArrivalTime_;
            private Commons.Time maxDepartureTime_;
            private Commons.Time minDepartureTime_;
            private int legNumber_;
            /**
             * Timestamp-based bounds. Their builder accessors are deprecated.
             */
            private Commons.DateTime maxArrivalTimestamp_;
            private Commons.DateTime minArrivalTimestamp_;
            private Commons.DateTime maxDepartureTimestamp_;
            private Commons.DateTime minDepartureTimestamp_;

            /**
             * Mutable builder for LegTimes. It has the same fields as the message, plus one
             * optional nested builder for each message-typed field.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<SearchFilters.LegTimes.Builder>
                    implements LegTimesOrBuilder {
                /**
                 * Plain int with no presence flag, so 0 cannot be told apart from a value that was
                 * never set.
                 */
                private int legNumber_;

                /**
                 * Each message field has two storages: a plain value, and a nested builder that is
                 * created only when needed. While the builder is non-null it holds the current
                 * value and the plain field is not read. Every getter, has, set and merge method
                 * must check the builder first.
                 */
                private SingleFieldBuilderV3<Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder>
                        maxArrivalTimeBuilder_;

                private Commons.Time maxArrivalTime_;

                private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
                        maxArrivalTimestampBuilder_;

                private Commons.DateTime maxArrivalTimestamp_;

                private SingleFieldBuilderV3<Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder>
                        maxDepartureTimeBuilder_;

                private Commons.Time maxDepartureTime_;

                private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
                        maxDepartureTimestampBuilder_;

                private Commons.DateTime maxDepartureTimestamp_;

                private SingleFieldBuilderV3<Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder>
                        minArrivalTimeBuilder_;

                private Commons.Time minArrivalTime_;

                private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
                        minArrivalTimestampBuilder_;

                private Commons.DateTime minArrivalTimestamp_;

                private SingleFieldBuilderV3<Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder>
                        minDepartureTimeBuilder_;

                private Commons.Time minDepartureTime_;

                private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
                        minDepartureTimestampBuilder_;

                private Commons.DateTime minDepartureTimestamp_;

                @java.lang.Deprecated
                @Override
                public Commons.DateTimeOrBuilder getMinDepartureTimestampOrBuilder() {
                    // The nested builder, if present, is the current source for this field.
                    if (minDepartureTimestampBuilder_ != null) {
                        return minDepartureTimestampBuilder_.getMessageOrBuilder();
                    } else {
                        // Never returns null. An unset field reads as the DateTime default
                        // instance.
                        return minDepartureTimestamp_ == null
                                ? Commons.DateTime.getDefaultInstance() : minDepartureTimestamp_;
                    }
                }

                /**
                 * A field counts as present when either storage is non-null. A nested builder that
                 * has been created makes the field present even if nothing has been put into it.
                 */
                @Override
                public boolean hasMaxArrivalTime() {
                    return maxArrivalTimeBuilder_ != null || maxArrivalTime_ != null;
                }

                @java.lang.Deprecated
                @Override
                public boolean hasMaxArrivalTimestamp() {
                    return maxArrivalTimestampBuilder_ != null || maxArrivalTimestamp_ != null;
                }

                @Override
                public boolean hasMaxDepartureTime() {
                    return maxDepartureTimeBuilder_ != null || maxDepartureTime_ != null;
                }

                @java.lang.Deprecated
                @Override
                public boolean hasMaxDepartureTimestamp() {
                    return maxDepartureTimestampBuilder_ != null || maxDepartureTimestamp_ != null;
                }

                @Override
                public boolean hasMinArrivalTime() {
                    return minArrivalTimeBuilder_ != null || minArrivalTime_ != null;
                }

                @java.lang.Deprecated
                @Override
                public boolean hasMinArrivalTimestamp() {
                    return minArrivalTimestampBuilder_ != null || minArrivalTimestamp_ != null;
                }

                @Override
                public boolean hasMinDepartureTime() {
                    return minDepartureTimeBuilder_ != null || minDepartureTime_ != null;
                }

                @java.lang.Deprecated
                @Override
                public boolean hasMinDepartureTimestamp() {
                    return minDepartureTimestampBuilder_ != null || minDepartureTimestamp_ != null;
                }

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    // Reflection-based field access uses this shared table. It is completed lazily
                    // for the LegTimes and Builder classes on the first call.
                    return internal_static_flights_SearchFilters_LegTimes_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    SearchFilters.LegTimes.class,
                                    SearchFilters.LegTimes.Builder.class
                            );
                }

                /**
                 * Merges into the current max arrival time rather than replacing it. Fields that
                 * are set in value overwrite those already held, and fields unset in value are
                 * kept. Once the nested builder exists, the merge goes to it, because it then owns
                 * the field. The other merge methods below follow the same pattern.
                 */
                public Builder mergeMaxArrivalTime(Commons.Time value) {
                    if (maxArrivalTimeBuilder_ == null) {
                        // Merges on a fresh copy of the held value and stores the result, so the
                        // message object that was held before is not changed. buildPartial is used
                        // so that the merged result is not checked for initialization here.
                        if (maxArrivalTime_ != null) {
                            this.maxArrivalTime_ =
                                    Commons.Time
                                            .newBuilder(this.maxArrivalTime_)
                                            .mergeFrom(value)
                                            .buildPartial();
                        } else {
                            // With nothing held yet, value is stored as it is, and no merge is
                            // needed.
                            this.maxArrivalTime_ = value;
                        }

                        // Only this branch calls onChanged. In the other branch the change goes
                        // through the nested builder instead.
                        onChanged();
                    } else {
                        maxArrivalTimeBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                /**
                 * Deprecated, like the other DateTime-based timestamp accessors. The Time-based
                 * fields hold the same kind of bound.
                 */
                @java.lang.Deprecated
                public Builder mergeMaxArrivalTimestamp(Commons.DateTime value) {
                    if (maxArrivalTimestampBuilder_ == null) {
                        if (maxArrivalTimestamp_ != null) {
                            this.maxArrivalTimestamp_ =
                                    Commons.DateTime
                                            .newBuilder(this.maxArrivalTimestamp_)
                                            .mergeFrom(value)
                                            .buildPartial();
                        } else {
                            this.maxArrivalTimestamp_ = value;
                        }

                        onChanged();
                    } else {
                        maxArrivalTimestampBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                public Builder mergeMaxDepartureTime(Commons.Time value) {
                    if (maxDepartureTimeBuilder_ == null) {
                        if (maxDepartureTime_ != null) {
                            this.maxDepartureTime_ =
                                    Commons.Time
                                            .newBuilder(this.maxDepartureTime_)
                                            .mergeFrom(value)
                                            .buildPartial();
                        } else {
                            this.maxDepartureTime_ = value;
                        }

                        onChanged();
                    } else {
                        maxDepartureTimeBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                @java.lang.Deprecated
                public Builder mergeMaxDepartureTimestamp(Commons.DateTime value) {
                    if (maxDepartureTimestampBuilder_ == null) {
                        if (maxDepartureTimestamp_ != null) {
                            this.maxDepartureTimestamp_ =
                                    Commons.DateTime
                                            .newBuilder(this.maxDepartureTimestamp_)
                                            .mergeFrom(value)
                                            .buildPartial();
                        } else {
                            this.maxDepartureTimestamp_ = value;
                        }

                        onChanged();
                    } else {
                        maxDepartureTimestampBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                public Builder mergeMinArrivalTime(Commons.Time value) {
                    if (minArrivalTimeBuilder_ == null) {
                        if (minArrivalTime_ != null) {
                            this.minArrivalTime_ =
                                    Commons.Time
                                            .newBuilder(this.minArrivalTime_)
                                            .mergeFrom(value)
                                            .buildPartial();
                        } else {
                            this.minArrivalTime_ = value;
                        }

                        onChanged();
                    } else {
                        minArrivalTimeBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                @java.lang.Deprecated
                public Builder mergeMinArrivalTimestamp(Commons.DateTime value) {
                    if (minArrivalTimestampBuilder_ == null) {
                        if (minArrivalTimestamp_ != null) {
                            this.minArrivalTimestamp_ =
                                    Commons.DateTime
                                            .newBuilder(this.minArrivalTimestamp_)
                                            .mergeFrom(value)
                                            .buildPartial();
                        } else {
                            this.minArrivalTimestamp_ = value;
                        }

                        onChanged();
                    } else {
                        minArrivalTimestampBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                public Builder mergeMinDepartureTime(Commons.Time value) {
                    if (minDepartureTimeBuilder_ == null) {
                        if (minDepartureTime_ != null) {
                            this.minDepartureTime_ =
                                    Commons.Time
                                            .newBuilder(this.minDepartureTime_)
                                            .mergeFrom(value)
                                            .buildPartial();
                        } else {
                            this.minDepartureTime_ = value;
                        }

                        onChanged();
                    } else {
                        minDepartureTimeBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                @java.lang.Deprecated
                public Builder mergeMinDepartureTimestamp(Commons.DateTime value) {
                    if (minDepartureTimestampBuilder_ == null) {
                        if (minDepartureTimestamp_ != null) {
                            this.minDepartureTimestamp_ =
                                    Commons.DateTime
                                            .newBuilder(this.minDepartureTimestamp_)
                                            .mergeFrom(value)
                                            .buildPartial();
                        } else {
                            this.minDepartureTimestamp_ = value;
                        }

                        onChanged();
                    } else {
                        minDepartureTimestampBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                /**
                 * Stores any int as given, with no range check.
                 */
                public Builder setLegNumber(int value) {
                    this.legNumber_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Replaces the max arrival time as a whole, unlike mergeMaxArrivalTime. The other
                 * set methods below follow the same pattern.
                 */
                public Builder setMaxArrivalTime(Commons.Time value) {
                    if (maxArrivalTimeBuilder_ == null) {
                        // A null value is rejected here, so that a null plain field keeps meaning
                        // "not set".
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.maxArrivalTime_ = value;
                        onChanged();
                    } else {
                        // With a nested builder in place, the new value is handed to it, and the
                        // plain field stays untouched.
                        maxArrivalTimeBuilder_.setMessage(value);
                    }

                    return this;
                }

                @java.lang.Deprecated
                public Builder setMaxArrivalTimestamp(Commons.DateTime value) {
                    if (maxArrivalTimestampBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.maxArrivalTimestamp_ = value;
                        onChanged();
                    } else {
                        maxArrivalTimestampBuilder_.setMessage(value);
                    }

                    return this;
                }

                public Builder setMaxDepartureTime(Commons.Time value) {
                    if (maxDepartureTimeBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.maxDepartureTime_ = value;
                        onChanged();
                    } else {
                        maxDepartureTimeBuilder_.setMessage(value);
                    }

                    return this;
                }

                @java.lang.Deprecated
                public Builder setMaxDepartureTimestamp(Commons.DateTime value) {
                    if (maxDepartureTimestampBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.maxDepartureTimestamp_ = value;
                        onChanged();
                    } else {
                        maxDepartureTimestampBuilder_.setMessage(value);
                    }

                    return this;
                }

                public Builder setMinArrivalTime(Commons.Time value) {
                    if (minArrivalTimeBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.minArrivalTime_ = value;
                        onChanged();
                    } else {
                        minArrivalTimeBuilder_.setMessage(value);
                    }

                    return this;
                }

                @java.lang.Deprecated
                public Builder setMinArrivalTimestamp(Commons.DateTime value) {
                    if (minArrivalTimestampBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.minArrivalTimestamp_ = value;
                        onChanged();
                    } else {
                        minArrivalTimestampBuilder_.setMessage(value);
                    }

                    return this;
                }

                public Builder setMinDepartureTime(Commons.Time value) {
                    if (minDepartureTimeBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.minDepartureTime_ = value;
                        onChanged();
                    } else {
                        minDepartureTimeBuilder_.setMessage(value);
                    }

                    return this;
                }

                @java.lang.Deprecated
                public Builder setMinDepartureTimestamp(Commons.DateTime value) {
                    if (minDepartureTimestampBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.minDepartureTimestamp_ = value;
                        onChanged();
                    } else {
                        minDepartureTimestampBuilder_.setMessage(value);
                    }

                    return this;
                }

                /**
                 * The builder is created through the library factories. This constructor gives the
                 * library the chance to create nested field builders at once.
                 */
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                /**
                 * Delegates to the base class, which resolves the field through the accessor
                 * table.
                 */
                @Override
                public SearchFilters.LegTimes.Builder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value
                ) {
                    return super.addRepeatedField(field, value);
                }

                /**
                 * Builds the message and then checks it. If the check fails, an
                 * UninitializedMessageException is thrown in place of returning a message that is
                 * not complete.
                 */
                @Override
                public SearchFilters.LegTimes build() {
                    // buildPartial does not check initialization, so the check below is the only
                    // one on this path.
                    SearchFilters.LegTimes result = buildPartial();

                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }

                    return result;
                }
            }
        }
    }
}
