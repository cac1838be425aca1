package net.brasaro.go.sdk.flightssdk.internal.services.model.browse;

/**
 * An airline quotes point at by id.
 * Field names follow the browse service; the upper-case parser maps "placeId" to "PlaceId".
 */
public class CarrierDto
{
	private String carrierId;

	private String name;

	public String getCarrierId()
	{
		return carrierId;
	}

	public String getName()
	{
		return name;
	}
}
