/*
 * Exposes a name that may be null; the shared NO_NAME instance always returns null.
 */
package app.descriptor;

import org.jetbrains.annotations.Nullable;

public interface OptionalName {
  OptionalName NO_NAME = new OptionalName() {
    @Nullable
    @Override
    public String getName() {
      return null;
    }
  };

  @Nullable String getName();
}
