package app.descriptor;

import kotlin.reflect.jvm.internal.impl.name.Name;
import org.jetbrains.annotations.NotNull;

/**
 * A declaration whose Name is never null.
 */
public interface NamedDeclaration {
  @NotNull Name getName();
}
