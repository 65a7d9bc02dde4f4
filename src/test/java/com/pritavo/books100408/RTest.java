/*
 * Checks by reflection that every id in R's nested classes has top byte 0x7f, a type byte shared
 * within its class and distinct between classes, and no duplicate.
 */
package com.pritavo.books100408;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachTypeHasItsOwnRangeOfUniqueAppIds() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> group : R.class.getDeclaredClasses()) {
            Field[] fields = group.getDeclaredFields();
            // The first field sets the class's type from bits 16 to 23, so 0x7f030001 gives 3; a
            // class without fields fails here.
            int type = (fields[0].getInt(null) >> 16) & 0xff;
            assertTrue(group.getSimpleName(), types.add(type));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = group.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, type, (id >> 16) & 0xff);
                assertTrue(name, ids.add(id));
            }
        }
    }
}
