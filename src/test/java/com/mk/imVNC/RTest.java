/*
 * Checks the generated R class by reflection. Every field outside styleable must have a top byte
 * of 0x7f and be unique across all types. All fields of one nested type must share one type byte
 * that no other type uses. A second test checks that the IntEditTextPreference index constants
 * pick the matching attr ids out of its array.
 */
package com.mk.imVNC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreAppIdsWithOneTypeByteForEachType() throws Exception {
        Map<Integer, String> typeOfByte = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable holds int arrays and index constants rather than ids, so it is skipped.
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // The unsigned shift takes the top byte, so 0x7f020001 gives 0x7f.
                assertEquals(name, 0x7f, id >>> 24);
                assertTrue(name + " is not unique", ids.add(id));
                // Bits 16 to 23 are the type byte, so 0x7f020001 gives 0x02.
                typeBytes.add((id >> 16) & 0xff);
            }
            assertEquals(type.getSimpleName(), 1, typeBytes.size());
            // put returns any type already stored for this byte, so null means no earlier type
            // used it.
            String other = typeOfByte.put(typeBytes.iterator().next(), type.getSimpleName());
            assertEquals(type.getSimpleName() + " shares its type byte", null, other);
        }
    }

    @Test
    public void intEditTextPreferenceIndexesPickTheirAttrs() {
        int[] attrs = R.styleable.IntEditTextPreference;
        assertEquals(R.attr.bounds_min, attrs[R.styleable.IntEditTextPreference_bounds_min]);
        assertEquals(R.attr.bounds_max, attrs[R.styleable.IntEditTextPreference_bounds_max]);
        assertEquals(R.attr.bounds_default, attrs[R.styleable.IntEditTextPreference_bounds_default]);
    }
}
