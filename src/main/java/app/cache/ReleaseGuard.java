/*
 * Volatile flag that makes checkNotReleased() throw IllegalStateException once released is set.
 */
package app.cache;

final public class ReleaseGuard{
  public volatile boolean released;

  public void checkNotReleased() {
    if (released) throw new IllegalStateException("Already released");
  }
}
