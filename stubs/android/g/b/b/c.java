// Stand-in for the listener type of the unknown rating library g.b.b (the stand-in dialog calls none).
package g.b.b;

public interface c {
}
