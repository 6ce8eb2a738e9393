/*
 * Three entity kinds; with no annotations Gson uses constant names such as "User".
 */
package app.claim;

public enum EntityType {
    User,
    Product,
    Policy
}
