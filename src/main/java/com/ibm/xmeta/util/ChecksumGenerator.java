package com.ibm.xmeta.util;

import java.util.zip.CRC32;

/**
 * Computes checksums of byte arrays, for telling serialized data apart in logs.
 */
public class ChecksumGenerator
{
    private ChecksumGenerator()
    {
    }

    /**
     * @param bytes the data; null counts as empty
     * @return the CRC-32 checksum of the data
     */
    public static long computeChecksum(byte[] bytes)
    {
        CRC32 crc = new CRC32();
        // Null and an empty array both yield 0, the CRC-32 value when no bytes are fed.
        if (bytes != null)
        {
            crc.update(bytes);
        }
        return crc.getValue();
    }
}
