/*
 * Downloads one URL into the temp directory, optionally through an HTTP proxy. url() takes the
 * file name from the last path segment and stores it in z_mt_n.program_n.url_s. It then opens the
 * connection and copies the response to the file in 2048-byte chunks. z_n.err_s names the current
 * step, so a failure message says where it stopped.
 */
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

public class ii_url_l 
{
    int                 rc = 0;
    ii_z_l              z_n;
    ii_z_mt_l           z_mt_n;

    public ii_url_l( ii_z_l ps_z_n, ii_z_mt_l ps_z_mt_n )
    {
        z_n = ps_z_n;
        z_mt_n = ps_z_mt_n;
    }

    /**
     * Downloads url_s to a file of the same name in the temp directory; returns 0 on success, with
     * err_s clear, and 1 on failure, with err_s naming the failing step.
     */
    public int url( String url_s, String proxy_s )
    {
        BufferedInputStream     in = null;
        BufferedOutputStream    out = null;
        String                  path_s, page_s;
        int                     length = 0;
        byte[]                  buffer = new byte[2048];

        // Example: a URL ending in /files/report.csv is saved as report.csv; one ending in / or
        // carrying a query string is saved as INDEX.HTML.
        page_s = z_n.substring_s( url_s, z_n.last_index( url_s, "/" ) + 1 );
        z_mt_n.program_n.url_s = z_n.equal_b( page_s, "" ) || -1 != z_n.index( page_s, '?' ) ? "INDEX.HTML" : page_s;
        path_s = z_n.get_tmp_path_s( z_n.dir_s ) + z_mt_n.program_n.url_s;

        rc = 0;
        try
        {
            z_n.err_s = "URL(" + url_s + ")";
            URL                url_n = new URL( url_s );
            URLConnection      conn_n;

            if ( ! z_n.equal_b( proxy_s, "" ) )
            {
                z_n.err_s = "Proxy(" + proxy_s + ")";
                // A non-empty proxy_s is used as an HTTP proxy host on a fixed port.
                conn_n = url_n.openConnection( new Proxy( Proxy.Type.HTTP, new InetSocketAddress( proxy_s, 8080 ) ) );
            }
            else
                conn_n = url_n.openConnection();

            in = new BufferedInputStream( conn_n.getInputStream() );
            z_n.err_s = "BufferedOutputStream(" + path_s + ")";
            out = new BufferedOutputStream( new FileOutputStream( path_s ) );
            // Copies until read() returns -1 at the end of the stream; each write uses only the
            // bytes just read.
            for(;;)
            {
                    length = in.read( buffer, 0, buffer.length );
                    if ( -1 == length )
                    	break;
	            out.write( buffer, 0, length );
            }
            
            // On an exception the catch closes the streams that were opened.
            z_n.err_s = "Colse()";
            in.close();
            out.close();
            z_n.err_s = "";
        }
        catch( Exception e )
        {
            // The exception message is appended to the step name already in err_s, giving text
            // such as Proxy(host):message.
            z_n.err_s += ":" + z_n.message_s( e );
            rc = 1;
            try { if ( null != in ) in.close(); if ( null != out ) out.close(); } catch( Exception e2 ) {}
        }
        return rc;
    }
}
