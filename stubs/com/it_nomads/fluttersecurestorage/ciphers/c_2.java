// Stand-in for the outside secure storage plug-in's cipher factory type, which no registry here serves.
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import keys.KeyCipher;

public interface c_2 {
	a_2 b(Context context, KeyCipher keyCipher) throws Exception;
}
