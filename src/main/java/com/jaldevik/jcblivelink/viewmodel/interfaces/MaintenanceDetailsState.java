/*
 * Three states for maintenance details: Loading, Ready and Error.
 */
package com.jaldevik.jcblivelink.viewmodel.interfaces;

public enum MaintenanceDetailsState {
    Loading,
    Ready,
    Error
}
