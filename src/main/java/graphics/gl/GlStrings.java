/*
 * Static helpers shared by other classes: string concatenation through StringBuilder, int sums
 * that add y_2.a or S1_2.q of a code to further ints, small HashMap builders and unmodifiable
 * copies, and glue that adds entries to lists or to a SurfaceCombination. No state is kept between
 * calls. Methods that take a StringBuilder change the caller's builder, and createFieldEntry
 * stores into the given builder's map. GraphicDeviceInfo and OutputSurface use appendTwoStrings
 * and appendIntAndString to finish their toString text.
 */
package graphics.gl;

import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceCombination;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.mlkit_vision_barcode.N5;
import com.google.android.gms.internal.mlkit_vision_barcode.X_2;
import com.google.android.gms.internal.mlkit_vision_barcode.a0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y_2;

import encoders.FieldEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

public abstract class GlStrings {

    public static void wrapUnmodifiableMap(HashMap map) {
        Collections.unmodifiableMap(new HashMap(map));
    }

    public static int sumWithCodeB(int code, int first, int second) {
        // Like the other sum helpers, this uses int arithmetic, so a total past Integer.MAX_VALUE
        // wraps to a negative value.
        return y_2.a(code) + first + second;
    }

    public static String concatPair(String a, String b) {
        return a + b;
    }

    public static int sumWithCodeC(int code, int param2, int param3, int param4) {
        return y_2.a(code) + param2 + param3 + param4;
    }

    public static int sumWithCodeA(int code, int first, int second) {
        return S1_2.q(code) + first + second;
    }

    public static int sumWithCodeD(int code, int param2, int param3, int param4) {
        return S1_2.q(code) + param2 + param3 + param4;
    }

    public static int lengthPlusCode(int code, String string) {
        // String.valueOf turns a null string into "null", so code 2 with "abc" gives 5 and code 2
        // with null gives 6.
        return String.valueOf(string).length() + code;
    }

    /**
     * Records an X_2 built from fieldOrderId and label in builder.d under the a0_2.class key,
     * replacing any earlier value for that key. It then returns a FieldEntry whose tag is
     * builder.c_2 and whose annotations are a read-only snapshot of builder.d.
     */
    public static FieldEntry createFieldEntry(int fieldOrderId, zzfd label, encoders.FieldBuilder builder) {
        X_2 annotation = new X_2(fieldOrderId, label);
        // builder.d is created only on first use, so one map collects entries across calls on the
        // same builder.
        if ((HashMap) builder.d == null) {
            builder.d = new HashMap();
        }

        ((HashMap) builder.d).put(a0_2.class, annotation);
        String tag = (String) builder.c_2;
        Map annotations;
        if ((HashMap) builder.d == null) {
            annotations = Collections.emptyMap();
        } else {
            // Copying first means later puts into builder.d do not show up in entries already
            // returned.
            annotations = Collections.unmodifiableMap(new HashMap((HashMap) builder.d));
        }

        return new FieldEntry(tag, annotations);
    }

    /**
     * Appends the given instance to list and returns a new, separate SurfaceCombination. The passed instance is
     * never returned.
     */
    public static SurfaceCombination addAndCreateSession(ArrayList list, SurfaceCombination session) {
        list.add(session);
        return new SurfaceCombination();
    }

    public static ClassCastException classCastFailure(Object obj) {
        // getClass is called so that a null obj throws NullPointerException; otherwise a
        // ClassCastException with no message is returned, not thrown, for the caller to throw.
        obj.getClass();
        return new ClassCastException();
    }

    public static Object getFromList(zzbk kind, int expectedCount, ArrayList list, int index) {
        // N5.a runs before the lookup; list.get then throws IndexOutOfBoundsException for an index
        // below 0 or at least the list size.
        N5.a(kind.name(), expectedCount, list);
        return list.get(index);
    }

    /**
     * capacity only sizes the starting buffer, which grows as needed; a negative capacity throws
     * NegativeArraySizeException.
     */
    public static String concat3(int capacity, String a, String b, String c) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(a).append(b).append(c);
        return builder.toString();
    }

    public static String concat4(int capacity, String a, String b, String c, String d) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(a).append(b).append(c).append(d);
        return builder.toString();
    }

    /**
     * Output order differs from parameter order (a, i1, b, i2), so ("w=", 3, 4, ",h=") gives
     * "w=3,h=4".
     */
    public static String concatIntIntString(String a, int i1, int i2, String b) {
        return new StringBuilder(a).append(i1).append(b).append(i2).toString();
    }

    public static String concatStringIntString(String a, int i, String b) {
        return new StringBuilder(a).append(i).append(b).toString();
    }

    public static StringBuilder newBuilderWith(String a) {
        return new StringBuilder().append(a);
    }

    /**
     * The fragment is appended through its toString, and a null fragment appears as "null".
     */
    public static String concatFragment(String a, Fragment f, String b) {
        return new StringBuilder(a).append(f).append(b).toString();
    }

    public static String concatTwo(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Appends to the caller's builder and returns all of its text; OutputSurface.toString passes
     * height and "}" here to close its output.
     */
    public static String appendIntAndString(StringBuilder builder, int i, String arg) {
        builder.append(i);
        builder.append(arg);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder builderWithIntString(String a, int i, String b) {
        return new StringBuilder(a).append(i).append(b);
    }

    public static StringBuilder builderWithIntsAndStrings(String a, int i1, String b, int i2, String d) {
        return new StringBuilder(a).append(i1).append(b).append(i2).append(d);
    }

    public static StringBuilder builderWithStrings(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static HashMap singletonClassMap(Class key, X_2 annotation) {
        HashMap map = new HashMap();
        map.put(key, annotation);
        return map;
    }

    public static HashMap singletonCommonMap(Class key, com.google.android.gms.internal.mlkit_vision_common.c value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * The ints are boxed to Integer; if both keys are equal, secondValue replaces firstValue.
     */
    public static void putTwoEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static void addSurfaceConfig(SurfaceConfig.ConfigType type, SurfaceConfig.ConfigSize size, long ratio, SurfaceCombination target) {
        target.addSurfaceConfig(SurfaceConfig.create(type, size));
    }

    public static void addNamedPair(String name, Object second, ArrayList list) {
        list.add(new Pair(name, second));
    }

}
