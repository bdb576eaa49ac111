import java.util.ArrayList;

public class ii_program_l {

	public ii_data_l set_data_data_n = new ii_data_l();
	public String     set_data_data_s = "";
	public char       set_data_type_c;

	String[] o_insert_update_sx = {"?????"};
	int i = 0;

	public String[]  text_sx = {"?????"};
	public String[]  opt_org_sx;
	public boolean   sw_security_b = false;
	public int[]     sw_sql_ix = {0,0,0,0,0,0};
	public String    now_kind_s;
	public String    program_s = "";
	public String    login_password_s = "";
	public String    login_id_s = "";
	public String    table_s = "";
	public String    table_alias_s = "X1";
	public String    table_edit_s = "";
	public ArrayList set_a = new ArrayList();         // ii_data_l
	public ArrayList data_a = new ArrayList();        // ii_data_l
	public ArrayList work_a = new ArrayList();        // ii_data_l
	public ArrayList etc_a = new ArrayList();         // ii_data_l
	public ArrayList table_a = new ArrayList();       // ii_data_l
	public ii_data_l now_n;
	public ii_section_l section_n;
	public ii_read_l [] read_nx  = new ii_read_l[2];
	public ii_write_l[] write_nx = new ii_write_l[2];
	public ii_dir_l dir_n;
	public ii_dir_l dir_dir_n;
	ii_z_l    z_n;
	ii_z_mt_l z_mt_n;
	public ii_data_l msg_data_n;
	public ii_keyboard_l keyboard_n;

