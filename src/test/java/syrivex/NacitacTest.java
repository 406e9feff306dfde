/*
 * Checks that Nacitac returns the chosen 1-based field of each semicolon-separated line and skips
 * lines with too few fields.
 */
package syrivex;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;

import org.junit.Test;

public class NacitacTest {

    @Test
    public void nactePoleOdJednickyAPreskociKratkeRadky() throws IOException {
        // For field 2, "jen" is skipped and "3;;c" gives an empty string; for field 3, "2;druhy"
        // is skipped as well.
        String text = "1;prvni;a\njen\n2;druhy\n3;;c\n";

        assertEquals(Arrays.asList("prvni", "druhy", ""),
                new Nacitac(new BufferedReader(new StringReader(text)), 2, ";").nacti());
        assertEquals(Arrays.asList("a", "c"),
                new Nacitac(new BufferedReader(new StringReader(text)), 3, ";").nacti());
    }
}
