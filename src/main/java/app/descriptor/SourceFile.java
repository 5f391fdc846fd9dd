package app.descriptor;

/**
 * The source file a declaration comes from; it declares no members of its own.
 */
public interface SourceFile {
}
