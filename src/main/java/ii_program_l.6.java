import java.util.ArrayList;

public class ii_program_l {

	public int now_cnt;
	public int exit_cnt;

	public String now_kind_s;
	public String program_s = "";

	// form
	public int click_set_bottom;

	// scroll
	public int sw_x_scroll = 0;
	public int scroll_x_offset = 0;
	public int scroll_y_offset = 0;
	public int scroll_y_line_top;
	public int sw_y_scroll = 0;

	// Db
	public int[] sql_cnt_ix = new int[6];
	public int[] sql_column_cnt_ix = new int[6];
	public int record_max;

	// INPUT
	public int form_max;

	public int line_occurs;
	public int line;
	public int line_start;
	public int line_offset = 1;
	public int line_cnt;

	public int record_cnt;
	public int record_start_cnt;

	public int column;
	public int column_occurs;
	public int column_offset;
	public int column_cnt;

	public int page_now;
	public int line_now;

	public int cancel;

	//SET
	public ArrayList set_a = new ArrayList();

	//DATA
	public ArrayList data_a = new ArrayList();

	//WORK
	public ArrayList work_a = new ArrayList();

	//NOW
	public ArrayList now_a = new ArrayList();

	//SQL
	public ArrayList sql0_a = new ArrayList();

	//MSG
	public ArrayList msg_a = new ArrayList();

	//TABLE
	public ArrayList table_a = new ArrayList();

	//SHARE
	ii_z_l z_n;
	ii_z_mt_l z_mt_n;

	//DATA
	ii_data_l w_data_n = null;

	//CONTROL
	public final int[] CONTROL_IX = {
		0, 0, 0, 2, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0
	};

	// PAINT
	// 連続描画
	public ii_paint_list_l paint_list_n = new ii_paint_list_l();

	// CHAR属性用
	public ii_data_l set_data_data_n = new ii_data_l();
	public String set_data_data_s = "";
	public char set_data_type_c;

	public int find_name_i = 0;
	public ii_data_l find_name_data_n = new ii_data_l();
	public String find_name_kind_s = "";

	int i = 0;

	public void scroll_x_v(final int wk_scroll_x_offset) {
		// X軸スクロール

		int scroll_x_offset = wk_scroll_x_offset;

		// Scrolling is off, so the request is dropped without a repaint. The offset is clamped to
		// 0..get_max() before it is compared.
		if (0 == sw_x_scroll) {
			return;
		} else if (0 > scroll_x_offset) {
			scroll_x_offset = 0;
		} else if (z_mt_n.form_n.x_scroll_n.get_max() < scroll_x_offset) {
			scroll_x_offset = z_mt_n.form_n.x_scroll_n.get_max();
		}

		if (scroll_x_offset == this.scroll_x_offset) {
			return;
		}

		ii_scroll_l x_scroll_n = z_mt_n.form_n.x_scroll_n;

		this.scroll_x_offset = scroll_x_offset;

		x_scroll_n.set_value_v(scroll_x_offset);

		// 内部オンペイントをコールする
		paint_list_n.on_paint_v(z_n, z_mt_n);

		return;

	}

	public void scroll_y_page_down_v(final int sw_caret_keep) {
		scroll_y_v(record_start_cnt + form_max, sw_caret_keep);
	}

	public void scroll_y_page_up_v(final int sw_caret_keep) {
		scroll_y_v(record_start_cnt - form_max, sw_caret_keep);
	}

	public void scroll_y_line_down_v(final int sw_caret_keep) {
		scroll_y_v(record_start_cnt + 1, sw_caret_keep);
	}

	public void scroll_y_line_up_v(final int sw_caret_keep) {
		scroll_y_v(record_start_cnt - 1, sw_caret_keep);
	}

