package com.jaldevik.jcblivelink.viewmodel.interfaces;

/**
 * The fleet asset alert menu's model. What the menu hands back is the first-commit enum
 * FleetAssetAlertMenuModel$Result (same binary name as a nested Result), which callers import.
 */
public interface FleetAssetAlertMenuModel {
}
