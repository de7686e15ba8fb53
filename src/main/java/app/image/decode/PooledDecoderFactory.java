/*
 * Makes a SemaphoreLock for each request from the result's source, the options, the policy, and
 * one xa.i_2 built from permits and shared by every lock this factory creates.
 */
package app.image.decode;

public final class PooledDecoderFactory implements DecoderFactory {
    public final DecodePolicy loader;
    public final xa.i_2 pool;

    public PooledDecoderFactory(int permits, DecodePolicy policy) {
        this.loader = policy;
        int ignored = xa.j_2.a;
        this.pool = new xa.i_2(permits, 0);
    }

    @Override
    public final Decoder newDecoder(x5.n_2 result, d6.n_2 options) {
        return new SemaphoreLock(result.a, options, this.pool, this.loader);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances compare equal regardless of permits or policy, which matches the
        // class-based hashCode.
        return obj instanceof PooledDecoderFactory;
    }

    @Override
    public final int hashCode() {
        return PooledDecoderFactory.class.hashCode();
    }
}
