// Stand-in for Google Mobile Ads' initialization status (obfuscated name m80).
package unnamed;

public class m80 {
}
