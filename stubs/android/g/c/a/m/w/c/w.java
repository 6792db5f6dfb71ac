// Stand-in for Glide's obfuscated RecyclableBufferedInputStream named by AppUtils' unused helpers.
package g.c.a.m.w.c;

import java.io.BufferedInputStream;
import java.io.InputStream;

import g.c.a.m.u.c0.b;

public class w extends BufferedInputStream {
    public w(InputStream in, b byteArrayPool) {
        super(in);
    }
}
