/*
 * Holds a single int value, fixed when the object is built.
 */
package graphics.gl;

public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
