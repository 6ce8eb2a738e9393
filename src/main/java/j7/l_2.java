/*
 * Declares method i taking one Object and returning Object; extends a7.a_2.
 */
package j7;

public interface l_2 extends a7.a_2 {
    Object i(Object value);
}
