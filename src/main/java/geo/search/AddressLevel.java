/*
 * Address granularity levels, declared in order from COUNTRY down to POI.
 */
package geo.search;

public enum AddressLevel {
    COUNTRY,
    REGION,
    POSTCODE,
    BLOCK,
    DISTRICT,
    PLACE,
    LOCALITY,
    NEIGHBORHOOD,
    STREET,
    ADDRESS,
    POI;

    AddressLevel() {
    }
}
