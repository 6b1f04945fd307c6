package com.soldanex.ottoengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreTheAppsOwnUniqueAndOneTypeByteEachClass() throws Exception {
        Map<Integer, String> ids = new HashMap<>();
        Map<Integer, String> types = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " is outside package 0x7f", 0x7f, id >>> 24);
                assertNull(name + " shares its id", ids.put(id, name));
                if (typeByte == null) {
                    typeByte = id >>> 16;
                }
                assertEquals(name + " has another type byte", (int) typeByte, id >>> 16);
            }
            assertNull(type.getSimpleName() + " shares its type byte", types.put(typeByte, type.getSimpleName()));
        }
    }
}
