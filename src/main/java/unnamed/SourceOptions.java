package unnamed;

/**
 * The source a Settings is built for; Settings keeps it as given.
 */
public final class SourceOptions {
}
