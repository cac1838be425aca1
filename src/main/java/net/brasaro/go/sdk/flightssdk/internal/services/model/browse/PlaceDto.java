package net.brasaro.go.sdk.flightssdk.internal.services.model.browse;

/**
 * A place routes and quotes point at by id, with its city and country names.
 * Field names follow the browse service; the upper-case parser maps "placeId" to "PlaceId".
 */
public class PlaceDto
{
	private String placeId;

	private String name;

	private String type;

	private String cityName;

	private String countryName;

	public String getPlaceId()
	{
		return placeId;
	}

	public String getName()
	{
		return name;
	}

	public String getType()
	{
		return type;
	}

	public String getCityName()
	{
		return cityName;
	}

	public String getCountryName()
	{
		return countryName;
	}
}
