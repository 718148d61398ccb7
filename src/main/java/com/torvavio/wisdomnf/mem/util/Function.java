package com.torvavio.wisdomnf.mem.util;

/**
 * Callback taking one value: request results, permission results.
 */
public interface Function<T> {
    void apply(T t);
}
