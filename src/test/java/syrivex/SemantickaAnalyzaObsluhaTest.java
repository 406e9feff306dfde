/*
 * Drives SemantickaAnalyzaObsluha the way the window does, on small windows-1250 CSV files written
 * to a temporary folder. Each test first loads documents with nactiSoubor, then switches the
 * weighting or model and reads the table model or the Soubor matrix. The matrix has words as rows
 * and documents as columns. The table model returns its values as strings, which bunka parses back
 * into numbers.
 */
package syrivex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import model.Matice;

/**
 * Úlohy okna volané přes obsluhu, jak to dělá SemantickaAnalyzaGui.
 */
public class SemantickaAnalyzaObsluhaTest {

    /**
     * Tolerance for comparing computed doubles; rounded strings are compared exactly instead.
     */
    private static final double PRESNOST = 1e-9;

    @Rule
    public TemporaryFolder slozka = new TemporaryFolder();

    private final SemantickaAnalyzaObsluha obsluha = new SemantickaAnalyzaObsluha();

    /**
     * Zapíše soubor v kódování windows-1250, slovo je ve druhém poli řádku.
     */
    private File soubor(String nazev, String... slova) throws IOException {
        StringBuilder obsah = new StringBuilder();
        for (int i = 0; i < slova.length; i++) {
            // Each line reads like "1;x;x" with CRLF, so the word is field 2 and a third field
            // follows it.
            obsah.append(i + 1).append(';').append(slova[i]).append(";x\r\n");
        }
        File f = new File(slozka.getRoot(), nazev);
        Files.write(f.toPath(), obsah.toString().getBytes(Charset.forName("windows-1250")));
        return f;
    }

    /**
     * Tři dokumenty: x je ve všech, y ve dvou (v prvním dvakrát), z jen ve druhém.
     */
    private void nactiTriDokumenty() throws IOException {
        // Words sort as x, y, z, so rows 0, 1 and 2 are x, y and z, and columns 0, 1 and 2 are a,
        // b and c.
        assertTrue(obsluha.nactiSoubor(new File[]{
            soubor("a.csv", "x", "y", "y"), soubor("b.csv", "x", "z"), soubor("c.csv", "y", "x")}, false));
    }

    private double bunka(int radek, int sloupec) {
        // Cells come back as Object and hold the decimal text of a double.
        return Double.parseDouble((String) obsluha.getTableModel().getValueAt(radek, sloupec));
    }

    private void overSoucetSloupcu(double... soucty) {
        TableModelSemAnalyza model = obsluha.getTableModel();
        assertEquals(soucty.length, model.getColumnCount());
        // Adds up every row of each document column and compares the total with the expected
        // value.
        for (int d = 0; d < soucty.length; d++) {
            double soucet = 0;
            for (int t = 0; t < model.getRowCount(); t++) {
                soucet += bunka(t, d);
            }
            assertEquals(soucty[d], soucet, PRESNOST);
        }
    }

    @Test
    public void nactiSouborVytvoriTabulkuSlovSeradenouCesky() throws IOException {
        // The "." is dropped, so a.csv yields four words, three of them distinct.
        assertTrue(obsluha.nactiSoubor(new File[]{
            soubor("a.csv", "žába", "čáp", ".", "žába", "hrad"), soubor("b.csv", "chata", "čáp", "ihned")}, true));

        TableModelSemAnalyza model = obsluha.getTableModel();
        assertEquals(4, model.getColumnCount());
        // Column 0 holds the word, then comes one column per file named after it, and last the
        // total.
        assertArrayEquals(new String[]{"", "a.csv", "b.csv", "Celkem"}, new String[]{
            model.getColumnName(0), model.getColumnName(1), model.getColumnName(2), model.getColumnName(3)});
        // Czech order puts č after c, ch after h and ž at the end.
        String[] slova = {"čáp", "hrad", "chata", "ihned", "žába"};
        assertEquals(slova.length, model.getRowCount());
        for (int r = 0; r < slova.length; r++) {
            assertEquals(slova[r], model.getValueAt(r, 0));
        }
        // Row 4 is žába, twice in a.csv and not in b.csv; row 0, čáp, occurs once in each file, so
        // its total is 2.
        assertEquals("2.0", model.getValueAt(4, 1));
        assertEquals("0.0", model.getValueAt(4, 2));
        assertEquals("2.0", model.getValueAt(0, 3));

        // The call returns false for a .txt file.
        assertFalse(obsluha.nactiSoubor(new File[]{soubor("c.txt", "slovo")}, true));
    }

    @Test
    public void vektorovaReprezentaceZaokrouhlenaANezaokrouhlena() throws IOException {
        nactiTriDokumenty();
        obsluha.nastavTfIDF(false);

        obsluha.nastavVektorovouReprezentaci(true);
        // Row 1 is y and column 3 is c.csv: y occurs once there and in 2 of 3 documents, giving
        // log10(3/2) = 0.176091…, shown to five decimals.
        assertEquals("0.17609", obsluha.getTableModel().getValueAt(1, 3));
        obsluha.nastavVektorovouReprezentaci(false);
        assertEquals(Double.toString(Math.log10(3.0 / 2)), obsluha.getTableModel().getValueAt(1, 3));
    }

