/*
 * Single-method callback that receives one untyped result object.
 */
package app.cache;

public interface ResultCallback {
  void onResult(Object obj);
}
