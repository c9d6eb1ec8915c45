/*
 * Value type that pairs a camera id string with its config identifier. Both parts are required to
 * be non-null, and equality, hashing and the text form all use both.
 */
package camera.config;

/**
 Identifies a camera by its id string together with its camera configuration id.
 */
public final class CameraId {
    public final String cameraIdString;
    public final androidx.camera.core.impl.Identifier cameraConfigId;

    public CameraId(String cameraIdString, androidx.camera.core.impl.Identifier cameraConfigId) {
        // Nulls are rejected here, which lets equals and hashCode dereference both fields without
        // further checks.
        if (cameraIdString == null) {
            throw new NullPointerException("Null cameraIdString");
        }
        this.cameraIdString = cameraIdString;
        if (cameraConfigId == null) {
            throw new NullPointerException("Null cameraConfigId");
        }
        this.cameraConfigId = cameraConfigId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CameraId) {
            CameraId that = (CameraId) o;
            return (this.cameraIdString.equals(that.cameraIdString))
                    && (this.cameraConfigId.equals(that.cameraConfigId));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and XORing its hash. Equal pairs
        // therefore give equal hashes, matching equals, and any overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= cameraIdString.hashCode();
        h *= 1000003;
        h ^= cameraConfigId.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "CameraId{"
                + "cameraIdString=" + cameraIdString + ", "
                + "cameraConfigId=" + cameraConfigId
                + "}";
    }
}
