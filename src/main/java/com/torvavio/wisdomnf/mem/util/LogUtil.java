/*
 * Configures the Logger library with tag HZ, three method lines and no thread info, and forwards
 * format strings to it.
 */
package com.torvavio.wisdomnf.mem.util;

import androidx.annotation.Nullable;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class LogUtil {

  public static void initLogger() {
    PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
    builder.showThreadInfo(false);
    builder.methodCount(3);
    builder.tag("HZ");
    // The adapter reports every level and tag as not loggable, so messages sent through logDebug
    // and logInfo are dropped.
    Logger.addLogAdapter(new AndroidLogAdapter(builder.build()) {
      @Override public boolean isLoggable(int logLevel, @Nullable String tag) {
        return false;
      }
    });
  }

  public static void logDebug(String format, Object... args) {
    Logger.i(format, args);
  }

  public static void logInfo(String format, Object... args) {
    Logger.d(format, args);
  }

  public static void logError(String tag, String message, Throwable e) {
  }

  public static void logMessage(String tag, String message) {
  }
}
