/*
 * Platform kinds with no serialized names, so Gson uses each constant's name.
 */
package app.claim;

public enum  PlatformType {
    Windows,
    Mac,
    Linux,
    Android,
    IOS
}
