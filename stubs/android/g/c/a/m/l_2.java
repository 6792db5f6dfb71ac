// Stand-in for Glide's obfuscated image-type reader named by AppUtils' unused helpers.
package g.c.a.m;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface l_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
}
