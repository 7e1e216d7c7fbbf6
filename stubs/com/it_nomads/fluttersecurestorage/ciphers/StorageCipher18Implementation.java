// Stand-in for the outside secure storage plug-in's AES storage cipher, which no registry here serves:
// it holds the AES key, stored wrapped by the caller's KeyCipher under an entry named for its class.
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;

import javax.crypto.KeyGenerator;

import keys.KeyCipher;

/**
 * Only derives and holds the key here; the plug-in's class also encrypts and decrypts with it.
 */
public class StorageCipher18Implementation implements StorageCipher {

	public final Key key;

	public StorageCipher18Implementation(Context context, KeyCipher keyCipher) throws Exception {
		SharedPreferences preferences = context.getSharedPreferences("ciphers", Context.MODE_PRIVATE);
		String entry = getClass().getName();
		String stored = preferences.getString(entry, null);
		if (stored != null) {
			key = keyCipher.unwrap(Base64.decode(stored, Base64.DEFAULT), "AES");
		} else {
			KeyGenerator generator = KeyGenerator.getInstance("AES");
			generator.init(256);
			key = generator.generateKey();
			preferences.edit().putString(entry, Base64.encodeToString(keyCipher.wrap(key), Base64.DEFAULT)).apply();
		}
	}
}
