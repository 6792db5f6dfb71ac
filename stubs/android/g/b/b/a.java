// Stand-in for a class of the unknown rating library g.b.b (AppUtils reads its static e).
package g.b.b;

public class a {
    public static Object e = new Object();
}
