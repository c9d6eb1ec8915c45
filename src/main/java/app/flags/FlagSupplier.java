/*
 * One class whose instances serve as several unrelated callbacks: camcorder profile lookups, a
 * component factory, a Glide model-loader factory and GIF file encoder, and a flag reader. Only
 * zza() depends on kind, and the other methods ignore it. The static constants fix kinds 9 to 22,
 * so each constant reads one value through zza(), boxed as a Boolean, String, Integer, Long or
 * Double. The array-and-animator constructor sets kind 23, which zza() handles in its default
 * branch.
 */
package app.flags;

import android.animation.ValueAnimator;
import android.media.CamcorderProfile;
import android.util.Log;

import androidx.camera.camera2.internal.c;

import buffers.ByteBufferFiles;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.google.android.gms.internal.measurement.J2_2;
import com.google.android.gms.internal.measurement.L2;
import com.google.android.gms.internal.measurement.M2_2;
import com.google.android.gms.internal.measurement.O2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.W3;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.measurement.internal.r_2;

import components.ComponentContainer;

import encoding.EncodeOptions;
import encoding.FileEncoder;

import factory.ComponentFactory;

import gif.AnimatedGif;
import gif.FrameLoader;

import handlers.Callback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.coroutines.CoroutineContext;

import loading.DelegatingLoader;
import loading.Loader;
import loading.LoaderFactory;
import loading.LoaderRegistry;
import loading.UrlModel;

import services.Service;

import wrappers.ServiceHolder;

final public class FlagSupplier implements LoaderFactory, c, Callback,
    CoroutineContext.Key, r_2, FileEncoder, ComponentFactory {

  public volatile static FlagSupplier instance;
  /**
   * Shared readers for kinds 9 through 22; the type word in each name matches what zza() returns
   * for that kind.
   */
  public final static FlagSupplier booleanFlagA = new FlagSupplier(9);
  public final static FlagSupplier stringFlagA = new FlagSupplier(10);
  public final static FlagSupplier stringFlagB = new FlagSupplier(11);
  public final static FlagSupplier intFlagA = new FlagSupplier(12);
  public final static FlagSupplier longFlagA = new FlagSupplier(13);
  public final static FlagSupplier longFlagB = new FlagSupplier(14);
  public final static FlagSupplier longFlagC = new FlagSupplier(15);
  public final static FlagSupplier doubleFlag = new FlagSupplier(16);
  public final static FlagSupplier intFlagB = new FlagSupplier(17);
  public final static FlagSupplier stringFlagC = new FlagSupplier(18);
  public final static FlagSupplier booleanFlagB = new FlagSupplier(19);
  public final static FlagSupplier booleanFlagC = new FlagSupplier(20);
  public final static FlagSupplier intFlagC = new FlagSupplier(21);
  public final static FlagSupplier booleanFlagD = new FlagSupplier(22);
  // Selects which flag zza() reads.
  public final int kind;

  public FlagSupplier(int kind) {
    this.kind = kind;
  }

  /**
   * Both arguments are ignored; kind 23 has no case of its own in zza().
   */
  public FlagSupplier(int[] values, ValueAnimator animator) {
    this.kind = 23;
  }

  /**
   * c() and e() pass straight through to CamcorderProfile, so e() can check a cameraId and quality
   * pair before c() fetches it.
   */
  @Override
  public CamcorderProfile c(int cameraId, int quality) {
    return CamcorderProfile.get(cameraId, quality);
  }

  @Override
  public boolean e(int cameraId, int quality) {
    return CamcorderProfile.hasProfile(cameraId, quality);
  }

  /**
   * Wraps whatever the container returns for Service.class in a new ServiceHolder on every call.
   */
  @Override
  public Object create(ComponentContainer componentContainer) {
    return new ServiceHolder(componentContainer.getProvider(Service.class));
  }


  @Override
  public Loader build(LoaderRegistry multiModelLoaderFactory) {
    return new DelegatingLoader(
        multiModelLoaderFactory.get(UrlModel.class, InputStream.class), 1);
  }

  @Override
  public EncodeStrategy getEncodeStrategy(EncodeOptions options) {
    // SOURCE tells Glide to cache the original data rather than a transformed result, which
    // matches encode() writing the GIF's raw bytes.
    return EncodeStrategy.SOURCE;
  }

  @Override
  public boolean encode(Object data, File file, EncodeOptions options) {
    // data must be a Resource holding an AnimatedGif; anything else fails with ClassCastException
    // instead of returning false.
    AnimatedGif drawable = (AnimatedGif) ((Resource) data).get();
    boolean success = false;
    try{
      // The read-only view shares the bytes but has its own position and limit, so whatever the
      // write does to them leaves the decoder's buffer as it was.
      ByteBuffer buffer = ((FrameLoader) drawable.state.frameLoader).decoder.data.asReadOnlyBuffer();
      ByteBufferFiles.writeToFile(buffer, file);
      success = true;
    } catch (IOException e){
      // A failure is logged only when the GifEncoder tag allows WARN, and the caller sees it only
      // as a false result.
      if (Log.isLoggable("GifEncoder", Log.WARN)) {
        Log.w(
            "GifEncoder",
            "Failed to encode GIF drawable data",
            e
        );
      }
    }

    return success;
  }

  @Override
  public Object zza() {
    // Every case first calls get() on a holder and drops the result, then reads the value with b()
    // and casts it.
    switch (this.kind) {
      case 9: {
        h3_2.c.a.get();
        // The value is unboxed and then boxed again with new Boolean, so the result is a fresh
        // object rather than Boolean.TRUE or Boolean.FALSE.
        boolean booleanValue = (Boolean) j3_2.a.b();
        return new Boolean(booleanValue);
      }
      case 10: {
        M2_2.c.get();
        return (java.lang.String) O2.l.b();
      }
      case 11: {
        M2_2.c.get();
        return (java.lang.String) O2.M.b();
      }
      case 12: {
        M2_2.c.get();
        // The Long value is narrowed to int, so values outside the int range wrap around.
        return (int) ((Long) O2.P.b()).longValue();
      }
      case 13: {
        M2_2.c.get();
        return (java.lang.Long) O2.v0.b();
      }
      case 14: {
        M2_2.c.get();
        return (java.lang.Long) O2.g0.b();
      }
      case 15: {
        M2_2.c.get();
        return (java.lang.Long) O2.G.b();
      }
      case 16: {
        w3_2.c.get();
        Double d = (Double) y3_2.c.b();
        return d;
      }
      case 17: {
        M2_2.c.get();
        return (int) ((Long) O2.x.b()).longValue();
      }
      case 18: {
        M2_2.c.get();
        return (java.lang.String) O2.k.b();
      }
      case 19: {
        M2_2.c.get();
        java.lang.Boolean b = (Boolean) O2.c.b();
        return b;
      }
      case 20: {
        U3_2.c.a.get();
        java.lang.Boolean b = (Boolean) W3.a.b();
        return b;
      }
      case 21: {
        M2_2.c.get();
        return (int) ((Long) O2.m0.b()).longValue();
      }
      // Reached by kind 22, by kind 23 from the array constructor, and by any kind outside 9 to
      // 21.
      default: {
        J2_2.c.a.get();
        return (Boolean) L2.a.b();
      }
    }
  }

}
