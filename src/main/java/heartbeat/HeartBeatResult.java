/*
 * Four heartbeat outcomes with codes 0 to 3, where COMBINED (3) equals SDK (1) plus GLOBAL (2).
 */
package heartbeat;

public enum HeartBeatResult {
    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);

    private final int code;

    HeartBeatResult(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
