package o9;

import com.google.android.play.core.appupdate.AppUpdateOptions;

/** Play's AppUpdateOptions for an update type, with or without asset pack deletion. */
public final class m_2 extends AppUpdateOptions {
    /**
     * Fixed at construction; Play reads these back through the two overrides below.
     */
    public final int a;
    public final boolean b;

    public m_2(int appUpdateType, boolean allowAssetPackDeletion) {
        this.a = appUpdateType;
        this.b = allowAssetPackDeletion;
    }

    @Override
    public int appUpdateType() {
        return a;
    }

    @Override
    public boolean allowAssetPackDeletion() {
        return b;
    }
}
