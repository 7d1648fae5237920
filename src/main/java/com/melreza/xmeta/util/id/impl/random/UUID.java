package com.melreza.xmeta.util.id.impl.random;

/**
 * This class represents a Universally Unique Identifier (UUID).
 * Generated UUID's use the name space 4 variant 2, as described in the DCE 1.1 UUIDs and GUIDs
 * specification.
 *
 * UUIDs are represented internally as unsigned integers. Java does not support unsigned integer types, so
 * longer UUID fields are represented by arrays of shorter signed types. The contents of these fields may be
 * interpreted as multibyte values, so the order of the bytes must be explicit.
 */
public class //
UUID {
    /**
     * The 'time_low' field of the a UUID. Defined according to RFC4122.
     */
    protected byte[] timeLow = new byte[4];

    /**
     * The 'time_mid' field of the a UUID. Defined according to RFC4122.
     */
    protected byte[] timeMid = new byte[2];

    /**
     * The 'time_hi_and_version' field of the a UUID. Defined according to RFC4122.
     */
    protected byte[] timeHiAndVersion = new byte[2];

    /**
     * The 'clock_seq_low' field of the a UUID. Defined according to RFC4122.
     */
    protected byte clockSeqLow;

    /**
     * The 'clock_seq_hi_and_reserved' field of the a UUID. Defined according to RFC4122.
     */
    protected byte clockSeqHiAndReserved;

    /**
     * The MAC address or serial number of the host on which an instance of this UUID is generated.
     * Defined according to RFC4122.
     */
    protected byte[] node = new byte[6];

    /**
     * Create a UUID with all bits set to zero.
     */
    public //
    UUID () {
        // Initialise all fields to 0.
        this.setToNull();
    }

    /**
     * Construct a UUID from its string representation.
     *
     * @param   stringUUID  The UUID to represent.
     *
     */
    public //
    UUID (
        String stringUUID
    ) {
        // Backward compatibility ... Force to lower case.
        stringUUID = stringUUID.toLowerCase();

        // Validate the UUID and then load the fields.
        boolean isValid = this.validate(stringUUID);
        // Lowercasing must come first because isHexDigit accepts only '0'-'9' and 'a'-'f'. A null
        // string throws on toLowerCase. A malformed string does not throw but yields the nil UUID.
        if (isValid)
            this.loadFields(stringUUID);
        else
            this.setToNull();
    }

    /**
     * Construct a UUID from its byte representation.
     *
     * @param   byteArrayUUID   The array of bytes representing the UUID.
     *
     */
    public //
    UUID (
        byte[] byteArrayUUID
    ) {
        // Validate the UUID and then load the fields.
        boolean isValid = this.validate(byteArrayUUID);
        // Only the length is checked, so any 16 bytes are accepted without a version or variant
        // check. The bytes are copied one by one, so later changes to the caller's array do not
        // affect this UUID.
        if (isValid)
            this.loadFields(byteArrayUUID);
        else
            this.setToNull();
    }

    /**
     * Determine if a UUID is the nil UUID (all bits 0).
     *
     * @return  True is this is the nil UUID, otherwise false.
     *
     */
    public boolean //
    isNull() {
        // All 16 bytes from toByteArray are checked, so a single nonzero bit in any field makes
        // this false.
        boolean isNull = true;
        byte[] uuid = this.toByteArray();
        for (int i=0; i<uuid.length; i++)
            if (uuid[i] != 0) {
                isNull = false;
                break;
            }

        return isNull;
    }

    /**
     * Get the time_low field from this UUID.
     *
     */
    public byte[] //
    getTimeLow() {
        // The internal array is returned, not a copy, so writing into it changes this UUID. The
        // same holds for getTimeMid, getTimeHiAndVersion and getNode.
        return this.timeLow;
    }

    /**
     * Get the time_mid field from this UUID.
     *
     */
    public byte[] //
    getTimeMid() {
        return this.timeMid;
    }

    /**
     * Get the time_hi_and_version field from this UUID.
     *
     */
    public byte[] //
    getTimeHiAndVersion() {
        return this.timeHiAndVersion;
    }

    /**
     * Get the clock_seq_low field from this UUID.
     *
     */
    public byte //
    getClockSeqLow() {
        return this.clockSeqLow;
    }

    /**
     * Get the clock_seq_hi_and_reserved field from this UUID.
     *
     */
    public byte //
    getClockSeqHiAndReserved() {
        return this.clockSeqHiAndReserved;
    }

    /**
     * Get the node field from this UUID.
     *
     */
    public byte[] //
    getNode() {
        return this.node;
    }

    /**
     * Set this UUID to all zeros.
     *
     */
    private void //
    setToNull () {
        this.timeLow[0] = (byte)0;
        this.timeLow[1] = (byte)0;
        this.timeLow[2] = (byte)0;
        this.timeLow[3] = (byte)0;
        this.timeMid[0] = (byte)0;
        this.timeMid[1] = (byte)0;
        this.timeHiAndVersion[0] = (byte)0;
        this.timeHiAndVersion[1] = (byte)0;
        this.clockSeqLow = (byte)0;
        this.clockSeqHiAndReserved = (byte)0;
        this.node[0] = (byte)0;
        this.node[1] = (byte)0;
        this.node[2] = (byte)0;
        this.node[3] = (byte)0;
        this.node[4] = (byte)0;
        this.node[5] = (byte)0;
    }

    /**
     * Construct a UUID string representation of the data found in this instance.
     *
     */
    public String //
    toString() {
        String stringValue = "";
        // Each byte becomes two lowercase hex digits, and the separators split the 32 digits into
        // groups of 8, 4, 4, 4 and 12.
        byte[] uuid = this.toByteArray();
        for (int i=0; i<uuid.length; i++) {
            if ((i == 4)  ||  (i == 6))
                stringValue = (stringValue + "-");
            else if ((i == 8)  ||  (i == 10))
                stringValue = (stringValue + ".");
            stringValue = (stringValue + UUIDUtility.byteToHexString(uuid[i]));
        }

        return stringValue;
    }

    /**
     * Construct a byte array representation of the data found in this instance.
     *
     */
    public byte[] //
    toByteArray() {
        // A new array is built on every call, so callers may modify it freely.
        // clockSeqHiAndReserved comes before clockSeqLow at indices 8 and 9. loadFields(byte[])
        // reads the same order, so both must change together.
        byte[] uuid = new byte[16];
        uuid[0] = this.timeLow[0];
        uuid[1] = this.timeLow[1];
        uuid[2] = this.timeLow[2];
        uuid[3] = this.timeLow[3];
        uuid[4] = this.timeMid[0];
        uuid[5] = this.timeMid[1];
        uuid[6] = this.timeHiAndVersion[0];
        uuid[7] = this.timeHiAndVersion[1];
        uuid[8] = this.clockSeqHiAndReserved;
        uuid[9] = this.clockSeqLow;
        uuid[10] = this.node[0];
        uuid[11] = this.node[1];
        uuid[12] = this.node[2];
        uuid[13] = this.node[3];
        uuid[14] = this.node[4];
        uuid[15] = this.node[5];

        return uuid;
    }

    /**
     * Validate the format of a UUID.
     *
     * @param   stringUUID  The String representation of a UUID.
     *
     */
    private boolean //
    validate (
        String stringUUID
    ) {
        boolean isValid = true;
        // Only the 36-character form is accepted, with hyphens at 8 and 13, a hyphen or the dot
        // that toString writes at 18 and 23, and lowercase hex everywhere else, giving groups of
        // 8, 4, 4, 4 and 12 digits.
        if (stringUUID.length() != 36)
            isValid = false;
        else
            for (int i=0; i<stringUUID.length(); i++)
                if ((i == 8) ||  (i == 13)  ||  (i == 18)  ||  (i == 23)) {
                    if (stringUUID.charAt(i) != '-' && (i < 18 || stringUUID.charAt(i) != '.')) {
                        isValid = false;
                        break;
                    }
                } else if (!UUIDUtility.isHexDigit(stringUUID.charAt(i))) {
                    isValid = false;
                    break;
                }

        return isValid;
    }

    /**
     * Validate the format of a UUID.
     *
     * @param   uuidBytes   The byte[] representation of a UUID.
     *
     */
    private boolean //
    validate (
        byte[] uuidBytes
    ) {
        // Any 16-byte array passes. A null array throws NullPointerException here.
        return uuidBytes.length == 16;
    }

    /**
     * Fill the fields of the UUID from its string representation.
     *
     * @param   stringUUID The String values to load into the fields.
     */
    private void //
    loadFields (
        String stringUUID
    ) {
        // The offsets skip the separators at 8, 13, 18 and 23. validate must pass first, because
        // hexStringToByte turns an unknown character into 0 instead of failing.
        this.timeLow[0] = UUIDUtility.hexStringToByte(stringUUID.substring(0, 2));
        this.timeLow[1] = UUIDUtility.hexStringToByte(stringUUID.substring(2, 4));
        this.timeLow[2] = UUIDUtility.hexStringToByte(stringUUID.substring(4, 6));
        this.timeLow[3] = UUIDUtility.hexStringToByte(stringUUID.substring(6, 8));

        this.timeMid[0] = UUIDUtility.hexStringToByte(stringUUID.substring(9, 11));
        this.timeMid[1] = UUIDUtility.hexStringToByte(stringUUID.substring(11, 13));

        this.timeHiAndVersion[0] = UUIDUtility.hexStringToByte(stringUUID.substring(14, 16));
        this.timeHiAndVersion[1] = UUIDUtility.hexStringToByte(stringUUID.substring(16, 18));

        this.clockSeqHiAndReserved = UUIDUtility.hexStringToByte(stringUUID.substring(19, 21));
        this.clockSeqLow = UUIDUtility.hexStringToByte(stringUUID.substring(21, 23));

        this.node[0] = UUIDUtility.hexStringToByte(stringUUID.substring(24, 26));
        this.node[1] = UUIDUtility.hexStringToByte(stringUUID.substring(26, 28));
        this.node[2] = UUIDUtility.hexStringToByte(stringUUID.substring(28, 30));
        this.node[3] = UUIDUtility.hexStringToByte(stringUUID.substring(30, 32));
        this.node[4] = UUIDUtility.hexStringToByte(stringUUID.substring(32, 34));
        this.node[5] = UUIDUtility.hexStringToByte(stringUUID.substring(34));
    }

    /**
     * Fill the fields of the UUID from its byte representation.
     *
     * @param   uuidBytes   The byte[] representation of a UUID.
     */
    private void //
    loadFields (
        byte[] uuidBytes
    ) {
        this.timeLow[0] = uuidBytes[0];
        this.timeLow[1] = uuidBytes[1];
        this.timeLow[2] = uuidBytes[2];
        this.timeLow[3] = uuidBytes[3];

        this.timeMid[0] = uuidBytes[4];
        this.timeMid[1] = uuidBytes[5];

        this.timeHiAndVersion[0] = uuidBytes[6];
        this.timeHiAndVersion[1] = uuidBytes[7];

        this.clockSeqHiAndReserved = uuidBytes[8];
        this.clockSeqLow = uuidBytes[9];

        this.node[0] = uuidBytes[10];
        this.node[1] = uuidBytes[11];
        this.node[2] = uuidBytes[12];
        this.node[3] = uuidBytes[13];
        this.node[4] = uuidBytes[14];
        this.node[5] = uuidBytes[15];
    }

    /**
     * Compare two UUIDs.
     *
     * @param   uuid    The UUID to compare to this.
     */
    public boolean //
    equals (
        UUID uuid
    ) {
        // This overloads equals rather than overriding equals(Object). Calls made through an
        // Object reference, including those from hash-based collections, never reach it.
        int result = compareTo(uuid);
        return (result == 0);
    }

    /**
     * Compare two UUIDs.
     *
     * @param   uuid    The UUID to compare to this.
     */
    public int //
    compareTo(
        UUID uuid
    ) {
        // Bytes are compared in toByteArray order up to the first difference, which gives a
        // lexicographic unsigned ordering. A null argument throws NullPointerException.
        int result = 0;
        byte[] uuid1 = toByteArray();
        byte[] uuid2 = uuid.toByteArray();
        for (int i=0; i<uuid1.length; i++) {
            result = compareBytes(uuid1[i], uuid2[i]);
            if (result != 0)
                break;
        }

        return result;
    }

    /**
     * Compare two bytes as unsigned values.
     *
     * @param   b1      The byte in UUID1.
     * @param   b2      The byte in UUID2.
     */
    private int //
    compareBytes(
        byte b1,
        byte b2
    ) {
        int result = 0;
        // Java bytes are signed, so 0x80 to 0xFF arrive as -128 to -1. A negative byte is
        // therefore the larger unsigned value, and 0x80 against 0x7F gives 1. The plain <
        // comparison is used only when both bytes share a sign.
        if (b1 != b2) {
            if (b1 < 0)
                if (b2 < 0)
                    if (b1 < b2)
                        result = -1;
                    else
                        result = 1;
                else
                    result = 1;
            else
                if (b2 < 0)
                    result = -1;
                else if (b1 < b2)
                    result = -1;
                else
                    result = 1;
        }

        return result;
    }

    /**
     * For debugging. This dumps the 128-bits of a UUID as a string of '1' and '0'.
     *
     */
    public void //
    debug() {
        // clkHi is printed before clkLow, matching the byte order of toByteArray.
        String timeLowString = UUIDUtility.byteToBinaryString(this.timeLow[0]);
        timeLowString = timeLowString + UUIDUtility.byteToBinaryString(this.timeLow[1]);
        timeLowString = timeLowString + UUIDUtility.byteToBinaryString(this.timeLow[2]);
        timeLowString = timeLowString + UUIDUtility.byteToBinaryString(this.timeLow[3]);
        System.out.println("timeLow " + timeLowString);

        String timeMidString = UUIDUtility.byteToBinaryString(this.timeMid[0]);
        timeMidString = timeMidString + UUIDUtility.byteToBinaryString(this.timeMid[1]);
        System.out.println("timeMid " + timeMidString);

        String timeHiString = UUIDUtility.byteToBinaryString(this.timeHiAndVersion[0]);
        timeHiString = timeHiString + UUIDUtility.byteToBinaryString(this.timeHiAndVersion[1]);
        System.out.println("timeHi " + timeHiString);

        String clkHiString = UUIDUtility.byteToBinaryString(this.clockSeqHiAndReserved);
        System.out.println("clkHi " + clkHiString);

        String clkLowString = UUIDUtility.byteToBinaryString(this.clockSeqLow);
        System.out.println("clkLow " + clkLowString);

        String nodeString = UUIDUtility.byteToBinaryString(this.node[0]);
        nodeString = nodeString + UUIDUtility.byteToBinaryString(this.node[1]);
        nodeString = nodeString + UUIDUtility.byteToBinaryString(this.node[2]);
        nodeString = nodeString + UUIDUtility.byteToBinaryString(this.node[3]);
        nodeString = nodeString + UUIDUtility.byteToBinaryString(this.node[4]);
        nodeString = nodeString + UUIDUtility.byteToBinaryString(this.node[5]);
        System.out.println("node " + nodeString);
    }
}
