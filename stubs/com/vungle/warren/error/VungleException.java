// Stand-in for the Vungle SDK (com.vungle.warren): an ad service, not rebuilt. Plain, with the members the adapter calls.
package com.vungle.warren.error;

public class VungleException extends Exception {
    /** The codes this stand-in raises. */
    public static final int MISSING_REQUIRED_ARGUMENTS = 6;
    public static final int NOT_INITIALIZED = 9;
    public static final int AD_UNABLE_TO_PLAY = 10;
    public static final int PLACEMENT_NOT_FOUND = 13;

    private final int exceptionCode;

    public VungleException(int exceptionCode, String message) {
        super(message);
        this.exceptionCode = exceptionCode;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
