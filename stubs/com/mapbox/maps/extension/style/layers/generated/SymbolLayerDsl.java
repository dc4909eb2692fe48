// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl (not served here): only the members the app calls.
package com.mapbox.maps.extension.style.layers.generated;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor;
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility;
import java.util.List;

public interface SymbolLayerDsl {
    SymbolLayer iconImage(String image);

    SymbolLayer iconAnchor(IconAnchor anchor);

    SymbolLayer iconAllowOverlap(boolean allow);

    SymbolLayer filter(Expression filter);

    SymbolLayer textField(Expression field);

    SymbolLayer textFont(List<String> font);

    SymbolLayer textSize(double size);

    SymbolLayer textColor(int color);

    SymbolLayer visibility(Visibility visibility);
}
