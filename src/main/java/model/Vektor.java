package model;

import Jama.Matrix;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class Vektor {
    private double[] prvky; // pole hodnot ve vektoru

    public Vektor(double[] prvky) {
        // Copies the argument, so later writes to the passed array do not change the vector.
        this.prvky = new double[prvky.length];
        for(int i = 0; i < prvky.length; i++) {
            this.prvky[i] = prvky[i];
        }
    }

    public Vektor(List<Double> prvky) {
        this.prvky = new double[prvky.size()];
        for(int i = 0; i < prvky.size(); i++) {
            // A null element throws NullPointerException on unboxing.
            this.prvky[i] = prvky.get(i);
        }
    }

    /**
     * Vrátí reference na pole prvků vektoru.
     * @return prvky vektoru
     */
    public double[] getPrvky() {
        // This is not a copy, so writes to the returned array change this vector.
        return prvky;
    }
    
    /**
     * Vrátí velikost vektoru (druhé mocniny každého prvku se sečtou a odmocní).
     * @return velikost vektoru
     */
    public double velikostVektoru() {
        double velikost = 0 ;
        for (int i = 0; i < prvky.length; i++) {
            velikost += prvky[i] * prvky[i];
        }
        // Example: (3, 4) gives sqrt(9 + 16) = 5.
        velikost = Math.sqrt(velikost);
        return velikost;
    }
    
    /**
     * Vrátí součet zadaného Vektoru
     * @return součet Vektoru
     */
    public double soucetVektoru() {
        double soucet = 0;
        for (int i = 0; i < prvky.length; i++) {
            soucet += prvky[i];
        }
        return soucet;
    }
    
    /**
     * Vrací normalizovaný Vektor.
     * Funkce vypočítá velikost, pokud je větší nez 0, tak vytvoří Vektor se stejným počtem prvků jako současný Vektor. 
     * Na index i v Polu přiřadí hodnotu a[i]/velikost, kde a[i] je prvka na pozici i v současném Vektoru.
     * @return normalizovaný Vektor, pokud má současný velikost větší než 0, jinak vrací kopii současného Vektoru
     */
    public Vektor normalizovanyVektor() {
        double velikost = velikostVektoru();
        // A zero vector cannot be divided by its size, so it comes back as an unchanged copy.
        // Example: (3, 4) has size 5 and becomes (0.6, 0.8).
        if (velikost > 0) {
            double[] normalizovanePrvky = new double[getPrvky().length];
            for (int i = 0; i < getPrvky().length; i++) {
                normalizovanePrvky[i] = getPrvek(i) / velikost;
            }
            return new Vektor(normalizovanePrvky);
        } else {
            return new Vektor(getPrvky());
        }
    }
    
    /**
     * Vypíše na standartní výstup prvky, ze kterých je tvořen Vektor.
     */
    public void print() {
        // Prints an empty line before the elements and another empty line after them.
        System.out.println();
        for (int i = 0; i < getPrvky().length; i++) {
            System.out.print(getPrvek(i) + " ");
        }
        System.out.println();
        System.out.println();
    }

    /**
     * Přičte prvky parametru [vektor] k prvkům v součastném Vektoru.
     * @param vektor Vektor, jehož prvkami navyšuje současný
     */
    public void plusVektor(Vektor vektor) {
        if (getPrvky().length != vektor.getPrvky().length) {
            throw new IllegalArgumentException("Vektory musí mít stejný počet prvků.");
        } else {
            for (int i = 0; i < this.prvky.length; i++) {
                this.prvky[i] += vektor.getPrvek(i);
            }
        }
    }
    
    /**
     * Násobí vektor zadaným číslem
     * @param cislo násobené číslo
     */
    public void kratCislo(double cislo) {
        for (int i = 0; i < this.prvky.length; i++) {
            this.prvky[i] *= cislo;
        }
    }
    
    /**
     * Odečítá prvky prvky zadaném vektoru od prvků v současném 
     * @param vektor Vektor, s jehož prvky se odečítá 
     */
    public void minusVektor(Vektor vektor) {
         if (this.prvky.length != vektor.getPrvky().length) {
             throw new IllegalArgumentException("Vektory musí mít stejný počet prvků");
         } else {
             // Negates a copy, so the argument is left as it was and a vector minus itself gives
             // zeros. Example: this (5, 5) minus (1, 2) gives (4, 3).
             Vektor opacny = new Vektor(vektor.getPrvky());
             opacny.kratCislo(-1);
             this.plusVektor(opacny);
         }
    }
    
    /**
     * Prvky zadaného Vektoru se vynásobí se prvky v současném Vektoru
     * @param vektor Vektor, jehož prvky násobí současný vektor
     */
    public void kratVektor(Vektor vektor) {
         if (this.prvky.length != vektor.getPrvky().length) {
             throw new IllegalArgumentException("Vektory musí mít stejný počet prvků");
         } else {
             for (int i = 0; i < this.prvky.length; i++) {
                 // Element by element, not a dot product: (1, 2) times (3, 4) gives (3, 8).
                 this.prvky[i] *= vektor.getPrvek(i);
             }
         }
    }

    /**
     * Vypočítá skalární součan mezi vektory a a b. Pokud mají vektory rozdílný počet prvků, tak vyvolá výjimku.
     * @param a první vektor
     * @param b druhý vektor
     * @return skalání součan
     */
    public static double skalarniSoucin(Vektor a, Vektor b) {
        double soucin;
        if(a.getPrvky().length != b.getPrvky().length) {
             throw new IllegalArgumentException("Vektory musí mít stejný počet prvků");
        } else {
            soucin = 0;
            for(int i = 0; i < a.getPrvky().length; i++) {
                soucin += a.getPrvky()[i] * b.getPrvky()[i];
            }
        }
        return soucin;
    }
    
    /**
     * Provede maticové násobení Vektoru s Maticí
     * @param v násobený vektor
     * @param mat násobená matice
     * @return <b>matice x vektor</b> odpovídá lineární kombinaci sloupců z matice, kde koeficienty jsou prvky vektoru
     */
    public static Vektor nasobeniMaticeVektorem(Vektor v, Matrix mat) {
        if (mat.getColumnDimension() != v.getPrvky().length) {
            throw new IllegalArgumentException("Vektoru musí mít stejně prvků jako matice sloupců.");
        } else {
            // The result length is the row count. Example: a 2×3 matrix and a vector of 3 give a
            // vector of 2.
            double[] p = new double[mat.getRowDimension()];
            for (int i = 0; i < p.length; i++) {
                double soucet = 0;                    
                for (int j = 0; j < mat.getColumnDimension(); j++) {
                    soucet += mat.get(i,j) * v.getPrvky()[j];
                }
                p[i] = soucet;
            }
            return new Vektor(p); // vznik nového vektoru s hodnotami
        }
    }

    /**
     * Vypočítá cosinovou podobnost mezi vektory a a b. Pokud mají vektory rozdílný počet prvků, tak vyvolá výjimku.
     * @param a první vektor
     * @param b druhý veltor
     * @return podobnost vektoru
     */
    public static double cosinovaPodobnostVektoru(Vektor a, Vektor b) {
        double podobnost;
        double soucin;
        double soucinVelikosti; 
        
        if(a.getPrvky().length != b.getPrvky().length) {
             throw new IllegalArgumentException("Vektory musí mít stejný počet prvků");
        } else {
            soucin = skalarniSoucin(a,b);
            soucinVelikosti = a.velikostVektoru() * b.velikostVektoru();
            // If either vector is all zeros, both the dot product and the size product are 0, and
            // 0.0 / 0.0 yields NaN. Otherwise the result lies between -1 and 1, up to rounding.
            podobnost = (soucin / soucinVelikosti);
        }
        
        return podobnost;
    }    

    /**
     * Nastaví prvky vektoru
     * @param prvky nastavované prvky v Poli
     */
    public void setPrvky(double[] prvky) {
        // Stores the array itself without copying, unlike the constructors.
        this.prvky = prvky;
    }
    
    /**
     * Nasetuje dvojtou hodnotu prvku vektoru podle indexu
     * @param hodnota nastavený hodnota prvku
     * @param pozice index prvku, na který se má uložit hodnota
     */
    public void setPrvek(double hodnota, int pozice) {
        this.prvky[pozice] = hodnota;
    }
    
    /**
     * Vrátí hodnotu prvku vektoru podle indexu
     * @param pozice index prvku
     * @return hodnota prvku
     */
    public double getPrvek(int pozice) {
        return this.prvky[pozice];
    }
    
    /**
     * Prohazuje vektory v Matici a vrací novou Matici
     * @param a první vektor k prohození
     * @param b druhý vektor k prohození
     * @param radky <b>true</b> jestliže se mají prohodit řádky vektorů, jinak false jestliže by se měli prohodit sloupce
     * @param matice Matice ve kterém se provádí prohození vektoru
     * @return Nová matice s prohazenými vektory
     */
    public static Matice prohodVektory(int a, int b, boolean radky, Matice matice) {
        if(a >=0 && b >= 0){
            // Works on a copy, so the passed matrix is never changed. A new one is returned even
            // when a equals b.
            Matice mat = new Matice(matice.getArrayCopy()); // kopie matice
            if (a == b) {
                // nic se neprovede
            } else {
                double m = mat.getRowDimension(); //row, sloupec
                double n = mat.getColumnDimension();          
                if(radky) {
                    if(a >= m || b >= m) {
                        throw new IllegalArgumentException("Čísla řádků jsou větší než počet řádků v matici.");
                    } else {
                        for(int i = 0; i < n; i++) {
                                double pom = mat.get(a, i);
                                mat.set(a, i, mat.get(b, i));
                                mat.set(b, i, pom);
                        }
                    }
                } else {
                    if (a >= n || b >= n) {
                        throw new IllegalArgumentException("Čísla sloupců jsou větší než počet sloupců v matici.");
                    } else {
                        for(int i = 0; i < m; i++) {
                                double pom = mat.get(i, a);
                                mat.set(i, a, mat.get(i, b));
                                mat.set(i, b, pom);
                        }
                    }
                }
            }
            return mat;
        } else {
            // A negative row or column index always ends here.
            throw new IllegalArgumentException("Čísla řádků nebo sloupců musí být větší než nula.");
        }
    }
    
    /**
     * Metoda vytvoří kopii vektoru, který zaokrouhlí a vrátí
     * @param pocetMist počet míst po destině, na které se bud hodnota zaokrouhlovat
     * @return zaokrouhlený vektor
     */
    public Vektor zaokrouhliVektor(int pocetMist) { 
        // The original vector is left unchanged.
        double[] hodnoty = this.getPrvky().clone();
        for (int x = 0; x < hodnoty.length; x++) {
            hodnoty[x] = zaokrouhli(hodnoty[x], pocetMist);
        }
        return new Vektor(hodnoty);
    }            
    
    /**
     * Metoda vrátí zaokrouhlenou hodnotu type double na počet desetinných míst, které má nastavené v parametru mist.
     * @param hodnota hodnota, kterou chceme zaokrouhlit
     * @param mist počet desetinných míst uložených ve výsledné hodnotě
     * @return zaokrouhlenou hodnotu parametru hodnota, jestli že je mist větší než 0
     */
    public static double zaokrouhli(double hodnota, int mist) {
        if (mist>0 && Double.isFinite(hodnota)) {
            // new BigDecimal(double) takes the exact binary value, so a half that is not exactly
            // representable may round down. For example, 2.675 to two places gives 2.67, while
            // 0.125 gives 0.13.
            BigDecimal bd = new BigDecimal(hodnota); // pres BigDecimal je ulozen desetinne cislo
            bd = bd.setScale(mist, RoundingMode.HALF_UP); // nastavi na zaokrouhlovani na spravny pocet desetinyc mist
            return bd.doubleValue(); // vraci zaokrouhlene cislo
        } else {
            // A mist of zero or less leaves the value unrounded, and so does NaN or infinity,
            // which BigDecimal cannot hold.
            return hodnota;
        }              
    }    
}
