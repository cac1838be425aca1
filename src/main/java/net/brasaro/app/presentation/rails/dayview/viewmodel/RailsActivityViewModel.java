/*
 * Holds the state of the rail search screen: station input text, chosen stations, dates, the
 * arrive-by flag, autosuggest results, list result and items, picker results, panel and scroll
 * flags, the selected departure itinerary and a group flag, and it can be parcelled across process
 * or configuration changes. There are no setters; a changed copy is made with toBuilder(), then
 * Builder setters, then build(). Both the Builder constructor and the private constructor copy
 * references, so old and new models share the same lists and entities. writeToParcel and the
 * Parcel constructor must read and write the fields in exactly the same order.
 */
package net.brasaro.app.presentation.rails.dayview.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.app.entity.rails.RailsAutoSuggestResult;
import net.brasaro.app.entity.rails.dayview.RailDatePickerResult;
import net.brasaro.app.entity.rails.dayview.RailListItineraryEntity;
import net.brasaro.app.entity.rails.dayview.RailListResultEntity;
import net.brasaro.app.presentation.rails.dayview.RailPassengerPickerResult;

public class RailsActivityViewModel implements Parcelable{
    private String outboundInputString;
    private String inboundInputString;
    private String outboundString;
    private String inboundString;
    private String departDate;
    private String returnDate;
    private boolean isArriveBy;
    private List<RailsAutoSuggestResult> autoSuggestResults;
    private RailListResultEntity listResult;
    /**
     * Typed as ArrayList<Object> so it can go through writeList and readList; every element must
     * be a type Parcel can write as a value, or writeList throws at parcel time.
     */
    private ArrayList<Object> listItems;
    private boolean isSearchPanelPresent;
    private RailDatePickerResult departDatePickerResult;
    private RailDatePickerResult returnDatePickerResult;
    private RailPassengerPickerResult passengerPickerResult;
    private boolean isListScrollable; //Determines whether you can scroll the list
    private RailListItineraryEntity selectedDepartureItinerary;
    private boolean isGroupsave;



    /**
     * Returns the live list rather than a copy, so changing it also changes any model built from
     * the same Builder.
     */
    public ArrayList<Object> getListItems() {
        return listItems;
    }

    public boolean isSearchPanelPresent() {
        return isSearchPanelPresent;
    }

    public String getOutboundInputString() {
        return outboundInputString;
    }

    public String getInboundInputString() {
        return inboundInputString;
    }

    public List<RailsAutoSuggestResult> getAutoSuggestResults() {
        return autoSuggestResults;
    }

    public String getOutboundString() {
        return outboundString;
    }

    public String getInboundString() {
        return inboundString;
    }

    public RailListResultEntity getListResult() {
        return listResult;
    }

    public RailDatePickerResult getDepartDatePickerResult() {
        return departDatePickerResult;
    }

    public RailDatePickerResult getReturnDatePickerResult() {
        return returnDatePickerResult;
    }

    public RailPassengerPickerResult getPassengerPickerResult() {
        return passengerPickerResult;
    }

    public boolean isListScrollable() {return isListScrollable;}

    public RailListItineraryEntity getSelectedDepartureIntinerary() {return selectedDepartureItinerary;}

    /**
     * The arguments are positional and must follow the Builder constructor's order; swapping two
     * values of the same type, such as the four strings or the two date picker results, still
     * compiles but moves state into the wrong field. departDate, returnDate and isArriveBy have no
     * Builder setter, so toBuilder is how they carry over unchanged.
     */
    public Builder toBuilder(){
        return new Builder(outboundInputString,inboundInputString,outboundString,inboundString,departDate,returnDate,isArriveBy,autoSuggestResults,listResult,isSearchPanelPresent,
                departDatePickerResult,returnDatePickerResult,passengerPickerResult,listItems,isListScrollable,selectedDepartureItinerary,isGroupsave);
    }

    /**
     * Copies the builder's current values by reference; several Builder fields use different names
     * from the model's fields (railPassengerPickerResult, Listitems, selectedDepartureIntinerary).
     */
    private RailsActivityViewModel(Builder builder) {
        outboundInputString = builder.outboundInputString;
        inboundInputString = builder.inboundInputString;
        outboundString = builder.outboundString;
        inboundString = builder.inboundString;
        departDate = builder.departDate;
        returnDate = builder.returnDate;
        isArriveBy = builder.isArriveBy;
        autoSuggestResults = builder.autoSuggestResults;
        listResult = builder.listResult;
        isSearchPanelPresent = builder.isSearchPanelPresent;
        departDatePickerResult = builder.departDatePickerResult;
        returnDatePickerResult = builder.returnDatePickerResult;
        passengerPickerResult = builder.railPassengerPickerResult;
        listItems = builder.Listitems;
        isListScrollable = builder.isListScrollable;
        selectedDepartureItinerary = builder.selectedDepartureIntinerary;
        isGroupsave = builder.isGroupsave;


    }

