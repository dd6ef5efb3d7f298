package ai.zalmeza.employee.shift;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the given dimension as vertical space between the rows of a list; the first row gets none
 * above it.
 */
public class VerticalMarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int margin;

    public VerticalMarginItemDecoration(Context context, @DimenRes int marginRes) {
        margin = context.getResources().getDimensionPixelSize(marginRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = margin;
        }
    }
}
