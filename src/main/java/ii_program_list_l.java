import java.util.ArrayList;

/*****************************************************************************************************/
/*                                                                                                   */
/* ii_program_list_l: the stack of running programs; the last one is z_mt_n.program_n               */
/*                                                                                                   */
/*****************************************************************************************************/

public class ii_program_list_l
{
    ii_z_l              z_n;
    ii_z_mt_l           z_mt_n;
    public ArrayList    a = new ArrayList();

    /**
     * Creates the first program at once, because ixtime_l uses z_mt_n.program_n (read_etc_b)
     * before its first add_last_v.
     */
    public ii_program_list_l( ii_z_l z, ii_z_mt_l z_mt )
    {
        z_n = z;
        z_mt_n = z_mt;
        z_mt_n.program_list_n = this;

        // After construction program_n is never null, and the stack holds exactly one program with
        // no previous one.
        add_last_v();
    }

    /**
     * Pushes a new program; the one below it (null when the stack is empty) hands over its login.
     */
    public void add_last_v()
    {
        // previous_n stays null only for the first program, which then has no login to take over.
        ii_program_l    previous_n = null;

        if ( 0 < z_n.count( a ) )
            previous_n = (ii_program_l) z_n.get_n( a, z_n.count( a ) - 1 );

        // The new program becomes current before it is pushed, so program_n is always the last
        // entry after this call.
        z_mt_n.program_n = new ii_program_l( z_n, z_mt_n, previous_n );
        z_n.add_v( a, z_mt_n.program_n );
    }

    /**
     * Pops the last program; program_n becomes the new last one, or null when none is left.
     */
    public void del_last_v()
    {
        // Popping an empty stack does nothing.
        if ( 0 < z_n.count( a ) )
            z_n.remove_v( a, z_n.count( a ) - 1 );

        // program_n is null only after the first program has been popped as well.
        if ( 0 < z_n.count( a ) )
            z_mt_n.program_n = (ii_program_l) z_n.get_n( a, z_n.count( a ) - 1 );
        else
            z_mt_n.program_n = null;
    }
}
