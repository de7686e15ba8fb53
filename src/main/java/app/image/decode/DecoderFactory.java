/*
 * Builds a Decoder from a fetch result and options; SvgDecoderFactory shows that the result may be
 * null.
 */
package app.image.decode;

public interface DecoderFactory {
    Decoder newDecoder(x5.n_2 result, d6.n_2 options);
}
