/*
 * Extends the plug-in's AES storage cipher unchanged and hosts the static check that both
 * allocators run before creating an instance.
 */
package app.util;

import android.content.Context;

import com.it_nomads.fluttersecurestorage.ciphers.StorageCipher18Implementation;

import java.lang.reflect.Modifier;

import keys.KeyCipher;

public final class SecureCipher extends StorageCipher18Implementation {

	public SecureCipher(Context context, KeyCipher keyCipher) throws Exception {
		super(context, keyCipher);
	}

	// Why the type can't be instantiated, or null when it can.
	public static String nonInstantiableReason(Class c) {
		int modifiers = c.getModifiers();
		if (Modifier.isInterface(modifiers)) {
			return "interface " + c.getName();
		}
		// Interfaces are tested first because interface classes also carry the abstract modifier;
		// for example, Runnable gives "interface java.lang.Runnable".
		return Modifier.isAbstract(modifiers) ? "abstract class " + c.getName() : null;
	}
}
