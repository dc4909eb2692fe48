/*
 * Lists the asset-share permissions, each holding a string of the form "asset-share:<action>",
 * which getPermission returns.
 */
package com.jaldevik.jcblivelink.data.entities;

public enum AssetLocationSharingLinkPermission {
    CREATE("asset-share:create"),
    GET("asset-share:get"),
    DELETE("asset-share:delete"),
    LIST("asset-share:list");

    private final String permission;

    AssetLocationSharingLinkPermission(String str) {
        this.permission = str;
    }

    public final String getPermission() {
        return this.permission;
    }
}
