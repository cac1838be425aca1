/*
 * Replaceable singleton that returns a string resource id. getInstance creates a default instance
 * on first use, and setInstance can put another instance, such as a subclass, in its place.
 */
package net.brasaro.shell.config.local;

import net.brasaro.go.R;

public class RouteStringProvider {
    private static RouteStringProvider instance;

    public static RouteStringProvider getInstance(){
        if(instance == null){
            RouteStringProvider.setInstance(new RouteStringProvider());
        }
        return instance;
    }

    public static void setInstance(RouteStringProvider advicesProvider) {
        instance = advicesProvider;
    }

    public int getRouteHappyStringId(){
        return R.string.route_happy;
    }
}
