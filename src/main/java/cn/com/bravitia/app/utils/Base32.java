/*
 * Converts between bytes and a 32-symbol text form, taking five bits per character, most
 * significant bits first, with no padding. The static block builds a lookup from character code
 * back to symbol index, and decode relies on it. encode walks the byte array with a bit cursor,
 * and decode reverses that walk into a buffer sized from the input length.
 */
package cn.com.bravitia.app.utils;

/**
 * Base32编码工具类
 */
class Base32 {
    // Base32字符表
    private static final char[] alphabet = "A1CDEF2G3H4I5J6K7L8NOP9RSTU0WXYZ".toCharArray();

    
    /**
     * Indexed by character code, so only characters below 128 can be looked up; every entry starts
     * as the byte value -1, which decode treats as an illegal character.
     */
    private static final byte[] reverseTable = new byte[128];
    
    static {
        // 初始化反向查找表，-1 表示非法字符
        for (int i = 0; i < reverseTable.length; i++) {
            reverseTable[i] = (byte) 255;
        }
        // 填充字符表中的字符
        for (int i = 0; i < alphabet.length; i++) {
            reverseTable[alphabet[i]] = (byte) i;
            // 前24个字符同时支持小写
            if (i < 24) {
                // Only the first 24 symbols also get a lowercase entry; the remaining eight are
                // matched only as listed.
                reverseTable[Character.toLowerCase(alphabet[i])] = (byte) i;
            }
        }
    }
    
    /**
     * 编码字节数组为Base32字符串
     */
    public static String encode(byte[] bytes) {
        int i = 0, index = 0, digit = 0;
        int currByte, nextByte;
        StringBuilder base32 = new StringBuilder((bytes.length + 7) * 8 / 5);
        
        while (i < bytes.length) {
            currByte = (bytes[i] >= 0) ? bytes[i] : (bytes[i] + 256);
            
            // index is the bit position inside currByte; above 3, fewer than five bits remain, so
            // the group takes the low bits of this byte plus the high bits of the next one, which
            // is taken as zero past the end. Example: the single byte 0xFF gives digit 31 with
            // index 5, then 7 shifted left by 2 (28), and the loop ends.
            if (index > 3) {
                nextByte = (i + 1 < bytes.length) ? 
                    ((bytes[i + 1] >= 0) ? bytes[i + 1] : (bytes[i + 1] + 256)) : 0;
                
                digit = currByte & (0xFF >> index);
                index = (index + 5) % 8;
                digit <<= index;
                digit |= nextByte >> (8 - index);
                i++;
            } else {
                digit = (currByte >> (8 - (index + 5))) & 0x1F;
                index = (index + 5) % 8;
                if (index == 0) {
                    i++;
                }
            }
            base32.append(alphabet[digit]);
        }
        
        return base32.toString();
    }
    
    /**
     * 解码Base32字符串为字节数组
     */
    public static byte[] decode(String base32) throws Exception {
        int i, index, lookup, offset, digit;
        // Output length truncates, e.g. two characters give one byte and the leftover bits are
        // dropped.
        byte[] bytes = new byte[base32.length() * 5 / 8];
        
        for (i = 0, index = 0, offset = 0; i < base32.length(); i++) {
            lookup = base32.charAt(i);
            try {
                digit = reverseTable[lookup];
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new Exception("Illegal character");
            }
            
            if (digit == -1) {
                throw new Exception("Illegal character");
            }
            
            // Up to index 3 the whole 5-bit group fits in the current byte, and when index wraps
            // to 0 the group ends on a byte boundary and offset advances. Otherwise the group
            // splits: its high bits close the current byte and the rest, cut by the byte cast,
            // opens the next one. Decoding digits 31 and 28 gives 248, then 248|7 = 255.
            if (index <= 3) {
                index = (index + 5) % 8;
                if (index == 0) {
                    bytes[offset] |= (byte) reverseTable[lookup];
                    offset++;
                } else {
                    bytes[offset] |= (byte) (reverseTable[lookup] << (8 - index));
                }
            } else {
                index = (index + 5) % 8;
                bytes[offset] |= (byte) (reverseTable[lookup] >> index);
                offset++;
                
                if (offset < bytes.length) {
                    bytes[offset] |= (byte) (reverseTable[lookup] << (8 - index));
                }
            }
        }
        
        return bytes;
    }
}
