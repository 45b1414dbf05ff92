// Stand-in for Facebook Audience Network's AdError, only its message.
package com.facebook.ads;

public class AdError {
    public String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
