package net.brasaro.go.sdk.flightssdk.internal.services.model.browse;

/**
 * A named property of the answer's metadata.
 * Field names follow the browse service; the upper-case parser maps "placeId" to "PlaceId".
 */
public class PropertyDto
{
	private String name;

	private String value;

	public String getName()
	{
		return name;
	}

	public String getValue()
	{
		return value;
	}
}
