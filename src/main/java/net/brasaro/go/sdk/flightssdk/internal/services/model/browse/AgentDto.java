package net.brasaro.go.sdk.flightssdk.internal.services.model.browse;

/**
 * A booking agent quotes point at by id.
 * Field names follow the browse service; the upper-case parser maps "placeId" to "PlaceId".
 */
public class AgentDto
{
	private String agentId;

	private String name;

	public String getAgentId()
	{
		return agentId;
	}

	public String getName()
	{
		return name;
	}
}
