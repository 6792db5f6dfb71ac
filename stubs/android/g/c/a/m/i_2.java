// Stand-in for Glide's obfuscated orientation reader of a stream, named by AppUtils' unused helpers.
package g.c.a.m;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

import g.c.a.m.u.c0.b;

public class i_2 implements k_2 {
    private final InputStream is;
    private final b byteArrayPool;

    public i_2(InputStream is, b byteArrayPool) {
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
