package app.config.keys;

import app.text.codec.impl.TextDecoder;

public final class ResourceInitializer {
    public static final ResourceInitializer placeholder = null;

    static {
        TextDecoder.decode(new byte[0], 197);
    }
}
