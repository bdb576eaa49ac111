import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * One painted text run of ii_paint_list_l: s in the cells x .. x+length-1 of line y (both from
 * 1), on the background Brush_n. The constructor and set_b only store (no window, Font and Brush
 * may be null), so display_v works in a batch run too.
 */
public class ii_paint_l {
    public int y;
    public int x;
    public int length;
    public String s;
    public String font_s;
    public Font Font_n;
    public Color Brush_n;

    public ii_paint_l(int y, int x, int length, String s, String font_s, Font Font_n, Color Brush_n,
                      ii_z_l z_n, ii_z_mt_l z_mt_n) {
        set_b(y, x, length, s, font_s, Font_n, Brush_n, z_n, z_mt_n);
    }

    public boolean set_b(int y, int x, int length, String s, String font_s, Font Font_n, Color Brush_n,
                         ii_z_l z_n, ii_z_mt_l z_mt_n) {
        this.y = y;
        this.x = x;
        this.length = length;
        // A null text is kept as "", so the paint loop needs no null check.
        this.s = null == s ? "" : s;
        this.font_s = font_s;
        this.Font_n = Font_n;
        this.Brush_n = Brush_n;
        return true;
    }

    /**
     * Paints this run. A column is x_size_k+1 pixels wide and line L starts at the pixel
     * (L-1)*y_size_k-1 of the Graphics (the window's Graphics is already moved to the grid's
     * origin). y_offset_zz.f is the line reached so far and x_offset_zz.f the pixel reached on it;
     * the gap since then is filled with the window background Brush_nx[2]. On the screen
     * (font_n 0) the run is moved by the program's scroll offsets; a run scrolled out of the
     * grid is not painted.
     */
    public void on_paint_v(ii_z_l z_n, ii_z_mt_l z_mt_n, ii_zz_l tab_x_offset_zz, ii_zz_l y_offset_zz,
                           ii_zz_l x_offset_zz, float fill_x_k, Graphics g, int font_n, float x_size_k,
                           float y_size_k, Font font2_n, float y_memory1, float y_memory3, float row_h1) {
        int line = y;
        int column = x;
        if (0 == font_n) {
            ii_program_l program_n = z_mt_n.program_n;
            line = y - program_n.offset_y_i(y, 1);
            column = x - program_n.offset_x_i(y);
            // Returning before any fill leaves both offsets untouched for the next run.
            if ((line < y && line < program_n.scroll_y_line_top) || line > program_n.form_y_max) {
                return;
            }
        }
        // the rest of the lines before this one
        while (y_offset_zz.f < line) {
            z_mt_n.fill_rect_geta_v(g, z_n.Brush_nx[2], x_offset_zz.f + y_memory1,
                                    (y_offset_zz.f - 1) * y_size_k - 1 + y_memory3,
                                    fill_x_k - x_offset_zz.f, y_size_k);
            x_offset_zz.f = 0;
            y_offset_zz.f++;
        }
        float cell_k = x_size_k + 1;
        float left_k = (column - 1) * cell_k;
        float right_k = left_k + length * cell_k;
        float top_k = (line - 1) * y_size_k - 1 + y_memory3;
        // For example, at x offset 0 a run at column 3 first fills pixels 0..22 with the
        // background.
        if (x_offset_zz.f < left_k) {
            z_mt_n.fill_rect_geta_v(g, z_n.Brush_nx[2], x_offset_zz.f + y_memory1, top_k,
                                    left_k - x_offset_zz.f, y_size_k);
        }
        z_mt_n.fill_rect_geta_v(g, null == Brush_n ? z_n.Brush_nx[2] : Brush_n, left_k + y_memory1, top_k,
                                right_k - left_k, y_size_k);

        // the text, one character per cell (two for a full-width one) so it keeps to the grid
        g.setFont(null != font2_n ? font2_n : (null != Font_n ? Font_n : z_n.Font_n));
        g.setColor(z_n.Brush_nx[0]);
        FontMetrics metrics_n = g.getFontMetrics();
        // This centres the text vertically within the line's 22 pixels.
        int base = Math.round(top_k + (y_size_k + metrics_n.getAscent() - metrics_n.getDescent()) / 2);
        float left2_k = left_k;
        for (int index = 0; z_n.length(s) > index; ) {
            int code = s.codePointAt(index);
            String c_s = new String(Character.toChars(code));
            float width_k = z_n.form_length(c_s) * cell_k;
            // Text longer than the run's length is cut at a whole character.
            if (left2_k + width_k > right_k) {
                break;
            }
            g.drawString(c_s, Math.round(left2_k + y_memory1), base);
            left2_k += width_k;
            // charCount steps over a surrogate pair, so a supplementary character is drawn whole.
            index += Character.charCount(code);
        }

        // The x offset only grows, so an overlapping earlier run is not filled over again.
        if (x_offset_zz.f < right_k) {
            x_offset_zz.f = right_k;
        }
        y_offset_zz.f = line;
        return;
    }
}
