package net.brasaro.go.core.util.timezone;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The "windowsZones" object of the supplemental data that SupplementalData binds. No caller reads
 * its contents, so it binds none of them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WindowsZones {
}
