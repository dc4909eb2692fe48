/*
 * Subclass of a0_2 typed on AssetRecord and itself, constructed from AssetRecord's default
 * instance for builders.
 */
package app.injection;

import com.google.protobuf.a0_2;

public final class DefaultSchemaMessage extends a0_2<AssetRecord, DefaultSchemaMessage> {
    public DefaultSchemaMessage() {
        super(AssetRecord.getDefaultInstanceForBuilder());
    }

}
