/*
 * Reads lines from the given reader until it ends and collects one column from each line into a
 * list; nacti consumes the reader, so a second call only adds lines still unread to the same list.
 */
package syrivex;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Nacitac {

    private final BufferedReader br;
    private final List<String> slova;
    private final int sloupec;
    private final String oddelovac;

    public Nacitac(BufferedReader br, int sloupec, String oddelovac) {
        this.br = br;
        this.slova = new ArrayList<>();
        this.sloupec = sloupec;
        this.oddelovac = oddelovac;
    }

    public List nacti() throws IOException {
        try {
            String radek;
            while ((radek = br.readLine()) != null) {
                String[] castiRadku = radek.split(oddelovac);

                // The column number counts from 1, so "pes;3" split on ";" with column 2 gives
                // "3", and lines with fewer parts are skipped.
                if (castiRadku.length >= sloupec) {
                    slova.add(castiRadku[sloupec - 1]);
                }
            }
        } catch (IOException chyba) {
            // A read error is passed on, so a partly read file is not taken as complete.
            throw chyba;
        }
        // The returned list is the object's own field.
        return slova;
    }

}
