/*
 * Checks by reflection that every public int constant in R's nested classes starts with byte 0x7f,
 * never repeats, and carries a second byte owned by one class.
 */
package com.ralnerex.science30385;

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
    public void eachTypeHoldsUniqueIdsInItsOwnRange() throws Exception {
        Map<Integer, Class<?>> typeOfByte = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // The first class seen with a byte claims it; a later class with that byte gets
                // the claimant back and fails.
                assertEquals(field.getName(), type, typeOfByte.computeIfAbsent((id >> 16) & 0xff, b -> type));
                assertTrue(field.getName() + " repeated", ids.add(id));
            }
        }
        // Eight distinct second bytes must appear.
        assertEquals(8, typeOfByte.size());
    }
}
