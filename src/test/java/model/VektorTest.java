package model;

import org.junit.Test;

public class VektorTest {

    @Test(expected = IllegalArgumentException.class)
    public void cosinovaPodobnostVektoruRuznePoctyPrvkuVyhodiVyjimku() {
        Vektor.cosinovaPodobnostVektoru(new Vektor(new double[]{1, 2}), new Vektor(new double[]{1, 2, 3}));
    }
}
