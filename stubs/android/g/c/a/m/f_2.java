// Stand-in for Glide's obfuscated image-type reader of a stream, named by AppUtils' unused helpers.
package g.c.a.m;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

public class f_2 implements l_2 {
    private final InputStream is;

    public f_2(InputStream is) {
        this.is = is;
    }

    @Override
    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getType(is);
        } finally {
            is.reset();
        }
    }
}
