package androidx.room;

/**
 * Stand-in for Room's TransactionExecutor (Kotlin-internal): `a()` = scheduleNext.
 */
public abstract class x_2 {
    public abstract void a();
}
