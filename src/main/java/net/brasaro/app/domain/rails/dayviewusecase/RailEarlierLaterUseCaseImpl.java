/*
 * Computes the time bounds used to ask for earlier or later rail itineraries than those in a list.
 * Each private helper copies the list and sorts it by departure or arrival string, then takes the
 * first or last entry. It parses that entry as "yyyy-MM-dd HH:mm" in UTC and moves it one minute
 * outward, unless that would cross midnight. The result is formatted back either as time only, for
 * outbound, or as full date-time. The public methods only choose the helper and the leg flag.
 */
package net.brasaro.app.domain.rails.dayviewusecase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import net.brasaro.app.entity.rails.dayview.RailListItineraryEntity;

public class RailEarlierLaterUseCaseImpl {

    /**
     * The input is copied so the caller's order is untouched. Sorting compares the strings
     * lexicographically, which matches time order for the zero-padded "yyyy-MM-dd HH:mm" form
     * parsed below. An empty list makes the later get(size - 1) throw IndexOutOfBoundsException.
     */
    private String latestStartTime(boolean isOutboundleg, List<RailListItineraryEntity> updateItineraries) {
        List<RailListItineraryEntity> itineraries = new ArrayList<>();
        itineraries.addAll(updateItineraries);
        //get latest departure time
        Collections.sort(itineraries, new Comparator<RailListItineraryEntity>() {
            @Override
            public int compare(RailListItineraryEntity o1, RailListItineraryEntity o2) {
                return o1.getDeptDateTime().compareTo(o2.getDeptDateTime());
            }
        });
        Date date = getDateFromString(itineraries.get(itineraries.size() - 1).getDeptDateTime());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        if (date != null) {
            calendar.setTime(date);
            // Adds a minute except at 23:59, so the bound stays on the same day; for example 14:05
            // becomes 14:06, while 23:59 is kept as 23:59.
            if (calendar.get(Calendar.MINUTE) != 59 || calendar.get(Calendar.HOUR_OF_DAY) != 23) {
                calendar.add(Calendar.MINUTE, 1);
            }
        }
        if (date != null) {
            if (isOutboundleg) {
                // The outbound leg gets only the time, for example "14:06"; other legs get
                // "2024-05-01 14:06" style values.
                return getStringFromDate("HH:mm", calendar.getTime());
            }
            return getStringFromDate("yyyy-MM-dd HH:mm", calendar.getTime());

        }
        // Reached only when the latest departure could not be parsed.
        return null;
    }

    private String earlieastArrDateTimeEnd(List<RailListItineraryEntity> updateItineraries) {
        List<RailListItineraryEntity> itineraries = new ArrayList<>();
        itineraries.addAll(updateItineraries);
        //get earliest arrival time
        Collections.sort(itineraries, new Comparator<RailListItineraryEntity>() {
            @Override
            public int compare(RailListItineraryEntity o1, RailListItineraryEntity o2) {
                return o1.getArrDateTime().compareTo(o2.getArrDateTime());
            }
        });
        // After an ascending sort the earliest arrival is at index 0; unlike the departure
        // helpers, this one always returns the full date-time.
        Date date = getDateFromString(itineraries.get(0).getArrDateTime());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        if (date != null) {
            calendar.setTime(date);
            // Subtracts a minute except at 00:00, so the bound never moves to the previous day;
            // 08:30 becomes 08:29, while 00:00 stays 00:00.
            if (calendar.get(Calendar.MINUTE) != 0 || calendar.get(Calendar.HOUR_OF_DAY) != 0) {
                calendar.add(Calendar.MINUTE, -1);
            }
        }
        if (date != null) {
            return getStringFromDate("yyyy-MM-dd HH:mm", calendar.getTime());
        }
        return null;
    }

    private String earliestDeptTimeEnd(boolean isOutboundLeg, List<RailListItineraryEntity> updateItineraries) {
        List<RailListItineraryEntity> itineraries = new ArrayList<>();
        itineraries.addAll(updateItineraries);
        //get earliest departure time
        Collections.sort(itineraries, new Comparator<RailListItineraryEntity>() {
            @Override
            public int compare(RailListItineraryEntity o1, RailListItineraryEntity o2) {
                return o1.getDeptDateTime().compareTo(o2.getDeptDateTime());
            }
        });
        Date date = getDateFromString(itineraries.get(0).getDeptDateTime());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        if (date != null) {
            calendar.setTime(date);
            // The same midnight guard as for arrivals: 09:00 becomes 08:59, while 00:00 is left
            // unchanged.
            if (calendar.get(Calendar.MINUTE) != 0 || calendar.get(Calendar.HOUR_OF_DAY) != 0) {
                calendar.add(Calendar.MINUTE, -1);
            }
        }
        if (date != null) {
            if (isOutboundLeg) {
                return getStringFromDate("HH:mm", calendar.getTime());
            }
            return getStringFromDate("yyyy-MM-dd HH:mm", calendar.getTime());
        }
        return null;
    }

    /**
     * Parsing uses UTC and Locale.UK, matching getStringFromDate, so a round trip adds no
     * time-zone shift; a ParseException is printed and turned into a null return.
     */
    private Date getDateFromString(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.UK);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date calDate = null;
        //Converting the String date to Date
        try {
            calDate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (calDate == null) {
            return null;
        }
        return calDate;
    }

    /**
     * A new formatter is made per call, since SimpleDateFormat holds mutable state and is not
     * meant to be shared across threads.
     */
    private String getStringFromDate(String format, Date dt) {
        SimpleDateFormat df = new SimpleDateFormat(format, Locale.UK);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(dt);
    }

    /**
     * Outbound variants pass true and get time-only strings; the return variants below pass false
     * and get full date-times.
     */
    public String getEarlierDeptTimeEnd(ArrayList<RailListItineraryEntity> itineraries) {
        return earliestDeptTimeEnd(true, itineraries);
    }

    /**
     * Arrival bounds are the same for both legs, so this method and getEarlierReturnArrDatetimeEnd
     * call the same helper.
     */
    public String getEarlierArrDatetimeEnd(ArrayList<RailListItineraryEntity> itineraries) {
        return earlieastArrDateTimeEnd(itineraries);
    }

    public String getLaterStartTime(ArrayList<RailListItineraryEntity> itineraries) {
        return latestStartTime(true, itineraries);
    }

    public String getEarlierReturnDeptDatetimeEnd(ArrayList<RailListItineraryEntity> itineraries) {
        return earliestDeptTimeEnd(false, itineraries);
    }

    public String getEarlierReturnArrDatetimeEnd(ArrayList<RailListItineraryEntity> itineraries) {
        return earlieastArrDateTimeEnd(itineraries);
    }

    public String getLaterreturnDeptDatetimeStart(ArrayList<RailListItineraryEntity> itineraries) {
        return latestStartTime(false, itineraries);
    }
}
