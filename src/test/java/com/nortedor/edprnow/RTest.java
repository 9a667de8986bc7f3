/*
 * Checks generated resource ids by reflection. One test requires every id outside styleable to
 * have top byte 0x7f, a type byte shared by its whole class and by no other class, and no repeated
 * id. The other test requires each styleable array to be strictly ascending. It also requires each
 * index constant to land inside the array named by its prefix, on the matching attribute id.
 */
package com.nortedor.edprnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHaveTheAppPackageAndOneTypeByteAClass() throws Exception {
        Map<Integer, String> classByType = new HashMap<>();
        Map<Integer, String> fieldById = new HashMap<>();
        for (Class<?> type : R.class.getClasses()) {
            // Styleable holds arrays and indexes rather than ids, so only the second test checks
            // it.
            if (type == R.styleable.class) {
                continue;
            }
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                // The mask keeps only bits 16 to 23, so the arithmetic shift is harmless; e.g.
                // 0x7f0b0002 gives 0x0b.
                int fieldType = (id >> 16) & 0xff;
                // The first field fixes the class's type byte and claims it in classByType.
                if (typeByte == null) {
                    typeByte = fieldType;
                    String other = classByType.put(typeByte, type.getSimpleName());
                    assertTrue(name + " shares its type byte with " + other, other == null);
                }
                assertEquals(name, (int) typeByte, fieldType);
                String other = fieldById.put(id, name);
                assertTrue(name + " has the id of " + other, other == null);
            }
        }
    }

    @Test
    public void styleableIndexesPointAtTheirAttributes() throws Exception {
        Map<String, int[]> arrays = new HashMap<>();
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() == int[].class) {
                int[] attrs = (int[]) field.get(null);
                // Strict order also rules out a repeated attribute id within one array.
                for (int i = 1; i < attrs.length; i++) {
                    assertTrue(field.getName() + " is not sorted", attrs[i - 1] < attrs[i]);
                }
                arrays.put(field.getName(), attrs);
            }
        }
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() != int.class) {
                continue;
            }
            String name = field.getName();
            String owner = null;
            for (String array : arrays.keySet()) {
                // Keeps the longest matching prefix; e.g. with arrays Foo and Foo_Bar,
                // Foo_Bar_size resolves to Foo_Bar, not Foo.
                if (name.startsWith(array + "_") && (owner == null || array.length() > owner.length())) {
                    owner = array;
                }
            }
            assertNotNull(name + " has no array", owner);
            int[] attrs = arrays.get(owner);
            int index = field.getInt(null);
            assertTrue(name + " is out of range", index >= 0 && index < attrs.length);
            String attr = name.substring(owner.length() + 1);
            // Names after an android_ prefix have no field in R.attr, so only their top byte is
            // checked.
            if (attr.startsWith("android_")) {
                assertEquals(name, 0x01, attrs[index] >>> 24);
            } else {
                assertEquals(name, R.attr.class.getField(attr).getInt(null), attrs[index]);
            }
        }
    }
}
