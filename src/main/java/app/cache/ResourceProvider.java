/*
 * Contract for objects that expose their ReleaseGuard through getGuard().
 */
package app.cache;

public interface ResourceProvider {
  ReleaseGuard getGuard();
}
