/*
 * Carries app, device, connectivity and experiment details as a Jackson-annotated DTO; null fields
 * are left out when it is written and unknown keys are skipped when it is read.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.advs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ADVSSessionParamsDto {

    private String app_version;
    private String bundle_identifier;
    private String connectivity;
    private String device_manufacturer;
    private String display;
    /**
     * Each map in the list holds string pairs for one experiment entry.
     */
    private ArrayList<Map<String, String>> experiment_list;
    private String os;
    private String os_version;

    public ADVSSessionParamsDto() {
    }

    /**
     * The list is stored as the same reference that was passed in, so later changes by the caller
     * show through this object.
     */
    public ADVSSessionParamsDto(String app_version, String bundle_identifier, String connectivity, String device_manufacturer,
                                String display, ArrayList<Map<String, String>> experiment_list, String os, String os_version) {
        this.app_version = app_version;
        this.bundle_identifier = bundle_identifier;
        this.connectivity = connectivity;
        this.device_manufacturer = device_manufacturer;
        this.display = display;
        this.experiment_list = experiment_list;
        this.os = os;
        this.os_version = os_version;
    }
}
