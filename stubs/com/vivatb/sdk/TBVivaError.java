/* Stand-in for the rewarded-ad SDK (none is served): it shows no ad. */
package com.vivatb.sdk;

public class TBVivaError {
    private final int code;
    private final String message;

    public TBVivaError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "TBVivaError{code=" + code + ", message=" + message + "}";
    }
}
