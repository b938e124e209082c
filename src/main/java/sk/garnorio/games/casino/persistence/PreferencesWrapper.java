/*
 * Stores and reads game settings in a libgdx Preferences store, writing booleans, longs and ints
 * as strings produced by EncryptUtils and decoding them on read. DebugHelper.plainPersistence
 * decides both which preferences file the constructor opens and whether entries are keyed by the
 * enum constant's name() or its getKey() value. Every getter goes through getEncryptedStringValue,
 * which returns a sentinel for absent keys, and then hands back the caller's default. As usual for
 * libgdx Preferences, puts and clear() change only the in-memory store until flush() is called.
 */
package sk.garnorio.games.casino.persistence;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import sk.garnorio.games.casino.utils.DebugHelper;
import sk.garnorio.games.casino.utils.Log;

/**
 * Wrapper for libgdx preferences
 */

public class PreferencesWrapper {

  /**
   * Sentinel passed as the getString default, so the getters can tell a missing entry apart; a
   * stored value equal to it would also be read as missing.
   */
  private static final String DEF_STRING_VALUE = "B1I8IA38D450XHKUSM0W_default";

  /**
   * Static, so every instance shares one store, and each constructor call replaces it; at least
   * one instance must be built before any method runs, or pref is still null.
   */
  private static Preferences pref;

  /**
   * Plain mode opens one file, otherwise Android and other platforms open differently named files,
   * so data written in one mode or platform branch is not seen by the other.
   */
  public PreferencesWrapper() {
    if (DebugHelper.plainPersistence) {
      pref = Gdx.app.getPreferences("casino.xml");
    }
    else {
      if (Gdx.app.getType() == Application.ApplicationType.Android) {
        pref = Gdx.app.getPreferences("prefXXX80");
      }
      else {
        pref = Gdx.app.getPreferences("GQDLKPXT8E7E0HQQNN04");
      }
    }
  }

  public void clear() {
    pref.clear();
  }

  public void flush() {
    pref.flush();
  }

  /**
   * The key string is passed to EncryptUtils along with the value, and getBoolean passes
   * key.getKey() when decoding.
   */
  public void putBoolean(PrefKeysCommon key, boolean value) {
    if (DebugHelper.plainPersistence) {
      pref.putString(key.name(), EncryptUtils.encryptBoolean(value, key.name()));
    }
    else {
      pref.putString(key.getKey(), EncryptUtils.encryptBoolean(value, key.getKey()));
    }
  }

  public void putLong(PrefKeysCommon key, long value) {
    if (DebugHelper.plainPersistence) {
      pref.putString(key.name(), EncryptUtils.encryptLong(value, key.name()));
    }
    else {
      pref.putString(key.getKey(), EncryptUtils.encryptLong(value, key.getKey()));
    }
  }

  public void putInteger(PrefKeysCommon key, int value) {
    if (DebugHelper.plainPersistence) {
      pref.putString(key.name(), EncryptUtils.encryptInteger(value, key.name()));
    }
    else {
      pref.putString(key.getKey(), EncryptUtils.encryptInteger(value, key.getKey()));
    }
  }

  public void putStringPlain(PrefKeysCommon key, String value) {
    // Null or whitespace-only values are skipped, so an earlier stored value stays in place
    // instead of being cleared.
    if (value == null || value.trim().isEmpty()) {
      // dont save empty values
      return;
    }

    if (DebugHelper.plainPersistence) {
      pref.putString(key.name(), value);
    }
    else {
      pref.putString(key.getKey(), value);
    }
  }

  public boolean getBoolean(PrefKeysCommon key, boolean defaultValue) {
    String val = this.getEncryptedStringValue(key);

    // Absent entries log a warning and return the caller's default rather than trying to decode
    // the sentinel.
    if (DEF_STRING_VALUE.equals(val)) {
      Log.warn("Value for key " + key + " is empty, return " + defaultValue); // this can be OK during development
      return defaultValue;
    }

    return EncryptUtils.decryptBoolean(val, key.getKey());
  }

  public long getLong(PrefKeysCommon key, long defaultValue) {
    String val = this.getEncryptedStringValue(key);

    if (DEF_STRING_VALUE.equals(val)) {
      Log.warn("Value for key " + key + " is empty, return " + defaultValue); // this can be OK during development
      return defaultValue;
    }

    return EncryptUtils.decryptLong(val, key.getKey());
  }

  public int getInteger(PrefKeysCommon key, int defaultValue) {
    String val = this.getEncryptedStringValue(key);

    if (DEF_STRING_VALUE.equals(val)) {
      Log.warn("Value for key " + key + " is empty, return " + defaultValue); // this can be OK during development
      return defaultValue;
    }

    return EncryptUtils.decryptInteger(val, key.getKey());
  }

  public String getStringPlain(PrefKeysCommon key, String defaultValue) {
    String val = this.getEncryptedStringValue(key);

    if (DEF_STRING_VALUE.equals(val)) {
      Log.warn("Value for key " + key + " is empty, return " + defaultValue); // this can be OK during development
      return defaultValue;
    }

    // Returned exactly as stored, with no decoding, matching putStringPlain.
    return val;
  }

  /**
   * Uses the same name() or getKey() choice as the put methods and yields DEF_STRING_VALUE when
   * the entry does not exist.
   */
  private String getEncryptedStringValue(PrefKeysCommon key) {
    if (DebugHelper.plainPersistence) {
      return pref.getString(key.name(), DEF_STRING_VALUE);
    }
    else {
      return pref.getString(key.getKey(), DEF_STRING_VALUE);
    }
  }

}
