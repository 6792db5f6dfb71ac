// Stand-in for the obfuscated datatransport retry function named by AppUtils.followRedirects (unused).
package g.e.b.a.i;

public interface b<TInput, TResult, TException extends Throwable> {
    TResult a(TInput input) throws TException;
}
