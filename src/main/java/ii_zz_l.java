/**
 * A mutable holder passed where a method hands back a value besides its result: text (s), a
 * position or count (i), a float offset (f) and a character (c).
 */
public class ii_zz_l
{
    /**
     * Starts as an empty string rather than null.
     */
    public String s = "";
    public int    i = 0;
    public float  f = 0f;
    public char   c = ' ';
}
