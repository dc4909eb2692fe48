// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.extension.style.layers.generated.SymbolLayer (not served here): only the members the app calls.
package com.mapbox.maps.extension.style.layers.generated;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor;
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility;
import java.util.List;

/** Icons and labels placed at the features of its source. */
public final class SymbolLayer extends Layer implements SymbolLayerDsl {
    public SymbolLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    @Override
    public String getType() {
        return "symbol";
    }

    /**
     * Setters here only record the property on the layer, even after binding, unlike the Mapbox
     * layer, which updates its style as well.
     */
    @Override
    public SymbolLayer iconImage(String image) {
        set("icon-image", image);
        return this;
    }

    @Override
    public SymbolLayer iconAnchor(IconAnchor anchor) {
        set("icon-anchor", anchor);
        return this;
    }

    @Override
    public SymbolLayer iconAllowOverlap(boolean allow) {
        set("icon-allow-overlap", allow);
        return this;
    }

    @Override
    public SymbolLayer filter(Expression filter) {
        set("filter", filter);
        return this;
    }

    public Expression getFilter() {
        return (Expression) getProperty("filter");
    }

    @Override
    public SymbolLayer textField(Expression field) {
        set("text-field", field);
        return this;
    }

    @Override
    public SymbolLayer textFont(List<String> font) {
        set("text-font", font);
        return this;
    }

    @Override
    public SymbolLayer textSize(double size) {
        set("text-size", size);
        return this;
    }

    /**
     * The colour int is kept as given, whereas the Mapbox layer turns it into an rgba colour
     * expression.
     */
    @Override
    public SymbolLayer textColor(int color) {
        set("text-color", color);
        return this;
    }

    @Override
    public SymbolLayer visibility(Visibility visibility) {
        super.visibility(visibility);
        return this;
    }
}
