/*
 * Integer codes 1 to 4 for handset types, and interface fields are implicitly public static final.
 */
package com.torvavio.wisdomnf.mem.model;

public interface PhoneType {
    int HUAWEI = 1;
    int XIAOMI = 2;
    int OPPO = 3;
    int VIVO = 4;

}
