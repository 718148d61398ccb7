/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.torvavio.wisdomnf.mem.model;

public class WithdrawEvent {
}
