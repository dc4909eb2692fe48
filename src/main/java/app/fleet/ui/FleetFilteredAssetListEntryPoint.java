/*
 * Declares no members, so implementing it adds no methods.
 */
package app.fleet.ui;

public interface FleetFilteredAssetListEntryPoint {
}
