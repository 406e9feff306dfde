package syrivex;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class ImportSouboru {

    public ImportSouboru() {

    }

    /**
     * Načte zadaný sloupec ze souboru v kódování windows-1250. Při chybě
     * čtení vrací null.
     */
    public List nacti(String soubor, int sloupec, String oddelovac)
            throws UnsupportedEncodingException, FileNotFoundException {
        // Opening errors and an unknown encoding are thrown to the caller rather than turned into
        // null.
        Reader reader = new InputStreamReader(new FileInputStream(soubor), "windows-1250");

        try (BufferedReader br = new BufferedReader(reader)) {
            Nacitac n = new Nacitac(br, sloupec, oddelovac);
            return n.nacti();
        } catch (FileNotFoundException chyba) {

        } catch (IOException chyba) {

        }

        // Reached when reading or closing the file fails.
        return null;
    }

}