	public void scroll_y_v(final int record_cnt, final int sw_caret_keep) {
		// Y軸スクロール

		if (0 == sw_y_scroll || 0 == z_mt_n.form_n.y_scroll_n.get_max()) {
			return;
		}

		int record_cnt_wk = record_cnt;

		if (1 > record_cnt_wk) {
			record_cnt_wk = 1;
		}

		// The scroll offset is 0-based while record counts are 1-based, so record 1 maps to offset
		// 0.
		int scroll_y_offset_wk = record_cnt_wk - 1;

		if (0 > scroll_y_offset_wk) {
			// 最初のレコードより前
			scroll_y_offset_wk = 0;
		} else if (scroll_y_offset_wk > z_mt_n.form_n.y_scroll_n.get_max() - z_mt_n.form_n.y_scroll_n.get_large() + 1) {
			// 最後のレコードより後
			scroll_y_offset_wk = z_mt_n.form_n.y_scroll_n.get_max() - z_mt_n.form_n.y_scroll_n.get_large() + 1;
		}

		// Nothing has moved, so the caret leave step, the repaint and the data reload are skipped.
		if (record_start_cnt == scroll_y_offset_wk + 1) {
			// レコードカウン値に変化なし
			return;
		}

		// This runs before record_start_cnt changes, so main_v still sees the old record.
		if (2 == sw_caret_keep && z_n.equal_b(now_kind_s, "START")) {
			main_v(37, false, 1);
		}

		record_start_cnt = scroll_y_offset_wk + 1;

		// Mode 1 only shifts the painted grid by scroll_y_offset. The other modes reload the rows
		// from the SQL buffer below.
		if (1 == sw_y_scroll) {
			// スクロール値だけ変えて再描画

			ii_scroll_l y_scroll_n = z_mt_n.form_n.y_scroll_n;

			this.scroll_y_offset = scroll_y_offset_wk;

			y_scroll_n.set_value_v(scroll_y_offset_wk);

			z_mt_n.form_n.repaint_v();

			return;
		}

		// コントロールの表示選択位置

		if (0 != sw_caret_keep) {
			this.record_cnt = record_start_cnt;
			this.column_cnt = 1;
			this.line_cnt = 1;
		}

		// Index of the first SQL value of the first shown record, e.g. start 3 with 4 columns
		// gives 8.
		sql_cnt_ix[0] = (record_start_cnt - 1) * sql_column_cnt_ix[0];

		if (1 >= form_max) {
			this.page_now = record_start_cnt;
		} else {
			// For example, start 7 with form_max 5 gives page 2 and line_now 2, so
			// (page_now-1)*form_max+line_now gives back 7. When start is an exact multiple, such
			// as 10, it gives page 3 and line_now 0.
			this.page_now = record_start_cnt / form_max + 1;
		}

		this.line_now = record_start_cnt - form_max * (page_now - 1);

		form_data_b(1);

		display_page_v();

		// ここでスクロール表示
		z_mt_n.form_n.y_scroll_n.set_value_v(scroll_y_offset_wk);

	} //scroll_y

