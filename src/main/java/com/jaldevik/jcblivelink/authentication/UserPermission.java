/*
 * Enumerates user permissions, each holding the string returned by getPermission. Keys follow a
 * scope:action form, and FEATURE_MEMBERS maps to user:list rather than a feature: key.
 */
package com.jaldevik.jcblivelink.authentication;

public enum UserPermission {
    FEATURE_SITES("feature:sites"),
    FEATURE_ANALYTICS("feature:analytics"),
    FEATURE_DEALER("feature:dealer"),
    FEATURE_MAINTENANCE("feature:servicing"),
    FEATURE_MEMBERS("user:list"),
    FEATURE_CASES("feature:cases"),
    CASE_OPERATOR("case:operator"),
    ASSET_SHARE_LIST("asset-share:list"),
    ASSET_SHARE_LIST_CREATE("asset-share:create");

    private final String permission;

    private UserPermission(String permission) {
        this.permission = permission;
    }

    public final String getPermission() {
        return this.permission;
    }
}
