/*
 * An IOException with a fixed message, for a response that has no body.
 */
package com.zaltedex.tuition.http.exception;

import java.io.IOException;

/**
 * The server answered with an empty body.
 */
public class NullRespException extends IOException {
    public NullRespException() {
        super("empty response");
    }
}
