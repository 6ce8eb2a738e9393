/*
 * Declares a no-argument method f returning Object, extending a7.a_2.
 */
package j7;

public interface a_2 extends a7.a_2 {

    Object f();
}
