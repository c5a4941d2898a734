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

    @Tag(1) @Deprecated private static int one;
    @Tag(2) private static int two;

    private static <T extends java.lang.annotation.Annotation> T on(String field, Class<T> type) throws Exception {
        return FieldDescriptorTest.class.getDeclaredField(field).getAnnotation(type);
    }

    @Test
    public void buildsLooksUpAndCompares() throws Exception {
        Tag tag = on("one", Tag.class);
        FieldDescriptor descriptor = FieldDescriptor.builder("id").addProperty(tag).build();

        assertSame(tag, descriptor.getProperty(Tag.class));
        assertNull(descriptor.getProperty(Deprecated.class));
        FieldDescriptor same = FieldDescriptor.builder("id").addProperty(on("one", Tag.class)).build();
        assertEquals(descriptor, same);
        assertEquals(descriptor.hashCode(), same.hashCode());
        assertNotEquals(descriptor, FieldDescriptor.of("id"));
        assertNotEquals(descriptor, FieldDescriptor.builder("name").addProperty(tag).build());
        assertEquals(FieldDescriptor.of("id"), FieldDescriptor.builder("id").build());
    }

    @Test
    public void laterPropertyOfATypeReplacesTheEarlierAndBuiltDescriptorsStayAsBuilt() throws Exception {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("id").addProperty(on("one", Tag.class));
        FieldDescriptor first = builder.build();
        FieldDescriptor second = builder.addProperty(on("two", Tag.class))
                .addProperty(on("one", Deprecated.class)).build();

        assertEquals(1, first.getProperty(Tag.class).value());
        assertNull(first.getProperty(Deprecated.class));
        assertEquals(2, second.getProperty(Tag.class).value());
        assertEquals(on("one", Deprecated.class), second.getProperty(Deprecated.class));
    }
}
