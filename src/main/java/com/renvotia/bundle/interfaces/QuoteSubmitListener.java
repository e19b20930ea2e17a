package com.renvotia.bundle.interfaces;

/**
 * Told by BackgroundQuoteSubmiter how a quote request ended.
 */
public interface QuoteSubmitListener {

    void submitSucceeded();

    /**
     * @param message the server's error lines, or an empty string when no answer came
     */
    void submitFailed(String message);
}
