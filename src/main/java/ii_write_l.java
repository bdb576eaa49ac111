import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/*****************************************************************************************************/
/*                                                                                                   */
/* ii_write_l: write a text file line by line                                                        */
/*                                                                                                   */
/*****************************************************************************************************/

public class ii_write_l
{
	ii_z_l             z_n;
	BufferedWriter     writer_n = null;

	public ii_write_l( ii_z_l z )
	{
		z_n = z;
	}

	/**
	 * mode "A…" appends to the file, any other mode ("OT") starts it anew; the file is UTF-8 text.
	 * flag_s is the caller's marker ("/") and is kept as given.
	 */
	public boolean open_b( String path_s, String mode_s, String flag_s )
	{
		// Closes any writer left open by an earlier open_b first, so its buffered lines are
		// flushed and its file is released before the path is opened again.
		close_v();
		try
		{
			// Only a mode that starts with "A" after upper-casing appends, so "a" appends too.
			// Every other mode, including null (upper_s gives ""), truncates the file.
			writer_n = new BufferedWriter( new OutputStreamWriter( new FileOutputStream( path_s, z_n.starts_with_b( z_n.upper_s( mode_s ), "A" ) ), StandardCharsets.UTF_8 ) );
		}
		catch( Exception e )
		{
			z_n.err_s = "open(" + path_s + "):" + z_n.message_s( e );
			return false;
		}
		return true;
	}

	// One line: the text and a line end.
	public boolean write_b( String s )
	{
		// Before a successful open_b, writer_n is null. The NullPointerException is caught here,
		// so the call returns false with err_s set.
		try
		{
			writer_n.write( s );
			// newLine writes System.lineSeparator(), so the line end depends on the OS.
			writer_n.newLine();
		}
		catch( Exception e )
		{
			z_n.err_s = "write:" + z_n.message_s( e );
			return false;
		}
		return true;
	}

	// Harmless when nothing is open: ii_sql2_l calls it after every SQL call.
	public void close_v()
	{
		if ( null == writer_n )
			return;
		try
		{
			writer_n.close();
		}
		catch( Exception e )
		{
			z_n.err_s = "close:" + z_n.message_s( e );
		}
		// Cleared even when close fails, so a later close_v or open_b does not touch the broken
		// writer again.
		writer_n = null;
	}
}
