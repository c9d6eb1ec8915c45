package encoders;

/** Stand-in for the encoders' field descriptor builder: the field name and its annotation map. */
public class FieldBuilder {
    public Object c_2;
    public Object d;
}
