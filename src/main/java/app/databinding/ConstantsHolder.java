/*
 * Holds a constant placeholder fixed at 0. Its static initializer also makes six
 * StringDecoder.decode calls.
 */
package app.databinding;

import com.kz.f.StringDecoder;

public final class ConstantsHolder {

    /**
     * A blank final, assigned exactly once in the static block below.
     */
    public final static int placeholder;

    static {
        placeholder = 0;

        // the decoded values are not kept
        com.kz.f.StringDecoder.decode(new byte[]{}, 198);
        com.kz.f.StringDecoder.decode(new byte[]{}, 62);
        com.kz.f.StringDecoder.decode(new byte[]{}, 254);
        StringDecoder.decode(new byte[]{}, 102);
        StringDecoder.decode(new byte[]{}, 192);
        com.kz.f.StringDecoder.decode(new byte[]{}, 161);
    }
}
