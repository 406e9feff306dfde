package model;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Slouzi k uchovavani a mapovani slov v dokumentu
 * 
 */
public class Dokument {
    /**
     * puvodniZneni keeps every accepted token in input order, duplicates included. slova and pocet
     * are parallel lists of distinct tokens and their counts, so index j in one always belongs to
     * index j in the other.
     */
    private List<String> puvodniZneni;
    private String nazev;
    private List<String> slova = new ArrayList<String>();
    private List<Integer> pocet = new ArrayList<Integer>();

    public Dokument(List<String> seznam, String nazev) {
        puvodniZneni = new ArrayList<String>();
        this.nazev = nazev;

        String pom;
        boolean pridano = false;
        for (int i = 0; i < seznam.size(); i++) {
            boolean povolen = true;
            pom = seznam.get(i);
            // Removes all whitespace inside the token, not only at its ends, so "a b" becomes
            // "ab".
            pom = pom.replaceAll("\\s+", "");
            if (!pom.isEmpty()) {
                // A token that is empty after stripping, or is a single character that is neither
                // a letter nor a digit, is dropped. Input ["a","b","a"," ","."] gives slova [a,
                // b], pocet [2, 1] and puvodniZneni [a, b, a].
                if (pom.length() == 1 && !Character.isDigit(pom.charAt(0)) && !Character.isLetter(pom.charAt(0))) {
                    povolen = false;
                }
            } else {
                povolen = false;
            }
            if (povolen) {
                puvodniZneni.add(pom);
                if (!slova.isEmpty()) {
                    for (int j = 0; j < slova.size(); j++) {
                        String pom2 = slova.get(j);
                        // Matching is exact and case-sensitive. New words are appended, so slova
                        // is in first-seen order until one of the sorts runs.
                        if (pom.equals(pom2)) {
                            pocet.set(j, pocet.get(j) + 1);
                            pridano = true;
                            break;
                        }
                    }
                    // pridano must be reset here, otherwise the next unseen token would be taken
                    // as already counted and never added.
                    if (pridano) {
                        pridano = false;
                    } else {
                        slova.add(pom);
                        pocet.add(1);
                    }
                } else {
                    slova.add(pom);
                    pocet.add(1);
                }
            }
        }
    }

    public List<Integer> getPocet() {
        return pocet;
    }

    public List<String> getPuvodniZneni() {
        return puvodniZneni;
    }

    public List<Double> getPocetDouble() {
        List<Double> pocetDouble = new ArrayList<Double>();
        for (int i = 0; i < pocet.size(); i++) {
            pocetDouble.add((double) pocet.get(i));
        }
        return pocetDouble;
    }

    /**
     * Entries follow the current order of slova, so a sort called beforehand changes which word
     * each position stands for.
     */
    public Vektor getPocetVektor() {
        return new Vektor(getPocetDouble());
    }

    public List<String> getSlova() {
        return slova;
    }

    /**
     * Reorders slova and pocet in place, and the getters return these same lists, so callers
     * holding them see the new order.
     */
    public void seradPodlePoctu() {
        if (pocet != null && pocet.size() > 1) {
            serad(0, pocet.size() - 1, 1);
        }
    }

    public void seradPodleAbecedy() {
        if (slova != null && slova.size() > 1) {
            serad(0, pocet.size() - 1, 2);
        }
    }

    /**
     * Vstupem je pole cisel nebo slov. Vysledkem bude serazene pole.
     *
     * @param l
     *               prvni index
     * @param p
     *               posledni index
     */
    private void serad(int l, int p, int podle) {
        Collator por = Collator.getInstance(new Locale("cs", "CZ"));
        por.setStrength(Collator.PRIMARY);
        int b;
        while (l < p) {
            // The middle element is the pivot, so an already sorted list splits in halves.
            prohod(l, (l + p) / 2);
            b = l;
            for (int i = l + 1; i <= p; i++) {
                switch (podle) {
                    case 1:
                        // Only strictly greater counts move left of the pivot, so the result is in
                        // descending order of count.
                        if (Double.compare(pocet.get(i), pocet.get(l)) > 0) {
                            b = b + 1;
                            prohod(i, b);
                        }
                        break;
                    case 2:
                        // The Czech collator at primary strength sorts ascending and treats words
                        // that differ only in case or accents as equal.
                        if (por.compare(slova.get(i), slova.get(l)) < 0) {
                            b = b + 1;
                            prohod(i, b);
                        }
                        break;
                }
            }
            prohod(l, b);
            // The smaller side is sorted by recursion and the larger one by the next pass, so
            // recursion depth stays within log2 of the number of words even when counts are equal.
            if (b - l < p - b) {
                serad(l, b - 1, podle);     // rekurzivni volani Quick Sortu
                l = b + 1;
            } else {
                serad(b + 1, p, podle);
                p = b - 1;
            }
        }
    }

    /**
     * Metoda, ktera slouzi prohazovani prvku na indexu x do y.
     * 
     * @param x
     *            prvni index (index u prohazovaneho prvku)
     * @param y
     *            druhy index
     */
    private void prohod(int x, int y) {
        // Both lists are swapped together so a word and its count stay at the same index.
        int pomP = pocet.get(x);
        String pomS = slova.get(x);
        pocet.set(x, pocet.get(y));
        slova.set(x, slova.get(y));
        pocet.set(y, pomP);
        slova.set(y, pomS);
    }

    public String getNazev() {
        return nazev;
    }

    public void setNazev(String nazev) {
        this.nazev = nazev;
    }

}
