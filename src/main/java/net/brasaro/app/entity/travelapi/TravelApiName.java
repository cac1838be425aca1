package net.brasaro.app.entity.travelapi;

/**
 * A place name from the travel API names service, with the numeric place id it was given for.
 */
public class TravelApiName {

    private final Long id;
    private final String name;

    public TravelApiName(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
