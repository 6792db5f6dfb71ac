// Stand-in for the obfuscated datatransport CCT backend's request (a) and response (b) named by
// AppUtils.followRedirects (unused).
package g.e.b.a.i;

import java.net.URL;

public class d_2 {

    public static final class a {
        public final URL a;
        public final Object b;
        public final String c;

        public a(URL a, Object b, String c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    public static final class b {
        public URL b;
    }
}
