/*
 * Assigns a topic to every word occurrence in a set of documents by collapsed Gibbs sampling. The
 * constructor indexes the vocabulary and then runs 500 sweeps over all documents, each calling
 * gibbsuvVzorkovac to resample every word's topic. The sampler reads and updates three shared
 * count tables in step: per-document topic counts, per-word topic counts and per-topic totals in
 * nT. After construction, the document-topic counts are exposed as a matrix or as one vector per
 * document.
 */
package model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Lda {
    private final double alpha = 0.01;
    private final double beta = 0.01;
    private final int pocT;
    private final int pocD;
    private int pocS = 0;
    private final Matice dokumentyTemata;
    private final Matice slovaTemata;
    private final List<ArrayList<String>> dokumenty = new ArrayList<ArrayList<String>>();
    /**
     * One list per document, parallel to dokumenty, holding each occurrence's current topic index;
     * -1 means not yet assigned, so the first sweep only adds counts and never removes one.
     */
    private final List<ArrayList<Integer>> statusy = new ArrayList<ArrayList<Integer>>();
    private final Map<Integer, Double> nT = new HashMap<Integer, Double>();
    /**
     * Both maps are filled together, so a word's first appearance fixes its row in slovaTemata;
     * repeated words reuse that index, and pocS ends as the vocabulary size.
     */
    private final Map<String, Integer> slovaIndexy = new HashMap<String, Integer>();
    private final Map<Integer, String> indexySlova = new HashMap<Integer, String>();

    /**
     * Konstruktor pro Latent Dirichlet Allocation.
     *
     * @param pocetTemat Pocet kategorii (temat).
     * @param slovaDokumentu Tabulka vsech dokumentu, slov v nich obsazenych.
     */
    public Lda(int pocetTemat, List<List<String>> slovaDokumentu) {
        pocT = pocetTemat;
        String slovo;
        for (int i = 0; i < slovaDokumentu.size(); i++) {
            ArrayList<String> dokument = new ArrayList<String>();
            ArrayList<Integer> status = new ArrayList<Integer>();
            for (int s = 0; s < slovaDokumentu.get(i).size(); s++) {
                slovo = slovaDokumentu.get(i).get(s);
                dokument.add(slovo);
                status.add(-1);
                if (!slovaIndexy.containsKey(slovo)) {
                    slovaIndexy.put(slovo, pocS);
                    indexySlova.put(pocS, slovo);
                    pocS++;
                }
            }
            dokumenty.add(dokument);
            statusy.add(status);
        }
        for (int i = 0; i < pocetTemat; i++) {
            nT.put(i, 0.0);
        }
        pocD = dokumenty.size();
        // Rows are topics and columns are documents, while slovaTemata has a row per vocabulary
        // word; both start at zero and must be built after pocS and pocD are final.
        dokumentyTemata = new Matice(pocT, pocD);
        slovaTemata = new Matice(pocS, pocT);
        for (int i = 1; i <= 500; i++) {
            for (int d = 0; d < dokumenty.size(); d++) {
                gibbsuvVzorkovac(d);
            }
        }
    }

    /**
     * Pomocna metoda pro Gibbsuv vzorkovac.
     *
     * @param dok Index dokumentu v seznamu dokumentu (dokumenty) a seznamu
     * statusu (statusy), odkud se maji cist data.
     */
    private void gibbsuvVzorkovac(int dok) {
        Random nahoda = new Random();
        ArrayList<String> dokument = dokumenty.get(dok);
        ArrayList<Integer> status = statusy.get(dok);
        int i = 0;
        for (String slovo : dokument) {
            int stat = status.get(i);
            int s = slovaIndexy.get(slovo);
            // Nahodne cislo v rozpeti <0,1), coz odpovida generovani
            // z uniformniho rozdeleni.
            double u = nahoda.nextDouble();
            double dt, st, n, novDt, novSt, novN, minuleDt, minuleSt, minuleN;
            // prav holds running sums of unnormalised topic weights, prav[t] covering topics
            // 0..t-1, with the word's own current assignment taken out of its topic's counts
            // before weighing.
            double[] prav = new double[pocT + 1];
            prav[0] = 0;
            for (int t = 1; t <= pocT; t++) {
                dt = dokumentyTemata.get(t - 1, dok);
                st = slovaTemata.get(s, t - 1);
                n = nT.get(t - 1);
                if (stat == t - 1) {
                    dt = dt - 1;
                    st = st - 1;
                    n = n - 1;
                }
                prav[t] = prav[t - 1] + (dt + alpha) * (st + beta) / (n + pocS * beta);
            }
            for (int t = 1; t <= pocT; t++) {
                // Picks the first topic whose cumulative share reaches u; with two topics and prav
                // = {0, 0.3, 0.9}, u = 0.4 fails 0.4 <= 0.333 and then picks topic index 1.
                if (u <= (prav[t] / prav[pocT])) {
                    status.set(i, t - 1);
                    novDt = dokumentyTemata.get(t - 1, dok);
                    novSt = slovaTemata.get(s, t - 1);
                    novN = nT.get(t - 1);
                    // Counts move only when the topic changes: the new topic gains one in all
                    // three tables and the old one, if any, loses one, so totals match the number
                    // of assigned occurrences.
                    if (stat != t - 1) {
                        dokumentyTemata.set(t - 1, dok, novDt + 1);
                        slovaTemata.set(s, t - 1, novSt + 1);
                        nT.put(t - 1, novN + 1);
                        if (stat >= 0) {
                            minuleDt = dokumentyTemata.get(stat, dok);
                            minuleSt = slovaTemata.get(s, stat);
                            minuleN = nT.get(stat);
                            dokumentyTemata.set(stat, dok, minuleDt - 1);
                            slovaTemata.set(s, stat, minuleSt - 1);
                            nT.put(stat, minuleN - 1);
                        }
                    }
                    break;
                }
            }
            i++;
        }
        statusy.set(dok, status);
    }

    public Matice getDokumentyTemata() {
        return dokumentyTemata;
    }

    public Vektor[] getVektoryDokumentu() {
        return dokumentyTemata.getPoleVektoru(Matice.SLOUPCE);
    }
}
