/*
 * Declares method h taking two Objects and returning Object; extends a7.a_2.
 */
package j7;

public interface p_2 extends a7.a_2 {
    Object h(Object firstArg, Object secondArg);
}
