package app.model;

import app.content.TranslatableString;

/**
 * What an asset card shows: the asset's title (or its other name when there is none), OEM and
 * model, status, hours, location, notes, what3words reference, icon, and its open cases.
 */
public final class AssetCardUiModel {
    public final String id;
    public final String title;
    public final String altTitle;
    public final String oem;
    public final String model;
    public final TranslatableString status;
    /**
     * Boxed, so null can mean no value, which is distinct from zero; caseCount below is boxed the
     * same way.
     */
    public final Integer hours;
    public final String location;
    public final String notes;
    public final String reference;
    public final String iconUrl;
    /**
     * hasCases and caseCount are set separately; nothing here keeps them consistent.
     */
    public final boolean hasCases;
    public final Integer caseCount;

    public AssetCardUiModel(String id, String title, String altTitle, String oem, String model, TranslatableString status,
            Integer hours, String location, String notes, String reference, String iconUrl, boolean hasCases, Integer caseCount) {
        this.id = id;
        this.title = title;
        this.altTitle = altTitle;
        this.oem = oem;
        this.model = model;
        this.status = status;
        this.hours = hours;
        this.location = location;
        this.notes = notes;
        this.reference = reference;
        this.iconUrl = iconUrl;
        this.hasCases = hasCases;
        this.caseCount = caseCount;
    }
}
