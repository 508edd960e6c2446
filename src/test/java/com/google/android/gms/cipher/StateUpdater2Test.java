/*
 * Checks that one StateUpdater2 pass over a CipherState filled with random ints leaves three
 * register equalities.
 */
package com.google.android.gms.cipher;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

public class StateUpdater2Test {

    @Test
    public void thePassLeavesTheEqualitiesItsClosingCommentStates() throws Exception {
        CipherState state = new CipherState();
        Random random = new Random(7);
        // Seed 7 makes the fill repeatable, and each declared field is written with setInt.
        for (Field field : CipherState.class.getDeclaredFields()) {
            field.setInt(state, random.nextInt());
        }
        // Both arrays are null, and only the state fields are inspected afterwards.
        new StateUpdater2(state).process(null, null);

        assertEquals(state.reg64, state.reg129);
        assertEquals(state.reg1, state.reg62);
        assertEquals(state.reg100 ^ state.reg99, state.reg121);
    }
}
