package descriptor;

import java.io.IOException;

/**
 * Receives field values one at a time, keyed by descriptor. Each method returns a FieldEncoder so
 * that calls can be chained.
 */
public interface FieldEncoder {

    /**
     * @param fieldDescriptor field descriptor of the value to encode.
     * @param value           value to encode.
     * @return instance of {@code FieldEncoder}.
     */
    FieldEncoder encodeObject(FieldDescriptor fieldDescriptor, Object value) throws IOException;

    /**
     * @param fieldDescriptor field descriptor of the value to encode.
     * @param value           value to encode.
     * @return instance of {@code FieldEncoder}.
     */
    FieldEncoder encodeLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

    /**
     * @param fieldDescriptor field descriptor of the value to encode.
     * @param value           value to encode.
     * @return instance of {@code FieldEncoder}.
     */
    FieldEncoder encodeInt(FieldDescriptor fieldDescriptor, int value) throws IOException;
}
