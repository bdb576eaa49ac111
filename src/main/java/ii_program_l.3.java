import java.util.ArrayList;

public class ii_program_l {
    String[] sx;
    int i = 0;
    int j = 0;
    ii_zz_l w_s_n = new ii_zz_l();

    public int page_now, line, column, page_max, line_now, record_cnt, record_max;
    public String page_s = "";

    public String join_cmd_s = "";
    public String join_table_s = "";
    public String join_key_s = "";
    public String join_on_s = "";
    public ArrayList join_alias_my_a = new ArrayList(), join_alias_other_a = new ArrayList();
    public ArrayList join_key_my_a = new ArrayList(), join_key_othor_a = new ArrayList();
    public ArrayList join_a = new ArrayList();

    public ii_data_l now_n, msg_data_n;

    public ii_paint_list_l paint_list_n = new ii_paint_list_l();
    ii_z_l z_n;
    ii_z_mt_l z_mt_n;

    public void display_page_v() {
        msg_data_n.org_Brush_n = z_n.Brush_n('N');
        msg_data_n.data_s = "{" + (z_n.equal_b(page_s, "") ? "" : page_s + " " + page_now + "(" + line_now + ")" + "/" + page_max + " " + record_cnt + "/" + record_max) + "}" + "{" + now_n.length1 + "," + (0 == now_n.length2 ? "" : z_n.to_string_s(now_n.length2)) + "," + now_n.type1_s + (' ' == now_n.type2_c ? "" : "," + z_n.to_string_s(now_n.type2_c)) + "}" + "{" + z_mt_n.edit_s(now_n.check_s) + "}" + now_n.title_s;
        display_v(0, msg_data_n, 3, 1);
    }
    public void display_v(int mode, ii_data_l i_now_n, String m1_s) {
        // The line and column offset are added only for the DATA and START areas; other items are
        // placed at their own positions.
        display_v(mode, i_now_n, z_n.equal_b(m1_s, "DATA", "START") ? line : 0, z_n.equal_b(m1_s, "DATA", "START") ? column : 0);
    }
    public void display_v(String s, int m1_y, int m1_x, int length, char ch) {
        paint_list_n.add_v(s, m1_y, m1_x, length, z_n.font_s, z_n.Font_n, z_n.Brush_n(ch), z_n, z_mt_n);
    }
    public void display_v(int mode) {
        display_v(mode, now_n, line, column);
    }
    public void display_v(int mode, ii_data_l i_now_n, int i_line, int i_column) {
        int k, cnt, list, size;
        String s;
        if (null == i_now_n)
            return;
        s = i_now_n.data_s;
        if ('N' == i_now_n.mark2_c) {
            return;
        }
        if (0 != mode && !z_n.equal_b(s, "")) {
            if (z_n.equal_b(i_now_n.type1_s, "+", "-")) {
                // a value made only of zeros, points and signs is shown blank
                if (!z_n.equal_b(i_now_n.type2_c, 'Z', 'E')) {
                    // Types Z and E keep zero values; all other numeric types show a value made
                    // only of '0', '.' and '-' as blank.
                    for (k = 0; k < z_n.length(s) && z_n.equal_b(z_n.get_c(s, k), '0', '.', '-'); k++);
                    if (k == z_n.length(s))
                        s = "";
                }
                if (!z_n.equal_b(s, "")) {
                    // fit the fraction to length2 digits
                    cnt = z_n.last_index(s, '.');
                    if (0 != i_now_n.length2) {
                        if (-1 == cnt) {
                            cnt = z_n.length(s);
                            s = s + ".";
                        }
                        // Digits after the point are padded with zeros or cut to exactly length2.
                        // With length2 2, "3.5" becomes "3.50" and "3.456" becomes "3.45", cut and
                        // not rounded.
                        if (z_n.length(s) - cnt - 1 < i_now_n.length2) {
                            s = s + z_n.pad_end_s("", i_now_n.length2 - (z_n.length(s) - cnt - 1), '0');
                        }
                        else if (z_n.length(s) - cnt - 1 > i_now_n.length2) {
                            s = z_n.substring_s(s, 0, i_now_n.length2 + cnt + 1);
                        }
                    }
                    else {
                        if (-1 != cnt)
                            s = z_n.substring_s(s, 0, cnt);
                        else
                            cnt = z_n.length(s);
                    }
                    // insert thousands separators when the field has room for them
                    if (!z_n.equal_b(i_now_n.type2_c, 'C', 'E')) {
                        if (z_n.length(s) > 1 && '-' == z_n.get_c(s, 0))
                            cnt--;
                        // Groups of three digits to the left of the point; a sign is not counted.
                        // For "-1234567", cnt starts at 8, becomes 7 after the sign, and list is
                        // 2.
                        list = (cnt - 1) / 3;
                        // Commas are added only if the padded width still has room for every one
                        // of them, so a full field keeps its plain digits.
                        if (list > 0 && i_now_n.length0 - z_n.length(s) >= list) {
                            // The first group takes the leftover digits. With 7 integer digits it
                            // holds 1, so "1234567" becomes "1,234,567"; a multiple of three
                            // starts with a full group.
                            size = cnt % 3;
                            if (0 == size)
                                size = 3;
                            String s2 = s;
                            s = "";
                            for (k = 0; z_n.length(s2) > k; k++) {
                                s = s + z_n.get_c(s2, k);
                                // At the last digit or just before the point, counting stops, so
                                // no comma is added at the end or in front of the fraction.
                                if (k + 1 == z_n.length(s2) || '.' == z_n.get_c(s2, k + 1))
                                    size = -1;
                                // The leading minus sign is not counted as a digit of the first
                                // group.
                                if (-1 != size && '-' != z_n.get_c(s2, k))
                                    size--;
                                if (0 == size) {
                                    s = s + ",";
                                    size = 3;
                                }
                            }
                        }
                    }
                }
                // After padding, a value still longer than length0 is shown as a field of '?'
                // instead of being cut.
                s = z_n.pad_start_s(s, i_now_n.length0);
                if (i_now_n.length0 < z_n.length(s)) {
                    s = z_n.pad_start_s("", i_now_n.length0, '?');
                }
                else if (-1 != (cnt = z_n.last_index(s, '.'))) {
                    // drop trailing zeros of the fraction, and the point if nothing is left after it
                    for (k = z_n.length(s) - 1; 0 < k; k--) {
                        if ('0' == z_n.get_c(s, k))
                            s = z_n.substring_s(s, 0, k);
                        else {
                            if ('.' == z_n.get_c(s, k))
                                s = z_n.substring_s(s, 0, k);
                            break;
                        }
                    }
                }
            }
            // Only digit strings of 8, 12, 14 or 17 characters are edited as a date or time. A
            // 17-character D value is first cut to its first 8 characters.
            if (z_n.equal_b(i_now_n.type1_s, "D", "T", "E") && z_n.equal_b(z_n.length(s), 8, 12, 14, 17)) {
                boolean b = false;
                if (z_n.equal_b(i_now_n.type1_s, "D") && 17 == z_n.length(s))
                    s = z_n.substring_s(s, 0, 8);
                // The edit mode is 1 only when length0 has room for the wider form for that length
                // (10, 16, 19 or 23 characters); otherwise mode 0 is passed.
                if (8 == z_n.length(s) && 10 <= i_now_n.length0
                        || 12 == z_n.length(s) && 16 <= i_now_n.length0
                        || 14 == z_n.length(s) && 19 <= i_now_n.length0
                        || 17 == z_n.length(s) && 23 <= i_now_n.length0)
                    b = true;
                s = z_n.date_time_edit_s(s, b ? 1 : 0);
            }
        }
        // Mode 2 keeps the brush already set on the item; any other mode resets it to the original
        // brush.
        if (2 != mode)
            i_now_n.Brush_n = i_now_n.org_Brush_n;
        // Every value is cut to length0 before it is painted, so nothing is drawn past its field.
        if (z_n.length(s) > i_now_n.length0)
            s = z_n.substring_s(s, 0, i_now_n.length0);
        paint_list_n.add_v(z_n.set_display_s(i_now_n.type2_c, s), i_line + i_now_n.line, i_column + i_now_n.column, i_now_n.length0, i_now_n.font_s, i_now_n.Font_n, i_now_n.Brush_n, z_n, z_mt_n);
    }

