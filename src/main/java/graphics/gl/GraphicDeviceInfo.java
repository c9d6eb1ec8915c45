/*
 * Value object holding the GL and EGL version strings and extension strings. Equality, hashing and
 * text form are all built from the four fields in the same order.
 */
package graphics.gl;

public final class GraphicDeviceInfo {
    public final String glVersion;
    public final String eglVersion;
    public final String glExtensions;
    public final String eglExtensions;

    public GraphicDeviceInfo(String glVersion, String eglVersion, String glExtensions, String eglExtensions) {
        this.glVersion = glVersion;
        this.eglVersion = eglVersion;
        this.glExtensions = glExtensions;
        this.eglExtensions = eglExtensions;
    }

    /**
     * Compares all four strings with String.equals; the constructor accepts nulls, and a null
     * field in this object throws NullPointerException here.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (obj instanceof GraphicDeviceInfo) {
            GraphicDeviceInfo other = (GraphicDeviceInfo) obj;
            if (this.glVersion.equals(other.glVersion) && this.eglVersion.equals(other.eglVersion) && this.glExtensions.equals(other.glExtensions) && this.eglExtensions.equals(other.eglExtensions)) {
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
        // Starts from glVersion's hash XOR 1000003, then for each later field multiplies by
        // 1000003 and XORs in that field's hash, so equal objects hash equally.
        return ((((this.glVersion.hashCode() ^ 1000003) * 1000003 ^ this.eglVersion.hashCode()) * 1000003 ^ this.glExtensions.hashCode()) * 1000003) ^ this.eglExtensions.hashCode();
    }

    @Override
    public final String toString() {
        return GlStrings.appendTwoStrings(new StringBuilder("GraphicDeviceInfo{glVersion=").append(this.glVersion).append(", eglVersion=").append(this.eglVersion)
                .append(", glExtensions=").append(this.glExtensions).append(", eglExtensions="), this.eglExtensions, "}");
    }
}
