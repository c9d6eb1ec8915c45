/*
 * Keeps a shared volatile QuirkContainer slot and, once during class initialization, hands Y4.a()
 * and a ListenerAdapter around ConfigListener(1) to d0_2.c.a.f.
 */
package app.camera;

import adapters.ListenerAdapter;

import androidx.camera.core.impl.d0_2;

import com.google.android.gms.internal.mlkit_vision_barcode.Y4;

import listeners.ConfigListener;

import wrappers.QuirkContainer;

abstract public class CameraConfigHolder {
  public static volatile QuirkContainer instance;

  static {
    d0_2.c.a.f(Y4.a(), new ListenerAdapter(new ConfigListener(1), 12));
  }

}
