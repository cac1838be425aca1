/*
 * Converts a closed user groups DTO into the model. It returns null when the DTO, its base price
 * or its segment list is missing, or when the list is empty.
 */
package net.brasaro.go.sdk.hotelssdk.internal.util.modelconverter;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.ClosedUserGroupsDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.ClosedUserGroupsSegmentsDto;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.ClosedUserGroups;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.ClosedUserGroupsSegment;

/**
 * Converts closed user groups from {@link ClosedUserGroupsDto} to {@link ClosedUserGroups}
 */
public class ClosedUserGroupsModelConverter {
    public ClosedUserGroups getConvertedClosedUserGroups(ClosedUserGroupsDto closedUserGroupsDto) {
        if (closedUserGroupsDto == null) {
            return null;
        }

        // Checked before the boxed price is unboxed at the next assignment, which would otherwise
        // throw NullPointerException.
        if (closedUserGroupsDto.getPrice_without_closed_user_groups() == null) {
            return null;
        }

        double price_without_cug = closedUserGroupsDto.getPrice_without_closed_user_groups();


        if (closedUserGroupsDto.getSegments() == null) {
            return null;
        }

        List<ClosedUserGroupsSegmentsDto> segmentsListSrc = closedUserGroupsDto.getSegments();

        // An empty list is treated like a missing one, so a returned result never holds zero
        // segments.
        if (segmentsListSrc.isEmpty()) {
            return null;
        }

        List<ClosedUserGroupsSegment> segmentsListDes = new ArrayList<>();

        // Each segment DTO becomes one segment with the same id and display, in source order; null
        // ids or displays are passed to the constructor as they are.
        for (ClosedUserGroupsSegmentsDto segmentsDto : segmentsListSrc) {
            String id = segmentsDto.getId();
            String display = segmentsDto.getDisplay();
            ClosedUserGroupsSegment segment = new ClosedUserGroupsSegment(id, display);
            segmentsListDes.add(segment);
        }

        return new ClosedUserGroups(price_without_cug, segmentsListDes);
    }
}
