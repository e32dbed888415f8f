package it.briritro.moka.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * Lista le cui righe si spostano trascinandole dal loro quarto sinistro (la miniatura): una copia
 * della riga segue il dito e al rilascio il DropListener riceve la posizione di partenza e quella
 * di arrivo; una riga rilasciata nell'ultimo ottavo a destra va al RemoveListener.
 * Un tocco o una pressione lunga senza movimento restano quelli di una ListView.
 */
public class DragNDropListView extends ListView {

    private DropListener mDropListener;
    private RemoveListener mRemoveListener;
    private DragListener mDragListener;

    private final int mTouchSlop;
    private int mDownY;
    private int mStartPosition = INVALID_POSITION;
    /* la riga trascinata e la sua copia disegnata sopra la lista */
    private View mDragView;
    private BitmapDrawable mDragImage;

    public DragNDropListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDropListener(DropListener dropListener) {
        mDropListener = dropListener;
    }

    public void setRemoveListener(RemoveListener removeListener) {
        mRemoveListener = removeListener;
    }

    public void setDragListener(DragListener dragListener) {
        mDragListener = dragListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = y;
                mStartPosition = x < getWidth() / 4 ? pointToPosition(x, y) : INVALID_POSITION;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragView == null && mStartPosition != INVALID_POSITION
                        && Math.abs(y - mDownY) > mTouchSlop) {
                    startDrag();
                    // da qui il gesto e' un trascinamento: la lista non scorre e non vede tocchi
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mDragView != null) {
                    int h = mDragView.getHeight();
                    mDragImage.setBounds(0, y - h / 2, getWidth(), y + h - h / 2);
                    invalidate();
                    if (mDragListener != null) {
                        mDragListener.onDrag(x, y, this);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragView != null) {
                    stopDrag(x, y, ev.getActionMasked() == MotionEvent.ACTION_UP);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void startDrag() {
        mDragView = getChildAt(mStartPosition - getFirstVisiblePosition());
        Bitmap bitmap = Bitmap.createBitmap(mDragView.getWidth(), mDragView.getHeight(),
                Bitmap.Config.ARGB_8888);
        mDragView.draw(new Canvas(bitmap));
        mDragImage = new BitmapDrawable(getResources(), bitmap);
        mDragImage.setBounds(mDragView.getLeft(), mDragView.getTop(), mDragView.getRight(),
                mDragView.getBottom());
        getOverlay().add(mDragImage);
        getParent().requestDisallowInterceptTouchEvent(true);
        if (mDragListener != null) {
            mDragListener.onStartDrag(mDragView);
        }
    }

    private void stopDrag(int x, int y, boolean drop) {
        getOverlay().remove(mDragImage);
        if (mDragListener != null) {
            mDragListener.onStopDrag(mDragView);
        }
        if (drop && x > getWidth() * 7 / 8) {
            if (mRemoveListener != null) {
                mRemoveListener.onRemove(mStartPosition);
            }
        } else if (drop) {
            // la riga di arrivo e' la prima il cui fondo sta sotto il dito
            int to = getLastVisiblePosition();
            for (int i = getChildCount() - 1; i >= 0; i--) {
                if (y < getChildAt(i).getBottom()) {
                    to = getFirstVisiblePosition() + i;
                }
            }
            if (mDropListener != null) {
                mDropListener.onDrop(mStartPosition, to);
            }
        }
        mDragView = null;
        mDragImage = null;
        mStartPosition = INVALID_POSITION;
    }
}