	public boolean form_data_b(final int sw_now) {
		// SQL → コントロールに表示する

		int col_i;
		int line_i;
		int data_i;

		int sql_cnt_ix_0_wk;
		int rec_wk;
		int msg_num_wk = -1;
		int sw_data;

		// 退避 ---->
		String save_now_kind_s;

		int save_now_cnt;
		int save_line;
		int save_column;

		ArrayList save_a;

		String data_wk;

		sql_cnt_ix_0_wk = sql_cnt_ix[0];
		// Absolute 1-based record number of the first visible row, e.g. page_now 2, form_max 5,
		// line_now 3 gives 8. It rises by one per inner row, so it can be compared with record_max
		// and used as an index into msg_a.
		rec_wk = (page_now - 1) * form_max + line_now;

		save_now_kind_s = now_kind_s;
		save_now_cnt = now_cnt;
		save_line = line;
		save_column = column;
		// now_kind_s, now_cnt, line, column and now_a are overwritten while painting rows, so they
		// are copied here and restored before the normal return. The early returns on section
		// failure skip the restore.
		save_a = new ArrayList(now_a);

		z_n.page_sw_s = "";

		column = 0;

		for (col_i = 0; column_occurs > col_i; col_i++) {
			line = line_start;

			for (line_i = 0; line_occurs > line_i; line_i++) {

				if (z_n.equal_b(program_s, "INPUT")) {
					if (0 == sw_now) {
						msg_num_wk = -1;
					} else if (z_n.count(msg_a) > rec_wk) {
						// A message already stored for this record wins over the cancel and
						// record_max checks, so it stays stable across repaints.
						msg_num_wk = (Integer) z_n.get_n(msg_a, rec_wk);
					} else if (-1 != cancel && sql_cnt_ix_0_wk + cancel < z_n.count(sql0_a)
							&& !z_n.equal_b((String) z_n.get_n(sql0_a, sql_cnt_ix_0_wk + cancel), "")) {
						msg_num_wk = z_mt_n.txt_xx_1;
					} else if (record_max < rec_wk) {
						msg_num_wk = -1;
					} else {
						msg_num_wk = -2;
					}

					// INPUT用 ---->
					data_wk = (0 > msg_num_wk ? "" : z_n.substring_s((String) z_n.get_n(z_n.lang_a, msg_num_wk), 1));

					display_v(data_wk, line + ((ii_data_l) z_n.get_n(data_a,0)).line, 1 + column, 10, 'L'); // メッセージ表示用

					// msg_a only grows by appending, so it holds one entry per record in display
					// order. A record is recorded the first time its row is painted with rec_wk at
					// the current end.
					if (z_n.count(msg_a) <= rec_wk) {
						z_n.add_v(msg_a, msg_num_wk);
					}

					display_v("", line + ((ii_data_l) z_n.get_n(data_a,0)).line, column + 12, 1, 'W');
				}

				// 消去

				if (!(!z_n.equal_b(program_s, "OUTPUT") || 0 == CONTROL_IX[0])) {
					display_v("", line + ((ii_data_l) z_n.get_n(data_a,0)).line, column + 1, 1, 'W');
				}

				for (data_i = 1; z_n.count(data_a) > data_i; data_i ++) {
					w_data_n = (ii_data_l) z_n.get_n(data_a,data_i);

					// The data column index is 1-based, so data_i maps to sql0_a[sql_cnt_ix_0_wk +
					// data_i - 1]. Rows past record_max are cleared unless they carry a message.
					if (0 != sw_now && sql_column_cnt_ix[0] >= data_i && z_n.count(sql0_a) >= sql_cnt_ix_0_wk + data_i &&
						(record_max >= rec_wk || 0 <= msg_num_wk)) {

						w_data_n.data_s = (String) z_n.get_n(sql0_a, sql_cnt_ix_0_wk + data_i - 1);

						sw_data = 1;

					} else {
						w_data_n.data_s = "";
						sw_data = 0;
					}

					// 非表示の属性だったり、桁が0の時は表示しない
					if ('N' != w_data_n.mark2_c && 0 != w_data_n.length0) {
						display_v(sw_data, w_data_n, line, column);
					}

				}

				if (0 != sw_now && record_max >= rec_wk) {
					if (0 != section("SQL", 4)) {
						return false;
					}

					now_kind_s = "SQL";

					if (0 != section_color()) {
						return false;
					}
				}

				// 次の行へ
				sql_cnt_ix_0_wk += sql_column_cnt_ix[0];
				rec_wk++;
				line += line_offset;
			}

			column += column_offset;
		}

		// 復元 ---->
		now_kind_s = save_now_kind_s;
		now_cnt = save_now_cnt;
		now_a = save_a;
		line = save_line;
		column = save_column;

		return true;
	} //? form_data_b

	boolean data_set_b(final ii_zz_l data_zz) {
		return data_set_b(data_zz, 0);
	}

	boolean data_set_b(final ii_zz_l data_zz, final int sw_space) {

		ii_zz_l tmp_zz = new ii_zz_l();

		// edit_b runs once before space trimming and once after, and only the second result is
		// checked. An empty result counts as success with nothing to resolve.
		z_n.prog_word_b(data_zz, "\t");

		z_mt_n.edit_b(data_zz, data_zz.s);

		if (0 != sw_space) {

			if (2 == sw_space) {
				data_zz.s = z_n.trim_s(data_zz.s);
			}

			z_mt_n.space_cut_v(data_zz);
		}

		if (z_n.equal_b(data_zz.s, "")) {
			return true;
		}

		if (!z_mt_n.edit_b(data_zz, data_zz.s)) {
			return false;
		}

		if (z_n.equal_b(data_zz.s, "")) {
			return true;
		}

		// 先頭が$の時はデータを取得
		if ('$' == z_n.get_c(data_zz.s, 0)) {

			// A leading '$' marks a data reference. It is replaced by the looked-up value before
			// upper-casing.
			if (!get_data_b(data_zz, tmp_zz, data_zz.s)) {
				return false;
			}
		}

		data_zz.s = z_n.upper_s(data_zz.s);

		return true;
	} //? data_set_b

