/*
 * Turns a key into bytes and turns bytes back into a key for a named algorithm.
 */
package keys;

import java.security.Key;

public interface KeyCipher {
	byte[] wrap(Key key) throws Exception;
	Key unwrap(byte[] wrapped, String algorithm) throws Exception;
}
