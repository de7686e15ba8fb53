package app.image.decode;

public interface Decoder {
    /**
     * The argument is the caller's continuation.
     */
    Object decode(w9.e_2 continuation);
}
