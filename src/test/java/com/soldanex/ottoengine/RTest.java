/*
 * Uses reflection to check that each static int id in R's nested classes lies in package 0x7f,
 * keeps its class's upper 16 bits, and is unique overall.
 */
package com.soldanex.ottoengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreOwnUniqueAndTyped() throws Exception {
        Map<Integer, String> ids = new HashMap<>();
        Map<Integer, String> types = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String name = type.getSimpleName();
            // Shifting by 16 keeps the package and type bytes together, so 0x7f030001 gives
            // 0x7f03, and the first field sets the value its siblings must match.
            int typeByte = type.getDeclaredFields()[0].getInt(null) >>> 16;
            assertNull(name + " shares its type byte", types.put(typeByte, name));
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String where = name + "." + field.getName();
                assertEquals(where + " is outside package 0x7f", 0x7f, id >>> 24);
                assertEquals(where + " has another type byte", typeByte, id >>> 16);
                // put returns any earlier owner, so an id repeated in any class fails here.
                assertNull(where + " shares its id", ids.put(id, where));
            }
        }
    }
}
