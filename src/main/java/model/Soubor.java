package model;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Instance třídy obsahuje list dokumentů, ze kterých lze získat vektory dokumentů 
 * se statistikami. Instance obsahuje pole vektoru dokumentů o velikosti rovné počtu dokumentů 
 * v listu dokumentů,
 * pole slov se všemi slovy ze všech dokumentů dále matici a vektor.
 * <p>
 * Matice má rozměry podle počtu slov ve slovníku a podle počtu dokumentů, vektor má velikost podle 
 * počtu slov v matici. Vektoru a matice jsou navzájem propojeny podle indexů tak, že na určitém indexu v poli slov se slovo nachází jak v matici, 
 * tak ve vektoru.
 * <p>
 */
public class Soubor {    
    private final List<Dokument> dokumenty; // list všech dokumentů
    /**
     * Each word appears once. Its index here is its row in mat and its position in v, and sorting
     * swaps all three together.
     */
    private final List<String> slova = new ArrayList<>(); // list řetězcu se slovy ze všech dokumentů
    private Matice mat; // matice z včetně vektoru (statistik jednotlivých slov ve vektorech napříč dokumenty)
    private Vektor v; // vektor (statistiky jednotlivých slov)
    /**
     * 0 means the matrix was never filled, 1 means TF, 2 means IDF without +1, and 3 means IDF
     * with +1.
     */
    private int format = 0; // aktuální formát matice
    /**
     * At most one of the two flags is true. It tells which statistic v currently holds.
     */
    private boolean celkovyPocet = false; // zda se v posledním výpočtu počítal celkový počet slov
    private boolean pocetVyskytu = false; // zda se v posledním výpočtu počítal výskyt slov v dokumentech

    public Soubor(List<Dokument> dokumenty) { 
        this.dokumenty = dokumenty;
        // nacteni vsech slov pro seznam
        for(int i = 0; i < dokumenty.size(); i++) {
            List <String> seznam = dokumenty.get(i).getSlova();
            for(int j = 0; j < seznam.size(); j++) {
                String slovo = seznam.get(j);
                // Keeps only the first occurrence, so words stay in the order in which they first
                // appear across documents. The lookup scans the list, so building is quadratic in
                // the number of distinct words.
                if(!slova.contains(slovo)) {
                    slova.add(slovo);
                }
            }
        }
        // Rows follow the words and columns follow the documents.
        mat = new Matice(slova.size(), dokumenty.size());
        // Both flags start false, so sorting by vector is refused until a statistic is computed.
        v = new Vektor(new double[slova.size()]);
    }

    /**
     * Provede výpočet celkového počtu vyskytů slov (list slov je propojen s vektorem).
     */
    public void vypoctiCelkovyPocetVyskytuSlov() {
        // Skipped when v already holds the totals. Computing the other statistic in between clears
        // this flag and forces a recompute.
        if (!this.celkovyPocet) {
            double[] pocty = new double[slova.size()];
            for (int i = 0; i < slova.size(); i++) {
                double pocet = 0;
                String slovo = slova.get(i);
                for (int j = 0; j < dokumenty.size(); j++) {
                    if (dokumenty.get(j).getSlova().contains(slovo)) { // kontrola zda dokument obsahuje hledane slovo
                        // The count list of a document is read at the word's index in that
                        // document's word list, so the two lists must stay parallel. Example:
                        // counts 2 and 3 in two documents give 5.
                        pocet += dokumenty.get(j).getPocet().get(dokumenty.get(j).getSlova().indexOf(slovo));
                    }
                }
                pocty[i] = pocet;
            }
            this.v = new Vektor(pocty);
            this.celkovyPocet = true;
            this.pocetVyskytu = false;
        }
    }
    
    /**
     * Provede výpočet celkového počtu počtu dokumentů, ve kterých se nachází slovo (list slov je propojen s vektorem).
     */
    public void vypoctiPocetVyskytuSlovVDokumentech() {
        if (!this.pocetVyskytu) {
            double[] pocty = new double[slova.size()];
            for (int i = 0; i < slova.size(); i++) {
                double pocet = 0;
                String slovo = slova.get(i);
                for (int j = 0; j < dokumenty.size(); j++) {
                    if (dokumenty.get(j).getSlova().contains(slovo)) { // kontrola zda dokument obsahuje hledane slovo
                        // Example: a word present in 2 of 3 documents gets 2, however often it
                        // occurs in each.
                        pocet++; // pokud ano tak zvyšuje počet dokumentů, které obsahuji dané slovo
                    }
                }
                pocty[i] = pocet;
            }
            this.v = new Vektor(pocty);
            this.celkovyPocet = false;
            this.pocetVyskytu = true;
        }
    } 
    
