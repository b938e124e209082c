/*
 * Static front end that turns strings, booleans, ints and longs into stored strings and back
 * through one shared BasicEncryptor, whose instance key depends on whether the app runs on
 * Android. Each call passes its own key as the second XOR key, so the same key must be used to
 * read a value back. init must run before any non-plain call, since the encryptor starts null.
 * When DebugHelper.plainPersistence is set, values are written and parsed as plain text instead.
 * Encryption failures come back as an empty string, decryption failures as false or 0.
 */
package sk.garnorio.games.casino.persistence;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

import java.util.Date;
import java.util.Random;

import sk.garnorio.games.casino.games.fruitpokeroriginal.utils.TestUtils;
import sk.garnorio.games.casino.utils.DebugHelper;
import sk.garnorio.games.casino.utils.Log;

public class EncryptUtils {

    /**
     * Null until init runs.
     */
    private static BasicEncryptor encryptor;

    /**
     * Every application type other than Android gets the second key; calling init again replaces
     * the encryptor and its Random.
     */
    public static void init(){
        if(Gdx.app.getType() == Application.ApplicationType.Android){
            encryptor = new BasicEncryptor("ANDROID_ENCRYPTION_KEY_PLACEHOLDER");
        }
        else{
            encryptor = new BasicEncryptor("DESKTOP_ENCRYPTION_KEY_PLACEHOLDER");
        }
    }

    /**
     * A null value comes back as null in both modes.
     */
    public static String encryptString(String value, String key) {
        if (DebugHelper.plainPersistence) {
            return value;
        }
        try {
            if (value == null) {
                return null;
            }

            return encryptor.encrypt(value, key);
        } catch (EncryptDecryptException e) {
            return "";
        }
    }

    /**
     * A null value is stored as "false", so it reads back as false.
     */
    public static String encryptBoolean(Boolean value, String key) {
        if (DebugHelper.plainPersistence) {
            return value == null ? Boolean.FALSE.toString() : value.toString();
        }

        try {
            if (value == null) {
                return encryptor.encrypt(Boolean.FALSE.toString(), key);
            }

            return encryptor.encrypt(value.toString(), key);
        } catch (EncryptDecryptException e) {
            return "";
        }
    }

    /**
     * Also logs the time taken by each encryption through TestUtils; -42 is encrypted as the text
     * "-42".
     */
    public static String encryptLong(long value, String key) {
        if (DebugHelper.plainPersistence) {
            return String.valueOf(value);
        }
        try {
            long startTime = System.nanoTime();
            String result = encryptor.encrypt(String.valueOf(value), key);
            TestUtils.printElapsedTime(startTime, "Encryption time");
            return result;
        } catch (EncryptDecryptException e) {
            return "";
        }
    }

    public static String encryptInteger(int value, String key) {
        if (DebugHelper.plainPersistence) {
            return String.valueOf(value);
        }
        try {
            return encryptor.encrypt(String.valueOf(value), key);
        } catch (EncryptDecryptException e) {
            return "";
        }
    }

    /**
     * Null gives false before the plain check; parseBoolean is true only for "true" ignoring case,
     * so any other decrypted text reads as false.
     */
    public static boolean decryptBoolean(String value, String key) {
        if (value == null) {
            Log.trace("Value for key " + key + " is null, return false");
            return false;
        }
        if (DebugHelper.plainPersistence) {
            return Boolean.parseBoolean(value);
        }

        try {
            return Boolean.parseBoolean(encryptor.decrypt(value, key));
        } catch (EncryptDecryptException e) {
            Log.error("EncryptDecryptException for key " + key);
            return false;
        }
    }

    /**
     * Null and any failure both give 0, so a missing value cannot be told apart from a stored 0.
     */
    public static long decryptLong(String value, String key) {
        if (value == null) {
            Log.trace("Value for key " + key + " is null, return 0");
            return 0;
        }

        if (DebugHelper.plainPersistence) {
            return Long.parseLong(value);
        }

        try {
            return Long.parseLong(encryptor.decrypt(value, key));
        } catch (EncryptDecryptException e) {
            Log.error("EncryptDecryptException for key " + key);
            return 0;
        } catch (NumberFormatException e) {
            Log.error("NumberFormatException " + e.getMessage());
            return 0;
        }
    }

    /**
     * A value written by encryptLong beyond int range, such as 3000000000, fails Integer.parseInt
     * and yields 0.
     */
    public static int decryptInteger(String value, String key) {
        if (value == null) {
            Log.trace("Value for key " + key + " is null, return 0");
            return 0;
        }
        if (DebugHelper.plainPersistence) {
            return Integer.parseInt(value);
        }
        try {
            return Integer.parseInt(encryptor.decrypt(value, key));
        } catch (EncryptDecryptException e) {
            Log.error("EncryptDecryptException for key " + key);
            return 0;
        } catch (NumberFormatException e) {
            Log.error("NumberFormatException " + e.getMessage());
            return 0;
        }
    }

    /**
     * Round-trips random longs with a fixed test key until the first mismatch, logging a count and
     * an example every 10000 successes; without a mismatch it keeps running.
     */
    public static void megaTest() {
        Random random = new Random(new Date().getTime());
        boolean error = false;
        long i = 0;
        while (error == false) {
            long j = random.nextLong();

            String key = encryptLong(j, "TEST_KEY_PLACEHOLDER");

            long jj = decryptLong(key, "TEST_KEY_PLACEHOLDER");

            if (jj != j) {
                Log.info("Error: " + j + " != " + jj);
                error = true;
            }

            i++;
            if (i % 10000 == 0) {
                Log.info("Successful count: " + i);
                Log.info("Example: " + j + " = " + key);
            }
        }

    }

    /**
     * Returns the receipt unchanged; encryptIAP is likewise the identity, so the two stay
     * symmetric.
     */
    public static String decryptIAP(String receipt){
        return receipt;
    }

    public static String encryptIAP(String receipt){
        return receipt;
    }

}
