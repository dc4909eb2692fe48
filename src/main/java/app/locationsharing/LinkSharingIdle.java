/*
 * Singleton EnterExitState that LinkSharingContinuation kind 0 returns when its first flag is set.
 */
package app.locationsharing;

public final class LinkSharingIdle implements EnterExitState {

    public static final LinkSharingIdle INSTANCE = new LinkSharingIdle();
}
