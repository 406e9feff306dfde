/*
 * Checks that Dokument removes spaces inside words, drops words left empty or made only of
 * punctuation, and counts repeats case-sensitively in first-seen order.
 */
package model;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class DokumentTest {

    @Test
    public void odstraniMezeryZahodiInterpunkciASpocitaOpakovani() {
        Dokument d = new Dokument(Arrays.asList("ab", "a b", " ", ".", "é", "7", "-", "ab", "Ab"), "d.csv");

        assertEquals(Arrays.asList("ab", "é", "7", "Ab"), d.getSlova());
        // The count 3 for ab comes from "ab", "a b" and the second "ab".
        assertEquals(Arrays.asList(3, 1, 1, 1), d.getPocet());
        assertEquals(Arrays.asList("ab", "ab", "é", "7", "ab", "Ab"), d.getPuvodniZneni());
    }
}
