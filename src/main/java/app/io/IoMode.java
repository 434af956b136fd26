/*
 * Four enum constants; their ordinals follow declaration order, from SingleIO at 0 to NetworkIO at
 * 3.
 */
package app.io;

public enum IoMode {
    SingleIO,
    MultipleIO,
    DiskIO,
    NetworkIO
}
