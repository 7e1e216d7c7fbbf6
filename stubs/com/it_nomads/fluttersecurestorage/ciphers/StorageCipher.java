// Stand-in for the outside secure storage plug-in's storage cipher type, which no registry here serves.
package com.it_nomads.fluttersecurestorage.ciphers;

/**
 * Empty in this stub; the plug-in's interface declares encrypt and decrypt.
 */
public interface StorageCipher {
}