	public void data_save_v(final String kind_s) {

		ArrayList a;

		if (z_n.equal_b(kind_s, "SET")) {
			a = set_a;
		} else {
			a = data_a;
		}

		if (z_n.equal_b(kind_s, "DATA")) {

			// The loop bound is data_a's size, while `a` is data_a on this path.
			for (int j = 0; z_n.count(data_a) > j; j++) {
				((ii_data_l) z_n.get_n(a, j)).Brush_n = ((ii_data_l) z_n.get_n(a, j)).org_Brush_n;
			}

			section_color();
		}

		for (int j = 0; z_n.count(a) > j; j++) {
			((ii_data_l) z_n.get_n(a, j)).data_save_s = ((ii_data_l) z_n.get_n(a, j)).data_s;  // 戻すの用に
			((ii_data_l) z_n.get_n(a, j)).save_Brush_n = ((ii_data_l) z_n.get_n(a, j)).Brush_n;
		}

	} // r_save

	public void data_cancel_v(final String kind_s) {

		ArrayList a;

		if (z_n.equal_b(kind_s, "SET")) {
			a = set_a;
		} else {
			a = data_a;
		}

		// This starts at 1 because entry 0 of data_a is the row header, whose line offset
		// form_data_b reads. That entry is not a value field.
		for (int j = 1; z_n.count(a) > j; j++) {
			((ii_data_l) z_n.get_n(a, j)).data_s = ((ii_data_l) z_n.get_n(a, j)).data_save_s;
			((ii_data_l) z_n.get_n(a, j)).Brush_n = ((ii_data_l) z_n.get_n(a, j)).save_Brush_n;

			display_v(2, (ii_data_l) z_n.get_n(a, j), now_kind_s);
		}

		section_color();

	} // r_cancel

	//  ***************************************************************************
	//
	//	  完了
	//
	//  ***************************************************************************

	public boolean end_b() {

		if (0 != section("END", 3)) {
			return false;
		}

		return true;
	} //? end_b

	//  ***************************************************************************
	//
	//	  選択時次点
	//
	//  ***************************************************************************

	public boolean exit_b(final String name_s, final String call_s) {
		// EXIT CALL SEARCH データ名→次点指示

		if (z_n.equal_b(now_kind_s, "SET", "DATA", "START")) {
			// The search starts at the current entry, so an entry is found at or after now_cnt.
			// Finding the same entry only counts as success for EXIT.
			find_name_i = now_cnt;

			if (find_name_b(name_s, now_a)) {
				// 同じ場合は行かせない (EXITは除く)

				if (find_name_i != now_cnt || z_n.equal_b(call_s, "EXIT")) {
					exit_cnt = find_name_i;
					return true;
				}
			}
		}

		z_n.err_s = "not found (data name) " + call_s + "[" + name_s + "]";

		return false;
	} //? exit_b

	//  ***************************************************************************
	//
	//	  データ名検索
	//
	//  ***************************************************************************

	public boolean find_name_b(final String name_s) {
		// DATA・SET・WORK・TABLEの順に探す

		find_name_i = 1;
		find_name_kind_s = "DATA";

		if (find_name_b(name_s, data_a)) {
			return true;
		}

		find_name_i = 0;
		find_name_kind_s = "SET";

		if (find_name_b(name_s, set_a)) {
			return true;
		}

		find_name_i = 0;
		find_name_kind_s = "WORK";

		if (find_name_b(name_s, work_a)) {
			return true;
		}

		find_name_i = 0;
		find_name_kind_s = "TABLE";

		if (find_name_b(name_s, table_a)) {
			return true;
		}

		return false;
	} //? find_name_b

