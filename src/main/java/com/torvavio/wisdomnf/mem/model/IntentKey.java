/*
 * Declares string constants used as type tags; each constant's value is its own name, for example
 * INT is "INT".
 */
package com.torvavio.wisdomnf.mem.model;

/**
 * Intent传值数据类型
 */

public interface IntentKey {
    /**
     * In an interface, public static final is implicit, so these are compile-time constants
     * inlined into the code that uses them.
     */
    public static final String STRING = "STRING";
    public static final String BOOLEAN = "BOOLEAN";
    public static final String OBJECT = "OBJECT";
    public static final String SHORT = "SHORT";
    public static final String CHAR = "CHAR";
    public static final String INT = "INT";
    public static final String LONG = "LONG";
    public static final String FLOAT = "FLOAT";
    public static final String DOUBLE = "DOUBLE";
}
