/*****************************************************************************************************/
/*                                                                                                   */
/* ii_version_l: write the version of the main program                                               */
/*                                                                                                   */
/*****************************************************************************************************/

public class ii_version_l 
{
    /*****************************************************************************************************/
    /*                                                                                                   */
    /* Versions                                                                                          */
    /*                                                                                                   */
    /*****************************************************************************************************/

	public static final int            VERSION2 = 1;
	/**
	 * For main programs other than ICHART and IPRINT, VERSION1 and VERSION2 are written separated
	 * by a tab, giving 21, a tab, then 1.
	 */
	public static final int            VERSION1 = 21;
	public static final int            VERSION_PRINT = 10;
	public static final int            VERSION_CHART = 1;
			
    /*****************************************************************************************************/
    /*                                                                                                   */
    /* VERSION VERSION -> write VERSION_<main program>.TXT                                               */
    /*                                                                                                   */
    /*****************************************************************************************************/

	public static boolean version_b( String[] line_sx, ii_z_l z_n )
	{
		String         ws_s;

		// Only a line of exactly two tokens, both VERSION in any letter case, is handled. Anything
		// else returns false, so the caller can try other commands.
		if ( 2 != z_n.count( line_sx ) )
			return false;

		if ( z_n.equal_b( z_n.upper_s( line_sx[ 0 ] ), "VERSION" )
        &&   z_n.equal_b( z_n.upper_s( line_sx[ 1 ] ), "VERSION" ) )
		{
			// The target path is the drive, then I, TMP and VERSION_ plus the main program name
			// and .TXT, joined by dir_s.
			ws_s = z_n.os_drive_s + z_n.dir_s + "I" + z_n.dir_s + "TMP" + z_n.dir_s + "VERSION_" + z_n.main_program_s + ".TXT";

			ii_write_l        write_n = new ii_write_l( z_n );

			if ( write_n.open_b( ws_s, "OT", "/" ) )
			{
				// ICHART writes VERSION_CHART and IPRINT writes VERSION_PRINT.
				if ( z_n.equal_b( z_n.main_program_s, "ICHART" ) )
					write_n.write_b( Integer.toString( VERSION_CHART ) );
                else
					write_n.write_b( z_n.equal_b( z_n.main_program_s, "IPRINT" ) ? Integer.toString( VERSION_PRINT ) : Integer.toString( VERSION1 ) + "\t" + Integer.toString( VERSION2 ) );
				write_n.close_v();
			}
			// Returns true once the command matched, even when the file could not be opened.
			return true;
		}

		return false;
	}

}