    void join_after_v() {
        String s = " ON  ";
        sx = z_n.split_sx(join_key_s, ',');
        for (i = 0; i < z_n.count(sx); i++) {
            if (!z_n.equal_b(z_n.trim_s(sx[i]), "")) {
                // Replaces the other-side key at each position where join_key_s gives a non-blank
                // entry, and keeps it where the entry is blank.
                z_n.remove_v(join_key_othor_a, i);
                z_n.insert_v(join_key_othor_a, i, z_n.trim_s(sx[i]));
            }
        }
        // The most recently added alias is the one joined now, so the alias lists must be filled
        // before this call.
        j = z_n.count(join_alias_my_a) - 1;
        w_s_n.s = z_n.ends_with_b(join_cmd_s, "2") ? z_n.substring_s(join_cmd_s, 0, z_n.length(join_cmd_s) - 1) : join_cmd_s;
        // A command ending in "2" uses the name without that suffix. Any name except INNER gets
        // OUTER; COMMA gives a plain comma join with no ON part.
        w_s_n.s = (z_n.equal_b(join_cmd_s, "COMMA") ? "," : w_s_n.s + (!z_n.equal_b(w_s_n.s, "INNER") ? " OUTER" : "") + " JOIN ") + join_table_s + " " + (String) z_n.get_n(join_alias_my_a, j) + z_n.new_line_s();
        if (!z_n.equal_b(join_cmd_s, "COMMA")) {
            for (i = 0; i < z_n.count(join_key_my_a); i++) {
                w_s_n.s = w_s_n.s + s + (String) z_n.get_n(join_alias_my_a, j) + "." + (String) z_n.get_n(join_key_my_a, i) + "=" + (String) z_n.get_n(join_alias_other_a, j) + "." + (String) z_n.get_n(join_key_othor_a, i) + z_n.new_line_s();
                s = " AND ";
            }
            if (!z_n.equal_b(z_n.trim_s(join_on_s), "")) {
                w_s_n.s = w_s_n.s + s + "(" + join_on_s + ")" + z_n.new_line_s();
                s = " AND ";
            }
            // Commands ending in "2" leave out the Z_CANCEL filter on the joined table.
            if (!z_n.ends_with_b(join_cmd_s, "2"))
                w_s_n.s = w_s_n.s + s + (String) z_n.get_n(join_alias_my_a, j) + ".Z_CANCEL=' '" + z_n.new_line_s();
        }
        z_n.add_v(join_a, w_s_n.s);
        // Clears the per-join state so the next join starts empty; the alias lists are kept.
        join_cmd_s = "";
        join_key_s = "";
        join_on_s = "";
        z_n.clear_v(join_key_my_a);
        z_n.clear_v(join_key_othor_a);
    }
}
