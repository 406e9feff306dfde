/*
 * Checks that truncating an SVD of a 4×3 matrix to fewer concepts keeps the leading singular
 * values and vectors unchanged.
 */
package model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import Jama.SingularValueDecomposition;

public class SemantickaSVDTest {

    /**
     * The 4×3 input gives three singular values, U of 4×3 and V of 3×3, with each document as one
     * column.
     */
    private final SemantickaSVD svd = new SemantickaSVD(new SingularValueDecomposition(
            new Matice(new double[][]{{1, 0, 2}, {0, 3, 0}, {4, 0, 1}, {1, 1, 1}})));

    @Test
    public void zmensiKonceptyPonechaPrvnichKNeboVsechny() {
        // Keeping 2 concepts cuts U to 4×2 and V to 3×2, while one document vector per column
        // remains.
        SemantickaSVD mensi = svd.zmensiKoncepty(2);
        assertEquals(2, mensi.getShodnoty().length);
        assertEquals(svd.getShodnoty()[1], mensi.getShodnoty()[1], 0.0);
        assertEquals(4, mensi.getU().getRowDimension());
        assertEquals(2, mensi.getU().getColumnDimension());
        assertEquals(3, mensi.getV().getRowDimension());
        assertEquals(2, mensi.getV().getColumnDimension());
        assertEquals(svd.getV().get(2, 1), mensi.getV().get(2, 1), 0.0);
        assertEquals(3, mensi.getVektoryDokumentu().length);

        // Asking for 5 concepts when only 3 exist keeps all 3.
        assertEquals(3, svd.zmensiKoncepty(5).getShodnoty().length);
    }
}
