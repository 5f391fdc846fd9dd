package app.descriptor;

import names.Identifier;
import org.jetbrains.annotations.NotNull;

/**
 * A declaration whose Identifier name is never null.
 */
public interface NamedDeclaration {
  @NotNull Identifier getName();
}
