package syrivex;

import Jama.SingularValueDecomposition;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import model.Dokument;
import model.Lda;
import model.Matice;
import model.PLSA;
import model.SemantickaSVD;
import model.Soubor;
import model.Vektor;

public class SemantickaAnalyzaObsluha {

    private static final int POCET_MIST_ZAOKROUHLENI = 5;

    /**
     * One model serves every view, and each nastav* method replaces both its headers and its data.
     */
    private final TableModelSemAnalyza tableModel = new TableModelSemAnalyza();
    private SemantickaSVD semSVD;
    private PLSA plsa;
    private Lda lda;
    private Soubor soubor;

    /**
     * A name without ".csv" rejects the whole batch before anything is read, leaving soubor as it
     * was. An empty array returns true and changes nothing.
     */
    public boolean nactiSoubor(File[] importy, boolean zaokrouhli) {
        List<String> soubory = new ArrayList<>();
        ImportSouboru imp = new ImportSouboru();

        for (File soub : importy) {
            if (!soub.getName().endsWith(".csv")) {
                return false;
            }
            soubory.add(soub.getAbsolutePath());
        }
        List<Dokument> dokumenty = new ArrayList<>();

        for (int i = 0; i < importy.length; i++) {
            try {
                // Each file contributes the second ";"-separated field of every line.
                List slova = imp.nacti(soubory.get(i), 2, ";");
                // A read error gives null, and the batch fails as when a file cannot be opened.
                if (slova == null) {
                    return false;
                }
                dokumenty.add(new Dokument(slova, importy[i].getName()));

                // Index i matches because exactly one document is added per iteration.
                dokumenty.get(i).seradPodleAbecedy();

                // Soubor and the table are rebuilt after every file, so a later failure returns
                // false with soubor holding the files read so far.
                soubor = new Soubor(dokumenty);
                soubor.seradPodleAbecedy();
                soubor.vypoctiTF();
                nastavVektorovouReprezentaci(zaokrouhli);
            } catch (UnsupportedEncodingException vyjimka) {
                return false;
            } catch (FileNotFoundException vyjimka) {
                return false;
            }
        }

        return true;
    }

    /**
     * Metoda vytvoří 2D pole ze slov a jejich četností.
     *
     * @param zaokrouhli pokud je true, tak se 2D pole zaokrouhlí
     * @return 2D pole se slovy
     */
    private String[][] maticeSeSlovy(boolean zaokrouhli) {
        // Rounding is applied to a copy, so soubor's matrix keeps full precision.
        Matice m = new Matice(soubor.getMat().getArrayCopy());
        if (zaokrouhli) {
            m = m.zaokrouhliMatici(POCET_MIST_ZAOKROUHLENI);
        }

        // An extra leading column holds the word, and row x of the matrix belongs to word x.
        // Example: 3 words and 2 documents give a 3×3 array.
        String[][] pole = new String[soubor.getMat().getRowDimension()][soubor.getMat().getColumnDimension() + 1];

        for (int x = 0; x < soubor.getMat().getRowDimension(); x++) {
            for (int y = 0; y < soubor.getMat().getColumnDimension() + 1; y++) {
                if (y == 0) {
                    pole[x][y] = soubor.getSlova().get(x);
                } else {
                    pole[x][y] = Double.toString(m.get(x, y - 1));
                }
            }
        }

        return pole;
    }

    /**
     *
     * @return jména sloupců, v první pozici je prázdný řetězec a následují
     * názvy dokumentů
     */
    private String[] sloupceSeSlovy() {
        // The blank header sits above the word column.
        String[] sloupce = new String[soubor.getNazvyDokumentu().length + 1];
        sloupce[0] = "";

        for (int x = 0; x < soubor.getNazvyDokumentu().length; x++) {
            sloupce[x + 1] = soubor.getNazvyDokumentu()[x];
        }

        return sloupce;
    }

    /**
     * Vrátí stejný 2D pole jako zadaný parametr, ale poslední sloupec je pole
     * celkových sumy jednotlivých slov pro všechny dokumenty
     *
     * @param mat matice se stringy
     * @return 2D pole
     */
    public String[][] maticeSCelkem(String[][] mat) {
        // mat must have at least one row. Example: the row [word, d1, d2] becomes [word, d1, d2,
        // total].
        String[][] pole = new String[mat.length][mat[0].length + 1];
        // Totals are recomputed here so they follow the current weights after TF or TF-IDF.
        soubor.vypoctiCelkovyPocetVyskytuSlov();
        for (int x = 0; x < mat.length; x++) {
            for (int y = 0; y < mat[0].length + 1; y++) {
                if (y == mat[0].length) {
                    pole[x][y] = Double.toString(soubor.getV().getPrvek(x));
                } else {
                    pole[x][y] = mat[x][y];
                }
            }
        }
        return pole;
    }