    /**
     * Provede výpočet častosti vyskytů slov ve vektoru dokumentů.
     */
    public void vypoctiTF() {
        if(this.format != 1) {
            for(int i = 0; i < slova.size(); i++) {
                String slovo = slova.get(i);
                for(int j = 0; j < dokumenty.size(); j++) {
                    if(dokumenty.get(j).getSlova().contains(slovo)) { // kontrola zda dokument obsahuje hledane slovo
                        mat.set(i,j, dokumenty.get(j).getPocetDouble().get(dokumenty.get(j).getSlova().indexOf(slovo))); // jestlize ano, tak do pozice u tohoto dokumentu vloží hodnotu slova z dokumentu
                    } else {
                        // Every cell is written, so values left by an IDF run are overwritten.
                        mat.set(i,j, 0.0); // pokud dokument neobsahuje hledane slovo, tak vloží 0 
                    }
                }
            }
            this.format = 1;
        }
    }  
    
    /**
     * Provede výpočet inverzní častosti vyskytů slov ve vektoru dokumentů, pokud je plusJedna true,
     * tak bude argument logaritmu zvýšen o 1.
     * @param plusJedna <b>true</b> tak se argument logaritmu zvýší o +1
     */
    public void vypoctiIdf(boolean plusJedna) {
        // Recomputes unless the matrix already holds the requested variant: format 2 without +1,
        // format 3 with +1.
        if(!plusJedna && this.format != 2 || plusJedna && this.format != 3) {
            if(!pocetVyskytu) {
                // The IDF formula needs document counts in v. This call replaces v and clears
                // celkovyPocet, so a later sort by vector uses document counts.
                vypoctiPocetVyskytuSlovVDokumentech();
            } 
            for(int i = 0; i < slova.size(); i++) {
                String slovo = slova.get(i); 
                for(int j = 0; j < dokumenty.size(); j++) {
                    if(dokumenty.get(j).getSlova().contains(slovo)) { // kontrola zda dokument obsahuje hledane slovo
                        double pom = dokumenty.get(j).getPocetDouble().get(dokumenty.get(j).getSlova().indexOf(slovo));
                        if (plusJedna) {
                            // Example: with 4 documents and the word in 2 of them, the factor is
                            // log10(4/2 + 1) = log10(3) ≈ 0.477, multiplied by the word's count in
                            // the document.
                            pom *=  Math.log10((dokumenty.size() / v.getPrvek(i)) + 1.0);
                        } else {
                            // The same example gives log10(2) ≈ 0.301, and a word present in every
                            // document gets log10(1) = 0. The int size divided by the double
                            // element is floating division.
                            pom *= Math.log10(dokumenty.size() / v.getPrvek(i));
                        }
                        mat.set(i,j, pom);
                    } else {
                        mat.set(i,j, 0.0); // pokud dokument neobsahuje hledane slovo, tak vloží 0 
                    }
                }
            }
            if (plusJedna) {
                this.format = 3;
            } else {
                this.format = 2;
            }
        }
    }
     
    /**
     * Provede seřazení slov ve slovníku i ve vektoru, podle hodnot ve vektoru
     * (celkový počet nebo počet dokumentů se slovem, podle posledního výpočtu vektoru).
     * Slova jsou seřazeny sestupně.
     */
    public void seradPodleVektoru() {
        // Requires a computed statistic, because before one is computed v holds nothing to order
        // by.
        if (slova != null && slova.size() > 1 && (celkovyPocet || pocetVyskytu)) {
            serad(0, slova.size() - 1, 1);
        } 
    }
    
    /**
     * Provede seřazení slov ve slovníku i ve vektoru, podle abecedy
     */
    public void seradPodleAbecedy() {
        if (slova != null && slova.size() > 1) {
            serad(0, slova.size() - 1, 2);
        } 
    }
    
