package model;

import Jama.Matrix;

/**
 * Trida pro praci s maticemi. Konkretne podtrida Matrix z knihovny Jama.
 *
 * Pridane metody: -~getPoleVektoru~ - prevedeni matice na pole vektoru podle
 * sloupcu nebo radku. -~matrixNaMatici~ - prevadi Jama.Matrix na tuto
 * tridu. -~MaticeZPoleVektoru~ - metoda opacna ke getPoleVektoru -~maticeNaMatrix~ -
 * tato metoda vytvari Matrix z teto tridy.
 *
 * Dale potom jeste nadefinovane konstanty SLOUPCE a RADKY.
 *
 */
public class Matice extends Matrix {
    /**
     * Selectors for getPoleVektoru, getVektor and MaticeZPoleVektoru.
     */
    public static final int SLOUPCE = 1;
    public static final int RADKY = 2;

    public Matice(double[][] pole) {
        super(pole);
    }

    public Matice(int radky, int sloupce) {
        super(radky, sloupce);
    }

    public Matice(int radky, int sloupce, double hodnota) {
        super(radky, sloupce, hodnota);
    }

    public Matice(double[][] pole, int radky, int sloupce) {
        super(pole, radky, sloupce);
    }

    /**
     * Goes through a copied Jama Matrix so the result is a Matice and not a plain Matrix. The
     * receiver is left unchanged.
     */
    @Override
    public Matice transpose() {
        return matrixNaMatici(maticeNaMatrix(this).transpose());
    }

    /**
     * Overload taking a Matice. It multiplies copies and returns a new Matice.
     */
    public Matice times(Matice mat) {
        return matrixNaMatici(maticeNaMatrix(this).times(maticeNaMatrix(mat)));
    }

    /**
     * Works on a copy, so the receiver keeps its unrounded values. Each element is rounded by
     * Vektor.zaokrouhli.
     */
    public Matice zaokrouhliMatici(int pocetMist) {
        double[][] hodnoty = this.getArrayCopy();
        for (int x = 0; x < hodnoty.length; x++) {
            for (int y = 0; y < hodnoty[0].length; y++) {
                hodnoty[x][y] = Vektor.zaokrouhli(hodnoty[x][y], pocetMist);
            }
        }
        return new Matice(hodnoty);
    }

    /**
     * Prevede matici na pole vektoru.
     * 
     * @param sloupceRadky SLOUPCE nebo RADKY
     * @return pole vektoru, nebo null pro neznamy typ
     */
    public Vektor[] getPoleVektoru(int sloupceRadky) {
        double[] vekPrvky;
        Vektor[] vektory = null;
        // RADKY turns an m×n matrix into m vectors of length n, and SLOUPCE into n vectors of
        // length m. A 2×3 matrix with SLOUPCE gives three vectors of length 2.
        if (sloupceRadky == RADKY) {
            vektory = new Vektor[getRowDimension()];
            for (int x = 0; x < getRowDimension(); x++) {
                vekPrvky = new double[getColumnDimension()];
                for (int y = 0; y < getColumnDimension(); y++) {
                    vekPrvky[y] = this.get(x, y);
                }
                vektory[x] = new Vektor(vekPrvky);
            }
        } else if (sloupceRadky == SLOUPCE) {
            vektory = new Vektor[getColumnDimension()];
            for (int y = 0; y < getColumnDimension(); y++) {
                vekPrvky = new double[getRowDimension()];
                for (int x = 0; x < getRowDimension(); x++) {
                    vekPrvky[x] = this.get(x, y);
                }
                vektory[y] = new Vektor(vekPrvky);
            }
        }
        return vektory;
    }

    /**
     * Takes the same SLOUPCE/RADKY selector, and kolikaty is the row or column index. Any other
     * selector returns null.
     */
    public Vektor getVektor(int sloupecRadek, int kolikaty) {
        double[] vekPrvky;
        if (sloupecRadek == RADKY) {
            vekPrvky = new double[getColumnDimension()];
            for (int y = 0; y < getColumnDimension(); y++) {
                vekPrvky[y] = this.get(kolikaty, y);
            }
            return new Vektor(vekPrvky);
        } else if (sloupecRadek == SLOUPCE) {
            vekPrvky = new double[getRowDimension()];
            for (int x = 0; x < getRowDimension(); x++) {
                vekPrvky[x] = this.get(x, kolikaty);
            }
            return new Vektor(vekPrvky);
        }
        return null;
    }

    /**
     * Vytvori matici ze zadaneho pole vektoru.
     *
     * @param poleVektoru Vstupni pole vektoru.
     * @param sloupceRadky Jestli se ma sloucit vstupni pole podle sloupcu nebo
     * radku.
     */
    public static Matice MaticeZPoleVektoru(Vektor poleVektoru[], int sloupceRadky) {
        // Reverse of getPoleVektoru. The array must be non-empty, and every vector is read only up
        // to the length of the first one.
        double[][] prvky = null;
        if (sloupceRadky == RADKY) {
            // Each vector becomes a row.
            prvky = new double[poleVektoru.length][poleVektoru[0].getPrvky().length];
            for (int x = 0; x < poleVektoru.length; x++) {
                for (int y = 0; y < poleVektoru[0].getPrvky().length; y++) {
                    prvky[x][y] = poleVektoru[x].getPrvek(y);
                }
            }
        } else if (sloupceRadky == SLOUPCE) {
            // Each vector becomes a column.
            prvky = new double[poleVektoru[0].getPrvky().length][poleVektoru.length];
            for (int x = 0; x < poleVektoru[0].getPrvky().length; x++) {
                for (int y = 0; y < poleVektoru.length; y++) {
                    prvky[x][y] = poleVektoru[y].getPrvek(x);
                }
            }
        }
        return new Matice(prvky);
    }

    /**
     * Both converters copy the backing array, so the result shares no storage with the argument.
     */
    private static Matrix maticeNaMatrix(Matice m) {
        return new Matrix(m.getArrayCopy());
    }

    private static Matice matrixNaMatici(Matrix m) {
        return new Matice(m.getArrayCopy());
    }

    /**
     * Prevede vektor na diagonalni matici.
     *
     * @return diagonalni matice s prvky vektoru na diagonale
     */
    public static Matice VektorNaDiagonalniMatici(Vektor v) {
        // An n-element vector gives an n×n matrix, so [2, 3] becomes [[2, 0], [0, 3]].
        double hodnoty[][] = new double[v.getPrvky().length][v.getPrvky().length];
        for (int i = 0; i < v.getPrvky().length; i++) {
            for (int j = 0; j < v.getPrvky().length; j++) {
                hodnoty[i][j] = 0;
            }
            hodnoty[i][i] = v.getPrvek(i);
        }

        return new Matice(hodnoty);
    }
}