    /**
     * Vrátí stejné sloupce jako se zadají parametrem, pouze je přidán ještě
     * sloupec s názvem "Celkem"
     *
     * @param sloup původní názvy sloupců
     * @return názvy sloupců doplněné o sloupec "Celkem"
     */
    private String[] sloupceSCelkem(String[] sloup) {
        String[] sloupce = new String[sloup.length + 1];
        for (int x = 0; x < sloup.length; x++) {
            sloupce[x] = sloup[x];
        }
        sloupce[sloupce.length - 1] = "Celkem";
        return sloupce;
    }

    /**
     * Metoda nastaví sloupce a pole hodnot pro tabulku s výslednou
     * vektorovou reprezentací. První sloupec je nastaven na prázdno a
     * obsahuje jména slov, poslední je nastaven na "Celkem" a obsahuje
     * celkové počty výskytů jednotlivých slov v celé kolekci dokumentů
     */
    public void nastavVektorovouReprezentaci(boolean zaokrouhli) {
        // Headers and data come from the same soubor, so n documents give n + 2 columns.
        tableModel.setSloupce(sloupceSCelkem(sloupceSeSlovy()));
        tableModel.updatePole(maticeSCelkem(maticeSeSlovy(zaokrouhli)));
    }

    /**
     * Metoda nastaví sloupce a pole hodnot pro tabulku s výslednou maticí po
     * použití metody Singular Value Decomposition. Metoda založí již
     * zmíněnou matici Singular Value Decomposition (T * S * D^T). V sloupci
     * se nacházejí jednotlivé dokumenty a v pole hodnot se nachází matice
     * S * D^T, která reprezentuje dokumenty v konceptech.
     *
     * @param zaokrouhli pokud je true, hodnoty se zaokrouhlí
     */
    public void nastavSemSVD(boolean zaokrouhli) {
        semSVD = new SemantickaSVD(new SingularValueDecomposition(soubor.getMat()));
        tableModel.setSloupce(soubor.getNazvyDokumentu());

        if (zaokrouhli) {
            // Transposing V·S puts concepts in rows and documents in columns, matching the
            // document-name headers.
            tableModel.updatePole(semSVD.getV().times(semSVD.getS()).transpose().zaokrouhliMatici(POCET_MIST_ZAOKROUHLENI));
        } else {
            tableModel.updatePole(semSVD.getV().times(semSVD.getS()).transpose());
        }
    }

    public void nastavSemSVD(int pocetTemat, boolean zaokrouhli) {
        semSVD = new SemantickaSVD(new SingularValueDecomposition(soubor.getMat()));
        // The reduced decomposition stays in semSVD, so getPodobnostLSA also works with it.
        semSVD = semSVD.zmensiKoncepty(pocetTemat);
        tableModel.setSloupce(soubor.getNazvyDokumentu());

        if (zaokrouhli) {
            tableModel.updatePole(semSVD.getV().times(semSVD.getS()).transpose().zaokrouhliMatici(POCET_MIST_ZAOKROUHLENI));
        } else {
            tableModel.updatePole(semSVD.getV().times(semSVD.getS()).transpose());
        }
    }

    public void nastavLDA(boolean zaokrouhli) {
        // The topic count defaults to the number of documents.
        nastavLDA(soubor.getDokumenty().size(), zaokrouhli);
    }

    public void nastavLDA(int pocetTemat, boolean zaokrouhli) {
        lda = new Lda(pocetTemat, soubor.getDokumentyProLDA());

        tableModel.setSloupce(soubor.getNazvyDokumentu());

        if (zaokrouhli) {
            tableModel.updatePole(lda.getDokumentyTemata().zaokrouhliMatici(POCET_MIST_ZAOKROUHLENI));
        } else {
            tableModel.updatePole(lda.getDokumentyTemata());
        }
    }

