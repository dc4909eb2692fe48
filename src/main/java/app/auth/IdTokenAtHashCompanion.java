/*
 * Gives access to the shared serializer for IdTokenAtHash values.
 */
package app.auth;

import app.serialization.Serializer;

public final class IdTokenAtHashCompanion {

    public final Serializer serializer() {

        return IdTokenAtHashSerializer.INSTANCE;
    }


}
