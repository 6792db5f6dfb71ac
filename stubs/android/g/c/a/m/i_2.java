// Stand-in for Glide's obfuscated orientation reader of a stream, named by AppUtils' unused helpers.
package g.c.a.m;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

public class i_2 implements k_2 {
    private final InputStream is;
    private final ArrayPool byteArrayPool;

    public i_2(InputStream is, ArrayPool byteArrayPool) {
        this.is = is;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public int a(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getOrientation(is, byteArrayPool);
        } finally {
            is.reset();
        }
    }
}
