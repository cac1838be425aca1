package net.brasaro.go.sdk.flightssdk.internal.services.model.browse;

/**
 * An experiment the browse service ran the request under, and its variant.
 * Field names follow the browse service; the upper-case parser maps "placeId" to "PlaceId".
 */
public class ExperimentAssignmentDto
{
	private String experiment;

	private String variant;

	public String getExperiment()
	{
		return experiment;
	}

	public String getVariant()
	{
		return variant;
	}
}
