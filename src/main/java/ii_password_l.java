import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/*****************************************************************************************************/
/*                                                                                                   */
/* ii_password_l: the one-way form of a password, as it is stored in ZZZZZZ_I_SECURITY_TABLE         */
/*                                                                                                   */
/*****************************************************************************************************/

public class ii_password_l
{
    /**
     * SHA-256 of the UTF-8 bytes of person_s + setup_s + password_s, written as upper-case hex and
     * cut to its first 16 characters, so the result always fills ZZZZZZ_PASSWORD CHAR(16).
     * The same value in SQL: UPPER(LEFT(SHA2(CONCAT(person,setup,password),256),16)).
     * password_b passes the person and the password upper-cased in CGI mode.
     */
    public static String pwd_s( String person_s, String setup_s, String password_s, ii_z_l z_n )
    {
        // A null part counts as "", and the parts are joined with no separator, so ("AB","C","x")
        // hashes the same as ("A","BC","x").
        String          text_s = ( null == person_s ? "" : person_s )
                               + ( null == setup_s ? "" : setup_s )
                               + ( null == password_s ? "" : password_s );
        StringBuilder   hex_n = new StringBuilder();

        try
        {
            byte[]      hash_x = MessageDigest.getInstance( "SHA-256" ).digest( text_s.getBytes( StandardCharsets.UTF_8 ) );

            // 8 digest bytes give 16 hex characters; & 0xff makes each byte 0..255, so every byte
            // gives exactly two digits, e.g. -1 gives "FF".
            for ( int i = 0; i < 8; i++ )
                hex_n.append( String.format( "%02X", hash_x[i] & 0xff ) );
        }
        catch( Exception e )
        {
            // SHA-256 is in every Java runtime; should it be missing, nothing can match.
            z_n.err_s = "password:" + z_n.message_s( e );
            // 16 characters, the length of a real result, so the value still fits CHAR(16) but
            // never equals a stored hex digest.
            return "????????????????";
        }
        return hex_n.toString();
    }
}
