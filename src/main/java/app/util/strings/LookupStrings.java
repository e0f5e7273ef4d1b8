/*
 * Builds fixed string lists once, when the class loads, with Kotlin's listOf, and logs one debug
 * message at that time. primaryStrings has three entries, emptyStrings has none and each of the
 * other lists has one.
 */
package app.util.strings;

import android.util.Log;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.kz.f.StringDecoder;

public final class LookupStrings {
    /**
     * A single shared instance. The class declares no instance fields.
     */
    public static final LookupStrings instance = new LookupStrings();

    public static final List<String> primaryStrings = CollectionsKt.listOf(new String[]{StringDecoder.decode(new byte[]{}, 220), com.kz.f.StringDecoder.decode(new byte[]{-69, -56}, 234), StringDecoder.decode(new byte[]{}, 195)});
    public static final List<String> fallbackStrings = CollectionsKt.listOf(StringDecoder.decode(new byte[]{}, 149));
    public static final List<String> emptyStrings = CollectionsKt.listOf(new String[0]);
    public static final List<String> extraStrings1 = CollectionsKt.listOf(StringDecoder.decode(new byte[]{}, 150));
    public static final List<String> extraStrings2 = CollectionsKt.listOf(StringDecoder.decode(new byte[]{}, 103));
    public static final List<String> extraStrings3 = CollectionsKt.listOf(StringDecoder.decode(new byte[]{}, 85));
    public static final List<String> extraStrings4 = CollectionsKt.listOf(StringDecoder.decode(new byte[]{}, 145));

    static {
        // Runs after the field initializers above, since static initialization follows the order
        // of the source text.
        Log.d(StringDecoder.decode(new byte[]{}, 226), StringDecoder.decode(new byte[]{}, 191));
    }
}
