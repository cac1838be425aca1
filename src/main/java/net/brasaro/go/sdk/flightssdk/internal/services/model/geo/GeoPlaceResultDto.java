/*
 * Holds one geo lookup result: the looked-up entity plus its ancestor, child and concordance
 * lists, of which GeoPlaceConverter.toPlace reads the entity and ancestors. The lists start empty,
 * but the setters store whatever is passed, including null, and the entity stays null until set.
 * @Keep stops Android code shrinking from removing the class.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.geo;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class GeoPlaceResultDto {

    private LookupEntityDto entity;
    private List<LookupEntityDto> ancestors = new ArrayList<>();
    private List<LookupEntityDto> children = new ArrayList<>();
    private List<ConcordanceDto> concordances = new ArrayList<>();

    public List<LookupEntityDto> getAncestors() {
        return ancestors;
    }

    public List<LookupEntityDto> getChildren() {
        return children;
    }

    public List<ConcordanceDto> getConcordances() {
        return concordances;
    }

    public LookupEntityDto getEntity() {
        return entity;
    }

    public void setAncestors(List<LookupEntityDto> ancestors) {
        this.ancestors = ancestors;
    }

    public void setChildren(List<LookupEntityDto> children) {
        this.children = children;
    }

    public void setConcordances(List<ConcordanceDto> concordances) {
        this.concordances = concordances;
    }

    public void setEntity(LookupEntityDto entity) {
        this.entity = entity;
    }
}
