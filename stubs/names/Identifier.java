package names;

// Stand-in for the Kotlin reflection library's name type; nothing here calls a member of it.
public interface Identifier {
}
