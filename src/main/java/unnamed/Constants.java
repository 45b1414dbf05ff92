/*
 * Names the one-character string "1" as a shared constant.
 */
package unnamed;

public final class Constants {
    public static final String ONE = "1";
}
