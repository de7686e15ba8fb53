package x5;

/**
 * Stand-in, for the compiler only, for Coil's SourceFetchResult under the obfuscated name that the
 * decompiled library code in src/main/java uses. Nothing in this app runs it.
 */
public final class n_2 {
    public final app.image.decode.ImageSource a = null;
    public final String b = null;

    private n_2() {
    }
}
