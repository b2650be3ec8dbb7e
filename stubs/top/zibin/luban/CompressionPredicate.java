/*
 * Stand-in for Luban's CompressionPredicate (top.zibin:Luban), which Maven Central does not serve:
 * answers whether a path is to be compressed; a path it refuses comes back as it is.
 */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