    /**
     * Has no no-argument constructor, so a Builder starts either from toBuilder() or from a full
     * list of values.
     */
    public static final class Builder {
        private String outboundInputString;
        private String inboundInputString;
        private String outboundString;
        private String inboundString;
        private String departDate;
        private String returnDate;
        private boolean isArriveBy;
        private List<RailsAutoSuggestResult> autoSuggestResults;
        private RailListResultEntity listResult;
        private boolean isSearchPanelPresent;
        private RailDatePickerResult departDatePickerResult;
        private RailDatePickerResult returnDatePickerResult;
        private RailPassengerPickerResult railPassengerPickerResult;
        boolean isListScrollable;
        ArrayList<Object> Listitems;
        RailListItineraryEntity selectedDepartureIntinerary;
        boolean isGroupsave;


        /**
         * Stores every argument as given; nothing is checked for null.
         */
        public Builder(String outboundInputString, String inboundInputString, String outboundString, String inboundString,
                       String departDate, String returnDate, boolean isArriveBy, List<RailsAutoSuggestResult> autoSuggestResults,
                       RailListResultEntity listResult, boolean isSearchPanelPresent, RailDatePickerResult departDatePickerResult,
                       RailDatePickerResult returnDatePickerResult, RailPassengerPickerResult passengerPickerResult, ArrayList<Object> listItems, boolean isListScrollable, RailListItineraryEntity selectedItineraryEntity, boolean isGroupsave) {
            this.outboundInputString = outboundInputString;
            this.inboundInputString = inboundInputString;
            this.outboundString = outboundString;
            this.inboundString = inboundString;
            this.departDate = departDate;
            this.returnDate = returnDate;
            this.isArriveBy = isArriveBy;
            this.autoSuggestResults = autoSuggestResults;
            this.listResult = listResult;
            this.isSearchPanelPresent = isSearchPanelPresent;
            this.departDatePickerResult = departDatePickerResult;
            this.returnDatePickerResult = returnDatePickerResult;
            this.railPassengerPickerResult = passengerPickerResult;
            this.Listitems = listItems;
            this.isListScrollable = isListScrollable;
            this.selectedDepartureIntinerary =selectedItineraryEntity;
            this.isGroupsave=isGroupsave;
        }

        public Builder isGroupsave(boolean isGroupsave) {
            this.isGroupsave = isGroupsave;
            return this;
        }

        public Builder outboundInputString(String val) {
            outboundInputString = val;
            return this;
        }

        public Builder inboundInputString(String val) {
            inboundInputString = val;
            return this;
        }

        public Builder outboundString(String val) {
            outboundString = val;
            return this;
        }

        public Builder inboundString(String val) {
            inboundString = val;
            return this;
        }

        public Builder autoSuggestResults(List<RailsAutoSuggestResult> val) {
            autoSuggestResults = val;
            return this;
        }

        public Builder listResult(RailListResultEntity val) {
            listResult = val;
            return this;
        }

        public Builder listItems(ArrayList<Object> val) {
            Listitems = val;
            return this;
        }

        public Builder isSearchPanelPresent(boolean val) {
            isSearchPanelPresent = val;
            return this;
        }

        public Builder isListScrollable(boolean val) {
            isListScrollable = val;
            return this;
        }

        /**
         * Sets the depart date picker result despite the different name.
         */
        public Builder outBoundDatePickerResult(RailDatePickerResult val){
            departDatePickerResult = val;
            return this;
        }

        public Builder returnDatePickerResult(RailDatePickerResult val) {
            returnDatePickerResult = val;
            return this;

        }

        public Builder selectedDepartureIntinerary(RailListItineraryEntity val){
            selectedDepartureIntinerary = val;
            return this;
        }

        /**
         * Each call makes a new model from the builder's current references, so the builder can be
         * changed further and built again.
         */
        public RailsActivityViewModel build() {
            return new RailsActivityViewModel(this);
        }