    /**
     * Provádí řazení slova ve slovníku i ve vektoru
     * @param podle <b>1</b> jako kritérium třídění je vektor, <b>2</b> jako kritérium třídění je abeceda
     */
    private void serad(int l, int p, int podle) {       
        // A new Collator is built on every recursive call.
        Collator por = Collator.getInstance(new Locale("cs", "CZ")); // lokalizace řazení pro Českou abecedu v češtině
        
        // PRIMARY ignores accent and case differences, so words differing only in those compare
        // equal and their mutual order is not fixed.
        por.setStrength(Collator.PRIMARY); // síla řazení - určuje síte rozdíls mezi řetězci
        while(l < p) {
            // Quicksort with the middle element as pivot, moved to l first, so an already sorted
            // list splits in halves. b marks the end of the block that goes before the pivot.
            prohod(l, (l + p) / 2);
            int b = l;
            for(int i = l + 1; i <= p; i++) {
                switch(podle) {
                    case 1:
                        // Only strictly greater values go before the pivot, giving descending
                        // order. Ties stay after it.
                        if (Double.compare(v.getPrvek(i),v.getPrvek(l)) > 0) { // řazení podle vektoru - převyšuje li pozice i pozici l tak se prohodí
                            b++;
                            prohod(i,b);
                        }
                        break;
                    case 2:
                        if (por.compare(slova.get(i), slova.get(l)) < 0) { // řazení podle abecedy - jestliže pozice i je v řazení nad pozicí l tak se prohodí
                            b++;
                            prohod(i,b); 
                        }   
                        break;
                }
            }
            // Puts the pivot at b, between the two blocks. The smaller side is sorted by recursion
            // and the larger one by the next pass, so recursion depth stays within log2 of the
            // number of words even when many values are equal.
            prohod(l, b);
            if (b - l < p - b) {
                serad(l, b - 1, podle);
                l = b + 1;
            } else {
                serad(b + 1, p, podle);
                p = b - 1;
            }
        } 
    }
    
    /**
     * Provede prohození řazení v listu slov a ve vektoru pozice x s y
     * @param x první z dvou řádků, kterými má být provedena výměna 
     * @param y drůhý z řádkou, kterými má být provedena výměna
     */
    private void prohod(int x, int y) {
        String slovo = slova.get(x);
        slova.set(x, slova.get(y));
        slova.set(y, slovo);
        
        double pom = v.getPrvek(x);   
        v.setPrvek(v.getPrvek(y), x);
        v.setPrvek(pom, y);
        
        // Before the first TF or IDF run the rows hold no word statistics, so the swap is skipped.
        if(format != 0) { // prohodí statistiky slov ve vektorech napříč dokumenty
            // prohodVektory returns a new matrix, so each swap copies all words × documents cells,
            // and a Matice obtained earlier from getMat no longer follows the sorting.
            mat = Vektor.prohodVektory(x, y, true, mat); 
        }
    }
    
    public List<Dokument> getDokumenty() {
        return this.dokumenty;
    }
    
    public List<String> getSlova() {
        // This is the live list, so changing it breaks the index link with v and mat.
        return this.slova;
    }
    
    public Vektor[] getVektoryDokumentu() {
        return mat.getPoleVektoru(Matice.SLOUPCE);
    }
    
    public Matice getMat() {
        return this.mat;
    }
    
    public Vektor getV() {
        return this.v;
    }
    
    public String[] getNazvyDokumentu() {
        String[] nazvyDokumentu = new String[dokumenty.size()];
        for (int i = 0; i < dokumenty.size(); i++) {
            nazvyDokumentu[i] = getDokumenty().get(i).getNazev();
        }
        return nazvyDokumentu;
    }
    
    public boolean isIdf(boolean plusJedna) {
        if (plusJedna) {
            return this.format == 3;
        } else {
            return this.format == 2;
        }
    }
    
    public boolean isTf() {
        return this.format == 1;
    }
    
    /**
     * Vrátí původní znění každého dokumentu jako jeden řetězec se slovy oddělenými mezerou.
     * @return list původních znění dokumentů
     */
    public List<String> getPuvodniZneniDokumentu() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < dokumenty.size(); i++) {
            String dokument = "";
            for (int j = 0; j < dokumenty.get(i).getPuvodniZneni().size(); j++) {
                // Each word is followed by a space, including the last. A document without words
                // gives an empty string.
                dokument = dokument + dokumenty.get(i).getPuvodniZneni().get(j) + " ";
            } 
            list.add(dokument);
        }
        return list;
    }
    
    /**
     * Vrátí původní znění dokumentů jako listy slov pro LDA.
     * @return list listů slov jednotlivých dokumentů
     */
    public List<List<String>> getDokumentyProLDA() {
        List<List<String>> list = new ArrayList<>(); 
        for (int d = 0; d < dokumenty.size(); d++) {
            list.add(dokumenty.get(d).getPuvodniZneni());
        }
        return list;
    }
}
