/*
 * Checks the hex form of a DxtDTO id: eight upper-case hex digits followed by h, used by toString
 * and DxtReferencingAdapter and read back by setDxtIdAsHex.
 */
package com.mycompany.msgsenderandreceiver.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DxtIdTest {

    @Test
    public void dxtIdIsShownInHexAndReadBack() {
        DxtDTO dxt = dxt(255);
        dxt.setDxtName("North");
        // 255 is FF, padded to eight digits.
        assertEquals("000000FFh", dxt.getDxtIdAsHex());
        assertEquals("North (000000FFh)", dxt.toString());
        DxtDTO read = new DxtDTO();
        read.setDxtIdAsHex(dxt.getDxtIdAsHex());
        assertEquals(Integer.valueOf(255), read.getDxtId());
    }

    @Test
    public void negativeIdIsReadBackFromItsHex() throws Exception {
        DxtDTO.DxtReferencingAdapter adapter = new DxtDTO.DxtReferencingAdapter();
        // -2 is written as its 32-bit two's complement, FFFFFFFE, and reading that back keeps all
        // 32 bits, so the sign survives.
        assertEquals("FFFFFFFEh", adapter.marshal(dxt(-2)));
        assertEquals(Integer.valueOf(-2), adapter.unmarshal(adapter.marshal(dxt(-2))).getDxtId());
    }

    @Test
    public void missingIdIsShownAsNull() {
        DxtDTO dxt = dxt(1);
        // A null hex clears the id, after which both the hex form and toString show the text null.
        dxt.setDxtIdAsHex(null);
        assertNull(dxt.getDxtId());
        assertEquals("null", dxt.getDxtIdAsHex());
        assertEquals("null (null)", dxt.toString());
    }

    @Test
    public void dxtsAreOrderedById() {
        // compareTo orders by the numeric id.
        assertTrue(dxt(1).compareTo(dxt(2)) < 0);
        assertEquals(0, dxt(5).compareTo(dxt(5)));
    }

    private static DxtDTO dxt(int dxtId) {
        DxtDTO dxt = new DxtDTO();
        dxt.setDxtId(dxtId);
        return dxt;
    }
}
