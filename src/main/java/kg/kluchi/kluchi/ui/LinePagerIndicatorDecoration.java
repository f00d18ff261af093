/*
 * Draws a row of indicator lines, centred horizontally near the bottom of a RecyclerView, after
 * the children are drawn so the lines sit on top of the items. All sizes are fixed dp values,
 * converted once with the system display density, and one Paint is recoloured for each line while
 * drawing.
 */
package kg.kluchi.kluchi.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws one short line per item along the bottom edge of a horizontal slider, over its content;
 * the line of the first visible item is opaque, the others are dimmed.
 */
public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    private final float density = Resources.getSystem().getDisplayMetrics().density;
    private final float lineWidth = 16 * density;
    private final float gap = 4 * density;
    private final float bottomMargin = 12 * density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinePagerIndicatorDecoration() {
        paint.setStrokeWidth(2 * density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With fewer than two items no indicator is drawn at all.
        if (adapter == null || adapter.getItemCount() < 2) {
            return;
        }
        int count = adapter.getItemCount();
        // The cast means the decoration only works on lists laid out by a LinearLayoutManager. A
        // result of NO_POSITION matches no index, so every line is drawn dimmed.
        int active = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // This centres the whole row. For example, 3 items at density 2 span 3*32 + 2*8 = 112 px,
        // so on a list 1080 px wide the first line starts at x = 484.
        float start = (parent.getWidth() - count * lineWidth - (count - 1) * gap) / 2;
        float y = parent.getHeight() - bottomMargin;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == active ? 0xFFFFFFFF : 0x66FFFFFF);
            float x = start + i * (lineWidth + gap);
            c.drawLine(x, y, x + lineWidth, y, paint);
        }
    }
}
