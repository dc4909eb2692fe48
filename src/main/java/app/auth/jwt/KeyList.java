/*
 * Holds, as given, the list of JWK entries that the signature check scans by key id.
 */
package app.auth.jwt;

import java.util.ArrayList;
import java.util.List;

public final class KeyList {
    public final List items;

    public KeyList(ArrayList arrayList) {
        this.items = arrayList;
    }
}