        public Builder passengerPickerResult(RailPassengerPickerResult railPassengerPickerResult) {
            this.railPassengerPickerResult = railPassengerPickerResult;
            return this;
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them; each boolean comes back from a
     * single byte, so 1 gives true and 0 gives false.
     */
    protected RailsActivityViewModel(Parcel in) {
        outboundInputString = in.readString();
        inboundInputString = in.readString();
        outboundString = in.readString();
        inboundString = in.readString();
        departDate = in.readString();
        returnDate = in.readString();
        isArriveBy = in.readByte() != 0;
        // Uses the element type's CREATOR directly, so no class loader is needed for the
        // autosuggest list.
        autoSuggestResults = in.createTypedArrayList(RailsAutoSuggestResult.CREATOR);
        listResult = in.readParcelable(RailListResultEntity.class.getClassLoader());
        // listItems is always a fresh ArrayList here, which readList then fills.
        listItems = new ArrayList<>();
        // This class's loader resolves the element classes stored in the untyped list.
        in.readList(listItems, RailsActivityViewModel.class.getClassLoader());
        departDatePickerResult = in.readParcelable(RailDatePickerResult.class.getClassLoader());
        returnDatePickerResult = in.readParcelable(RailDatePickerResult.class.getClassLoader());
        passengerPickerResult = in.readParcelable(RailPassengerPickerResult.class.getClassLoader());
        // isSearchPanelPresent is read after the picker results, not in declaration order, to
        // match the write side.
        isSearchPanelPresent = in.readByte() != 0;
        isListScrollable = in.readByte() != 0;
        isGroupsave =in.readByte() !=0;
        selectedDepartureItinerary = in.readParcelable(RailListItineraryEntity.class.getClassLoader());
    }

    /**
     * Leaves selectedDepartureItinerary null, because it has no parameter for it; otherwise the
     * order matches the Builder constructor's parameters.
     */
    public RailsActivityViewModel(String outboundInputString, String inboundInputString, String outboundString,
                                  String inboundString, String departDate, String returnDate, boolean isArriveBy,
                                  List<RailsAutoSuggestResult> autoSuggestResults, RailListResultEntity listResult,
                                  boolean isSearchPanelPresent, RailDatePickerResult departDatePickerResult,
                                  RailDatePickerResult returnDatePickerResult,
                                  RailPassengerPickerResult passengerPickerResult, ArrayList<Object> listItems,boolean
                                          isListScrollable,boolean isGroupSave) {
        this.outboundInputString = outboundInputString;
        this.inboundInputString = inboundInputString;
        this.outboundString = outboundString;
        this.inboundString = inboundString;
        this.departDate = departDate;
        this.returnDate = returnDate;
        this.isArriveBy = isArriveBy;
        this.autoSuggestResults = autoSuggestResults;
        this.listResult = listResult;
        this.isSearchPanelPresent = isSearchPanelPresent;
        this.departDatePickerResult = departDatePickerResult;
        this.returnDatePickerResult = returnDatePickerResult;
        this.passengerPickerResult = passengerPickerResult;
        this.listItems = listItems;
        this.isListScrollable = isListScrollable;
        this.isGroupsave = isGroupSave;
    }


    /**
     * Android finds this field by the name CREATOR when it recreates the model from a Parcel, so
     * it must stay public, static and named exactly this.
     */
    public static final Creator<RailsActivityViewModel> CREATOR = new Creator<RailsActivityViewModel>() {
        @Override
        public RailsActivityViewModel createFromParcel(Parcel in) {
            return new RailsActivityViewModel(in);
        }

        @Override
        public RailsActivityViewModel[] newArray(int size) {
            return new RailsActivityViewModel[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the parcel format. A new field must be written here and read in the
     * Parcel constructor at the same position, or every later read gets the wrong data. Example:
     * isArriveBy true is written as byte 1 and is read back as 1 != 0, which is true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(outboundInputString);
        dest.writeString(inboundInputString);
        dest.writeString(outboundString);
        dest.writeString(inboundString);
        dest.writeString(departDate);
        dest.writeString(returnDate);
        dest.writeByte((byte) (isArriveBy ? 1 : 0));
        // Pairs with createTypedArrayList in the Parcel constructor; both sides rely on
        // RailsAutoSuggestResult being Parcelable.
        dest.writeTypedList(autoSuggestResults);
        dest.writeParcelable(listResult, flags);
        dest.writeList(listItems);
        dest.writeParcelable(departDatePickerResult, flags);
        dest.writeParcelable(returnDatePickerResult, flags);
        dest.writeParcelable(passengerPickerResult, flags);
        // The three flag bytes come after the picker results; the reader expects them in this
        // order: panel, scrollable, group.
        dest.writeByte((byte) (isSearchPanelPresent ? 1 : 0));
        dest.writeByte((byte) (isListScrollable ? 1 : 0));
        dest.writeByte((byte) (isGroupsave ? 1 : 0));
        // Written last and read last.
        dest.writeParcelable(selectedDepartureItinerary, flags);
    }


}
