/*
 * Turns a CGI request into program settings and writes the HTML page around the program's output.
 * begin_b must run first. On its first call it opens UTF-8 standard output and standard input and
 * sends the header and page head. It then checks the script file name, takes the job, language and
 * real/test mode from it, and reads GET or POST form data, storing each decoded pair through
 * common_set_data_b. The shared z_n.sw_cgi counter keeps the page in order: body_v moves it from
 * head (1) to body (2), end_v closes the page (3), and error_v, abort_v and form_v call body_v
 * first so their output lands in the body.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class
ii_cgi_l
{
	/**
	 * Shared state: begin_b and the later methods keep the page state, job, mode, language and
	 * login values in its fields.
	 */
	ii_z_l
	z_n;

	ii_z_mt_l
	z_mt_n;


	//입력
	BufferedReader
	in_n;


	//출력
	PrintStream
	out_n;
	/**
	 * Needs out_n, which begin_b creates only on its pass with z_n.sw_cgi at 0.
	 */
	public void
	console_write_v(
	String
	s)
	{
		out_n.println(s);
		return;
	}

	//HTML ESCAPE
	static String
	html_escape_s(
	String
	s)
	{
		if (null == s)
		{
			return s;
		}
		// Replacing '&' first stops the ampersands of the entities added afterwards from being
		// escaped a second time; null is returned unchanged.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}


	/**
	 * Offset just past the last '/' of the CGI path, set by begin_b and reused by form_v to
	 * rebuild the form action from the script name onward.
	 */
	int
	begin = 0;
	public boolean
	begin_b(
	String
	cgi_info_s)
	{
	z_n.cgi_info_s = cgi_info_s;
	int
	index;
	int
	length;


		// Example: for "/cgi-bin/real_ja_ABCD801234.cgi", begin ends at the 'r' and length at the
		// '.', so the name between them is 18 characters.
		begin = z_n.last_index(cgi_info_s, '/');//CGI
        begin++;
        length = z_n.last_index(cgi_info_s, '.');//CGI
		if (0 == z_n.sw_cgi)//JOB
		{
		//JOB SET
			z_n.sw_cgi = 1;

		//SET PERSON
			z_n.person_s = "CGI";

			try
			{
				out_n = new PrintStream(System.out, true, "UTF-8");
				in_n = new BufferedReader(new InputStreamReader(System.in));
			}
			catch (UnsupportedEncodingException e)
			{}
			catch (Exception e)
			{}

		//START
			console_write_v("Content-Type: text/html;");
			// The empty line ends the header block; everything printed after it is the response
			// body.
			console_write_v("");
			// The lang attribute takes the two characters after "real_" or "test_", lowercased,
			// when the path is long enough; otherwise it is "ja".
			console_write_v(
			"<!DOCTYPE html>"
			+"<html lang=\""
			+((z_n.length(cgi_info_s) > begin + 7)? html_escape_s(z_n.lower_s(z_n.substring_s(cgi_info_s, begin+5, 2))): "ja")
			+"\">"
			+"<head>"
			+"<meta charset=\"UTF-8\">");
			console_write_v("<style type=\"text/css\"><!--");
			console_write_v(".bold,.BOLD{font-weight:bold}");
			console_write_v(".black,.BLACK{color:white;background:black}");
			console_write_v(".silver,.SILVER{color:black;background:silver}");
			console_write_v(".gray,.GRAY{color:white;background:gray}");
			console_write_v(".white,.WHITE{color:black;background:white}");
			console_write_v(".maroon,.MAROON{color:white;background:maroon}");
			console_write_v(".red,.RED{color:white;background:red}");
			console_write_v(".purple,PURPLE{color:white;background:purple}");
			console_write_v(".fuchsia,.FUCHSIA{color:black;background:fuchsia}");
			console_write_v(".green,.GREEN{color:white;background:green}");
			console_write_v(".lime,.LIME{color:black;background:lime}");
			console_write_v(".olive,.OLIVE{color:white;background:olive}");
			console_write_v(".yellow,.YELLOW{color:black;background:yellow}");
			console_write_v(".navy,.NAVY{color:white;background:navy}");
			console_write_v(".blue,.BLUE{color:white;background:blue}");
			console_write_v(".teal,.TEAL{color:white;background:teal}");
			console_write_v(".aqua,.AQUA{color:black;background:aqua}");
			console_write_v("--></style>");
		}

	//CHECK FORMAT
		String
		error_s = "???";
		z_n.person_s = " (CGI)";
		// The do-while(false) lets each failed check break out to the single abort at the end with
		// its own error_s; a path with no '.' leaves error_s at "???".
		do
		{
		//CHECK(/~~~~~~~~~~.XXX)
			if (-1 == length)
			{
				break;
			}
		//CHECK(/~~~~~~~~~~)
			if (begin+18 <= length)
			{
			}
			else
			{
				// The name between '/' and '.' must hold at least 18 characters: a 5-character
				// prefix, a 2-character language, '_' and a 10-character job.
				error_s = "length(over 18)";
				break;
			}
		//CUT JOB
			z_n.cgi_info_begin_s = z_n.substring_s(cgi_info_s, 0, begin + 8);
			z_n.cgi_info_job_s = z_n.upper_s(z_n.substring_s(cgi_info_s, begin + 8, 10));
			z_n.cgi_info_end_s = z_n.substring_s(cgi_info_s, length);
		//CHECK FORMAT /(REAL_/TEST_)xx
			if (z_n.equal_b("real_", z_n.substring_s(z_n.cgi_info_begin_s, begin, 5)))
			{
				z_n.test_s = "REAL";
			}
			else if (z_n.equal_b("test_", z_n.substring_s(z_n.cgi_info_begin_s, begin, 5)))
			{
				z_n.test_s = "TEST";
			}
			else
			{
				error_s = "real_/test_";
				break;
			}
		//CHECK FORMAT /xxxxxxx(_)
			if ('_' != z_n.get_c(z_n.cgi_info_begin_s, begin+7))
			{
				error_s = "not(_,8)";
				break;
			}
		//LANGUAGE /xxxxx(xx)_
			z_n.lang_s = z_n.upper_s(z_n.substring_s(z_n.cgi_info_begin_s, begin+5, 2));
		//CHECK JOB
			if (job_b(z_n.cgi_info_job_s))
			{
			}
			else
			{
				error_s = "not found job";
				break;
			}
		//GET DATA
		String
		s = "";
			// Any method other than GET, including a missing REQUEST_METHOD, is handled as POST.
			s = z_n.environment_s("REQUEST_METHOD");
		boolean
		post_b = true;
			if (null == s)
			{
				s = "";
			}
			if (z_n.equal_b(s, "GET"))
			{
				post_b = false;
			}
		//GET QUERY STRING
			s = "";
			if (false == post_b)
			{
				s = z_n.environment_s("QUERY_STRING");
				if (null == s)
				{
					s = "";
				}
			}
		//GET POST DATA
			else
			{
				// For POST, CONTENT_LENGTH characters are read one at a time from standard input.
				// An empty or missing length leaves s empty, and begin_b then returns true without
				// storing any data.
				s = z_n.environment_s("CONTENT_LENGTH");
				if (null == s)
				{
					s = "";
				}
				if (z_n.equal_b(s, ""))
				{
				}
				else
				{
				int
				int_length = z_n.to_int(s);
					s = "";
					try
					{
						for (index = 0; index < int_length; index++)
						{
							s += "" + (char)in_n.read();
						}
					}
					catch (Exception e)
					{}
				}
			}
		//PARE
			if (z_n.equal_b(s, ""))
			{
				return true;
			}
		// Each '&'-separated piece is split into a name and a value, and both are percent-decoded.
		// Any failure aborts the whole request.
		String[]
		name_value_sxx = z_n.split_sx(s, '&');
		ii_zz_l
		name_zz = new ii_zz_l();
		ii_zz_l
		value_zz = new ii_zz_l();
			for (index = 0; z_n.count(name_value_sxx) > index; index++)
			{
			//NAME=VALUE
				if (false == z_mt_n.name_value_b(name_zz, value_zz, name_value_sxx[index]))
				{
					abort_v("NAME=VALUE[" + name_value_sxx[index] + "]");
					return false;
				}
			//DECODE NAME
				if (false == decode_b(name_zz, name_zz.s))
				{
					abort_v("ENCODE NAME[" + name_value_sxx[index] + "]");
					return false;
				}
			//DECODE VALUE
				if (false == decode_b(value_zz, value_zz.s))
				{
					abort_v("ENCODE VALUE[" + name_value_sxx[index] + "]");
					return false;
				}
				// A decoded name without '=' is stored uppercased. A name that still holds '=' is
				// split on ',', and each piece is parsed again as a name=value pair and stored
				// without uppercasing.
				if (-1 == z_n.index(name_zz.s, '='))
				{
					if (!common_set_data_b(z_n.upper_s(name_zz.s), value_zz.s))
					{
						return false;
					}
				}
				else
				{
				String[]
				name_value2_sxx = z_n.split_sx(name_zz.s, ',');
				int
				index2;
					for (index2 = 0; z_n.count(name_value2_sxx) > index2; index2++)
					{
						z_mt_n.name_value_b(name_zz, value_zz, name_value2_sxx[index2]);
						if (!common_set_data_b(name_zz.s, value_zz.s))
						{
							return false;
						}
					}
				}
			}
			return true;
		}
		while (false);

    //END
		abort_v("PATH_INFO(" + error_s + ")");

		return false;
	}

    /**
     * Three reserved keys set the job, person and password in z_n. A job value is uppercased and
     * must pass job_b, or the request is aborted. Every other key goes to
     * z_mt_n.common_set_data_n.
     */
    boolean
    common_set_data_b(
    //DATA
    String
    key_s,
    String
    value_s)
    {
		if (z_n.equal_b(key_s, "#_JOB"))
		{
        String
		upper_job_s = z_n.upper_s(value_s);
            if (job_b(upper_job_s))
            {
                z_n.job_s = upper_job_s;
                z_n.job_cgi_s = upper_job_s;
            }
            else
            {
                abort_v("_JOB[" + upper_job_s + "]");
                return false;
            }
		}
        else if (z_n.equal_b(key_s, "#_PERSON"))
		{
			z_n.person_cgi_s = value_s;
		}
        else if (z_n.equal_b(key_s, "#_PASSWORD"))
		{
			z_n.password_cgi_s = value_s;
		}
		else
		{
			z_mt_n.common_set_data_n(key_s, value_s);
		}

        return true;
    }

	public
	ii_cgi_l(
	ii_z_l
	z,
	ii_z_mt_l
	z_mt)
	{
		z_n = z;
		z_mt_n = z_mt;

		return;
	}


	/**
	 * Accepts only 10 characters: four uppercase letters whose first is not W, X or Y, then "80",
	 * then four digits, e.g. ABCD801234. On success it also records the job in z_n.job_s and
	 * z_n.job_cgi_s.
	 */
	public boolean
	job_b(
	String
	job_cgi_s)
	{
	int
	index;
		if (10 == z_n.length(job_cgi_s))
		{
		}
		else
		{
			return false;
		}
		if ('V' < z_n.get_c(job_cgi_s, 0) && 'Z' > z_n.get_c(job_cgi_s, 0))
		{
			return false;
		}
		for (index = 0; index < 4; index++)
		{
			if ('A' > z_n.get_c(job_cgi_s, index)
			|| 'Z' < z_n.get_c(job_cgi_s, index))
			{
				return false;
			}
		}
		if ('8' == z_n.get_c(job_cgi_s, 4) && '0' == z_n.get_c(job_cgi_s, 5))
		{
		}
		else
		{
			return false;
		}
		for (index = 6; index < 10; index++)
		{
			if ('0' > z_n.get_c(job_cgi_s, index)
			|| '9' < z_n.get_c(job_cgi_s, index))
			{
				return false;
			}
		}
		z_n.job_s = job_cgi_s;
		z_n.job_cgi_s = job_cgi_s;

		return true;
	}

	/**
	 * Percent-decodes before_s into s_zz.s: '+' becomes a space, each %XY becomes one byte, and
	 * any other character is cast to a byte. A '%' without two following characters returns false;
	 * for example, "ab%4" moves the index to 5, past length 4. The bytes go through to_string_s
	 * and a UTF-8 round trip, and the result is trimmed. A failure at that stage leaves s_zz.s
	 * unchanged but still returns true.
	 */
	boolean
	decode_b(
	ii_zz_l
	s_zz,
	String
	before_s)
	{
		int
		index;
		//TO BYTES(UTF-8)
		ArrayList
		byte_a = new ArrayList();
		for (index = 0; index < z_n.length(before_s); )
		{
			if ('%' != z_n.get_c(before_s, index))
			{
			char
			char_c = z_n.get_c(before_s, index);
				if ('+' == z_n.get_c(before_s, index))
				{
					char_c = ' ';
				}
				z_n.add_v(byte_a, (byte)char_c);
				index++;
				continue;
			}
			index += 3;
			if (index > z_n.length(before_s))
			{
				return false;
			}
		String
		hex_s = z_n.substring_s(before_s, index - 2, 2);
		int
		hex_i = z_n.to_int(hex_s, 16);
			z_n.add_v(byte_a, (byte)hex_i);
		}
	//UTF-8
		try
		{
		byte[]
		utf8_x = z_n.to_string_s(
			byte_a).getBytes("UTF-8");
			s_zz.s = new String(
			utf8_x, "UTF-8");
			s_zz.s = z_n.trim_s(s_zz.s);
		}
		catch (Exception e)
		{}

		return true;
	}

	/**
	 * Any mode other than REAL, including an unset one, prints the purple test banner. body_v and
	 * end_v both call this, so the banner appears at the top and bottom of the body.
	 */
	public void
	test_v()
	{
		if (z_n.equal_b(z_n.test_s, "REAL"))
		{
		}
		else
		{
			console_write_v("<div class=\"purple\">");
			console_write_v("*(test)*(test)*(test)*<br>");
			console_write_v("*(test)*(test)*(test)*</div>");
		}
		return;
	}
	/**
	 * Only the step from state 1 writes anything, so repeated calls from error_v, abort_v, form_v
	 * and end_v open the body once.
	 */
	public void
	body_v()
	{
		if (1 == z_n.sw_cgi)
		{
			z_n.sw_cgi = 2;
			console_write_v("</head><body>");

			test_v();
		}
		else
		{
		}
		return;
	}
	public void
	end_v()
	{
		// Calling body_v first gives a page that never reached its body one before it is closed.
		body_v();
		if (2 == z_n.sw_cgi)
		{
			z_n.sw_cgi = 3;

			test_v();

			console_write_v("</body></html>");
		}
		return;
	}

	public void
	error_v(
	String
	s)
	{
		body_v();
		console_write_v("<div class=\"red\">*ERROR* " + html_escape_s(s) + "</div>");
		return;
	}
	/**
	 * Unlike error_v, this also writes the unescaped message to the error log through z_mt_n.
	 */
	public void
	abort_v(
	String
	s)
	{
		body_v();
		console_write_v("<div class=\"red\">");
		console_write_v("********************************************************************************<br>");
		console_write_v("**********************( program error )********************************************<br>");
		console_write_v(html_escape_s(s) + "<br>");
		console_write_v("********************************************************************************<br>");
		console_write_v("********************************************************************************</div>");
		z_mt_n.error_log_v(s);
		return;
	}
	/**
	 * Set by form_v so the form is written at most once per instance.
	 */
	boolean
	form_b = false;
	public void
	form_v(
	String
	menu_s)
	{
		if (true == form_b)
		{
			return;
		}
		form_b = true;
		body_v();
		// The action is the escaped path from the script name onward, and the hidden _job field
		// posts the current job back in lowercase.
		console_write_v("<form action=\"" + html_escape_s(z_n.substring_s(z_n.cgi_info_s, begin)) + "\" method=\"post\">");
		console_write_v("<input type=\"hidden\" name=\"_job\" value=\"" + z_n.lower_s(z_n.job_cgi_s) + "\">");
		console_write_v("<br>" + menu_s);
		// Person and password fields appear only when menu_security_s is J, P or A; otherwise two
		// line breaks take their place.
		if (z_n.equal_b(z_n.menu_security_s, "J", "P", "A"))
		{
			console_write_v("<br>PERSON <input type=\"text\" name=\"_person\" "
			+ "size=\"8\" maxlength=\"8\"");
			console_write_v(" value=\"" + html_escape_s(z_n.person_cgi_s) + "\">");
			console_write_v("PASSWORD <input type=\"password\" name=\"_password\" "
			+ "size=\"16\" maxlength=\"16\">");
		}
		else
		{
			console_write_v("<br><br>");
		}
		console_write_v("<input type=\"submit\" value=\"EXECUTION\"></form>");
		return;
	}

	/**
	 * At the J, P or A security levels, a failed password_b(0) check prints an error and clears
	 * z_n.cgi_password_b. Other levels leave the flag untouched.
	 */
	public void
	password_v()
	{


		if (z_n.equal_b(z_n.menu_security_s, "J", "P", "A"))
		{
			if (false == z_mt_n.program_n.password_b(0))
			{
				error_v("PERSON OR PASSWORD");

				z_n.cgi_password_b = false;
			}
		}

		return;
	}
}
