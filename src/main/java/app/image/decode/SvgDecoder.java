/*
 * Keeps the source, options and isSvg flag for decoding. decode wraps this decoder in an f1_2
 * tagged 13 and passes it through a z0_2 to g0_2.F0 with the caller's continuation.
 */
package app.image.decode;

import e2.f1_2;

import qa.z0_2;

import v7.g0_2;

public final class SvgDecoder implements Decoder {
    public final d6.n_2 options;
    public final ImageSource source;
    public final boolean isSvg;

    public SvgDecoder(ImageSource source, d6.n_2 options, boolean isSvg) {
        this.source = source;
        this.options = options;
        this.isSvg = isSvg;
    }

    @Override
    public final Object decode(kotlin.coroutines.Continuation<Object> continuation) {
        f1_2 decodeBlock = new f1_2(13, this);
        return g0_2.F0((y9.c_2) continuation, w9.k_2.m, new z0_2(decodeBlock, null));
    }
}