	public boolean find_name_b(final String name_s, final ArrayList a) {
		// 現在のfind_name_iからデータ名を探す

		final String wrk_s = z_n.upper_s(name_s);

		while (z_n.count(a) > find_name_i) {

			if (z_n.equal_b(((ii_data_l) z_n.get_n(a, find_name_i)).name_s, wrk_s)) {

				find_name_data_n = (ii_data_l) z_n.get_n(a, find_name_i);
				return true;
			} else {
				find_name_i++;
			}
		}

		// On a miss, the index and result are set to -1 and null, so callers must check the return
		// value before using find_name_data_n.
		find_name_i = -1;
		find_name_data_n = null;

		return false;
	} //? find_name_b (name_s, a)

	//  ***************************************************************************
	//
	//	  スクロール
	//
	//  ***************************************************************************

	public int offset_x_i(final int yc_top) {
		// X軸

		if (1 == sw_x_scroll && yc_top > click_set_bottom) {	// grid
			return scroll_x_offset;
		} else {				// INPUT・OUTPUT
			return 0;
		}
	} //OffsetX(top)

	public int offset_y_i(final int yc_top, final int yc_height) {
		// Y軸

		int yc = 0;

		if (1 == sw_y_scroll && yc_top >= scroll_y_line_top) {   // grid
			yc = scroll_y_offset;
		}

		return yc;
	} //OffsetY(top)

	//  ***************************************************************************
	//
	//	  CHARバージョンの場合、属性ある時はセットする
	//
	//  ***************************************************************************

	public boolean set_data_data_b(final String data_s, final ArrayList table_a) {

		for (int i = 0; z_n.count(table_a) > i; i++) {
			if (z_n.equal_b(((ii_data_l) z_n.get_n(table_a, i)).name_s, data_s)) {
				set_data_data_n = (ii_data_l) z_n.get_n(table_a, i);
				set_data_data_s = set_data_data_n.data_s;
				// An empty type1_s yields ' ' rather than reading past the end.
				set_data_type_c = 1 > z_n.length(set_data_data_n.type1_s) ? ' ' : z_n.get_c(set_data_data_n.type1_s, 0);
				return true;
			}
		}

		set_data_data_n = null;
		set_data_data_s = "";
		set_data_type_c = ' ';

		return false;
	} //? set_data_data_b

	//  ***************************************************************************
	//
	//	  日付け
	//
	//  ***************************************************************************

	public String func_date_s(final String s, final int gengo) {
		if (1 == gengo) {
			return s;
		} else {
			// The date parts are joined with separator s. Parts 2 and 3 and their separators are
			// left out when those parts are empty.
			return z_mt_n.db_n.date1_s + s
				   + (z_n.equal_b(z_mt_n.db_n.date2_s, "") ? "" : z_mt_n.db_n.date2_s + s)
				   + (z_n.equal_b(z_mt_n.db_n.date3_s, "") ? "" : z_mt_n.db_n.date3_s + s)
				   + z_mt_n.db_n.date4_s;
		}
	}

	//  ***************************************************************************
	//
	//	  取得
	//
	//  ***************************************************************************

	public String get_data_s(final String data_s) {

		ii_zz_l data_zz = new ii_zz_l();
		ii_zz_l tmp_zz = new ii_zz_l();

		if (get_data_b(data_zz, tmp_zz, data_s, 0)) {
			return data_zz.s;
		} else {
			return "";
		}
	}

	public boolean get_data_b(final ii_zz_l data_zz, final ii_zz_l tmp_zz, final String data_s) {

		return get_data_b(data_zz, tmp_zz, data_s, 0);
	}

	public boolean get_data_b(final ii_zz_l data_zz, final ii_zz_l tmp_zz, final String data_s, final int sw_go) {

		if (get_data_b(data_zz, tmp_zz, "", data_s, sw_go)) {
			return true;
		}

		// 記号で始まらない時は $ を付けて探し直す
		if ('T' == z_mt_n.program_c || z_n.equal_b(z_n.get_c(data_s, 0), '$', '%', '_', '#', '!', '@', '^', ' ') ) {
			return false;
		}

		if (z_n.count(z_mt_n.program_list_n.a) > 1) {
			return get_data_b(data_zz, tmp_zz, "$", data_s, sw_go);
		} else {
			return false;
		}
	} //? get_data_b (data_s, sw_go)

} //? class ii_program_l
