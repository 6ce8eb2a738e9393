package a7;

/**
 * Kotlin's function marker kotlin.Function under the shrunk name the j7 interfaces extend; it
 * hands over to the real one by extending it.
 */
public interface a_2 extends kotlin.Function<Object> {
}
