/*
 * Offers an SvgDecoder when the fetch result's MIME type is image/svg+xml. For other types, it
 * offers one only when the source starts with "<" and the scan finds the "<svg" prefix before
 * offset 1024. In every other case newDecoder returns null.
 */
package app.image.decode;

public final class SvgDecoderFactory implements DecoderFactory {
    public final boolean allowSvg = true;

    @Override
    public final Decoder newDecoder(x5.n_2 result, d6.n_2 options) {
        ImageSource imageSource = result.a;
        if (!y7.m_2.b(result.b, "image/svg+xml")) {
            lb.i_2 source = imageSource.openSource();
            boolean startsWithTag = source.a0(0L, SvgSignatures.tagStart);
            lb.j_2 svgPrefix = SvgSignatures.svgPrefix;
            if (startsWithTag) {
                byte[] prefixBytes = svgPrefix.m;
                if (prefixBytes.length <= 0) {
                    throw new IllegalArgumentException("bytes is empty".toString());
                }
                byte firstByte = prefixBytes[0];
                // A match must start before 1024 minus the prefix length; for a four-byte prefix
                // such as "<svg", that limit is 1020.
                long searchLimit = 1024 - prefixBytes.length;
                long fromIndex = 0;
                long index;
                // Look for the "<svg" marker within the first kilobyte.
                while (true) {
                    if (fromIndex >= searchLimit) {
                        index = -1;
                        break;
                    }
                    index = source.k(firstByte, fromIndex, searchLimit);
                    if (index == -1 || source.a0(index, svgPrefix)) {
                        break;
                    }
                    // An index that fails the a0 check restarts the scan one byte later, so a
                    // candidate that overlaps a failed one is still tried.
                    fromIndex = index + 1;
                }
                if (index == -1) {
                    return null;
                }
            } else {
                return null;
            }
        }
        return new SvgDecoder(imageSource, options, this.allowSvg);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SvgDecoderFactory) && this.allowSvg == ((SvgDecoderFactory) obj).allowSvg;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so this matches
        // a hash of allowSvg alone.
        return this.allowSvg ? 1231 : 1237;
    }
}
