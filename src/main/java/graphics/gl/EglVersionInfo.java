/*
 * Passes the major and minor strings unchanged to InfoBase's constructor.
 */
package graphics.gl;

public final class EglVersionInfo extends InfoBase {
    public EglVersionInfo(String major, String minor) {
        super(major, minor);
    }
}
