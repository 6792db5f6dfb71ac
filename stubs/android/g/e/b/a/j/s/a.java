// Stand-in for the obfuscated datatransport retry strategy named by AppUtils.followRedirects (unused).
package g.e.b.a.j.s;

public interface a<TInput, TResult> {
}
