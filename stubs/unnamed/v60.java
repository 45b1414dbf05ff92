// Stand-in for Google Mobile Ads' ad listener (obfuscated name v60): F = closed, K(error) = failed to
// load, S = opened, Q = loaded.
package unnamed;

public abstract class v60 {
    public void F() {
    }

    public void K(int errorCode) {
    }

    public void S() {
    }

    public void Q() {
    }
}
