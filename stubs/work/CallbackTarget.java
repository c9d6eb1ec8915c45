package work;

/** Stand-in for the target of an R8-merged library callback (ResultCallback's mode 4) whose library role can't be seen. */
public class CallbackTarget {
}
