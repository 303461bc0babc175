package com.lordatix.lib_base.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class HexUtilTest {

    @Test
    public void bytesAndHexRoundTrip() {
        byte[] bytes = {0x00, 0x1f, (byte) 0xab, (byte) 0xff};
        assertEquals("001FABFF", HexUtil.bytesToHex(bytes));
        assertArrayEquals(bytes, HexUtil.hexToBytes("001fAbFF"));
    }

    @Test
    public void nonHexDigitGivesNull() {
        assertNull(HexUtil.hexToBytes("0g"));
    }
}
