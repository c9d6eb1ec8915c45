package carousel;

/** Stand-in for a private refresh of Material's carousel layout manager (SwitchRunnable kind 16). */
public interface CarouselLayoutManager {
    void n0();
}
