// Stand-in for Glide's obfuscated orientation reader named by AppUtils' unused helpers.
package g.c.a.m;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface k_2 {
    int a(ImageHeaderParser parser) throws IOException;
}
