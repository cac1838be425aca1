package net.brasaro.go.sdk.flightssdk.internal.services.model.browse;

/**
 * A route between two places that quotes point at by id.
 * Field names follow the browse service; the upper-case parser maps "placeId" to "PlaceId".
 */
public class RouteDto
{
	private Integer routeId;

	private String originId;

	private String destinationId;

	public Integer getRouteId()
	{
		return routeId;
	}

	public String getOriginId()
	{
		return originId;
	}

	public String getDestinationId()
	{
		return destinationId;
	}
}
