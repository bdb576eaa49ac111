import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;

/**
 * The choice list of the field taking input (z_mt_n.listbox_n). Its rows come from the field's
 * check2_s: "value,label,value,label…", or a query when check2_s starts with "SELECT "; with an
 * empty check2_s on a SELECT… or LISTBOX… dictionary, the values of the dictionary's key column.
 * data_a holds the rows that match what was typed, offset entries per row (value first, then the
 * label columns), or the one entry "\0" when none matches. sw: 0 closed, 1 open, 2 open with
 * exactly one row. The window paints it below the field. Plain state until painted, so a batch
 * run can build one (a section may read comment_s).
 */
public class ii_listbox_l {
    ii_z_l z_n;
    ii_z_mt_l z_mt_n;
    public int sw = 0;
    public ArrayList data_a = new ArrayList();
    public int offset = 1;
    // the label of the entry chosen last
    public String comment_s = "";
    // every row of the current field, and the field with its screen line and column
    ArrayList all_a = new ArrayList();
    ii_data_l now_n = null;
    public int line = 0;
    public int column = 0;
    // rows shown at most
    final int ROW_MAX = 10;

    public ii_listbox_l(ii_z_l z_n, ii_z_mt_l z_mt_n) {
        this.z_n = z_n;
        this.z_mt_n = z_mt_n;
    }

    public void clear_v() {
        sw = 0;
        z_n.clear_v(data_a);
        return;
    }

    /**
     * Opens or refreshes the list of the current field (z_mt_n.program_n.now_n). A field with no
     * list closes it. Key 0 (sent by the keyboard after each typed character) only narrows the
     * rows already read. Returns 9 when the query failed (z_n.err_s says why), else 0.
     */
    public int listbox(int line, int column, int key) {
        ii_program_l program_n = z_mt_n.program_n;
        ii_data_l now_n = program_n.now_n;
        if (null == now_n) {
            clear_v();
            return 0;
        }
        // Rows are read again on a real key, when the list was closed, or for another field. Key 0
        // on the same open field only filters again.
        if (0 != key || 0 == sw || this.now_n != now_n) {
            this.now_n = now_n;
            z_n.clear_v(all_a);
            String check2_s = z_n.trim_s(now_n.check2_s);
            String sql_s = "";
            // Matching is on the upper-cased text, so "select " counts too. The text is expanded
            // by edit_s before it runs.
            if (z_n.starts_with_b(z_n.upper_s(check2_s), "SELECT ")) {
                sql_s = z_mt_n.edit_s(check2_s);
            } else if (z_n.equal_b(check2_s, "")
                       && (z_n.starts_with_b(now_n.dictionary_check_s, "SELECT")
                           || z_n.starts_with_b(now_n.dictionary_check_s, "LISTBOX"))
                       && !z_n.equal_b(now_n.dictionary_left_s, "")
                       && !z_n.equal_b(now_n.dictionary_table_s, "")) {
                // Only rows whose Z_CANCEL is a blank are listed, without duplicates and sorted by
                // the key column.
                sql_s = "SELECT DISTINCT " + now_n.dictionary_left_s + " FROM " + z_mt_n.edit_s(now_n.dictionary_table_s)
                        + " WHERE Z_CANCEL=' ' ORDER BY " + now_n.dictionary_left_s;
            }
            if (!z_n.equal_b(sql_s, "")) {
                if (0 != z_mt_n.sql_n.sql_sel(all_a, program_n.sel_s, program_n.sel_test_s, sql_s)) {
                    clear_v();
                    return 9;
                }
                // Each row takes as many entries as the query has columns, and at least 1.
                offset = 0 < z_n.db_column_cnt ? z_n.db_column_cnt : 1;
            } else if (!z_n.equal_b(check2_s, "")) {
                String[] sx = z_n.split_sx(check2_s, ',');
                // An odd trailing value gets an empty label: "A,x,B" gives the rows (A, x) and (B,
                // "").
                for (int index = 0; z_n.count(sx) > index; index += 2) {
                    z_n.add_v(all_a, z_n.trim_s(sx[index]));
                    z_n.add_v(all_a, z_n.count(sx) > index + 1 ? z_n.trim_s(sx[index + 1]) : "");
                }
                offset = 2;
            } else {
                clear_v();
                return 0;
            }
        }
        this.line = line + now_n.line;
        this.column = column + now_n.column;
        // the rows whose value starts with what was typed in this field
        z_n.clear_v(data_a);
        // Until something is typed, the prefix is empty and every row matches.
        String typed_s = 0 == z_mt_n.sw_keyboard ? "" : z_n.trim_s(now_n.data_s);
        for (int index = 0; z_n.count(all_a) > index; index += offset) {
            if (z_n.starts_with_b((String) z_n.get_n(all_a, index), typed_s)) {
                for (int k = 0; offset > k && z_n.count(all_a) > index + k; k++) {
                    z_n.add_v(data_a, z_n.get_n(all_a, index + k));
                }
            }
        }
        if (0 == z_n.count(data_a)) {
            // The "\0" entry keeps data_a from being empty, since entry 0 is read elsewhere
            // without a count check.
            z_n.add_v(data_a, "\0");
        }
        // With offset 1, the lone "\0" also gives sw 2; key_down_b and on_paint_v test for it.
        sw = offset == z_n.count(data_a) ? 2 : 1;
        return 0;
    }

