/*
 * Checks that Dokument and Soubor order words by frequency on 20002 words where all but one share
 * the count 1.
 */
package model;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SouborTest {

    /**
     * Tisíce slov se stejným počtem: hloubka rekurze řazení nesmí růst s počtem slov.
     */
    @Test
    public void seradiTisiceSlovSeStejnymPoctem() {
        List<String> slova = new ArrayList<>();
        // 20000 distinct words each occur once, so nearly every comparison in the sort is a tie.
        for (int i = 0; i < 20000; i++) {
            slova.add("s" + i);
        }
        slova.add("caste");
        slova.add("caste");

        Dokument d = new Dokument(slova, "d.csv");
        d.seradPodlePoctu();
        assertEquals("caste", d.getSlova().get(0));
        assertEquals(Integer.valueOf(2), d.getPocet().get(0));

        // In the whole collection caste totals 2 and every other word totals 1, so after sorting
        // caste sits at index 0 and the last index is 20000.
        Soubor s = new Soubor(Arrays.asList(new Dokument(slova, "d.csv")));
        s.vypoctiCelkovyPocetVyskytuSlov();
        s.seradPodleVektoru();
        assertEquals("caste", s.getSlova().get(0));
        assertEquals(2.0, s.getV().getPrvek(0), 0.0);
        assertEquals(1.0, s.getV().getPrvek(20000), 0.0);
    }
}
