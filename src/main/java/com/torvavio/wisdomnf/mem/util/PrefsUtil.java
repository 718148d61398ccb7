/*
 * Reads and writes String, int and boolean values in the application's default SharedPreferences,
 * looking the preferences up on every call. Every write, including the commit-named ones, goes
 * through apply, which updates the in-memory values at once and writes to disk in the background.
 */
package com.torvavio.wisdomnf.mem.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torvavio.wisdomnf.mem.MyApplication;

public class PrefsUtil {

  public static String getString2(String key, String defaultValue) {
    SharedPreferences prefs =
        PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
    // Returns defaultValue when the key is absent; a key stored with another type makes
    // SharedPreferences throw ClassCastException.
    return prefs.getString(key, defaultValue);
  }

  public static void putString(String key, String value) {
    // Delegates to commitString, so getString2 sees the new value at once even before it reaches
    // disk.
    commitString(key, value);
  }

  private static void commitString(String key, String value) {
    SharedPreferences prefs =
        PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString(key, value);
    editor.apply();
  }

  public static void putInt(String key, int value) {
    commitInt(key, value);
  }

  public static int getInt2(String key, int defaultValue) {
    SharedPreferences prefs =
        PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
    return prefs.getInt(key, defaultValue);
  }

  public static void putBoolean(String key, boolean value) {
    commitBoolean(key, value);
  }

  public static boolean getBoolean2(String key, boolean defaultValue) {
    SharedPreferences prefs =
        PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
    return prefs.getBoolean(key, defaultValue);
  }

  public static void commitBoolean(String key, boolean value) {
    SharedPreferences prefs =
        PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean(key, value);
    editor.apply();
  }

  /**
   * A null keys array does nothing; otherwise all keys are removed in one editor and saved with a
   * single apply.
   */
  public static void removeKeys(String... keys) {
    if (keys != null) {
      SharedPreferences prefs =
          PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
      SharedPreferences.Editor editor = prefs.edit();
      for (String key : keys) {
        editor.remove(key);
      }
      editor.apply();
    }
  }

  private static void commitInt(String key, int value) {
    SharedPreferences prefs =
        PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt(key, value);
    editor.apply();
  }
}
