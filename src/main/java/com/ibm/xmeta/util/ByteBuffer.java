package com.ibm.xmeta.util;

/**
 * 
 * Automatically resizing buffer to append bytes to the end of the byte array stored internally
 *
 */
public class ByteBuffer {

	/**
	 * Capacity is a power of two, at least bytesUsed_ once data is written.
	 */
	protected byte[] buffer_;
	protected int bytesUsed_;

	public ByteBuffer()
	{
		buffer_ = new byte[0];
		bytesUsed_ = 0;
	}

	public void append(byte byteToAppend) {
		
		// Append a single byte via a one-element array
		append(new byte[] {byteToAppend});
	}

	public void append(byte[] bytesToAppend) {
		append(bytesToAppend, bytesToAppend.length);
	}

	public void append(byte[] bytesToAppend, int length) {
		
		// Resize buffer
		resize(bytesUsed_ + length);

		// Append bytes
		System.arraycopy(bytesToAppend, 0, buffer_, bytesUsed_, length);
		
		// Update amount of bytes used
		bytesUsed_ += length;
	}

	/**
	 * Returns a copy trimmed to bytesUsed_, so later appends do not change it.
	 */
	public byte[] getByteArray() {
		byte[] result = new byte[bytesUsed_];
		System.arraycopy(buffer_, 0, result, 0, bytesUsed_);
		return result;
	}

	/**
	 * Grows when length is less than or equal to minSize, so the buffer may grow one step early:
	 * for minSize 8 with length 8 it becomes 8 again.
	 */
	protected void resize(int minSize) {
		if(buffer_.length > minSize) {
			// No need to resize
			return;
		}
		
		// Round up to next power of two
		int pow = (int)Math.ceil(Math.log(minSize)/Math.log(2));
		// Example: minSize 5 gives ceil(log2 5) = 3 and newSize 8. Floating point logs may round
		// an exact power up or down.
		int newSize = (int)Math.pow(2, pow);

		// Allocate new buffer
		byte[] newBuffer = new byte[newSize];

		// Preserve old data
		System.arraycopy(buffer_, 0, newBuffer, 0, bytesUsed_);
		
		// Swap buffers
		buffer_ = newBuffer;		
	}

}
