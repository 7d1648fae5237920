package com.melreza.xmeta.util.id.impl.random;

import com.melreza.xmeta.util.id.IUniqueID;

import java.security.SecureRandom;
import java.util.Random;

/**
 * This class generates a unique 128-bit ID by using an algorithm that is simpler than the MacAddressUniqueID.
 * The algorithm relies on a high quality pseudo random number generator instead of hardware specific data such as the
 * current timestamp and MAC address.
 *
 * It uses a pseudo random number generator to obtain 16 bytes of random data. The bytes are combined into the compound
 * fields required by the RFC 4122 specification. Bits are set to indicate that the ID is a version 4 variant 2 ID
 *
 * The node field should be replaced by the 48 bit MAC address of the host when available.
 */
public final class //
RandomUniqueID
extends UUID
implements IUniqueID {
    /** The RFC 4122 revision number */
    static public final int VERSION = 4;

    /** The version 4 variant number */
    static public final int VARIANT = 2;

    /* Instantiate a cryptographically strong random number generator */
    private final static Random randomizer = new SecureRandom();

    /* 16 bytes of random data folded from pseudo random numbers */
    private byte[] trueRandomBytes;

    /** The data elements for the random number generator, set up by initTrueRandom */
    private static int rand_m;
    private static int rand_ia;
    private static int rand_ib;
    private static int rand_irand;

    /**
     * Constructs a unique id from 16 bytes of random data, according to the RFC 4122 specification
     * Version 4. The variant field is set to indicate how to interpret the contents of the ID.
     */
    public //
    RandomUniqueID() {
        // UUID() has zeroed every field. The setters below each overwrite one field from
        // trueRandomBytes, so setTrueRandomBytes must run before them or they read a null array.
        super();

        // Get 16 bytes of random data. We combine this to form the various fields defined by RFC 4122.
        this.setTrueRandomBytes();

        // Set the data for each field.
        this.setTimeLow();
        this.setTimeMid();
        this.setTimeHiAndVersion();
        this.setClockSeqLow();
        this.setClockSeqHiAndReserved();
        this.setNode();
    }

    /**
     * Fill the byte array containing the 16 bytes of random data.
     */
    synchronized
    private void //
    setTrueRandomBytes() {
        // Allocate space for the byte array
        this.trueRandomBytes = new byte[16];
        byte[] splitInt;

        // Four ints of four bytes each fill exactly 16 bytes, so the step of 4 and the bound of 16
        // must change together.
        for ( int i = 0; i < 16; i += 4 ) {

            // generate a random int and split it up
            splitInt = splitInt ( this.getPseudoRandom() );

            // populate byte array fields
            this.trueRandomBytes[i]   = splitInt[0];
            this.trueRandomBytes[i+1] = splitInt[1];
            this.trueRandomBytes[i+2] = splitInt[2];
            this.trueRandomBytes[i+3] = splitInt[3];

        }
    }

    /**
     * Given an int value, return a byte array with each byte
     * populated with a byte from the given number.
     */
    private byte[] //
    splitInt ( final int number ) {
        // Bytes come out little-endian, so 0x12345678 gives {0x78, 0x56, 0x34, 0x12}. The cast
        // keeps only the low 8 bits, so using >>> rather than >> makes no difference here.
        byte[] splitInt = new byte[4]; // must be 4
        splitInt[0] = ( byte ) number;
        splitInt[1] = ( byte ) (number>>>8);
        splitInt[2] = ( byte ) (number>>>16);
        splitInt[3] = ( byte ) (number>>>24);

        return splitInt;
    }

    /**
     * get a pseudo random number
     */
    private int //
    getPseudoRandom() {
        // return nextInt() method of the randomizer instance
        return this.randomizer.nextInt();
    }

    /**
     * Given a short value, return a byte array with each byte
     * populated with a byte from the given number.
     */
    private byte[] //
    splitShort ( final short number ) {
        byte[] splitShort = new byte[2]; // must be 2
        splitShort[0] = ( byte ) number;
        splitShort[1] = ( byte ) (number>>>8);

        return splitShort;
    }

    /**
     * Set up the RandomUniqueID generator.
     * TODO: Document more clearly the signficance of parameters etc.
     */
    private void //
    initTrueRandom ( final long timeStamp ) {

        this.rand_m  = 971;
        this.rand_ia = 11113;
        this.rand_ib = 104322;
        this.rand_irand = 4181;

        int sh1 = ( int ) ( timeStamp>>>48 );
        int sh2 = ( int ) ( timeStamp>>>32 );
        int sh3 = ( int ) ( timeStamp>>>16 );
        int sh4 = ( int ) ( timeStamp&0xffffL );

        int seed = sh1 ^ sh2 ^ sh3 ^ sh4;

        // Use the JDK randomizer to start the algorithm
        Random randomizer = new Random(timeStamp);
        int randomInt = randomizer.nextInt();

        // Set the seed for the generator
        rand_irand = rand_irand + seed + randomInt;
    }

    /**
     * This is RandomUniqueID's RandomNumber generator.
     * TODO: Document more clearly the signficance of parameters etc.
     */
    private short //
    getTrueRandom() {
        // fancy formulas that make random numbers
        this.rand_m       += 7;
        this.rand_ia      += 1907;
        this.rand_ib      += 73939;

        if (this.rand_m >= 9973)
            this.rand_m  -= 9871;

        if (this.rand_ia >= 99991)
            this.rand_ia  -= 89989;

        if (this.rand_ib >= 224729)
            this.rand_ib  -= 96233;

        this.rand_irand = this.rand_irand * this.rand_m + this.rand_ia + this.rand_ib;

        // Fold the number into a short.
        this.rand_irand = (this.rand_irand >>> 16) ^ (this.rand_irand & 0x00003FFF);

        return ( short ) ( this.rand_irand );
    }

    /**
     * Initialise the time_low field of this UUID.
     */
    private void //
    setTimeLow() {

        // Each of the 16 random bytes lands in exactly one field. The version and variant masks
        // discard 4 and 2 bits, which leaves 122 random bits per ID. Reversing the byte order
        // within a field changes no statistics, since every byte is random.
        this.timeLow[3] = this.trueRandomBytes[0];
        this.timeLow[2] = this.trueRandomBytes[1];
        this.timeLow[1] = this.trueRandomBytes[2];
        this.timeLow[0] = this.trueRandomBytes[3];
    }

    /**
     * Initialise the time_mid field of this UUID.
     */
    private void //
    setTimeMid() {
        this.timeMid[1] = this.trueRandomBytes[4];
        this.timeMid[0] = this.trueRandomBytes[5];
    }

    /**
     * Initialise the time_hi_and_version field of this UUID.
     */
    private void //
    setTimeHiAndVersion() {
        this.timeHiAndVersion[1] = this.trueRandomBytes[6];

        // The byte widens with sign extension, so 0xE3 becomes -29. Masking with 0x0F keeps only
        // 0x03, and OR with 0x40 gives 0x43. toByteArray emits this byte at index 6, so the 13th
        // hex digit of the string is always 4.
        int temp = this.trueRandomBytes[7];
        temp &= 0x000F;	    // zeroize the high nibble
        temp |= VERSION<<4; // set the VERSION bits of the high nibble

        this.timeHiAndVersion[0] = ( byte ) temp;
    }

    /**
     * Initialise the clock_seq_low field of this UUID.
     */
    private void //
    setClockSeqLow() {
        this.clockSeqLow = this.trueRandomBytes[8];
    }

    /**
     * Set the clock_seq_hi_and_reserved field of this UUID.
     */
    private void //
    setClockSeqHiAndReserved() {
        // The variant uses the same masking. 0xFF keeps 0x3F and becomes 0xBF, so byte 8 always
        // starts with bits 10 and its hex digit is 8, 9, a or b.
        int temp = trueRandomBytes[9];
        temp &= 0x003F;	        // zeroize the high 2 bits
        temp |= VARIANT<<6;	// set the VARIANT bits of the high 2 bits

        this.clockSeqHiAndReserved = ( byte ) temp;
    }

    /**
     * Initialise the node field of this UUID.
     */
    private void //
    setNode() {
        // TODO: replace these trueRandomBytes with the MAC address bytes.

        this.node[5] = this.trueRandomBytes[10];
        this.node[4] = this.trueRandomBytes[11];
        this.node[3] = this.trueRandomBytes[12];
        this.node[2] = this.trueRandomBytes[13];
        this.node[1] = this.trueRandomBytes[14];
        this.node[0] = this.trueRandomBytes[15];
    }

    /**
     * Construct a UUID string representation of the data found in this instance.
     */
    public String //
    getUniqueID() {
        // This delegates to toString, so the layout of the ID string is whatever UUID.toString
        // produces.
        return this.toString(); // invoke the UUID's toString() method
    }
}
