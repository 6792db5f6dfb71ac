// Stand-in for Glide's obfuscated ArrayPool type named by AppUtils' unused image-header helpers.
package g.c.a.m.u.c0;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface b extends ArrayPool {
}
