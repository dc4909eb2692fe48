/*
 * Builds the app-side AssetLocationSharingLink from its API DTO, copying id, url, created and
 * expires, and attaching a permission list the caller supplies.
 */
package com.jaldevik.jcblivelink.data.entities;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.api.dto.AssetLocationSharingLinkDto;

import java.util.List;

public final class AssetLocationSharingLinkKt {
    public static final AssetLocationSharingLink toAppModel(
        AssetLocationSharingLinkDto assetLocationSharingLinkDto,
        List<String> share
    ) {
        u3_2.I(
                "<this>",
                assetLocationSharingLinkDto
        );
        u3_2.I(
                "permissions",
                share
        );
        // The permissions do not come from the DTO. The caller's list is passed to the model as
        // given.
        return new AssetLocationSharingLink(
                assetLocationSharingLinkDto.getId(),
                assetLocationSharingLinkDto.getUrl(),
                assetLocationSharingLinkDto.getCreated(),
                assetLocationSharingLinkDto.getExpires(),
                share
        );
    }
}
