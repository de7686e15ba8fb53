/*
 * Wraps an lb.i_2 and fixed metadata as an ImageSource. While the source is open, openSource
 * returns the stored lb.i_2 again on each call, and close marks the source closed.
 */
package app.image.decode;

public final class BufferImageSource extends ImageSource {
    public boolean closed;
    public final p.a_2 metadata;
    public lb.i_2 source;

    public BufferImageSource(lb.i_2 source, p.a_2 metadata) {
        this.metadata = metadata;
        this.source = source;
    }

    @Override
    public final p.a_2 getImageMetadata() {
        return this.metadata;
    }

    @Override
    public final synchronized lb.i_2 openSource() {
        // This method and close are both synchronized, so the closed check cannot interleave with
        // close. Once closed, every call throws IllegalStateException.
        if (!this.closed) {
            lb.i_2 source = this.source;
            if (source != null) {
                return source;
            }
            lb.t_2 fileSystem = lb.m_2.a;
            y7.m_2.e(null);
            lb.i_2 buffered = va.a_2.b(fileSystem.l(null));
            this.source = buffered;
            return buffered;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final synchronized void close() {
        // The flag is set before the source is released, so a later openSource call throws instead
        // of returning the released source.
        this.closed = true;
        lb.i_2 source = this.source;
        if (source != null) {
            h6.e_2.a(source);
        }
    }
}
