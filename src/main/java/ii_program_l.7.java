import java.util.ArrayList;

public class ii_program_l {

public ii_data_l set_data_data_n = new ii_data_l();
public String set_data_data_s = "";
public char set_data_type_c;
public int find_name_i = 0;
public ii_data_l find_name_data_n = new ii_data_l();

String[] o_insert_update_sx = {"?????"};
int i = 0;

String sql_select_s = "";

public String find_char_s = "";
public String find_char_not_s = "";
public String find_char_last_s = "";
public String find_char_last_not_s = "";
public String find_count_s = "";
public String find_repeat_s = "";
public String find_string_s = "";
public String find_string_not_s = "";
public String find_string_last_s = "";
public String find_string_last_not_s = "";
public String o_into_s = "";
public String o_sql_s = "";
public String o_where_s = "";
public String continue_s = "";
public String and_space_s = "";

public String[] text_sx = {"?????"};

public String[] o_table_sx = {"?????"};

public boolean sw_security_b = false;

public int file_record_cnt = 0;
public int file_column_cnt = 0;
public int order_count = 0;
public int random_i = 100;

public int[] sql_record_cnt_ix = new int[6];
public int[] sql_column_cnt_ix = new int[6];

public String now_kind_s;
public String program_s = "";
public String wmi_s = "";
public String code_s = "1";
public String date_s = "";
public String date_good_s = "";
public String date_time_good_s = "";
public String code39_s = "";
public String digit11_s = "";
public String jan_s = "";
public String full_size_s = "";
public String login_id_s = "";
public String table_s = "";
public String table_alias_s = "X1";
public String program_name_key_s = "";
public String program_name_data_s = "";
public String data_all_s = "";
public String data_all_sql_s = "";
public String edit_s = "";
public String date_time_s = "";
public String edit_error_s = "";
public String having_s = "";
public String environment_s = "";
public String space_s = "";
public String space_erase_s = "";
public String next_s = "";
public String where_and_s = "WHERE";
public String order_by_s = "ORDER BY ";
public String group_by_s = "GROUP BY ";
public String cube_rollup_s = "";
public String upper_s = "";
public String lower_s = "";
public String o_o_s = "";
public String arg_s = "";
public String sql_permission_s = "ZZZZ";
public String job_permission_s = "ZZZZ";
public String url_s = "";

public ArrayList set_a = new ArrayList();
public ArrayList data_a = new ArrayList();
public ArrayList work_a = new ArrayList();
public ArrayList sql0_a = new ArrayList();
public ArrayList table_a = new ArrayList();
public ArrayList join_alias_my_a = new ArrayList();
public ArrayList join_a = new ArrayList();

public ii_data_l now_n;
public ii_read_l[] read_nx = new ii_read_l[2];
ii_z_l z_n;
ii_z_mt_l z_mt_n;

public final int[] CONTROL_IX = {0,0,0,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
public ii_keyboard_l keyboard_n;

String sql_s="";

/*******************************************************************************
  [名称]	get_data_b
  [機能]	データ名を解決して値と型を返す
  [引数]
		data_n		値の戻り先
		type_n		型の戻り先
		head_s		データ名の前に付く文字列
		data_name_s	データ名
		error_sw	1 なら # の名前が無いときエラー
  [戻値]	成功なら true
*******************************************************************************/
boolean get_data_b(ii_zz_l data_n, ii_zz_l type_n, String head_s, String data_name_s, int error_sw) {

	String data_out_s = head_s + data_name_s;
	data_n.s = "";
	type_n.c = ' ';
	ii_data_l data_found_n = new ii_data_l();
	ii_zz_l unicode_start = new ii_zz_l();
	ii_zz_l unicode_count = new ii_zz_l();
	unicode_start.i = -1;
	unicode_count.i = -1;
	int like_sw = 0;
	int unicode_sw = 1;
	String data_s = "";
	String function_s = "";
	ii_zz_l position_n = new ii_zz_l();
	ii_zz_l unicode_n = new ii_zz_l();
	ii_zz_l delimiter_n = new ii_zz_l();
	String like_s = " LIKE ";
	String n_not_s = "'";
	String before_s = "";
	String after_s = "";
	int like_kind_i = -5;
	String like_value_s = "";
	String like_row_s = "";
	String like_chek_s = "";
	String like_chek2_s = "";

	// 空の名前は空文字
	if (z_n.equal_b(data_out_s, "")) {
		data_n.s = "";
		return true;
	}

	// ' で囲まれた文字列はそのまま値にする
	if (z_n.length(data_out_s) > 1 && ('\'' == z_n.get_c(data_out_s, 0)
	&& '\'' == z_n.get_c(data_out_s, z_n.length(data_out_s) -1))) {
		data_n.s = z_n.replace_s(z_n.substring_s(data_out_s, 1, z_n.length(data_out_s) - 2),
							 "''", "'");
		return true;
	}

	// Names are matched in upper case with spaces trimmed, so "_date " and "_DATE" are the same
	// name.
	String key_s = z_n.trim_s(z_n.upper_s(data_out_s));
	int literal_kind = 0;
	int KIND_BRACKET_i = 1;
	int KIND_KEY_i = 2;
	int KIND_DATA_i = 3;
	int KIND_FIELD_i = 4;
	int KIND_NUMBER_i = 5;
	int KIND_TEXT_i = 6;
	int KIND_DATA_LITERAL_i = 7;
	int KIND_LITERAL_i = 8;

	// 名前[開始;長さ] の文字位置指定
	if (0 < (unicode_n.i = z_n.index(data_out_s, '['))) {
		key_s = z_n.upper_s(z_n.trim_s(z_n.substring_s(data_out_s, 0, unicode_n.i)));
		unicode_n.i++;
		if (z_n.equal_b(key_s, "")) {
			key_s = z_n.trim_s(z_n.upper_s(data_out_s));
			unicode_n.i = 0;
		} else {
			if (z_n.word_b(position_n, unicode_n, delimiter_n, data_out_s, ";]", 1)) {
				if (';' == delimiter_n.c) {
					// Characters below ' ' are skipped after ';'. A second ';' straight after sets
					// unicode_sw to 0 for set_unicode_s.
					while (z_n.length(data_out_s) > unicode_n.i && ' ' > z_n.get_c(data_out_s, unicode_n.i)) {
						unicode_n.i++;
					}
					if (z_n.length(data_out_s) > unicode_n.i && ';' == z_n.get_c(data_out_s, unicode_n.i)) {
						unicode_sw = 0;
						unicode_n.i++;
					}
				}
				if (compute_b(unicode_start, position_n.s)) {
					// Position 0 is rejected, so positions count from 1.
					if (0 == unicode_start.i) {
						z_n.err_s = "bad (position) (" + position_n.s + ") ";
						return false;
					}
				} else {
					return false;
				}
				if (';' == delimiter_n.c) {
					if (z_n.word_b(position_n, unicode_n, delimiter_n, data_out_s, "]", 1)) {
						if (!compute_b(unicode_count, position_n.s)) {
							return false;
						}
					} else {
						return false;
					}
				}
				literal_kind = KIND_BRACKET_i;
			} else {
				return false;
			}
		}
	} else {
		;
	}

	// 数値と 0X.. の文字コード
	if (0 == literal_kind) {
		// A decimal or double literal keeps its text as written and gets type '-'.
		z_n.to_decimal_d(data_out_s, '-', z_n.decimal_d(0), 0);
		if (z_n.return_b) {
			data_n.s = data_out_s;
			type_n.c = '-';
			literal_kind = KIND_LITERAL_i;
		} else {
			z_n.to_double_o(data_out_s, 0.000, 0);
			if (z_n.return_b) {
				data_n.s = data_out_s;
				type_n.c = '-';
				literal_kind = KIND_LITERAL_i;
			} else {
				data_s = z_n.upper_s(data_out_s);
				// This reads "0X" plus 1 to 4 hex digits as one character code and stops at the
				// first character that is not a hex digit.
				if (z_n.starts_with_b(data_s, "0X") && 3 <= z_n.length(data_s) && 6 >= z_n.length(data_s)) {
					int integer_i = 0;
					i = 2;
					while (z_n.length(data_s) > i && -1 != z_n.hex(z_n.get_c(data_s, i))) {
						integer_i *= 16;
						integer_i += z_n.hex(z_n.get_c(data_s, i));
						i++;
					}
					data_n.s = z_n.to_string_s((char)integer_i);
					literal_kind = KIND_LITERAL_i;
				}
			}
		}
	}

	// _システム変数、@、&、$、#、! の名前を解決する
	name_block: {
		// A numeric or 0X literal (kind 8) skips all name handling. KIND_BRACKET_i (1) is still
		// resolved, because the [..] only cuts the value afterwards.
		if (KIND_BRACKET_i < literal_kind) {
			;
		} else {
			// The search starts at index 1, so a leading @ stays part of the name. Everything from
			// the first later @ is a function suffix. Example: "#NAME@UPPER" gives key "#NAME" and
			// function "@UPPER".
			if (z_n.length(key_s) > 2 && -1 != (i = z_n.index(key_s, '@', 1))) {
				function_s = z_n.upper_s(z_n.substring_s(key_s, i));
				key_s = z_n.upper_s(z_n.substring_s(key_s, 0, i));
			} else {
				;
			}
			if (z_n.starts_with_b(key_s, "_")) {
				switch (key_s) {
				case "_":
					data_n.s = " ";
					literal_kind = KIND_TEXT_i;
					break;
				case "_A":
					data_n.s = "@";
					literal_kind = KIND_TEXT_i;
					break;
				case "_AND_SPACE":
					// This gives empty text when and_space_s is empty, and " AND(" + and_space_s +
					// ")" otherwise.
					data_n.s = z_n.equal_b(and_space_s, "") ? "" : " AND(" + and_space_s + ")";
					literal_kind = KIND_TEXT_i;
					break;
				case "_ARG":
					data_n.s = arg_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_C":
					data_n.s = z_mt_n.db_n.c_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CGI_INFO":
					data_n.s = z_n.cgi_info_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CGI_INFO_BEGIN":
					data_n.s = z_n.cgi_info_begin_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CGI_INFO_JOB":
					data_n.s = z_n.cgi_info_job_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CGI_INFO_END":
					data_n.s = z_n.cgi_info_end_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK_TYPE":
					data_n.s = "CHAR,NCHAR,DECIMAL,INT,FLOAT,VARCHAR,NVARCHAR,DATETIME,DATE";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK1_TYPE":
					data_n.s = "CHAR,NCHAR,DECIMAL,INT,FLOAT,VARCHAR,NVARCHAR,DATETIME,DATE";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK2_TYPE1":
					data_n.s = ",Default(ASCII)[^`~{}]],9,[0-9],A,[0-9A-Z],B,BarCode39,C,[0-9A-Z] or -,D,Date(8),H,ASCII ALL,I,File Name,M,Name[0-9A-Z_],S,String(ASCII)[^`~{}]],T,DateTime(17),U,Upper(ASCII)[^ `~{}]],V,(ASCII)[^ ],Z,[A-Z]"
					+ "," + "/,All,*,All+IME,!,Full All,N,Name[0-9A-Z_(Japanese)],:,File Name(Japanese),J,Japanese Only"
					+ "," + "+,{Numeric}.[0-9],-,{Numeric}-.[0-9]"
					+ "," + "E,DateTime"
					+ "," + "F,Float";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK2_TYPE1_CHAR":
					data_n.s = ",Default(ASCII)[^`~{}]],9,[0-9],A,[0-9A-Z],B,BarCode39,C,[0-9A-Z] or -,D,Date(8),H,ASCII ALL,I,File Name,M,Name[0-9A-Z_],S,String(ASCII)[^`~{}]],T,DateTime(17),U,Upper(ASCII)[^ `~{}]],V,(ASCII)[^ ],Z,[A-Z]";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK2_TYPE1_NCHAR":
					data_n.s = "/,All,*,All+IME,!,Full All,N,Name[0-9A-Z_(Japanese)],:,File Name(Japanese),J,Japanese Only";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK2_TYPE1_DECIMAL":
					data_n.s = "+,{Numeric}.[0-9],-,{Numeric}-.[0-9]";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK2_TYPE1_FLOAT":
					data_n.s = "F,Float";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK2_TYPE1_DATETIME":
					data_n.s = "E,DateTime";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK2_TYPE1_INT":
					data_n.s = "+,{Numeric}[0-9],-,{Numeric}-[0-9]";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK2_TYPE2_CHAR":
					data_n.s = ",Normal,I,[^IO],L,[a-z],R,[a-z](Reverse),*,Display *,#,Display *[a-z],X,[^{}]";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK2_TYPE2_NCHAR":
					data_n.s = ",Normal,I,[^IO],L,[a-z],R,[a-z](Reverse),*,Display *,#,Display *[a-z],X,[^{}],K,Kana";
					literal_kind = KIND_TEXT_i;
					break;
				case "_CHECK2_TYPE2_DECIMAL":
					data_n.s = ",Normal,C,No Comma,Z,Display 0,E,C+Z";
					literal_kind = KIND_TEXT_i;
					break;
				case "_C(":
				case "_CL":
					data_n.s = z_mt_n.db_n.cl_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CODE":
					data_n.s = code_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CODE39":
					data_n.s = code39_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_COMPUTER":
					data_n.s = z_n.replace_s(z_n.upper_s(z_n.machine_name_s()), '-', '_');
					literal_kind = KIND_TEXT_i;
					break;
				case "_COMPUTER_NAME":
					data_n.s = z_n.upper_s(z_n.machine_name_s());
					literal_kind = KIND_TEXT_i;
					break;
				case "_COUNTER":
					data_n.s = ((ii_data_l)z_n.get_n(z_n.common_a, 0)).data_s;
					type_n.c = z_n.get_c(((ii_data_l)z_n.get_n(z_n.common_a, 0)).type1_s, 0);
					literal_kind = KIND_TEXT_i;
					break;
				case "_C)":
				case "_CR":
					data_n.s = z_mt_n.db_n.cr_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CURSOR_BEGIN":
					data_n.s = z_mt_n.db_n.cursor_begin9_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CURSOR_CURSOR":
					data_n.s = z_mt_n.db_n.cursor_cursor_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CURSOR_END":
					data_n.s = z_mt_n.db_n.cursor_end0_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CURSOR_FETCH":
					data_n.s = z_mt_n.db_n.cursor_fetch_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CURSOR_LOOP":
					data_n.s = z_mt_n.db_n.cursor_loop_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CURSOR_START":
					data_n.s = z_mt_n.db_n.cursor_start_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_CURSOR_STOP":
					data_n.s = z_mt_n.db_n.cursor_stop_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_D":
					data_n.s = z_mt_n.db_n.d_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DATA":
					if (now_kind_b()) {
						data_found_n = now_n;
						literal_kind = KIND_FIELD_i;
					} else {
						// _DATA needs a current entry; without one the name is reported as not
						// found.
						return set_data_err_b(data_name_s);
					}
					break;
				case "_GROUP_COUNT":
				case "_LEFT_COUNT":
				case "_SELECT_COUNT":
				case "_DATA_COUNT":
					// data_a slot 0 is not counted, so _DATA_COUNT is count minus 1. The same
					// holds for _SET_COUNT with set_a.
					data_n.s = "" + (z_n.count(data_a) - 1);
					literal_kind = KIND_NUMBER_i;
					break;
				case "_DATA_ALL":
					data_n.s = data_all_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DATA_ALL_SQL":
					data_n.s = data_all_sql_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DATE":
					data_n.s = date_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DATE_GOOD":
					data_n.s = date_good_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DATETIME":
					data_n.s = date_time_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DATETIME_GOOD":
					data_n.s = date_time_good_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DIGIT11":
					data_n.s = digit11_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DB":
					data_n.s = "" + z_n.db_c;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DB_ERROR":
					data_n.s = z_n.db_error_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DB_HEADER":
					data_n.s = ('D' == z_n.db_c ? "" : "I" + ('I' == z_n.db_c ? "_" : z_mt_n.db_n.user_sep_s) + z_n.system_s + ('I' == z_n.db_c ? "_" : z_mt_n.db_n.user_sep_s))
					+ z_n.substring_s(z_n.real_test_s, 0, 1);
					if ('P' == z_n.db_c) {
						data_n.s = z_n.lower_s(data_n.s);
					} else {
						;
					}
					literal_kind = KIND_TEXT_i;
					break;
				case "_DB_I_ERROR":
					data_n.s = z_n.db_i_error_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DB_SOFT":
					data_n.s = z_n.db_soft_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_DRIVES":
					data_n.s = z_n.drives_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_E":
					data_n.s = z_mt_n.db_n.e_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_EC":
					data_n.s = z_mt_n.db_n.ec_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_EDIT":
					data_n.s = edit_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_EDIT_ERROR":
					data_n.s = edit_error_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_ENVIRONMENT":
					data_n.s = environment_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_ERROR":
					data_n.s = z_n.err_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_EXE_NAME":
					data_n.s = z_n.exe_name_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_EXE_OPTION":
					data_n.s = z_n.exe_option_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_EXE_PARAM":
					data_n.s = z_n.exe_param_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_EXE_PATH":
					data_n.s = z_n.exe_path_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_FIND_CHAR":
					data_n.s = find_char_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FIND_CHAR_NOT":
					data_n.s = find_char_not_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FIND_CHAR_LAST":
					data_n.s = find_char_last_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FIND_CHAR_LAST_NOT":
					data_n.s = find_char_last_not_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FIND_COUNT":
					data_n.s = find_count_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FIND_REPEAT":
					data_n.s = find_repeat_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FIND_STRING":
					data_n.s = find_string_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FIND_STRING_NOT":
					data_n.s = find_string_not_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FIND_STRING_LAST":
					data_n.s = find_string_last_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FIND_STRING_LAST_NOT":
					data_n.s = find_string_last_not_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FOR":
					data_n.s = z_mt_n.db_n.for_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FROM":
					data_n.s = z_mt_n.db_n.from_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_PART":
					data_n.s = z_n.part_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SETUP":
					data_n.s = z_n.setup_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SPACE":
					data_n.s = space_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SPACE_ERASE":
					data_n.s = space_erase_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SQL":
					data_n.s = z_n.sql_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SQL_FILE":
					data_n.s = z_n.job_s + z_n.hh_s + z_n.mm_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SQL_FILE_COUNT":
					data_n.s = "" + file_record_cnt;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_FILE_COLUMN":
					data_n.s = "" + file_column_cnt;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_OLD":
					data_n.s = z_n.sql_old_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_FONT":
					data_n.s = "" + z_n.font_org_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_FONT_SIZE":
					data_n.s = "" + z_mt_n.font_org_i;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FRAMEWORK":
					data_n.s = "" + 'J';
					literal_kind = KIND_TEXT_i;
					break;
				case "_FROM_WORK":
					data_n.s = "";
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FROM_COUNT":
					data_n.s = "" + z_n.count(join_a);
					literal_kind = KIND_NUMBER_i;
					break;
				case "_FROM_DUAL":
					// Each "*" in from_dual_s becomes system_s plus the first letter of
					// real_test_s.
					data_n.s = z_n.replace_s(z_mt_n.db_n.from_dual_s, "*", z_n.system_s + z_n.substring_s(z_n.real_test_s, 0, 1));
					literal_kind = KIND_TEXT_i;
					break;
				case "_FULL_SIZE":
					data_n.s = full_size_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_FUNC_BEGIN":
					data_n.s = z_mt_n.db_n.func_begin_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_FUNC_END":
					data_n.s = z_mt_n.db_n.func_end_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_FUNC_RETURNS":
					data_n.s = z_mt_n.db_n.func_returns_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_HAVING":
					data_n.s = having_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_HHMM":
					data_n.s = z_n.hh_s + z_n.mm_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_ICHART":
				case "_IPRINT":
					data_n.s = "java" + ('W' == z_n.os_c ? "w" : "");
					literal_kind = KIND_TEXT_i;
					break;
				case "_ICHART2":
				case "_IPRINT2":
					// Characters 1 to 6 of the key name the class. Example: "_ICHART2" gives
					// "ichart_l".
					data_n.s = "-cp " + z_n.get_bin_path_s() + z_n.iv_s + "JAVA.jar " + z_n.lower_s(z_n.substring_s(key_s, 1, 6)) + "_l";
					literal_kind = KIND_TEXT_i;
					break;
				case "_INP_OUT":
					data_n.s = z_n.inp_out_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_INPUT":
					data_n.s = z_n.to_string_s(z_n.input_c);
					literal_kind = KIND_TEXT_i;
					break;
				case "_INPUT_POSITION":
					data_n.s = "" + (1 + keyboard_n.get_unicode());
					literal_kind = KIND_NUMBER_i;
					break;
				case "_INSTANCE":
					data_n.s = z_n.instance_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_I":
					data_n.s = z_n.get_bin_path_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_IDB_L":
					data_n.s = z_n.lower_s("I_" + z_n.system_s + "_" + z_n.real_test_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_IV":
					data_n.s = z_n.iv_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_JAN":
					data_n.s = jan_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_JOB":
					data_n.s = z_n.job_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_JOB_CGI":
					data_n.s = z_n.job_cgi_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_JOB_NAME":
					data_n.s = z_n.job_name_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_JOB_PERMISSION":
					data_n.s = job_permission_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SQL_PERMISSION":
					data_n.s = sql_permission_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_L":
					data_n.s = "{";
					literal_kind = KIND_TEXT_i;
					break;
				case "_LANG":
					data_n.s = z_n.lang_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_LANG_SYSTEM":
					data_n.s = z_n.lang_system_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_LIST_BOX_COMMENT":
					data_n.s = z_mt_n.listbox_n.comment_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_LOCK1":
					data_n.s = z_mt_n.db_n.lock1_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_LOCK2":
					data_n.s = z_mt_n.db_n.lock2_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_LOGIN_ID":
					data_n.s = login_id_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_LOGIN_ID_ADMIN":
					data_n.s = z_mt_n.db_n.admin_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_LOWER":
					data_n.s = lower_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_M":
				case "_MM":
				case "_MX":
					data_n.s = _pmx_s(key_s, z_n.real_test_s, "", job_permission_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_M_REAL":
				case "_M_TEST":
					data_n.s = _pmx_s(key_s, z_n.substring_s(key_s, 3, 4), "", job_permission_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_MM_REAL":
				case "_MM_TEST":
					data_n.s = _pmx_s(key_s, z_n.substring_s(key_s, 4, 4), "", job_permission_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_MENU_KIND":
					data_n.s = z_n.menu_kind_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_MENU_PERMISSION":
					data_n.s = z_n.menu_permission_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_MENU_SECURITY":
					data_n.s = z_n.menu_security_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_N":
					data_n.s = z_mt_n.db_n.n_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_NAME":
					if (now_kind_b()) {
						data_n.s = now_n.name_s;
						literal_kind = KIND_TEXT_i;
					}
					break;
				case "_NAME_SQL":
					try {
						data_n.s = z_mt_n.set_alias_column_name_s(now_n.name_s);
					} catch (Exception e) {
						data_n.s = "";
					}
					literal_kind = KIND_TEXT_i;
					break;
				case "_NEXT":
					data_n.s = next_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_NEW_LINE":
					data_n.s = z_n.new_line_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_NOW_DATE":
					data_n.s = z_mt_n.db_n.now_date_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_NOW0":
					data_n.s = z_mt_n.db_n.now0_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_NOW8":
					data_n.s = z_mt_n.db_n.now8_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_NOW17":
					data_n.s = z_mt_n.db_n.now17_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O":
					data_n.s = o_o_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_INSERT":
				case "_O_INSERT2":
				case "_O_UPDATE_ADD":
				case "_O_UPDATE_ADD2":
				case "_O_UPDATE_CHANGE":
				case "_O_UPDATE_CHANGE2":
					data_n.s = o_insert_update_s(key_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_DATA":
					data_n.s = z_mt_n.db_n.o_data_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_DATA_SQL":
					data_n.s = z_mt_n.db_n.o_data_sql_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_DEFAULT":
					data_n.s = z_mt_n.db_n.o_default_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_ELSE":
					data_n.s = z_mt_n.db_n.o_end_s + "  ELSE BEGIN ";
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_END":
					data_n.s = z_mt_n.db_n.o_end_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_END_IF":
					data_n.s = z_mt_n.db_n.o_end_if_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_EQUAL":
					data_n.s = z_mt_n.db_n.o_equal_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_FD":
					data_n.s = z_mt_n.db_n.o_fd_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_FROM":
					data_n.s = z_mt_n.db_n.o_from_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_FS":
					data_n.s = z_mt_n.db_n.o_fs_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_IF":
					data_n.s = z_mt_n.db_n.o_if_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_IF_END":
					data_n.s = z_mt_n.db_n.o_end_s + " " + z_mt_n.db_n.o_end_if_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_IN1":
					data_n.s = z_mt_n.db_n.o_in1_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_IN2":
					data_n.s = z_mt_n.db_n.o_in2_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_INTO":
					data_n.s = o_into_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_NEW":
					data_n.s = z_mt_n.db_n.o_new_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_OLD":
					data_n.s = z_mt_n.db_n.o_old_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_DECLARE":
					data_n.s = z_mt_n.db_n.o_declare_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_SET":
					data_n.s = z_mt_n.db_n.o_set_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_SQL":
					data_n.s = o_sql_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_THEN":
					data_n.s = z_mt_n.db_n.o_then_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_WD":
					data_n.s = z_mt_n.db_n.o_wd_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_WHERE":
					data_n.s = o_where_s + " AND Z_CANCEL=' '";
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_WHERE2":
					data_n.s = o_where_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_O_WS":
					data_n.s = z_mt_n.db_n.o_ws_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_OBJECT_AS":
					data_n.s = z_mt_n.db_n.object_as_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_OBJECT_BEGIN":
					data_n.s = z_mt_n.db_n.object_begin_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_OBJECT_END":
					data_n.s = z_mt_n.db_n.object_end_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_OBJECT_MAIN":
					data_n.s = z_mt_n.db_n.object_main_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_ORDER_COUNT":
					// When order_count is 0, the data column count is used instead.
					data_n.s = "" + (0 == order_count ? z_n.count(data_a) - 1 : order_count);
					literal_kind = KIND_NUMBER_i;
					break;
				case "_OS":
					data_n.s = "" + z_n.os_c;
					literal_kind = KIND_TEXT_i;
					break;
				case "_OS_DRIVE":
					data_n.s = z_n.os_drive_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_OS_VERSION":
					data_n.s = z_n.os_ver_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_P":
					data_n.s = z_n.dir_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_PASS_DAY":
					// This takes characters 6 and 7 of pass_date_s, and gives empty text when
					// pass_date_s is empty.
					data_n.s = (z_n.equal_b(z_mt_n.pass_date_s, "") ? "" : z_n.substring_s(z_mt_n.pass_date_s, 6, 2));
					literal_kind = KIND_TEXT_i;
					break;
				case "_PASSWORD":
					data_n.s = z_n.password_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_PASSWORD64_CHECK":
					data_n.s = z_n.password64_check_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_PASSWORD_LINK":
					data_n.s = z_n.password_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_PAGE_SW":
					data_n.s = z_n.page_sw_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_PATH":
					data_n.s = z_n.get_tmp_path_s("");
					literal_kind = KIND_TEXT_i;
					break;
				case "_PERMISSION":
					// The person values are only given after sw_security_b is set. Before that the
					// call fails with "not ready".
					if (sw_security_b) {
						data_n.s = z_n.person_permission_s;
						literal_kind = KIND_TEXT_i;
					} else {
						z_n.err_s = "not ready (" + key_s + ")";
						return false;
					}
					break;
				case "_PERSON":
					if (sw_security_b) {
						data_n.s = z_n.person_s;
						literal_kind = KIND_TEXT_i;
					} else {
						z_n.err_s = "not ready (" + key_s + ")";
						return false;
					}
					break;
				case "_SECURITY":
					if (sw_security_b) {
						data_n.s = z_n.person_security_s;
						literal_kind = KIND_TEXT_i;
					} else {
						z_n.err_s = "not ready (" + key_s + ")";
						return false;
					}
					break;
				case "_PERSON_NAME":
					if (sw_security_b) {
						data_n.s = z_n.person_name_s;
						literal_kind = KIND_TEXT_i;
					} else {
						z_n.err_s = "not ready (" + key_s + ")";
						return false;
					}
					break;
				case "_PROC":
					data_n.s = z_mt_n.db_n.proc_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_PROC_L":
					data_n.s = z_mt_n.db_n.proc_l_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_PROC_R":
					data_n.s = z_mt_n.db_n.proc_r_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_PROGRAM_COUNT":
					data_n.s = "" + sql_record_cnt_ix[3];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_PROGRAM_DATA":
					data_n.s = program_name_data_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_PROGRAM_KEY":
					data_n.s = program_name_key_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_PROGRAM_NO":
					data_n.s = "" + z_n.count(z_mt_n.program_list_n.a);
					literal_kind = KIND_NUMBER_i;
					break;
				case "_Q":
					data_n.s = "?";
					literal_kind = KIND_TEXT_i;
					break;
				case "_R":
					data_n.s = "}";
					literal_kind = KIND_TEXT_i;
					break;
				case "_RANDOM":
					data_n.s = z_mt_n.random_s(random_i);
					literal_kind = KIND_NUMBER_i;
					break;
				case "_READ1_DATA":
					data_n.s = read_nx[0].data_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_READ2_DATA":
					data_n.s = read_nx[1].data_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_REAL_TEST":
					data_n.s = z_n.real_test_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_REAL_TEST_L":
					data_n.s = z_n.lower_s(z_n.real_test_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_RECEIVE_LANG":
					data_n.s = z_n.receive_lang_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_RECEIVE_SYSTEM":
					data_n.s = z_n.receive_system_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_RECEIVE_JOB":
					data_n.s = z_n.receive_job_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_RECEIVE_PERSON":
					data_n.s = z_n.receive_person_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_RECEIVE_COMPUTER_NAME":
					data_n.s = z_n.receive_computer_name_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_RECEIVE":
					data_n.s = z_n.receive_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_RECEIVE_SW":
					data_n.s = z_n.receive_sw_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_REGISTRY":
					data_n.s = z_n.registry_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_REPEAT":
					data_n.s = z_mt_n.db_n.repeat_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_S":
					data_n.s = "#";
					literal_kind = KIND_TEXT_i;
					break;
				case "_PERSON_ADMIN":
					if (sw_security_b) {
						// A person gets the security value only as PERSON or ADMIN with a matching
						// menu permission, or as GUEST. Everyone else gets empty text.
						if ((z_n.equal_b(z_n.person_security_s, "PERSON", "ADMIN") && z_n.equal_b(z_n.menu_permission_s, "ZZZZ", z_n.person_permission_s))
						|| z_n.equal_b(z_n.person_security_s, "GUEST")) {
							data_n.s = z_n.person_security_s;
						} else {
							data_n.s = "";
						}
						literal_kind = KIND_NUMBER_i;
					} else {
						z_n.err_s = "not ready (" + key_s + ")";
						return false;
					}
					break;
				case "_SERVER":
					data_n.s = z_n.replace_s(z_n.server_name_s, '-', '_');
					literal_kind = KIND_TEXT_i;
					break;
				case "_SERVER_NAME":
					data_n.s = z_n.server_name_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SET":
					data_n.s = z_n.set_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_WHERE_COUNT":
				case "_SET_COUNT":
					data_n.s = "" + (z_n.count(set_a) - 1);
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SET1":
					data_n.s = "" + z_mt_n.db_n.set1_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SET2":
					data_n.s = "" + z_mt_n.db_n.set2_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SPLIT_COUNT":
					data_n.s = "" + z_n.split_count;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_1_UPDATE":
					data_n.s = "" + z_n.db_record_cnt;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_CHAR_SET":
					data_n.s = z_mt_n.db_n.sql_char_set_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SQL_COUNT":
					data_n.s = "" + sql_record_cnt_ix[0];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_COUNT_123":
					data_n.s = "" + z_n.sql_count_123;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_COLUMN":
					data_n.s = "" + sql_column_cnt_ix[0];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_DATETIME":
					data_n.s = z_mt_n.db_n.sql_date_time_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SQL_LENGTH":
					data_n.s = z_mt_n.db_n.sql_length_s;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_NCHAR":
					data_n.s = z_mt_n.db_n.sql_nchar_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SQL_NULL":
					data_n.s = z_mt_n.db_n.sql_null_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SQL_NVARCHAR":
					data_n.s = z_mt_n.db_n.sql_nvarchar_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SQL_REPEAT_COUNT":
					data_n.s = "" + sql_record_cnt_ix[5];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_REPEAT_COLUMN":
					data_n.s = "" + sql_column_cnt_ix[5];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_SET_COUNT":
					data_n.s = "" + sql_record_cnt_ix[4];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_SET_COLUMN":
					data_n.s = "" + sql_column_cnt_ix[4];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL_VARCHAR":
					data_n.s = z_mt_n.db_n.sql_varchar_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SQL1_COUNT":
					data_n.s = "" + sql_record_cnt_ix[1];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL1_COLUMN":
					data_n.s = "" + sql_column_cnt_ix[1];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL2_COUNT":
					data_n.s = "" + sql_record_cnt_ix[2];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_SQL2_COLUMN":
					data_n.s = "" + sql_column_cnt_ix[2];
					literal_kind = KIND_NUMBER_i;
					break;
				case "_START":
					// _START reads data_a[0], the slot the numbered forms leave out.
					data_n.s = ((ii_data_l)z_n.get_n(data_a, 0)).data_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_STRING_0_9":
					data_n.s = "0123456789";
					literal_kind = KIND_TEXT_i;
					break;
				case "_STRING_A_Z":
					data_n.s = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
					literal_kind = KIND_TEXT_i;
					break;
				case "_SUBSTR":
					data_n.s = z_mt_n.db_n.substr_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SYSTEM":
					data_n.s = z_n.system_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_SYSTEM_L":
					data_n.s = z_n.lower_s(z_n.system_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_SYSTEM_NAME":
					data_n.s = z_n.system_name_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_T":
					data_n.s = table_alias_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_TILDE":
					data_n.s = "~";
					literal_kind = KIND_TEXT_i;
					break;
				case "_TT":
					data_n.s = "~~";
					literal_kind = KIND_TEXT_i;
					break;
				case "_TABLE":
					// An empty table_s is reported as an unknown name, not as empty text.
					if (z_n.equal_b(table_s, "")) {
						return set_data_err_b(data_name_s);
					}
					z_mt_n.edit_b(position_n, table_s);
					data_n.s = position_n.s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_TIMEOUT_CONNECT":
					data_n.s = "" + z_n.timeout_connect;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_TIMEOUT_SQL":
					data_n.s = "" + z_n.timeout_sql;
					literal_kind = KIND_NUMBER_i;
					break;
				case "_TMP":
					data_n.s = "" + z_n.get_tmp_path_s(z_n.dir_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_TODAY":
					data_n.s = z_mt_n.sql_n.sql_date_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_TODAY_CLIENT":
					data_n.s = z_n.substring_s(z_n.date_time_s(z_n.date_time_now_s(), 0), 0, 8);
					literal_kind = KIND_TEXT_i;
					break;
				case "_TODAY_TIME":
					data_n.s = z_mt_n.sql_n.sql_time_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_TODAY_TIME_CLIENT":
					data_n.s = z_n.substring_s(z_n.date_time_s(z_n.date_time_now_s(), 0), 0, 17);
					literal_kind = KIND_TEXT_i;
					break;
				case "_TRIM":
					data_n.s = z_n.trim_trim_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_UPPER":
					data_n.s = upper_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_URL":
					data_n.s = url_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_USER":
					data_n.s = z_n.user_name_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_USER_DOMAIN":
					data_n.s = "";
					literal_kind = KIND_TEXT_i;
					break;
				case "_UTF8_GET":
					data_n.s = z_n.to_string_s(z_mt_n.db_n.utf8_get);
					literal_kind = KIND_NUMBER_i;
					break;
				case "_UTF8_SET":
					data_n.s = z_n.to_string_s(z_mt_n.db_n.utf8_set);
					literal_kind = KIND_NUMBER_i;
					break;
				case "_VERSION1":
					data_n.s = "21";
					literal_kind = KIND_NUMBER_i;
					break;
				case "_VERSION2":
					data_n.s = "1";
					literal_kind = KIND_NUMBER_i;
					break;
				case "_W":
				case "_WW":
				case "_WX":
					data_n.s = _pmx_s(key_s, z_n.real_test_s, z_n.inp_out_s, job_permission_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_W_I":
				case "_W_INP":
				case "_W_O":
				case "_W_OUT":
					data_n.s = _pmx_s(key_s, z_n.real_test_s, z_n.substring_s(key_s, 3, 1), job_permission_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_W_REAL":
				case "_W_TEST":
					data_n.s = _pmx_s(key_s, z_n.substring_s(key_s, 3, 4), z_n.inp_out_s, job_permission_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_W_REAL_I":
				case "_W_REAL_INP":
				case "_W_REAL_O":
				case "_W_REAL_OUT":
				case "_W_TEST_I":
				case "_W_TEST_INP":
				case "_W_TEST_O":
				case "_W_TEST_OUT":
					data_n.s = _pmx_s(key_s, z_n.substring_s(key_s, 3, 4), z_n.substring_s(key_s, 8, 1), job_permission_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_WW_I":
				case "_WW_INP":
				case "_WW_O":
				case "_WW_OUT":
					data_n.s = _pmx_s(key_s, z_n.real_test_s, z_n.substring_s(key_s, 4, 1), job_permission_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_WW_REAL":
				case "_WW_TEST":
					data_n.s = _pmx_s(key_s, z_n.substring_s(key_s, 4, 4), z_n.inp_out_s, job_permission_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_WW_REAL_I":
				case "_WW_REAL_INP":
				case "_WW_REAL_O":
				case "_WW_REAL_OUT":
				case "_WW_TEST_I":
				case "_WW_TEST_INP":
				case "_WW_TEST_O":
				case "_WW_TEST_OUT":
					data_n.s = _pmx_s(key_s, z_n.substring_s(key_s, 4, 4), z_n.substring_s(key_s, 9, 1), job_permission_s);
					literal_kind = KIND_TEXT_i;
					break;
				case "_WHERE_AND":
					data_n.s = where_and_s;
					// The first use gives "WHERE" and every later use gives "AND". _WHERE1 and
					// _WHERE## set it back to "WHERE".
					where_and_s = "AND";
					literal_kind = KIND_TEXT_i;
					break;
				case "_WINDOW":
					data_n.s = z_mt_n.window_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_WMI":
					data_n.s = wmi_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_WORK":
					data_n.s = z_mt_n.work_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_WORK_TABLE":
					data_n.s = z_mt_n.work_table_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_X":
					data_n.s = z_n.x_s;
					literal_kind = KIND_TEXT_i;
					break;
				case "_YEN":
					data_n.s = "\\";
					literal_kind = KIND_TEXT_i;
					break;
				case "_Z_ALL_NAME":
					data_n.s = z_mt_n.z_all_name_s("");
					literal_kind = KIND_TEXT_i;
					break;
				case "_Z_ALL_NAME_VALUE":
					data_n.s = z_mt_n.z_all_name_s("'");
					literal_kind = KIND_TEXT_i;
					break;
				case "_Z_CREATE":
					data_n.s = z_mt_n.z_create_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_Z_INSERT_NAME":
					data_n.s = z_mt_n.z_insert_name_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_Z_INSERT_VALUE":
					data_n.s = z_mt_n.z_insert_value_s();
					literal_kind = KIND_TEXT_i;
					break;
				case "_Z_UPDATE_ADD":
					data_n.s = z_mt_n.z_update_s("ADD", "", "");
					literal_kind = KIND_TEXT_i;
					break;
				case "_Z_UPDATE_CANCEL":
					data_n.s = z_mt_n.z_update_s("CANCEL", "", "");
					literal_kind = KIND_TEXT_i;
					break;
				case "_Z_UPDATE_CHANGE":
					data_n.s = z_mt_n.z_update_s("CHANGE", "", "");
					literal_kind = KIND_TEXT_i;
					break;

				default:
					// _関数名(引数;...) の形式
					if (z_n.ends_with_b(key_s, ")")) {
						;
					} else {
						break;
					}
					// Prefixes of the same length share a from_i: 6 (_DATE, _FIND, _FUNC, _O_IF),
					// 7 (_INPUT, _O_SET, _O_SQL, _TRUNC), 8 (_CONCAT, _O_INTO, _SUBSTR), 10
					// (_CONTINUE, _DAY_CHAR, _DAY_DATE, _O_INSERT) and 11 (_WEEK_*, _O_INSERT2).
					// The branches below tell them apart by from_i together with nv, surplus_i and
					// sw_where_sort_sw. A new prefix must get a combination that no other prefix
					// already has.
					int function_kind = 0;
					// nv -1 marks _CONTINUE. nv 1 marks the date forms that pass the value through
					// func_date_s.
					int nv = 0;
					// A positive surplus_i is the least number of ';' parameters. A negative one
					// selects the C./F./W. rewrite instead: -1 for _O_IF, -2 for _O_SET and -5 for
					// _O_SQL.
					int surplus_i = 1;
					int from_i;
					int sw_where_sort_sw = 0;
					if (z_n.starts_with_b(key_s, "_CONCAT(")) {
						from_i = 8;
						surplus_i++;
					} else if (z_n.starts_with_b(key_s, "_CONTINUE(")) {
						from_i = 10;
						nv = -1;
					} else if (z_n.starts_with_b(key_s, "_DATE(")) {
						from_i = 6;
						nv = 1;
					} else if (z_n.starts_with_b(key_s, "_DAY_CHAR(")) {
						from_i = 10;
						surplus_i++;
					} else if (z_n.starts_with_b(key_s, "_DAY_DATE(")) {
						from_i = 10;
						surplus_i++;
						nv = 1;
					} else if (z_n.starts_with_b(key_s, "_FIND(")) {
						from_i = 6;
						surplus_i++;
					} else if (z_n.starts_with_b(key_s, "_FUNC(")) {
						from_i = 6;
					} else if (z_n.starts_with_b(key_s, "_L(")) {
						from_i = 3;
					} else if (z_n.starts_with_b(key_s, "_P(")) {
						from_i = 3;
					} else if (z_n.starts_with_b(key_s, "_R(")) {
						from_i = 3;
						surplus_i += 2;
					} else if (z_n.starts_with_b(key_s, "_INPUT(")) {
						from_i = 7;
						surplus_i += 2;
					} else if (z_n.starts_with_b(key_s, "_MOD(")) {
						from_i = 5;
					} else if (z_n.starts_with_b(key_s, "_O_IF(")) {
						from_i = 6;
						surplus_i = -1;
					} else if (z_n.starts_with_b(key_s, "_O_INSERT(")) {
						from_i = 10;
						sw_where_sort_sw = 1;
					} else if (z_n.starts_with_b(key_s, "_O_INSERT2(")) {
						from_i = 11;
						sw_where_sort_sw = 1;
					} else if (z_n.starts_with_b(key_s, "_O_INTO(")) {
						from_i = 8;
						surplus_i++;
					} else if (z_n.starts_with_b(key_s, "_O_SET(")) {
						from_i = 7;
						surplus_i = -2;
					} else if (z_n.starts_with_b(key_s, "_O_SQL(")) {
						from_i = 7;
						surplus_i = -5;
					} else if (z_n.starts_with_b(key_s, "_O_UPDATE_ADD(")) {
						from_i = 14;
						sw_where_sort_sw = 1;
					} else if (z_n.starts_with_b(key_s, "_O_UPDATE_ADD2(")) {
						from_i = 15;
						sw_where_sort_sw = 1;
					} else if (z_n.starts_with_b(key_s, "_O_UPDATE_CHANGE(")) {
						from_i = 17;
						sw_where_sort_sw = 1;
					} else if (z_n.starts_with_b(key_s, "_O_UPDATE_CHANGE2(")) {
						from_i = 18;
						sw_where_sort_sw = 1;
					} else if (z_n.starts_with_b(key_s, "_SUBSTR(")) {
						from_i = 8;
						surplus_i += 2;
					} else if (z_n.starts_with_b(key_s, "_TRUNC(")) {
						from_i = 7;
						surplus_i++;
					} else if (z_n.starts_with_b(key_s, "_WEEK_CHAR(")) {
						from_i = 11;
					} else if (z_n.starts_with_b(key_s, "_WEEK_DATE(")) {
						from_i = 11;
						nv = 1;
					} else {
						break;
					}
					// This strips the prefix and the closing ')'. Example: "_MOD(A;B)" has length
					// 9 and from_i 5, so the length is 9-5-1=3 and the result is "A;B".
					String parameter_s = z_n.substring_s(key_s, from_i, z_n.length(key_s) - from_i - 1);
					// _L( and _P( return here without any parsing. Only _R( among the 3-letter
					// prefixes goes on to the parameter split.
					if (3 == from_i) {
						if (z_n.starts_with_b(key_s, "_L(")) {
							data_n.s = z_n.lower_s(parameter_s);
							literal_kind = KIND_TEXT_i;
							break;
						} else if (z_n.starts_with_b(key_s, "_P(")) {
							data_n.s = z_n.upper_s(z_n.substring_s(parameter_s, 0, 1))
							+ z_n.lower_s(z_n.substring_s(parameter_s, 1));
							literal_kind = KIND_TEXT_i;
							break;
						} else {
							;
						}
					} else {
						;
					}
					// When the whole parameter is one "(name)" with no ';' and no space, it is
					// first resolved as a data name, recursively. An unknown name fails the whole
					// call.
					if ((z_n.starts_with_b(parameter_s, "(") && z_n.ends_with_b(parameter_s, ")"))
					&& -1 == z_n.index(parameter_s, ';')
					&& -1 == z_n.index(parameter_s, ' ')) {
						ii_zz_l find_n = new ii_zz_l();
						if (get_data_b(find_n, new ii_zz_l(), z_n.substring_s(parameter_s, 1, z_n.length(parameter_s) - 2))) {
							parameter_s = find_n.s;
						} else {
							z_n.err_s = "not found (data name) " + parameter_s + " (" + key_s + ")";
							return false;
						}
					} else {
						;
					}
					// _CONTINUE gives an empty value and saves its text. The next function call
					// puts that text in front of its own parameter and then clears it, so long
					// argument lists can be built over several calls.
					if (-1 == nv) {
						continue_s += parameter_s;
						data_n.s = "";
						literal_kind = KIND_TEXT_i;
						break;
					} else {
						String parameter1_s = continue_s + parameter_s;
						continue_s = "";
						if (0 > surplus_i) {
							// C. F. W. の接頭辞を置き換える
							String column_name_s = "";
							String column_left_s = "";
							String column_right_s = "";
							String delimiter_s = " ()+-*/%=<>!,;:";
							int left_i = 0;
							int right_i = 0;
							// _O_SQL starts a new o_sql_s at each call. Each rewritten text is
							// then appended to it below.
							if (-5 == surplus_i) {
								o_sql_s = "";
							}
							if (-2 == surplus_i) {
								// In _O_SET, "(=)" becomes the database's o_from_s text before the
								// prefix rewrite runs.
								parameter1_s = z_n.replace_s(parameter1_s, "(=)", z_mt_n.db_n.o_from_s);
							}
							// A one-letter prefix C, F or W before '.' counts only at the start or
							// after a delimiter. That keeps names like "ABC.X" as they are. F. and
							// W. become the database's fd/wd strings, or fs/ws for _O_SQL (-5),
							// and C. becomes nothing.
							for (int char_i = 1; char_i < z_n.length(parameter1_s); char_i++) {
								if ('.' == z_n.get_c(parameter1_s, char_i)) {
									String alias_s = "";
									if (z_n.equal_b(z_n.to_upper_c(z_n.get_c(parameter1_s, char_i - 1)), 'C', 'F', 'W')
										&& (1 == char_i || -1 != z_n.index(delimiter_s, z_n.get_c(parameter1_s, char_i - 2)))) {
										left_i = 1;
										if ('F' == z_n.to_upper_c(z_n.get_c(parameter1_s, char_i - 1))) {
											alias_s = (-5 < surplus_i ? z_mt_n.db_n.o_fd_s : z_mt_n.db_n.o_fs_s);
										} else if ('W' == z_n.to_upper_c(z_n.get_c(parameter1_s, char_i - 1))) {
											alias_s = (-5 < surplus_i ? z_mt_n.db_n.o_wd_s : z_mt_n.db_n.o_ws_s);
										}
										column_left_s += z_n.substring_s(parameter1_s, right_i, char_i - left_i - right_i) + alias_s;
										right_i = char_i + 1;
										// A bare prefix at the end, or one followed by a
										// delimiter, reuses the last column name seen. Example:
										// "F.A=W." becomes fd + "A=" + wd + "A".
										if (char_i + 1 != z_n.length(parameter1_s) &&
											-1 == z_n.index(delimiter_s, z_n.get_c(parameter1_s, char_i + 1))) {
											int end_i = right_i;
											while (end_i < z_n.length(parameter1_s)
												   && -1 == z_n.index(delimiter_s, z_n.get_c(parameter1_s, end_i))) {
												end_i++;
											}
											column_name_s = z_n.substring_s(parameter1_s, right_i, end_i - right_i);
										} else {
											column_left_s += column_name_s;
										}
									}
								}
							}
							// This appends the text after the last replaced prefix. Without it,
							// anything after the final column would be lost.
							column_left_s += z_n.substring_s(parameter1_s, right_i);
							if (-1 == surplus_i) {
								data_n.s = z_mt_n.db_n.o_if_s + column_left_s + z_mt_n.db_n.o_then_s + " BEGIN";
							} else if (-2 == surplus_i) {
								data_n.s = z_mt_n.db_n.o_set_s + column_left_s + ";";
							} else {
								data_n.s = column_left_s;
								o_sql_s += " " + column_left_s;
							}
							literal_kind = KIND_TEXT_i;
							break;
						} else {
							String[] parameter_sx = z_n.split_sx(parameter1_s, ';');
							int cnt = 0;
							// There are too few parameters for the prefix. Example: _SUBSTR needs
							// 3, so "_SUBSTR(X;1)" fails with "under (parameter count) (2<3)".
							if ((cnt = z_n.count(parameter_sx)) < surplus_i) {
								z_n.err_s = "under (parameter count) (" + cnt + "<" + surplus_i
								+ ")(" + key_s + ")";
								return false;
							} else {
								String[] parameter_x = new String[cnt];
								for (int param_i = 0; param_i < cnt; param_i++) {
									parameter_sx[param_i] = z_n.trim_s(parameter_sx[param_i]);
									// A parameter in ( ) or " " is resolved as a data name. The "
									// " form is also wrapped as an SQL string literal through
									// sql_string_s.
									if ((z_n.starts_with_b(parameter_sx[param_i], "(") && z_n.ends_with_b(parameter_sx[param_i], ")"))
									|| (z_n.starts_with_b(parameter_sx[param_i], "\"") && z_n.ends_with_b(parameter_sx[param_i], "\""))) {
										ii_zz_l find_n = new ii_zz_l();
										if (get_data_b(find_n, new ii_zz_l(),
													   z_n.substring_s(parameter_sx[param_i], 1, z_n.length(parameter_sx[param_i]) - 2))) {
											parameter_x[param_i] = find_n.s;
											if (z_n.starts_with_b(parameter_sx[param_i], "\"") && z_n.ends_with_b(parameter_sx[param_i], "\"")) {
												parameter_x[param_i] = "'" +
												z_mt_n.sql_string_s(parameter_x[param_i]) + "'";
											}
										} else {
											z_n.err_s = "not found (data name) " + parameter_sx[param_i]
											+ " (" + key_s + ")";
											return false;
										}
									} else {
										parameter_x[param_i] = parameter_sx[param_i];
									}
									// A parameter that starts with '.' gets the current table
									// alias in front, for example ".COL" becomes "X1.COL". _R( is
									// left out, because its parameters are plain replace text.
									if (!(z_n.starts_with_b(key_s, "_R("))
									&& z_n.starts_with_b(parameter_x[param_i], ".")) {
										parameter_x[param_i] = table_alias_s + parameter_x[param_i];
									} else {
										;
									}
								}
								// The _O_INSERT/_O_UPDATE forms keep their parameters in
								// o_insert_update_sx. They call o_insert_update_s with the prefix
								// minus "(", for example "_O_INSERT(" gives "_O_INSERT".
								if (0 != sw_where_sort_sw) {
									o_insert_update_sx = parameter_x;
									data_n.s = o_insert_update_s(z_n.substring_s(key_s, 0, from_i - 1));
									literal_kind = KIND_TEXT_i;
									break;
								} else if (3 == from_i) {
									// _R(text;old;new) replaces old with new in text.
									data_n.s = z_n.replace_s(parameter_x[0], parameter_x[1], parameter_x[2]);
								} else if (5 == from_i) {
									data_n.s = z_mt_n.db_n.mod1_s + parameter_x[0] + z_mt_n.db_n.mod2_s
									+ parameter_x[1] + z_mt_n.db_n.mod3_s;
								} else if (6 == from_i) {
									// With nv 0 and surplus_i 1 the form is _FUNC(name;a;b), which
									// gives "name(a,b)". _FIND has surplus_i 2 and builds the
									// database's find expression.
									if (0 == nv) {
										if (1 == surplus_i) {
											data_n.s = parameter_x[0] + "(";
											for (int param_i = 1; param_i < cnt; param_i++) {
												data_n.s += (1 == param_i ? "" : ",") + parameter_x[param_i];
											}
											data_n.s += ")";
										} else {
											// For databases D, M and P the two _FIND arguments are
											// swapped in the find expression.
											data_n.s = z_mt_n.db_n.find1_s
											+ (!z_n.equal_b(z_n.db_c, 'D', 'M', 'P') ? parameter_x[0] : parameter_x[1])
											+ z_mt_n.db_n.find2_s
											+ (z_n.equal_b(z_n.db_c, 'D', 'M', 'P') ? parameter_x[0] : parameter_x[1])
											+ z_mt_n.db_n.find3_s;
										}
									} else {
										data_n.s = func_date_s(parameter_x[0], 0);
									}
								} else if (7 == from_i) {
									// _INPUT(name;size;prefix) builds an HTML text input. Its
									// value comes from the # data of the same name, and size is
									// used for both size and maxlength.
									if (3 == surplus_i) {
										data_n.s = parameter_x[2] +
												   " <input type=\"text\" name=\"" + z_n.lower_s(parameter_x[0]) + "\"" +
												   " value=\"" + get_data_s("#" + parameter_x[0]) + "\"" +
												   " size=\"" + parameter_x[1] + "\" maxlength=\"" + parameter_x[1] + "\">";
									} else {
										data_n.s = z_mt_n.db_n.trunc_s + "(" + parameter_x[0] + ","
										+ parameter_x[1] + ('M' == z_n.db_c ? ",1" : "") + ")";
									}
								} else if (8 == from_i) {
									if (3 == surplus_i) {
										data_n.s = z_mt_n.db_n.substr_s + "(" + parameter_x[0]
										+ z_mt_n.db_n.from_s + parameter_x[1] + z_mt_n.db_n.for_s
										+ parameter_x[2] + ")";
									} else if (z_n.starts_with_b(key_s, "_CONCAT(")) {
										data_n.s = z_mt_n.db_n.cl_s + parameter_x[0];
										for (int param_i = 1; param_i < cnt; param_i++) {
											data_n.s += z_mt_n.db_n.c_s + parameter_x[param_i];
										}
										data_n.s += z_mt_n.db_n.cr_s;
									} else {
										o_into_s = "";
										data_n.s = "";
										// _O_INTO takes name;value pairs. An empty or missing
										// value falls back to the name, and a W. or F. prefix on
										// the name picks the ws or fs target.
										for (int param_i = 0; param_i < cnt; param_i = param_i + 2) {
											String tmp_s = z_mt_n.db_n.o_ws_s;
											if (z_n.starts_with_b(z_n.upper_s(parameter_x[param_i]), "W.")) {
												parameter_x[param_i] = z_n.substring_s(parameter_x[param_i], 2);
											} else if (z_n.starts_with_b(z_n.upper_s(parameter_x[param_i]), "F.")) {
												parameter_x[param_i] = z_n.substring_s(parameter_x[param_i], 2);
												tmp_s = z_mt_n.db_n.o_fs_s;
											}
											data_n.s += (z_n.equal_b(data_n.s, "") ? "" : ",")
											+ ('M' == z_n.db_c ? tmp_s + parameter_x[param_i] + "=" : "")
											+ (param_i + 1 < cnt && !z_n.equal_b(parameter_x[param_i + 1], "") ? parameter_x[param_i + 1] : parameter_x[param_i]);
											if ('M' == z_n.db_c) {
											} else {
												o_into_s+=(z_n.equal_b(o_into_s, "") ? "INTO " : ",")
												+ tmp_s + parameter_x[param_i];
											}
										}
										// For D and M the INTO list is not added to the result.
										// For D it stays in o_into_s, where _O_INTO can read it
										// later.
										if ('D' == z_n.db_c || 'M' == z_n.db_c) {
										} else {
											data_n.s += " " + o_into_s;
											o_into_s = "";
										}
									}
								} else if (10 == from_i) {
									// The date argument and the second argument change places for
									// databases D and M.
									data_n.s = z_mt_n.db_n.day1_s
									+ (z_n.equal_b(z_n.db_c, 'D', 'M') ? parameter_x[1] : func_date_s(parameter_x[0], nv))
									+ z_mt_n.db_n.day2_s
									+ (z_n.equal_b(z_n.db_c, 'D', 'M') ? func_date_s(parameter_x[0], nv) : parameter_x[1])
									+ z_mt_n.db_n.day3_s;
								} else {
									data_n.s = z_mt_n.db_n.week1_s + func_date_s(parameter_x[0], nv)
									+ z_mt_n.db_n.week2_s;
								}
								literal_kind = KIND_TEXT_i;
								break;
							}
						}
					}
				}
				// Any case that set a kind is done. Only names the switch did not match go on to
				// the prefix checks below.
				if (KIND_BRACKET_i < literal_kind) {
					break name_block;
				}
				i = 1;
				// _xx&項目 の比較式
				if (0 < z_n.index(key_s, '&')) {
					int dot_i = -5;
					if (i >= z_n.length(key_s)) {
						return set_data_err_b(data_name_s);
					} else {
						;
					}
					if (z_n.equal_b(z_n.get_c(key_s, i), 'L', 'I', 'E')) {
						like_value_s = "?";
						like_chek_s = " LIKE ";
						like_row_s = "" + z_n.get_c(key_s, i);
					} else if ('N' == z_n.get_c(key_s, i)) {
						dot_i = 0;
					} else if ('V' == z_n.get_c(key_s, i)) {
						like_value_s = "?";
					} else {
						return set_data_err_b(data_name_s);
					}
					if (++i >= z_n.length(key_s)) {
						return set_data_err_b(data_name_s);
					} else {
						;
					}
					// R also means "after the last dot", and it may not be combined with N. C
					// (dot_i -9) leaves the column out and keeps only the operator and value.
					if ('R' == z_n.get_c(key_s, i)) {
						if (-5 != dot_i) {
							return set_data_err_b(data_name_s);
						}
						dot_i = 0;
						i++;
					} else {
						;
					}
					if ('C' == z_n.get_c(key_s, i)) {
						dot_i = -9;
						i++;
					} else {
						;
					}
					if (i > z_n.length(key_s)) {
						return set_data_err_b(data_name_s);
					} else {
						;
					}
					// The operators are E (=), G (>), GE (>=), L (<), LE (<=) and LG (<>). When
					// LIKE is already chosen, no operator letter is read.
					if (z_n.equal_b(like_chek_s, "")) {
						if ('E' == z_n.get_c(key_s, i)) {
							like_chek_s = "=";
							i++;
						} else if ('G' == z_n.get_c(key_s, i)) {
							like_chek_s = ">";
							if (++i >= z_n.length(key_s)) {
							} else if ('E' == z_n.get_c(key_s, i)) {
								like_chek2_s = "=";
								i++;
							} else {
								;
							}
						} else if ('L' == z_n.get_c(key_s, i)) {
							like_chek_s = "<";
							if (++i >= z_n.length(key_s)) {
							} else if ('E' == z_n.get_c(key_s, i)) {
								like_chek2_s = "=";
								i++;
							} else if ('G' == z_n.get_c(key_s, i)) {
								like_chek2_s = ">";
								i++;
							} else {
								;
							}
						} else {
							;
						}
					} else {
						;
					}
					if (i >= z_n.length(key_s)) {
						return set_data_err_b(data_name_s);
					} else {
						;
					}
					if ('&' != z_n.get_c(key_s, i)) {
						return set_data_err_b(data_name_s);
					} else {
						;
					}
					i++;
					String column_s = z_n.substring_s(key_s, i);
					String value_s = z_n.substring_s(key_s, i);
					if (0 == dot_i) {
						dot_i = z_n.last_index(column_s, '.');
					} else {
						;
					}
					int table_sw = 0;
					if (z_n.equal_b(like_value_s, "?")) {
						// A $ column is tried in the old data first. Other columns search data_a,
						// set_a and work_a in that order.
						if (z_n.starts_with_b(column_s, "$") && set_old_data_data_b(z_n.substring_s(column_s, 1))) {
							table_sw = 1;
						}
						if (0 == table_sw) {
							if (set_data_data_b(column_s, data_a)) {
								table_sw = 1;
							} else if (set_data_data_b(column_s, set_a)) {
								table_sw = 1;
							} else if (set_data_data_b(column_s, work_a)) {
								table_sw = 1;
							} else {
								return set_data_err_b(data_name_s);
							}
						} else {
							;
						}
					} else {
						value_s = z_mt_n.set_alias_column_name_s(value_s);
					}
					if (1 == table_sw) {
						data_found_n = set_data_data_n;
						String old_data_s = set_data_data_s;
						type_n.c = set_data_type_c;
						value_s = z_mt_n.sql_data_s(data_found_n, like_row_s);
					} else {
						;
					}
					// dot_i -5 means neither N nor R was given, so the column gets its alias
					// through set_alias_column_name_s.
					if (-5 == dot_i) {
						column_s = z_mt_n.set_alias_column_name_s(column_s);
					} else {
						;
					}
					// dot_i -1 (no dot found) and -5 both start at index 0. Example: N with
					// "T.COL" starts after the dot and gives "COL=" + value.
					data_n.s = (-9 == dot_i ? "" : z_n.substring_s(column_s, (-1 > dot_i ? 0 : 1 + dot_i)))
							   + like_chek_s + like_chek2_s + value_s;
					literal_kind = KIND_DATA_LITERAL_i;
					break name_block;
				} else {
					;
				}
				if (z_n.starts_with_b(key_s, "_A_")) {
					String digit_s = "";

					// This turns a letter into its number. Example: "_A_C" gives "3", with letters
					// A to Z only.
					if (z_n.length(key_s) == 4 && 'A' <= z_n.get_c(key_s, 3) && 'Z' >= z_n.get_c(key_s, 3)) {
						data_n.s = z_n.to_string_s(z_n.get_c(key_s, 3) - 'A' + 1);
						literal_kind = KIND_NUMBER_i;
						break name_block;
					} else {
						return set_data_err_b(data_name_s);
					}
				}
				if (z_n.starts_with_b(key_s, "_A") && 2 < z_n.length(key_s)) {
					String digit_s = "";

					// This turns a number into its letter. Example: "_A3" gives "C". Only 1 to 26
					// are accepted.
					i = z_n.to_int(z_n.substring_s(key_s, 2), '-', 0, 1);
					if ((z_n.length(key_s) > 2) && z_n.return_b && 0 < i && 27 > i) {
						data_n.s = "" + (char)('A' + i - 1);
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						return set_data_err_b(data_name_s);
					}
				}
				if (z_n.starts_with_b(key_s, "_NAME")) {
					// The ## and $$ forms are placeholder ends of a loop and give empty text.
					if (z_n.equal_b(key_s, "_NAME##", "_NAME$$")) {
						data_n.s = "";
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						i = z_n.to_int(z_n.substring_s(key_s, 5), '-', 0, 1);
						if ((z_n.length(key_s) > 5) && z_n.return_b) {
							// Index 0 of data_a is never a numbered column. Valid numbers are 1 to
							// count-1, the same range as _DATA_COUNT.
							if (1 <= i && z_n.count(data_a) > i) {
								data_n.s = ((ii_data_l)z_n.get_n(data_a, i)).name_s;
								literal_kind = KIND_TEXT_i;
								break name_block;
							} else {
								z_n.err_s = "bad number count[" + i + "]";
								return false;
							}
						} else {
							return set_data_err_b(data_name_s);
						}
					}
				}
				if (z_n.starts_with_b(key_s, "_SELECT")) {
					if (z_n.equal_b(key_s, "_SELECT##", "_SELECT$$")) {
						data_n.s = "SELECT ' '";
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						i = z_n.to_int(z_n.substring_s(key_s, 7), '-', 0, 1);
						if ((z_n.length(key_s) > 7) && z_n.return_b) {
							if (1 <= i && z_n.count(data_a) > i) {
								// _SELECT1 opens "SELECT", with sql_select_s after it when that is
								// set. Each later column starts with ','.
								data_n.s = (z_n.equal_b(key_s, "_SELECT1") ? "SELECT " + (
                                    z_n.equal_b(sql_select_s, "") ? "" : z_mt_n.edit_s(sql_select_s) + " ") : ",")
								+ select_s((ii_data_l)z_n.get_n(data_a, i));
								literal_kind = KIND_TEXT_i;
								break name_block;
							} else {
								z_n.err_s = "bad number count[" + i + "]";
								return false;
							}
						} else {
							return set_data_err_b(data_name_s);
						}
					}
				}
				if (z_n.starts_with_b(key_s, "_O_TABLE")) {
					// _O_TABLEn counts from 1. A number out of range gives the text "?????", not
					// an error.
					i = z_n.to_int(z_n.substring_s(key_s, 8), '-', 0, 1) - 1;
					if ((0 <= i && z_n.count(o_table_sx) > i)) {
						data_n.s = o_table_sx[i];
					} else {
						data_n.s = "?????";
					}
					literal_kind = KIND_TEXT_i;
					break name_block;
				}
				ii_zz_l edit_n = new ii_zz_l();
				if (z_n.starts_with_b(key_s, "_TEXT")) {
					i = z_n.to_int(z_n.substring_s(key_s, 5), '-', 0, 1);
					if ((z_n.length(key_s) > 5) && z_n.return_b && 0 < i && 7 > i) {
						z_mt_n.edit_b(edit_n, text_sx[i]);
						data_n.s = edit_n.s;
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						return set_data_err_b(data_name_s);
					}
				}
				if (z_n.starts_with_b(key_s, "_EXE_PARAMETER")) {
					data_n.s = "";
					i = z_n.to_int(z_n.substring_s(key_s, 14), '-', 0, 1);
					if (!(z_n.return_b) && 0 < i) {
						if (null != z_n.parameter_sx && i - 1 < z_n.count(z_n.parameter_sx)) {
							data_n.s = z_n.parameter_sx[i - 1];
						}
					} else {
						;
					}
					literal_kind = KIND_TEXT_i;
					break name_block;
				}
				// This check must stay ahead of the _ORDER prefix check, because "_ORDER_BY..."
				// also starts with "_ORDER".
				if (z_n.starts_with_b(key_s, "_ORDER_BY")) {
					data_n.s = z_n.equal_b(key_s, "_ORDER_BY1") ? "ORDER BY 1" : (z_n.equal_b(key_s, "_ORDER_BY##", "_ORDER_BY$$") ? " " : "," + z_n.substring_s(key_s, 9));
					literal_kind = KIND_TEXT_i;
					break name_block;
				}
				if (z_n.starts_with_b(key_s, "_ORDER")) {
					if (z_n.equal_b(key_s, "_ORDER##", "_ORDER$$")) {
						data_n.s = " ";
						order_by_s = "ORDER BY ";
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						i = z_n.to_int(z_n.substring_s(key_s, 6), '-', 0, 1);
						if ((z_n.length(key_s) > 6) && z_n.return_b) {
							// _ORDER1 starts a new list and puts cube_rollup_s in front, which
							// closes a CUBE( or ROLLUP( that _GROUP1 opened. So the _GROUP names
							// must be resolved before _ORDER1.
							if (1 == i) {
								order_by_s = cube_rollup_s + "ORDER BY ";
							}
							String digit_s = "";
							if (z_n.count(data_a) > i) {
								// A column with mark3 "C" is left out of the order, and mark3 "D"
								// sorts it DESC.
								if (z_n.equal_b(((ii_data_l)z_n.get_n(data_a, i)).mark3_s, "C")) {
									data_n.s = "";
									literal_kind = KIND_TEXT_i;
									break name_block;
								} else if (z_n.equal_b(((ii_data_l)z_n.get_n(data_a, i)).mark3_s, "D")) {
									digit_s = " DESC";
								}
							}
							data_n.s = order_by_s + z_n.substring_s(key_s, 6) + digit_s;
							// After the first column the prefix becomes ",". Example: _ORDER1 then
							// _ORDER3 give "ORDER BY 1" then ",3".
							order_by_s = ",";
							literal_kind = KIND_TEXT_i;
							break name_block;
						}
					}
				}
				if (z_n.starts_with_b(key_s, "_GROUP")) {
					if (z_n.equal_b(key_s, "_GROUP##", "_GROUP$$")) {
						data_n.s = " ";
						group_by_s = "GROUP BY ";
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						i = z_n.to_int(z_n.substring_s(key_s, 6), '-', 0, 1);
						if ((z_n.length(key_s) > 6) && z_n.return_b) {
							if (1 == i) {
								cube_rollup_s = "";
								group_by_s = "GROUP BY ";
								// CUBE and ROLLUP are only used for databases I, M and O.
								// CONTROL_IX[31] is checked before [30], so CUBE wins when both
								// are 1.
								if (z_n.equal_b(z_n.db_c, 'I', 'M', 'O')) {
									if (1 == CONTROL_IX[31]) {
										group_by_s += "CUBE(";
										cube_rollup_s = ") ";
									} else if (1 == CONTROL_IX[30]) {
										group_by_s += "ROLLUP(";
										cube_rollup_s = ") ";
									}
								}
							}
							// Only columns whose mark4 is "G" take part in GROUP BY. The others
							// give empty text and leave group_by_s as it was.
							if (z_n.count(data_a) > i && !z_n.equal_b(((ii_data_l)z_n.get_n(data_a, i)).mark4_s, "G")) {
								data_n.s = "";
								literal_kind = KIND_TEXT_i;
								break name_block;
							}
							data_n.s = group_by_s + select_s((ii_data_l)z_n.get_n(data_a, i));
							group_by_s = ",";
							literal_kind = KIND_TEXT_i;
							break name_block;
						}
					}
				}
				// _SQL_VALUE_n counts from 1 across all rows of sql0_a. Past the end the value is
				// empty.
				if (z_n.starts_with_b(key_s, "_SQL_VALUE_")) {
					i = z_n.to_int(z_n.substring_s(key_s, 11), '-', 0, 1);
					if ((z_n.length(key_s) > 11) && z_n.return_b) {
						if (1 > i) {
							z_n.err_s = "bad _SQL_VALUE_[" + i + "]";
							return false;
						} else {
							if (z_n.count(sql0_a) < i) {
								data_n.s = "";
							} else {
								data_n.s = (String)z_n.get_n(sql0_a, --i);
							}
							// The flat index is folded back to a column to get its type. Example:
							// 3 columns and _SQL_VALUE_5 give i=4 after --i, and 1+4%3=2, so the
							// type comes from data_a[2].
							i = 1 + (i % sql_column_cnt_ix[0]);
							if (z_n.count(data_a) > i) {
								type_n.c = z_n.get_c(((ii_data_l)z_n.get_n(data_a, i)).type1_s, 0);
							} else {
								;
							}
							literal_kind = KIND_TEXT_i;
							break name_block;
						}
					} else {
						return set_data_err_b(data_name_s);
					}
				}
				if ((z_n.starts_with_b(key_s, "_MP_") || z_n.starts_with_b(key_s, "_MX_") ||
							z_n.starts_with_b(key_s, "_WP_") || z_n.starts_with_b(key_s, "_WX_"))) {
					// The layouts are "_MP_XXXX" (8 characters, permission only) and
					// "_MP_REAL_XXXX" (13 characters, real/test plus permission). M forms allow
					// only these two. W forms go on to the longer layouts that add an input/output
					// part.
					if (8 == z_n.length(key_s)) {
						data_n.s = _pmx_s(key_s, z_n.real_test_s, z_n.inp_out_s, z_n.substring_s(key_s, 4, 4));
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else if (13 == z_n.length(key_s) && '_' == z_n.get_c(key_s, 8)) {
						data_n.s = _pmx_s(key_s, z_n.substring_s(key_s, 4, 4), z_n.inp_out_s, z_n.substring_s(key_s, 9, 4));
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else if ('M' == z_n.get_c(key_s, 2)) {
						return set_data_err_b(data_name_s);
					} else {
						;
					}
					if (10 == z_n.length(key_s) && '_' == z_n.get_c(key_s, 5)) {
						data_n.s = _pmx_s(key_s, z_n.real_test_s, z_n.substring_s(key_s, 4, 1), z_n.substring_s(key_s, 6, 4));
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else if (12 == z_n.length(key_s) && '_' == z_n.get_c(key_s, 7)) {
						data_n.s = _pmx_s(key_s, z_n.real_test_s, z_n.substring_s(key_s, 4, 3), z_n.substring_s(key_s, 8, 4));
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else if ((15 == z_n.length(key_s) && '_' == z_n.get_c(key_s, 8) && '_' == z_n.get_c(key_s, 10))) {
						data_n.s = _pmx_s(key_s, z_n.substring_s(key_s, 4, 4), z_n.substring_s(key_s, 9, 1), z_n.substring_s(key_s, 11, 4));
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else if (17 == z_n.length(key_s) && '_' == z_n.get_c(key_s, 8) && '_' == z_n.get_c(key_s, 12)) {
						data_n.s = _pmx_s(key_s, z_n.substring_s(key_s, 4, 4), z_n.substring_s(key_s, 9, 3), z_n.substring_s(key_s, 13, 4));
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						return set_data_err_b(data_name_s);
					}
				}
				// _UNION_ALL is checked before _UNION because it shares that prefix. The first
				// entry and the ## and $$ forms give empty text, and every other entry gives the
				// keyword.
				if (z_n.starts_with_b(key_s, "_UNION_ALL")) {
					if (z_n.equal_b(key_s, "_UNION_ALL1", "_UNION_ALL##", "_UNION_ALL$$")) {
						data_n.s = "";
					} else {
						data_n.s = "UNION ALL";
					}
					literal_kind = KIND_TEXT_i;
					break name_block;
				}
				if (z_n.starts_with_b(key_s, "_UNION")) {
					if (z_n.equal_b(key_s, "_UNION1", "_UNION##", "_UNION$$")) {
						data_n.s = "";
					} else {
						data_n.s = "UNION";
					}
					literal_kind = KIND_TEXT_i;
					break name_block;
				}
				if (z_n.starts_with_b(key_s, "_FROM")) {
					if (z_n.equal_b(key_s, "_FROM##", "_FROM$$")) {
						data_n.s = " ";
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						i = z_n.to_int(z_n.substring_s(key_s, 5), '-', 0, 1);
						if ((z_n.length(key_s) > 5) && z_n.return_b) {
							// _FROMn counts from 1 into join_a and join_alias_my_a. It also sets
							// z_n.x_s to the alias that the edit of the join text uses.
							if (1 <= i && z_n.count(join_a) >= i) {
								z_n.x_s = z_mt_n.alias_s((String)z_n.get_n(join_alias_my_a, i - 1));
								z_mt_n.edit_b(edit_n, (String)z_n.get_n(join_a, i - 1));
								data_n.s = edit_n.s;
								literal_kind = KIND_TEXT_i;
								break name_block;
							} else {
								z_n.err_s = "over (_FROM" + i + " > _FROM_COUNT(" + z_n.count(join_a) + "))";
								return false;
							}
						}
					}
				}
				if (z_n.starts_with_b(key_s, "_WHERE")) {
					if (z_n.equal_b(key_s, "_WHERE##", "_WHERE$$")) {
						data_n.s = " ";
						where_and_s = "WHERE";
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						i = z_n.to_int(z_n.substring_s(key_s, 6), '-', 0, 1);
						if ((z_n.length(key_s) > 6) && z_n.return_b) {
							if (1 <= i && z_n.count(set_a) > i) {
								// _WHERE1 starts with "WHERE" again, and after the first non-empty
								// condition it switches to "AND". A blank where_s adds nothing and
								// does not switch.
								if (1 == i) {
									where_and_s = "WHERE";
								}
								if (z_n.equal_b(z_n.trim_s(((ii_data_l)z_n.get_n(set_a, i)).where_s), "")) {
									data_n.s = "";
								} else {
									data_n.s = " " + where_and_s + (z_n.equal_b(where_and_s, "AND") ? "  " : "") + "(" + z_n.trim_s(((ii_data_l)z_n.get_n(set_a, i)).where_s) + ")";
									where_and_s = "AND";
								}
								literal_kind = KIND_TEXT_i;
								break name_block;
							} else {
								z_n.err_s = "over (_WHERE" + i + " > _SET_COUNT(" + (z_n.count(set_a) - 1) + "))";
								return false;
							}
						}
					}
				}
				if (z_n.starts_with_b(key_s, "_LEFT")) {
					if (z_n.equal_b(key_s, "_LEFT##", "_LEFT$$")) {
						data_n.s = " ";
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						i = z_n.to_int(z_n.substring_s(key_s, 5), '-', 0, 1);
						if ((z_n.length(key_s) > 5) && z_n.return_b) {
							if (1 <= i && z_n.count(data_a) > i) {
								ii_zz_l name_n = new ii_zz_l();
								ii_zz_l mark_n = new ii_zz_l();
								ii_zz_l length1_n = new ii_zz_l();
								ii_zz_l length2_n = new ii_zz_l();
								z_n.x_s = z_mt_n.alias_s(name_n, mark_n, length1_n, length2_n, (ii_data_l)z_n.get_n(data_a, i));
								// A LEFT JOIN is only built when alias_s reports no name, mark or
								// length1 and a nonzero length2, and the entry is a SECTION2,
								// SELECT2 or LISTBOX2 dictionary check.
								if (0 == length1_n.i && 0 != length2_n.i && 0 == mark_n.i && 0 == name_n.i) {
									if (z_n.starts_with_b(((ii_data_l)z_n.get_n(data_a, i)).dictionary_check_s, "SECTION2")
									|| z_n.starts_with_b(((ii_data_l)z_n.get_n(data_a, i)).dictionary_check_s, "SELECT2")
									|| z_n.starts_with_b(((ii_data_l)z_n.get_n(data_a, i)).dictionary_check_s, "LISTBOX2")) {
										String join_s = "LEFT OUTER JOIN " + ((ii_data_l)z_n.get_n(data_a, i)).dictionary_table_s + " ?_X?" + z_n.new_line_s() +
										" ON  " + z_mt_n.set_alias_s(z_n.trim_s(((ii_data_l)z_n.get_n(data_a, i)).name_s)) + "." + z_n.dot_string_s(((ii_data_l)z_n.get_n(data_a, i)).name_s) +
										"=?_X?." + ((ii_data_l)z_n.get_n(data_a, i)).dictionary_left_s;
										z_mt_n.edit_b(edit_n, join_s);
										data_n.s = edit_n.s;
									} else {
										data_n.s = "";
									}
								} else {
									data_n.s = "";
								}
								literal_kind = KIND_TEXT_i;
								break name_block;
							} else {
								z_n.err_s = "over (_LEFT" + i + " > _DATA_COUNT(" + (z_n.count(data_a) - 1) + "))";
								return false;
							}
						}
					}
				}
				// A bare "_n" is the alias-qualified column name of data_a[n].
				i = z_n.to_int(z_n.substring_s(key_s, 1), '-', 0, 1);
				if (z_n.length(key_s) > 1 && z_n.return_b) {
					if (1 <= i && z_n.count(data_a) > i) {
						data_n.s = z_mt_n.set_alias_column_name_s(((ii_data_l)z_n.get_n(data_a, i)).name_s);
						literal_kind = KIND_TEXT_i;
						break name_block;
					} else {
						z_n.err_s = "bad (data count[" + i + "])";
						return false;
					}
				}
			}
			i = 0;
			// A one-character key is looked up as a plain name in the lists below.
			if (z_n.length(key_s) < 2) {
				literal_kind = KIND_KEY_i;
			} else {
				int link_sw = 0;
				// ^名前 は @ZZZZZZ_LINK_ の名前にする
				if (z_n.starts_with_b(key_s, "^")) {
					link_sw = 1;
					int index = z_n.index(key_s, '_');
					if (2 <= index && index + 1 != z_n.length(key_s)) {
						key_s = "@ZZZZZZ_LINK_" + z_n.substring_s(key_s, 1, index - 1) + "_"
						+ z_n.substring_s(z_n.real_test_s, 0, 1) + '_'
						+ z_n.substring_s(key_s, index + 1);
					} else {
						key_s = "@ZZZZZZ_LINK_" + z_n.substring_s(key_s, 1) + "_"
						+ z_n.substring_s(z_n.real_test_s, 0, 1) + '_' + job_permission_s;
					}
				}
				if (z_n.starts_with_b(key_s, "@")) {
					if ('F' == z_mt_n.program_c) {
						z_n.err_s = "bad (data name file-job @..) (" + data_name_s + ")";
						return false;
					}
					// find_name_b reads its start position from find_name_i and leaves the match
					// in find_name_data_n. This sets the position first and reads the results back
					// afterwards.
					find_name_i = i;
					boolean found_b = find_name_b(z_n.substring_s(key_s, 1), z_n.fix_a);
					i = find_name_i;
					data_found_n = find_name_data_n;
					if (found_b) {
						if (1 == link_sw) {
							data_n.s = "I_" + z_n.system_s + "_" + data_found_n.data_s;
							literal_kind = KIND_TEXT_i;
						} else {
							literal_kind = KIND_FIELD_i;
						}
					} else {
						// An unknown @ name is an error only while CONTROL_IX[5] is 0. Otherwise
						// it gives empty text.
						if (0 == CONTROL_IX[5]) {
							return set_data_err_b(data_name_s);
						}
						data_n.s = "";
						literal_kind = KIND_TEXT_i;
					}
				} else if (z_n.starts_with_b(key_s, "&")) {
					find_name_i = i;
					// "&." gets the table alias put in front before the search in table_a.
					boolean found_b = find_name_b(z_n.starts_with_b(key_s, "&.")
					? "&" + table_alias_s + z_n.substring_s(key_s, 1) : key_s, table_a);
					i = find_name_i;
					data_found_n = find_name_data_n;
					if (!found_b) {
						return set_data_err_b(data_name_s);
					}
					literal_kind = KIND_FIELD_i;
				} else if (z_n.starts_with_b(key_s, "$")) {
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "bad (data name time-job $..) (" + data_name_s + ")";
						return false;
					}
					boolean old_found_b = set_old_data_data_b(z_n.substring_s(key_s, 1));
					type_n.c = set_data_type_c;
					if (old_found_b) {
						data_n.s = set_data_data_s;
						literal_kind = KIND_TEXT_i;
					} else {
						// A $ name not found in the old data is an error, except for $_SQL_COUNT,
						// $_SQL_COLUMN and $_SQL_VALUE_n. Those default to "0" or empty text and
						// are then looked up in the calling programs.
						if (!z_n.equal_b(key_s, "$_SQL_COUNT", "$_SQL_COLUMN")
						&& !z_n.starts_with_b(key_s, "$_SQL_VALUE_")) {
							return set_data_err_b(data_name_s);
						}
						if (z_n.equal_b(key_s, "$_SQL_COUNT", "$_SQL_COLUMN")) {
							data_n.s = "0";
							literal_kind = KIND_NUMBER_i;
						} else {
							data_n.s = "";
							literal_kind = KIND_TEXT_i;
						}
						// 呼出し元のプログラムを新しい順に探す
						for (int program_i = z_n.count(z_mt_n.program_list_n.a) - 2; 0 <= program_i; program_i--) {
							ii_program_l program_n = (ii_program_l)z_n.get_n(z_mt_n.program_list_n.a, program_i);
							if (!z_n.equal_b(program_n.program_s, "NOT")) {
								if (z_n.starts_with_b(key_s, "$_SQL_VALUE_")) {
									i = z_n.to_int(z_n.substring_s(key_s, 12), '-', 0, 1);
									if (z_n.length(key_s) > 12 && z_n.return_b) {
										if (1 > i) {
											return set_data_err_b(data_name_s);
										}
										if (z_n.count(program_n.sql0_a) >= i) {
											data_n.s = (String)z_n.get_n(program_n.sql0_a, --i);
										}
										i = 1 + i % program_n.sql_column_cnt_ix[0];
										if (program_n.z_n.count(data_a) > i) {
											type_n.c = z_n.get_c(((ii_data_l)z_n.get_n(program_n.data_a, i)).type1_s, 0);
										}
										break;
									}
									return set_data_err_b(data_name_s);
								}
								if (z_n.equal_b(key_s, "$_SQL_COUNT")) {
									data_n.s = "" + program_n.sql_record_cnt_ix[0];
									literal_kind = KIND_NUMBER_i;
									break;
								}
								if (z_n.equal_b(key_s, "$_SQL_COLUMN")) {
									data_n.s = "" + program_n.sql_column_cnt_ix[0];
									literal_kind = KIND_NUMBER_i;
									break;
								}
							}
						}
					}
				} else if (z_n.starts_with_b(key_s, "#")) {
					// # names are not allowed in a time-job (program_c 'T') unless sw_cgi is
					// nonzero.
					if ('T' == z_mt_n.program_c && 0 == z_n.sw_cgi) {
						z_n.err_s = "bad (data name time-job #..) (" + data_name_s + ")";
						return false;
					}
					find_name_i = i;
					boolean found_b = find_name_b(key_s, z_n.common_a);
					i = find_name_i;
					data_found_n = find_name_data_n;
					if (found_b) {
						literal_kind = KIND_FIELD_i;
					} else {
						// With error_sw 1 a missing # name fails the call. Otherwise it gives
						// empty text.
						if (1 == error_sw) {
							z_n.err_s = "not found (data name) (#" + data_name_s + ")";
							return false;
						}
						data_n.s = "";
						literal_kind = KIND_TEXT_i;
					}
				} else if (z_n.starts_with_b(key_s, "!")) {
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "bad (data name time-job !..) (" + data_name_s + ")";
						return false;
					}
					if (z_n.starts_with_b(now_kind_s, "STOP")) {
						z_n.err_s = "bad (data name STOP.. !..) (" + data_name_s + ")";
						return false;
					}
					get_keep(z_n.substring_s(key_s, 1));
					// ! only gives a value when get_keep leaves exactly two entries in sql_a and
					// the second is empty. Otherwise it gives empty text.
					if (2 == z_n.count(z_mt_n.sql_n.sql_a)
					&& z_n.equal_b((String)z_n.get_n(z_mt_n.sql_n.sql_a, 1), "")) {
						data_n.s = (String)z_n.get_n(z_mt_n.sql_n.sql_a, 0);
					} else {
						data_n.s = "";
					}
					literal_kind = KIND_TEXT_i;
				}
			}
		}
	}
	// Only KIND_BRACKET_i and plain one-letter names arrive here. They are searched in data_a,
	// then set_a, then work_a, and the first match wins, so a name in data_a hides the same name
	// in the other two lists.
	if (KIND_KEY_i >= literal_kind) {
		if (set_data_data_b(key_s, data_a)) {
			literal_kind = KIND_DATA_i;
		} else if (set_data_data_b(key_s, set_a)) {
			literal_kind = KIND_DATA_i;
		} else if (set_data_data_b(key_s, work_a)) {
			literal_kind = KIND_DATA_i;
		} else {
			return set_data_err_b(data_name_s);
		}
	} else {
	}
	// Each stage below lowers the kind to KIND_DATA_LITERAL_i once it is done, so the stages run
	// one after another. KIND_LITERAL_i (8) is above every threshold, so numbers and 0X codes skip
	// all of them, including [start;count] and @function.
	if (KIND_DATA_i >= literal_kind) {
		// This copies the result that set_data_data_b left in the set_data_* fields. Any other
		// call to set_data_data_b between the lookup and here would overwrite them.
		data_found_n = set_data_data_n;
		data_n.s = set_data_data_s;
		type_n.c = set_data_type_c;
		literal_kind = KIND_DATA_LITERAL_i;
	} else {
	}
	// Field kinds take value and type from the found entry. An empty type1_s becomes ' ', so get_c
	// never sees an empty string.
	if (KIND_FIELD_i >= literal_kind) {
		data_n.s = data_found_n.data_s;
		type_n.c = 1 > z_n.length(data_found_n.type1_s) ? ' ' : z_n.get_c(data_found_n.type1_s, 0);
		literal_kind = KIND_DATA_LITERAL_i;
	} else {
	}
	// Every KIND_NUMBER_i result is typed '+', whatever type a case set before.
	if (KIND_NUMBER_i >= literal_kind) {
		type_n.c = '+';
	} else {
	}
	// Text results drop the found entry, so the entry-only @functions below fail for them through
	// set_data_err2_b.
	if (KIND_TEXT_i >= literal_kind) {
		data_found_n = null;
	} else {
	}
	// 文字位置指定と @関数 の適用
	if (KIND_DATA_LITERAL_i >= literal_kind) {
		// unicode_start stays -1 unless a [..] part was parsed. Position 0 was already rejected
		// above, so -1 is the only "no cut" marker.
		if (-1 == unicode_start.i) {
			data_n.s = data_n.s;
		} else {
			data_n.s = z_n.set_unicode_s(data_n.s, unicode_start.i, unicode_count.i, unicode_sw);
		}
		if (z_n.equal_b(function_s, "")) {
		} else if (z_n.equal_b(function_s, "@COUNT")) {
			data_n.s = z_n.to_string_s(z_n.unicode_length(data_n.s));
			type_n.c = '+';
		} else if (z_n.equal_b(function_s, "@FORM_LENGTH")) {
			data_n.s = z_n.to_string_s(z_n.form_length(data_n.s));
			type_n.c = '+';
		} else if (z_n.equal_b(function_s, "@LENGTH")) {
			data_n.s = z_n.to_string_s(z_n.length(data_n.s));
			type_n.c = '+';
		} else if (z_n.equal_b(function_s, "@LOWER")) {
			data_n.s = z_n.lower_s(data_n.s);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@UPPER")) {
			data_n.s = z_n.upper_s(data_n.s);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@ARG")) {
			data_n.s = z_n.arg_set_s(data_n.s);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@CODE")) {
			// An empty value gives "1" rather than a kind code for a character.
			data_n.s = z_n.equal_b(data_n.s, "") ? "1" : "" + z_n.kind_code(z_n.get_c(data_n.s, 0));
			type_n.c = '+';
		} else if (z_n.equal_b(function_s, "@CODE39")) {
			data_n.s = z_n.code39_s(data_n.s);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@DATE_GOOD")) {
			data_n.s = z_n.date_good_s(data_n.s, 0);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@DATETIME")) {
			data_n.s = z_n.date_time_edit_s(data_n.s, 2);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@DATETIME_GOOD")) {
			data_n.s = z_n.date_time_good_s(data_n.s);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@DIGIT11")) {
			data_n.s = z_n.digit11_s(data_n.s);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@EDIT_ERROR")) {
			z_mt_n.edit_b(data_n, data_n.s);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@FULL_SIZE")) {
			data_n.s = z_n.full_size_s(data_n.s);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@JAN")) {
			data_n.s = z_n.jan_s(data_n.s);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@NEXT")) {
			data_n.s = z_n.next_s(data_n.s);
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@SPACE")) {
			// 制御文字を空白にする
			String source_s = data_n.s;
			data_n.s = "";
			i = 0;
			// Any character below ' ' becomes one space, so the length stays the same. Example:
			// "A\tB" becomes "A B".
			while (i < z_n.length(source_s)) {
				data_n.s += (' ' > z_n.get_c(source_s, i) ?  ' ' : z_n.get_c(source_s, i));
				i++;
			}
		} else if (z_n.equal_b(function_s, "@SPACE_ERASE")) {
			data_n.s = z_n.replace_s(data_n.s, " ", "");
			type_n.c = ' ';
		} else if (z_n.equal_b(function_s, "@TRIM")) {
			data_n.s = z_n.trim_s(data_n.s);
			type_n.c = ' ';
		} else {
			// These functions read attributes of the entry itself, so they need a field or data
			// kind. Text, number and system names reach set_data_err2_b.
			if (null == data_found_n) {
				return set_data_err2_b(function_s);
			} else {
				if (z_n.equal_b(function_s, "@LENGTH0")) {
					data_n.s = z_n.to_string_s(data_found_n.length0);
					type_n.c = '+';
				} else if (z_n.equal_b(function_s, "@LENGTH1")) {
					data_n.s = z_n.to_string_s(data_found_n.length1);
					type_n.c = '+';
				} else if (z_n.equal_b(function_s, "@LENGTH2")) {
					data_n.s = z_n.to_string_s(data_found_n.length2);
					type_n.c = '+';
				} else if (z_n.equal_b(function_s, "@MARK1")) {
					data_n.s = z_n.to_string_s(data_found_n.mark1_c);
					type_n.c = ' ';
				} else if (z_n.equal_b(function_s, "@MARK2")) {
					data_n.s = z_n.to_string_s(data_found_n.mark2_c);
					type_n.c = ' ';
				} else if (z_n.equal_b(function_s, "@MARK3")) {
					data_n.s = data_found_n.mark3_s;
					type_n.c = ' ';
				} else if (z_n.equal_b(function_s, "@MARK4")) {
					data_n.s = data_found_n.mark4_s;
					type_n.c = ' ';
				} else if (z_n.equal_b(function_s, "@OLD")) {
					data_n.s = data_found_n.data_save_s;
					type_n.c = 1 > z_n.length(data_found_n.type1_s) ? ' ' : z_n.get_c(data_found_n.type1_s, 0);
				} else if (z_n.equal_b(function_s, "@SELECT")) {
					data_n.s = data_found_n.select_s;
					type_n.c = ' ';
				} else if (z_n.equal_b(function_s, "@TITLE")) {
					data_n.s = data_found_n.title_s;
					type_n.c = ' ';
				} else if (z_n.equal_b(function_s, "@TYPE1")) {
					data_n.s = data_found_n.type1_s;
					type_n.c = ' ';
				} else if (z_n.equal_b(function_s, "@TYPE2")) {
					data_n.s = z_n.to_string_s(data_found_n.type2_c);
					type_n.c = ' ';
				} else if (z_n.equal_b(function_s, "@WHERE")) {
					data_n.s = data_found_n.where_s;
					type_n.c = ' ';
				} else {
					return set_data_err2_b(function_s);
				}
			}
		}
	}
	if (0 == like_sw) {
		return true;
	}
	data_n.s = data_out_s + like_s + (z_n.equal_b(n_not_s, "'") ? z_mt_n.db_n.n_s : "")
	+ n_not_s + after_s
	+ (z_n.equal_b(n_not_s, "") && z_n.equal_b(data_n.s, "") ? "0" : "")
	+ data_n.s + before_s + n_not_s;
	return true;

}

}
