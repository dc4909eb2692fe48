// Stand-in for the Mapbox Search SDK core class com.mapbox.search.internal.bindgen.Error (not served here): only the members the app calls.
package com.mapbox.search.internal.bindgen;

/** Why a search failed: one of the typed parts is set, as typeInfo says. */
public final class Error {
    public enum Type {
        HTTP_ERROR, CONNECTION_ERROR, INTERNAL_ERROR, REQUEST_CANCELLED
    }

    public static final class Message {
        private final String message;
        private final String reason;

        public Message(String message, String reason) {
            this.message = message;
            this.reason = reason;
        }

        public String getMessage() {
            return message;
        }

        public String getReason() {
            return reason;
        }
    }

    private final Type typeInfo;
    private final Message message;

    public Error(Type typeInfo, String message) {
        this.typeInfo = typeInfo;
        this.message = new Message(message, message);
    }

    public Type getTypeInfo() {
        return typeInfo;
    }

    public Message getConnectionError() {
        return message;
    }

    public Message getInternalError() {
        return message;
    }

    public Message getHttpError() {
        return message;
    }

    public Message getRequestCancelled() {
        return message;
    }
}
