package descriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Names a field and carries annotation properties keyed by their annotation type. Instances are
 * immutable, and two descriptors are equal only when both the name and the properties match.
 */
public final class FieldDescriptor {

    private final String name;
    private final Map<Class<?>, Object> properties;

    private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Creates a new FieldDescriptor builder {@link Builder}.
     *
     * @param name - given name of the field
     * @return a builder
     */
    public static Builder builder(String name) {
        return new Builder(name);
    }

    /**
     * Creates a FieldDescriptor with given name and no properties.
     */
    public static FieldDescriptor of(String name) {
        // Shares the immutable empty map, so it is equal to a builder result that had no
        // properties added.
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    /**
     * Returns the name of the field corresponding to this descriptor.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns instance of the given property from {@code clazz}.
     */
    public <T extends Annotation> T getProperty(Class<T> clazz) {
        // The unchecked cast holds because addProperty stores each annotation under its own
        // annotationType. Returns null when no property of that type was added.
        return (T) properties.get(clazz);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination of name and properties, consistent with equals.
        int result = name.hashCode();
        result = 31 * result + properties.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Only the annotation values are printed. The class keys are left out because each
        // annotation already reveals its type.
        return "FieldDescriptor{"
                + "name="
                + name
                + ", properties="
                + properties.values()
                + "}";
    }

    /**
     * FieldDescriptor builder
     */
    public static final class Builder {

        private final String name;
        /**
         * Stays null until the first property is added, so a builder with no properties allocates
         * no map.
         */
        private Map<Class<?>, Object> properties = null;

        Builder(String name) {
            this.name = name;
        }

        /**
         * Builds a new instance of {@link FieldDescriptor}.
         */
        public FieldDescriptor build() {
            // The map is copied before wrapping, so later addProperty calls on this builder never
            // change an already built descriptor.
            return new FieldDescriptor(
                    name,
                    properties == null
                            ? Collections.<Class<?>, Object>emptyMap()
                            : Collections.unmodifiableMap(new HashMap<Class<?>, Object>(properties)));
        }

        /**
         * Adds a property to this FieldDescriptor.
         */
        public <T extends Annotation> Builder addProperty(T annotation) {
            if (properties == null) {
                properties = new HashMap<>();
            }
            // A second annotation of the same type replaces the first; at most one value is kept
            // per type. A null annotation throws here.
            properties.put(annotation.annotationType(),
                    annotation);
            return this;
        }
    }
}
