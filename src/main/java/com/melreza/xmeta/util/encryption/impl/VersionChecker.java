/*
 * Encrypts a string with password-based PBEWithMD5andDES, Base64-encodes the result and tags it
 * with a "{xor}" prefix. check reverses this for tagged input and returns untagged or null input
 * unchanged. Both methods build their key and cipher from the same static key and parameter specs,
 * so output from generate decrypts in check. On any failure, either method prints the stack trace
 * and returns its input as given. main exposes only generation.
 */
package com.melreza.xmeta.util.encryption.impl;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import java.util.Base64;

/**
 * Utility for generating/verifying encrypted version-check strings
 */
public class VersionChecker
{
    private static final String copyright = "(c) Example Corp";  // also used as the encryption password

    private static final String charset = "UTF-8";
    private static final String algorithm = "PBEWithMD5andDES";

    private VersionChecker()
    {
        // utility class, no instances
    }

    private static final byte[] salt = { 0, 0, 0, 0, 0, 0, 0, 0 };

    private static final PBEKeySpec spec = new PBEKeySpec(copyright.toCharArray());

    /**
     * The salt and iteration count must match for encryption and decryption, which is why both
     * methods share this one spec.
     */
    private static final PBEParameterSpec param = new PBEParameterSpec(salt, 42);

    public static String generate(String version)
    {
        try
        {
            // Each call builds its own key factory and Cipher, because a Cipher carries state
            // between init and doFinal.
            final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
            final Key key = keyFactory.generateSecret(spec);

            final Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.ENCRYPT_MODE, key, param);
            final byte[] result = cipher.doFinal(version.getBytes(charset));

            // The MIME encoder breaks long output into lines and trim drops trailing whitespace.
            // The MIME decoder in check ignores those line separators.
            final String scrambled = Base64.getMimeEncoder().encodeToString(result).trim();

            // add marker so check() knows the value needs decrypting
            return "{xor}" + scrambled;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // The fallback result has no prefix, so passing it to check returns it unchanged; a
            // null version also ends up here and returns null.
            return version;
        }
    }

    public static String check(String encoded)
    {
        if (encoded == null)
            return null;

        // Only tagged strings are decrypted, so plain values pass straight through.
        if (!encoded.startsWith("{xor}"))
            return encoded;     // don't need to decrypt
        
        try
        {
            final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
            final Key key = keyFactory.generateSecret(spec);

            final Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.DECRYPT_MODE, key, param);
            // substring(5) skips exactly the five characters of "{xor}", leaving only the Base64
            // body.
            final byte[] result = Base64.getMimeDecoder().decode(encoded.substring(5));

            return new String(cipher.doFinal(result), charset);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Bad Base64 or a padding failure returns the still-tagged input rather than
            // plaintext.
            return encoded;
        }
    }

    /**
     * Generates version strings from the command line; decryption is not enabled.
     */
    public static void main(String argv[])
    {
        try
        {
            // At least a flag and one value are required; with fewer arguments nothing is printed.
            // For example, "-generate a b" prints generate("a"), a space, then generate("b"), with
            // no trailing newline.
            if (argv.length > 1)
            {
                if (argv[0].equals("-generate"))
                {
                    System.out.print(generate(argv[1]));
                    for (int i = 2; i < argv.length; i++)
                    {
                        System.out.print(" ");
                        System.out.print(generate(argv[i]));
                    }
                }
                else if (argv[0].equals("-check"))
                {
                    // The check flag only prints this notice and never calls check.
                    System.out.println("Command-line decryption is not enabled");
                }
            }
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
    }
}
