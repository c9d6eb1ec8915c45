package app.ui.anim;

/**
 * Internal concrete animation listener
 */
public final class TargetValueListener extends AnimatedValueListener {

    /**
     * Behaviour code
     */
    public final int mode;

    /**
     * Parent object
     */
    public final ExpandableFabImpl host;

    /**
     * Create listener with specific behaviour code
     *
     * @param host Parent object
     */
    public TargetValueListener(ExpandableFabImpl host, int mode) {
        super(host);
        this.mode = mode;
        this.host = host;
    }

    /**
     * Getting the value to animate towards
     *
     * @return Target value
     */
    @Override
    public float getTargetValue() {
        // Mode 0 targets baseValue plus firstOffset, mode 1 plus secondOffset, and any other mode
        // baseValue alone. It is read once, on the first update of a run.
        switch (mode) {
            case 0:
                return host.baseValue + host.firstOffset;
            case 1:
                return host.baseValue + host.secondOffset;
            default:
                return host.baseValue;
        }
    }

}
