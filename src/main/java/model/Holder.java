package model;

import result.Result;

/**
 * Implemented by types that expose a Result to callers.
 */
public interface Holder {
    Result getResult();
}
