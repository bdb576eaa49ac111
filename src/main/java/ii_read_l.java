/*
 * Reads one UTF-8 text file a line at a time for the READ statements. open_b first closes any
 * earlier file and then opens the new path. Each read_b puts the next line into data_s, and
 * close_v releases the reader. Open and read failures are reported in z_n.err_s together with the
 * path.
 */
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/*****************************************************************************************************/
/*                                                                                                   */
/* ii_read_l: read a text file line by line (READ1, READ2 -> _READ1_DATA, _READ2_DATA)               */
/*                                                                                                   */
/*****************************************************************************************************/

public class ii_read_l
{
	ii_z_l             z_n;
	BufferedReader     reader_n = null;
	public String      path_s = "";
	public String      data_s = "";

	public ii_read_l( ii_z_l z )
	{
		z_n = z;
	}

	public boolean open_b( String path )
	{
		// Closing first also resets path_s to "", so a failed open leaves no path behind and the
		// next READ with that path tries to open it again.
		close_v();
		try
		{
			reader_n = new BufferedReader( new InputStreamReader( new FileInputStream( path ), StandardCharsets.UTF_8 ) );
		}
		catch( Exception e )
		{
			z_n.err_s = "open(" + path + "):" + z_n.message_s( e );
			return false;
		}
		// path_s is set only after a successful open; ii_section_l compares it with the READ
		// argument to decide between reopening and reading on.
		path_s = path;
		return true;
	}

	// The next line into data_s; false with data_s "" at the end of the file.
	public boolean read_b()
	{
		// Cleared first, so data_s also reads as "" after a read error.
		data_s = "";
		try
		{
			String line_s = reader_n.readLine();
			if ( null == line_s )
				return false;
			data_s = line_s;
		}
		catch( Exception e )
		{
			z_n.err_s = "read(" + path_s + "):" + z_n.message_s( e );
			return false;
		}
		return true;
	}

	public void close_v()
	{
		if ( null == reader_n )
			return;
		try
		{
			reader_n.close();
		}
		catch( Exception e )
		{
		}
		// With reader_n null, a second close_v returns at once.
		reader_n = null;
		path_s = "";
	}
}
