/*
 * Forwards reads to the wrapped lb.i_2 through lb.o_2's K and records failures in one of two
 * modes, chosen by the constructor used. In mode 0, the exception from K is kept in reader. In
 * mode 1, reader holds a b0_2, and any IOException is stored in its p field. In both modes the
 * same exception still propagates to the caller.
 */
package app.image.decode;

import java.io.IOException;

import coroutine.b0_2;

public final class ExceptionTrackingSource extends lb.o_2 {
    // 0: remember any exception thrown while reading; otherwise hand IOExceptions to the owner in reader.
    public final int kind;
    public Object reader;

    public ExceptionTrackingSource(lb.i_2 source) {
        super(source);
        this.kind = 0;
    }

    @Override
    public final long K(lb.g_2 sink, long byteCount) {
        try {
            switch (this.kind) {
                case 0:
                    try {
                        return super.K(sink, byteCount);
                    } catch (Exception e) {
                        this.reader = e;
                        throw e;
                    }
                default:
                    try {
                        return super.K(sink, byteCount);
                    } catch (Exception e) {
                        if (e instanceof IOException) {
                            b0_2 owner = (b0_2) this.reader;
                            owner.p = (IOException) e;
                        }
                        throw e;
                    }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked throws the caught throwable itself, so checked exceptions leave K
            // unwrapped; its return value is never reached.
            throw rethrowUnchecked(thrown);
        }
    }

    public ExceptionTrackingSource(b0_2 owner, lb.i_2 source) {
        super(source);
        this.kind = 1;
        this.reader = owner;
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
