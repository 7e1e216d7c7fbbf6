// Stand-in for the outside secure storage plug-in's cipher factory type, which no registry here serves.
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import keys.KeyCipher;

public interface StorageCipherFunction {
	StorageCipher apply(Context context, KeyCipher keyCipher) throws Exception;
}
