package vision;

/** Stand-in for the registration type that ML Kit's preloader factory looks up; its library role can't be seen. */
public interface Registration {
}