    /**
     * Indices are 0-based positions in soubor's document order.
     */
    public double getPodobnostVek(int dokument1, int dokument2, boolean zaokrouhli) {
        if (zaokrouhli) {
            return Vektor.zaokrouhli(Vektor.cosinovaPodobnostVektoru(
                    soubor.getVektoryDokumentu()[dokument1], soubor.getVektoryDokumentu()[dokument2]), POCET_MIST_ZAOKROUHLENI);
        } else {
            return Vektor.cosinovaPodobnostVektoru(
                    soubor.getVektoryDokumentu()[dokument1], soubor.getVektoryDokumentu()[dokument2]);
        }
    }

    /**
     * An earlier nastavSemSVD call is required, because semSVD is null until then.
     */
    public double getPodobnostLSA(int dokument1, int dokument2, boolean zaokrouhli) {
        if (zaokrouhli) {
            return Vektor.zaokrouhli(Vektor.cosinovaPodobnostVektoru(
                    semSVD.getVektoryDokumentu()[dokument1], semSVD.getVektoryDokumentu()[dokument2]), POCET_MIST_ZAOKROUHLENI);
        } else {
            return Vektor.cosinovaPodobnostVektoru(
                    semSVD.getVektoryDokumentu()[dokument1], semSVD.getVektoryDokumentu()[dokument2]);
        }
    }

    /**
     * An earlier nastavPLSA call is required, because plsa is null until then.
     */
    public double getPodobnostPLSA(int dokument1, int dokument2, boolean zaokrouhli) {
        if (zaokrouhli) {
            return Vektor.zaokrouhli(Vektor.cosinovaPodobnostVektoru(
                    plsa.getVektoryDokumentu()[dokument1], plsa.getVektoryDokumentu()[dokument2]), POCET_MIST_ZAOKROUHLENI);
        } else {
            return Vektor.cosinovaPodobnostVektoru(
                    plsa.getVektoryDokumentu()[dokument1], plsa.getVektoryDokumentu()[dokument2]);
        }
    }

    /**
     * An earlier nastavLDA call is required, because lda is null until then.
     */
    public double getPodobnostLDA(int dokument1, int dokument2, boolean zaokrouhli) {
        if (zaokrouhli) {
            return Vektor.zaokrouhli(Vektor.cosinovaPodobnostVektoru(
                    lda.getVektoryDokumentu()[dokument1], lda.getVektoryDokumentu()[dokument2]), POCET_MIST_ZAOKROUHLENI);
        } else {
            return Vektor.cosinovaPodobnostVektoru(
                    lda.getVektoryDokumentu()[dokument1], lda.getVektoryDokumentu()[dokument2]);
        }
    }

    /**
     * V tabulce se zobrazí matice vzniklá po použití metody Probabilistic
     * Latent Semantic Analysis. Ve sloupcích se nacházejí dokumenty a
     * v řádcích koncepty (témata). Jednotlivá hodnota nám udává jakou
     * pravděpodobnost má dané téma v daném dokumentu.
     */
    public void nastavPLSA(boolean zaokrouhli) {
        nastavPLSA(soubor.getDokumenty().size(), zaokrouhli);
    }

    public void nastavPLSA(int pocetTemat, boolean zaokrouhli) {
        // The matrix is transposed, so PLSA receives documents as rows and words as columns.
        plsa = new PLSA(soubor.getMat().transpose(), pocetTemat, 500);

        tableModel.setSloupce(soubor.getNazvyDokumentu());

        if (zaokrouhli) {
            tableModel.updatePole(plsa.getPTD().zaokrouhliMatici(POCET_MIST_ZAOKROUHLENI));
        } else {
            tableModel.updatePole(plsa.getPTD());
        }
    }

    /**
     * Metoda přepočítá hodnoty v pole tak, aby místo četnosti slov v
     * dokumentech byla term frequency - inverse document frequency
     * normalizace.
     *
     * @param plusJedna true pokud se má k hodnotě idf přičíst 1, jinak false
     */
    public void nastavTfIDF(boolean plusJedna) {
        // Only soubor's weights change here. The table shows them after
        // nastavVektorovouReprezentaci or another nastav* call.
        soubor.vypoctiIdf(plusJedna);
    }

    /**
     * Vypočte term frequency (normalizace četnosti slov v dokumentech)
     */
    public void nastavTf() {
        // As with nastavTfIDF, the table is not refreshed here.
        soubor.vypoctiTF();
    }

    public Soubor getSoubor() {
        return soubor;
    }

    public TableModelSemAnalyza getTableModel() {
        return tableModel;
    }

}
