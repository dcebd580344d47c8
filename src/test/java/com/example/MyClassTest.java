/*
 * Checks MyClass from outside: main's console output is caught by swapping System.out for an
 * in-memory buffer, and getPrice is checked against cent amounts.
 */
package com.example;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MyClassTest {

    @Test
    public void mainPrintsTheKeyAndTheValueAfterTheFirstEquals() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush is on so each println reaches the buffer, and the finally block puts the real
        // stream back even if main throws.
        System.setOut(new PrintStream(buffer, true));
        try {
            MyClass.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("url  http://hello?name=a", buffer.toString().trim());
    }

    @Test
    public void getPriceTurnsCentsIntoATrimmedPrice() {
        // Zero keeps two decimals while other amounts drop trailing zeros: 1250 gives 12.5 and
        // 1200 gives 12.
        assertEquals("0.00", MyClass.getPrice(0));
        assertEquals("12.5", MyClass.getPrice(1250));
        assertEquals("12", MyClass.getPrice(1200));
        assertEquals("12.34", MyClass.getPrice(1234));
    }
}
