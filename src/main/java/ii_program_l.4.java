import java.util.ArrayList;

public class ii_program_l {

	public String set_data_data_s = "";
	public char set_data_type_c;
	String[] sx;
	ii_zz_l w_s_n = new ii_zz_l();
	ii_zz_l i_n = new ii_zz_l();
	ii_zz_l j_n = new ii_zz_l();
	String sql_select_s = "";
	public boolean sw_resize_b = false;
	public boolean sw_set_input_b = false;
	public boolean sw_set_key_input_b = false;
	public int now_cnt;
	public int keyboard_cnt;
	public int keyboard_start_cnt;
	public int sw_program_next;
	public int sw_x_scroll = 0;
	public int data_input_end_cnt;
	public int set_input_end_cnt;
	public int set_input_start;
	public int click_set_top;
	public int click_set_bottom;
	public int click_data_top;
	public int click_data_bottom;
	public int form_max;
	public int form_x_max;
	public int form_y_max;
	public int form_right_max;
	public int line_max;
	public int line_default = 0;
	public int line_start;
	public int line_occurs;
	public int line_offset = 1;
	public int column_max;
	public int column_occurs;
	public int data_key_cnt;
	public int form_column_offset;
	public int column_offset;
	public int scroll_cnt_start;
	public int scroll_cnt_max;
	public int scroll_x_line_top;
	public int scroll_y_line_top;
	public int sw_y_scroll = 0;
	public int page_now;
	public int page_max;
	public int line_now;
	public int record_cnt;
	public int record_start_cnt;
	public int y_maximum = 0;
	public int y_largechange = 0;
	public int order_count = 0;
	ii_zz_l w_data_dummy_s_n = new ii_zz_l();
	public String now_kind_s;
	public String program_s = "";
	public String wmi_s = "";
	public String code39_s = "";
	public String digit11_s = "";
	public String jan_s = "";
	public String full_size_s = "";
	public String page_s = "";
	public String table_s = "";
	public String table_alias_s = "X1";
	public String program_name_key_s = "";
	public String program_name_key_sep_s = "";
	public String program_name_data_s = "";
	public String program_name_data_sep_s = "";
	public String data_all_s = "";
	public String data_all_sql_s = "";
	public String sql_permission_s = "ZZZZ";
	public String job_permission_s = "ZZZZ";
	public String job_permission_default_s = "ZZZZ";
	public String join_cmd_s = "";
	public String join_table_s = "";
	public String join_key_s = "";
	public String join_on_s = "";
	public ArrayList set_a = new ArrayList();
	public ArrayList data_a = new ArrayList();
	public ArrayList work_a = new ArrayList();
	public ArrayList etc_a = new ArrayList();
	public ArrayList form_a = new ArrayList();
	public ArrayList form_data_a = new ArrayList();
	public ArrayList name_a = new ArrayList();
	public ArrayList name_start_a = new ArrayList();
	public ArrayList name_end_a = new ArrayList();
	public ArrayList now_a = new ArrayList();
	public ArrayList sql0_a = new ArrayList();
	public ArrayList msg_a = new ArrayList();
	public ArrayList table_a = new ArrayList();
	public ArrayList join_alias_my_a = new ArrayList();
	public ArrayList join_alias_other_a = new ArrayList();
	public ArrayList join_key_my_a = new ArrayList();
	public ArrayList join_key_othor_a = new ArrayList();
	public ArrayList keep_table_a = new ArrayList();
	public ArrayList keep_alias_a = new ArrayList();
	public ii_data_l now_n;
	ii_z_l z_n;
	ii_z_mt_l z_mt_n;
	ii_data_l section_data_n = null;
	ii_data_l w_data_n = null;
	int sw_data;
	int sw_comment;
	int sw_comment2;
	int name_start;
	int name2_start;
	int repeat_start;
	int repeat_max;
	int repeat_cnt;
	int repeat2_start;
	int repeat2_max;
	int repeat2_cnt;
	int repeat0_start;
	int repeat0_max;
	int repeat0_cnt;
	int program_cnt;
	public int column;
	public int begin_line = 4;
	public int line;
	public int record_max;
	ArrayList copy_end_a = new ArrayList();
	ArrayList copy_save_a = new ArrayList();
	String cmd_s = "";
	String seq_s;
	ii_zz_l name_name_n = new ii_zz_l();
	ii_zz_l name2_name_n = new ii_zz_l();
	public final int[] CONTROL_IX = {0, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
	                                 0, 0, 0, 0};
	public String sel_s = "INP";
	public String sel_test_s = "";
	int sw_data_save;
	ii_zz_l name_copy_s_n = new ii_zz_l();
	int sw_caret_keep;
	int sw_form;
	int form_occurs_start;
	int set_start;
	int data_start;
	int program_no;
	int record_limit;
	int record_down_limit;

