/*
 * Checks that cosine similarity rejects vectors of different lengths and that subtraction changes
 * only the receiving vector.
 */
package model;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class VektorTest {

    @Test(expected = IllegalArgumentException.class)
    public void cosinovaPodobnostVektoruRuznePoctyPrvkuVyhodiVyjimku() {
        Vektor.cosinovaPodobnostVektoru(new Vektor(new double[]{1, 2}), new Vektor(new double[]{1, 2, 3}));
    }

    @Test
    public void minusVektorNemeniOdecitanyVektor() {
        Vektor a = new Vektor(new double[]{5, 5});
        Vektor b = new Vektor(new double[]{1, 2});

        // Subtracting {1, 2} from {5, 5} gives {4, 3} in a.
        a.minusVektor(b);
        assertArrayEquals(new double[]{4, 3}, a.getPrvky(), 0.0);
        assertArrayEquals(new double[]{1, 2}, b.getPrvky(), 0.0);
        // Subtracting a vector from itself must give zeros in every element.
        a.minusVektor(a);
        assertArrayEquals(new double[]{0, 0}, a.getPrvky(), 0.0);
    }
}
