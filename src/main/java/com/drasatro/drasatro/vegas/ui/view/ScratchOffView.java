/*
 * A solid cover drawn over the view that touch strokes erase. Each stroke does two things: it
 * wipes pixels from an offscreen bitmap, and it marks cells of a 10 by 10 boolean grid. The grid,
 * not the pixels, decides when the card is revealed. When the finger lifts or the gesture is
 * cancelled, reaching 60% of the cells makes reveal hide the view and tell the listener once. The
 * bitmap is rebuilt in onDraw after a size or color change, and the rebuilt cover is solid again
 * while the grid keeps its marks.
 */
package com.drasatro.drasatro.vegas.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The scratch layer over the card's symbols: the user's finger wipes it away; once most of it is gone the rest
 * clears by itself and the listener is told.
 */
public class ScratchOffView extends View
{
    /** The share of the layer scratched after which the card counts as revealed. */
    public static final float REVEAL_THRESHOLD = 0.6f;
    /** The layer is tracked as a grid of cells of this many per side. */
    static final int GRID = 10;

    /** Told how the scratching goes. */
    public interface ScratchListener
    {
        void onScratchStarted();

        void onRevealed();
    }

    /**
     * Indexed [row][column]. Cells only go from false to true here; reveal fills them all.
     */
    private final boolean[][] mScratched = new boolean[GRID][GRID];
    private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCoverColor = Color.GRAY;
    @Nullable
    private Bitmap mCover;
    @Nullable
    private Canvas mCoverCanvas;
    @Nullable
    private ScratchListener mListener;
    /**
     * Makes onScratchStarted fire only on the first ACTION_DOWN this view ever receives.
     */
    private boolean mStarted;
    private boolean mRevealed;
    /**
     * -1 means no stroke is in progress; ACTION_MOVE uses these as the start point of its segment.
     */
    private float mLastX = -1;
    private float mLastY = -1;

    public ScratchOffView(final Context context)
    {
        super(context);
        init();
    }

    public ScratchOffView(final Context context, @Nullable final AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public ScratchOffView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init()
    {
        // CLEAR makes each drawn stroke turn the bitmap's pixels transparent, so whatever lies
        // under this view shows through.
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mClearPaint.setStyle(Paint.Style.STROKE);
        mClearPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setScratchListener(@Nullable final ScratchListener listener)
    {
        mListener = listener;
    }

    public void setCoverColor(final int color)
    {
        mCoverColor = color;
        // Dropping the bitmap makes the next onDraw repaint the whole cover in the new color,
        // which also covers pixels already scratched.
        mCover = null;
        invalidate();
    }

    public boolean isRevealed()
    {
        return mRevealed;
    }

    /** The share of the layer scratched away, 0 to 1. */
    public float getScratchedFraction()
    {
        int count = 0;
        for (final boolean[] row : mScratched)
        {
            for (final boolean cell : row)
            {
                if (cell)
                {
                    count++;
                }
            }
        }
        // Example: 60 marked cells out of 100 gives 0.6, which reaches REVEAL_THRESHOLD.
        return count / (float) (GRID * GRID);
    }

    /** Clears the whole layer at once. */
    public void reveal()
    {
        if (mRevealed)
        {
            return;
        }
        // Set before the listener is called, so a second call, drawing and touches all return
        // early from then on.
        mRevealed = true;
        for (final boolean[] row : mScratched)
        {
            java.util.Arrays.fill(row, true);
        }
        // Once the view is GONE it neither draws nor takes touches, so the symbols below become
        // fully visible.
        setVisibility(GONE);
        if (mListener != null)
        {
            mListener.onRevealed();
        }
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        mCover = null;
    }

    @Override
    protected void onDraw(final Canvas canvas)
    {
        super.onDraw(canvas);
        // Skips drawing before layout, because Bitmap.createBitmap rejects a zero width or height.
        if (mRevealed || getWidth() == 0 || getHeight() == 0)
        {
            return;
        }
        if (mCover == null)
        {
            mCover = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            mCoverCanvas = new Canvas(mCover);
            mCoverCanvas.drawColor(mCoverColor);
        }
        canvas.drawBitmap(mCover, 0, 0, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(final MotionEvent event)
    {
        // Returning false leaves the touch unconsumed.
        if (mRevealed || !isEnabled())
        {
            return false;
        }
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                if (!mStarted)
                {
                    mStarted = true;
                    if (mListener != null)
                    {
                        mListener.onScratchStarted();
                    }
                }
                // From and to are the same point, so the distance is 0 and a single tap marks one
                // cell.
                scratch(event.getX(), event.getY(), event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                scratch(mLastX, mLastY, event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastX = -1;
                mLastY = -1;
                // The threshold is checked only when the finger lifts or the gesture is cancelled,
                // never in the middle of a stroke.
                if (getScratchedFraction() >= REVEAL_THRESHOLD)
                {
                    reveal();
                }
                return true;
            default:
                // Other actions, such as a second finger going down, are not consumed.
                return false;
        }
    }

    /** Wipes the layer along the line from one point to the other, a brush a cell wide. */
    private void scratch(final float fromX, final float fromY, final float toX, final float toY)
    {
        // The floor of 1 keeps the cell sizes non-zero when the view has no size yet.
        final float width = Math.max(1, getWidth());
        final float height = Math.max(1, getHeight());
        final float cellWidth = width / GRID;
        final float cellHeight = height / GRID;
        final float distance = (float) Math.hypot(toX - fromX, toY - fromY);
        // Samples the segment every half of the smaller cell side, with a step of at least 1px, so
        // no cell is skipped. Example: in a 200x100 view the cells are 20x10, so the step is 5px.
        // A 37px move gives (int)(37/5) = 7 steps, which is 8 sampled points.
        final int steps = Math.max(1, (int) (distance / Math.max(1f, Math.min(cellWidth, cellHeight) / 2)));
        for (int i = 0; i <= steps; i++)
        {
            final float x = fromX + (toX - fromX) * i / steps;
            final float y = fromY + (toY - fromY) * i / steps;
            // Clamping makes points dragged outside the view mark edge cells instead of indexing
            // out of range. For example, with 20px cells, x = 250 gives 12.5, which becomes column
            // 9, and x = -15 becomes column 0.
            final int column = (int) Math.min(GRID - 1, Math.max(0, x / cellWidth));
            final int row = (int) Math.min(GRID - 1, Math.max(0, y / cellHeight));
            mScratched[row][column] = true;
        }
        // Before the first onDraw there is no canvas yet, so the grid is marked but no pixels are
        // wiped.
        if (mCoverCanvas != null)
        {
            // The width of the larger cell side, with round caps, wipes at least the cells the
            // grid marks along the line.
            mClearPaint.setStrokeWidth(Math.max(cellWidth, cellHeight));
            mCoverCanvas.drawLine(fromX, fromY, toX, toY, mClearPaint);
        }
        // The end point becomes the start of the next ACTION_MOVE segment.
        mLastX = toX;
        mLastY = toY;
        invalidate();
    }
}
