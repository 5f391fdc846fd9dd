package types;

// Stand-in for the Kotlin reflection library's type; nothing here calls a member of it.
public interface KotlinType {
}
