/*
 * Holds a singular value decomposition as copies of U, V and the singular values, and derives a
 * reduced concept space from it. zmensiKoncepty keeps the first k concepts, and
 * getVektoryDokumentu returns the columns of S times V transposed as one vector per document.
 */
package model;

import Jama.SingularValueDecomposition;

/**
 * Ukladani vysledku SVD dekompozice semantickeho prostoru
 * 
 */
public class SemantickaSVD {

    private final Matice u;
    private final Matice v;
    private final double[] s;

    public SemantickaSVD(SingularValueDecomposition svd) {
        // Jama returns singular values in descending order, so truncating to the first k keeps the
        // largest ones.
        s = new double[svd.getSingularValues().length];
        this.u = new Matice(svd.getU().getArrayCopy());
        this.v = new Matice(svd.getV().getArrayCopy());
        for (int i = 0; i < svd.getSingularValues().length; i++) {
            s[i] = svd.getSingularValues()[i];
        }
    }

    public SemantickaSVD(SemantickaSVD sem) {
        this.u = new Matice(sem.getU().getArrayCopy());
        this.v = new Matice(sem.getV().getArrayCopy());
        s = new double[sem.getShodnoty().length];
        for (int i = 0; i < sem.getShodnoty().length; i++) {
            s[i] = sem.getShodnoty()[i];
        }
    }

    public SemantickaSVD(Matice u, Matice v, double[] hodnotyS) {
        this.u = new Matice(u.getArrayCopy());
        this.v = new Matice(v.getArrayCopy());
        this.s = new double[hodnotyS.length];
        for (int i = 0; i < hodnotyS.length; i++) {
            this.s[i] = hodnotyS[i];
        }
    }

    /**
     * Redukce konceptu.
     *
     * @param k celkovy pocet konceptu, ne index
     * @return Vraci nove SemantickaSVD
     */
    public SemantickaSVD zmensiKoncepty(int k) {
        // A k outside 0 to the number of singular values yields an unchanged copy instead of
        // failing.
        if(k<=getShodnoty().length&&k>=0){
            double[] sHod = new double[k];
            for (int i = 0; i < k; i++) {
                sHod[i] = s[i];
            }
            Matice novaU = zmensiMatici(u, k, false);
            // V is cut by transposing it and keeping the first k rows, which equals keeping its
            // first k columns; for U of 5x3, V of 4x3 and k = 2, the result holds U 5x2 and V 4x2.
            Matice novaV = zmensiMatici(v.transpose(), k, true);
            return new SemantickaSVD(novaU, novaV.transpose(), sHod);
        }else{
            return new SemantickaSVD(this);
        }
    }

    private Matice zmensiMatici(Matice mat, int k, boolean radky) {
        double[][] hodnoty;
        if (radky) {
            hodnoty = new double[k][mat.getColumnDimension()];
            for (int i = 0; i < k; i++) {
                for (int j = 0; j < mat.getColumnDimension(); j++) {
                    hodnoty[i][j] = mat.get(i, j);
                }
            }
        } else {
            hodnoty = new double[mat.getRowDimension()][k];
            for (int i = 0; i < mat.getRowDimension(); i++) {
                for (int j = 0; j < k; j++) {
                    hodnoty[i][j] = mat.get(i, j);
                }
            }
        }
        return new Matice(hodnoty);
    }

    public double[] getShodnoty() {
        return s;
    }

    public Matice getS() {
        return Matice.VektorNaDiagonalniMatici(new Vektor(s));
    }

    public Matice getU() {
        return u;
    }
    
    public Matice getV() {
        return v;
    }

    public Matice getVT() {
        return this.v.transpose();
    }

    public Matice getSkratVT() {
        // With k concepts and n documents this gives a k-by-n matrix, each column holding a
        // document's coordinates scaled by the singular values.
        return getS().times(getVT());
    }

    public Vektor[] getVektoryDokumentu() {
        return getSkratVT().getPoleVektoru(Matice.SLOUPCE);
    }

}