	String select_s(ii_data_l data_n)
	{
		now_n = data_n;
		return (z_n.equal_b(z_n.trim_s(data_n.select_s),"")?z_mt_n.set_alias_column_name_s(data_n.name_s):z_mt_n.edit_s(z_n.trim_s(data_n.select_s)));
	}
	String o_insert_update_s(String type_s)
	{
		String insert_update_s = "", insert_values_s = "", w_fs_s = "";
		for (int i=0; i<z_n.count(o_insert_update_sx); i++) {
			w_fs_s = z_mt_n.db_n.o_ws_s;
			// A "W." or "F." prefix is cut from the stored entry itself, so a later call no longer
			// sees the prefix and falls back to o_ws_s.
			if      (z_n.starts_with_b(z_n.upper_s(o_insert_update_sx[i]),"W.")) o_insert_update_sx[i] = z_n.substring_s(o_insert_update_sx[i],2);
			else if (z_n.starts_with_b(z_n.upper_s(o_insert_update_sx[i]),"F.")) { o_insert_update_sx[i] = z_n.substring_s(o_insert_update_sx[i],2);w_fs_s = z_mt_n.db_n.o_fs_s; }
			if (z_n.starts_with_b(type_s,"_O_INSERT")) {
				  insert_update_s += (z_n.equal_b(insert_update_s,"")?"(":",")+o_insert_update_sx[i];
				insert_values_s += (z_n.equal_b(insert_values_s,"")?" VALUES(":",")+w_fs_s+o_insert_update_sx[i];
			} else {
				insert_update_s += (z_n.equal_b(insert_update_s,"")?"SET ":",")+o_insert_update_sx[i]+"="+w_fs_s+o_insert_update_sx[i];
			}
		}
		// Appends the fixed ADD/CHANGE or insert name/value columns after the listed ones. With an
		// empty list the result starts with a comma.
		if      (z_n.equal_b(type_s, "_O_UPDATE_ADD"   )) insert_update_s += ","+z_mt_n.z_update_s("ADD"   ,"","");
		else if (z_n.equal_b(type_s, "_O_UPDATE_CHANGE")) insert_update_s += ","+z_mt_n.z_update_s("CHANGE","","");
		else if (z_n.equal_b(type_s, "_O_INSERT"       )) { insert_update_s += ","+z_mt_n.z_insert_name_s();insert_values_s += ","+z_mt_n.z_insert_value_s(); }
		// Only inserts close the column list and append the VALUES part, giving "(A,B,...)
		// VALUES(...)". Updates return just the "SET ..." text.
		insert_update_s += (z_n.starts_with_b(type_s, "_O_INSERT")?")"+insert_values_s+")":"");
		return insert_update_s;
	}
	boolean set_data_err_b(String name_s)
	{
		z_n.err_s = "not found (data name) ("+name_s+") ";
		return (false);
	}
	boolean set_data_err2_b(String name_s)
	{
		z_n.err_s = "not found (property name) ("+name_s+") ";
		return (false);
	}
	// returns 0 when no sign follows, otherwise 1 or 2 depending on the sign found
	int sw_check_b(int sign_length, String dec_s, String hex_s)
	{
		int sw_sign_dec = 0;
		// Returns 0 at once if any of the next sign_length characters runs past the end of the
		// source or is '=', so a compound operator such as "+=" is never read as a sign.
		for (int i=0; i<sign_length; i++) if(z_n.length(z_n.prog_s_n.s)<=z_n.prog_n.i+i || '='==z_n.get_c(z_n.prog_s_n.s,z_n.prog_n.i+i)) return(0);
		int i = 0;
		// Skips spaces after the sign; only the first non-space character is looked at, and the
		// loop always breaks after it.
		while(z_n.prog_n.i+sign_length+i<z_n.length(z_n.prog_s_n.s)) {
			if (z_n.equal_b(z_n.get_c(z_n.prog_s_n.s,z_n.prog_n.i+sign_length+i),' ')) { i++; continue; }
			char w_c;
			if (z_n.equal_b(w_c=z_n.get_c(z_n.prog_s_n.s,z_n.prog_n.i+sign_length+i),'+','-')) {
				// When dec_s (or a non-empty hex_s) is next in the source, the position stops
				// before the sign and '+' gives 2. Otherwise it skips past sign_length as well,
				// and the mapping flips so that '-' gives 2.
				if (z_n.prog_left_b(dec_s)||!z_n.equal_b(hex_s,"")&&z_n.prog_left_b(hex_s)) { z_n.prog_n.i = z_n.prog_n.i+i+1; sw_sign_dec = ('+'==w_c?2:1); }
				else                                                                         { z_n.prog_n.i = z_n.prog_n.i+i+1+sign_length; sw_sign_dec = ('-'==w_c?2:1); }
			}
			break;
		}
		return(sw_sign_dec);
	}
	boolean set_old_data_data_b(String data_s)
	{
		// Clears the result fields first so a failed lookup leaves no stale match from an earlier
		// call.
		set_data_data_n = null;
		set_data_data_s = "";
		set_data_type_c = ' ';
		if (z_n.length(data_s)>0) {
			if (1 == z_n.count(z_mt_n.program_list_n.a)) {
				return (true);
			} else {
				// Walks the program list from the second-to-last entry back to the first, so the
				// nearest enclosing program wins. The last entry is skipped, and with a single
				// entry nothing is searched and true is returned.
				for (int j=z_n.count(z_mt_n.program_list_n.a)-2; 0<=j; j--) {
					// A name starting with "&." gets that program's table alias put in place of
					// the dot, e.g. "&.CODE" with alias "X1" becomes "&X1.CODE".
					String name1_s = (z_n.starts_with_b(data_s,"&.")?"&"+(
							(ii_program_l)z_n.get_n(z_mt_n.program_list_n.a,j)).table_alias_s+(z_n.substring_s(data_s,1)):data_s);
					// Lists are searched in the order data, set, work, table, and the first match
					// stops the search.
					if (set_data_data_b(name1_s,((ii_program_l)z_n.get_n(z_mt_n.program_list_n.a, j)).data_a)) return (true);
					if (set_data_data_b(name1_s,((ii_program_l)z_n.get_n(z_mt_n.program_list_n.a, j)).set_a )) return (true);
					if (set_data_data_b(name1_s,((ii_program_l)z_n.get_n(z_mt_n.program_list_n.a, j)).work_a)) return (true);
					if (set_data_data_b(name1_s,((ii_program_l)z_n.get_n(z_mt_n.program_list_n.a, j)).table_a)) return (true);
				}
			}
		}
		return (false);
	}
	public boolean now_kind_b()
	{
		return (z_n.equal_b(now_kind_s,"DATA","SET","PASSWORD","START"));
	}
	public void display_msg_v(String msg_s)
	{
		msg_data_n.data_s = msg_s;
		display_msg_v(-1);
	}
	public void display_msg_v(int sw)
	{
		ii_zz_l zz_n = new ii_zz_l();

		if (z_n.equal_b(now_kind_s,"PASSWORD"))
		{
			return;
		}

		// sw 0 clears the message, -1 shows the text already set, and any other value shows either
		// now_n's edited message or, when sw_err is non-zero, the error text in 'R'.
		if      ( 0==sw ) { msg_data_n.org_Brush_n = z_n.Brush_n('N'); msg_data_n.data_s = ""; }
		else if (-1==sw ) { msg_data_n.org_Brush_n = z_n.Brush_n((z_n.equal_b(msg_data_n.data_s,"")?'N':'L')); }
		else if (0==z_mt_n.sw_err) {
			z_mt_n.edit_b(zz_n,now_n.message_s);
			msg_data_n.data_s = zz_n.s;
			msg_data_n.org_Brush_n = z_n.Brush_n((z_n.equal_b(msg_data_n.data_s,"")?'N':'L'));
		}else {
			msg_data_n.org_Brush_n = z_n.Brush_n('R');
			msg_data_n.data_s = z_n.err_s;
			if (!z_n.equal_b(z_n.db_error_s,"")) {
				z_mt_n.trace_v(1,"*?(DB_ERROR)?*"+z_n.db_error_s);
			}
			z_mt_n.trace_v(1,"*?(ERROR)?*"+z_n.err_s);
		}
		display_v(0,msg_data_n,2,4);
	}
	String get_sql_select_s(String part1, int lock_sw)
	{
		ii_zz_l zz_n = new ii_zz_l();

		z_mt_n.edit_b(zz_n,table_s);
		table_edit_s = zz_n.s;
		// The WHERE clause is built from key fields marked 'K'. With no such fields it ends in a
		// bare " WHERE" followed by " ".
		return ( "SELECT "+part1+" FROM "+table_edit_s+(1==lock_sw?z_mt_n.db_n.lock1_s:"")+" WHERE"+sql_data_all_s(" AND ",'K',1,"")+
				(1==lock_sw?z_mt_n.db_n.lock2_s:""));
	}
	String sql_data_s(ii_zz_l zz_n, ii_data_l data_n, String sep_s, int sw, String type1_s)
	{
		String part1 = zz_n.s;
		if (z_n.equal_b(type1_s,"CHANGE")&&z_n.equal_b(program_s,"INPUT")) {
			// For a CHANGE in an INPUT program, unchanged fields give no SQL, so only edited
			// columns reach the statement.
			if (z_n.equal_b(data_n.data_s,data_n.data_save_s)) return ("");
			if (data_n.compare_save_b(data_n.data_s, z_n)) return ("");
		}
		// The first call uses the leading " " put into zz_n.s, and every later field is prefixed
		// by sep_s.
		zz_n.s = sep_s;
		return (part1+(1==sw?z_n.dot_string_s(data_n.name_s)+
				(z_n.equal_b(data_n.type1_s,"E")&&z_n.equal_b(data_n.data_s,"")?" IS ":"=")
				:"")+z_mt_n.sql_data_s(data_n, ""));
	}
	public String sql_data_all_s(String sep_s, char kind_c, int sw, String type1_s)
	{
		ii_zz_l zz_n = new ii_zz_l();

		String sql_part = "";zz_n.s = " ";
		if      ('K'==kind_c) {                
			// Starts at index 1 because entry 0 of set_a and data_a is the placeholder added in
			// the constructor ("_DUMMY", "_START").
			for (int j=1; z_n.count( set_a)>j; j++) {
				if ('K'==((ii_data_l)z_n.get_n( set_a, j)).mark1_c) sql_part +=sql_data_s(zz_n, (ii_data_l)z_n.get_n( set_a, j),sep_s, sw,type1_s);
			}
		}
		for (int j=1; z_n.count( data_a)>j; j++) { 
			if (kind_c==((ii_data_l)z_n.get_n( data_a, j)).mark1_c) sql_part +=sql_data_s(zz_n, (ii_data_l)z_n.get_n( data_a, j),sep_s, sw,type1_s);
		}
		return (sql_part);
	}
	public ii_program_l(ii_z_l z, ii_z_mt_l mt, ii_program_l new_program_n_ses)
	{
		z_n = z; z_mt_n = mt;
		sw_sql_ix[4]=sw_sql_ix[3]=sw_sql_ix[2]=sw_sql_ix[1]=sw_sql_ix[0]=0;
		text_sx = new String[9];
		opt_org_sx = new String[9];
		z_n.err11_s = "";z_n.err21_s = "";
		for (int i=0; 2>i; i++) { read_nx[i] = new ii_read_l(z_n);write_nx[i] = new ii_write_l(z_n); }
		 dir_n = new ii_dir_l(z_n);
		 dir_dir_n = new ii_dir_l(z_n);
		 section_n = new ii_section_l(z_n, z_mt_n);
		z_n.add_v( etc_a, new ii_data_l(" BEGIN",z_n));
		keyboard_n = new ii_keyboard_l(z_n, z_mt_n);
		z_n.add_v( data_a, new ii_data_l("_START",z_n));
		((ii_data_l)z_n.get_n( data_a, 0)).length0 = 1;
		((ii_data_l)z_n.get_n( data_a, 0)).length1 = 1;
		((ii_data_l)z_n.get_n( data_a, 0)).title_s = "_START";
		z_n.add_v( etc_a, new ii_data_l(" STOP_BEFORE",z_n));
		z_n.add_v( etc_a, new ii_data_l(" STOP_AFTER",z_n));
		z_n.add_v( etc_a, new ii_data_l("_END",z_n));
		z_n.add_v( etc_a, new ii_data_l(" SQL",z_n));
		z_n.add_v( etc_a, new ii_data_l(" COLOR",z_n));
		z_n.add_v( etc_a, new ii_data_l(" JUDGE","","9",2,1,1,1,0,z_n));
		((ii_data_l)z_n.get_n( etc_a, 6)).title_s = " JUDGE";
		z_n.add_v( set_a, new ii_data_l("_DUMMY","","!",2,1,2,2,0,z_n));
		msg_data_n = new ii_data_l(z_n);
		msg_data_n.length0 = msg_data_n.length1 = 77;
		// Login and security settings are carried over from the session program when one is given.
		if (null!=new_program_n_ses) {
			login_password_s = new_program_n_ses.login_password_s;
			   login_id_s = new_program_n_ses.login_id_s;
			   sw_security_b = new_program_n_ses.sw_security_b;
		}
	}
}
