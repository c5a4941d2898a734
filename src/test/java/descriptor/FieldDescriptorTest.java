/*
 * Checks that a descriptor built from a name and annotations returns the annotation stored for a
 * type and null for an absent type. It also checks that descriptors are equal only when both name
 * and properties match. The annotations are read by reflection from the two tagged static fields.
 */
package descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.junit.Test;

public class FieldDescriptorTest {

    @Retention(RetentionPolicy.RUNTIME)
    @interface Tag {
        int value();
    }

    @Tag(1) private static int one;
    @Tag(2) private static int two;

    /**
     * Reads the Tag off one of this class's own fields; getAnnotation only sees it because Tag has
     * RUNTIME retention.
     */
    private static Tag tag(String field) throws Exception {
        return FieldDescriptorTest.class.getDeclaredField(field).getAnnotation(Tag.class);
    }

    @Test
    public void buildsLooksUpAndCompares() throws Exception {
        Tag tag = tag("one");
        FieldDescriptor.Builder builder = FieldDescriptor.builder("id").addProperty(tag);
        FieldDescriptor descriptor = builder.build();

        assertSame(tag, descriptor.getProperty(Tag.class));
        assertNull(descriptor.getProperty(Deprecated.class));
        // A second descriptor built from a fresh lookup of the same annotation must equal the
        // first and give the same hash.
        FieldDescriptor same = FieldDescriptor.builder("id").addProperty(tag("one")).build();
        assertEquals(descriptor, same);
        assertEquals(descriptor.hashCode(), same.hashCode());
        assertNotEquals(descriptor, FieldDescriptor.of("id"));
        assertNotEquals(descriptor, FieldDescriptor.builder("name").addProperty(tag).build());
        assertEquals(FieldDescriptor.of("id"), FieldDescriptor.builder("id").build());

        // A later property of a type replaces the earlier; a built descriptor stays as it was built.
        assertEquals(2, builder.addProperty(tag("two")).build().getProperty(Tag.class).value());
        assertSame(tag, descriptor.getProperty(Tag.class));
    }
}
