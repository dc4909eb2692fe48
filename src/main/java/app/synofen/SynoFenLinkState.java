/*
 * Immutable snapshot of three int values (title, message, button label) and two flags (revoking,
 * error visible), with value-based equality and hashing.
 */
package app.synofen;

import app.ui.ComposeUtilsKt;

public final class SynoFenLinkState {
    public final int toolbarTitle;
    public final boolean isRevoking;
    public final boolean isErrorVisible;
    public final int message;
    public final int revokeButtonLabel;

    /**
     * Parameter order differs from field order: the three ints come first, then isRevoking and
     * isErrorVisible.
     */
    public SynoFenLinkState(int toolbarTitle, int message, int revokeButtonLabel, boolean isRevoking, boolean isErrorVisible) {
        this.toolbarTitle = toolbarTitle;
        this.isRevoking = isRevoking;
        this.isErrorVisible = isErrorVisible;
        this.message = message;
        this.revokeButtonLabel = revokeButtonLabel;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SynoFenLinkState(toolbarTitle=");
        sb.append(this.toolbarTitle);
        sb.append(", isRevoking=");
        sb.append(this.isRevoking);
        sb.append(", isErrorVisible=");
        sb.append(this.isErrorVisible);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", revokeButtonLabel=");
        return ComposeUtilsKt.appendIntAndBuild(sb, this.revokeButtonLabel, ")");

    }

    /**
     * Compares all five fields, so it agrees with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof SynoFenLinkState)) {
            return false;
        }
        SynoFenLinkState synoFenLinkState = (SynoFenLinkState)o;
        if(this.toolbarTitle != synoFenLinkState.toolbarTitle) {
            return false;
        }
        boolean REVOKING = synoFenLinkState.isRevoking;
        if(this.isRevoking != REVOKING) {
            return false;
        }
        boolean ERROR_VISIBLE = synoFenLinkState.isErrorVisible;
        if(this.isErrorVisible != ERROR_VISIBLE) {
            return false;
        }
        if(this.message != synoFenLinkState.message) {
            return false;
        }
        return this.revokeButtonLabel == synoFenLinkState.revokeButtonLabel;
    }

    /**
     * Folds the fields as ((((toolbarTitle*31 + revoking)*31 + errorVisible)*31 + message)*31 +
     * revokeButtonLabel, with true as 1. Example: toolbarTitle 1, true, false, message 2, label 3
     * gives 32, then 992, then 30754, then 953377.
     */
    @Override
    public int hashCode() {
        return this.revokeButtonLabel + (this.message + ((((this.toolbarTitle * 31 + (this.isRevoking ? 1 : 0))
                * 31) + (this.isErrorVisible ? 1 : 0)) * 31)) * 31;
    }
}