	/**
	 * Parses the program text into data, set, work and form items, lays out the screen, and
	 * returns true when a screen or job is ready. Returns false on a parse error, with z_n.err_s
	 * and z_n.err2_s set and z_mt_n.sw_err set to 9. Parsing is a state machine: i holds a state
	 * number, and every "if (STATE >= i)" block falls through into the next one. So setting i to a
	 * state and doing continue resumes the work at that stage and runs every later stage too.
	 */
	public boolean fetch_b() {
		// parse states, in the order they are tested
		int I_BEGIN = 1;
		int I_COMMENT = 2;
		int I_PLUS = 3;
		int I_PLUS2 = 4;
		int I_PLUS3 = 5;
		int I_CMD1 = 6;
		int I_CMD2 = 7;
		int I_BRACE = 8;
		int I_KEY_NAME = 9;
		int I_BRACE2 = 10;
		int I_SECTION = 11;
		int I_SECTION2 = 12;
		int I_DATA_END = 13;
		int I_END = 14;
		int I_COPY_END = 15;
		int I_REPEAT = 16;
		int I_REPEAT0 = 17;
		int I_REPEAT2 = 18;
		int I_FINISH = 19;
		int I_PASSWORD = 20;
		int I_ERROR = 21;
		int I_ERR_NAME = 22;
		int I_ERR_TYPE1 = 23;
		int I_ERR_TYPE2 = 24;
		int I_ERR_MARK = 25;
		int I_ERR_FILLER = 26;
		String name_s = "";
		ii_zz_l data_type_n = new ii_zz_l();
		ii_zz_l old_data_type_n = new ii_zz_l();
		int kind_plus = 0;
		char[] symbol = {'+', '-'};
		String prog_name_s = "";
		String work_s = "";
		int work_i = 0;
		int work2_i = 0;
		// Resets all parse state so that a second call starts from scratch. Line and column
		// counters start at line 4, below the header lines.
		z_n.prog_save_s = "";
		sw_data = 0;
		sw_comment = 0;
		sw_comment2 = 0;
		column = 0;
		line = begin_line;
		name_start = 0;
		name2_start = 0;
		repeat_start = 0;
		repeat_max = 0;
		repeat_cnt = 0;
		repeat2_start = 0;
		repeat2_max = 0;
		repeat2_cnt = 0;
		repeat0_start = 0;
		repeat0_max = 0;
		repeat0_cnt = 0;
		program_cnt = 0;
		set_input_start = 0;
		keyboard_start_cnt = -1;
		keyboard_cnt = -1;
		now_cnt = 0;
		sw_program_next = 0;
		set_input_end_cnt = -1;
		data_input_end_cnt = -1;
		data_key_cnt = -1;
		set_input_start = 0;
		click_set_top = -1;
		click_set_bottom = -1;
		click_data_top = -1;
		click_data_bottom = -1;
		sw_x_scroll = 0;
		line_start = 4;
		line_occurs = 0;
		line_offset = 1;
		column_max = 0;
		column_occurs = 0;
		form_column_offset = 0;
		column_offset = 0;
		scroll_cnt_start = 0;
		// The scroll tops start at the maximum value, which means that no scroll region has been
		// set.
		scroll_x_line_top = z_n.max_value();
		scroll_y_line_top = z_n.max_value();
		record_max = 0;
		sw_y_scroll = 0;
		record_cnt = 1;
		record_start_cnt = 1;
		sw_set_input_b = false;
		sw_set_key_input_b = false;
		page_now = 0;
		page_max = 0;
		line_now = 1;
		form_y_max = 25;
		line_max = 25;
		scroll_cnt_max = 80;
		form_right_max = 80;
		form_x_max = 80;
		column_max = 80;
		program_s = "";
		w_data_dummy_s_n.s = "";
		wmi_s = "";
		code39_s = "";
		digit11_s = "";
		jan_s = "";
		full_size_s = "";
		page_s = "";
		z_n.sw_program = -1;
		int start_i = 0;
		int start_j = 0;
		int k6 = 0;
		String start_program_s = "";
		String start_program_s2 = "";
		String start_program_s3 = "";
		int start_program_j = 0;
		int start_program_k = 0;
		int start_program_l = 0;
		int set_column = 1;
		int set_line = 4;
		int check_set = 0;
		int check2_set = 0;
		int title_set = 0;
		int message_set = 0;
		sw_resize_b = false;
		sw_form = 0;
		sw_caret_keep = 0;
		form_occurs_start = -1;
		data_start = 1;
		set_start = 0;
		// For program kinds 'M' and 'T', program_s is "NOT" from the start. The first PROGRAM=
		// command is then never needed to enable the commands that require a program kind.
		if (z_n.equal_b(z_mt_n.program_c, 'M', 'T')) {
			program_no = 1;
			program_s = "NOT";
		} else {
			program_no = 0;
		}
		// Time jobs take their permissions from the menu and start with the BEGIN section
		// (etc_a[0]) active, so "=" lines are accepted at once.
		if ('T' == z_mt_n.program_c) {
			job_permission_default_s = z_n.menu_permission_s;
			job_permission_s = z_n.menu_permission_s;
			sql_permission_s = z_n.menu_permission_s;
			sw_data = 9;
			section_data_n = (ii_data_l) z_n.get_n(etc_a, 0);
			w_data_n = section_data_n;
			program_s = "NOT";
		}
		int i = 0;
		while (true) {
			if (I_BEGIN >= i) {
				kind_plus = 0;
				// Stop only when no COPY is active and the whole program list is consumed. Any
				// join still pending is closed first, so the last join is not lost.
				if (0 == z_n.count(copy_end_a) && program_cnt >= z_n.program_a_max) {
					if (!z_n.equal_b(join_cmd_s, "")) {
						join_after_v();
					}
					z_n.prog_s_n.s = "";
					seq_s = "";
					prog_name_s = "";
					i = I_FINISH;
					continue;
				}
				// Each statement takes three entries in program_a: name, sequence and text. That
				// is why program_cnt always advances by 3.
				if (program_cnt >= z_n.count(z_n.program_a)) {
					i = I_END;
					continue;
				}
				prog_name_s = (String) z_n.get_n(z_n.program_a, program_cnt);
				seq_s = z_n.trim_s((String) z_n.get_n(z_n.program_a, program_cnt + 1));
				z_n.prog_s_n.s = z_n.trim_s((String) z_n.get_n(z_n.program_a, program_cnt + 2));
				// Repeat counters are substituted into the text before parsing. "$$" becomes the
				// counter, "$-" the counter minus 1 and "$+" the counter plus 1. REPEAT0 takes
				// precedence over REPEAT2. With repeat0_cnt = 3, "A$-B$+" becomes "A2B4".
				if (0 != repeat0_cnt) {
					z_n.prog_s_n.s = z_n.replace_s(z_n.replace_s(z_n.replace_s(z_n.prog_s_n.s,
					                 "$$", "" + repeat0_cnt), "$-", "" + (repeat0_cnt - 1)), "$+", "" + (repeat0_cnt + 1));
				} else if (0 != repeat2_cnt) {
					z_n.prog_s_n.s = z_n.replace_s(z_n.replace_s(z_n.replace_s(z_n.prog_s_n.s,
					                 "$$", "" + repeat2_cnt), "$-", "" + (repeat2_cnt - 1)), "$+", "" + (repeat2_cnt + 1));
				}
				// The outer REPEAT uses '#' markers, so it can nest with REPEAT0 or REPEAT2 in the
				// same line.
				if (0 != repeat_cnt) {
					z_n.prog_s_n.s = z_n.replace_s(z_n.replace_s(z_n.replace_s(z_n.prog_s_n.s,
					                 "##", "" + repeat_cnt), "#-", "" + (repeat_cnt - 1)), "#+", "" + (repeat_cnt + 1));
				}
				// These replacements come last, so a repeat substitution can never produce a "~"
				// marker.
				z_n.prog_s_n.s = z_n.replace_s(z_n.prog_s_n.s, "~~", z_n.menu_permission_s);
				z_n.prog_s_n.s = z_n.replace_s(z_n.prog_s_n.s, "~+", z_n.menu_permission_s + z_n.part_s);
				z_n.prog_s_n.s = z_n.replace_s(z_n.prog_s_n.s, "~-", z_n.part_s);
				z_n.prog_n.i = 0;
			}
			if (I_COMMENT >= i) {
				// A line that starts with '*' is a comment line and is skipped.
				if (z_n.prog_left_b("*")) {
					i = I_END;
					continue;
				}
				if (z_n.prog_left_b("COMMENT_BEGIN")) {
					sw_comment = 1;
					i = I_END;
					continue;
				}
				if (z_n.prog_left_b("COMMENT2_BEGIN")) {
					sw_comment2 = 1;
					i = I_END;
					continue;
				}
				if (z_n.prog_left_b("COMMENT_END")) {
					sw_comment = 0;
					sw_comment2 = 0;
					i = I_END;
					continue;
				}
				if (z_n.prog_left_b("COMMENT2_END")) {
					sw_comment2 = 0;
					i = I_END;
					continue;
				}
				// Inside a comment block, only the conditional prefixes are checked. I_PLUS3 then
				// skips the rest of the line unless a '|' continues it.
				if ((1 == sw_comment) || (1 == sw_comment2)) {
					i = I_PLUS;
					continue;
				}
				// A line starting with "=" continues the active section's text. Without a program
				// kind it is ignored. With a program kind but no active section it is an error.
				if (z_n.prog_left_b("=")) {
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						continue;
					}
					if (0 == sw_data) {
						z_n.err_s = "not after (DATA=,SET=,SQL=,START,STOP_BEFORE,STOP_AFTER,BEGIN_END,END)";
						i = I_ERROR;
						break;
					}
					section_data_n.section2_s += (z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i) + z_n.new_line_s());
					// When sw_data is 8 (BEGIN_END), the line goes to both the BEGIN section
					// (etc_a[0]) and the END section (etc_a[3]).
					if (8 == sw_data) {
						ii_data_l section_data2_n = (ii_data_l) z_n.get_n(etc_a, 3);
						section_data2_n.section2_s += (z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i) + z_n.new_line_s());
					}
					i = I_END;
					continue;
				}
			}
			if (I_PLUS >= i) {
				// The conditional prefix is only one of the forms handled here: "%name+" or
				// "%name-" is handled further down, while a run of digits, a "$" run of digits, or
				// the sw_check_b keys 1–11 are handled here. sw_check_b returns 2 to run the rest
				// of the line and 1 to skip it.
				if (!z_n.prog_left_b("%")) {
					int z = z_n.prog_n.i;
					while ((z_n.length(z_n.prog_s_n.s) > z) && ('0' <= z_n.get_c(z_n.prog_s_n.s, z)) && ('9' >= z_n.get_c(z_n.prog_s_n.s, z))) {
						z++;
					}
					if (z != z_n.prog_n.i) {
						// A leading number is compared with repeat_cnt at the same width. So
						// inside REPEAT, "03" matches repeat_cnt = 3 when formatted to 2 digits.
						work_i = sw_check_b(z - z_n.prog_n.i, "" + z_n.to_string_s(repeat_cnt, (z - z_n.prog_n.i)), "");
						if (2 == work_i) {
							i = I_PLUS2;
							continue;
						}
						if (1 == work_i) {
							i = I_PLUS3;
							continue;
						}
					}
					if (z_n.prog_left_b("$")) {
						z = z_n.prog_n.i;
						while ((z_n.length(z_n.prog_s_n.s) > z) && ('0' <= z_n.get_c(z_n.prog_s_n.s, z)) && ('9' >= z_n.get_c(z_n.prog_s_n.s, z))) {
							z++;
						}
						if (z != z_n.prog_n.i) {
							if (0 != repeat0_cnt) {
								work_i = sw_check_b(z - z_n.prog_n.i, "" + z_n.to_string_s(repeat0_cnt, (z - z_n.prog_n.i)), "");
								if (2 == work_i) {
									i = I_PLUS2;
									continue;
								}
							} else {
								work_i = sw_check_b(z - z_n.prog_n.i, "" + z_n.to_string_s(repeat2_cnt, (z - z_n.prog_n.i)), "");
								if (2 == work_i) {
									i = I_PLUS2;
									continue;
								}
							}
							if (1 == work_i) {
								i = I_PLUS3;
								continue;
							}
						}
					}
					work_i = sw_check_b(1, "" + z_n.os_c, "" + z_n.db_c);
					if (2 == work_i) {
						i = I_PLUS2;
						continue;
					}
					if (1 == work_i) {
						i = I_PLUS3;
						continue;
					}
					work_i = sw_check_b(2, z_n.lang_s, "");
					if (2 == work_i) {
						i = I_PLUS2;
						continue;
					}
					if (1 == work_i) {
						i = I_PLUS3;
						continue;
					}
					work_i = sw_check_b(3, program_s, "");
					if (2 == work_i) {
						i = I_PLUS2;
						continue;
					}
					if (1 == work_i) {
						i = I_PLUS3;
						continue;
					}
					work_i = sw_check_b(4, z_n.test_s, "");
					if (2 == work_i) {
						i = I_PLUS2;
						continue;
					}
					if (1 == work_i) {
						i = I_PLUS3;
						continue;
					}
					work_i = sw_check_b(5, program_s, "");
					if (2 == work_i) {
						i = I_PLUS2;
						continue;
					}
					if (1 == work_i) {
						i = I_PLUS3;
						continue;
					}
					work_i = sw_check_b(6, program_s, "");
					if (2 == work_i) {
						i = I_PLUS2;
						continue;
					}
					if (1 == work_i) {
						i = I_PLUS3;
						continue;
					}
					work_i = sw_check_b(10, "MENU_" + z_n.menu_kind_s, "");
					if (2 == work_i) {
						i = I_PLUS2;
						continue;
					}
					if (1 == work_i) {
						i = I_PLUS3;
						continue;
					}
					work_i = sw_check_b(11, "MENU_" + z_n.menu_kind_s, "");
					if (2 == work_i) {
						i = I_PLUS2;
						continue;
					}
					if (1 == work_i) {
						i = I_PLUS3;
						continue;
					}
					// No prefix matched, so the line is an ordinary command, unless a comment
					// block or a skipped '|' chain is active.
					if ((1 != sw_comment) && (1 != sw_comment2) && (1 != kind_plus)) {
						i = I_CMD1;
						continue;
					}
					i = I_END;
					continue;
				}
				// "%switch+" or "%switch-": a switch counts as '+' unless it is set to "-" in
				// sw_a. An unknown switch is '+'. The line runs only when the sign written
				// matches.
				work_i = z_n.index_any(z_n.prog_s_n.s, symbol, z_n.prog_n.i);
				if (!z_n.equal_b(work_i, -1, z_n.prog_n.i)) {
					String switch_name_s = z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i, (work_i - z_n.prog_n.i));
					String name_data_s;
					if (z_mt_n.get_name_b(z_n.sw_a, switch_name_s)) {
						name_data_s = z_mt_n.get_name_data_n.data_s;
						if (!z_n.equal_b(name_data_s, "-")) {
							name_data_s = "+";
						}
					} else {
						name_data_s = "+";
					}
					z_n.prog_n.i = work_i + 1;
					if (z_n.get_c(z_n.prog_s_n.s, work_i) == z_n.get_c(name_data_s, 0)) {
						i = I_PLUS2;
						continue;
					}
					i = I_PLUS3;
					continue;
				}
				// A '%' with no '+' or '-' after it is a syntax error.
				i = I_ERROR;
				break;
			}
			if (I_PLUS2 >= i) {
				// "|" right after a matching prefix sets kind_plus to 2. A later non-matching
				// prefix in the same chain then still lets the line through.
				if (z_n.prog_left_b("|")) {
					kind_plus = 2;
				} else {
					kind_plus = 0;
				}
				while ((z_n.prog_n.i < z_n.length(z_n.prog_s_n.s)) && (' ' == z_n.get_c(z_n.prog_s_n.s, z_n.prog_n.i))) {
					z_n.prog_n.i++;
				}
				i = I_COMMENT;
				continue;
			}
			if (I_PLUS3 >= i) {
				// After a non-matching prefix, "|" tries the next alternative. kind_plus 1 records
				// that a test failed, and I_PLUS then stops the line from running as a command.
				if (z_n.prog_left_b("|")) {
					if (0 == kind_plus) {
						kind_plus = 1;
					}
					while ((z_n.prog_n.i < z_n.length(z_n.prog_s_n.s)) && (' ' == z_n.get_c(z_n.prog_s_n.s, z_n.prog_n.i))) {
						z_n.prog_n.i++;
					}
					i = I_COMMENT;
					continue;
				}
				if (2 == kind_plus) {
					kind_plus = 0;
					i = I_COMMENT;
					continue;
				}
				i = I_END;
				continue;
			}
			if (I_CMD1 >= i) {
				// In the MENU main program these bare keywords pick the section that later "="
				// lines fill. Longer names are tested before their prefixes: STOP_BEFORE before
				// STOP, and BEGIN_END before BEGIN. Reordering them would make the shorter keyword
				// match first.
				if (z_n.equal_b(z_n.main_program_s, "MENU") && !z_n.equal_b(program_s, "")) {
					if (z_n.prog_left_b("START")) {
						sw_data = 5;
						section_data_n = (ii_data_l) z_n.get_n(data_a, 0);
						w_data_n = section_data_n;
						i = I_END;
						continue;
					}
					if (z_n.prog_left_b("STOP_BEFORE")) {
						sw_data = 9;
						section_data_n = (ii_data_l) z_n.get_n(etc_a, 1);
						w_data_n = section_data_n;
						i = I_END;
						continue;
					}
					if (z_n.prog_left_b("STOP_AFTER") || z_n.prog_left_b("STOP")) {
						sw_data = 9;
						section_data_n = (ii_data_l) z_n.get_n(etc_a, 2);
						w_data_n = section_data_n;
						i = I_END;
						continue;
					}
					if (z_n.prog_left_b("BEGIN_END")) {
						sw_data = 8;
						section_data_n = (ii_data_l) z_n.get_n(etc_a, 0);
						w_data_n = section_data_n;
						i = I_END;
						continue;
					}
					if (z_n.prog_left_b("BEGIN")) {
						sw_data = 9;
						section_data_n = (ii_data_l) z_n.get_n(etc_a, 0);
						w_data_n = section_data_n;
						i = I_END;
						continue;
					}
					if (z_n.prog_left_b("END")) {
						sw_data = 9;
						section_data_n = (ii_data_l) z_n.get_n(etc_a, 3);
						w_data_n = section_data_n;
						i = I_END;
						continue;
					}
					if (z_n.prog_left_b("COLOR")) {
						sw_data = 9;
						section_data_n = (ii_data_l) z_n.get_n(etc_a, 5);
						w_data_n = section_data_n;
						i = I_END;
						continue;
					}
				}
				// Commands have the form "NAME=". A word without "=" goes to I_CMD2, and only when
				// a program kind is set.
				if (z_n.prog_word_b(w_s_n, "=")) {
					cmd_s = w_s_n.s;
				} else {
					cmd_s = w_s_n.s;
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						continue;
					}
					i = I_CMD2;
					continue;
				}
				cmd_s = z_n.upper_s(cmd_s);
				// JOIN_KEY and JOIN_ON extend the pending join, so they must not close it. Every
				// other command closes the pending join first.
				if (z_n.equal_b(cmd_s, "JOIN_KEY")) {
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						continue;
					}
					if (z_n.equal_b(join_cmd_s, "", "COMMA")) {
						z_n.err_s = "not after (INNER=,LEFT=,RIGHT=,FULL=)";
						i = I_ERROR;
						break;
					}
					join_key_s += z_n.trim_s(z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i));
					sx = z_n.split_sx(join_key_s, ',');
					// There can be no more join keys than the keys found from the index given on
					// the join command.
					if (z_n.count(sx) > z_n.count(join_key_my_a)) {
						z_n.err_s = "over (index) (" + z_n.count(sx) + ">" + z_n.count(join_key_my_a) + ")";
						i = I_ERROR;
						break;
					}
					i = I_END;
					continue;
				}
				if (z_n.equal_b(cmd_s, "JOIN_ON", "JOIN_WHERE")) {
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						continue;
					}
					if (z_n.equal_b(join_cmd_s, "", "COMMA")) {
						z_n.err_s = "not after (INNER=,LEFT=,RIGHT=,FULL=)";
						i = I_ERROR;
						break;
					}
					join_on_s += ((z_n.equal_b(join_on_s, "") ? "" : z_n.new_line_s()) + z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i));
					i = I_END;
					continue;
				}
				if (!z_n.equal_b(join_cmd_s, "")) {
					join_after_v();
				}
				i = I_CMD1;
				// First switch: commands allowed before PROGRAM=. A case that leaves i equal to
				// I_CMD1 falls through to the second switch.
				switch (cmd_s) {
				case "COPY":
					if (!data_set_b(name_copy_s_n, 2)) {
						i = I_ERROR;
						break;
					}
					if (z_n.equal_b(name_copy_s_n.s, "")) {
						z_n.err_s = "COPY is null";
						i = I_ERROR;
						break;
					}
					// COPY replays a NAME= block in place. A name beginning with '@' that is not
					// yet known is loaded once from the ETC table, appended to program_a, and
					// cached in copy_etc_*.
					work_i = z_n.index(name_a, name_copy_s_n.s);
					if (-1 == work_i) {
						if (!z_n.starts_with_b(name_copy_s_n.s, "@")) {
							z_n.err_s = "not found (NAME? =" + name_copy_s_n.s + ")";
							i = I_ERROR;
							break;
						}
						work_i = z_n.index(z_n.copy_etc_name_a, name_copy_s_n.s);
						if (-1 == work_i) {
							// The query compares the copy name without its '@' against characters
							// 1–25 of ZZZZZZ_KEY2. On 'F' databases TRIM is used instead of RTRIM.
							if (0 != z_mt_n.sql_n.sql_dbo_zzzz("SELECT '9'," + z_mt_n.db_n.substr_s + "(ZZZZZZ_KEY2" + z_mt_n.db_n.from_s + "26" + z_mt_n.db_n.for_s + "5),ZZZZZZ_ETC " +
							                                   "FROM " + z_mt_n.sql_n.m_real_dbo_zzzzzz_s() + "_ETC_TABLE " +
							                                   "WHERE ZZZZZZ_KEY1='ZZZZZZ_COPY' AND " + ('F' == z_n.db_c ? "" : "R") + "TRIM(" + z_mt_n.db_n.substr_s + "(ZZZZZZ_KEY2" + z_mt_n.db_n.from_s + "1" + z_mt_n.db_n.for_s + "25))='" + (z_n.substring_s(name_copy_s_n.s, 1)) + "' " +
							                                   "AND Z_CANCEL=' ' ORDER BY 2")) {
								z_n.err_s = "bad (program) ZZZZZZ_ETC_TABLE/ZZZZZZ_COPY(" + z_n.substring_s(name_copy_s_n.s, 1) + ")";
								i = I_ERROR;
								break;
							}
							if (0 == z_n.count(z_mt_n.sql_n.sql_a)) {
								z_n.err_s = "not found ZZZZZZ_ETC_TABLE/ZZZZZZ_COPY(" + z_n.substring_s(name_copy_s_n.s, 1) + ")";
								i = I_ERROR;
								break;
							}
							z_n.add_v(z_n.copy_etc_name_a, name_copy_s_n.s);
							z_n.add_v(z_n.copy_etc_start_a, z_n.count(z_n.program_a));
							for (int k = 0; k < z_n.count(z_mt_n.sql_n.sql_a); k++) {
								z_n.add_v(z_n.program_a, z_n.get_n(z_mt_n.sql_n.sql_a, k));
							}
							z_n.clear_v(z_mt_n.sql_n.sql_a);
							z_n.add_v(z_n.copy_etc_end_a, z_n.count(z_n.program_a));
							work_i = z_n.count(z_n.copy_etc_end_a) - 1;
						}
						z_n.add_v(name_a, z_n.get_n(z_n.copy_etc_name_a, work_i));
						z_n.add_v(name_start_a, z_n.get_n(z_n.copy_etc_start_a, work_i));
						z_n.add_v(name_end_a, z_n.get_n(z_n.copy_etc_end_a, work_i));
						work_i = z_n.count(name_end_a) - 1;
					}
					// An empty block is skipped. Otherwise the return position and the block end
					// are pushed, so COPY blocks nest like a stack.
					if (((Integer) z_n.get_n(name_end_a, work_i)) <= ((Integer) z_n.get_n(name_start_a, work_i))) {
						i = I_END;
						break;
					}
					z_n.add_v(copy_save_a, program_cnt + 3);
					z_n.add_v(copy_end_a, ((Integer) z_n.get_n(name_end_a, work_i)).intValue());
					program_cnt = (Integer) z_n.get_n(name_start_a, work_i);
					i = I_BEGIN;
					break;
				case "DICTIONARY":
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						break;
					}
					if (!data_set_b(w_s_n)) {
						i = I_ERROR;
						break;
					}
					if (0 != z_mt_n.sql_n.set_dictionary(table_a, w_s_n.s, z_n.inp_out_s)) {
						i = I_ERROR;
						break;
					}
					i = I_END;
					break;
				case "FORM0":
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						break;
					}
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					// FORM0 marks where the repeated form lines begin, then falls into FORM to
					// store its line.
					if (-1 == form_occurs_start) {
						form_occurs_start = z_n.count(form_a);
					}
				case "FORM":
				case "FORM1":
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						break;
					}
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					z_n.add_v(form_a, z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i));
					sw_form = 1;
					i = I_END;
					break;
				case "FORM2":
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						break;
					}
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					// FORM2 appends to the last FORM line. It is valid only straight after FORM0
					// or FORM1, because sw_form is cleared after one use.
					if (1 == sw_form) {
						z_n.set_v(form_a, z_n.count(form_a) - 1, (String) z_n.get_n(form_a, z_n.count(form_a) - 1)
						          + z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i));
						sw_form = 0;
						i = I_END;
						break;
					}
					z_n.err_s = "not after (FORM0=,FORM1=)";
					i = I_ERROR;
					break;
				case "LINE":
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						break;
					}
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					if (!data_set_b(w_s_n, 2)) {
						i = I_ERROR;
						break;
					}
					line_default = z_n.to_int(w_s_n.s, '0', 0, 1);
					if (!z_n.return_b) {
						i = I_ERROR;
						break;
					}
					i = I_END;
					break;
				case "NAME":
					// A new NAME= closes any open NAME2 or NAME block at the current statement. An
					// empty block is an error. Blocks start at the statement after the NAME= line
					// (program_cnt + 3).
					if (0 != name2_start) {
						if (name2_start == program_cnt) {
							z_n.err_s = "program is null (NAME2=" + name2_name_n.s + ")";
							i = I_ERROR;
							break;
						}
						z_n.add_v(name_a, name2_name_n.s);
						z_n.add_v(name_start_a, name2_start);
						z_n.add_v(name_end_a, program_cnt);
						name2_start = 0;
					}
					if (0 != name_start) {
						if (name_start == program_cnt) {
							z_n.err_s = "program is null (NAME=" + name_name_n.s + ")";
							i = I_ERROR;
							break;
						}
						z_n.add_v(name_a, name_name_n.s);
						z_n.add_v(name_start_a, name_start);
						z_n.add_v(name_end_a, program_cnt);
						name_start = 0;
					}
					if (!data_set_b(name_name_n, 1)) {
						i = I_ERROR;
						break;
					}
					if (-1 != z_n.index(name_a, name_name_n.s)) {
						z_n.err_s = "same (NAME) (NAME?=" + name_name_n.s + ")";
						i = I_ERROR;
						break;
					}
					if (!z_n.equal_b(name_name_n.s, "")) {
						name_start = program_cnt + 3;
					}
					i = I_END;
					break;
				case "NAME2":
					// NAME2 is ignored while a COPY is being replayed, so a replayed block does
					// not define names again.
					if (z_n.count(copy_save_a) > 0) {
						i = I_END;
						break;
					}
					if (0 != name2_start) {
						if (name2_start == program_cnt) {
							z_n.err_s = "program is null (NAME2=" + name2_name_n.s + ")";
							i = I_ERROR;
							break;
						}
						z_n.add_v(name_a, name2_name_n.s);
						z_n.add_v(name_start_a, name2_start);
						z_n.add_v(name_end_a, program_cnt);
						name2_start = 0;
					}
					if (!data_set_b(name2_name_n, 1)) {
						i = I_ERROR;
						break;
					}
					// A NAME2 name must be new and must differ from the open NAME block's name. An
					// empty name only closes the open NAME2 block.
					if ((-1 == z_n.index(name_a, name2_name_n.s)) && (z_n.equal_b(name2_name_n.s, "") || !z_n.equal_b(name_name_n.s, name2_name_n.s))) {
						if (!z_n.equal_b(name2_name_n.s, "")) {
							name2_start = program_cnt + 3;
						}
						i = I_END;
						break;
					}
					z_n.err_s = "find (same name) (NAME?=" + name2_name_n.s + ")";
					i = I_ERROR;
					break;
				case "PERMISSION":
				case "JOB_PERMISSION":
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						break;
					}
					if ('M' == z_mt_n.program_c) {
						z_n.err_s = "not use (i?_menu.txt)";
						i = I_ERROR;
						break;
					}
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					if (!data_set_b(w_s_n, 2)) {
						i = I_ERROR;
						break;
					}
					if (!z_mt_n.check_permission_b(w_s_n.s, cmd_s + "=")) {
						i = I_ERROR;
						break;
					}
					job_permission_default_s = w_s_n.s;
					job_permission_s = w_s_n.s;
					sql_permission_s = w_s_n.s;
					i = I_END;
					break;
				case "FROM":
					if ('M' == z_mt_n.program_c) {
						z_n.err_s = "not use (i?_menu.txt)";
						i = I_ERROR;
						break;
					}
					if ('J' == z_mt_n.program_c) {
						z_n.err_s = "not use (MENU)";
						i = I_ERROR;
						break;
					}
					if (0 < z_n.count(keep_alias_a)) {
						z_n.err_s = "only one (FROM)";
						i = I_ERROR;
						break;
					}
					sx = z_n.split_sx(z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i), ',');
					if (1 < z_n.count(sx)) {
						table_alias_s = z_mt_n.alias_s(z_n.trim_s(sx[0]));
						table_s = z_n.trim_s(sx[1]);
						if (!set_table_b()) {
							i = I_ERROR;
							break;
						}
					}
					i = I_END;
					break;
				case "PROGRAM":
					if ('M' == z_mt_n.program_c) {
						z_n.err_s = "not use (i?_menu.txt)";
						i = I_ERROR;
						break;
					}
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					// Each PROGRAM= starts the next program of the list. Reaching the count at
					// this PROGRAM= ends parsing and asks for the next program. Lines for earlier
					// programs are ignored until program_no reaches the list count.
					if (program_no == z_n.count(z_mt_n.program_list_n.a)) {
						sw_program_next = 1;
						i = I_FINISH;
						break;
					}
					program_no++;
					if (program_no < z_n.count(z_mt_n.program_list_n.a)) {
						i = I_END;
						break;
					}
					job_permission_default_s = z_n.menu_permission_s;
					job_permission_s = z_n.menu_permission_s;
					sql_permission_s = z_n.menu_permission_s;
					sx = z_n.split_sx(z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i), ',');
					program_s = z_n.upper_s(z_n.trim_s(sx[0]));
					if (z_n.equal_b(program_s, "")) {
						program_s = z_n.menu_kind_s;
					}
					// An empty kind falls back to menu_kind_s. Only OUTPUT, INPUT and NOT are
					// accepted.
					if (!z_n.equal_b(program_s, "OUTPUT", "INPUT", "NOT")) {
						z_n.err_s = z_n.equal_err_s;
						i = I_ERROR;
						break;
					}
					if (z_n.equal_b(program_s, "INPUT")) {
						data_start = 0;
					}
					sw_data = 9;
					section_data_n = (ii_data_l) z_n.get_n(etc_a, 0);
					w_data_n = section_data_n;
					sel_s = z_n.inp_out_s;
					// For OUTPUT, cancelled rows are filtered in WHERE rather than shown in
					// SELECT. The other kinds do the reverse. The SQL clause switches are all
					// reset to '+'.
					z_mt_n.set_name_data_b(z_n.sw_a, "Z_CANCEL_SELECT", z_n.equal_b(program_s, "OUTPUT") ? "-" : "+");
					z_mt_n.set_name_data_b(z_n.sw_a, "Z_CANCEL_WHERE", z_n.equal_b(program_s, "OUTPUT") ? "+" : "-");
					z_mt_n.set_name_data_b(z_n.sw_a, "ZZZZZZ_SQL_SELECT", "+");
					z_mt_n.set_name_data_b(z_n.sw_a, "ZZZZZZ_SQL_FROM", "+");
					z_mt_n.set_name_data_b(z_n.sw_a, "ZZZZZZ_SQL_LEFT", "+");
					z_mt_n.set_name_data_b(z_n.sw_a, "ZZZZZZ_SQL_WHERE", "+");
					z_mt_n.set_name_data_b(z_n.sw_a, "ZZZZZZ_SQL_GROUP", "+");
					z_mt_n.set_name_data_b(z_n.sw_a, "ZZZZZZ_SQL_HAVING", "+");
					z_mt_n.set_name_data_b(z_n.sw_a, "ZZZZZZ_SQL_ORDER", "+");
					if (2 < z_n.count(sx)) {
						table_alias_s = z_mt_n.alias_s(z_n.trim_s(sx[1]));
						table_s = z_n.trim_s(sx[2]);
						if (!set_table_b()) {
							i = I_ERROR;
							break;
						}
					}
					i = I_END;
					break;
				case "REPEAT":
					// A REPEAT line closes the innermost running loop first: it loops back while
					// that loop has counts left, and otherwise resets it. The order is REPEAT2,
					// then REPEAT, then REPEAT0.
					if (repeat2_cnt < repeat2_max) {
						i = I_REPEAT2;
						break;
					}
					repeat2_cnt = 0;
					repeat2_max = 0;
					repeat2_start = 0;
					if (repeat_cnt < repeat_max) {
						i = I_REPEAT;
						break;
					}
					repeat_cnt = 0;
					repeat_max = 0;
					repeat_start = 0;
					if (!repeat_set_b(i_n, j_n)) {
						i = I_ERROR;
						break;
					}
					// A loop opens only when max >= start. Otherwise the body runs once, with a
					// counter of 0, so no substitution happens.
					if (i_n.i >= j_n.i) {
						repeat_max = i_n.i;
						repeat_cnt = j_n.i;
						repeat_start = program_cnt + 3;
					}
					i = I_END;
					break;
				case "REPEAT0":
					if (repeat2_cnt < repeat2_max) {
						i = I_REPEAT2;
						break;
					}
					repeat2_cnt = 0;
					repeat2_max = 0;
					repeat2_start = 0;
					if (repeat_cnt < repeat_max) {
						i = I_REPEAT;
						break;
					}
					repeat_cnt = 0;
					repeat_max = 0;
					repeat_start = 0;
					if (repeat0_cnt < repeat0_max) {
						i = I_REPEAT0;
						break;
					}
					repeat0_cnt = 0;
					repeat0_max = 0;
					repeat0_start = 0;
					if (!repeat_set_b(i_n, j_n)) {
						i = I_ERROR;
						break;
					}
					if (i_n.i >= j_n.i) {
						repeat0_max = i_n.i;
						repeat0_cnt = j_n.i;
						repeat0_start = program_cnt + 3;
					}
					i = I_END;
					break;
				case "REPEAT2":
					if (repeat2_cnt < repeat2_max) {
						i = I_REPEAT2;
						break;
					}
					repeat2_cnt = 0;
					repeat2_max = 0;
					repeat2_start = 0;
					if (!repeat_set_b(i_n, j_n)) {
						i = I_ERROR;
						break;
					}
					if (i_n.i >= j_n.i) {
						repeat2_max = i_n.i;
						repeat2_cnt = j_n.i;
						repeat2_start = program_cnt + 3;
					}
					i = I_END;
					break;
				// Join commands record the join kind and then fall into TABLE. They need a main
				// table alias from PROGRAM= or FROM= first.
				case "FULL":
				case "FULL2":
				case "LEFT":
				case "LEFT2":
				case "RIGHT":
				case "RIGHT2":
				case "INNER2":
				case "INNER":
				case "COMMA":
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						break;
					}
					join_cmd_s = cmd_s;
					if (z_n.equal_b(table_alias_s, "")) {
						z_n.err_s = "not after(PROGRAM=...TABLE)";
						i = I_ERROR;
						break;
					}
				case "TABLE":
					if (z_n.equal_b(program_s, "")) {
						i = I_END;
						break;
					}
					sx = z_n.split_sx(z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i), ',');
					if (2 > z_n.count(sx)) {
						z_n.err_s = "not found (,)";
						i = I_ERROR;
						break;
					}
					w_s_n.s = z_n.trim_s(sx[0]);
					w_s_n.s = z_mt_n.alias_s(w_s_n.s);
					// Aliases beginning with 'S' are rejected, and each alias may appear only
					// once.
					if (z_n.starts_with_b(w_s_n.s, "S")) {
						z_n.err_s = "bad (alias name S..) (" + w_s_n.s + ") ";
						i = I_ERROR;
						break;
					}
					for (work_i = 0; work_i < z_n.count(keep_alias_a); work_i++) {
						if (z_n.equal_b(w_s_n.s, (String) z_n.get_n(keep_alias_a, work_i))) {
							z_n.err_s = "find (same alias name) \"&" + w_s_n.s + "\"";
							i = I_ERROR;
							break;
						}
					}
					if (I_ERROR == i)
						break;
					z_n.add_v(keep_alias_a, w_s_n.s);
					z_n.add_v(keep_table_a, z_n.trim_s(sx[1]));
					if (0 != z_mt_n.sql_n.set_table(table_a, "&" + w_s_n.s, z_mt_n.edit_s(z_n.trim_s(sx[1])), z_n.inp_out_s, 0)) {
						i = I_ERROR;
						break;
					}
					if (!z_n.equal_b(join_cmd_s, "")) {
						for (work_i = 0; work_i < z_n.count(join_alias_my_a); work_i++) {
							if (z_n.equal_b(w_s_n.s, (String) z_n.get_n(join_alias_my_a, work_i))) {
								z_n.err_s = "find (same alias name) \"&" + w_s_n.s + "\"";
								i = I_ERROR;
								break;
							}
						}
						if (I_ERROR == i)
							break;
						z_n.add_v(join_alias_my_a, w_s_n.s);
						join_table_s = z_n.trim_s(sx[1]);
						if (2 < z_n.count(sx)) {
							w_s_n.s = z_mt_n.alias_s(z_n.trim_s(sx[2]));
						} else {
							w_s_n.s = "";
						}
						// The other side of the join defaults to the first joined alias, and any
						// alias named must already be joined.
						if (z_n.equal_b(w_s_n.s, "")) {
							w_s_n.s = (String) z_n.get_n(join_alias_my_a, 0);
						} else {
							for (work_i = 0; work_i < z_n.count(join_alias_my_a); work_i++) {
								if (z_n.equal_b(w_s_n.s, (String) z_n.get_n(join_alias_my_a, work_i))) {
									break;
								}
							}
							if (work_i == z_n.count(join_alias_my_a)) {
								z_n.err_s = "not found (alias name) (&" + w_s_n.s + ") ";
								i = I_ERROR;
								break;
							}
						}
						z_n.add_v(join_alias_other_a, w_s_n.s);

						if (3 < z_n.count(sx)) {
							w_s_n.s = z_n.trim_s(sx[3]);
						} else {
							w_s_n.s = "0";
						}
						// A 4th field of "*" means no index keys. For a comma join, the index
						// number 0–9 is not used. The key columns come from every index_a triple
						// whose first entry equals the index number.
						if (!z_n.equal_b(w_s_n.s, "*")) {
							if (!z_n.equal_b(join_cmd_s, "COMMA")) {
								if (z_n.equal_b(w_s_n.s, "")) {
									w_s_n.s = "0";
								}
								work_i = z_n.to_int(w_s_n.s, '+', 0, 0);
								if (!z_n.return_b) {
									z_n.err_s = "bad (index not plus) index(" + w_s_n.s + ")";
									i = I_ERROR;
									break;
								}
								if (9 < work_i) {
									z_n.err_s = "over (index) (" + w_s_n.s + ">9)";
									i = I_ERROR;
									break;
								}
								for (work_i = 0; work_i < z_n.count(z_mt_n.sql_n.index_a); work_i += 3) {
									if (z_n.equal_b(w_s_n.s, (String) z_n.get_n(z_mt_n.sql_n.index_a, work_i))) {
										z_n.add_v(join_key_my_a, z_n.get_n(z_mt_n.sql_n.index_a, work_i + 2));
										z_n.add_v(join_key_othor_a, z_n.get_n(z_mt_n.sql_n.index_a, work_i + 2));
									}
								}
								if (0 == z_n.count(join_key_my_a)) {
									z_n.err_s = "not found (index) (" + w_s_n.s + ")";
									i = I_ERROR;
									break;
								}
							}
						}
					}
					i = I_END;
					break;
				case "MINUS":
					if (!data_set_b(w_s_n, 2)) {
						i = I_ERROR;
						break;
					}
					z_mt_n.space_cut_v(w_s_n);
					// MINUS and PLUS need "%name", at least two characters, and set that switch to
					// '-' or '+'.
					if (z_n.length(w_s_n.s) < 2 || '%' != z_n.get_c(w_s_n.s, 0)) {
						i = I_ERROR;
						break;
					}
					z_mt_n.set_name_data_b(z_n.sw_a, z_n.substring_s(w_s_n.s, 1), "-");
					i = I_END;
					break;
				case "PLUS":
					if (!data_set_b(w_s_n, 2)) {
						i = I_ERROR;
						break;
					}
					z_mt_n.space_cut_v(w_s_n);
					if (z_n.length(w_s_n.s) < 2 || '%' != z_n.get_c(w_s_n.s, 0)) {
						i = I_ERROR;
						break;
					}
					z_mt_n.set_name_data_b(z_n.sw_a, z_n.substring_s(w_s_n.s, 1), "+");
					i = I_END;
					break;
				default:
					break;
				}
				// An error state ends the loop. Any state other than I_CMD1 means the first switch
				// handled the command.
				if (I_ERROR <= i)
					break;
				if (I_CMD1 != i)
					continue;
				if (z_n.equal_b(program_s, "")) {
					i = I_END;
					continue;
				}
				// Second switch: commands that need a program kind.
				switch (cmd_s) {
				case "WORK":
					// WORK items sit outside the current section, so sw_data is restored after the
					// item is parsed.
					sw_data_save = sw_data;
					sw_data = 3;
					z_n.add_v(work_a, w_data_n = new ii_data_l(z_n));
					i = I_BRACE;
					break;
				case "CHECK":
				case "CHECK1":
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					if (!z_n.equal_b(sw_data, 1, 2, 3)) {
						z_n.err_s = "not after (DATA=,SET=)";
						i = I_ERROR;
						break;
					}
					if (0 == check_set) {
						check_set = 1;
						section_data_n.check_s = "";
					}
					// For OUTPUT programs, CHECK only applies in SET sections. Setting CHECK
					// clears CHECK2, and setting CHECK2 clears CHECK, so only the one written last
					// stays.
					if (!z_n.equal_b(program_s, "OUTPUT") || (2 == sw_data)) {
						section_data_n.check_s += z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i);
						section_data_n.check2_s = "";
					}
					i = I_END;
					break;
				case "CHECK2":
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					if (!z_n.equal_b(sw_data, 1, 2, 3)) {
						z_n.err_s = "not after (DATA=,SET=)";
						i = I_ERROR;
						break;
					}
					if (0 == check2_set) {
						check2_set = 1;
						section_data_n.check2_s = "";
					}
					if (!z_n.equal_b(program_s, "OUTPUT") || (2 == sw_data)) {
						section_data_n.check2_s += ((z_n.starts_with_b(z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i), ",") || z_n.equal_b(section_data_n.check2_s, "")) ? "" :
						                            " ") + z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i);
						section_data_n.check_s = "";
					}
					i = I_END;
					break;
				case "CLICK":
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					if (!z_n.equal_b(sw_data, 1, 2, 3)) {
						z_n.err_s = "not after (DATA=,SET=)";
						i = I_ERROR;
						break;
					}
					section_data_n.click_s += z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i);
					i = I_END;
					break;
				case "DATA":
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					sw_data = 1;
					z_n.add_v(data_a, section_data_n = w_data_n = new ii_data_l(z_n));
					i = I_BRACE;
					break;
				case "INPUT":
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					if (!z_n.equal_b(sw_data, 1, 2, 3)) {
						z_n.err_s = "not after (DATA=,SET=)";
						i = I_ERROR;
						break;
					}
					section_data_n.input_s += z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i);
					i = I_END;
					break;
				case "SET":
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					sw_data = 2;
					z_n.add_v(set_a, section_data_n = w_data_n = new ii_data_l(z_n));
					i = I_BRACE;
					break;
				case "SQL":
					if ('M' == z_mt_n.program_c) {
						z_n.err_s = "not use (i?_menu.txt)";
						i = I_ERROR;
						break;
					}
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					sql_s += z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i) + z_n.new_line_s();
					sw_data = 9;
					section_data_n = (ii_data_l) z_n.get_n(etc_a, 4);
					w_data_n = section_data_n;
					i = I_END;
					break;
				case "SQL_SELECT":
					if ('M' == z_mt_n.program_c) {
						z_n.err_s = "not use (i?_menu.txt)";
						i = I_ERROR;
						break;
					}
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					sql_select_s += (z_n.equal_b(sql_select_s, "") ? "" : z_n.new_line_s())
					                + z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i);
					i = I_END;
					break;
				case "CONTROL":
					z_mt_n.edit_b(z_n.prog_s_n, z_n.prog_s_n.s);
					z_n.prog_word_b(w_s_n, "\t");
					sx = z_n.split_sx(z_n.upper_s(w_s_n.s), ',');
					for (work_i = 0; z_n.count(sx) > work_i; work_i++) {
						if (z_n.equal_b(z_n.trim_s(sx[work_i]), "")) {
							continue;
						}
						// Each CONTROL keyword sets its flag to 1. Flags 16–21 also need menu
						// permission and change sel_s or sel_test_s.
						int control_i;
						if (-1 == (control_i = z_n.index(CONTROL_SX, z_n.trim_s(sx[work_i])))) {
							z_n.err_s = "bad (control) (" + z_n.trim_s(sx[work_i]) + ")";
							i = I_ERROR;
							break;
						}
						CONTROL_IX[control_i] = 1;
						if (z_n.equal_b(control_i, 16, 17, 18, 19, 20, 21)) {
							if (!z_mt_n.menu_check_b("CONTROL=" + z_n.trim_s(sx[work_i]))) {
								i = I_ERROR;
								break;
							}
							if (z_n.equal_b(control_i, 16, 17)) {
								sel_s = "DBO";
							} else if (z_n.equal_b(control_i, 18, 19)) {
								sel_s = "OUT";
							} else if (20 == control_i) {
								sel_s = "LOGIN";
							} else if (21 == control_i) {
								sel_test_s = "TEST";
							}
						}
					}
					if (I_ERROR == i)
						break;
					i = I_END;
					break;
				case "MESSAGE":
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					if (!z_n.equal_b(sw_data, 1, 2, 3)) {
						z_n.err_s = "not after (DATA=,SET=)";
						i = I_ERROR;
						break;
					}
					if (0 == message_set) {
						message_set = 1;
						section_data_n.message_s = "";
					}
					section_data_n.message_s += z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i);
					i = I_END;
					break;
				case "TITLE":
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					if (!z_n.equal_b(sw_data, 1, 2, 3)) {
						z_n.err_s = "not after (DATA=,SET=)";
						i = I_ERROR;
						break;
					}
					if (0 == title_set) {
						title_set = 1;
						section_data_n.title_s = "";
					}
					section_data_n.title_s += z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i);
					ii_zz_l section_data_n_title_s_n = new ii_zz_l();
					section_data_n_title_s_n.s = section_data_n.title_s;
					z_mt_n.edit_b(section_data_n_title_s_n, section_data_n.title_s);
					section_data_n.title_s = section_data_n_title_s_n.s;
					i = I_END;
					break;
				case "SELECT":
					if ('T' == z_mt_n.program_c) {
						z_n.err_s = "not use (time-job)";
						i = I_ERROR;
						break;
					}
					if (!z_n.equal_b(sw_data, 1, 2)) {
						z_n.err_s = "not after (DATA=,SET=)";
						i = I_ERROR;
						break;
					}
					section_data_n.select_s += ((z_n.equal_b(section_data_n.select_s, "") ? "" :
					                             z_n.new_line_s()) + z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i));
					i = I_END;
					break;
				default:
					break;
				}
				if (I_CMD1 > i)
					continue;
				if (I_ERROR <= i)
					break;
			}
			if (I_CMD2 < i) {
				if (I_BRACE >= i) {
					// In MENU, a new DATA or SET item resets the once-only flags of TITLE, MESSAGE
					// and CHECK. WORK items leave them as they are.
					if (z_n.equal_b(z_n.main_program_s, "MENU") && !z_n.equal_b(cmd_s, "WORK")) {
						message_set = 0;
						title_set = 0;
						check2_set = 0;
						check_set = 0;
					}
					z_mt_n.edit_b(z_n.prog_s_n, z_n.prog_s_n.s);
					// "{marks,alias,filler,color}" is optional. Without it, sx is empty and only
					// the name follows.
					if (!z_n.prog_left_b("{")) {
						sx = z_n.split_sx("", ',');
						i = I_KEY_NAME;
						continue;
					}
					if (!z_n.prog_word_b(w_s_n, "}")) {
						i = I_ERROR;
						break;
					}
					if (!z_mt_n.edit_b(w_s_n, w_s_n.s)) {
						i = I_ERROR;
						break;
					}
					sx = z_n.split_sx(w_s_n.s, ',');
				}
				if (I_KEY_NAME >= i) {
					// marks, alias, filler and color of the data item
					w_s_n.s = z_n.replace_s(z_n.upper_s(z_n.trim_s(sx[0])), " ", "");
					if (!z_n.equal_b(z_n.trim_s(sx[0]), "")) {
						// Each mark group may be set only once. mark3 allows a two-character form
						// only as '<' or '>' followed by '=' (or "<>"). A digit from 1 to 9
						// becomes mark5 and is later added to length1.
						for (work_i = 0; z_n.length(w_s_n.s) > work_i; work_i++) {
							if (z_n.equal_b(z_n.get_c(w_s_n.s, work_i), 'K', '*')) {
								if (' ' != w_data_n.mark1_c) {
									i = I_ERR_MARK;
									break;
								}
								w_data_n.mark1_c = z_n.get_c(w_s_n.s, work_i);
							} else if (z_n.equal_b(z_n.get_c(w_s_n.s, work_i), 'O', 'N', '/', '!', '#')) {
								if (' ' != w_data_n.mark2_c) {
									i = I_ERR_MARK;
									break;
								}
								w_data_n.mark2_c = z_n.get_c(w_s_n.s, work_i);
								if ('O' == z_n.get_c(w_s_n.s, work_i)) {
									w_data_n.org_color_v("L", z_n);
								}
							} else if ('=' == z_n.get_c(w_s_n.s, work_i)) {
								if (!z_n.equal_b(w_data_n.mark3_s, "", "<", ">")) {
									i = I_ERR_MARK;
									break;
								}
								w_data_n.mark3_s += z_n.get_c(w_s_n.s, work_i);
							} else if ('>' == z_n.get_c(w_s_n.s, work_i)) {
								if (!z_n.equal_b(w_data_n.mark3_s, "", "<")) {
									i = I_ERR_MARK;
									break;
								}
								w_data_n.mark3_s += z_n.get_c(w_s_n.s, work_i);
							} else if (z_n.equal_b(z_n.get_c(w_s_n.s, work_i), '<', 'L', 'I', 'E', 'A', 'C', 'D')) {
								if (!z_n.equal_b(w_data_n.mark3_s, "")) {
									i = I_ERR_MARK;
									break;
								}
								w_data_n.mark3_s += z_n.get_c(w_s_n.s, work_i);
							} else if ('G' == z_n.get_c(w_s_n.s, work_i)) {
								if (!z_n.equal_b(w_data_n.mark4_s, "")) {
									i = I_ERR_MARK;
									break;
								}
								w_data_n.mark4_s += z_n.get_c(w_s_n.s, work_i);
							} else {
								if (('1' > z_n.get_c(w_s_n.s, work_i)) || ('9' < z_n.get_c(w_s_n.s, work_i))) {
									i = I_ERR_MARK;
									break;
								}
								if (0 != w_data_n.mark5) {
									i = I_ERR_MARK;
									break;
								}
								w_data_n.mark5 = z_n.to_int(z_n.get_c(w_s_n.s, work_i));
							}
						}
					}
					if (I_ERR_MARK == i) {
						break;
					}
					// The last key item (not marked 'C') or the last 'A' or 'D' item in MENU DATA
					// sets the position order_count.
					if (z_n.equal_b(z_n.main_program_s, "MENU") && (1 == sw_data) && (('K' == w_data_n.mark1_c && !z_n.equal_b(w_data_n.mark3_s, "C"))
					        || z_n.equal_b(w_data_n.mark3_s, "A", "D"))) {
						order_count = z_n.count(data_a) - 1;
					}
					if ((1 < z_n.count(sx)) && !z_n.equal_b(z_n.trim_s(sx[1]), "")) {
						w_data_n.alias_s = z_n.trim_s(sx[1]);
					}
					if ((2 < z_n.count(sx)) && !z_n.equal_b(z_n.trim_s(sx[2]), "")) {
						w_data_n.filler = z_n.to_int(z_n.trim_s(sx[2]), '+', 0, 1);
						if (!z_n.return_b) {
							i = I_ERR_FILLER;
							break;
						}
					}
					if ((3 < z_n.count(sx)) && !z_n.equal_b(z_n.trim_s(sx[3]), "")) {
						w_data_n.org_color_v(z_n.trim_s(sx[3]), z_n);
					}
					if (!z_n.prog_word_b(w_s_n, "{") && (z_n.length(z_n.prog_s_n.s) > z_n.prog_n.i)) {
						w_s_n.s = z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i);
						z_n.prog_n.i = z_n.length(z_n.prog_s_n.s);
					}
					w_s_n.s = z_n.upper_s(w_s_n.s);
					int name_i = 0;
					// A data name may not start with a digit and may not contain '-'.
					for (int n = 0; n < z_n.length(w_s_n.s); n++) {
						if ((0 == name_i && '0' <= z_n.get_c(w_s_n.s, n) && '9' >= z_n.get_c(w_s_n.s, n))
						        || '-' == z_n.get_c(w_s_n.s, n)) {
							z_n.err_s = "bad (data name) [" + (n + 1) + "]='" + z_n.get_c(w_s_n.s, n) + "'";
							i = I_ERROR;
							break;
						}
						name_i = 1;
					}
					if (I_ERROR == i) {
						break;
					}
					if (z_n.starts_with_b(w_s_n.s, "_") || z_n.starts_with_b(w_s_n.s, "#")
					        || z_n.starts_with_b(w_s_n.s, "&")
					        || z_n.starts_with_b(w_s_n.s, "@")
					        || z_n.starts_with_b(w_s_n.s, "!")
					        || z_n.starts_with_b(w_s_n.s, "^")) {
						z_n.err_s = "bad (data name _..,#..,&..,@..,!..,^..) (" + w_s_n.s + ") ";
						i = I_ERROR;
						break;
					}
					// "$name" takes its value from an earlier item. It is allowed on DATA only in
					// NOT programs, and it queues a "SET{name=$name};" in BEGIN.
					if (z_n.starts_with_b(w_s_n.s, "$")) {
						w_s_n.s = z_n.trim_s(z_n.substring_s(w_s_n.s, 1));
						if ((!z_n.equal_b(program_s, "NOT") || !z_n.equal_b(cmd_s, "DATA")) && z_n.equal_b(cmd_s, "DATA")) {
							i = I_ERR_NAME;
							break;
						}
						boolean old_data_b = set_old_data_data_b(w_s_n.s);
						w_data_n.data_s = set_data_data_s;
						old_data_type_n.c = set_data_type_c;
						if (!old_data_b) {
							i = I_ERR_NAME;
							break;
						}
						((ii_data_l) z_n.get_n(etc_a, 0)).section1_s += "SET{" + w_s_n.s + "=$" + w_s_n.s + "};";
					}
					if (z_n.equal_b(w_s_n.s, "")) {
						z_n.err_s = "data name is null";
						i = I_ERROR;
						break;
					}
					if (find_name_b(w_s_n.s)) {
						z_n.err_s = "same (data name) \"" + w_s_n.s + "\"";
						i = I_ERROR;
						break;
					}
					w_data_n.name_s = w_s_n.s;
					name_s = z_n.dot_string_s(w_data_n.name_s);
					// The title is the name without the job permission prefix, the optional part
					// code and one underscore. With a 4-character prefix and "_" at index 4,
					// "ABCD_NAME" has the title "NAME".
					if (z_n.length(name_s) > 3 && z_n.starts_with_b(name_s, job_permission_s)) {
						int underscore_i = z_n.index(name_s, '_');
						if (z_n.length(name_s) > 5 && z_n.starts_with_b(name_s, job_permission_s + z_n.part_s)) {
							if (6 == underscore_i) {
								work_i = 7;
							} else {
								work_i = 6;
							}
						} else if (4 == underscore_i) {
							work_i = 5;
						} else {
							work_i = 4;
						}
						w_data_n.title_s = z_n.substring_s(name_s, work_i);
					} else {
						w_data_n.title_s = name_s;
					}
					if (!z_n.prog_word_b(w_s_n, "}")) {
						i = I_ERROR;
						break;
					}
					if (!z_mt_n.edit_b(w_s_n, w_s_n.s)) {
						i = I_ERROR;
						break;
					}
					sx = z_n.split_sx(w_s_n.s, ',');
					for (work_i = 0; z_n.count(sx) > work_i; work_i++) {
						w_s_n.s = z_n.trim_s(sx[work_i]);
						// Fields starting with '$' are replaced by the value of an earlier item
						// before the lengths are read.
						if (!z_n.equal_b(w_s_n.s, "") && '$' == z_n.get_c(w_s_n.s, 0)) {
							ii_zz_l get_data_n = new ii_zz_l();
							boolean get_data_ok_b = get_data_b(get_data_n, data_type_n, w_s_n.s);
							sx[work_i] = get_data_n.s;
							if (!get_data_ok_b) {
								i = I_ERROR;
								break;
							}
						}
					}
					if (I_ERROR == i) {
						break;
					}
					w_data_n.length1 = z_n.to_int(z_n.trim_s(sx[0]), '+', 0, 1);
					if (!z_n.return_b) {
						i = I_ERROR;
						break;
					}
					if (1 < z_n.count(sx)) {
						w_data_n.length2 = z_n.to_int(z_n.trim_s(sx[1]), '+', 0, 1);
						if (!z_n.return_b) {
							i = I_ERROR;
							break;
						}
					}
					if (2 < z_n.count(sx)) {
						w_data_n.type1_s = z_n.equal_b(z_n.trim_s(sx[2]), "") ? " " : z_n.trim_s(sx[2]);
						// A type1 of several characters may not contain the single-character types
						// + - D F T E.
						if (1 < z_n.length(w_data_n.type1_s)) {
							if (-1 != z_n.index(w_data_n.type1_s, '+')) {
								i = I_ERR_TYPE1;
								break;
							}
							if (-1 != z_n.index(w_data_n.type1_s, '-')) {
								i = I_ERR_TYPE1;
								break;
							}
							if (-1 != z_n.index(w_data_n.type1_s, 'D')) {
								i = I_ERR_TYPE1;
								break;
							}
							if (-1 != z_n.index(w_data_n.type1_s, 'F')) {
								i = I_ERR_TYPE1;
								break;
							}
							if (-1 != z_n.index(w_data_n.type1_s, 'T')) {
								i = I_ERR_TYPE1;
								break;
							}
							if (-1 != z_n.index(w_data_n.type1_s, 'E')) {
								i = I_ERR_TYPE1;
								break;
							}
						}
					}
					if (3 < z_n.count(sx)) {
						w_s_n.s = z_n.trim_s(sx[3]);
						if (!z_n.equal_b(w_s_n.s, "")) {
							if (z_n.equal_b(w_data_n.type1_s, "+", "-")) {
								if (!z_n.equal_b(w_s_n.s, "C", "Z", "E")) {
									i = I_ERR_TYPE2;
									break;
								}
								w_data_n.type2_c = z_n.get_c(w_s_n.s, 0);
							} else {
								if (!z_n.equal_b(w_s_n.s, "I", "L", "K", "X", "*", "#", "R")) {
									i = I_ERR_TYPE2;
									break;
								}
								w_data_n.type2_c = z_n.get_c(w_s_n.s, 0);
							}
						}
					}
					// length1 is the stored length, with mark5 added. length0 is the display
					// width, at most 80 unless mark2 is 'N'.
					w_data_n.length1 += w_data_n.mark5;
					w_data_n.length0 = w_data_n.length1;
					if (0 == w_data_n.length0) {
						i = I_BRACE2;
						continue;
					}
					if ('N' != w_data_n.mark2_c && 80 < w_data_n.length1) {
						w_data_n.length0 = 80;
					}
					// display width of the item
					switch (z_n.get_c(w_data_n.type1_s, 0)) {
					case '-':
						w_data_n.length0++;
					case '+':
						if (0 < w_data_n.length2) {
							w_data_n.length0++;
						}
						if (!z_n.equal_b(w_data_n.type2_c, 'C', 'E')) {
							w_data_n.length0 += (w_data_n.length1 - 1 - w_data_n.length2) / 3;
						}
						if (w_data_n.length1 == w_data_n.length2) {
							w_data_n.length0++;
						}
						break;
					// Date and time widths snap to the nearest formatted width: 8 or 9 becomes 10,
					// and so on.
					case 'D':
						if (7 < w_data_n.length0 && 10 > w_data_n.length0) {
							w_data_n.length0 = 10;
						}
						break;
					case 'E':
					case 'T':
						if (7 < w_data_n.length0 && 10 > w_data_n.length0) {
							w_data_n.length0 = 10;
						}
						if (11 < w_data_n.length0 && 14 > w_data_n.length0) {
							w_data_n.length0 = 16;
						} else if (13 < w_data_n.length0 && 17 > w_data_n.length0) {
							w_data_n.length0 = 19;
						} else if (16 < w_data_n.length0 && 23 > w_data_n.length0) {
							w_data_n.length0 = 23;
						}
						break;
					default:
						break;
					}
				}
				// Up to six optional "{...}" groups fill check, check2, message, dictionary check,
				// dictionary table and dictionary left, in that order. "{{" starts a section at
				// any point.
				if (I_BRACE2 >= i) {
					if (z_n.prog_left_b("{")) {
						k6 = z_n.prog_n.i;
						if (z_n.prog_left_b("{")) {
							i = I_SECTION;
							continue;
						}
						z_n.prog_n.i = k6;
						if (!z_n.prog_word_b(w_s_n, "}")) {
							i = I_ERROR;
							break;
						}
						w_data_n.check_s = w_s_n.s;
					}
					if (z_n.prog_left_b("{")) {
						k6 = z_n.prog_n.i;
						if (z_n.prog_left_b("{")) {
							i = I_SECTION;
							continue;
						}
						z_n.prog_n.i = k6;
						if (!z_n.prog_word_b(w_s_n, "}")) {
							i = I_ERROR;
							break;
						}
						w_data_n.check2_s = w_s_n.s;
					}
					if (z_n.prog_left_b("{")) {
						k6 = z_n.prog_n.i;
						if (z_n.prog_left_b("{")) {
							i = I_SECTION;
							continue;
						}
						z_n.prog_n.i = k6;
						if (!z_n.prog_word_b(w_s_n, "}")) {
							i = I_ERROR;
							break;
						}
						w_data_n.message_s = w_s_n.s;
					}
					if (z_n.prog_left_b("{")) {
						k6 = z_n.prog_n.i;
						if (z_n.prog_left_b("{")) {
							i = I_SECTION;
							continue;
						}
						z_n.prog_n.i = k6;
						if (!z_n.prog_word_b(w_s_n, "}")) {
							i = I_ERROR;
							break;
						}
						w_data_n.dictionary_check_s = w_s_n.s;
					}
					if (z_n.prog_left_b("{")) {
						k6 = z_n.prog_n.i;
						if (z_n.prog_left_b("{")) {
							i = I_SECTION;
							continue;
						}
						z_n.prog_n.i = k6;
						if (!z_n.prog_word_b(w_s_n, "}")) {
							i = I_ERROR;
							break;
						}
						w_data_n.dictionary_table_s = w_s_n.s;
					}
					if (z_n.prog_left_b("{")) {
						k6 = z_n.prog_n.i;
						if (z_n.prog_left_b("{")) {
							i = I_SECTION;
							continue;
						}
						z_n.prog_n.i = k6;
						if (!z_n.prog_word_b(w_s_n, "}")) {
							i = I_ERROR;
							break;
						}
						w_data_n.dictionary_left_s = w_s_n.s;
					}
					k6 = z_n.prog_n.i;
					if (z_n.prog_left_b("{") && z_n.prog_left_b("{")) {
						i = I_SECTION;
						continue;
					}
					z_n.prog_n.i = k6;
					i = I_DATA_END;
					continue;
				}
				if (I_SECTION >= i) {
					k6 = z_n.prog_n.i;
				}
				if (I_SECTION2 >= i) {
					// "{{ ... }}" section, may span several "}"
					if (!z_n.prog_word_b(w_s_n, "}")) {
						i = I_ERROR;
						break;
					}
					// section_end lies just past the "}" that was found. A following '}' ends the
					// section. Otherwise the scan goes on, so a single "}" can appear inside.
					int section_end = z_n.prog_n.i;
					if (!z_n.prog_left_b("}")) {
						i = I_SECTION2;
						continue;
					}
					w_data_n.section1_s = z_n.trim_s(z_n.substring_s(z_n.prog_s_n.s, k6, (section_end - k6 - 1)));
				}
				if (I_DATA_END >= i) {
					if (z_n.length(z_n.prog_s_n.s) > z_n.prog_n.i) {
						w_data_n.title_s = z_n.substring_s(z_n.prog_s_n.s, z_n.prog_n.i);
					}
					// Items named "Z_..." with no mark1 become '*' and, when they have no mark2,
					// read-only 'O'.
					if (' ' == w_data_n.mark1_c && z_n.starts_with_b(name_s, "Z_")) {
						w_data_n.mark1_c = '*';
						if (' ' == w_data_n.mark2_c) {
							w_data_n.mark2_c = 'O';
						}
					}
					if ('K' == w_data_n.mark1_c && !z_n.equal_b(cmd_s, "WORK")) {
						if (z_n.equal_b(cmd_s, "DATA")) {
							data_key_cnt = z_n.count(data_a) - 1;
						}
						program_name_key_s = program_name_key_s + program_name_key_sep_s + name_s;
						program_name_key_sep_s = ",";
					} else if (' ' == w_data_n.mark1_c && z_n.equal_b(cmd_s, "DATA")) {
						program_name_data_s = program_name_data_s + program_name_data_sep_s + name_s;
						program_name_data_sep_s = ",";
						// CONTROL_IX[3] starts at 2. Its value of 2 is cleared as soon as a plain
						// data item exists. A value of 1 set by CONTROL= is kept.
						if (2 == CONTROL_IX[3]) {
							CONTROL_IX[3] = 0;
						}
					}
					if (z_n.equal_b(cmd_s, "DATA")) {
						data_all_s = data_all_s + (z_n.equal_b(data_all_s, "") ? "" : ",") + w_data_n.name_s;
						data_all_sql_s = data_all_sql_s + (z_n.equal_b(data_all_sql_s, "") ? "" : ",")
						                 + z_mt_n.set_alias_column_name_s(w_data_n.name_s);
					}
					// Records the last input item of DATA and of SET. It later gets the
					// end-of-input mark.
					if (z_n.equal_b(w_data_n.mark2_c, ' ', '/', '!', '#')) {
						if (z_n.equal_b(cmd_s, "DATA")) {
							data_input_end_cnt = z_n.count(data_a) - 1;
						} else if (z_n.equal_b(cmd_s, "SET")) {
							set_input_end_cnt = z_n.count(set_a) - 1;
						}
					}
					int dictionary_i = 0;
					ii_zz_l alias1_n = new ii_zz_l();
					ii_zz_l alias2_n = new ii_zz_l();
					ii_zz_l alias3_n = new ii_zz_l();
					ii_zz_l alias4_n = new ii_zz_l();
					z_n.x_s = z_mt_n.alias_s(alias1_n, alias2_n, alias3_n, alias4_n, w_data_n);
					ii_zz_l dictionary_table_n = new ii_zz_l();
					ii_zz_l table_n = new ii_zz_l();
					ii_zz_l get_table_n = new ii_zz_l();
					ii_zz_l get_type_n = new ii_zz_l();
					if (!z_n.equal_b(w_data_n.dictionary_check_s, "SECTION1", "SECTION2")
					        && !z_n.starts_with_b(w_data_n.dictionary_check_s, "SELECT")
					        && !z_n.starts_with_b(w_data_n.dictionary_check_s, "LISTBOX")) {
						if (z_n.starts_with_b(z_n.trim_s(z_n.upper_s(w_data_n.check2_s)), "SELECT ")) {
							w_data_n.check2_s = "";
						}
						if (0 != alias2_n.i) {
							w_data_n.check2_s = "";
							w_data_n.check_s = "";
							w_data_n.section1_s = "";
						}
					} else {
						z_mt_n.edit_b(dictionary_table_n, w_data_n.dictionary_table_s);
						z_mt_n.edit_b(table_n, table_s);
						// Dictionary checks on the program's own table, or with no alias4, are
						// dropped together with their section text.
						if ((z_n.equal_b(dictionary_table_n.s, table_n.s) && 0 == CONTROL_IX[13]) || 0 == alias4_n.i) {
							dictionary_i = 9;
							w_data_n.section1_s = "";
						} else if (get_data_b(get_table_n, get_type_n, "&" + z_n.x_s + ".TABLE")) {
							z_mt_n.edit_b(table_n, get_table_n.s);
							// A dictionary table must match the table bound to the item's alias.
							if (!z_n.equal_b(dictionary_table_n.s, table_n.s)) {
								z_n.err_s = "not equal (table name) (&" + z_n.x_s + ")!='"
								            + z_n.dot_string_s(dictionary_table_n.s) + "'";
								i = I_ERROR;
								break;
							}
							if (0 != alias3_n.i || 0 != alias1_n.i
							        || z_n.equal_b(w_data_n.mark2_c, 'O', 'N')) {
								if (!z_n.starts_with_b(w_data_n.dictionary_check_s, "SELECT")
								        && !z_n.starts_with_b(w_data_n.dictionary_check_s, "LISTBOX")
								        && !z_n.equal_b(w_data_n.mark2_c, 'O', 'N')) {
									int brace_i;
									if (z_n.equal_b(w_data_n.dictionary_check_s, "SECTION2")
									        && z_n.starts_with_b(w_data_n.section1_s, "SQL_SET{")
									        && 7 < (brace_i = z_n.index(w_data_n.section1_s, '}'))) {
										w_data_n.section1_s = z_n.substring_s(w_data_n.section1_s, 0, 8)
										                      + z_n.substring_s(w_data_n.section1_s, brace_i);
									}
								} else {
									w_data_n.section1_s = "";
								}
							}
						}
					}
					if (9 == dictionary_i) {
						w_data_n.section1_s = "";
						w_data_n.check2_s = "";
						w_data_n.check_s = "";
					}
					if (z_n.equal_b(cmd_s, "WORK")) {
						sw_data = sw_data_save;
					}
				}
				if (I_END >= i) {
					// Next statement: program_cnt moves forward 3 entries (name, sequence, text).
					program_cnt += 3;
				}
				if (I_COPY_END >= i) {
					// At a COPY block end, jump back to the saved position and pop. The check
					// repeats so that nested copies ending together all unwind.
					if (0 < z_n.count(copy_end_a) && ((Integer) z_n.get_n(copy_end_a, z_n.count(copy_end_a) - 1) <= program_cnt)) {
						program_cnt = (Integer) z_n.get_n(copy_save_a, z_n.count(copy_save_a) - 1);
						z_n.remove_v(copy_end_a, z_n.count(copy_end_a) - 1);
						z_n.remove_v(copy_save_a, z_n.count(copy_save_a) - 1);
						i = I_COPY_END;
						continue;
					}
					i = I_BEGIN;
					continue;
				}
				if (I_REPEAT >= i) {
					repeat_cnt++;
					program_cnt = repeat_start;
					i = I_BEGIN;
					continue;
				}
				if (I_REPEAT0 >= i) {
					repeat0_cnt++;
					program_cnt = repeat0_start;
					i = I_BEGIN;
					continue;
				}
				if (I_REPEAT2 >= i) {
					repeat2_cnt++;
					program_cnt = repeat2_start;
					i = I_BEGIN;
					continue;
				}
				if (I_FINISH >= i) {
					// At the end of input, open loops still run their remaining passes. The inner
					// REPEAT2 is checked first.
					if (repeat2_cnt < repeat2_max) {
						i = I_REPEAT2;
						continue;
					}
					if (repeat_cnt < repeat_max) {
						i = I_REPEAT;
						continue;
					}
					if (repeat0_cnt < repeat0_max) {
						i = I_REPEAT0;
						continue;
					}
					// TIME programs stop after parsing, with no screen layout.
					if (z_n.equal_b(z_n.main_program_s, "TIME")) {
						return true;
					}
					if (program_no < z_n.count(z_mt_n.program_list_n.a)) {
						z_n.sw_program = z_n.count(z_mt_n.program_list_n.a) - 1;
						return true;
					}
					int set_cnt = 0;
					// place the SET= items from line 4
					for (int set_i = 1; set_i < z_n.count(set_a); set_i++) {
						w_data_n = (ii_data_l) z_n.get_n(set_a, set_i);
						if (('K' == w_data_n.mark1_c) && ('O' != w_data_n.mark2_c)) {
							sw_set_key_input_b = true;
						}
						String key_kind_s;
						if ('K' == w_data_n.mark1_c) {
							key_kind_s = "+";
						} else {
							key_kind_s = "*";
						}
						String kind_s;
						if (z_n.equal_b(w_data_n.mark2_c, ' ', '!', '/', '#')) {
							sw_set_input_b = true;
							kind_s = "#";
							if (0 == set_start) {
								set_input_start = set_i;
							}
							set_start = 1;
						} else {
							if ('N' == w_data_n.mark2_c) {
								if (0 == w_data_n.length0) {
									w_data_n.length0 = 80;
								}
								continue;
							}
							kind_s = "=";
						}
						ii_zz_l temp_s = new ii_zz_l();
						z_mt_n.edit_b(temp_s, w_data_n.title_s);
						w_data_n.title_s = temp_s.s;
						String title_s = w_data_n.title_s + key_kind_s + kind_s;
						int len = z_n.form_length(title_s);
						if (z_n.equal_b(w_data_n.type1_s, "+", "-")) {
							if (' ' == w_data_n.type2_c) {
								w_data_n.type2_c = 'Z';
							} else if ('C' == w_data_n.type2_c) {
								w_data_n.type2_c = 'E';
							}
						}
						if (0 == w_data_n.length0) {
							// An item without a length takes the rest of the line. If nothing is
							// left, it takes 79 minus the title width.
							int width = 80 - (set_column + len);
							if (1 > width) {
								width = 79 - len;
							}
							w_data_n.length0 = width;
							w_data_n.length1 = width;
						}
						if (-1 == click_set_top) {
							click_set_top = set_line;
						}
						// Wraps before the title when the title and the field do not fit. The
						// field width is ignored when the two together exceed 80.
						if (80 < set_column + len + (81 > len + w_data_n.length0 ? w_data_n.length0 : 0)) {
							set_line++;
							set_column = 1;
						}
						display_v(title_s, set_line, set_column, len, 'N');
						set_column += len;
						if (80 < set_column + w_data_n.length0) {
							set_line++;
							set_column = 1;
						}
						// SET items may use lines 4–13 only.
						if (13 < set_line) {
							z_n.err_s = "over (display 10 line SET=)";
							i = I_ERROR;
							break;
						}
						w_data_n.line = set_line;
						w_data_n.column = set_column + (1 == set_column ? 0 : 1);
						set_column = set_column + w_data_n.length0 + (1 + w_data_n.filler);
						click_set_bottom = set_line;
					}
					if (I_ERROR == i) {
						break;
					}
					if (-1 == click_set_top) {
						click_set_bottom = 2;
						click_set_top = 2;
					}
					// The last input item gets the end mark: '/' in DATA and '#' in SET.
					if ((-1 != data_input_end_cnt) && (' ' == ((ii_data_l) z_n.get_n(data_a, data_input_end_cnt)).mark2_c)) {
						((ii_data_l) z_n.get_n(data_a, data_input_end_cnt)).mark2_c = '/';
					}
					if ((-1 != set_input_end_cnt) && (' ' == ((ii_data_l) z_n.get_n(set_a, set_input_end_cnt)).mark2_c)) {
						((ii_data_l) z_n.get_n(set_a, set_input_end_cnt)).mark2_c = '#';
					}

					boolean sw_first = true;
					int indent = 0;
					// INPUT forms leave 13 columns at the left for the row header. OUTPUT leaves 2
					// when CONTROL flag 0 is set.
					if (z_n.equal_b(program_s, "INPUT")) {
						indent = 13;
					} else if (z_n.equal_b(program_s, "OUTPUT") && 1 == CONTROL_IX[0]) {
						indent = 2;
					}
					work_i = 0;
					int form_cnt = 0;
					int form_data_i = 0;
					// FORM lines: "@@@" marks the place and width of the next data item
					for (; work_i < z_n.count(form_a); work_i++) {
						int form_column = 1;
						int k_plus = 0;
						// A run of '@' becomes a tab followed by a char holding the run length.
						// "ab@@@c" becomes "ab" + '\t' + (char)3 + "c".
						String str_s = z_n.replace_s((String) z_n.get_n(form_a, work_i), '\t', ' ');
						String str2_s = "";
						int at_cnt = 0;
						for (int n = 0; n < z_n.length(str_s); ) {
							int at_i;
							if (-1 == (at_i = z_n.index(str_s, '@', n))) {
								str2_s = str2_s + z_n.substring_s(str_s, n);
								break;
							}
							int ii = at_i;
							while ((ii < z_n.length(str_s)) && ('@' == z_n.get_c(str_s, ii))) {
								ii++;
							}
							str2_s = str2_s + z_n.substring_s(str_s, n, (at_i - n)) + '\t' + (char) (ii - at_i);
							n = ii;
						}
						ii_zz_l str4_s = new ii_zz_l();
						z_mt_n.edit_b(str4_s, str2_s);
						String str3_s = str4_s.s;
						int data_cnt = 0;
						int n = 0;
						while (n < z_n.length(str3_s)) {
							int tab_i;
							if (-1 == (tab_i = z_n.index(str3_s, '\t', n))) {
								tab_i = z_n.length(str3_s);
							} else {
								if (-1 == form_occurs_start) {
									form_occurs_start = work_i;
								}
								if (sw_first) {
									sw_first = false;
									if (0 < indent) {
										((ii_data_l) z_n.get_n(data_a, 0)).line = work_i;
										int space_i = 0;
										while (space_i < z_n.length(str3_s)) {
											if (' ' == z_n.get_c(str3_s, space_i)) {
												space_i++;
												continue;
											}
											if (space_i < indent) {
												int pad = indent - space_i;
												str3_s = z_n.pad_end_s("", pad, ' ') + str3_s;
												tab_i += pad;
											}
											break;
										}
										indent = 0;
									}
								}
							}
							while ((z_n.length(str3_s) > n) && (' ' == z_n.get_c(str3_s, n))) {
								n++;
								form_column++;
							}
							if (n < tab_i) {
								ii_data_l data_n = new ii_data_l(z_n);
								data_n.data_s = z_n.substring_s(str3_s, n, tab_i - n);
								data_n.line = work_i;
								data_n.column = form_column;
								if ((0 < tab_i) && (' ' != z_n.get_c(str3_s, tab_i - 1))) {
									form_column++;
								}
								form_column += z_n.form_length(data_n.data_s);
								data_n.data_s = z_n.trim_end_s(data_n.data_s);
								data_n.length0 = z_n.form_length(data_n.data_s);
								data_n.length1 = z_n.form_length(data_n.data_s);
								data_n.org_color_v("N", z_n);
								if (0 < data_n.length0) {
									z_n.add_v(form_data_a, data_n);
								}
								if (form_x_max < form_column) {
									form_width_v(form_column);
								}
							}
							if (tab_i == z_n.length(str3_s)) {
								break;
							}
							form_data_i++;
							// Each placeholder is bound to the next data item without mark 'N',
							// starting from index 1, in order.
							while ((form_data_i < z_n.count(data_a)) && ('N' == ((ii_data_l) z_n.get_n(data_a, form_data_i)).mark2_c)) {
								form_data_i++;
							}
							if (form_data_i >= z_n.count(data_a)) {
								break;
							}
							if (0 == ((ii_data_l) z_n.get_n(data_a, form_data_i)).line) {
								((ii_data_l) z_n.get_n(data_a, form_data_i)).line = work_i;
							}
							if (0 == ((ii_data_l) z_n.get_n(data_a, form_data_i)).column) {
								((ii_data_l) z_n.get_n(data_a, form_data_i)).column = form_column;
							}
							char k_c = z_n.get_c(str3_s, tab_i + 1);
							if (0 == ((ii_data_l) z_n.get_n(data_a, form_data_i)).length0) {
								((ii_data_l) z_n.get_n(data_a, form_data_i)).length0 = k_c;
								((ii_data_l) z_n.get_n(data_a, form_data_i)).length1 = ((ii_data_l) z_n.get_n(data_a, form_data_i)).length0;
								// For numeric items sized by the placeholder, sign, point and
								// comma columns are taken out of the digit count. With width 9,
								// '-', 2 decimals and commas: 1 + 1 + (9-2-2)/4 = 3, so length1 is
								// 6.
								if (z_n.equal_b(z_n.get_c(((ii_data_l) z_n.get_n(data_a, form_data_i)).type1_s, 0), '+', '-')) {
									int sign_cnt = 0;
									if ('-' == z_n.get_c(((ii_data_l) z_n.get_n(data_a, form_data_i)).type1_s, 0)) {
										sign_cnt++;
									}
									if (0 < ((ii_data_l) z_n.get_n(data_a, form_data_i)).length2) {
										sign_cnt++;
									}
									if (!z_n.equal_b(((ii_data_l) z_n.get_n(data_a, form_data_i)).type2_c, 'C', 'E')) {
										sign_cnt += (((ii_data_l) z_n.get_n(data_a, form_data_i)).length1 - sign_cnt - ((ii_data_l) z_n.get_n(data_a, form_data_i)).length2) / 4;
									}
									((ii_data_l) z_n.get_n(data_a, form_data_i)).length1 -= sign_cnt;
								}
							}
							n = tab_i + 2;
							form_column += ((ii_data_l) z_n.get_n(data_a, form_data_i)).length0;
							// A placeholder wider than the item leaves a gap. A narrower one uses
							// up following spaces to make room.
							if (k_c > ((ii_data_l) z_n.get_n(data_a, form_data_i)).length0) {
								form_column += k_c - ((ii_data_l) z_n.get_n(data_a, form_data_i)).length0;
							} else {
								k_plus = ((ii_data_l) z_n.get_n(data_a, form_data_i)).length0 - k_c;
								while ((0 < k_plus) && (n < z_n.length(str3_s)) && (' ' == z_n.get_c(str3_s, n))) {
									k_plus--;
									n++;
								}
								if ((n < z_n.length(str3_s)) && (' ' != z_n.get_c(str3_s, n))) {
									form_column++;
								}
							}
							if (form_x_max < form_column) {
								form_width_v(form_column);
							}
						}
					}
					if (0 != z_n.count(form_a)) {
						// data items without a place in FORM get a line of their own
						form_data_i++;
						for (; form_data_i < z_n.count(data_a); form_data_i++) {
							if ('N' == ((ii_data_l) z_n.get_n(data_a, form_data_i)).mark2_c) {
								continue;
							}
							if (sw_first) {
								sw_first = false;
								((ii_data_l) z_n.get_n(data_a, 0)).line = work_i;
								if (-1 == form_occurs_start) {
									form_occurs_start = work_i;
								}
							}
							if (0 == ((ii_data_l) z_n.get_n(data_a, form_data_i)).line) {
								((ii_data_l) z_n.get_n(data_a, form_data_i)).line = work_i;
							}
							if (0 == ((ii_data_l) z_n.get_n(data_a, form_data_i)).column) {
								((ii_data_l) z_n.get_n(data_a, form_data_i)).column = indent + 1;
							}
							indent = 0;
							z_n.add_v(form_a, "");
							work_i++;
						}
					}
					if (0 == z_n.count(form_a)) {
						ii_format_l.format(z_n, z_mt_n);
					} else if (('M' != z_mt_n.program_c) && !z_n.equal_b(program_s, "NOT")) {
						sw_y_scroll = 2;
						sw_resize_b = true;
						y_largechange = 0;
						y_maximum = 0;
						if (-1 == line_start) {
							line_offset = 1;
							line_start = 3;
						} else {
							// The repeated block is the FORM lines from form_occurs_start to the
							// end. The rows that fit are (height − top − 1 − header lines) / block
							// height, limited by LINE= when it is set. At least one row is always
							// shown.
							line_offset = z_n.count(form_a) - form_occurs_start;
							if (4 > click_set_bottom) {
								line_start = 5;
							} else {
								line_start = click_set_bottom + 2;
							}
							click_data_top = line_start - 1;
							if (0 != line_offset && !z_n.equal_b(program_s, "NOT")) {
								line_occurs = ((0 == CONTROL_IX[23] ? z_mt_n.form_y_desktop : form_y_max)
								               - click_data_top - 1 - form_occurs_start) / line_offset;
								if (0 != line_default && line_occurs > line_default) {
									line_occurs = line_default;
								}
							}
							if (0 < form_occurs_start) {
								form_display_v(0, form_occurs_start - 1, line_start);
							}
							if (0 == line_occurs) {
								line_occurs = 1;
							}
							int occurs_line = line_start;
							for (work_i = 0; work_i < line_occurs; work_i++) {
								form_display_v(form_occurs_start, z_n.count(form_a), occurs_line);
								occurs_line += line_offset;
							}
							w_s_n.s = z_n.pad_end_s("", 80, '=');
							paint_list_n.add_v(w_s_n.s, click_data_top, 1, 80, z_n.font_s, z_n.Font_n, z_n.Brush_nx[2], z_n,
							                   z_mt_n);
							// The lower '=' rule comes after the last repeated block, and it sets
							// the form height.
							int bottom_line = occurs_line + form_occurs_start;
							form_y_max = bottom_line + 1;
							click_data_bottom = bottom_line;
							paint_list_n.add_v(w_s_n.s, click_data_bottom, 1, 80, z_n.font_s, z_n.Font_n, z_n.Brush_nx[2], z_n,
							                   z_mt_n);
							column_occurs = 1;
						}
					} else {
						scroll_y_line_top = 4;
						for (int k2 = 0; z_n.count(form_data_a) > k2; k2++) {
							display_v(1, ((ii_data_l) z_n.get_n(form_data_a, k2)), (line_offset + line_start - 1), column_offset);
						}
						line_max = (line_start + z_n.count(form_a) - 1);
						if (line_max > form_y_max) {
							form_high_v(line_max);
						} else if (0 == CONTROL_IX[23]) {
							form_y_max = line_max;
							sw_resize_b = true;
						}
						for (work_i = data_start; z_n.count(data_a) > work_i; work_i++) {
							display_v(1, ((ii_data_l) z_n.get_n(data_a, work_i)), (line_offset + line_start - 1), column_offset);
						}
					}
					// form_data_b failing stops here with false. The error handling below is
					// skipped.
					if (!form_data_b(0)) {
						return false;
					}
					for (int k = 1; z_n.count(set_a) > k; k++) {
						w_data_n = (ii_data_l) z_n.get_n(set_a, k);
						if ('N' != w_data_n.mark2_c && 0 != w_data_n.length0) {
							paint_list_n.add_v("", w_data_n.line, w_data_n.column,
							                   w_data_n.length0, w_data_n.font_s, w_data_n.Font_n,
							                   w_data_n.org_Brush_n, z_n, z_mt_n);
						}
					}
					form_max = line_occurs * column_occurs;
					record_limit = 0;
					record_down_limit = 0;
					z_n.clear_v(sql0_a);
					// INPUT keeps one message slot and three SQL slots per data item for each
					// visible row.
					if (z_n.equal_b(program_s, "INPUT")) {
						((ii_data_l) z_n.get_n(data_a, 0)).column = 12;
						z_n.clear_v(msg_a);
						record_limit = form_max;
						if ((0 == CONTROL_IX[2]) && (0 == CONTROL_IX[9])) {
							record_down_limit = record_limit;
						}
						for (work_i = 0; form_max > work_i; work_i++) {
							z_n.add_v(msg_a, -1);
							for (int k3 = 0; z_n.count(data_a) > k3; k3++) {
								z_n.add_v(sql0_a, "");
								z_n.add_v(sql0_a, "");
								z_n.add_v(sql0_a, "");
							}
						}
					} else {
						((ii_data_l) z_n.get_n(data_a, 0)).column = 1;
					}
					((ii_data_l) z_n.get_n(data_a, 0)).length0 = 1;
					((ii_data_l) z_n.get_n(data_a, 0)).length1 = 1;
					((ii_data_l) z_n.get_n(data_a, 0)).title_s = "_START";
					if (1 == sw_y_scroll) {
						sw_resize_b = true;
						scroll_y_line_top = 4;
						if (0 == CONTROL_IX[23]) {
							form_y_max = z_mt_n.form_y_desktop;
						}
						// The vertical scroll page is the visible height from line 4. The maximum
						// is rounded up to whole pages minus 1. With 22 visible lines and line_max
						// 50, y_maximum is (47/22 rounded up = 3) × 22 − 1 = 65.
						y_largechange = form_max = (form_y_max - scroll_y_line_top + 1);
						y_maximum = (line_max - scroll_y_line_top + 1);
						y_maximum = (y_maximum / y_largechange + ((0 == y_maximum % y_largechange) ? 0 : 1)) * y_largechange - 1;
						scroll_cnt_start = 0;
						scroll_cnt_max = line_max - form_y_max;
					}
					if (sw_resize_b) {
						z_mt_n.form_n.resize_v(1);
					}
					z_mt_n.title_bar_v();
					if (z_n.equal_b(z_n.test_s, "TEST")) {
						display_v("****[ TEST ]****", 1, 1, 16, 'R');
						z_n.head_c = 'R';
					} else {
						display_v(z_n.person_name_s, 1, 1, 16, 'N');
						z_n.head_c = 'N';
					}
					display_v(('M' == z_mt_n.program_c) ? "[" + z_n.title_s + "]" : "(" + z_n.job_name_s + ")", 1, 28, 32, z_n.head_c);
					// Programs other than menus and 'F' ask for the password on their first
					// program when security is on. A saved pass date from a previous day clears
					// the person security.
					if (!z_n.equal_b(z_n.menu_security_s, "X") && ('M' != z_mt_n.program_c) && ('F' != z_mt_n.program_c) && (1 == program_no)) {
						if (z_n.equal_b(z_mt_n.pass_date_s, "")
						        || !z_n.equal_b(z_mt_n.pass_date_s, z_n.substring_s(z_n.date_time_s(z_n.date_time_now_s(), 0), 0, 8))) {
							z_n.person_security_s = "";
						}
						if (!z_n.equal_b(z_n.menu_security_s, "A")
						        && !z_n.equal_b(z_n.person_security_s, "")
						        && password_b(1)) {
							i = I_PASSWORD;
							continue;
						}
						column = 0;
						line = 0;
						display_v((String) z_n.get_n(z_n.lang_a, z_mt_n.txt_person), 2, 4, z_mt_n.txt_person_cnt, 'N');
						display_v((String) z_n.get_n(z_n.lang_a, z_mt_n.txt_password), 2, 14 + z_mt_n.txt_person_cnt, z_mt_n.txt_password_cnt, 'N');
						now_a = z_n.security_a;
						now_kind_s = "PASSWORD";
						now_n = (ii_data_l) z_n.get_n(z_n.security_a, 1);
						now_n.data_s = "";
						display_v(2);
						now_cnt = 0;
						now_n = (ii_data_l) z_n.get_n(now_a, now_cnt);
						now_n.data_s = z_n.person_s;
						display_v(2);
						main_v(29, false, 0);
						return true;
					}
				}
				if (I_PASSWORD >= i) {
					begin2_v();
					return true;
				}
				continue;
			}
			if (z_n.equal_b(cmd_s, "")) {
				i = I_END;
				continue;
			}
			// A command starting with '\0' is treated as empty and ignored.
			if ((0 < z_n.length(cmd_s)) && ('\0' == z_n.get_c(cmd_s, 0))) {
				i = I_END;
				continue;
			}
			z_n.err_s = "bad (command) (" + cmd_s + ")";
			i = I_ERROR;
			break;
		}
		if (I_ERR_NAME == i) {
			z_n.err_s = "bad name \"" + w_s_n.s + "\"";
		} else if (I_ERR_TYPE1 == i) {
			z_n.err_s = "bad type1 \"" + z_n.trim_s(sx[2]) + "\"";
		} else if (I_ERR_TYPE2 == i) {
			z_n.err_s = "bad type2 \"" + z_n.trim_s(sx[3]) + "\"";
		} else if (I_ERR_MARK == i) {
			z_n.err_s = "bad mark \"" + z_n.get_c(sx[0], work_i) + "\"";
		} else if (I_ERR_FILLER == i) {
			z_n.err_s = "not numeric or < 1 filler \"" + z_n.trim_s(sx[2]) + "\"";
		}

		if (I_ERROR <= i) {
			if (z_n.equal_b(prog_name_s, "")) {
				z_n.err2_s = "";
			} else {
				// A program name of 0 reports as entry 9 of program_name_a. The sequence is padded
				// to 6 digits in the message.
				int program_name_i = z_n.to_int(prog_name_s);
				if (0 == program_name_i) {
					program_name_i = 9;
				}
				z_n.err2_s = (z_n.count(z_n.program_name_a) > program_name_i
				              ? (String) z_n.get_n(z_n.program_name_a, program_name_i)
				              : "")
				             + " [" + z_n.pad_start_s(seq_s, 6, '0') + "] " + z_n.prog_s_n.s;
			}
			z_n.err3_s = "";
			z_mt_n.sw_err = 9;
			return false;
		}
		return false;
	}

}
