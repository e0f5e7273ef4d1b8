/*
 * Turns a byte array into a string by splitting each byte into two base-16 digits and appending
 * the hexDigits entry for each digit.
 */
package app.reflect.wrapper;

import com.kz.f.StringDecoder;

/**
 * 转换工具类
 */
public final class HexEncoder {
    /**
     * Sixteen entries indexed by digit value 0 to 15, so their order decides the output.
     */
    public static final String[] hexDigits = {com.kz.f.StringDecoder.decode(new byte[]{102}, 179), StringDecoder.decode(new byte[]{}, 122), StringDecoder.decode(new byte[]{}, 19), com.kz.f.StringDecoder.decode(new byte[]{9}, 229), StringDecoder.decode(new byte[]{}, 204), com.kz.f.StringDecoder.decode(new byte[]{-65}, 29), com.kz.f.StringDecoder.decode(new byte[]{54}, 152), StringDecoder.decode(new byte[]{}, 27), com.kz.f.StringDecoder.decode(new byte[]{-56}, 158), StringDecoder.decode(new byte[]{}, 88), StringDecoder.decode(new byte[]{}, 252), com.kz.f.StringDecoder.decode(new byte[]{98}, 96), StringDecoder.decode(new byte[]{}, 126), StringDecoder.decode(new byte[]{}, 71), StringDecoder.decode(new byte[]{}, 167), com.kz.f.StringDecoder.decode(new byte[]{-26}, 92)};

    /**
     * @param b 字节数组
     * @return 16进制字符串
     */
    public static String toHexString(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        // A null array throws a NullPointerException at b.length. An empty array returns an empty
        // string.
        for (int i = 0; i < b.length; i++) {
            int n = b[i];
            // Moves signed bytes into 0..255. For example, -1 becomes 255, which gives the digits
            // 15 and 15.
            if (n < 0)
                n = 256 + n;
            // The high digit is n/16 and the low digit is n%16. For 171 (0xAB), these are 10 and
            // 11.
            int d1 = n / 16;
            int d2 = n % 16;
            resultSb.append(hexDigits[d1] + hexDigits[d2]);
        }
        return resultSb.toString();
    }

}
