/*
 * Mutable bean for browse metadata: experiment assignments, machine name, properties and revision,
 * all null until set. Getters return the stored array references themselves, so changing an
 * element of a returned array changes this object's state.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.browse;

public class MetadataDto
{

	private ExperimentAssignmentDto[] experimentAssignments;

	private String machineName;

	private PropertyDto[] properties;

	private String revision;

	public ExperimentAssignmentDto[] getExperimentAssignments() {
		return this.experimentAssignments;
	}

	public String getMachineName() {
		return this.machineName;
	}

	public PropertyDto[] getProperties() {
		return this.properties;
	}

	public String getRevision() {
		return this.revision;
	}

	public void setExperimentAssignments(ExperimentAssignmentDto[] experimentAssignments) {
		this.experimentAssignments = experimentAssignments;
	}

	public void setMachineName(String machineName) {
		this.machineName = machineName;
	}

	public void setProperties(PropertyDto[] properties) {
		this.properties = properties;
	}

	public void setRevision(String revision) {
		this.revision = revision;
	}
}
