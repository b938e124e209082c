/*
 * Checked exception without a message; BasicEncryptor wraps any failure during encrypt or decrypt
 * in it.
 */
package sk.garnorio.games.casino.persistence;

public class EncryptDecryptException extends Exception {
}
