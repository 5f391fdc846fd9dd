/*
 * Adds to DeclarationBase a source getter that never returns null.
 */
package app.descriptor;

import org.jetbrains.annotations.NotNull;

public interface DeclarationWithSource extends DeclarationBase {
  @NotNull
  SourceFile getSource();
}
