package com.google.android.gms.u674u1d62;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

public class u640u2ceTest {

    @Test
    public void thePassLeavesTheEqualityItsClosingCommentStates() throws Exception {
        u2bcu2c8 state = new u2bcu2c8();
        Random random = new Random(7);
        for (Field field : u2bcu2c8.class.getDeclaredFields()) {
            field.setInt(state, random.nextInt());
        }
        new u640u2ce(state).ᵔˋ(null, null);

        assertEquals(state.ـˎ & ~state.ٴᵢ, state.ᵢᴵ);
    }
}
