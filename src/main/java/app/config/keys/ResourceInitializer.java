/*
 * Loading this class calls StringDecoder.decode once and discards the result.
 */
package app.config.keys;

import com.kz.f.StringDecoder;

public final class ResourceInitializer {
    public static final ResourceInitializer placeholder = null;

    static {
        StringDecoder.decode(new byte[0], 197);
    }
}
