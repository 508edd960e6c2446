/*
 * Checks that one StateMixer pass over a MixerState filled with seeded random ints leaves a
 * bitwise relation among three of its fields.
 */
package com.google.android.gms.u674u1d62;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

public class StateMixerTest {

    @Test
    public void thePassLeavesTheEqualityItsClosingCommentStates() throws Exception {
        MixerState state = new MixerState();
        Random random = new Random(7);
        for (Field field : MixerState.class.getDeclaredFields()) {
            field.setInt(state, random.nextInt());
        }
        // Null arrays are passed, and the assertion reads the state alone.
        new StateMixer(state).process(null, null);

        assertEquals(state.ـˎ & ~state.ٴᵢ, state.ᵢᴵ);
    }
}
