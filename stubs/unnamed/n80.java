// Stand-in for Google Mobile Ads' initialization-complete listener (obfuscated name n80).
package unnamed;

public interface n80 {
    void a(m80 initializationStatus);
}
