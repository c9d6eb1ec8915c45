package encoders;

import java.util.Map;

/** Stand-in for the encoders' field descriptor: a field name with its annotations. */
public final class FieldEntry {
    public final String name;
    public final Map annotations;

    public FieldEntry(String name, Map annotations) {
        this.name = name;
        this.annotations = annotations;
    }
}
