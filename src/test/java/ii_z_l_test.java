/*
 * Checks, on one ii_z_l built with "TIME", the helpers for matching a value against a list,
 * clipped substrings, literal splitting, parsing integers with a default, reading program text
 * word by word, and the seventeen-digit time stamp.
 */
import static org.junit.Assert.*;

import org.junit.Test;

// The ii_z_l rules that the parser, the data items and the SQL layer rest on.
public class ii_z_l_test
{
    /**
     * One shared instance; return_b and the program position carry over between calls within a
     * test.
     */
    ii_z_l z_n = new ii_z_l( "TIME" );

    @Test
    public void equal_b_is_true_when_the_first_equals_any_of_the_rest()
    {
        assertTrue( z_n.equal_b( "B", "A", "B", "C" ) );
        assertFalse( z_n.equal_b( "D", "A", "B", "C" ) );
        // A failed match leaves equal_err_s non-empty.
        assertFalse( z_n.equal_err_s.isEmpty() );
        assertTrue( z_n.equal_b( 'L', 'O', 'L' ) );
        assertFalse( z_n.equal_b( 3, 1, 2 ) );
    }

    @Test
    public void substring_s_takes_a_length_and_clips()
    {
        assertEquals( "BC", z_n.substring_s( "ABCDE", 1, 2 ) );
        assertEquals( "DE", z_n.substring_s( "ABCDE", 3, 10 ) );
        // A start past the end, or a negative length, gives "".
        assertEquals( "", z_n.substring_s( "ABC", 5, 2 ) );
        assertEquals( "", z_n.substring_s( "ABC", 1, -1 ) );
    }

    @Test
    public void split_sx_keeps_empty_fields_and_takes_the_separator_literally()
    {
        // '+' is taken as a plain character, and the empty fields between and after the separators
        // are kept.
        assertArrayEquals( new String[] { "a", "", "b", "" }, z_n.split_sx( "a++b+", '+' ) );
        assertArrayEquals( new String[] { "" }, z_n.split_sx( "", ',' ) );
        assertEquals( 2, z_n.split_sx( "x*y", '*' ).length );
    }

    @Test
    public void to_int_gives_the_default_and_clears_return_b_on_bad_input()
    {
        assertEquals( 42, z_n.to_int( "42", '+', 30, 0 ) );
        assertTrue( z_n.return_b );
        // On bad input the default 30 is returned and return_b is cleared.
        assertEquals( 30, z_n.to_int( "4x", '+', 30, 0 ) );
        assertFalse( z_n.return_b );
        // With sign '+', a negative number is refused like bad text.
        assertEquals( 30, z_n.to_int( "-5", '+', 30, 0 ) );
        assertFalse( z_n.return_b );
        assertEquals( 7, z_n.to_int( '7' ) );
    }

    @Test
    public void prog_word_b_reads_a_fetch_b_line_up_to_each_delimiter()
    {
        ii_zz_l w_n = new ii_zz_l();
        z_n.prog_s_n.s = "DATA=CODE{8,,A}Code";
        z_n.prog_n.i = 0;
        assertFalse( z_n.prog_left_b( "SET=" ) );
        // A failed prefix leaves the read position unchanged.
        assertEquals( 0, z_n.prog_n.i );
        assertTrue( z_n.prog_left_b( "DATA=" ) );
        assertTrue( z_n.prog_word_b( w_n, "{" ) );
        assertEquals( "CODE", w_n.s );
        assertTrue( z_n.prog_word_b( w_n, "}" ) );
        assertEquals( "8,,A", w_n.s );
        // With no '{' left, the call returns false but still gives the rest of the line.
        assertFalse( z_n.prog_word_b( w_n, "{" ) );
        assertEquals( "Code", w_n.s );
    }

    @Test
    public void date_time_s_of_now_is_seventeen_digits()
    {
        assertTrue( z_n.date_time_s( z_n.date_time_now_s(), 0 ).matches( "\\d{17}.*" ) );
    }
}