    @Test
    public void vazeniTfIdfATf() throws IOException {
        nactiTriDokumenty();
        Matice m;

        obsluha.nastavTfIDF(false);
        m = obsluha.getSoubor().getMat();
        assertEquals(0.0, m.get(0, 0), PRESNOST);
        assertEquals(2 * Math.log10(3.0 / 2), m.get(1, 0), PRESNOST);
        assertEquals(Math.log10(3.0), m.get(2, 1), PRESNOST);
        assertEquals(0.0, m.get(2, 0), PRESNOST);

        obsluha.nastavTfIDF(true);
        m = obsluha.getSoubor().getMat();
        // With true the ratio gains 1 before the logarithm, so x gets log10(2) instead of 0.
        assertEquals(Math.log10(3.0 / 3 + 1), m.get(0, 0), PRESNOST);
        assertEquals(2 * Math.log10(3.0 / 2 + 1), m.get(1, 0), PRESNOST);

        obsluha.nastavTf();
        m = obsluha.getSoubor().getMat();
        // Plain tf keeps the raw counts of 1 and 2.
        assertEquals(1.0, m.get(0, 0), PRESNOST);
        assertEquals(2.0, m.get(1, 0), PRESNOST);
    }

    @Test
    public void lsaMaRadekNaKonceptASloupecNaDokument() throws IOException {
        nactiTriDokumenty();

        obsluha.nastavSemSVD(false);
        TableModelSemAnalyza model = obsluha.getTableModel();
        assertEquals(3, model.getRowCount());
        // Rows are concepts, and column 0 is already the first document, with no word column
        // before it.
        assertEquals("a.csv", model.getColumnName(0));
        // Při plném rozkladu má sloupec dokumentu stejnou délku jako jeho vektor četností.
        double ctverce = 0;
        for (int k = 0; k < 3; k++) {
            ctverce += bunka(k, 0) * bunka(k, 0);
        }
        // a.csv holds x once and y twice, so its squared length is 1² + 2² = 5.
        assertEquals(1 + 2 * 2, ctverce, PRESNOST);

        obsluha.nastavSemSVD(2, false);
        assertEquals(2, model.getRowCount());
        assertEquals(3, model.getColumnCount());
    }

    @Test
    public void plsaDavaKazdemuDokumentuRozdeleniTemat() throws IOException {
        nactiTriDokumenty();
        obsluha.nastavPLSA(2, false);

        assertEquals(2, obsluha.getTableModel().getRowCount());
        // Each document column sums to 1, as a probability distribution over the topics.
        overSoucetSloupcu(1, 1, 1);
    }

    @Test
    public void ldaRozdeliVsechnaSlovaDokumentuDoTemat() throws IOException {
        nactiTriDokumenty();
        obsluha.nastavLDA(2, false);

        assertEquals(2, obsluha.getTableModel().getRowCount());
        // The column sums equal the word counts of the documents: 3, 2 and 2.
        overSoucetSloupcu(3, 2, 2);
    }

    @Test
    public void podobnostDokumentu() throws IOException {
        assertTrue(obsluha.nactiSoubor(new File[]{
            soubor("a.csv", "x", "y", "y"), soubor("b.csv", "x", "z"), soubor("c.csv", "w")}, false));

        assertEquals(1.0, obsluha.getPodobnostVek(0, 0, false), PRESNOST);
        assertEquals(0.0, obsluha.getPodobnostVek(0, 2, false), PRESNOST);
        // a = (x1, y2) and b = (x1, z1) share only x, so 1 / (√5·√2) = 0.316227…, rounded to
        // 0.31623.
        assertEquals(0.31623, obsluha.getPodobnostVek(0, 1, true), 0.0);

        obsluha.nastavSemSVD(false);
        // Each model must give a document a similarity of 1 to itself.
        assertEquals(1.0, obsluha.getPodobnostLSA(1, 1, true), 0.0);
        obsluha.nastavPLSA(false);
        assertEquals(1.0, obsluha.getPodobnostPLSA(1, 1, true), 0.0);
        obsluha.nastavLDA(false);
        assertEquals(1.0, obsluha.getPodobnostLDA(1, 1, true), 0.0);

        // Po TF-IDF má b.csv nulový vektor (x je v obou dokumentech), podobnost nelze určit.
        assertTrue(obsluha.nactiSoubor(new File[]{soubor("a.csv", "x", "y"), soubor("b.csv", "x")}, true));
        obsluha.nastavTfIDF(false);
        assertTrue(Double.isNaN(obsluha.getPodobnostVek(0, 1, true)));
    }
}
