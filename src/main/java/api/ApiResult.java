/*
 * Holder pairing a response status code and body with a message and a success flag, all fixed at
 * construction.
 */
package api;

public final class ApiResult<T> {
    public final int code;
    public final T body;
    public final String message;
    public final boolean success;

    public ApiResult(int code, T body, String message, boolean success) {
        this.code = code;
        this.body = body;
        this.message = message;
        this.success = success;
    }
}
