/*
 * Uses reflection to check that every static int constant in each nested class of R has package
 * byte 0x7f, shares one type byte within its class, and repeats neither type nor id.
 */
package com.altaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackagedTypedAndUnique() throws IllegalAccessException {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getDeclaredFields();
            // The type comes from the first field's bits 16 to 23, so each nested class needs a
            // static int field; 0x7f020001 gives type 0x02.
            int type = (fields[0].getInt(null) >> 16) & 0xff;
            assertTrue(kind.getSimpleName() + " shares type " + type, types.add(type));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name + " package", 0x7f, id >>> 24);
                assertEquals(name + " type", type, (id >> 16) & 0xff);
                // The ids set spans all nested classes, so duplicates are caught across R.
                assertTrue(name + " repeats", ids.add(id));
            }
        }
    }
}
