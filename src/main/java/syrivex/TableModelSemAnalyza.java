package syrivex;

import javax.swing.table.AbstractTableModel;

import model.Matice;

/**
 * Model tabulky, která se přiřadí tabulkám, které zobrazují výsledky
 * analýz
 */
public class TableModelSemAnalyza extends AbstractTableModel {

    private String[][] pole;
    private String[] sloupce;

    /**
     * Konstruktor, který nastaví atribut pole a sloupce na prázdné
     */
    public TableModelSemAnalyza() {
        // Two blank headers and a 2×2 array of nulls let an empty table render before any
        // analysis.
        this.pole = new String[2][2];
        this.sloupce = new String[]{" ", " "};
    }

    /**
     * Vytvoří model tabulky podle zadaných hodnot
     *
     * @param matice hodnoty v tabulce
     * @param sloupce názvy sloupců
     */
    public TableModelSemAnalyza(Matice matice, String[] sloupce) {
        this.pole = MaticeNaStringPole(matice);
        this.sloupce = sloupce;
    }

    /**
     * Vytvoří model tabulky podle zadaných hodnot
     *
     * @param pole hodnoty v tabulce
     * @param sloupce názvy sloupců
     */
    public TableModelSemAnalyza(String[][] pole, String[] sloupce) {
        // clone copies only the outer array, so the rows stay shared with the caller.
        this.pole = pole.clone();
        this.sloupce = sloupce;
    }

    /**
     *
     * @param matice změní hodnoty v tabulce podle matice
     */
    public void updatePole(Matice matice) {
        this.pole = MaticeNaStringPole(matice);
    }

    public void updatePole(String[][] pole) {
        // This is a shallow copy, so later changes to the caller's rows still show in the table.
        this.pole = pole.clone();
    }

    /**
     * Nastaví názvy sloupců
     *
     * @param sloupce ke každému sloupci se přiřadí odpovídající proměnná v
     * poli
     */
    public void setSloupce(String[] sloupce) {
        // The array is stored as given. It needs at least getColumnCount entries, or getColumnName
        // throws.
        this.sloupce = sloupce;
    }

    @Override
    public int getRowCount() {
        return pole.length;
    }

    @Override
    public int getColumnCount() {
        // The column count comes from the first row, so pole needs at least one row.
        return pole[0].length;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        return pole[rowIndex][columnIndex];
    }

    @Override
    public String getColumnName(int column) {
        return sloupce[column];
    }

    /**
     * Metoda převede matici na pole Stringů
     *
     * @param mat Matice ke konverzi
     * @return Vrací zkonvertované pole
     */
    private String[][] MaticeNaStringPole(Matice mat) {
        double[][] poleDouble = mat.getArrayCopy();
        // The matrix must have at least one row.
        String[][] poleString = new String[poleDouble.length][poleDouble[0].length];

        for (int x = 0; x < poleDouble.length; x++) {
            for (int y = 0; y < poleDouble[0].length; y++) {
                poleString[x][y] = Double.toString(poleDouble[x][y]);
            }
        }

        return poleString;
    }

}