    /**
     * The key that leaves the field, while the list is open: true when the field's value is one
     * of the rows (an empty value is let through, but for Enter on the START choice and the JUDGE
     * prompt it is no match), or when what was typed leaves exactly one row, which is then
     * entered. false = no match, with z_n.err_s set and shown.
     */
    public boolean key_down_b(int key) {
        ii_data_l now_n = z_mt_n.program_n.now_n;
        String value_s = z_n.trim_s(now_n.data_s);
        boolean empty_b = z_n.equal_b(value_s, "");
        comment_s = "";
        // An empty value passes, except for Enter on the START choice or the JUDGE prompt.
        if (empty_b && (10 != key || !z_n.equal_b(z_mt_n.program_n.now_kind_s, "START", "JUDGE"))) {
            return true;
        }
        for (int index = 0; z_n.count(all_a) > index; index += offset) {
            if (z_n.equal_b((String) z_n.get_n(all_a, index), value_s)) {
                comment_s = 1 < offset && z_n.count(all_a) > index + 1 ? (String) z_n.get_n(all_a, index + 1) : "";
                return true;
            }
        }
        // A unique prefix is completed: if "AB" was typed and only "ABC" is left, the field
        // becomes "ABC".
        if (2 == sw && !empty_b && !z_n.equal_b((String) z_n.get_n(data_a, 0), "\0")) {
            now_n.data_s = (String) z_n.get_n(data_a, 0);
            comment_s = 1 < offset ? (String) z_n.get_n(data_a, 1) : "";
            return true;
        }
        z_n.err_s = "not found (" + now_n.name_s + ") \"" + value_s + "\"";
        z_mt_n.program_n.keyboard_n.error_v();
        return false;
    }

    // paints the open list below the field (above it when there is no room), in g moved to the grid
    public void on_paint_v(Graphics g) {
        if (0 == sw || z_n.equal_b((String) z_n.get_n(data_a, 0), "\0")) {
            return;
        }
        ii_program_l program_n = z_mt_n.program_n;
        int rows = z_n.count(data_a) / offset;
        // Only the first ROW_MAX rows are painted.
        if (ROW_MAX < rows) {
            rows = ROW_MAX;
        }
        int width = 1;
        String[] row_sx = new String[rows];
        for (int row = 0; rows > row; row++) {
            row_sx[row] = "";
            for (int k = 0; offset > k && z_n.count(data_a) > row * offset + k; k++) {
                row_sx[row] += (0 == k ? "" : " ") + (String) z_n.get_n(data_a, row * offset + k);
            }
            if (width < z_n.form_length(row_sx[row])) {
                width = z_n.form_length(row_sx[row]);
            }
        }
        int y = line - program_n.offset_y_i(line, 1) + 1;
        int x = column - program_n.offset_x_i(line);
        if (y + rows - 1 > program_n.form_y_max && 1 < line - rows) {
            y = line - program_n.offset_y_i(line, 1) - rows;
        }
        int cell = ii_form_l.x_size_k + 1;
        int left = (x - 1) * cell;
        int top = (y - 1) * ii_form_l.y_size_k - 1;
        g.setColor(Color.WHITE);
        g.fillRect(left, top, width * cell + 2, rows * ii_form_l.y_size_k);
        g.setColor(z_n.Brush_nx[0]);
        g.drawRect(left, top, width * cell + 2, rows * ii_form_l.y_size_k);
        g.setFont(z_n.Font_n);
        // The baseline sits 3 pixels above the font's descent within the line.
        int base = ii_form_l.y_size_k - g.getFontMetrics().getDescent() - 3;
        for (int row = 0; rows > row; row++) {
            g.drawString(row_sx[row], left + 2, top + row * ii_form_l.y_size_k + base);
        }
    }
}
