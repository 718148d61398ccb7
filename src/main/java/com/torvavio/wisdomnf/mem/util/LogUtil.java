package com.torvavio.wisdomnf.mem.util;

import androidx.annotation.Nullable;

import c.i.a.a_2;
import c.i.a.f_2;
import c.i.a.h_2;

public class LogUtil {

  public static void initLogger() {
    h_2.b_2 builder = h_2.a();
    builder.a(false);
    builder.a(3);
    builder.a("HZ");
    f_2.a(new a_2(builder.a()) {
      @Override public boolean a(int logLevel, @Nullable String tag) {
        return false;
      }
    });
  }

  public static void logDebug(String format, Object... args) {
    f_2.b(format, args);
  }

  public static void logInfo(String format, Object... args) {
    f_2.a(format, args);
  }

  public static void logError(String tag, String message, Throwable e) {
  }

  public static void logMessage(String tag, String message) {
  }
}
