package net.brasaro.go.widget.pojo;

/**
 * The widget configurator's search row: the formatted places and dates of the widget's search,
 * its return and direct flags, and whether the origin is one the widget can search from.
 */
public class WidgetConfigModel {

    private final String originPlace;
    private final String destinationPlace;
    private final String departureDate;
    private final String returnDate;
    private final boolean retour;
    private final boolean direct;
    private boolean isOriginValid;

    public WidgetConfigModel(String originPlace, String destinationPlace, String departureDate, String returnDate, boolean retour, boolean direct) {
        this.originPlace = originPlace;
        this.destinationPlace = destinationPlace;
        this.departureDate = departureDate;
        this.returnDate = returnDate;
        this.retour = retour;
        this.direct = direct;
    }

    public String getOriginPlace() {
        return originPlace;
    }

    public String getDestinationPlace() {
        return destinationPlace;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public boolean isRetour() {
        return retour;
    }

    public boolean isDirect() {
        return direct;
    }

    public boolean isOriginValid() {
        return isOriginValid;
    }

    public void setIsOriginValid(boolean isOriginValid) {
        this.isOriginValid = isOriginValid;
    }
}
