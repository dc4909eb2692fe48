/*
 * Holds kotlinx.serialization's OBJECT structure kind, the kind used to describe singleton
 * objects.
 */
package ki;

import kotlinx.serialization.descriptors.StructureKind;

/** kotlinx.serialization's StructureKind.OBJECT. */
public final class l_2 {
    public static final StructureKind d = StructureKind.OBJECT.INSTANCE;

    private l_2() {
    }
}
