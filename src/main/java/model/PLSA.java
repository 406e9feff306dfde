/*
 * Fits a probabilistic latent semantic model to a document-by-word count matrix using tempered
 * expectation maximisation. The constructor seeds random probabilities and runs one E and M step
 * at exponent 1. It then lowers the exponent to 0.8 and alternates eKrok and mKrok until the
 * log-likelihood returned by mKrok changes by less than a relative 1e-6. eKrok fills the per-topic
 * responsibilities pTDS from pTD, pST and pSD; mKrok rebuilds those three from pTDS. Topic
 * mixtures per document are read back through getPTD or getVektoryDokumentu.
 */
package model;

public class PLSA {

    private final Matice pST;
    private final Matice pTD;
    private final Matice pSD;
    private final Matice nDS;
    private final int pocT;
    private final int pocD;
    private final int pocS;
    private final double pTDS[][][];
    private final int pocetPrubehu;
    private final double MINIMALNI_ROZDIL = 0.000001;

    private final double beta;
    private final double betaN;

    public PLSA(Matice matice, int pocetTemat, int pocetPrubehu) {
        this.pocetPrubehu = pocetPrubehu;
        this.pocT = pocetTemat;
        this.pocD = matice.getRowDimension();
        this.pocS = matice.getColumnDimension();
        // Rows are documents and columns are words; only nonzero counts take part in the E step
        // and the likelihood.
        this.nDS = new Matice(matice.getArrayCopy());
        this.pSD = new Matice(pocD, pocS);
        this.pST = new Matice(pocS, pocT);
        this.pTD = new Matice(pocT, pocD);
        this.pTDS = new double[pocT][pocD][pocS];
        this.beta=1;
        this.betaN=0.8;
        double mistniBeta = beta;
        inicializace();
        eKrok(mistniBeta);
        //Prvni
        double minL;
        double l = mKrok(mistniBeta);
        for (int p = 0; p < 1; p++) {
            mistniBeta = mistniBeta * betaN;
            do {
                eKrok(mistniBeta);
                minL = l;
                l = mKrok(mistniBeta);
            } while (!(Math.abs(l - minL) / Math.abs(minL) < MINIMALNI_ROZDIL));
        }
    }

    /**
     * Jama's zero-filled matrices keep pSD and pTDS at zero for document-word pairs with no count;
     * pSD must be seeded before the first eKrok, which divides by it.
     */
    private void inicializace() {
        for (int d = 0; d < pocD; d++) {
            for (int s = 0; s < pocS; s++) {
                if (nDS.get(d, s) != 0) {
                    pSD.set(d, s, Math.random());
                }
            }
        }

        for (int t = 0; t < pocT; t++) {
            for (int d = 0; d < pocD; d++) {
                pTD.set(t, d, Math.random());
            }
        }

        for (int t = 0; t < pocT; t++) {
            for (int s = 0; s < pocS; s++) {
                pST.set(s, t, Math.random());
            }
        }

        for (int t = 0; t < pocT; t++) {
            for (int d = 0; d < pocD; d++) {
                for (int s = 0; s < pocS; s++) {
                    if (nDS.get(d, s) != 0) {
                        pTDS[t][d][s] = Math.random();
                    } else {
                        pTDS[t][d][s] = 0;
                    }
                }
            }
        }
    }

    private void eKrok(double beta) {
        for (int d = 0; d < pocD; d++) {
            for (int s = 0; s < pocS; s++) {
                if (nDS.get(d, s) != 0) {
                    for (int t = 0; t < pocT; t++) {
                        // Pairs with a zero count are skipped, so their responsibilities stay at
                        // the zero set during initialisation.
                        pTDS[t][d][s] = Math.pow(pTD.get(t, d) * pST.get(s, t),beta)
                                * nDS.get(d, s) / pSD.get(d, s);
                    }
                }
            }
        }
    }

    private double mKrok(double beta) {
        double l = 0;
        for (int d = 0; d < pocD; d++) {
            double soucet = 0;
            for (int t = 0; t < pocT; t++) {
                pTD.set(t, d, new Vektor(pTDS[t][d]).soucetVektoru());
                soucet += pTD.get(t, d);
            }
            for (int t = 0; t < pocT; t++) {
                // Each document column of pTD is normalised over topics to sum to one; pST below
                // is likewise normalised over words for each topic.
                pTD.set(t, d, pTD.get(t, d) / soucet);
            }
        }
        for (int t = 0; t < pocT; t++) {
            double soucet = 0;
            for (int s = 0; s < pocS; s++) {
                double prav = 0;
                for (int d = 0; d < pocD; d++) {
                    prav += pTDS[t][d][s];
                }
                pST.set(s, t, prav);
                soucet += prav;
            }
            for (int s = 0; s < pocS; s++) {
                pST.set(s, t, pST.get(s, t) / soucet);
            }
        }
        for (int d = 0; d < pocD; d++) {
            for (int s = 0; s < pocS; s++) {
                if (nDS.get(d, s) != 0) {
                    pSD.set(d, s, 0);
                    for (int t = 0; t < pocT; t++) {
                        // pSD is rebuilt as the sum over topics of the tempered products; it
                        // serves both as the divisor for the next eKrok and as the term inside the
                        // log-likelihood.
                        pSD.set(d, s, pSD.get(d, s)+Math.pow(pST.get(s, t) * pTD.get(t, d),beta));
                    }
                    l += nDS.get(d, s) * Math.log(pSD.get(d, s));
                }
            }
        }
        return l;
    }

    public Matice getPST() {
        return pST;
    }

    public Matice getPTD() {
        return pTD;
    }

    public Vektor[] getVektoryDokumentu() {
        return pTD.getPoleVektoru(Matice.SLOUPCE);
    }
}
