package com.rensalor.gfccernay.model;

import com.parse.ParseObject;

/**
 * Called once when an asynchronous job ends: done tells whether it succeeded, result carries the
 * object it produced, or null.
 */
public interface CompletionBlock {
    /**
     * done is a boxed Boolean; unboxing a null one throws.
     */
    void onCompletion(Boolean done, ParseObject result);
}
