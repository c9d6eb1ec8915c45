/*
 * Value pairing an EGL surface with its width and height, compared, hashed and printed using all
 * three fields.
 */
package graphics.gl;

import android.opengl.EGLSurface;

public final class OutputSurface {
    public final EGLSurface eglSurface;
    public final int width;
    public final int height;

    public OutputSurface(EGLSurface eglSurface, int width, int height) {
        // Only eglSurface is null-checked, which lets equals and hashCode dereference it without a
        // check; width and height accept any int, zero and negatives included.
        if (eglSurface == null) {
            throw new NullPointerException("Null eglSurface");
        } else {
            this.eglSurface = eglSurface;
            this.width = width;
            this.height = height;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (obj instanceof OutputSurface) {
            OutputSurface other = (OutputSurface) obj;
            if (this.eglSurface.equals(other.eglSurface) && this.width == other.width && this.height == other.height) {
                result = true;
                return result;
            }

            result = false;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Same fold as GraphicDeviceInfo: surface hash XOR 1000003, times 1000003, XOR width,
        // times 1000003, XOR height.
        return ((((this.eglSurface.hashCode() ^ 1000003) * 1000003 ^ this.width) * 1000003) ^ this.height);
    }

    @Override
    public final String toString() {
        // Gives text such as OutputSurface{eglSurface=..., width=640, height=480}.
        return GlStrings.appendIntAndString(new StringBuilder("OutputSurface{eglSurface=").append(this.eglSurface).append(", width=").append(this.width)
                .append(", height="), this.height, "}");
    }
}
