/*
 * Encodes short strings for storage: the value bytes are hidden among random filler letters in a
 * 32-byte block, XORed with two cycling keys (one fixed per instance, one passed per call), and
 * written as uppercase hex. Decrypt reverses it: hex to bytes, the same XOR, which undoes itself,
 * then every byte found in the filler set is dropped. The Random and filler alphabet are
 * per-instance state shared by all calls. A round trip holds only for values of at most 32 bytes
 * whose bytes avoid the filler letters.
 */
package sk.garnorio.games.casino.persistence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import sk.garnorio.games.casino.utils.Log;

public class BasicEncryptor {

    /**
     * Indexed by a 4-bit value, so index 10 gives 'A'.
     */
    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    /**
     * Seeded from the current time, so filler differs between runs; decrypt does not need it
     * because filler is removed by membership, not by position.
     */
    private Random random;
    // vodnika pridavat ked sa encryptuje hodnota
    private String waste;

    /**
     * Instance key from the platform default charset, cycled byte by byte in xor.
     */
    private final byte[] secret;

    /**
     * Two uppercase hex digits per byte: byte -81 masks to 175, 175 >>> 4 = 10 gives 'A', 175 &
     * 0x0F = 15 gives 'F', so "AF".
     */
    private String bytesToHexString(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Expects an even length; each pair is high nibble then low, so "AF" gives (10 << 4) + 15 =
     * 175, stored as byte -81.
     */
    private byte[] hexStringToBytes(String x) {
        int len = x.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(x.charAt(i), 16) << 4) + Character.digit(x.charAt(i+1), 16));
        }
        return data;
    }

    public BasicEncryptor(String secret){
        this.random = new Random(new Date().getTime());
        this.waste = "qdghjkzxcvyiobpwnmQDGHJKZXCVYIOBPWNM";
        this.secret = secret.getBytes();
    }

    /**
     * Filler is added before the XOR so it is masked too; any exception along the way is reported
     * as EncryptDecryptException.
     */
    public String encrypt(String value, String secret2) throws EncryptDecryptException {
        try{
            String ret = new String(addWasteAndDoXor(value.getBytes(), secret2.getBytes()));
            return bytesToHexString(ret.getBytes());
        } catch (Exception e) {
            throw new EncryptDecryptException();
        }
    }

    /**
     * Must be called with the same per-call key used to encrypt, since the XOR only cancels with
     * identical keys.
     */
    public String decrypt(String value, String secret2) throws EncryptDecryptException {
        try{
            byte[] result = hexStringToBytes(value);
            return new String(doXorAndRemoveWaste(result, secret2.getBytes()));
        } catch (Exception e) {
            throw new EncryptDecryptException();
        }
    }

    private byte[] doXorAndRemoveWaste(byte[] value, byte[] secret2){
        return removeWaste(xor(value, secret2));
    }

    private byte[] addWasteAndDoXor(byte[] value, byte[] secret2){
        return xor(addWaste(value), secret2);
    }

    /**
     * Both keys wrap independently, so with keys of 3 and 5 bytes, byte 7 uses indexes 1 and 2; an
     * empty key throws on the first byte, which encrypt and decrypt turn into
     * EncryptDecryptException.
     */
    public byte[] xor(byte[] value, byte[] secret2){
        Log.trace("Doing XOR for value: " + new String(value));
        byte[] result = new byte[value.length];

        int secretPosition = 0;
        int secret2Position = 0;
        for (int i = 0; i < value.length; i++) {
            result[i] = (byte) ((byte) (value[i] ^ secret[secretPosition]) ^ secret2[secret2Position]);

            secretPosition++;
            secret2Position++;

            if (secretPosition >= secret.length) {
                secretPosition = 0;
            }
            if (secret2Position >= secret2.length) {
                secret2Position = 0;
            }
        }

        Log.trace("Doing XOR result: " + new String(result));
        return result;
    }

    /**
     * Keeps every byte not in the filler alphabet, in original order.
     */
    private byte[] removeWaste(byte[] value){
        List<Byte> results = new ArrayList<Byte>();
        for (byte aByte : value) {
            if (!waste.contains(new String(new byte[]{aByte}))) {
                results.add(aByte);
            }
        }
        byte[] ret = new byte[results.size()];
        for (int i = 0; i < results.size(); i++) {
            ret[i] = results.get(i);
        }
        Log.trace("Removed waste: " + new String(ret));
        return ret;
    }

    // Fills 32 bytes with random waste characters and scatters the value bytes, in order, over random positions
    private byte[] addWaste(byte value[]){
        // The block is always 32 bytes, whatever the value length.
        byte result[] = new byte[32];
        int counter = 0;

        for (int i = 0; i < 32; i++) {
            result[i] = waste.getBytes()[random.nextInt(waste.getBytes().length)];
        }

        // The set retries until it holds value.length distinct positions, so the value must be at
        // most 32 bytes.
        Set<Integer> positions = new HashSet<Integer>();
        while (positions.size() < value.length) {
            positions.add(random.nextInt(32));
        }

        List<Integer> posList = new ArrayList<Integer>(positions);
        // Sorting keeps the value bytes in their original order, so dropping filler on decrypt
        // restores them.
        Collections.sort(posList);

        // With value "12" and positions {5, 20}, '1' lands at index 5 and '2' at index 20.
        for (int i = 0; i < value.length; i++) {
            result[posList.get(i)] = value[counter];
            counter++;
        }

        Log.trace("---------------------------------------");
        Log.trace("Adding waste");
        Log.trace("Before: " + new String(value));
        Log.trace("After:  " + new String(result));
        return result;
    }

}
