/*
 * Standard Base64 encoding with padding, using static tables built once at class load. encode
 * walks the input in 3-byte blocks and turns each block into four 6-bit table indexes. It then
 * encodes a 1- or 2-byte tail, padded with '='. decodeTable maps character codes below 128 to
 * their 6-bit values, and to -1 where a code is outside the alphabet.
 */
package app.util;

/**
* 
* Base64
* 
*/
public final class Base64Codec {

	public static byte[] decodeTable = new byte[128];
	public static char[] encodeTable = new char[64];

	static {
		int ei = 0;
		for (int is = 0; is < 128; is++) {
			// Every slot starts at -1, so codes outside the ranges filled below stay marked
			// invalid.
			decodeTable[is] = (byte) -1;
		}

		for (int is = 65; is <= 90; is++) {
			decodeTable[is] = (byte) (is - 65);
		}

		for (int is = 97; is <= 122; is++) {
			decodeTable[is] = (byte) (26 + (is - 97));
		}

		for (int is = 48; is <= 57; is++) {
			decodeTable[is] = (byte) (52 + (is - 48));
		}

		decodeTable[43] = (byte) 62;
		decodeTable[47] = (byte) 63;

		for (int is = 0; is <= 25; is++) {
			encodeTable[is] = (char) (65 + is);
		}

		ei = 0;
		for (int is = 26; is <= 51; is++, ei++) {
			encodeTable[is] = (char) (97 + ei);
		}

		ei = 0;
		for (int is = 52; is <= 61; is++, ei++) {
			encodeTable[is] = (char) (48 + ei);
		}

		encodeTable[62] = '+';
		encodeTable[63] = '/';
	}

	public static String encode(byte[] data) {
		if(data == null) return null;
		int bits = data.length * 8;
		if (bits == 0) return "";
		
		// Output is four characters per started 3-byte block. For example, 5 bytes give 40 bits,
		// which is 1 full block with modulus 16. That makes 2 blocks and 8 characters, the last
		// one '='.
		int modulus = bits % 24;
		int fullBlockCount = bits / 24;
		int encodedBlockCount = fullBlockCount;
		if (modulus != 0) {
			encodedBlockCount += 1;
		}
		char[] encodedChars = new char[encodedBlockCount * 4];

		int encodedChar = 0, readPos = 0;
		for (int i = 0; i < fullBlockCount; i++) {

			byte b1 = data[readPos++];
			byte b2 = data[readPos++];
			byte b3 = data[readPos++];

			byte b4 = (byte) (b2 & 0xF);
			byte b5 = (byte) (b1 & 0x3);

			// Shifting a negative byte sign-extends it, so the XOR clears the copied sign bits.
			// For b1 = -1, -1 >> 2 is -1, and XOR 0xC0 leaves the low byte 0x3F, giving index 63.
			byte tmp1 = (byte) (((b1 & 0x80) == 0) ? (b1 >> 2) : (b1 >> 2) ^ 0xC0);
			byte tmp2 = (byte) (((b2 & 0x80) == 0) ? (b2 >> 4) : (b2 >> 4) ^ 0xF0);
			byte tmp3 = (byte) (((b3 & 0x80) == 0) ? (b3 >> 6) : (b3 >> 6) ^ 0xFC);

			encodedChars[encodedChar++] = encodeTable[tmp1];
			encodedChars[encodedChar++] = encodeTable[(b5 << 4) | tmp2];
			encodedChars[encodedChar++] = encodeTable[(b4 << 2) | tmp3];
			encodedChars[encodedChar++] = encodeTable[b3 & 0x3F];

		}

		if (modulus == 8) {

			byte b1 = data[readPos++];

			byte b5 = (byte) (b1 & 0x3);

			byte tmp1 = (byte) (((b1 & 0x80) == 0) ? (b1 >> 2) : (b1 >> 2) ^ 0xC0);

			encodedChars[encodedChar++] = encodeTable[tmp1];
			encodedChars[encodedChar++] = encodeTable[b5 << 4];
			encodedChars[encodedChar++] = '=';
			encodedChars[encodedChar++] = '=';
		} else if (modulus == 16) {

			byte b1 = data[readPos++];
			byte b2 = data[readPos++];

			byte b4 = (byte) (b2 & 0xF);
			byte b5 = (byte) (b1 & 0x3);

			byte tmp1 = (byte) (((b1 & 0x80) == 0) ? (b1 >> 2) : (b1 >> 2) ^ 0xC0);
			byte tmp2 = (byte) (((b2 & 0x80) == 0) ? (b2 >> 4) : (b2 >> 4) ^ 0xF0);

			encodedChars[encodedChar++] = encodeTable[tmp1];
			encodedChars[encodedChar++] = encodeTable[(b5 << 4) | tmp2];
			encodedChars[encodedChar++] = encodeTable[b4 << 2];
			encodedChars[encodedChar++] = '=';
		}

		return new String(encodedChars);
	}

}
