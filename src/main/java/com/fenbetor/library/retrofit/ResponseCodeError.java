/*
 * Unchecked exception carrying a server error message or error code.
 */
package com.fenbetor.library.retrofit;

public class ResponseCodeError extends RuntimeException {

    public ResponseCodeError(String message) {
        super(message);
    }
}
