package app.descriptor;

/**
 * The common base of declarations; it declares no members of its own.
 */
public interface DeclarationBase {
}
