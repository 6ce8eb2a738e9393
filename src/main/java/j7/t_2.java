/*
 * Adds no members of its own; it only extends a7.a_2.
 */
package j7;

public interface t_2 extends a7.a_2 {
}
