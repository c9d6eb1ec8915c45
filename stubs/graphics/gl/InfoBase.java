package graphics.gl;

/** Stand-in for the two-string value base of EglVersionInfo (an AutoValue-style library class whose origin can't be seen). */
public abstract class InfoBase {
    public final String major;
    public final String minor;

    protected InfoBase(String major, String minor) {
        this.major = major;
        this.minor = minor;
    }
}
